/*
 * Adapts a list of strings for a ListView, one row per string, each using the fleet tracking row
 * layout; a row view is inflated only if the list offers none to recycle, and its ViewHolder rides
 * in the view's tag.
 */
package com.ixralin.common.uiutil;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixralin.R;

import java.util.ArrayList;

public class CustomListViewAdapterForFiloTakip extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context context;
    private ArrayList<String> messages;

    public CustomListViewAdapterForFiloTakip(Context context, ArrayList<String> options) {

        this.mInflater = LayoutInflater.from(context);
        this.messages = options;
        this.context = context;

    }

    public int getCount() {
        return messages.size();
    }

    /**
     * Gives back the position boxed as an Integer rather than the stored string.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder {
        ImageView imageView;
        TextView name;
        TextView message;
        TextView time;
        TextView extra;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        String message = messages.get(position);



        // A null convertView means no recycled row exists, so a new one is inflated and tagged;
        // otherwise the holder is read back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.list_item_fleet_tracking_view, null);

            convertView.setTag(holder);


        } else {

            holder = (ViewHolder)convertView.getTag();
        }

        // Stripes rows: position 0 is white, 1 gets listviewbackground, 2 is white again.
        if (position % 2 == 1) {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.listviewbackground));
        }
        else {
            convertView.setBackgroundColor(Color.WHITE);
        }

        return convertView;
    }

}
