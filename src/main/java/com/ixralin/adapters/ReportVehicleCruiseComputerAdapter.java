/*
 * Shows cruise-computer report detail rows in a list, one row per item, with a case-insensitive
 * search on the plate. The caller passes the full list to setmItems, which also makes it the
 * visible list. getCount, getItem and getView then read only the visible list. The filter from
 * getFilter scans the full list, builds a new visible list of matches and calls
 * notifyDataSetChanged, so the list view asks for its rows again. Each row keeps its child views
 * in a ViewHolder stored as the view's tag, so a recycled view skips the lookups.
 */
package com.ixralin.adapters;

import android.annotation.SuppressLint;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixralin.R;
import com.ixralin.pojos.ReportCruiseComputerDetailItem;

import java.util.ArrayList;
import java.util.List;

public class ReportVehicleCruiseComputerAdapter extends ArrayAdapter<ReportCruiseComputerDetailItem> implements Filterable {

    /**
     * Full, unfiltered list; the filter scans it and never changes it.
     */
    private List<ReportCruiseComputerDetailItem> mItems;
    /**
     * The list rows are drawn from. It starts as the same list object as mItems and is replaced by
     * each published filter result.
     */
    private List<ReportCruiseComputerDetailItem> mFilteredItems;
    private Context mContext;

    public ReportVehicleCruiseComputerAdapter(Context mContext, int resource) {
        super(mContext, resource);
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // Returns zero until setmItems is called, so an adapter with no data shows an empty list.
        return mFilteredItems == null ? 0 : mFilteredItems.size();
    }

    @Override
    public ReportCruiseComputerDetailItem getItem(int position) {
        return mFilteredItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index in the current visible list, so the same item can get a
        // different id after filtering removes rows above it.
        return position;
    }

    /**
     * Fills a row from the item at this position. A new view is inflated only when no recycled
     * view is passed in.
     */
    @SuppressLint({"InflateParams", "ResourceAsColor"})
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder vh;
        if(view == null){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_report_cruise_computer_detail, parent, false);
            vh = new ViewHolder();

            vh.llContent = view.findViewById(R.id.llContent);
            vh.rlContent1 = view.findViewById(R.id.rlContent1);
            vh.rlContent2 = view.findViewById(R.id.rlContent2);
            vh.rlContent3 = view.findViewById(R.id.rlContent3);
            vh.rlContent4 = view.findViewById(R.id.rlContent4);
            vh.rlContent5 = view.findViewById(R.id.rlContent5);
            vh.tvMessageIncomingDate = view.findViewById(R.id.tvMessageIncomingDate);
            vh.tvMessageIncomingTime = view.findViewById(R.id.tvMessageIncomingTime);
            vh.tvFleet = view.findViewById(R.id.tvFleet);
            vh.tvGroup = view.findViewById(R.id.tvGroup);
            vh.tvPlate = view.findViewById(R.id.tvPlate);
            vh.tvDriver = view.findViewById(R.id.tvDriver);
            vh.tvSensorName1 = view.findViewById(R.id.tvSensorName1);
            vh.tvSensorValue1 = view.findViewById(R.id.tvSensorValue1);
            vh.tvSensorName2 = view.findViewById(R.id.tvSensorName2);
            vh.tvSensorValue2 = view.findViewById(R.id.tvSensorValue2);
            vh.tvSensorName3 = view.findViewById(R.id.tvSensorName3);
            vh.tvSensorValue3 = view.findViewById(R.id.tvSensorValue3);
            vh.tvSensorName4 = view.findViewById(R.id.tvSensorName4);
            vh.tvSensorValue4 = view.findViewById(R.id.tvSensorValue4);
            vh.tvSensorName5 = view.findViewById(R.id.tvSensorName5);
            vh.tvSensorValue5 = view.findViewById(R.id.tvSensorValue5);

            // Storing the holder in the tag lets the else branch reuse these lookups on every
            // later call with this view.
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }

        ReportCruiseComputerDetailItem item = getItem(position);

        // Each text is set on every call. It is blank when the field is empty, null or the literal
        // string "null", so a recycled row never keeps the previous item's text.
        vh.tvMessageIncomingDate.setText(!TextUtils.isEmpty(item.messageIncomingDate) && !"null".equals(item.messageIncomingDate) ? item.messageIncomingDate : "");
        vh.tvMessageIncomingTime.setText(!TextUtils.isEmpty(item.messageIncomingTime) && !"null".equals(item.messageIncomingTime) ? item.messageIncomingTime : "");
        vh.tvFleet.setText(!TextUtils.isEmpty(item.fleet) && !"null".equals(item.fleet) ? item.fleet : "");
        vh.tvGroup.setText(!TextUtils.isEmpty(item.group) && !"null".equals(item.group) ? item.group : "");
        vh.tvPlate.setText(!TextUtils.isEmpty(item.plate) && !"null".equals(item.plate) ? item.plate : "");
        vh.tvDriver.setText(!TextUtils.isEmpty(item.driverName) && !"null".equals(item.driverName) ? item.driverName : "");

        // A slot is hidden only when its sensor name is null; the value is not checked before it
        // is shown.
        if(item.getSensorName1() == null){
            vh.rlContent1.setVisibility(View.GONE);
        } else {
            // VISIBLE must be set here because a recycled view may have had this slot hidden by an
            // earlier item with no name in it.
            vh.rlContent1.setVisibility(View.VISIBLE);
            vh.tvSensorName1.setText(item.getSensorName1());
            vh.tvSensorValue1.setText(item.getSensorValue1());
        }

        if(item.getSensorName2() == null){
            vh.rlContent2.setVisibility(View.GONE);
        } else {
            vh.rlContent2.setVisibility(View.VISIBLE);
            vh.tvSensorName2.setText(item.getSensorName2());
            vh.tvSensorValue2.setText(item.getSensorValue2());
        }

        if(item.getSensorName3() == null){
            vh.rlContent3.setVisibility(View.GONE);
        } else {
            vh.rlContent3.setVisibility(View.VISIBLE);
            vh.tvSensorName3.setText(item.getSensorName3());
            vh.tvSensorValue3.setText(item.getSensorValue3());
        }

        if(item.getSensorName4() == null){
            vh.rlContent4.setVisibility(View.GONE);
        } else {
            vh.rlContent4.setVisibility(View.VISIBLE);
            vh.tvSensorName4.setText(item.getSensorName4());
            vh.tvSensorValue4.setText(item.getSensorValue4());
        }

        if(item.getSensorName5() == null){
            vh.rlContent5.setVisibility(View.GONE);
        } else {
            vh.rlContent5.setVisibility(View.VISIBLE);
            vh.tvSensorName5.setText(item.getSensorName5());
            vh.tvSensorValue5.setText(item.getSensorValue5());
        }

        // Rows alternate by position: 0, 2 and 4 get the first colour, and 1, 3 and 5 get #ffffff.
        // The colour is set on every call so a recycled view keeps no colour from its old
        // position.
        if(position % 2 == 0) {
            vh.llContent.setBackgroundColor(Color.parseColor("#e6e5eb"));
        } else {
            vh.llContent.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        return view;
    }

    public List<ReportCruiseComputerDetailItem> getmItems() {
        return mItems;
    }

    /**
     * Both fields take the same list object, which drops any earlier filter. No redraw is
     * triggered here, so a caller replacing data on screen has to call notifyDataSetChanged
     * itself.
     */
    public void setmItems(List<ReportCruiseComputerDetailItem> mItems) {
        this.mItems = mItems;
        this.mFilteredItems = mItems;
    }

    /**
     * Creates a new Filter on each call. As android.widget.Filter arranges, performFiltering runs
     * on a worker thread and publishResults runs on the main thread. setmItems must have been
     * called first, because the scan reads mItems.
     */
    public Filter getFilter() {
        Filter filter = new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Swaps in the match list and redraws; from here getCount and getItem index into
                // the matches only.
                mFilteredItems = (List<ReportCruiseComputerDetailItem>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                List<ReportCruiseComputerDetailItem> filteredArrayNames = new ArrayList<>();

                // Case-insensitive match on the plate
                constraint = constraint.toString().toLowerCase();
                // Keeps each item whose lowercased plate contains the lowercased query, in the
                // original order. For query "AB", plate "34 AB 12" becomes "34 ab 12", which
                // contains "ab", so that item stays. An empty query keeps every item, since every
                // string contains "".
                for (int i = 0; i < mItems.size(); i++) {
                    ReportCruiseComputerDetailItem metaInfo = mItems.get(i);
                    if (metaInfo.plate.toLowerCase().contains(constraint.toString())) {
                        filteredArrayNames.add(metaInfo);
                    }
                }

                results.count = filteredArrayNames.size();
                results.values = filteredArrayNames;

                return results;
            }
        };

        return filter;
    }

    /**
     * Holds the row's child views, found once when the row is inflated. There are five sensor
     * slots, each with a container that is shown or hidden plus a name text and a value text.
     */
    public class ViewHolder {

        LinearLayout llContent;
        RelativeLayout rlContent1;
        RelativeLayout rlContent2;
        RelativeLayout rlContent3;
        RelativeLayout rlContent4;
        RelativeLayout rlContent5;
        TextView tvMessageIncomingDate;
        TextView tvMessageIncomingTime;
        TextView tvFleet;
        TextView tvGroup;
        TextView tvPlate;
        TextView tvDriver;

        TextView tvSensorName1;
        TextView tvSensorValue1;
        TextView tvSensorName2;
        TextView tvSensorValue2;

        TextView tvSensorName3;
        TextView tvSensorValue3;
        TextView tvSensorName4;
        TextView tvSensorValue4;

        TextView tvSensorName5;
        TextView tvSensorValue5;
    }
}
