/*
 * Shows a filterable list of violation rows, each with a time, a violation type and an address.
 * setmItems stores the full list and makes it the shown list, and the adapter methods read that
 * shown list. The Filter from getFilter matches the typed text against the violation type, not the
 * plate. It builds a new list of matches, swaps it in and refreshes, keeping the full list whole.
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
import com.ixralin.pojos.ReportVehicleViolationDetailItem;
import com.ixralin.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportVehicleViolationDetailAdapter extends ArrayAdapter<ReportVehicleViolationDetailItem>  implements Filterable {

    private Context mContext;
    /**
     * The full list as last set. Filtering reads it but never changes it.
     */
    private List<ReportVehicleViolationDetailItem> mItems;
    /**
     * The rows now shown. It is mItems itself after setmItems, or a new list after a filter
     * publishes.
     */
    private List<ReportVehicleViolationDetailItem> mFilteredItems;

    public ReportVehicleViolationDetailAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
        this.mContext = context;
    }

    public class ViewHolder {
        RelativeLayout rlContent;
        TextView tvDate;
        TextView tvDesc;
        TextView tvAddress;
    }

    @Override
    public int getCount() {
        // Zero rows until setmItems is called.
        return mFilteredItems == null ? 0 : mFilteredItems.size();
    }

    @Override
    public ReportVehicleViolationDetailItem getItem(int position) {
        return mFilteredItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position in the shown list, so it shifts after filtering.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated, using the item_report_vehicle_activity_detail layout. A
        // recycled row reuses the holder kept in its tag.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.item_report_vehicle_activity_detail, parent, false);

            holder = new ViewHolder();
            holder.rlContent = (RelativeLayout) convertView.findViewById(R.id.rlContent);
            holder.tvDate = (TextView) convertView.findViewById(R.id.tvDate);
            holder.tvDesc = (TextView) convertView.findViewById(R.id.tvDesc);
            holder.tvAddress = (TextView) convertView.findViewById(R.id.tvAddress);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ReportVehicleViolationDetailItem item = getItem(position);

        // The time is passed to DateUtils.getDateStrInLocalTimeZone only when it is non-empty and
        // not the literal "null". Otherwise the helper is skipped and the date shows blank.
        holder.tvDate.setText(!TextUtils.isEmpty(item.time) && !"null".equals(item.time) ? DateUtils.getDateStrInLocalTimeZone(item.time) : "");
        // The violation type fills tvDesc.
        holder.tvDesc.setText(!TextUtils.isEmpty(item.violationType) && !"null".equals(item.violationType) ? item.violationType : "");
        holder.tvAddress.setText(!TextUtils.isEmpty(item.address) && !"null".equals(item.address) ? item.address : "");

        // Stripes rows by position in the shown list, even rows #e6e5eb and odd rows white. It is
        // set on every call, so recycled rows are repainted.
        if (position % 2 == 0) {
            holder.rlContent.setBackgroundColor(Color.parseColor("#e6e5eb"));
        } else {
            holder.rlContent.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        return convertView;
    }

    public List<ReportVehicleViolationDetailItem> getmItems() {
        return mItems;
    }

    public void setmItems(List<ReportVehicleViolationDetailItem> mItems) {
        // Sharing one list clears any earlier filter. The caller calls notifyDataSetChanged for a
        // visible list to refresh.
        this.mItems = mItems;
        this.mFilteredItems = mItems;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Shows the new list from performFiltering, while mItems keeps every row.
                mFilteredItems = (List<ReportVehicleViolationDetailItem>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                ArrayList<ReportVehicleViolationDetailItem> FilteredArrayNames = new ArrayList<ReportVehicleViolationDetailItem>();

                // Lowercasing both sides makes the match ignore case. Typing "SPEED" keeps a type
                // "Overspeed", and an empty text keeps every row.
                constraint = constraint.toString().toLowerCase();
                for (int i = 0; i < mItems.size(); i++) {
                    ReportVehicleViolationDetailItem dataNames = mItems.get(i);
                    if (dataNames.violationType.toLowerCase().contains(constraint.toString())) {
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
