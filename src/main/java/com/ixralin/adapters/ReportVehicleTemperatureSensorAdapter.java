/*
 * Shows a filterable list of temperature readings, each row with a time, a temperature, an address
 * and a plate. setmItems stores the full list and makes it the shown list. The count, item and
 * view methods read only the shown list. The Filter from getFilter collects the rows whose plate
 * contains the typed text into a new list. It swaps that list in and refreshes, so the full list
 * stays whole for later searches.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixralin.R;
import com.ixralin.pojos.ReportIITemperatureSensorDetailItem;

import java.util.ArrayList;
import java.util.List;

public class ReportVehicleTemperatureSensorAdapter extends ArrayAdapter<ReportIITemperatureSensorDetailItem>  implements Filterable {

    private Context mContext;
    /**
     * The full list as last set. Filtering reads it but does not change it.
     */
    private List<ReportIITemperatureSensorDetailItem> mItems;
    /**
     * The rows now shown. It is the same object as mItems until a filter publishes a new list.
     */
    private List<ReportIITemperatureSensorDetailItem> mFilteredItems;

    public ReportVehicleTemperatureSensorAdapter(Context context, int textViewResourceId) {
        // Rows come only through setmItems, because the overrides below ignore the ArrayAdapter's
        // own list.
        super(context, textViewResourceId);
        this.mContext = context;
    }

    public class ViewHolder {
        RelativeLayout rlContent;
        TextView tvDate;
        TextView tvVehicleTemperature;
        TextView tvAddress;
        TextView tvPlate;
    }

    @Override
    public int getCount() {
        // Zero rows until setmItems has been called.
        return mFilteredItems == null ? 0 : mFilteredItems.size();
    }

    @Override
    public ReportIITemperatureSensorDetailItem getItem(int position) {
        return mFilteredItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position in the shown list, so it changes when a filter changes the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its views looked up once. A recycled row gets them back from
        // its tag.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.item_report_temperature_sensor_detail, parent, false);

            holder = new ViewHolder();
            holder.rlContent = (RelativeLayout) convertView.findViewById(R.id.rlContent);
            holder.tvDate = (TextView) convertView.findViewById(R.id.tvDate);
            holder.tvVehicleTemperature = (TextView) convertView.findViewById(R.id.tvVehicleTemperature);
            holder.tvAddress = (TextView) convertView.findViewById(R.id.tvAddress);
            holder.tvPlate = (TextView) convertView.findViewById(R.id.tvPlate);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ReportIITemperatureSensorDetailItem item = getItem(position);

        // The time field fills tvDate. Like the other texts, it shows blank when it is empty or
        // the literal "null".
        holder.tvDate.setText(!TextUtils.isEmpty(item.time) && !"null".equals(item.time) ? item.time : "");
        // A null temperature is formatted as 0 with the temperaturevalue string, so a missing
        // reading is shown as a zero value.
        holder.tvVehicleTemperature.setText(mContext.getString(R.string.temperaturevalue, (item.temperature == null ? 0 : item.temperature)));
        holder.tvAddress.setText(!TextUtils.isEmpty(item.address) && !"null".equals(item.address) ? item.address : "");
        holder.tvPlate.setText(!TextUtils.isEmpty(item.plate) && !"null".equals(item.plate) ? item.plate : "");

        // Stripes rows by position in the shown list: rows 0 and 2 get #e6e5eb, and rows 1 and 3
        // get white. Both branches set a colour, so a recycled row is always repainted.
        if (position % 2 == 0) {
            holder.rlContent.setBackgroundColor(Color.parseColor("#e6e5eb"));
        } else {
            holder.rlContent.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        return convertView;
    }

    public List<ReportIITemperatureSensorDetailItem> getmItems() {
        return mItems;
    }

    public void setmItems(List<ReportIITemperatureSensorDetailItem> mItems) {
        // Sharing one list between both fields clears any earlier filter. The caller calls
        // notifyDataSetChanged for a visible list to refresh.
        this.mItems = mItems;
        this.mFilteredItems = mItems;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Shows the new filtered list, while mItems keeps every row.
                mFilteredItems = (List<ReportIITemperatureSensorDetailItem>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                ArrayList<ReportIITemperatureSensorDetailItem> FilteredArrayNames = new ArrayList<ReportIITemperatureSensorDetailItem>();

                // Text and plate are both lowercased, so "ab" and "AB" match alike. An empty text
                // is in every plate, so all rows stay.
                constraint = constraint.toString().toLowerCase();
                for (int i = 0; i < mItems.size(); i++) {
                    ReportIITemperatureSensorDetailItem dataNames = mItems.get(i);
                    if (dataNames.plate.toLowerCase().contains(constraint.toString())) {
                        FilteredArrayNames.add(dataNames);
                    }
                }
                filterResults.count = FilteredArrayNames.size();
                filterResults.values = FilteredArrayNames;
                return filterResults;
            }
        };
    }
}
