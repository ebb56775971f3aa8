/*
 * Shows vehicle activity detail rows in a striped list: each row has a time, a message type and an
 * address, and a text search on message type can narrow the list. setmItems stores the full list
 * and also makes it the visible one; getCount, getItem and getView read only the visible list. The
 * Filter from getFilter builds a fresh list from the full one, swaps it in and notifies the list
 * view. The full list stays as it was given, so clearing or changing the query starts over from
 * every row.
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
import com.ixralin.pojos.ReportVehicleActivityDetailItem;

import java.util.ArrayList;
import java.util.List;

public class ReportVehicleActivityDetailAdapter extends ArrayAdapter<ReportVehicleActivityDetailItem> implements Filterable {

    private Context mContext;
    /**
     * Unfiltered rows from setmItems; only read by the filter.
     */
    private List<ReportVehicleActivityDetailItem> mItems;
    /**
     * Rows on screen; it points at mItems until a filter result is published.
     */
    private List<ReportVehicleActivityDetailItem> mFilteredItems;

    public ReportVehicleActivityDetailAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // Reports no rows while no list has been set, so the list view never calls getItem on a
        // null list.
        return mFilteredItems == null ? 0 : mFilteredItems.size();
    }

    @Override
    public ReportVehicleActivityDetailItem getItem(int position) {
        return mFilteredItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        // Inflates and caches the child views only for new rows; reused rows take their holder
        // from the tag.
        if(view == null){
            LayoutInflater inflater = LayoutInflater.from(mContext);
            view = inflater.inflate(R.layout.item_report_vehicle_activity_detail, parent, false);
            holder = new ViewHolder();
            holder.rlContent = (RelativeLayout) view.findViewById(R.id.rlContent);
            holder.tvDate = (TextView) view.findViewById(R.id.tvDate);
            holder.tvDesc = (TextView) view.findViewById(R.id.tvDesc);
            holder.tvAddress = (TextView) view.findViewById(R.id.tvAddress);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();

        }
        ReportVehicleActivityDetailItem item = getItem(position);

        // A missing, empty or literal "null" value shows as blank, so a reused row never keeps the
        // previous row's text.
        holder.tvDate.setText(!TextUtils.isEmpty(item.time) && !item.time.equals("null") ? item.time : "");
        holder.tvDesc.setText(!TextUtils.isEmpty(item.messageType) && !item.messageType.equals("null") ? item.messageType : "");
        holder.tvAddress.setText(!TextUtils.isEmpty(item.address) && !item.address.equals("null") ? item.address : "");
        // Rows alternate grey and white by their index in the visible list, e.g. index 0 grey and
        // index 1 white; both colors are set explicitly because a reused row keeps its old
        // background.
        if(position %2 == 0)
            holder.rlContent.setBackgroundColor(Color.parseColor("#e6e5eb"));
        else
            holder.rlContent.setBackgroundColor(Color.parseColor("#ffffff"));

        return view;
    }

    public List<ReportVehicleActivityDetailItem> getmItems() {
        return mItems;
    }

    /**
     * Resets the visible list to the whole new list, discarding any active filter.
     */
    public void setmItems(List<ReportVehicleActivityDetailItem> mItems) {
        this.mItems = mItems;
        this.mFilteredItems = mItems;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                // Called on the UI thread with the list built by performFiltering, then redraws
                // the rows.
                mFilteredItems = (List<ReportVehicleActivityDetailItem>) filterResults.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();

                List<ReportVehicleActivityDetailItem> filteredList = new ArrayList<>();
                constraint = constraint.toString().toLowerCase();
                for(int i = 0;i < mItems.size();i++) {
                    ReportVehicleActivityDetailItem item  = mItems.get(i);
                    if(item.messageType.toLowerCase().contains(constraint.toString()))
                        filteredList.add(item);
                }

                filterResults.count = filteredList.size();
                filterResults.values = filteredList;

                return filterResults;
            }
        };
    }

    /**
     * Holds the row container and the three text cells so they are found once per inflated view.
     */
    public class ViewHolder{
        RelativeLayout rlContent;
        TextView tvDate, tvDesc, tvAddress;
    }
}
