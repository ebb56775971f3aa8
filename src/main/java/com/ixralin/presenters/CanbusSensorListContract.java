package com.ixralin.presenters;

import com.google.gson.JsonArray;

/**
 * Loading the CAN bus sensors a cruise computer report can show.
 */
public interface CanbusSensorListContract {

    interface Presenter {

        void getCanbusSensorList();
    }

    interface View {

        String getToken();

        void onCanbusSensorListLoaded(JsonArray sensorList);

        void onFailureData(String message);
    }
}
