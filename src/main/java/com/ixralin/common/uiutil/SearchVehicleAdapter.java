/*
 * List rows for VehicleName items, built from the searchvehiclerow layout, each row showing the
 * vehicle's name.
 */
package com.ixralin.common.uiutil;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixralin.R;
import com.ixralin.common.util.VehicleName;

/**
 * Rows of the plate search (searchvehiclerow): the name of each vehicle added. Made through
 * SearchVehicleAdapter_.getInstance_.
 */
public class SearchVehicleAdapter extends ArrayAdapter<VehicleName> {

    public SearchVehicleAdapter(Context context) {
        // ArrayAdapter inflates searchvehiclerow and fills its vehicleno text view with the item's
        // toString.
        super(context, R.layout.searchvehiclerow, R.id.vehicleno);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        ((TextView) row.findViewById(R.id.vehicleno)).setText(getItem(position).getName());
        return row;
    }
}
