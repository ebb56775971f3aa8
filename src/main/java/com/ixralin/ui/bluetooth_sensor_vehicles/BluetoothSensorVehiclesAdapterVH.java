/*
 * View holder for one sensor vehicle row, showing its identifier and device name. It forwards row
 * taps to the listener with the current adapter position.
 */
package com.ixralin.ui.bluetooth_sensor_vehicles;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.R;
import com.ixralin.pojos.bluetooth_sensor.BluetoothSensorVehicle;
import com.ixralin.utils.FTAdapterClickListener;

public class BluetoothSensorVehiclesAdapterVH extends RecyclerView.ViewHolder {

    private final TextView tvDeviceID;
    private final TextView tvDeviceName;

    public BluetoothSensorVehiclesAdapterVH(View itemView, FTAdapterClickListener clickListener) {
        super(itemView);

        tvDeviceID = itemView.findViewById(R.id.tvDeviceID);
        tvDeviceName = itemView.findViewById(R.id.tvDeviceName);

        itemView.setOnClickListener(v -> {
            // With a null listener, taps on the row are ignored. getAdapterPosition can return
            // NO_POSITION, which the listener must check.
            if (clickListener != null) {
                clickListener.onClick(itemView, getAdapterPosition());
            }
        });
    }

    void bind(BluetoothSensorVehicle vehicle) {
        tvDeviceID.setText(vehicle.getIdentifier());
        tvDeviceName.setText(vehicle.getSensorDeviceName());
    }
}
