/*
 * Shows dynamic-sensor report rows built from each item's label/value map, with a case-insensitive
 * plate search. Known keys fill a fixed static block, and every other key gets its own inflated
 * row, so the shape of a row depends on its item. Because of that, getView reuses a view only when
 * its ViewHolder was built for the same item object; otherwise it builds a new row. setmItems
 * stores the full list as both the full and the visible list. The filter replaces the visible list
 * with the matches and calls notifyDataSetChanged.
 */
package com.ixralin.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixralin.R;
import com.ixralin.pojos.ReportDynamicSensorDetailItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReportVehicleDynamicSensorAdapter extends ArrayAdapter<ReportDynamicSensorDetailItem> implements Filterable {

    /**
     * Full list; the filter scans it and never changes it.
     */
    private List<ReportDynamicSensorDetailItem> mItems;
    /**
     * Visible list. It is the same object as mItems until a filter result replaces it.
     */
    private List<ReportDynamicSensorDetailItem> mFilteredItems;
    private Context mContext;

    public ReportVehicleDynamicSensorAdapter(Context mContext, int resource) {
        super(mContext, resource);
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // Returns zero until setmItems is called.
        return mFilteredItems == null ? 0 : mFilteredItems.size();
    }

    @Override
    public ReportDynamicSensorDetailItem getItem(int position) {
        return mFilteredItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position in the visible list, so it changes when filtering moves an item.
        return position;
    }

    @SuppressLint({"InflateParams", "ResourceAsColor"})
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder vh;
        // The reuse test compares object identity with the item at this position. A recycled view
        // built for another item, even one with equal content, is dropped and rebuilt. The cast
        // relies on every view this adapter returns carrying the ViewHolder tag set below.
        if(view == null || ((ViewHolder) view.getTag()).item != getItem(position)){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_report_dynamic_sensor_detail, parent, false);
            vh = new ViewHolder();

            vh.llContentStatic = view.findViewById(R.id.llContentStatic);
            vh.llContentDynamic = view.findViewById(R.id.llContentDynamic);

            ReportDynamicSensorDetailItem data = mFilteredItems.get(position);
            // Records which item this row was built for; the reuse test reads it on later calls.
            vh.item = data;

            LayoutInflater inflater = (LayoutInflater) mContext.getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflated with no parent, so the addView calls below supply MATCH_PARENT layout
            // params explicitly. One static block is shared by all map entries of this item.
            View staticItem = inflater.inflate(R.layout.static_item_report_for_dynamic_sensor, null);

            // Entries are handled in whatever order the map's entry set yields them.
            for (Map.Entry<String, ReportDynamicSensorDetailItem.LabelValue> entry : data.getFieldNameValueMap().entrySet()) {

                // A dynamic row is inflated for every entry but attached only in the default
                // branch.
                View dynamicItem = inflater.inflate(R.layout.dynamic_item_report_for_dynamic_sensor, null);

                // The same static views are looked up again on each pass, so all known keys write
                // into one block.
                TextView tvDate = staticItem.findViewById(R.id.tvDate);
                TextView tvDateValue = staticItem.findViewById(R.id.tvDateValue);
                TextView tvFleet = staticItem.findViewById(R.id.tvFleet);
                TextView tvFleetValue = staticItem.findViewById(R.id.tvFleetValue);
                TextView tvGroup = staticItem.findViewById(R.id.tvGroup);
                TextView tvGroupValue = staticItem.findViewById(R.id.tvGroupValue);
                TextView tvPlate = staticItem.findViewById(R.id.tvPlate);
                TextView tvPlateValue = staticItem.findViewById(R.id.tvPlateValue);
                TextView tvAddress = staticItem.findViewById(R.id.tvAddress);
                TextView tvAddressValue = staticItem.findViewById(R.id.tvAddressValue);
                TextView tvLatitude = staticItem.findViewById(R.id.tvLatitude);
                TextView tvLatitudeValue = staticItem.findViewById(R.id.tvLatitudeValue);
                TextView tvLongitude = staticItem.findViewById(R.id.tvLongitude);
                TextView tvLongitudeValue = staticItem.findViewById(R.id.tvLongitudeValue);

                TextView tvFieldName = dynamicItem.findViewById(R.id.tvFieldName);
                TextView tvFieldValue = dynamicItem.findViewById(R.id.tvFieldValue);

                // Known keys fill the static block; any other key gets its own dynamic row
                switch (entry.getKey()) {
                    case "date":
                        tvDate.setText(entry.getValue().getLabel());
                        tvDateValue.setText(entry.getValue().getValue());
                        break;
                    case "fleet":
                        tvFleet.setText(entry.getValue().getLabel());
                        tvFleetValue.setText(entry.getValue().getValue());
                        break;
                    case "group":
                        tvGroup.setText(entry.getValue().getLabel());
                        tvGroupValue.setText(entry.getValue().getValue());
                        break;
                    case "plate":
                        tvPlate.setText(entry.getValue().getLabel());
                        tvPlateValue.setText(entry.getValue().getValue());
                        break;
                    case "address":
                        tvAddress.setText(entry.getValue().getLabel());
                        tvAddressValue.setText(entry.getValue().getValue());
                        break;
                    case "latitude":
                        tvLatitude.setText(entry.getValue().getLabel());
                        tvLatitudeValue.setText(entry.getValue().getValue());
                        break;
                    case "longitude":
                        tvLongitude.setText(entry.getValue().getLabel());
                        tvLongitudeValue.setText(entry.getValue().getValue());
                        break;
                    // Each key not matched above gets its row inserted at index 0, so rows appear
                    // in the reverse of iteration order: entries A, B and C show as C, B, A from
                    // the top.
                    default:
                        tvFieldName.setText(entry.getValue().getLabel());
                        tvFieldValue.setText(entry.getValue().getValue());
                        vh.llContentDynamic.addView(dynamicItem, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        break;
                }
            }

            // The static block is attached after the loop, once filled. A static field whose key
            // is absent from the map keeps whatever text the layout defines.
            vh.llContentStatic.addView(staticItem, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            view.setTag(vh);
        } else {
            // Same item object as before, so the row content is already in place and only the
            // background below needs setting.
            vh = (ViewHolder) view.getTag();
        }

        // The background is set even on reuse, because filtering can move the same item to a
        // position of the other parity: an item moving from 2 to 1 switches to #ffffff. Only the
        // static block is coloured.
        if(position % 2 == 0) {
            vh.llContentStatic.setBackgroundColor(Color.parseColor("#e6e5eb"));
        } else {
            vh.llContentStatic.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        return view;
    }

    public List<ReportDynamicSensorDetailItem> getmItems() {
        return mItems;
    }

    /**
     * The same list goes into both fields, which drops any earlier filter; no redraw is triggered
     * here.
     */
    public void setmItems(List<ReportDynamicSensorDetailItem> mItems) {
        this.mItems = mItems;
        this.mFilteredItems = mItems;
    }

    public Filter getFilter() {
        Filter filter = new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                mFilteredItems = (List<ReportDynamicSensorDetailItem>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                List<ReportDynamicSensorDetailItem> filteredArrayNames = new ArrayList<>();

                // Case-insensitive match on the plate
                constraint = constraint.toString().toLowerCase();
                // Keeps items whose lowercased plate contains the lowercased query, in the
                // original order; an empty query keeps all items. setmItems must have been called
                // first, because this reads mItems.
                for (int i = 0; i < mItems.size(); i++) {
                    ReportDynamicSensorDetailItem metaInfo = mItems.get(i);
                    if (metaInfo.getPlate().toLowerCase().contains(constraint.toString())) {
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

    public class ViewHolder {
        LinearLayout llContentStatic;
        LinearLayout llContentDynamic;
        /**
         * The item the row was built from, compared by reference in getView to decide whether the
         * view can be reused.
         */
        ReportDynamicSensorDetailItem item;
    }
}
