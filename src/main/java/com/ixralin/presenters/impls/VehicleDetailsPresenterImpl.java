/*
 * Presenter behind a vehicle details screen: it requests vehicle data through NetworkManager with
 * Retrofit callbacks and hands each result, or an error, to the View. Loading the location detail
 * starts a chain. Its callback stores mMapLocationDetail, requests the event popup, requests CAN
 * bus data when the detail's canbus flag equals 1, and then notifies the view. The popup and CAN
 * bus results are cached in fields that the getters read later, and the getters return defaults
 * while data is missing. Live socket updates are posted through the view's handler, and they move
 * and redraw the vehicle's marker only when its position has changed.
 */
package com.ixralin.presenters.impls;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.BaseWebServiceResponse;
import com.ixralin.pojos.CommandStates;
import com.ixralin.pojos.MapEventPopup;
import com.ixralin.pojos.MapEventPopupDynamicSensorData;
import com.ixralin.pojos.MapEventPopupTemperatureSensorData;
import com.ixralin.pojos.MapLocation;
import com.ixralin.pojos.MapLocationDetail;
import com.ixralin.pojos.VehicleCanbus;
import com.ixralin.pojos.VehicleIoControlsResponse;
import com.ixralin.pojos.VehicleNotification;
import com.ixralin.pojos.VehicleProperty;
import com.ixralin.pojos.VehicleState;
import com.ixralin.pojos.VehicleTreeSummary;
import com.ixralin.presenters.VehicleDetailsPresenter;
import com.ixralin.socket.SocketVehicleData;
import com.ixralin.utils.Prefs;
import com.raizlabs.android.dbflow.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The base class supplies the marker list and map, socket opening and closing, and the marker
 * drawing helpers animateMarker2 and manageMarkerTag that this class calls.
 */
public class VehicleDetailsPresenterImpl extends MapGeneralPresenterImpl implements VehicleDetailsPresenter {

    private static final String TAG = "VehicleDetailsPrImpl";
    /**
     * The same View is given to the base constructor, and every callback below reports its outcome
     * to it.
     */
    private final View mView;
    /**
     * Used only to read the token through Prefs for the location detail, event popup and CAN bus
     * requests. Every other request takes its token from mView.getToken().
     */
    private Context mContext;
    /**
     * Stays null until the first location detail request succeeds with a non-null result.
     * getEventPopUpData, getCanbus and getVehicleCanbus read it.
     */
    private MapLocationDetail mMapLocationDetail;
    /**
     * Written by the CAN bus callback even when the result is null. While it is null, every
     * getCanbus getter returns its default.
     */
    private VehicleCanbus mVehicleCanbus;
    /**
     * getTemperature and getDynamicSensorDataList read this without a null check, so call them
     * only after onMapEventPopupLoaded has been delivered.
     */
    private MapEventPopup mMapEventPopup;
    private NetworkManager mNetworkManager = NetworkManager.get();
    /**
     * Shared callback for loadVehicleLocation. Only the first location in the list is used. A null
     * or empty list still reaches the view, as onVehicleLocationLoaded(null).
     */
    private Callback<BaseResponse<ArrayList<MapLocation>>> mapLocationsCallback = new Callback<BaseResponse<ArrayList<MapLocation>>>() {
        @Override
        public void success(BaseResponse<ArrayList<MapLocation>> result, Response response) {
            Log.d(TAG, "getMapLocations success");
            ArrayList<MapLocation> resultValue = result.getResult();
            MapLocation mapLocation = null;
            if (resultValue != null && resultValue.size() > 0) {
                mapLocation = resultValue.get(0);
            }
            mView.onVehicleLocationLoaded(mapLocation);
        }

        @Override
        public void failure(RetrofitError error) {
            // The error is recorded in Crashlytics before the view is told, so it is reported even
            // if the view's handler throws.
            FirebaseCrashlytics.getInstance().recordException(error);
            mView.onError();
            error.printStackTrace();
        }
    };

    /**
     * Drives the detail chain. The stored detail supplies the event id, time, canbus flag and muId
     * used by the two follow-up requests.
     */
    private Callback<BaseResponse<MapLocationDetail>> getLocationDetailCallback = new Callback<BaseResponse<MapLocationDetail>>() {
        @Override
        public void success(BaseResponse<MapLocationDetail> mapLocationDetailBaseResponse, Response response) {
            Log.d(TAG, "getLocationDetail success");
            MapLocationDetail mapLocationDetail = mapLocationDetailBaseResponse.getResult();
            mMapLocationDetail = mapLocationDetail;
            // A null result ends the chain quietly: the view gets no callback and no follow-up
            // request is sent. The two follow-up requests are asynchronous, so their results
            // arrive after onLocationDetailLoaded.
            if (mMapLocationDetail != null) {
                getEventPopUpData();
                getVehicleCanbus();
                mView.onLocationDetailLoaded(mapLocationDetail);
            }
        }

        @Override
        public void failure(RetrofitError error) {
            mView.onLocationDetailLoadError();
            Log.d(TAG, error.toString());
        }
    };

    private Callback<BaseResponse<MapEventPopup>> getMapEventPopUpCallback = new Callback<BaseResponse<MapEventPopup>>() {
        @Override
        public void success(BaseResponse<MapEventPopup> mapEventPopupBaseResponse, Response response) {
            Log.d(TAG, "eventpopup success");
            MapEventPopup mapEventPopup = mapEventPopupBaseResponse.getResult();
            mMapEventPopup = mapEventPopup;
            // A null popup is reported in the same way as a network failure, so the view can treat
            // both cases alike.
            if (mapEventPopup != null) {
                mView.onMapEventPopupLoaded();
            } else {
                mView.onMapEventPopupLoadError();
            }
        }

        @Override
        public void failure(RetrofitError error) {
            FirebaseCrashlytics.getInstance().recordException(error);
            Log.d(TAG, error.toString());
            mView.onMapEventPopupLoadError();
        }
    };

    /**
     * Used by sendValetModeState. Only a TRUE result counts as on, and null or false are both
     * reported as false.
     */
    private Callback<BaseResponse<Boolean>> valetModeCallback = new Callback<BaseResponse<Boolean>>() {
        @Override
        public void success(BaseResponse<Boolean> booleanBaseResponse, Response response) {
            Boolean result = booleanBaseResponse.getResult();
            if (result != null && result == Boolean.TRUE) {
                mView.onValetModeLoaded(true);
            } else {
                mView.onValetModeLoaded(false);
            }
        }

        @Override
        public void failure(RetrofitError error) {
            FirebaseCrashlytics.getInstance().recordException(error);
            mView.onError();
        }
    };

    private Callback<BaseResponse<VehicleCanbus>> getVehicleCanbusCallback = new Callback<BaseResponse<VehicleCanbus>>() {
        @Override
        public void success(BaseResponse<VehicleCanbus> vehicleCanbusBaseResponse, Response response) {
            Log.d(TAG, "vehicleCanbus success");
            VehicleCanbus vehicleCanbus = vehicleCanbusBaseResponse.getResult();
            mVehicleCanbus = vehicleCanbus;
            // The view is notified even for a null result. The getters then fall back to 0.0 and
            // the default fuel map.
            mView.onVehicleCanbusLoaded();
        }

        @Override
        public void failure(RetrofitError error) {
            FirebaseCrashlytics.getInstance().recordException(error);
            Log.d(TAG, error.toString());
            mView.onVehicleCanbusLoadError();
        }
    };

    /**
     * The view and context are passed to the base class first, then kept here for this class's own
     * requests.
     */
    public VehicleDetailsPresenterImpl(View view, Context context) {
        super(view, context);
        mContext = context;
        mView = view;
    }

    @Override
    public void getVehicleProperty(final long muId) {
        // The properties endpoint takes a list of ids, so the single muId is wrapped in a
        // one-element list.
        ArrayList<Long> muIds = new ArrayList<Long>() {{
            add(muId);
        }};

        mNetworkManager.getVehicleProperties(mView.getToken(), muIds, new Callback<BaseWebServiceResponse<List<VehicleProperty>>>() {
            @Override
            public void success(BaseWebServiceResponse<List<VehicleProperty>> listBaseWebServiceResponse, Response response) {
                List<VehicleProperty> result = listBaseWebServiceResponse.getResult();
                // Only the first property is passed on. A null or empty result, and a failure,
                // leave the view with no callback.
                if (result != null && result.size() != 0) {
                    mView.onGetVehicleProperty(result.get(0));
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    @Override
    public void loadControls() {
        // The raw result object is handed to the view, which must cope with a null result.
        mNetworkManager.getVehicleIoControls(mView.getToken(),
                mView.getVehicleId(),
                new Callback<BaseResponse<VehicleIoControlsResponse>>() {
                    @Override
                    public void success(BaseResponse<VehicleIoControlsResponse> vehicleIoControlsResponse, Response response) {
                        mView.onControlsLoaded(vehicleIoControlsResponse.getResult());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mView.onError();
                        error.toString();
                    }
                });
    }

    @Override
    public void loadNotifications() {
        mNetworkManager.loadVehicleNotifications(mView.getToken(),
                mView.getVehicleId(),
                new Callback<BaseResponse<List<VehicleNotification>>>() {
                    @Override
                    public void success(BaseResponse<List<VehicleNotification>> vehicleNotificationsResponse, Response response) {
                        // The notification list is passed on as received and may be null.
                        mView.onNotificationsLoaded(vehicleNotificationsResponse.getResult());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mView.onError();
                        error.printStackTrace();
                    }
                });
    }

    @Override
    public void loadVehicleState() {
        mNetworkManager.loadVehicleState(mView.getToken(),
                mView.getVehicleId(),
                new Callback<BaseResponse<VehicleState>>() {
                    @Override
                    public void success(BaseResponse<VehicleState> vehicleState, Response response) {
                        mView.onVehicleStateLoaded(vehicleState.getResult());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mView.onError();
                        error.printStackTrace();
                    }
                });
    }

    @Override
    public void loadVehicleLocation() {
        // Sends the vehicle id with the fixed code "M". The reply is handled by
        // mapLocationsCallback, which passes on only the first location.
        mNetworkManager.getMapLocations(mView.getToken(),
                mView.getVehicleId(),
                "M",
                mapLocationsCallback);
    }

    @Override
    public void loadVehicleTreeSummary() {
        mNetworkManager.loadVehicleTreeSummary(mView.getToken(),
                mView.getVehicleId(),
                new Callback<BaseResponse<VehicleTreeSummary>>() {
                    @Override
                    public void success(BaseResponse<VehicleTreeSummary> vehicleSummary, Response response) {
                        mView.onVehicleSummaryLoaded(vehicleSummary.getResult());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mView.onError();
                        error.printStackTrace();
                    }
                });
    }

    /**
     * Each command is sent without a callback, so this method never reports success or failure to
     * the view. A StateType with no case here sends nothing.
     */
    @Override
    public void updateControl(StateType stateType, boolean state) {

        switch (stateType) {
            case Siren:
                mNetworkManager.updateVehicleSirenState(mView.getToken(),
                        mView.getVehicleId(),
                        state);
                break;
            case Emergency:
                mNetworkManager.updateVehicleEmergencyState(mView.getToken(),
                        mView.getVehicleId(),
                        state);
                break;
            case ExternalLights:
                mNetworkManager.updateVehicleExternalLightsState(mView.getToken(),
                        mView.getVehicleId(),
                        state);
                break;
            case Immobilizer:
                mNetworkManager.updateVehicleImmobilizerState(mView.getToken(),
                        mView.getVehicleId(),
                        state);
                break;
            case SlowlyStopTheVehicle:
                mNetworkManager.updateVehicleSlowlyStopTheVehicleState(mView.getToken(),
                        mView.getVehicleId(),
                        state);
                break;
        }
    }

    @Override
    public void syncVehicleState() {
        // The last state is only written to the log. The view is not updated.
        mNetworkManager.getVehicleLastState(mView.getToken(),
                mView.getVehicleId(),
                new Callback<BaseResponse<Object>>() {
                    @Override
                    public void success(BaseResponse<Object> objectBaseResponse, Response response) {
                        Log.i("TAG", objectBaseResponse.getResult() + "");
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Log.i("TAG", "error");
                    }
                });
    }


    @Override
    public void openSocket() {
        // The refresh indicator is reset before the base class opens the socket. It becomes true
        // again only after a socket update actually moves the marker.
        mView.setSocketRefreshActive(false, false);
        super.openSocket();
    }

    @Override
    public void closeSocket() {
        super.closeSocket();
    }

    @Override
    public void onSocketDisconnect() {
        // As in openSocket, the indicator is cleared before the base class handles the disconnect.
        mView.setSocketRefreshActive(false, false);
        super.onSocketDisconnect();

    }

    @Override
    protected void updateVehicleLocationOnMap(final SocketVehicleData socketVehicleData) {

        // Nothing is done until markers exist. The marker list is checked for null, but the size
        // checked is that of the marker map used for the lookup below.
        if (getMarkerList() != null && getMarkerHashMap().size() > 0) {

            // The marker work is posted through the view's handler, because Google Maps marker
            // objects are meant to be changed on the UI thread.
            mView.getHandler().post(new Runnable() {
                @Override
                public void run() {

                    final Integer vehicleId = socketVehicleData.muId;
                    // Markers are keyed by the vehicle's muId. A vehicle that is not on the map
                    // falls to the else branch below.
                    final Marker markerFromVehicleId = (Marker) getMarkerHashMap().get(vehicleId);

                    if (markerFromVehicleId != null) {

                        try {

                            Log.d(TAG, "socketVehicleData.time is coming: " + socketVehicleData.time);
                            Log.d(TAG, socketVehicleData.toString());


                            final LatLng newPosition = new LatLng(socketVehicleData.latitude, socketVehicleData.longtitude);
                            // The socket direction is treated as radians and converted to degrees.
                            // For example, 1.5708 becomes about 90.0.
                            float newDirectionAngleInDegrees = Double.valueOf(Math.toDegrees(socketVehicleData.direction)).floatValue();
                            Integer state = socketVehicleData.state;
                            // The marker's tag must be a MapLocation. A wrong or null tag throws,
                            // and the outer catch handles it.
                            MapLocation mapLocation = (MapLocation) markerFromVehicleId.getTag();
                            final String plate = mapLocation.plate;
                            final String vehicleLabel = mapLocation.vehicleLabel;
                            String driver = mapLocation.driverName;
                            String lastEventTime = mapLocation.lastEventTime;
                            // A null stop duration or speed becomes an empty string, so the marker
                            // label never shows the text "null".
                            String stopDuration = mapLocation.stopDuration != null ? mapLocation.stopDuration.toString() : "";
                            String speed = mapLocation.speed != null ? mapLocation.speed.toString() : "";

                            try {

                                // The pattern needs seconds and an RFC 822 zone offset such as
                                // +0300 after the seconds. A socket time without them throws
                                // ParseException and goes to the fallback below.
                                Date lastEventDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).parse(lastEventTime);
                                Date serviceDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).parse(socketVehicleData.time);
                                checkServiceAndSystemTimeToRefreshLocation(lastEventDate, serviceDate, newPosition, markerFromVehicleId, vehicleLabel, plate, driver, stopDuration, speed, state, newDirectionAngleInDegrees);

                            } catch (ParseException parseException) {

                                // The socket time may come without seconds and zone
                                Date lastEventDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).parse(lastEventTime);
                                // The second try parses the socket time to minutes only, with the
                                // device's default zone. The last event time is parsed again with
                                // the full pattern. If either parse fails here, the exception goes
                                // to the outer catch and the marker is left unchanged.
                                Date serviceDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ENGLISH).parse(socketVehicleData.time);
                                checkServiceAndSystemTimeToRefreshLocation(lastEventDate, serviceDate, newPosition, markerFromVehicleId, vehicleLabel, plate, driver, stopDuration, speed, state, newDirectionAngleInDegrees);

                            }


                        } catch (Exception e) {
                            // Any failure while building the update is logged, and the refresh
                            // indicator is turned off.
                            Log.e(TAG, e.toString());
                            mView.setSocketRefreshActive(false, false);
                        }

                    } else {
                        // The vehicle has no marker on the map, so the update is dropped and the
                        // indicator is cleared.
                        Log.d(TAG, "Marker is null");
                        mView.setSocketRefreshActive(false, false);
                    }
                }
            });

        }

    }

    public void checkServiceAndSystemTimeToRefreshLocation(Date lastEventDate, Date serviceDate, LatLng newPosition, Marker markerFromVehicleId, String vehicleLabel, String plate, String driver, String stopDuration, String speed, Integer state, float newDirectionAngleInDegrees) {
        // LatLng.equals compares the coordinates exactly. A report with identical coordinates
        // therefore changes nothing: no animation, no new icon and no refresh calls.
        if (!markerFromVehicleId.getPosition().equals(newPosition)) {

            // The marker is animated to the new point and the map is recentred on it. The icon is
            // then rebuilt with the new heading, so the drawn direction follows the vehicle.
            animateMarker2(markerFromVehicleId, newPosition);
            mView.setMapCenter(newPosition);

            markerFromVehicleId.setIcon(BitmapDescriptorFactory.fromBitmap(manageMarkerTag(vehicleLabel, plate, driver, stopDuration, speed, state, newDirectionAngleInDegrees)));

            Log.d(TAG, "Marker updated via socket");

            // The refresh indicator is turned on and the view is asked to reload, both only after
            // a real move.
            mView.setSocketRefreshActive(true, false);
            mView.loadDataDelayed();
            mView.refreshData();
        }
    }

    /*
     * Checks whether a command for the given output is still pending.
     * */
    @Override
    public boolean IsOutputControlInProgress(CommandStates commandStates, StateType stateType) {
        // A command counts as pending while its field in CommandStates is a non-null, non-empty
        // string. A null CommandStates always means nothing is pending.
        if (commandStates != null) {
            switch (stateType) {
                case Emergency:
                    if (StringUtils.isNotNullOrEmpty(commandStates.getEmergency())) {
                        Log.d(TAG, "Emergency is in progress");
                        return true;
                    } else {
                        Log.d(TAG, "Emergency progress is complete");
                        return false;
                    }
                case Siren:
                    if (StringUtils.isNotNullOrEmpty(commandStates.getSiren())) {
                        Log.d(TAG, "Siren is in progress");
                        return true;
                    } else {
                        Log.d(TAG, "Siren progress is complete");
                        return false;
                    }
                case Immobilizer:
                    if (StringUtils.isNotNullOrEmpty(commandStates.getImmobilizer())) {
                        Log.d(TAG, "Immobilizer is in progress");
                        return true;
                    } else {
                        Log.d(TAG, "Immobilizer progress is complete");
                        return false;
                    }
                case ExternalLights:
                    if (StringUtils.isNotNullOrEmpty(commandStates.getExternalLights())) {
                        Log.d(TAG, "ExternalLights is in progress");
                        return true;
                    } else {
                        Log.d(TAG, "ExternalLights progress is complete");
                        return false;
                    }
                case SlowlyStopTheVehicle:
                    // SlowlyStopTheVehicle is checked against the gradual-stop field of
                    // CommandStates.
                    if (StringUtils.isNotNullOrEmpty(commandStates.getGradualStop())) {
                        Log.d(TAG, "SlowlyStopTheVehicle is in progress");
                        return true;
                    } else {
                        Log.d(TAG, "SlowlyStopTheVehicle progress is complete");
                        return false;
                    }
                // Any other StateType falls back to the emergency field.
                default:
                    if (StringUtils.isNotNullOrEmpty(commandStates.getEmergency())) {
                        Log.d(TAG, "Emergency is in progress");
                        Log.d(TAG, commandStates.getEmergency());
                        return true;
                    } else {
                        Log.d(TAG, "Emergency is set");
                        return false;
                    }
            }
        } else {
            return false;
        }
    }

    @Override
    public void getLocationDetail() {
        // Entry point of the detail chain. The reply is handled by getLocationDetailCallback.
        mNetworkManager.getMapLocationDetail(Prefs.getToken(mContext), mView.getVehicleId(), getLocationDetailCallback);
    }

    private void getEventPopUpData() {
        if (mMapLocationDetail != null) {
            // The popup is identified by the event id and the time of the stored location detail.
            mNetworkManager.getMapEventPopUp(Prefs.getToken(mContext), mMapLocationDetail.eventId, mMapLocationDetail.time, getMapEventPopUpCallback);
        } else {
            // This is reached only when the method runs before a detail has been stored. The view
            // then gets the same error as for a failed popup request.
            mView.onMapEventPopupLoadError();
        }
    }

    @Override
    public String getTemperature() {

        // Each value is followed by ", ", and the last two characters are then cut. For example,
        // 21.5 and 22.0 build "21.5, 22.0, ", which becomes "21.5, 22.0".
        StringBuilder temperature = new StringBuilder();

        MapEventPopupTemperatureSensorData[] dataList = mMapEventPopup.getTemperatureSensorDataList();
        if (dataList != null && dataList.length > 0) {

            for (MapEventPopupTemperatureSensorData data : dataList) {

                temperature.append(data.getValue());
                temperature.append(", ");
            }
            temperature.setLength(temperature.length() - 2);

            return temperature.toString();

        }
        // A missing or empty sensor array gives null, not an empty string.
        return null;
    }

    @Override
    public List<MapEventPopupDynamicSensorData> getDynamicSensorDataList() {

        if ((mMapEventPopup.getMapEventPopupDynamicSensorDataList() != null) && mMapEventPopup.getMapEventPopupDynamicSensorDataList().length > 0) {
            // Arrays.asList returns a fixed-size view over the popup's array, so callers cannot
            // add to it or remove from it.
            return Arrays.asList(mMapEventPopup.getMapEventPopupDynamicSensorDataList());
        } else {
            return null;
        }

    }

    @Override
    public void sendValetModeState(Boolean state) {
        // The reply goes to valetModeCallback, which reports through onValetModeLoaded.
        mNetworkManager.updateVehicleValetModeState(mView.getToken(), mView.getVehicleId(), state, valetModeCallback);
    }

    @Override
    public void getVehicleValetModeStatus() {
        mNetworkManager.getVehicleValetModeStatus(mView.getToken(), mView.getVehicleId(), new Callback<BaseResponse<Boolean>>() {
            @Override
            public void success(BaseResponse<Boolean> booleanBaseResponse, Response response) {
                Boolean result = booleanBaseResponse.getResult();
                Log.d(TAG, String.valueOf(result));
                // This uses the same TRUE-only test as valetModeCallback, but the status is
                // delivered through checkValetMode instead.
                if (result != null && result == Boolean.TRUE) {
                    mView.checkValetMode(true);
                } else {
                    mView.checkValetMode(false);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                FirebaseCrashlytics.getInstance().recordException(error);
                mView.onError();
            }
        });
    }

    @Override
    public Integer getCanbus() {
        // Returns the detail's canbus flag, or 0 when there is no detail or no flag. Callers can
        // therefore compare it without a null check.
        if (mMapLocationDetail != null && mMapLocationDetail.canbus != null) {
            return mMapLocationDetail.canbus;
        } else {
            return 0;
        }
    }

    @Override
    public void getVehicleCanbus() {
        // CAN bus data is requested only when the flag equals 1. A flag of 0, including the
        // default for a missing detail, means the detail's muId is never read.
        if (getCanbus().equals(1)) {
            // The request is posted through the view's handler rather than sent directly, so it
            // runs after the current handler work finishes.
            mView.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    mNetworkManager.getVehicleCanbus(Prefs.getToken(mContext), mMapLocationDetail.muId, getVehicleCanbusCallback);
                }
            });
        }
    }

    /**
     * Every getCanbus getter checks this before it reads any field of mVehicleCanbus.
     */
    private Boolean checkCanbusDataExists() {
        if (mVehicleCanbus != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns 0.0 when there is no CAN bus data or no speed.
     */
    @Override
    public Double getCanbusSpeed() {
        if (!checkCanbusDataExists()) {
            return 0.0;
        }
        if (mVehicleCanbus.speed != null) {
            return mVehicleCanbus.speed;
        } else {
            return 0.0;
        }
    }
    @Override
    public Map<String, Double> getCanbusFuel() {

        // The map starts as the default, a value of 0.0 and a label of 1.0. The getter returns the
        // default whenever no data exists.
        Map<String, Double> defaultMap = new HashMap<String, Double>();
        defaultMap.put("fuel_value", 0.0);
        defaultMap.put("fuel_label", 1.0);       //Percentage

        if (!checkCanbusDataExists()) {
            return defaultMap;
        }

        // A percentage level takes priority, and litres are used only when the percentage is null.
        // For example, a null percentage with 40.0 litres gives a value of 40.0 and a label of
        // 0.0.
        if (mVehicleCanbus.fuelLevel != null) {
            defaultMap.put("fuel_value", mVehicleCanbus.fuelLevel);
            return defaultMap;
        }
        if (mVehicleCanbus.fuelLevelInLiter != null) {
            defaultMap.put("fuel_value", mVehicleCanbus.fuelLevelInLiter);
            defaultMap.put("fuel_label", 0.0);      //litre
        }

        return defaultMap;
    }
    @Override
    public Double getCanbusHeat() {
        // The coolant temperature uses the same default of 0.0 when data or the field is missing.
        if (!checkCanbusDataExists()) {
            return 0.0;
        }
        if (mVehicleCanbus.coolTemp != null) {
            return mVehicleCanbus.coolTemp;
        } else {
            return 0.0;
        }
    }
    @Override
    public Double getCanbusEngineRPM() {
        if (!checkCanbusDataExists()) {
            return 0.0;
        }
        if (mVehicleCanbus.engineRPM != null) {
            // RPM is scaled to thousands. For example, 2500 becomes 2.5.
            return mVehicleCanbus.engineRPM / 1000.0;
        } else {
            return 0.0;
        }
    }


    @Override
    public Double getCanbusAvgFuel() {
        // The average fuel value uses the same 0.0 default when data or the field is missing.
        if (!checkCanbusDataExists()) {
            return 0.0;
        }
        if (mVehicleCanbus.avgFuelInLastHundredKm != null) {
            return mVehicleCanbus.avgFuelInLastHundredKm;
        } else {
            return 0.0;
        }
    }

    @Override
    public Double getCanbusAvgSpeed() {
        // The average speed value uses the same 0.0 default when data or the field is missing.
        if (!checkCanbusDataExists()) {
            return 0.0;
        }
        if (mVehicleCanbus.avgSpeedInLastHundredKm != null) {
            return mVehicleCanbus.avgSpeedInLastHundredKm;
        } else {
            return 0.0;
        }
    }

    @Override
    public Double getCanbusAvgRpm() {
        // The average RPM is returned unscaled, unlike getCanbusEngineRPM, and defaults to 0.0.
        if (!checkCanbusDataExists()) {
            return 0.0;
        }
        if (mVehicleCanbus.avgRpmInLastHundredKm != null) {
            return mVehicleCanbus.avgRpmInLastHundredKm;
        } else {
            return 0.0;
        }
    }

    @Override
    public Double getCanbusOdometer() {
        // The odometer uses the same 0.0 default when data or the field is missing.
        if (!checkCanbusDataExists()) {
            return 0.0;
        }
        if (mVehicleCanbus.odometer != null) {
            return mVehicleCanbus.odometer;
        } else {
            return 0.0;
        }
    }

}
