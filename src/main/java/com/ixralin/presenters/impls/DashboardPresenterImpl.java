/*
 * Drives the dashboard screen. Each load method sends one asynchronous Retrofit request through a
 * NetworkManager and reports the outcome to the View, which for most requests also supplies the
 * token and the selected item type and id. Success callbacks pass results to the view's hooks, and
 * failures usually call the matching request-finished hook and then onRequestFailed. Driver meter
 * scores are averaged here before they reach the view, and medline error messages are pulled out
 * of the error body. Location permission work uses the Context passed in, which must be a
 * BaseActivity for the permission request.
 */
package com.ixralin.presenters.impls;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.ixralin.activities.BaseActivity;
import com.ixralin.eventbus.event.Events;
import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.DashboardBalanceResponse;
import com.ixralin.pojos.DashboardResponse;
import com.ixralin.pojos.DriverMeter;
import com.ixralin.pojos.InstantVehicleState;
import com.ixralin.pojos.KvkkResponse;
import com.ixralin.presenters.DashboardPresenter;
import com.ixralin.utils.CommonUtils;
import com.ixralin.utils.Prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

/**
 * Holds the View and Context given at construction, and every callback below reports to that one
 * view.
 */
public class DashboardPresenterImpl implements DashboardPresenter {

    private final View mView;
    /**
     * Default instance from NetworkManager.get(), used for the summary, vehicle state, news,
     * violation and KVKK requests.
     */
    private NetworkManager mNetworkManager;

    private static final String TAG = "DashboardPresenterImpl";

    /**
     * Instance from getExcept(Login), kept for the driver meter score and for the medline request
     * without coordinates.
     */
    private NetworkManager mNetworkManagerDriverMeterScore;

    private Context mContext;

    private Location location;

    /**
     * Set again on each getLocationPermission call.
     */
    LocationManager locationManager;

    /**
     * The context is used for system services, preferences and permission checks, and
     * getLocationPermission casts it to BaseActivity.
     */
    public DashboardPresenterImpl(View view, Context context) {
        mNetworkManager = NetworkManager.get();
        mNetworkManagerDriverMeterScore = NetworkManager.getExcept(NetworkManager.InstanceExcept.Login);
        this.mView = view;
        mContext = context;
    }

    @Override
    public void loadVehicleActivitySummary() {
        // The request is scoped by the view's token and its selected item type and id.
        mNetworkManager.loadDashboardActivitySummary(mView.getToken(), mView.getSelectedItemType(), mView.getSelectedItemId(), new Callback<BaseResponse<DashboardResponse>>() {
            @Override
            public void success(BaseResponse<DashboardResponse> vehicleActivitySummaryResponse, Response response) {
                // Both the success and the failure path call the finished hook first, then the
                // result or failure hook.
                mView.onActivitySummaryRequestFinished();
                mView.onActivitySummaryLoaded(vehicleActivitySummaryResponse.getResult());
            }

            @Override
            public void failure(RetrofitError error) {
                mView.onActivitySummaryRequestFinished();
                mView.onRequestFailed();
                Timber.e("fail to retrieve vehicleactivity summary");
                error.printStackTrace();
            }
        });

    }

    @Override
    public void loadInstantVehicleState() {
        mNetworkManager.loadDashboardVehicleStates(mView.getToken(), mView.getSelectedItemType(), mView.getSelectedItemId(), new Callback<BaseResponse<InstantVehicleState>>() {
            @Override
            public void success(BaseResponse<InstantVehicleState> instantVehicleStateResponse, Response response) {
                // A null body returns at once, so neither the finished hook nor the loaded hook is
                // called.
                if (instantVehicleStateResponse == null) {
                  return;
                }
                mView.onInstantVehicleStateRequestFinished();
                mView.onInstantVehicleStateLoaded(instantVehicleStateResponse.getResult());
            }

            @Override
            public void failure(RetrofitError error) {
                mView.onInstantVehicleStateRequestFinished();
                mView.onRequestFailed();
                Timber.e("fail to retrieve vehiclestate");
                error.printStackTrace();
            }
        });

    }

    @Override
    public void loadNews() {
        mNetworkManager.loadDashboardNews(mView.getToken(), new Callback<BaseResponse<List<String>>>() {
            @Override
            public void success(BaseResponse<List<String>> newsResponse, Response response) {
                // Unlike the other loaders, the result is handed over before the finished hook is
                // called.
                mView.onNewsLoaded(newsResponse.getResult());
                mView.onNewsRequestFinished();
            }

            @Override
            public void failure(RetrofitError error) {
                mView.onNewsRequestFinished();
                mView.onRequestFailed();
                Timber.e("fail to retrieve news");
            }
        });

    }

    @Override
    public void loadViolationCount() {
        mNetworkManager.loadDashboardViolationCount(mView.getToken(), mView.getSelectedItemType(), mView.getSelectedItemId(), new Callback<BaseResponse<Integer>>() {
            @Override
            public void success(BaseResponse<Integer> violationCountResponse, Response response) {
                // Finished is signalled before the null check, so a null count still ends the
                // request but never calls the loaded hook.
                mView.onViolationCountRequestFinished();

                if (violationCountResponse.getResult() == null) {
                  return;
                }
                mView.onViolationCountLoaded(violationCountResponse.getResult());
            }

            @Override
            public void failure(RetrofitError error) {
                mView.onViolationCountRequestFinished();
                mView.onRequestFailed();
                Timber.e("fail to retrieve violation");
            }
        });

    }

    @Override
    public void loadMedlineSubscribers() {
        // A getExcept(Login) instance is fetched on each call instead of using the stored field.
        NetworkManager networkManager = NetworkManager.getExcept(NetworkManager.InstanceExcept.Login);
        networkManager.getMedlineSubscriber(mView.getToken(), new Callback<BaseResponse<Boolean>>() {

            @Override
            public void success(BaseResponse<Boolean> medlineCancelResponse, Response response) {
                // The Boolean result is unboxed. True reports success, and false goes to the
                // failure hook with no message.
                if (medlineCancelResponse.getResult()) {
                    mView.onGetMedlineSubsribersSuccess();
                } else {
                    mView.onGetMedlineSubsribersFailure(null);
                }


            }

            @Override
            public void failure(RetrofitError error) {
                Response r = error.getResponse();
                // Only 4xx responses are parsed for a message. Network errors and other statuses
                // report a null message.
                if (r != null && (r.getStatus()
                        >= 400 && r.getStatus()
                        < 500)) {
                    JsonObject returnObject = CommonUtils.getRetrofitErrorAsJsonObject(error);

                    JsonElement message;
                    // If "result" is a non-empty array, the message comes from the "message" of
                    // its first element. Otherwise it comes from "message", which may itself be an
                    // array whose first object holds the text. For example,
                    // {"message":[{"message":"x"}]} gives "x".
                    if (!(returnObject.get("result") instanceof JsonArray) || returnObject.getAsJsonArray("result").size() == 0) {
                        if (returnObject.get("message") instanceof JsonArray) {
                            message = returnObject.get("message")
                                    .getAsJsonArray()
                                    .get(0)
                                    .getAsJsonObject()
                                    .get("message");
                        } else {
                            message = returnObject.get("message");
                          }
                    } else {
                        message = returnObject.getAsJsonArray("result")
                                .get(0)
                                .getAsJsonObject()
                                .get("message");
                      }

                    // A missing or JSON-null message is passed to the view as null.
                    mView.onGetMedlineSubsribersFailure((message == null || message.isJsonNull()) ? null : message.getAsString());
                } else {
                    mView.onGetMedlineSubsribersFailure(null);
                  }
            }


        });

    }

    @Override
    public void loadDashboardBalanceUpdate(Integer companyId) {

        // Fetched on each call, as in loadMedlineSubscribers.
        NetworkManager networkManager = NetworkManager.getExcept(NetworkManager.InstanceExcept.Login);
        networkManager.getDashboardBalanceUpdate(mView.getToken(), companyId, new Callback<BaseResponse<DashboardBalanceResponse>>() {

            @Override
            public void success(BaseResponse<DashboardBalanceResponse> dashboardBalanceResponse, Response response) {
                // A null result returns with no view callback at all. Otherwise the whole response
                // is passed on, not just its result.
                if (dashboardBalanceResponse.getResult() == null) {
                  return;
                }
                mView.onBalanceUpdateSuccess(dashboardBalanceResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                mView.onRequestFailed();
                Timber.e("fail to retrieve balance update");
            }
        });


    }

    /**
     * One shared callback instance serves every loadDriverMeterScore call.
     */
    private Callback<BaseResponse<ArrayList<DriverMeter>>> driverMeterScoreCallback = new Callback<BaseResponse<ArrayList<DriverMeter>>>() {


        @Override
        public void success(BaseResponse<ArrayList<DriverMeter>> driverMeterResponse, Response response) {
            Log.d(TAG, "inside success");
            Log.d(TAG, String.valueOf(driverMeterResponse.getResult()));
            // A null list is treated as a failed request.
            if (driverMeterResponse.getResult() == null) {
                mView.onRequestFailed();
                return;
            }

            ArrayList<Double> safeList = new ArrayList<>();
            ArrayList<Double> ecoList = new ArrayList<>();

            ArrayList<DriverMeter> driverMeterResponseResult = driverMeterResponse.getResult();

            // Collects the safe and eco point of each entry, while the full list goes to the view
            // unchanged.
            for (DriverMeter driverMeter : driverMeterResponseResult) {
                safeList.add(driverMeter.getSafe().getPoint());
                ecoList.add(driverMeter.getEco().getPoint());
            }

            // Both averages stay 0 when the list is empty, so the view then gets "0.0" for each
            // key.
            double safeValueSum = 0;
            double ecoValueSum = 0;
            double safeAverage = 0;
            double ecoAverage = 0;

            if (!safeList.isEmpty()) {
                for (Double value : safeList) {
                    safeValueSum = safeValueSum + value;
                }

                // average rounded down to two decimals
                safeAverage = (Math.floor((safeValueSum / safeList.size()) * 100) / 100);
            }

            if (!ecoList.isEmpty()) {
                for (Double value : ecoList) {
                    ecoValueSum = ecoValueSum + value;
                }

                // Eco uses the same truncation as safe. For example, points 80.0, 75.5 and 90.25
                // sum to 245.75 with an average of 81.9166…; times 100 that floors to 8191, giving
                // 81.91.
                ecoAverage = (Math.floor((ecoValueSum / ecoList.size()) * 100) / 100);
            }

            Log.d(TAG, String.valueOf(safeAverage));
            Log.d(TAG, String.valueOf(ecoAverage));

            // The averages are stored as strings under the keys "safe" and "eco".
            HashMap<String, String> averageHashMap = new HashMap<>();

            averageHashMap.put("safe", String.valueOf(safeAverage));
            averageHashMap.put("eco", String.valueOf(ecoAverage));


            mView.onDriverMeterSuccess(averageHashMap, driverMeterResponseResult);
        }

        @Override
        public void failure(RetrofitError error) {
            Response r = error.getResponse();
            Log.d(TAG, "inside failure");
            Log.e(TAG, error.toString());
            // Every failure goes to onRequestFailed, and the status is not inspected.
            mView.onRequestFailed();

        }
    };


    @Override
    public void loadDriverMeterScore() {

        // No request is sent while no item type is selected. The type is lower-cased before it is
        // sent.
        if (mView.getSelectedItemType() != null) {

            mNetworkManagerDriverMeterScore.getDriverMeterScore(mView.getToken(), mView.getSelectedItemType()
                            .toLowerCase()
                    , mView.getSelectedItemId(), driverMeterScoreCallback);

        }


    }

    @Override
    public void getLocationPermission() {
        // The permission request is made only when the location service is available.
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

        if (locationManager != null) {
            // The granted callback only logs, and nothing else runs on success.
            Runnable successCallback = new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "inside success callback");

                }

            };
            ((BaseActivity) mContext).requestPermissionsForLocation(successCallback);


        }
    }

    @Override
    public void loadMedlineRequestWithoutCoordinates() {
        // Uses the token from Prefs rather than from the view, and the stored getExcept(Login)
        // instance.
        mNetworkManagerDriverMeterScore.firstCallToMedlineAmbulanceWithoutCoordinates(Prefs.getToken(mContext), new Callback<BaseResponse<Boolean>>() {
            @Override
            public void success(BaseResponse<Boolean> medlineCancelResponse, Response response) {
                // A true result posts GpsServiceEvent on the default EventBus. A false result or a
                // failure produces no callback.
                if (medlineCancelResponse.getResult()) {

                    EventBus.getDefault()
                            .post(new Events.GpsServiceEvent());
                }
            }

            @Override
            public void failure(RetrofitError error) {


            }

        });

    }

    @Override
    public void loadConfirmKvkkDocument(Integer documentId) {
        mNetworkManager.confirmKvkkDocument(mView.getToken(), documentId, new Callback<BaseResponse<Boolean>>() {
            @Override
            public void success(BaseResponse<Boolean> confirmKvkkResponse, Response response) {
                Boolean result = confirmKvkkResponse.getResult();
                // A null result and a false result both count as not confirmed.
                if (result != null && result == true) {

                    mView.onConfirmKvkkDocumentLoaded(true);
                } else {
                    mView.onConfirmKvkkDocumentLoaded(false);
                }

            }

            @Override
            public void failure(RetrofitError error) {
                mView.onRequestFailed();
                Timber.e("fail to send request");
                error.printStackTrace();
            }
        });
    }

    @Override
    public void loadUnconfirmKvkkDocument(Integer documentId) {
        // Reports through the same onConfirmKvkkDocumentLoaded hook as confirming, so true here
        // means the unconfirm request succeeded.
        mNetworkManager.unconfirmKvkkDocument(mView.getToken(), documentId, new Callback<BaseResponse<Boolean>>() {
            @Override
            public void success(BaseResponse<Boolean> confirmKvkkResponse, Response response) {
                Boolean result = confirmKvkkResponse.getResult();
                if (result != null && result == true) {

                    mView.onConfirmKvkkDocumentLoaded(true);
                } else {
                    mView.onConfirmKvkkDocumentLoaded(false);
                }

            }

            @Override
            public void failure(RetrofitError error) {
                mView.onRequestFailed();
                Timber.e("fail to send request");
                error.printStackTrace();
            }
        });
    }

    @Override
    public void loadGetKvkkConfirmation() {
        mNetworkManager.getKvkkConfirmation(mView.getToken(), new Callback<BaseResponse<List<KvkkResponse>>>() {
            @Override
            public void success(BaseResponse<List<KvkkResponse>> kvkkAgreementsResponse, Response response) {
                // The result list is passed through exactly as returned, with no checks.
                mView.onDocumentsLoaded(kvkkAgreementsResponse.getResult());
            }

            @Override
            public void failure(RetrofitError error) {
                mView.onRequestFailed();
                Timber.e("fail to get kvkk documents");
                error.printStackTrace();
            }
        });
    }



    @Override
    public Boolean checkForLocationPermission() {
        // Returns false only when neither fine nor coarse location is granted, so either one alone
        // yields true.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return false;
        }
        return true;
    }

}
