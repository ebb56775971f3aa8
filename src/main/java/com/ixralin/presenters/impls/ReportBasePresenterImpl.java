/*
 * Drives the report flow shared by report screens. It opens a report socket and registers the user
 * on it. It then asks the server for a report request id, and when the socket later reports that
 * request ready, it downloads the report data. Control runs through openReportSocket,
 * onSocketConnect, registerReportSocket, onSocketRegister, getNewReportRequestId, the request-id
 * callback, onSocketReportRequestStateChanged and getReportData, and ends in createReportViewData,
 * which subclasses override to build view data from reportDataResult. The request id and the
 * socket object are held in fields that these callbacks share, and each failure path ends in
 * mView.onFailureData with a message string.
 */
package com.ixralin.presenters.impls;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixralin.R;
import com.ixralin.fragments.ReportTypeFragment;
import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.NewReportRequestResponse;
import com.ixralin.presenters.ReportBaseContract;
import com.ixralin.socket.SocketOperations;
import com.ixralin.socket.SocketReportData;
import com.ixralin.system.FiloturkApp;
import com.ixralin.utils.CommonUtils;
import com.ixralin.utils.Prefs;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Acts as its own socket listener, so socket events call back into the same instance that holds
 * the pending request id; subclasses reach the view through mView and the downloaded data through
 * reportDataResult.
 */
public class ReportBasePresenterImpl implements ReportBaseContract.Presenter, SocketOperations.SocketReportListener {

    private static final String TAG = "ReportBasePresImpl";
    protected final ReportBaseContract.View mView;
    /**
     * Holds the "result" object of the last successful report-data download; it is set just before
     * createReportViewData runs and is left unchanged when a download fails.
     */
    protected JsonObject reportDataResult;
    /**
     * Public and never set in this class; onSocketRegister passes it to getNewReportRequestId, so
     * it must be non-null before the socket registers, or the first equals call there throws.
     */
    public Integer reportType;
    private NetworkManager mNetworkManager = NetworkManager.getExcept(NetworkManager.InstanceExcept.Location);
    /**
     * Created by openReportSocket and set to null by onSocketDisconnect; closeReportSocket checks
     * for null, but the other socket callbacks use it directly.
     */
    private SocketOperations mSocketOperations;
    /**
     * Id of the latest report request; it is null until that request's success callback runs, and
     * only a socket event carrying this id leads to a data download.
     */
    private Long mReportRequestId;

    public ReportBasePresenterImpl(ReportBaseContract.View view) {
        mView = view;
    }


    /**
     * Starts a report request with the mail flag set to true for each known type, reading the
     * token, dates and ids from the view. Most types send vehicle ids; the cruise computer detail
     * type also sends sensor ids, and the driver-based summary sends driver ids instead.
     * TYPE_VEHICLE_STATUS_DISTANCE reuses the vehicle movement request but passes its own
     * reportType. A type that matches no branch sends nothing, and a null reportType throws on the
     * first equals.
     */
    @Override
    public void sendReportToEmail(Integer reportType) {

        if (reportType.equals(ReportTypeFragment.TYPE_ACTIVITY_DETAIL)) {
            mNetworkManager.getNewActivityDetailReportRequestId(mView.getToken(),
                    mView.getStartDate(), mView.getEndDate(), mView.getVehicleIds(), reportType,
                    true, newReportRequestIdCallback());
        } else if (reportType.equals(ReportTypeFragment.TYPE_VIOLATION_DETAIL)) {
            mNetworkManager.getNewViolationDetailReportRequestId(mView.getToken(),
                    mView.getStartDate(), mView.getEndDate(), mView.getVehicleIds(), reportType,
                    true, newReportRequestIdCallback());
        } else if (reportType.equals(ReportTypeFragment.TYPE_ACTIVITY_SUMMARY)) {
            mNetworkManager.getNewActivitySummaryReportRequestId(mView.getToken(),
                    mView.getStartDate(), mView.getEndDate(), mView.getVehicleIds(), reportType,
                    true, newReportRequestIdCallback());
        } else if (reportType.equals(ReportTypeFragment.TYPE_VIOLATION_SUMMARY)) {
            mNetworkManager.getNewViolationSummaryReportRequestId(mView.getToken(),
                    mView.getStartDate(), mView.getEndDate(), mView.getVehicleIds(), reportType,
                    true, newReportRequestIdCallback());
        } else if (reportType.equals(ReportTypeFragment.TYPE_MOVEMENT_ACTIVITY)) {
            mNetworkManager.getNewVehicleMovementReportRequestId(mView.getToken(),
                    mView.getStartDate(), mView.getEndDate(), mView.getVehicleIds(), reportType,
                    true, newReportRequestIdCallback());
        }
        else if (reportType.equals(ReportTypeFragment.TYPE_DYNAMIC_SENSOR)) {
            mNetworkManager.getNewVehicleDynamicSensorReportRequestId(mView.getToken(),
                    mView.getStartDate(), mView.getEndDate(), mView.getVehicleIds(), reportType,
                    true, newReportRequestIdCallback());
        } else if (reportType.equals(ReportTypeFragment.TYPE_II_TEMPERATURE_SENSOR)) {
            mNetworkManager.getNewTemperatureSensorReportRequestId(mView.getToken(),
                    mView.getStartDate(), mView.getEndDate(), mView.getVehicleIds(), reportType,
                    true, newReportRequestIdCallback());
        } else if (reportType.equals(ReportTypeFragment.TYPE_MODULER_SENSOR)) {
            mNetworkManager.getNewVehicleModulerSensorReportRequestId(mView.getToken(),
                    mView.getStartDate(), mView.getEndDate(), mView.getVehicleIds(), reportType,
                    true, newReportRequestIdCallback());
        } else if (reportType.equals(ReportTypeFragment.TYPE_CRUISE_COMPUTER)) {
            mNetworkManager.getNewVehicleCruiseComputerReportRequestId(mView.getToken(),
                    mView.getStartDate(), mView.getEndDate(), mView.getVehicleIds(),
                    mView.getSensorIds(), reportType,
                    true, newReportRequestIdCallback());
        } else if (reportType.equals(ReportTypeFragment.TYPE_FUEL_LOAD_DETAIL)) {
            mNetworkManager.getNewVehicleFuelLoadDetailReportRequestId(mView.getToken(),
                    mView.getStartDate(), mView.getEndDate(), mView.getVehicleIds(),
                    reportType, true, newReportRequestIdCallback());
        } else if (reportType.equals(ReportTypeFragment.TYPE_FUEL_LOAD_SUMMARY)) {
            mNetworkManager.getNewVehicleFuelLoadSummaryReportRequestId(mView.getToken(),
                    mView.getStartDate(), mView.getEndDate(), mView.getVehicleIds(),
                    reportType, true, newReportRequestIdCallback());
        } else if (reportType.equals(ReportTypeFragment.TYPE_DRIVER_BASED_ACTIVITY_SUMMARY)) {
            mNetworkManager.getNewVehicleDriverBasedActivitySummaryReportRequestId(mView.getToken(),
                    mView.getStartDate(), mView.getEndDate(), mView.getDriverIds(),
                    reportType, true, newReportRequestIdCallback());
        } else if (reportType.equals(ReportTypeFragment.TYPE_CRUISE_COMPUTER_SUMMARY)) {
            mNetworkManager.getNewVehicleCruiseComputerReportSummaryRequestId(mView.getToken(),
                    mView.getStartDate(), mView.getEndDate(), mView.getVehicleIds(),
                    reportType, true, newReportRequestIdCallback());
        } else if (reportType.equals(ReportTypeFragment.TYPE_VEHICLE_STATUS_DISTANCE)) {
            mNetworkManager.getNewVehicleMovementReportRequestId(mView.getToken(),
                    mView.getStartDate(), mView.getEndDate(), mView.getVehicleIds(),
                    reportType, true, newReportRequestIdCallback());
        }
    }

    /**
     * sent report request to server method
     * mail flag is false except for fuel load, driver based and cruise computer summary reports
     * @param reportType
     */
    @Override
    public void getNewReportRequestId(Integer reportType) {
        // Unlike sendReportToEmail, this chain has no TYPE_VEHICLE_STATUS_DISTANCE branch, so that
        // type starts no request here, like any other unmatched type. Every branch shares
        // newReportRequestIdCallback, whose success stores the id that later socket events are
        // matched against.
        if (reportType.equals(ReportTypeFragment.TYPE_ACTIVITY_DETAIL)) {
            mNetworkManager.getNewActivityDetailReportRequestId(mView.getToken(),
                    mView.getStartDate(), mView.getEndDate(), mView.getVehicleIds(), reportType,
                    false, newReportRequestIdCallback());
        } else if (reportType.equals(ReportTypeFragment.TYPE_VIOLATION_DETAIL)) {
            mNetworkManager.getNewViolationDetailReportRequestId(mView.getToken(),
                    mView.getStartDate(), mView.getEndDate(), mView.getVehicleIds(), reportType,
                    false, newReportRequestIdCallback());
        } else if (reportType.equals(ReportTypeFragment.TYPE_ACTIVITY_SUMMARY)) {
            mNetworkManager.getNewActivitySummaryReportRequestId(mView.getToken(),
                    mView.getStartDate(), mView.getEndDate(), mView.getVehicleIds(), reportType,
                    false, newReportRequestIdCallback());
        } else if (reportType.equals(ReportTypeFragment.TYPE_VIOLATION_SUMMARY)) {
            mNetworkManager.getNewViolationSummaryReportRequestId(mView.getToken(),
                    mView.getStartDate(), mView.getEndDate(), mView.getVehicleIds(), reportType,
                    false, newReportRequestIdCallback());
        } else if (reportType.equals(ReportTypeFragment.TYPE_MOVEMENT_ACTIVITY)) {
            mNetworkManager.getNewVehicleMovementReportRequestId(mView.getToken(),
                    mView.getStartDate(), mView.getEndDate(), mView.getVehicleIds(), reportType,
                    false, newReportRequestIdCallback());
        }
        else if (reportType.equals(ReportTypeFragment.TYPE_II_TEMPERATURE_SENSOR)) {
            mNetworkManager.getNewTemperatureSensorReportRequestId(mView.getToken(),
                    mView.getStartDate(), mView.getEndDate(), mView.getVehicleIds(), reportType,
                    false, newReportRequestIdCallback());
        } else if (reportType.equals(ReportTypeFragment.TYPE_DYNAMIC_SENSOR)) {
            mNetworkManager.getNewVehicleDynamicSensorReportRequestId(mView.getToken(),
                    mView.getStartDate(), mView.getEndDate(), mView.getVehicleIds(), reportType,
                    false, newReportRequestIdCallback());
        } else if (reportType.equals(ReportTypeFragment.TYPE_MODULER_SENSOR)) {
            mNetworkManager.getNewVehicleModulerSensorReportRequestId(mView.getToken(),
                    mView.getStartDate(), mView.getEndDate(), mView.getVehicleIds(), reportType,
                    false, newReportRequestIdCallback());
        } else if (reportType.equals(ReportTypeFragment.TYPE_CRUISE_COMPUTER)) {
            mNetworkManager.getNewVehicleCruiseComputerReportRequestId(mView.getToken(),
                    mView.getStartDate(), mView.getEndDate(), mView.getVehicleIds(),
                    mView.getSensorIds(), reportType,
                    false, newReportRequestIdCallback());
        } else if (reportType.equals(ReportTypeFragment.TYPE_FUEL_LOAD_DETAIL)) {
            mNetworkManager.getNewVehicleFuelLoadDetailReportRequestId(mView.getToken(),
                    mView.getStartDate(), mView.getEndDate(), mView.getVehicleIds(),
                    reportType, true, newReportRequestIdCallback());
        } else if (reportType.equals(ReportTypeFragment.TYPE_FUEL_LOAD_SUMMARY)) {
            mNetworkManager.getNewVehicleFuelLoadSummaryReportRequestId(mView.getToken(),
                    mView.getStartDate(), mView.getEndDate(), mView.getVehicleIds(),
                    reportType, true, newReportRequestIdCallback());
        } else if (reportType.equals(ReportTypeFragment.TYPE_DRIVER_BASED_ACTIVITY_SUMMARY)) {
            mNetworkManager.getNewVehicleDriverBasedActivitySummaryReportRequestId(mView.getToken(),
                    mView.getStartDate(), mView.getEndDate(), mView.getDriverIds(),
                    reportType, true, newReportRequestIdCallback());
        } else if (reportType.equals(ReportTypeFragment.TYPE_CRUISE_COMPUTER_SUMMARY)) {
            mNetworkManager.getNewVehicleCruiseComputerReportSummaryRequestId(mView.getToken(),
                    mView.getStartDate(), mView.getEndDate(), mView.getVehicleIds(),
                    reportType, true, newReportRequestIdCallback());
        }
    }

    /**
     * Builds a fresh callback for each request. Subclasses override it to react differently, and
     * because mReportRequestId is private, only this version records the id.
     */
    protected Callback<BaseResponse<NewReportRequestResponse>> newReportRequestIdCallback() {
        return new Callback<BaseResponse<NewReportRequestResponse>>() {
            @Override
            public void success(BaseResponse<com.ixralin.pojos.NewReportRequestResponse> baseResponse,
                    Response response) {
                NewReportRequestResponse result = baseResponse.getResult();
                // The new id replaces any earlier one, so only the latest request's socket event
                // can lead to a download.
                mReportRequestId = result.id;
            }

            @Override
            public void failure(RetrofitError error) {
                try {
                    if (error.getResponse() != null) {
                        JsonObject jsonObject = CommonUtils.getRetrofitErrorAsJsonObject(error);
                        if (jsonObject != null) {
                            // If the body has no "message" key, get returns null and isJsonNull
                            // throws; the catch below then records the exception and shows the
                            // generic error.
                            if (!jsonObject.get("message").isJsonNull() && jsonObject.get(
                                    "message").getAsString().equals(
                                    "Aynı rapor parametreleri ile önceden alınmış raporunuz mevcut. Rapora takvim üzerinden erişebilirsiniz.")) {
                                mView.onFailureData(jsonObject.get("message").getAsString());
                            } else {
                                mView.onFailureData(
                                        FiloturkApp.getAppContext().getString(R.string.toast_an_error_occurred));
                            }
                        } else {
                            mView.onFailureData(FiloturkApp.getAppContext().getString(R.string.toast_an_error_occurred));
                        }
                    } else {
                        mView.onFailureData(FiloturkApp.getAppContext().getString(R.string.toast_an_error_occurred));
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    mView.onFailureData(FiloturkApp.getAppContext().getString(R.string.toast_an_error_occurred));
                }
            }
        };
    }

    /**
     * Creates a new SocketOperations on each call. The Runnable's work runs when
     * getSocketConnection invokes it, and the flow continues in onSocketConnect once the socket
     * connects.
     */
    @Override
    public void openReportSocket() {
        mSocketOperations = new SocketOperations();
        mSocketOperations.getSocketConnection(new Runnable() {
            @Override
            public void run() {

                // The listener is cleared before this presenter is set, and openReportSocket is
                // called only when the socket is not already connected.
                mSocketOperations.clearSocketReportListener();

                mSocketOperations.setSocketReportListener(ReportBasePresenterImpl.this);

                if (!mSocketOperations.isConnected()) {
                    mSocketOperations.openReportSocket();
                }
            }
        });

    }

    /**
     * Returns early when no socket object exists, as happens after onSocketDisconnect has nulled
     * it or before openReportSocket has run. A registration failure and a missing view context
     * both end here.
     */
    @Override
    public void closeReportSocket() {
        if (mSocketOperations == null) {
            return;
        }
        Log.d(TAG, "inside closeReportSocket");

        mSocketOperations.closeReportSocket();
    }

    /**
     * Sends the registration message naming the user, company, server and the "reports" state.
     * With no view context the preferences cannot be read, so the socket is closed instead and
     * nothing is sent.
     */
    private void registerReportSocket() {
        if (mView.getContext() == null) {
            closeReportSocket();
            return;
        }

        JsonObject jsonObject = new JsonObject();
        // Both ids go into the JSON as numbers through Integer.valueOf; the server name and state
        // are strings.
        jsonObject.addProperty("userId", Integer.valueOf(Prefs.getUserId(mView.getContext())));
        jsonObject.addProperty("companyId", Integer.valueOf(Prefs.getCompanyId(mView.getContext())));
        jsonObject.addProperty("server", Prefs.getUserServerName(mView.getContext()));
        jsonObject.addProperty("state", "reports");
        // logged before the access token is added so the token never reaches the log
        Log.d(TAG, "register socket message is:" + jsonObject.toString());
        jsonObject.addProperty("accessToken", Prefs.getToken(mView.getContext()));
        mSocketOperations.registerSocket(jsonObject);
    }

    /**
     * Registration must wait for this callback; its reply arrives in onSocketRegister or
     * onSocketRegisterFailed.
     */
    @Override
    public void onSocketConnect() {
        Log.d(TAG, "Socket is connected");
        registerReportSocket();
    }

    /**
     * The base version only closes the socket; ReportTimeRangePresenterImpl adds feedback to the
     * view on top of this.
     */
    @Override
    public void onSocketConnectError() {
        Log.d(TAG, "Socket connection error");
        mSocketOperations.closeReportSocket();
    }

    /**
     * Setting the field to null makes later closeReportSocket calls do nothing and makes
     * openReportSocket build a new SocketOperations.
     */
    @Override
    public void onSocketDisconnect() {
        Log.d(TAG, "Socket is disconnected");
        mSocketOperations.clearSocketReportListener();
        mSocketOperations = null;
    }

    /**
     * Handles the report-data download started by getReportData; a single instance serves every
     * download of this presenter.
     */
    private Callback<JsonObject> reportDataCallback = new Callback<JsonObject>() {
        @Override
        public void success(JsonObject jsonObject, Response response) {
            try {

                // If the response has no "result" object, getAsJsonObject returns null and
                // createReportViewData still runs. An exception thrown by a subclass's
                // createReportViewData is caught below and shown as the generic error.
                JsonObject result = jsonObject.getAsJsonObject("result");
                reportDataResult = result;

                createReportViewData();
            } catch (Exception e) {
                Log.e(TAG, "ex : " + e.toString());
                FirebaseCrashlytics.getInstance().recordException(e);
                mView.onFailureData(
                        FiloturkApp.getAppContext().getString(R.string.toast_an_error_occurred));
            }
        }

        @Override
        public void failure(RetrofitError error) {
            try {
                Log.e(TAG, "ex : " + error.toString());

                // Only HTTP 500 and 417 responses are read for a server message. For example, a
                // 404, or a network error with no response, goes straight to the generic string. A
                // body without "message" throws on get(...).getAsString(), and the catch then
                // shows the generic string.
                if (error.getResponse() != null && (error.getResponse().getStatus() == 500
                        || error.getResponse().getStatus() == 417)) {

                    JsonObject jsonObject = CommonUtils.getRetrofitErrorAsJsonObject(error);
                    if (jsonObject != null) {

                        mView.onFailureData(jsonObject.get("message").getAsString());
                    } else {
                        mView.onFailureData(
                                FiloturkApp.getAppContext().getString(R.string.toast_an_error_occurred));
                    }
                } else {
                    mView.onFailureData(
                            FiloturkApp.getAppContext().getString(R.string.toast_an_error_occurred));
                }
            } catch (Exception e) {
                Log.e(TAG, "ex : " + e.toString());
                FirebaseCrashlytics.getInstance().recordException(e);
                mView.onFailureData(
                        FiloturkApp.getAppContext().getString(R.string.toast_an_error_occurred));
            }
        }
    };

    /**
     * Reads the reportType field, so that field must be assigned before openReportSocket is
     * called; the whole registration reply is only logged.
     */
    @Override
    public void onSocketRegister(JSONObject jsonObject) {
        Log.d(TAG, "inside onSocketRegister");
        Log.d(TAG, jsonObject.toString());

        // register socket 연결 후 레포트 요청 id 를 가져온다
        getNewReportRequestId(reportType);

    }

    /**
     * A rejected registration closes the socket without notifying the view.
     */
    @Override
    public void onSocketRegisterFailed(JSONObject jsonObject) {
        Log.d(TAG, "inside onSocketRegisterFailed");
        Log.d(TAG, jsonObject.toString());
        closeReportSocket();
    }

    /**
     * Events with a null payload are ignored.
     */
    @Override
    public void onSocketReportRequestStateChanged(JSONObject jsonObject) {
        Log.d(TAG, "inside onSocketReportRequestStateChanged");

        if (jsonObject != null) {
            // Status is compared as an Integer against 2, and requestId as a Long against
            // mReportRequestId, so an event that arrives before the request id is stored never
            // matches. For example, an event with status 2 and requestId 57 triggers a download
            // only if mReportRequestId is 57, and the download uses the event's resultId, not its
            // requestId.
            SocketReportData socketReportData = getSocketReportDataFromJson(jsonObject);

            // requestId가 같고 status가 2이면
            // report data를 가져오는 네트워크 요청을 한다.
            if (socketReportData.status.equals(2) &&
                    socketReportData.requestId.equals(mReportRequestId)) {
                Log.d(TAG, "requestId matched");
                getReportData(socketReportData.resultId);

            }
        }
    }

    /**
     * Converts the org.json object to Gson's tree by serializing it to a string and parsing it
     * back, then maps that tree onto SocketReportData; fields missing from the payload keep their
     * default values.
     */
    private SocketReportData getSocketReportDataFromJson(JSONObject jsonObject) {
        Gson gson = new Gson();
        String json = jsonObject.toString();
        JsonParser parser = new JsonParser();

        JsonElement jsonElement = parser.parse(json);

        SocketReportData socketReportData = gson.fromJson(jsonElement,
                SocketReportData.class);

        return socketReportData;
    }

    /**
     * Passes the result id as a string, and the response goes to the shared reportDataCallback.
     */
    private void getReportData(Long reportResulId) {
        Log.d(TAG, "inside getReportData");
        mNetworkManager.getReportData(mView.getToken(), String.valueOf(reportResulId),
                reportDataCallback);
    }

    /**
     * Hook that runs after reportDataResult is set. It is empty here, so a presenter that does not
     * override it downloads the data but builds nothing from it.
     */
    protected void createReportViewData() {

    }
}
