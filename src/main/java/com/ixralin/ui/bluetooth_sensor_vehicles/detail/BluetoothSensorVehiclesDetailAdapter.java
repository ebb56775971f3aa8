/*
 * Adapter for the detail screen's rows, where each row is a map holding a "key" label and a
 * "value" text. It starts empty, so nothing shows until the ViewModel posts a list.
 */
package com.ixralin.ui.bluetooth_sensor_vehicles.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BluetoothSensorVehiclesDetailAdapter extends RecyclerView.Adapter<BluetoothSensorVehiclesDetailAdapterVH> {

    private List<HashMap<String, String>> list = new ArrayList<>();

    @Override
    public BluetoothSensorVehiclesDetailAdapterVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_key_value, parent, false);
        return new BluetoothSensorVehiclesDetailAdapterVH(view);
    }

    @Override
    public void onBindViewHolder(BluetoothSensorVehiclesDetailAdapterVH holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    void updateList(List<HashMap<String, String>> list) {
        // The given list is kept as it is, not copied, and the full redraw rebinds every row.
        this.list = list;
        notifyDataSetChanged();
    }
}
