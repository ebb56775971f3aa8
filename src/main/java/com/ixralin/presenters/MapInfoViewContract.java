/*
 * Splits the vehicle card into three roles: the Presenter starts loads and answers the card's
 * field and setting queries, the View receives each load's outcome through a paired loaded or
 * error callback, and the Parent is asked for actions that reach past the card to the map itself.
 * Of the three loads, only the location detail has a request method here, and it takes the vehicle
 * id.
 */
package com.ixralin.presenters;

import android.os.Handler;

import com.ixralin.pojos.MapLocationDetail;

import java.util.Map;

/**
 * The info card of a vehicle on the live map: location details, event popup data (temperature,
 * last ignition), CAN bus readings, and the card's actions.
 */
public interface MapInfoViewContract {

    /**
     * The map screen that shows the card.
     */
    interface Parent {

        void hideInfoView();

        void centerMarkerOnMap(android.view.View view);

        void startAnimation(Integer muId);

        void vehicleFindNearbyVehicle(Double latitude, Double longitude);
    }

    interface Presenter {

        /**
         * Takes the vehicle id as an int; the View's onLocationDetailLoaded and
         * onLocationDetailLoadError are its paired outcomes.
         */
        void getLocationDetail(int muId);

        String getSpeed();

        String getDriverName();

        String getDriverGsm();

        String getFirstIgnition();

        String getLastIgnition();

        String getLastIgnitionLabel();

        String getDate();

        String getVehicleLabel();

        String getBatteryLevel();

        String getAddress();

        String getPlate();

        /**
         * Boxed Integer rather than int, so a caller can receive null as well as a value; the CAN
         * bus getters below are boxed Doubles for the same reason.
         */
        Integer getCanbus();

        String getIgnitionState();

        String getTemperature();

        Double getCanbusSpeed();

        Double getCanbusEngineRPM();

        /**
         * Keyed by String, so fuel comes as several named readings, unlike the single-value CAN
         * bus getters around it.
         */
        Map<String, Double> getCanbusFuel();

        Double getCanbusHeat();

        Double getCanbusAvgFuel();

        Double getCanbusAvgSpeed();

        Double getCanbusAvgRpm();

        Double getCanbusOdometer();

        /**
         * MapSettingsContract.Presenter has getters for most of these visibility flags, but
         * getShowTemperatureSetting has no counterpart there.
         */
        boolean getShowSpeedSetting();

        boolean getShowDriverNameSetting();

        boolean getShowDriverGsmSetting();

        boolean getShowInitialIgnitionSetting();

        boolean getShowIgnitionStateSetting();

        boolean getShowLastIgnitionSetting();

        boolean getShowVehicleLabelSetting();

        boolean getShowBatteryLevelSetting();

        boolean getShowTemperatureSetting();

        void showNavigationMap();

        void showGoogleStreetView();
    }

    interface View {

        Handler getHandler();

        double getLatitude();

        double getLongitude();

        void onLocationDetailLoaded(MapLocationDetail mapLocationDetail);

        void onLocationDetailLoadError();

        void onMapEventPopupLoaded();

        void onMapEventPopupLoadError();

        void onVehicleCanbusLoaded();

        void onVehicleCanbusLoadError();
    }
}
