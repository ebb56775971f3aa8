/*
 * Backs a plain list of vehicle notifications: getView builds a VehicleNotificationItemView when
 * no recycled row is passed in, reuses it otherwise, and binds it to the notification at that
 * position. setNotifications swaps in a new list and redraws.
 */
package com.ixralin.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixralin.pojos.VehicleNotification;
import com.ixralin.views.VehicleNotificationItemView;
import com.ixralin.views.VehicleNotificationItemView_;

import java.util.ArrayList;
import java.util.List;

public class VehicleNotificationsAdapter extends BaseAdapter {

    /**
     * Empty by default, so the list shows no rows before setNotifications is called.
     */
    private List<VehicleNotification> mNotifications = new ArrayList<>();

    @Override
    public int getCount() {
        return mNotifications.size();
    }

    @Override
    public VehicleNotification getItem(int position) {
        return mNotifications.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VehicleNotificationItemView itemView;

        if (convertView == null) {
            itemView = VehicleNotificationItemView_.build(parent.getContext());
        } else {
            itemView = (VehicleNotificationItemView) convertView;
        }

        itemView.bind(position, getItem(position));

        return itemView;
    }

    public void setNotifications(List<VehicleNotification> notifications) {
        // Stores the caller's list itself, not a copy, then redraws all rows.
        this.mNotifications = notifications;
        notifyDataSetChanged();
    }
}
