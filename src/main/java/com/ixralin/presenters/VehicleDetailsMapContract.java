package com.ixralin.presenters;

import android.os.Handler;

import com.google.android.gms.maps.model.LatLng;
import com.ixralin.pojos.MapLocation;

/**
 * The route map of one vehicle, opened from the vehicle details: its location, followed live
 * over the socket.
 */
public interface VehicleDetailsMapContract {

    interface Presenter extends MapContract.GeneralPresenter {

        void loadVehicleLocation();
    }

    interface View extends MapContract.GeneralView, ErrorView {

        int getVehicleId();

        Handler getHandler();

        void onVehicleLocationLoaded(MapLocation location);

        void setMapCenter(LatLng latLng);

        void loadDataDelayed();

        void setSocketRefreshActive(Boolean isActive, Boolean dataRefresh);
    }
}
