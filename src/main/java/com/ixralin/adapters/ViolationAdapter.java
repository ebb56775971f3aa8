/*
 * Fills each row of the given layout resource from one ViolationEntry, putting the key into tvKey
 * and the value into tvValue.
 */
package com.ixralin.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixralin.R;
import com.ixralin.pojos.ReportVehicleViolationSummary;

import java.util.List;

/**
 * The violation counts of one violation summary row: each violation's name and how many.
 */
public class ViolationAdapter extends ArrayAdapter<ReportVehicleViolationSummary.ViolationEntry> {

    /**
     * Kept because ArrayAdapter does not expose its resource, and getView inflates this layout
     * itself.
     */
    private final int mResource;

    public ViolationAdapter(Context context, int resource, List<ReportVehicleViolationSummary.ViolationEntry> items) {
        super(context, resource, items);
        mResource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row. A new row is inflated with attachToRoot false, since the list
        // adds it to the parent itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(mResource, parent, false);
        // The row's layout must contain tvKey and tvValue text views, or the casts and setText
        // calls fail.
        ReportVehicleViolationSummary.ViolationEntry entry = getItem(position);
        ((TextView) view.findViewById(R.id.tvKey)).setText(entry.key);
        ((TextView) view.findViewById(R.id.tvValue)).setText(entry.value);
        return view;
    }
}
