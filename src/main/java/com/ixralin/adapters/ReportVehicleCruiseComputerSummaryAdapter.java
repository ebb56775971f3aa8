/*
 * Shows cruise-computer summary rows, one per item, with a case-insensitive search on the date
 * text. setmItems stores the full list and also makes it the visible list. getCount, getItem and
 * getView read the visible list. The filter from getFilter replaces the visible list with matches
 * taken from the full list and calls notifyDataSetChanged. Rows keep their child views in a
 * ViewHolder held in the view's tag, so recycled views skip the lookups.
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
import android.widget.TextView;

import com.ixralin.R;
import com.ixralin.pojos.ReportVehicleCruiseComputerSummaryItem;

import java.util.ArrayList;
import java.util.List;

public class ReportVehicleCruiseComputerSummaryAdapter extends ArrayAdapter<ReportVehicleCruiseComputerSummaryItem> implements Filterable {

    /**
     * Full list; filtering reads it and never changes it.
     */
    private List<ReportVehicleCruiseComputerSummaryItem> mItems;
    /**
     * Visible list. It is the same object as mItems until a filter publishes a new list.
     */
    private List<ReportVehicleCruiseComputerSummaryItem> mFilteredItems;
    private Context mContext;

    public ReportVehicleCruiseComputerSummaryAdapter(Context mContext, int resource) {
        super(mContext, resource);
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // Returns zero before setmItems is called, so an adapter with no data shows nothing.
        return mFilteredItems == null ? 0 : mFilteredItems.size();
    }

    @Override
    public ReportVehicleCruiseComputerSummaryItem getItem(int position) {
        return mFilteredItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the index in the visible list, so an item's id changes when filtering removes
        // rows above it.
        return position;
    }

    @SuppressLint({"InflateParams", "ResourceAsColor"})
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder vh;
        if(view == null){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_report_cruise_computer_summary, parent, false);
            vh = new ViewHolder();

            vh.llContent = view.findViewById(R.id.llContent);
            vh.tvDate = view.findViewById(R.id.tvDate);
            vh.tvKm = view.findViewById(R.id.tvKm);
            vh.tvGpsKm = view.findViewById(R.id.tvGpsKm);
            vh.tvWorkTimeHour = view.findViewById(R.id.tvWorkTimeHour);
            vh.tvFuelLiter = view.findViewById(R.id.tvFuelLiter);

            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }

        ReportVehicleCruiseComputerSummaryItem item = getItem(position);

        // Each field is blank when it is empty, null or the literal "null". All five texts are set
        // on every call, so a recycled row does not show the previous item's values.
        vh.tvDate.setText(!TextUtils.isEmpty(item.date) && !"null".equals(item.date) ? item.date : "");
        vh.tvKm.setText(!TextUtils.isEmpty(item.km) && !"null".equals(item.km) ? item.km : "");
        vh.tvGpsKm.setText(!TextUtils.isEmpty(item.gpsKm) && !"null".equals(item.gpsKm) ? item.gpsKm : "");
        vh.tvWorkTimeHour.setText(!TextUtils.isEmpty(item.totalWorkTimeOfMu) && !"null".equals(item.totalWorkTimeOfMu) ? item.totalWorkTimeOfMu : "");
        vh.tvFuelLiter.setText(!TextUtils.isEmpty(item.fuelUsed) && !"null".equals(item.fuelUsed) ? item.fuelUsed : "");

        // Even positions get the first colour and odd ones get #ffffff. The colour is set again on
        // each call because views are recycled across positions.
        if(position % 2 == 0) {
            vh.llContent.setBackgroundColor(Color.parseColor("#e6e5eb"));
        } else {
            vh.llContent.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        return view;
    }

    public List<ReportVehicleCruiseComputerSummaryItem> getmItems() {
        return mItems;
    }

    /**
     * The same list object goes into both fields, which drops any earlier filter; no redraw is
     * triggered here.
     */
    public void setmItems(List<ReportVehicleCruiseComputerSummaryItem> mItems) {
        this.mItems = mItems;
        this.mFilteredItems = mItems;
    }

    public Filter getFilter() {
        Filter filter = new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Runs on the main thread after performFiltering; from here getCount returns the
                // number of matches.
                mFilteredItems = (List<ReportVehicleCruiseComputerSummaryItem>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                List<ReportVehicleCruiseComputerSummaryItem> filteredArrayNames = new ArrayList<>();

                // Case-insensitive match on the date
                constraint = constraint.toString().toLowerCase();
                // Keeps items whose lowercased date contains the lowercased query, in the original
                // order. An empty query keeps all items, and a query of "03" keeps any date with
                // "03" anywhere in it. setmItems must have been called first, because the loop
                // reads mItems.
                for (int i = 0; i < mItems.size(); i++) {
                    ReportVehicleCruiseComputerSummaryItem metaInfo = mItems.get(i);
                    if (metaInfo.date.toLowerCase().contains(constraint.toString())) {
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
     * Child views of one summary row, looked up once when the row is inflated.
     */
    public class ViewHolder {
        LinearLayout llContent;
        TextView tvDate;
        TextView tvKm;
        TextView tvGpsKm;
        TextView tvWorkTimeHour;
        TextView tvFuelLiter;
    }
}
