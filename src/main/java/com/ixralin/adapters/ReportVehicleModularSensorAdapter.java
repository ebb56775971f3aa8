/*
 * Shows a filterable list of sensor report rows, each with a plate, a date, minimum and maximum
 * calculated values, an address and the dt4924TemperatureSensor text. The caller passes the full
 * list to setmItems, which also makes it the shown list. After that, getCount, getItem and getView
 * read only the shown list. The Filter from getFilter builds a new list of the rows whose plate
 * contains the typed text. On publish it swaps that list in as the shown list and refreshes,
 * leaving the full list whole for the next search.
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
import com.ixralin.pojos.ReportModularSensorDetailItem;

import java.util.ArrayList;
import java.util.List;

public class ReportVehicleModularSensorAdapter extends ArrayAdapter<ReportModularSensorDetailItem>  implements Filterable {

    private Context mContext;
    /**
     * The full list as last set. Filtering reads from it but never changes it.
     */
    private List<ReportModularSensorDetailItem> mItems;
    /**
     * The rows now shown. It is the same list object as mItems until a filter publishes its own
     * new list, and it is null until setmItems is called.
     */
    private List<ReportModularSensorDetailItem> mFilteredItems;

    public ReportVehicleModularSensorAdapter(Context context, int textViewResourceId) {
        // Rows must come through setmItems, because the overrides below read only mFilteredItems
        // and ignore the ArrayAdapter's own list.
        super(context, textViewResourceId);
        this.mContext = context;
    }

    /**
     * Keeps the looked-up child views of one inflated row, so a recycled row skips findViewById.
     */
    public class ViewHolder {
        LinearLayout llContent;
        TextView tvPlate;
        TextView tvDate;
        TextView tvMinCalculatedValue;
        TextView tvMaxCalculatedValue;
        TextView tvAddress;
        TextView tvDT4924DigitalTempSensor;
    }

    @Override
    public int getCount() {
        // Before setmItems the shown list is null, and the count is zero.
        return mFilteredItems == null ? 0 : mFilteredItems.size();
    }

    @Override
    public ReportModularSensorDetailItem getItem(int position) {
        return mFilteredItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position in the shown list, so after a filter the same row can get a
        // different id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are inflated and looked up only for a new row. A recycled row brings its holder
        // back through the tag set here.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.item_report_modular_sensor_detail, parent, false);

            holder = new ViewHolder();
            holder.llContent = (LinearLayout) convertView.findViewById(R.id.llContent);
            holder.tvPlate = (TextView) convertView.findViewById(R.id.tvPlate);
            holder.tvDate = (TextView) convertView.findViewById(R.id.tvDate);
            holder.tvMinCalculatedValue = (TextView) convertView.findViewById(R.id.tvMinCalculatedValue);
            holder.tvMaxCalculatedValue = (TextView) convertView.findViewById(R.id.tvMaxCalculatedValue);
            holder.tvAddress = (TextView) convertView.findViewById(R.id.tvAddress);
            holder.tvDT4924DigitalTempSensor = (TextView) convertView.findViewById(R.id.tvDT4924DigitalTempSensor);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ReportModularSensorDetailItem item = getItem(position);

        // Every field is set on each call, because a recycled row still holds the previous row's
        // text. An empty value or the literal text "null" shows as blank, so a plate of "null"
        // gives "".
        holder.tvDate.setText(!TextUtils.isEmpty(item.date) && !"null".equals(item.date) ? item.date : "");
        holder.tvPlate.setText(!TextUtils.isEmpty(item.plate) && !"null".equals(item.plate) ? item.plate : "");
        // A null number is shown as 0 through the temperaturevalue format string. For example, a
        // null minCalculatedValue formats 0.
        holder.tvMinCalculatedValue.setText(mContext.getString(R.string.temperaturevalue, (item.minCalculatedValue == null ? 0 : item.minCalculatedValue)));
        holder.tvMaxCalculatedValue.setText(mContext.getString(R.string.temperaturevalue, (item.maxCalculatedValue == null ? 0 : item.maxCalculatedValue)));
        holder.tvAddress.setText(!TextUtils.isEmpty(item.address) && !"null".equals(item.address) ? item.address : "");
        holder.tvDT4924DigitalTempSensor.setText(!TextUtils.isEmpty(item.dt4924TemperatureSensor) && !"null".equals(item.dt4924TemperatureSensor) ? item.dt4924TemperatureSensor : "");

        // Rows are striped by their position in the shown list: rows 0, 2 and 4 get #e6e5eb and
        // rows 1, 3 and 5 get white. Both branches set a colour, so a recycled row never keeps the
        // wrong one.
        if (position % 2 == 0) {
            holder.llContent.setBackgroundColor(Color.parseColor("#e6e5eb"));
        } else {
            holder.llContent.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        return convertView;
    }

    public List<ReportModularSensorDetailItem> getmItems() {
        return mItems;
    }

    /**
     * Points both lists at the given one, which drops any earlier filter. It does not call
     * notifyDataSetChanged, so the caller does that if a shown list must update.
     */
    public void setmItems(List<ReportModularSensorDetailItem> mItems) {
        this.mItems = mItems;
        this.mFilteredItems = mItems;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the shown list with the new list from performFiltering, while mItems
                // stays whole.
                mFilteredItems = (List<ReportModularSensorDetailItem>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                ArrayList<ReportModularSensorDetailItem> FilteredArrayNames = new ArrayList<ReportModularSensorDetailItem>();

                // Both sides are lowercased, so matching ignores case. Typing "Ab" becomes "ab",
                // which keeps a plate "34 AB 12" because "34 ab 12" contains it. An empty text is
                // contained in every plate, so every row comes back.
                constraint = constraint.toString().toLowerCase();
                for (int i = 0; i < mItems.size(); i++) {
                    ReportModularSensorDetailItem dataNames = mItems.get(i);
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
