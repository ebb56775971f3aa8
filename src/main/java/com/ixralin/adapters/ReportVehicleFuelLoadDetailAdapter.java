/*
 * Shows fuel load detail rows (date, driver, amount, station, fuel company) in a list and narrows
 * them by driver name. setmItems stores the full list and shows all of it. The filter builds a new
 * list from mItems, and publishResults swaps it into mFilteredItems, which getCount, getItem and
 * getView all read. The ArrayAdapter's own storage is never filled, so every row comes from these
 * two fields. setmItems must run before filtering, since performFiltering walks mItems.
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
import com.ixralin.pojos.ReportFuelLoadDetailItem;

import java.util.ArrayList;
import java.util.List;

public class ReportVehicleFuelLoadDetailAdapter extends ArrayAdapter<ReportFuelLoadDetailItem> implements Filterable {
    /**
     * Full list as last given to setmItems; every filter pass scans this list.
     */
    private List<ReportFuelLoadDetailItem> mItems;
    /**
     * Rows currently shown: after setmItems this is the same list object as mItems, otherwise the
     * list from the latest filter pass.
     */
    private List<ReportFuelLoadDetailItem> mFilteredItems;
    private Context mContext;

    public ReportVehicleFuelLoadDetailAdapter(Context context, int resource) {
        super(context, resource);
        mContext = context;
    }

    @Override
    public int getCount() {
        // Null before setmItems counts as an empty list, so the ListView draws nothing.
        return (mFilteredItems == null) ? 0 : mFilteredItems.size();
    }

    @Override
    public ReportFuelLoadDetailItem getItem(int i) {
        return mFilteredItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift whenever the filter changes which rows are
        // shown.
        return i;
    }

    public List<ReportFuelLoadDetailItem> getmItems() {
        return mItems;
    }

    public void setmItems(List<ReportFuelLoadDetailItem> mItems) {
        this.mItems = mItems;
        // Resets any earlier filter: both fields point at the same list, so every item shows until
        // the next filter pass.
        mFilteredItems = mItems;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // A recycled row already carries its ViewHolder in its tag, so the findViewById lookups
        // run only once per inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_report_fuel_load_detail, parent, false);
            mHolder = new ViewHolder();
            mHolder.llContent = (LinearLayout) convertView.findViewById(R.id.llContent);
            mHolder.tvDate = (TextView) convertView.findViewById(R.id.tvDate);
            mHolder.tvDriver = (TextView) convertView.findViewById(R.id.tvDriver);
            mHolder.tvAmount = (TextView) convertView.findViewById(R.id.tvAmount);
            mHolder.tvStation = (TextView) convertView.findViewById(R.id.tvStation);
            mHolder.tvFuelCompany = (TextView) convertView.findViewById(R.id.tvFuelCompany);

            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        final ReportFuelLoadDetailItem item = getItem(position);

        // Empty values and the literal text "null" both show as blank, e.g. date "null" -> "".
        // Every field is set on each bind, so a recycled row never keeps the previous item's text.
        mHolder.tvDate.setText((TextUtils.isEmpty(item.date) || "null".equals(item.date)) ? "" : item.date);
        mHolder.tvDriver.setText((TextUtils.isEmpty(item.driver) || "null".equals(item.driver)) ? "" : item.driver);
        mHolder.tvAmount.setText((TextUtils.isEmpty(item.amount) || "null".equals(item.amount)) ? "" : item.amount);
        mHolder.tvStation.setText((TextUtils.isEmpty(item.station) || "null".equals(item.station)) ? "" : item.station);
        mHolder.tvFuelCompany.setText((TextUtils.isEmpty(item.fuelCompany) || "null".equals(item.fuelCompany)) ? "" : item.fuelCompany);

        // Stripes by position: rows 0, 2 and 4 get grey #e6e5eb and odd rows get white. Both
        // branches set a color because a recycled row keeps its last background.
        if (position % 2 == 0) {
            mHolder.llContent.setBackgroundColor(Color.parseColor("#e6e5eb"));
        } else {
            mHolder.llContent.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        return convertView;
    }

    public class ViewHolder {
        LinearLayout llContent;
        TextView tvDate;
        TextView tvDriver;
        TextView tvAmount;
        TextView tvStation;
        TextView tvFuelCompany;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread after performFiltering; replacing the shown list and
                // notifying the adapter redraws the rows.
                mFilteredItems = (List<ReportFuelLoadDetailItem>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<ReportFuelLoadDetailItem> filteredResults = new ArrayList<>();
                // Lowercasing both sides makes the match case-insensitive: "DRI" becomes "dri" and
                // matches driver "Driver A" through "driver a". An empty constraint is contained
                // in every string, so it keeps all items.
                constraint = constraint.toString().toLowerCase();
                // Runs off the UI thread. It builds a new list rather than changing mItems, so the
                // full list survives for the next pass.
                for (int i = 0; i < mItems.size(); i++) {
                    ReportFuelLoadDetailItem item = mItems.get(i);
                    if (item.driver.toLowerCase().contains(constraint.toString())) {
                        filteredResults.add(item);
                    }
                }
                results.count = filteredResults.size();
                results.values = filteredResults;
                return results;
            }

        };
    }
}
