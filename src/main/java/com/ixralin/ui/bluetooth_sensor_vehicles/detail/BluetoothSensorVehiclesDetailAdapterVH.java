/*
 * Holds one key/value row and fills its two text views from the map's "key" and "value" entries.
 */
package com.ixralin.ui.bluetooth_sensor_vehicles.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.R;

import java.util.HashMap;

public class BluetoothSensorVehiclesDetailAdapterVH extends RecyclerView.ViewHolder {

    private final TextView tvKey;
    private final TextView tvValue;

    public BluetoothSensorVehiclesDetailAdapterVH(View itemView) {
        super(itemView);

        tvKey = itemView.findViewById(R.id.textViewKey);
        tvValue = itemView.findViewById(R.id.textViewValue);
    }

    void bind(HashMap<String, String> object) {
        // A missing entry gives null, which shows as empty text.
        tvKey.setText(object.get("key"));
        tvValue.setText(object.get("value"));
    }
}
