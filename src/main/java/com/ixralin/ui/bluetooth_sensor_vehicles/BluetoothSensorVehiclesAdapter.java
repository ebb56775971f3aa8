package com.ixralin.ui.bluetooth_sensor_vehicles;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.R;
import com.ixralin.pojos.bluetooth_sensor.BluetoothSensorVehicle;
import com.ixralin.utils.FTAdapterClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per Bluetooth sensor vehicle. Clicks are reported by adapter position; the activity
 * reads the vehicle back through getList().
 */
public class BluetoothSensorVehiclesAdapter extends RecyclerView.Adapter<BluetoothSensorVehiclesAdapterVH> {

    private FTAdapterClickListener clickListener;
    private final List<BluetoothSensorVehicle> list = new ArrayList<>();

    @NonNull
    @Override
    public BluetoothSensorVehiclesAdapterVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_bluetooth_sensor_vehicles, parent, false);
        return new BluetoothSensorVehiclesAdapterVH(view, clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull BluetoothSensorVehiclesAdapterVH holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<BluetoothSensorVehicle> getList() {
        return list;
    }

    /**
     * Replaces the rows with the given vehicles. The server may answer with no list at all (null),
     * which shows as an empty list.
     */
    void updateList(List<BluetoothSensorVehicle> vehicles) {
        list.clear();
        if (vehicles != null) {
            list.addAll(vehicles);
        }
        notifyDataSetChanged();
    }

    /**
     * Each holder captures the listener when it is created, so set it before the first rows are
     * laid out.
     */
    public void setClickListener(FTAdapterClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
