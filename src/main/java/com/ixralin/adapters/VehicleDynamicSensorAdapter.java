/*
 * Backs a plain list of dynamic sensor readings: getView builds or reuses one
 * VehicleDynamicSensorItemView per row and binds it to the reading at that position.
 * setDynamicSensorDataList replaces the whole list and tells the list view to redraw.
 */
package com.ixralin.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixralin.pojos.MapEventPopupDynamicSensorData;
import com.ixralin.views.VehicleDynamicSensorItemView;
import com.ixralin.views.VehicleDynamicSensorItemView_;

import java.util.ArrayList;
import java.util.List;

public class VehicleDynamicSensorAdapter extends BaseAdapter {

    /**
     * Starts empty, so getCount returns 0 before any data is set.
     */
    private List<MapEventPopupDynamicSensorData> mDynamicSensorDataList = new ArrayList<>();

    @Override
    public int getCount() {
        return mDynamicSensorDataList.size();
    }

    @Override
    public MapEventPopupDynamicSensorData getItem(int position) {
        return mDynamicSensorDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VehicleDynamicSensorItemView itemView;

        if (convertView == null) {
            itemView = VehicleDynamicSensorItemView_.build(parent.getContext());
        } else {
            // A recycled row is cast to VehicleDynamicSensorItemView, the only row type this
            // adapter creates.
            itemView = (VehicleDynamicSensorItemView) convertView;
        }

        itemView.bind(position, getItem(position));

        return itemView;
    }

    public void setDynamicSensorDataList(List<MapEventPopupDynamicSensorData> dynamicSensorDataList) {
        // Stores the caller's list itself, not a copy, then redraws all rows.
        this.mDynamicSensorDataList = dynamicSensorDataList;
        notifyDataSetChanged();
    }
}
