/*
 * Shows a filterable list of vehicle movement rows: fleet, group, plate, start and end date-times,
 * working, run, idle and stop times, distance, average speed and a note. setmItems passes in the
 * full list and makes it the shown list. getCount, getItem and getView read only that shown list.
 * The Filter from getFilter walks the full list on a worker thread and collects a new list of the
 * rows that match by plate. It then swaps that list in and calls notifyDataSetChanged, so the full
 * list stays whole for the next search.
 */
package com.ixralin.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixralin.R;
import com.ixralin.pojos.ReportVehicleMovementDetailItem;

import java.util.ArrayList;
import java.util.List;

public class ReportVehicleMovementDetailAdapter extends ArrayAdapter<ReportVehicleMovementDetailItem>  implements Filterable {

    private Context mContext;
    /**
     * The full list as last set. The filter reads it and never replaces it.
     */
    private List<ReportVehicleMovementDetailItem> mItems;
    /**
     * The rows now shown. It points at mItems after setmItems and at a new filtered list after
     * each publish.
     */
    private List<ReportVehicleMovementDetailItem> mFilteredItems;

    public ReportVehicleMovementDetailAdapter(Context context, int textViewResourceId) {
        // The ArrayAdapter's own list stays empty. Rows reach the screen only through setmItems,
        // because the overrides below read mFilteredItems.
        super(context, textViewResourceId);
        this.mContext = context;
    }

    /**
     * Keeps one row's looked-up views, so a recycled row can be refilled without searching its
     * layout again.
     */
    public class ViewHolder {
        LinearLayout llContent;
        TextView tvFleet;
        TextView tvGroup;
        TextView tvPlate;
        TextView tvStartDate;
        TextView tvStartTime;
        TextView tvEndDate;
        TextView tvEndTime;
        TextView tvStartDateTime;
        TextView tvEndDateTime;
        TextView tvWorkingTime;
        TextView tvRunTime;
        TextView tvMovementDistance;
        TextView tvIdleTime;
        TextView tvStopTime;
        TextView tvAverageSpeed;
        TextView tvMovementReport;
    }

    @Override
    public int getCount() {
        // Before setmItems the shown list is null, so zero rows are reported.
        return mFilteredItems == null ? 0 : mFilteredItems.size();
    }

    @Override
    public ReportVehicleMovementDetailItem getItem(int position) {
        // The position indexes the shown list, so after a filter position 0 is the first match,
        // not the first row of the full list.
        return mFilteredItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position in the shown list, so ids shift when the filter changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a row with nothing to recycle is inflated and looked up. Otherwise the holder
        // stored as the view's tag is reused.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.item_report_vehicle_movement_detail, parent, false);

            holder = new ViewHolder();
            holder.llContent = (LinearLayout) convertView.findViewById(R.id.llContent);
            holder.tvFleet = (TextView) convertView.findViewById(R.id.tvFleet);
            holder.tvGroup = (TextView) convertView.findViewById(R.id.tvGroup);
            holder.tvPlate = (TextView) convertView.findViewById(R.id.tvPlate);
            holder.tvStartDate = (TextView) convertView.findViewById(R.id.tvStartDate);
            holder.tvStartTime = (TextView) convertView.findViewById(R.id.tvStartTime);
            holder.tvEndDate = (TextView) convertView.findViewById(R.id.tvEndDate);
            holder.tvEndTime = (TextView) convertView.findViewById(R.id.tvEndTime);
            holder.tvStartDateTime = (TextView) convertView.findViewById(R.id.tvStartDateTime);
            holder.tvEndDateTime = (TextView) convertView.findViewById(R.id.tvEndDateTime);
            holder.tvWorkingTime = (TextView) convertView.findViewById(R.id.tvWorkingTime);
            holder.tvRunTime = (TextView) convertView.findViewById(R.id.tvRunTime);
            holder.tvMovementDistance = (TextView) convertView.findViewById(R.id.tvMovementDistance);
            holder.tvIdleTime = (TextView) convertView.findViewById(R.id.tvIdleTime);
            holder.tvStopTime = (TextView) convertView.findViewById(R.id.tvStopTime);
            holder.tvAverageSpeed = (TextView) convertView.findViewById(R.id.tvAverageSpeed);
            holder.tvMovementReport = (TextView) convertView.findViewById(R.id.tvMovementReport);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ReportVehicleMovementDetailItem item = getItem(position);

        // Each text is set on every call, because a recycled row would otherwise keep the previous
        // row's values. An empty value or the literal text "null" gives "", so a fleetName of
        // "null" shows blank.
        holder.tvFleet.setText(!TextUtils.isEmpty(item.fleetName) && !"null".equals(item.fleetName) ? item.fleetName : "");
        holder.tvGroup.setText(!TextUtils.isEmpty(item.groupName) && !"null".equals(item.groupName) ? item.groupName : "");
        holder.tvPlate.setText(!TextUtils.isEmpty(item.plate) && !"null".equals(item.plate) ? item.plate : "");
        // The start and end use the single startDateTime and endDateTime strings, shown exactly as
        // received.
        holder.tvStartDateTime.setText(!TextUtils.isEmpty(item.startDateTime) && !"null".equals(item.startDateTime) ? item.startDateTime : "");
        holder.tvEndDateTime.setText(!TextUtils.isEmpty(item.endDateTime) && !"null".equals(item.endDateTime) ? item.endDateTime : "");
        holder.tvWorkingTime.setText(!TextUtils.isEmpty(item.workTime) && !"null".equals(item.workTime) ? item.workTime : "");
        holder.tvRunTime.setText(!TextUtils.isEmpty(item.runTime) && !"null".equals(item.runTime) ? item.runTime : "");
        // Distance, times and speed arrive as strings and are shown as received, with no number
        // formatting in this adapter.
        holder.tvMovementDistance.setText(!TextUtils.isEmpty(item.movementDistance) && !"null".equals(item.movementDistance) ? item.movementDistance : "");
        holder.tvIdleTime.setText(!TextUtils.isEmpty(item.idleTime) && !"null".equals(item.idleTime) ? item.idleTime : "");
        holder.tvStopTime.setText(!TextUtils.isEmpty(item.stopTime) && !"null".equals(item.stopTime) ? item.stopTime : "");
        holder.tvAverageSpeed.setText(!TextUtils.isEmpty(item.avgSpeed) && !"null".equals(item.avgSpeed) ? item.avgSpeed : "");
        // The note field fills tvMovementReport.
        holder.tvMovementReport.setText(!TextUtils.isEmpty(item.note) && !"null".equals(item.note) ? item.note : "");


        // Rows are striped by their position in the shown list: even positions such as 0 and 2 get
        // #e6e5eb, and odd ones get white. Both branches set the colour, so a recycled row never
        // keeps the wrong shade.
        if (position % 2 == 0) {
            holder.llContent.setBackgroundColor(Color.parseColor("#e6e5eb"));
        } else {
            holder.llContent.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        return convertView;
    }

    public List<ReportVehicleMovementDetailItem> getmItems() {
        return mItems;
    }

    public void setmItems(List<ReportVehicleMovementDetailItem> mItems) {
        // Points both lists at the given list, which clears any filter. Callers call
        // notifyDataSetChanged afterwards for a visible list to update.
        this.mItems = mItems;
        this.mFilteredItems = mItems;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread and shows the rows performFiltering matched.
                mFilteredItems = (List<ReportVehicleMovementDetailItem>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A new list is built on each run, so mItems is never changed by filtering.
                FilterResults filterResults = new FilterResults();
                ArrayList<ReportVehicleMovementDetailItem> FilteredArrayNames = new ArrayList<ReportVehicleMovementDetailItem>();

                // Lowercasing here and on each plate makes the match ignore case. Typing "XY"
                // keeps a plate "12 xy 34". An empty text matches every plate, so every row is
                // returned.
                constraint = constraint.toString().toLowerCase();
                // The rows whose plate holds the text, as in the other report lists.
                for (int i = 0; i < mItems.size(); i++) {
                    ReportVehicleMovementDetailItem dataNames = mItems.get(i);
                    if (dataNames.plate.toLowerCase().contains(constraint.toString())) {
                        FilteredArrayNames.add(dataNames);
                    }
                }
                // The count is set alongside the values, as FilterResults expects.
                filterResults.count = FilteredArrayNames.size();
                filterResults.values = FilteredArrayNames;
                return filterResults;
            }
        };
    }
}
