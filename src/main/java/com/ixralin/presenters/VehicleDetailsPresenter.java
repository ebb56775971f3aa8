/*
 * Extends the shared map presenter, so the vehicle details screen also handles the marker
 * collections and tile settings of MapContract.GeneralPresenter. Most load methods take no
 * parameter, because the View supplies the vehicle id, token and Handler, and each load has its
 * own View callback. The CAN bus getters and getTemperature match those of
 * MapInfoViewContract.Presenter, and the View repeats that card's detail, popup and CAN bus
 * callbacks.
 */
package com.ixralin.presenters;

import android.os.Handler;

import com.google.android.gms.maps.model.LatLng;
import com.ixralin.pojos.CommandStates;
import com.ixralin.pojos.MapEventPopupDynamicSensorData;
import com.ixralin.pojos.MapLocation;
import com.ixralin.pojos.MapLocationDetail;
import com.ixralin.pojos.VehicleIoControlsResponse;
import com.ixralin.pojos.VehicleNotification;
import com.ixralin.pojos.VehicleProperty;
import com.ixralin.pojos.VehicleState;
import com.ixralin.pojos.VehicleTreeSummary;

import java.util.List;
import java.util.Map;

/**
 * The vehicle details screen: state, summary, notifications, sensors, location on a small map
 * (followed live over the socket), and the remote controls.
 */
public interface VehicleDetailsPresenter extends MapContract.GeneralPresenter {

    /**
     * The remote controls (outputs) of a vehicle.
     */
    enum StateType {
        /**
         * These constants are in ordinal order, so reordering them changes ordinal() and the order
         * of values().
         */
        Siren,
        Emergency,
        ExternalLights,
        Immobilizer,
        SlowlyStopTheVehicle
    }

    /**
     * The id here is a long, while the View's getVehicleId returns an int.
     */
    void getVehicleProperty(long muId);

    void loadControls();

    void loadNotifications();

    void loadVehicleState();

    void loadVehicleLocation();

    void loadVehicleTreeSummary();

    /**
     * Sets one output per call to the wanted on or off state; the View has one is...Checked getter
     * for each of the five StateType constants.
     */
    void updateControl(StateType stateType, boolean state);

    void syncVehicleState();

    /**
     * Whether a command for this output was sent and is not yet confirmed.
     */
    boolean IsOutputControlInProgress(CommandStates commandStates, StateType stateType);

    void getLocationDetail();

    String getTemperature();

    List<MapEventPopupDynamicSensorData> getDynamicSensorDataList();

    /**
     * Boxed Boolean, so null can be passed; the View's onValetModeLoaded and checkValetMode also
     * take Boolean.
     */
    void sendValetModeState(Boolean state);

    void getVehicleValetModeStatus();

    Integer getCanbus();

    void getVehicleCanbus();

    Double getCanbusSpeed();

    Map<String, Double> getCanbusFuel();

    Double getCanbusHeat();

    Double getCanbusEngineRPM();

    Double getCanbusAvgFuel();

    Double getCanbusAvgSpeed();

    Double getCanbusAvgRpm();

    Double getCanbusOdometer();

    interface View extends MapContract.GeneralView, ErrorView {

        int getVehicleId();

        String getToken();

        Handler getHandler();

        double getZoomLevel();

        void refreshData();

        void loadDataDelayed();

        void setMapCenter(LatLng mLatLng);

        /**
         * The same two-Boolean shape as setSocketRefreshActive on the other map screens; both
         * values are boxed, so either can be null.
         */
        void setSocketRefreshActive(Boolean isActive, Boolean callAPI);

        void onGetVehicleProperty(VehicleProperty vehicleProperty);

        void onControlsLoaded(VehicleIoControlsResponse response);

        void onNotificationsLoaded(List<VehicleNotification> notifications);

        void onVehicleStateLoaded(VehicleState vehicleState);

        void onVehicleSummaryLoaded(VehicleTreeSummary summary);

        void onVehicleLocationLoaded(MapLocation location);

        void onLocationDetailLoaded(MapLocationDetail locationDetail);

        void onLocationDetailLoadError();

        void onMapEventPopupLoaded();

        void onMapEventPopupLoadError();

        void onVehicleCanbusLoaded();

        void onVehicleCanbusLoadError();

        void onValetModeLoaded(Boolean vehicleValetMode);

        void checkValetMode(Boolean response);

        boolean isSirenChecked();

        boolean isEmergencyChecked();

        boolean isExternalLightsChecked();

        boolean isImmobilizerChecked();

        boolean isSlowlyStopTheVehicleChecked();
    }
}
