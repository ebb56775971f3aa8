/*
 * Subclass that turns an intent with action ACTION_FETCH_ADDRESS into a call to
 * actionFetchAddress, plus a builder that creates such intents. The builder and onHandleIntent
 * share the same action and extra keys, so both sides must change together.
 */
package com.ixralin.services;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import org.androidannotations.api.builder.ServiceIntentBuilder;

public final class FetchAddressIntentService_
    extends FetchAddressIntentService
{

    public final static String ACTION_FETCH_ADDRESS = "actionFetchAddress";
    public final static String LATITUDE_EXTRA = "latitude";
    public final static String LONGITUDE_EXTRA = "longitude";
    public final static String RESULT_RECEIVER_EXTRA = "resultReceiver";

    public static FetchAddressIntentService_.IntentBuilder_ intent(Context context) {
        return new FetchAddressIntentService_.IntentBuilder_(context);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // The parent handler is empty; this call only keeps its behaviour in the chain.
        super.onHandleIntent(intent);
        if (intent == null) {
            return ;
        }
        final String action = intent.getAction();
        // Intents with any other action are ignored and no result is sent.
        if (ACTION_FETCH_ADDRESS.equals(action)) {
            final Bundle extras_ = intent.getExtras();
            // Without extras nothing is geocoded and the caller's receiver is never called.
            if (extras_!= null) {
                // Bundle.getDouble returns 0.0 for a missing key, so an absent coordinate is
                // geocoded as 0.0.
                double latitude = extras_.getDouble(LATITUDE_EXTRA);
                double longitude = extras_.getDouble(LONGITUDE_EXTRA);
                ResultReceiver resultReceiver = ((ResultReceiver) extras_.getParcelable(RESULT_RECEIVER_EXTRA));
                super.actionFetchAddress(latitude, longitude, resultReceiver);
            }
        }
    }

    public static class IntentBuilder_
        extends ServiceIntentBuilder<FetchAddressIntentService_.IntentBuilder_>
    {


        public IntentBuilder_(Context context) {
            super(context, FetchAddressIntentService_.class);
        }

        /**
         * Sets the action and the three extras under exactly the keys onHandleIntent reads back.
         */
        public FetchAddressIntentService_.IntentBuilder_ actionFetchAddress(double latitude, double longitude, ResultReceiver resultReceiver) {
            action(ACTION_FETCH_ADDRESS);
            super.extra(LATITUDE_EXTRA, latitude);
            super.extra(LONGITUDE_EXTRA, longitude);
            super.extra(RESULT_RECEIVER_EXTRA, resultReceiver);
            return this;
        }

    }

}
