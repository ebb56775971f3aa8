/*
 * Lists drivers with one score each, chosen by the score type passed at construction. The data
 * live in mItems, supplied through setmItems rather than ArrayAdapter's own storage, and getCount,
 * getItem and getView all read that list. Each row view caches its two TextViews in a ViewHolder
 * kept in the view tag. The score cell is coloured in three bands.
 */
package com.ixralin.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.TextView;

import com.ixralin.R;
import com.ixralin.pojos.DriverMeter;

import java.util.List;

public class DriverMeterScoreListAdapter extends ArrayAdapter<DriverMeter> implements Filterable {

    private Context mContext;
    private List<DriverMeter> mItems;
    private DriverMeter.DriverScoreType mScoreType;

    /**
     * Leaves mScoreType null, so getView fills in only the driver name and neither score branch
     * runs.
     */
    public DriverMeterScoreListAdapter(Context context, int resource) {
        super(context, resource);
        mContext = context;
    }

    public DriverMeterScoreListAdapter(Context context, int resource, DriverMeter.DriverScoreType scoreType) {
        super(context, resource);
        mContext = context;
        mScoreType = scoreType;
    }

    @Override
    public int getCount() {
        // A list not yet set counts as empty, so the adapter can be attached before data arrive.
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public DriverMeter getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View v = convertView;
        final ViewHolder holder;


        // Inflates and looks up the views only for a new row; a recycled convertView brings its
        // holder back through the tag.
        if (v == null) {
            LayoutInflater vi;

            vi = LayoutInflater.from(mContext);
            v = vi.inflate(R.layout.item_driver_meter_score_list, parent, false);
            holder = new ViewHolder();
            holder.tvDriverName = (TextView) v.findViewById(R.id.tvDriverName);
            holder.tvDriverMeterScore = (TextView) v.findViewById(R.id.tvDriverMeterScore);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        final DriverMeter item = getItem(position);

        // Null parts become empty and trim drops the joining space, so name Ana with no surname
        // shows just Ana.
        holder.tvDriverName.setText(((item.name == null ? "" : item.name) + " " + (item.surname == null ? "" : item.surname)).trim());

        if(mScoreType == DriverMeter.DriverScoreType.ECO){

            holder.tvDriverMeterScore.setText(TextUtils.isEmpty(String.valueOf(item.eco.getPoint())) || String.valueOf(item.eco.getPoint()) == "null" ? "" : String.valueOf(item.eco.getPoint()));
            // Bands are 80 to 100 green, 40 up to 80 yellow and 0 up to 40 red, so 85 is green and
            // 39 red; a point outside 0 to 100 sets no colour.
            if(item.eco.getPoint() >= 80 && item.eco.getPoint() <= 100){
                holder.tvDriverMeterScore.setBackgroundColor(Color.GREEN);
            }
            else if(item.eco.getPoint() >= 40 && item.eco.getPoint() < 80){
                holder.tvDriverMeterScore.setBackgroundColor(Color.YELLOW);
            }
            else if(item.eco.getPoint() >= 0 && item.eco.getPoint() < 40){
                holder.tvDriverMeterScore.setBackgroundColor(Color.RED);
            }
        }
        else if(mScoreType == DriverMeter.DriverScoreType.SAFE){
            // Same bands as the eco branch, applied to the safe score.
            holder.tvDriverMeterScore.setText(TextUtils.isEmpty(String.valueOf(item.safe.getPoint())) || String.valueOf(item.safe.getPoint()) == "null" ? "" : String.valueOf(item.safe.getPoint()));
            if(item.safe.getPoint() >= 80 && item.safe.getPoint() <= 100){
                holder.tvDriverMeterScore.setBackgroundColor(Color.GREEN);
            }
            else if(item.safe.getPoint() >= 40 && item.safe.getPoint() < 80){
                holder.tvDriverMeterScore.setBackgroundColor(Color.YELLOW);
            }
            else if(item.safe.getPoint() >= 0 && item.safe.getPoint() < 40){
                holder.tvDriverMeterScore.setBackgroundColor(Color.RED);
            }
        }

        return v;
    }

    public List<DriverMeter> getmItems() {
        return mItems;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to it are read by the next
     * getCount and getView.
     */
    public void setmItems(List<DriverMeter> mItems) {
        this.mItems = mItems;
    }

    public class ViewHolder {
        TextView tvDriverName;
        TextView tvDriverMeterScore;
    }

}
