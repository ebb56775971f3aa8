/*
 * Lists fuel load summary rows (driver, amount, total km, fuel company) and narrows them to
 * drivers that match a typed text. The full list set through setmItems stays in mItems.
 * mFilteredItems holds what is shown, and getCount, getItem and getView read from it. Filtering
 * builds a fresh list from mItems off the UI thread, and publishResults installs it and refreshes
 * the list. Filtering before setmItems has no list to scan.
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
import com.ixralin.pojos.ReportFuelLoadSummaryItem;

import java.util.ArrayList;
import java.util.List;

public class ReportVehicleFuelLoadSummaryAdapter extends ArrayAdapter<ReportFuelLoadSummaryItem> implements Filterable {
    /**
     * Unfiltered rows. Filtering never changes this list, so clearing the text restores every row.
     */
    private List<ReportFuelLoadSummaryItem> mItems;
    /**
     * Shown rows. This points to the same list as mItems until the first filter result replaces
     * it.
     */
    private List<ReportFuelLoadSummaryItem> mFilteredItems;
    private Context mContext;

    public ReportVehicleFuelLoadSummaryAdapter(Context context, int resource) {
        super(context, resource);
        mContext = context;
    }

    @Override
    public int getCount() {
        // Returns zero until setmItems runs, so the list can be attached before data arrives.
        return (mFilteredItems == null) ? 0 : mFilteredItems.size();
    }

    @Override
    public ReportFuelLoadSummaryItem getItem(int i) {
        // The position indexes the filtered list, not the full one, so position 0 is the first
        // matching row.
        return mFilteredItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public List<ReportFuelLoadSummaryItem> getmItems() {
        return mItems;
    }

    public void setmItems(List<ReportFuelLoadSummaryItem> mItems) {
        this.mItems = mItems;
        // Any earlier filter result is dropped here.
        mFilteredItems = mItems;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // Only a fresh row inflates the layout and looks up its five views; a recycled row takes
        // its holder from its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_report_fuel_load_summary, parent, false);
            mHolder = new ViewHolder();
            mHolder.llContent = (LinearLayout) convertView.findViewById(R.id.llContent);
            mHolder.tvDriver = (TextView) convertView.findViewById(R.id.tvDriver);
            mHolder.tvAmount = (TextView) convertView.findViewById(R.id.tvAmount);
            mHolder.tvTotalKm = (TextView) convertView.findViewById(R.id.tvTotalKm);
            mHolder.tvFuelCompany = (TextView) convertView.findViewById(R.id.tvFuelCompany);

            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        final ReportFuelLoadSummaryItem item = getItem(position);

        // Shows blank for null, empty or the literal text "null", e.g. totalKm "null" shows
        // nothing. Setting every field also overwrites the recycled row's old values.
        mHolder.tvDriver.setText((TextUtils.isEmpty(item.driver) || "null".equals(item.driver)) ? "" : item.driver);
        mHolder.tvAmount.setText((TextUtils.isEmpty(item.amount) || "null".equals(item.amount)) ? "" : item.amount);
        mHolder.tvTotalKm.setText((TextUtils.isEmpty(item.totalKm) || "null".equals(item.totalKm)) ? "" : item.totalKm);
        mHolder.tvFuelCompany.setText((TextUtils.isEmpty(item.fuelCompany) || "null".equals(item.fuelCompany)) ? "" : item.fuelCompany);

        // Even positions are grey and odd ones white. Parity follows the shown position, so the
        // stripes still alternate after filtering.
        if (position % 2 == 0) {
            mHolder.llContent.setBackgroundColor(Color.parseColor("#e6e5eb"));
        } else {
            mHolder.llContent.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        return convertView;
    }

    public class ViewHolder {
        LinearLayout llContent;
        TextView tvDriver;
        TextView tvAmount;
        TextView tvTotalKm;
        TextView tvFuelCompany;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                mFilteredItems = (List<ReportFuelLoadSummaryItem>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<ReportFuelLoadSummaryItem> filteredResults = new ArrayList<>();
                // Case-insensitive substring match on driver: "TWO" becomes "two" and keeps driver
                // "Driver Two". An empty text matches every row.
                constraint = constraint.toString().toLowerCase();
                for (int i = 0; i < mItems.size(); i++) {
                    ReportFuelLoadSummaryItem item = mItems.get(i);
                    if (item.driver.toLowerCase().contains(constraint.toString())) {
                        filteredResults.add(item);
                    }
                }
                // count mirrors the list size; publishResults reads only values.
                results.count = filteredResults.size();
                results.values = filteredResults;
                return results;
            }

        };
    }
}
