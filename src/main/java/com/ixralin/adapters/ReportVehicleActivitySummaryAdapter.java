/*
 * Shows one row per daily vehicle activity record: work start and end times, moving, idle, working
 * and stop durations, distance, consumption averages, driver and violation counts, driver, plate,
 * date, group and fleet. setmItems stores the full list and makes it the visible one. The Filter
 * from getFilter narrows the visible list to rows whose plate contains the search text, redraws,
 * then calls an optional IAfterFilter listener. Each cell's text passes through a getValue
 * overload, which turns missing text into a dashed placeholder and prints numbers as they are.
 */
package com.ixralin.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.ixralin.R;
import com.ixralin.pojos.ReportVehicleActivitySummary;

import java.util.ArrayList;
import java.util.List;

public class ReportVehicleActivitySummaryAdapter extends ArrayAdapter<ReportVehicleActivitySummary.Detail> implements Filterable {

    private Context mContext;
    /**
     * Full list as last set; filtering reads it and never changes it.
     */
    private List<ReportVehicleActivitySummary.Detail> mItems;
    /**
     * Rows on screen; the same list as mItems until a filter result replaces it.
     */
    private List<ReportVehicleActivitySummary.Detail> mFilteredItems;

    public IAfterFilter getAfterFilter() {
        return afterFilter;
    }

    public void setAfterFilter(IAfterFilter afterFilter) {
        this.afterFilter = afterFilter;
    }

    /**
     * Optional listener told after a filter result is on screen; when null, nobody is told.
     */
    private IAfterFilter afterFilter;


    /**
     * A caller can use this hook to read getCount once the filtered rows are in place, for example
     * to show how many plates matched.
     */
    public interface IAfterFilter {
        void onFinishedAction();
    }

    public ReportVehicleActivitySummaryAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // Zero rows until setmItems supplies a list.
        return mFilteredItems == null ? 0 : mFilteredItems.size();
    }

    @Override
    public ReportVehicleActivitySummary.Detail getItem(int position) {
        return mFilteredItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        // New rows get their many cells looked up once and stored in the tag; reused rows take the
        // stored holder.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            view = inflater.inflate(R.layout.item_report_vehicle_activity_summaryl, parent, false);
            holder = new ViewHolder();

            holder.tvStartWorkTime = (TextView) view.findViewById(R.id.tvStartWorkTime);
            holder.tvEndWorkTime = (TextView) view.findViewById(R.id.tvEndWorkTime);
            holder.tvMovingTime = (TextView) view.findViewById(R.id.tvMovingTime);
            holder.tvDriver = (TextView) view.findViewById(R.id.tvDriver);
            holder.tvIdleTime = (TextView) view.findViewById(R.id.tvIdleTime);
            holder.tvWorkingTime = (TextView) view.findViewById(R.id.tvWorkingTime);

            holder.tvStayTime = (TextView) view.findViewById(R.id.tvStayTime);
            holder.tvTotalDistance = (TextView) view.findViewById(R.id.tvTotalDistance);
            holder.tvAverageFuelConsumption = (TextView) view.findViewById(R.id.tvAverageFuelConsumption);
            holder.tvKmBased = (TextView) view.findViewById(R.id.tvKmBased);
            holder.tvIdleBased = (TextView) view.findViewById(R.id.tvIdleBased);
            holder.tvDriverCount = (TextView) view.findViewById(R.id.tvDriverCount);
            holder.tvViolatationCount = (TextView) view.findViewById(R.id.tvViolatationCount);
            holder.tvStayTimeOnWorkout = (TextView) view.findViewById(R.id.tvStayTimeOnWorkout);
            holder.tvDriver = (TextView) view.findViewById(R.id.tvDriver);
            holder.tvPlate = (TextView) view.findViewById(R.id.tvPlate);
            holder.tvDate = (TextView) view.findViewById(R.id.tvDate);
            holder.tvGroup = (TextView) view.findViewById(R.id.tvGroup);
            holder.tvFleet = (TextView) view.findViewById(R.id.tvFleet);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ReportVehicleActivitySummary.Detail item = getItem(position);

        // Java picks the getValue overload from each Detail field's declared type, so text fields
        // can show the placeholder while numeric fields always print a number.
        holder.tvStartWorkTime.setText(getValue(item.workStartTime));
        holder.tvEndWorkTime.setText(getValue(item.workEndTime));
        holder.tvMovingTime.setText(getValue(item.runDuration));
        holder.tvIdleTime.setText(getValue(item.idleDuration));
        holder.tvWorkingTime.setText(getValue(item.workDuration));
        holder.tvStayTime.setText(getValue(item.stopDuration));
        holder.tvTotalDistance.setText(getValue(item.dailyDistance));
        // The plain average consumption cell is always blank; the km-based and idle-based averages
        // fill the next two cells.
        holder.tvAverageFuelConsumption.setText("");
        holder.tvKmBased.setText(getValue(item.avgKmConsumption));
        holder.tvIdleBased.setText(getValue(item.avgIdleConsumption));
        holder.tvDriverCount.setText(getValue(item.driverCount));
        holder.tvViolatationCount.setText(getValue(item.violationCount));
        holder.tvStayTimeOnWorkout.setText(getValue(item.stopTimeOutOfWork));
        holder.tvDriver.setText(getValue(item.driverName));
        holder.tvPlate.setText(getValue(item.plate));
        holder.tvDate.setText(getValue(item.date));
        holder.tvGroup.setText(getValue(item.group));
        holder.tvFleet.setText(getValue(item.fleet));

        return view;
    }

    public List<ReportVehicleActivitySummary.Detail> getmItems() {
        return mItems;
    }

    /**
     * Also clears any filter result, so the new list shows in full.
     */
    public void setmItems(List<ReportVehicleActivitySummary.Detail> mItems) {
        this.mItems = mItems;
        this.mFilteredItems = mItems;
    }

    /**
     * Keeps the text unless it is null, empty or the literal "null"; those become " --- ", spaces
     * included.
     */
    public String getValue(String value) {
        return !TextUtils.isEmpty(value) && !value.equals("null") ? value : " --- ";
    }

    /**
     * Formats with %s, so 12 becomes "12"; an int never yields the placeholder.
     */
    public String getValue(int value) {
        return String.format("%s", value);
    }

    /**
     * %s prints the double as Java's default text, so 3.5 becomes "3.5" and 2 becomes "2.0".
     */
    public String getValue(double value) {
        return String.format("%s", value);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                mFilteredItems = (List<ReportVehicleActivitySummary.Detail>) filterResults.values;
                notifyDataSetChanged();
                // The listener runs only after the new list is set and the adapter notified, so
                // getCount already reflects the filtered rows.
                if (getAfterFilter() != null)
                    getAfterFilter().onFinishedAction();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();

                List<ReportVehicleActivitySummary.Detail> filteredList = new ArrayList<>();
                constraint = constraint.toString().toLowerCase();
                for (int i = 0; i < mItems.size(); i++) {
                    ReportVehicleActivitySummary.Detail item = mItems.get(i);
                    if (item.plate.toLowerCase().contains(constraint.toString()))
                        filteredList.add(item);
                }

                filterResults.count = filteredList.size();
                filterResults.values = filteredList;

                return filterResults;
            }
        };
    }

    /**
     * Holds every text cell of one inflated row so reused rows skip the layout lookups.
     */
    public class ViewHolder {
        TextView tvStartWorkTime, tvEndWorkTime, tvMovingTime, tvDriver, tvIdleTime, tvWorkingTime, tvStayTime;
        TextView tvTotalDistance, tvAverageFuelConsumption, tvKmBased, tvIdleBased;
        TextView tvDriverCount, tvViolatationCount, tvStayTimeOnWorkout, tvPlate, tvDate, tvGroup, tvFleet;
    }
}
