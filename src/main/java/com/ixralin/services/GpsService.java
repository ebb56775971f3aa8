/*
 * Started service that reports GPS fixes to the server until the server or a caller says to stop.
 * The static start and stop helpers send action intents and keep the static isUpdating flag to
 * avoid duplicate requests. The first fix goes through firstCallToMedlineAmbulance, and later
 * fixes through updateGpsCoordinateToMedlineAmbulance, whose callback stops tracking when
 * sendAgain is false. If GPS is disabled, the service calls the server once without coordinates.
 * Every stop path posts a GpsServiceEvent on the EventBus and calls stopSelf.
 */
package com.ixralin.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.ixralin.eventbus.event.Events;
import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.MedlineResponse;
import com.ixralin.utils.Prefs;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GpsService extends Service implements LocationListener {

    private static final String TAG = "GpsService";
    private static final long UPDATES_INTERVAL = 1000 * 40; // 40 seconds
    private LocationManager locationManager;
    /**
     * Static, so it tracks start and stop requests across service instances. Only the start and
     * stop actions, and the end of tracking, change it: onCreate runs after actionStartSendingGpsInfoToServer has set it to
     * true, so a reset there would make the next stop request a no-op.
     */
    private static boolean isUpdating;
    private static final String ACTION_START_SENDING_GPS_INFO_TO_SERVER = "action_start_sending_gps_info_to_server";
    private static final String ACTION_STOP_SENDING_GPS_INFO_TO_SERVER = "action_stop_sending_gps_info_to_server";
    private NetworkManager mNetworkManager = NetworkManager.getExcept(NetworkManager.InstanceExcept.Login);
    /**
     * Used as a flag: it is empty until the first-fix call is sent and then holds one entry; a
     * failed call clears it so the next fix retries that first call.
     */
    private ArrayList<Integer> countSendRequest= new ArrayList<Integer>();

    @Override
    public void onCreate() {
        super.onCreate();
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent changes nothing and only falls through to the default return.
        if (intent != null) {
            String action = intent.getAction();
            if (ACTION_START_SENDING_GPS_INFO_TO_SERVER.equals(action)) {
                startLocationUpdates();
            } else if (ACTION_STOP_SENDING_GPS_INFO_TO_SERVER.equals(action)) {
                stopLocationUpdates();
            } else {
                EventBus.getDefault().post(new Events.GpsServiceEvent());
                stopSelf();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void startLocationUpdates() {
        // minTime is in milliseconds, so 30L asks for fixes as often as the provider gives them; a
        // distance of 0 applies no distance filter.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Assign the new location listener
            locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    30L,
                    0.0f, this);
        }
        else{
            // Without GPS, the server is told once without coordinates; only a true result stops
            // the service, while false or a failure leaves it running and isUpdating unchanged.
            mNetworkManager.firstCallToMedlineAmbulanceWithoutCoordinates(Prefs.getToken(this), new Callback<BaseResponse<Boolean>>() {
            @Override
            public void success(BaseResponse<Boolean> booleanBaseResponse, Response response) {
                Log.d(TAG,countSendRequest.toString());
                if(booleanBaseResponse.getResult()){
                    isUpdating = false;
                    EventBus.getDefault().post(new Events.GpsServiceEvent());
                    stopSelf();
                }
            }
            @Override
            public void failure(RetrofitError error) {
            }
        });
        }
    }

    private void stopLocationUpdates() {
        // Reset here too because a stop can come from a server reply rather than from
        // actionStopSendingGpsInfoToServer.
        isUpdating = false;
        EventBus.getDefault().post(new Events.GpsServiceEvent());
        locationManager.removeUpdates(this);
        stopSelf();
    }

    @Override
    public void onLocationChanged(Location location) {
        Log.d(TAG,"inside method onLocationChanged");
        // Size below 1 means the first-fix call has not been sent, or it failed and was cleared.
        if(countSendRequest.size()<1){
            countSendRequest.add(1);
            mNetworkManager.firstCallToMedlineAmbulance(Prefs.getToken(this),location.getLatitude(),location.getLongitude(), new Callback<BaseResponse<Boolean>>() {
                @Override
                public void success(BaseResponse<Boolean> booleanBaseResponse, Response response) {
                    Log.d(TAG,countSendRequest.toString());
                }

                @Override
                public void failure(RetrofitError error) {
                    countSendRequest.clear();
                }
            });
        }
        else{
            // Every fix after the first goes to the update call.
            updateGpsCoordinateToMedlineAmbulance(location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    public static void actionStartSendingGpsInfoToServer(Context context) {
        // Skips the intent when tracking is already marked active; the flag is set only after
        // startService returns.
        if (!isUpdating) {
            Log.d(TAG,"inside Method actionStartSendingGpsInfoToServer");
            Intent intent = new Intent(context, GpsService.class);
            intent.setAction(ACTION_START_SENDING_GPS_INFO_TO_SERVER);
            context.startService(intent);
            Log.d(TAG,"inside startsendingmethod");
            isUpdating = true;
        }
    }

    public static void actionStopSendingGpsInfoToServer(Context context) {
        // A stop is sent only while tracking is marked active, so repeated stop calls send one
        // intent.
        if (isUpdating) {
            Intent intent = new Intent(context, GpsService.class);
            intent.setAction(ACTION_STOP_SENDING_GPS_INFO_TO_SERVER);
            context.startService(intent);
            Log.d(TAG,"inside STOPsendingmethod");
            isUpdating = false;
        }
    }

    private Callback<BaseResponse<MedlineResponse>> medlineSubscriberResultCallback = new Callback<BaseResponse<MedlineResponse>>() {
        @Override
        public void success(BaseResponse<MedlineResponse> medlineResponse, Response response) {
            Log.d(TAG,countSendRequest.toString());
            // sendAgain false from the server ends tracking through the same path as a caller's
            // stop.
            if (!medlineResponse.getResult().sendAgain) {
                stopLocationUpdates();
            }
        }

        @Override
        public void failure(RetrofitError error) {
            // A failure is only logged; location updates keep arriving and the next fix tries
            // again.
            error.getResponse();
            Log.d(TAG,"inside failure");
            Log.e(TAG, error.toString());
        }
    };
    private void updateGpsCoordinateToMedlineAmbulance(Location location) {
        mNetworkManager.updateGpsCoordinateToMedlineAmbulance(Prefs.getToken(this),location.getLatitude(), location.getLongitude(), medlineSubscriberResultCallback);
    }
}
