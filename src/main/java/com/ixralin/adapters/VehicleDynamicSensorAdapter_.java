/*
 * Subclass of VehicleDynamicSensorAdapter that holds a Context: instances come only from
 * getInstance_ since the constructor is private, and rebind swaps in a new Context and reruns
 * init_, whose body is empty.
 */
package com.ixralin.adapters;

import android.content.Context;

public final class VehicleDynamicSensorAdapter_
        extends VehicleDynamicSensorAdapter {

    private Context context_;

    private VehicleDynamicSensorAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public static VehicleDynamicSensorAdapter_ getInstance_(Context context) {
        return new VehicleDynamicSensorAdapter_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}
