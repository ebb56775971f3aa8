package com.ixralin.presenters;

import android.content.ContentResolver;

/**
 * Loads the fleet tracking list (the selected scope, or the vehicles near the user) into the
 * local content provider.
 */
public interface FleetTrackingPresenter {

    void loadFleetTracking(String token, String selectedItemType, int selectedItemId);

    void loadNearbyVehicles(String token);

    interface View extends ErrorView {

        ContentResolver getContentResolver();

        double getLat();

        double getLng();

        int getNearbyDistance();

        void onVehiclesLoaded();

        void onNearbyVehiclesLoaded();

        void showMessage(String message);

        void showProgressBar(boolean show);


        void logout();
    }
}
