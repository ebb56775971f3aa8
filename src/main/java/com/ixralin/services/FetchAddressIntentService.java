/*
 * Reverse-geocodes one latitude/longitude pair into a single address string and reports it to the
 * caller's ResultReceiver. onHandleIntent does nothing itself, so a subclass must route intents
 * into actionFetchAddress. Each result is a Bundle holding the message under RESULT_DATA_KEY, sent
 * with SUCCESS_RESULT or FAILURE_RESULT.
 */
package com.ixralin.services;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;

import com.ixralin.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FetchAddressIntentService extends IntentService {

    public static final int SUCCESS_RESULT = 0;
    public static final int FAILURE_RESULT = 1;
    public static final String PACKAGE_NAME = "com.filoturk";
    public static final String RESULT_DATA_KEY = PACKAGE_NAME + ".RESULT_DATA_KEY";
    private static final String TAG = FetchAddressIntentService.class.getSimpleName();
    /**
     * Assigned at the start of each actionFetchAddress call and read by deliverResultToReceiver,
     * so it must be set before any result is delivered.
     */
    private ResultReceiver mResultReceiver;

    public FetchAddressIntentService() {
        super(FetchAddressIntentService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // EIntentService'deki methodlar için gerekli
    }

    protected void actionFetchAddress(double latitude, double longitude, ResultReceiver resultReceiver) {
        mResultReceiver = resultReceiver;

        Geocoder geocoder = new Geocoder(this, Locale.getDefault());

        String errorMessage = "";

        List<Address> addresses = null;

        try {
            // Asks for at most one match; only the first is ever used.
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
        } catch (IOException ioException) {
            // Catch network or other I/O problems.
            errorMessage = "no network available";
            Log.e(TAG, errorMessage, ioException);
        } catch (IllegalArgumentException illegalArgumentException) {
            // Catch invalid latitude or longitude values.
            errorMessage = "invalid coords";
            Log.e(TAG, errorMessage + ". " + "Latitude = " + latitude + ", Longitude = " + longitude, illegalArgumentException);
        }

        // Handle case where no address was found.
        if (addresses == null || addresses.size() == 0) {
            if (errorMessage.isEmpty()) {
                errorMessage = getString(R.string.unknown_address);
                Log.e(TAG, errorMessage);
            }
            deliverResultToReceiver(FAILURE_RESULT, errorMessage);
        } else {
            final Address address = addresses.get(0);
            final ArrayList<String> addressFragments = new ArrayList<String>();
            // Fetch the address lines using {@code getAddressLine}
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                addressFragments.add(address.getAddressLine(i));
            }
            // Lines are joined with the platform line separator into one message.
            deliverResultToReceiver(SUCCESS_RESULT, TextUtils.join(System.getProperty("line.separator"), addressFragments));
        }
    }


    private void deliverResultToReceiver(int resultCode, String message) {
        Bundle bundle = new Bundle();
        bundle.putString(RESULT_DATA_KEY, message);
        // Expects a non-null receiver set by actionFetchAddress.
        mResultReceiver.send(resultCode, bundle);
    }
}
