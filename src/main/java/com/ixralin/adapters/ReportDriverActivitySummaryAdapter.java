/*
 * Shows driver activity summary rows in a striped list: start and end time, distance, a code, and
 * work and stop durations, narrowed by a text search on start time. Callers pass the full list to
 * setmItems, which also makes it the visible list; getCount, getItem and getView read only the
 * visible list. The Filter from getFilter builds a new list from the full one, swaps it in as the
 * visible list and notifies the list view. The full list is never changed, so each search starts
 * over from it.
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
import com.ixralin.pojos.ReportDriverActivitySummaryItem;

import java.util.ArrayList;
import java.util.List;

public class ReportDriverActivitySummaryAdapter extends ArrayAdapter<ReportDriverActivitySummaryItem> implements Filterable {

    private Context mContext;
    /**
     * Full list as last given to setmItems; filtering reads it but never writes to it.
     */
    private List<ReportDriverActivitySummaryItem> mItems;
    /**
     * Rows currently shown; it is the same list object as mItems until a filter result replaces
     * it.
     */
    private List<ReportDriverActivitySummaryItem> mFilteredItems;

    public ReportDriverActivitySummaryAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // This is null until setmItems is first called, so an adapter with no data shows zero rows
        // instead of failing.
        return mFilteredItems == null ? 0 : mFilteredItems.size();
    }

    @Override
    public ReportDriverActivitySummaryItem getItem(int position) {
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
        // A recycled row already carries its ViewHolder in its tag, so child views are looked up
        // only once per inflated row.
        if(view == null){
            LayoutInflater inflater = LayoutInflater.from(mContext);
            view = inflater.inflate(R.layout.item_report_driver_activity_summary, parent, false);
            holder = new ViewHolder();
            holder.llContent = (LinearLayout) view.findViewById(R.id.llContent);
            holder.tvStartTime = (TextView) view.findViewById(R.id.tvStartTime);
            holder.tvEndTime = (TextView) view.findViewById(R.id.tvEndTime);
            holder.tvDistance = (TextView) view.findViewById(R.id.tvDistance);
            holder.tvCode = (TextView) view.findViewById(R.id.tvCode);

            holder.tvWorkDuration = (TextView) view.findViewById(R.id.tvWorkDuration);
            holder.tvStopDuration = (TextView) view.findViewById(R.id.tvStopDuration);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();

        }
        ReportDriverActivitySummaryItem item = getItem(position);

        // Every cell is rewritten on each call because a recycled row still holds the text of the
        // row it showed before; null, empty or literal "null" values become a blank cell.
        holder.tvStartTime.setText(!TextUtils.isEmpty(item.startTime) && !item.startTime.equals("null") ? item.startTime : "");
        holder.tvEndTime.setText(!TextUtils.isEmpty(item.endTime) && !item.endTime.equals("null") ? item.endTime : "");
        holder.tvDistance.setText(!TextUtils.isEmpty(item.distance) && !item.distance.equals("null") ? item.distance : "");
        holder.tvCode.setText(!TextUtils.isEmpty(item.code) && !item.code.equals("null") ? item.code : "");
        holder.tvWorkDuration.setText(!TextUtils.isEmpty(item.workDuration) && !item.workDuration.equals("null") ? item.workDuration : "");
        holder.tvStopDuration.setText(!TextUtils.isEmpty(item.stopDuration) && !item.stopDuration.equals("null") ? item.stopDuration : "");

        // Position counts in the visible list, so the stripes follow the filtered order; both
        // branches set a color because a recycled row may carry the other stripe.
        if(position %2 == 0)
            holder.llContent.setBackgroundColor(Color.parseColor("#e6e5eb"));
        else
            holder.llContent.setBackgroundColor(Color.parseColor("#ffffff"));

        return view;
    }

    public List<ReportDriverActivitySummaryItem> getmItems() {
        return mItems;
    }

    /**
     * Replacing the data also drops any earlier filter result, so the whole new list shows at
     * once.
     */
    public void setmItems(List<ReportDriverActivitySummaryItem> mItems) {
        this.mItems = mItems;
        this.mFilteredItems = mItems;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                // Android runs this on the UI thread once performFiltering has finished, so the
                // list view's data is swapped on its own thread.
                mFilteredItems = (List<ReportDriverActivitySummaryItem>) filterResults.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();

                List<ReportDriverActivitySummaryItem> filteredList = new ArrayList<>();
                constraint = constraint.toString().toLowerCase();
                for(int i = 0;i < mItems.size();i++) {
                    ReportDriverActivitySummaryItem item  = mItems.get(i);
                    if(item.startTime.toLowerCase().contains(constraint.toString()))
                        filteredList.add(item);
                }

                filterResults.count = filteredList.size();
                filterResults.values = filteredList;

                return filterResults;
            }
        };
    }

    /**
     * Caches the child views of one inflated row so getView skips the layout search on reuse.
     */
    public class ViewHolder{
        LinearLayout llContent;
        TextView tvStartTime, tvEndTime, tvDistance, tvWorkDuration, tvStopDuration, tvCode;
    }
}
