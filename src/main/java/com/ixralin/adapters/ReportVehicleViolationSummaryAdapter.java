/*
 * Shows one card per vehicle-violation summary detail, with plate, fleet, group and driver text
 * and a nested ListView of that detail's violations, and lets the list be narrowed by plate.
 * setmItems stores the full list and makes it the visible list. The filter from getFilter searches
 * the full list mItems; publishing its result swaps the visible list mFilteredItems and redraws.
 * getCount and getItem read only mFilteredItems, so the list held by the ArrayAdapter superclass
 * plays no part in what is shown.
 */
package com.ixralin.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.TextView;

import com.ixralin.R;
import com.ixralin.pojos.ReportVehicleViolationSummary;

import java.util.ArrayList;
import java.util.List;

public class ReportVehicleViolationSummaryAdapter extends ArrayAdapter<ReportVehicleViolationSummary.Detail>
        implements Filterable {

    private Context mContext;
    private List<ReportVehicleViolationSummary.Detail> mItems;
    /**
     * Visible list: it starts as the same reference as mItems and is replaced by each published
     * filter result.
     */
    private List<ReportVehicleViolationSummary.Detail> mFilteredItems;

    public ReportVehicleViolationSummaryAdapter(Context context, int resource) {
        super(context, resource);
        mContext = context;

    }


    @Override
    public int getCount() {
        // Zero until setmItems is called, so the list renders empty before data arrives.
        return mFilteredItems == null ? 0 : mFilteredItems.size();
    }

    @Override
    public ReportVehicleViolationSummary.Detail getItem(int position) {
        return mFilteredItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row inflates the layout and caches its view lookups in a ViewHolder tag, so later
        // binds of a recycled row skip findViewById.
        if (convertView == null) {

            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_report_vehicle_violation_summaryl, parent, false);
            holder = new ViewHolder();
            holder.tvPlate = (TextView) convertView.findViewById(R.id.tvPlate);
            holder.tvFilo = (TextView) convertView.findViewById(R.id.tvFilo);
            holder.tvGroup = (TextView) convertView.findViewById(R.id.tvGroup);
            holder.tvDriver = (TextView) convertView.findViewById(R.id.tvDriver);
            holder.lvViolations = (ListView) convertView.findViewById(R.id.lvViolations);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ReportVehicleViolationSummary.Detail item = getItem(position);

        // A missing value, an empty string or the literal text "null" all show as " -- "; e.g.
        // plate "null" displays " -- ".
        holder.tvPlate.setText(TextUtils.isEmpty(item.plate) || "null".equals(item.plate) ? " -- " : item.plate);
        holder.tvFilo.setText(TextUtils.isEmpty(item.fleet) || "null".equals(item.fleet) ? " -- " : item.fleet);
        holder.tvGroup.setText(TextUtils.isEmpty(item.group) || "null".equals(item.group) ? " -- " : item.group);
        holder.tvDriver.setText(TextUtils.isEmpty(item.driver) || "null".equals(item.driver) ? " -- " : item.driver);

        // A fresh ViolationAdapter is built on every bind, so the nested list shows the current
        // item even when the row view is recycled.
        ViolationAdapter violationAdapter = new ViolationAdapter(mContext, R.layout.item_violation, item.violationList);
        holder.lvViolations.setAdapter(violationAdapter);

        return convertView;
    }

    public List<ReportVehicleViolationSummary.Detail> getmItems() {
        return mItems;
    }

    public void setmItems(List<ReportVehicleViolationSummary.Detail> mItems) {
        this.mItems = mItems;
        // Both fields share one list, so any earlier filter result is dropped and the whole list
        // becomes visible; callers need notifyDataSetChanged to redraw.
        this.mFilteredItems = mItems;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread after performFiltering has finished on the Filter's worker
                // thread.
                mFilteredItems = (List<ReportVehicleViolationSummary.Detail>) results.values; // has the filtered values
                notifyDataSetChanged();  // notifies the data with new filtered values
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();        // Holds the results of a filtering op

                ArrayList<ReportVehicleViolationSummary.Detail> FilteredArrayNames = new ArrayList<ReportVehicleViolationSummary.Detail>();

                // The query and each plate are both lowercased, so "ab" matches plate "34 AB 12";
                // an empty query matches every item because contains("") is true.
                constraint = constraint.toString().toLowerCase();

                for (int i = 0; i < mItems.size(); i++) {
                    ReportVehicleViolationSummary.Detail dataNames = mItems.get(i);
                    if (dataNames.plate.toLowerCase().contains(constraint.toString())) {
                        FilteredArrayNames.add(dataNames);
                    }
                }

                results.count = FilteredArrayNames.size();
                results.values = FilteredArrayNames;

                return results;
            }
        };
    }

    public class ViewHolder {
        TextView tvPlate;
        TextView tvFilo;
        TextView tvGroup;
        TextView tvDriver;
        ListView lvViolations;
    }
}
