/*
 * Feeds a ListView from a list of strings: each row is built from the notifications row layout,
 * inflated only when no recycled view is offered, and paired with a ViewHolder kept in the view's
 * tag; rows are striped by position.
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

public class CustomListViewAdapterForBilidimler extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context context;
    /**
     * The list passed to the constructor itself, so getCount follows later changes to it.
     */
    private ArrayList<String> messages;

    public CustomListViewAdapterForBilidimler(Context context, ArrayList<String> options) {

        this.mInflater = LayoutInflater.from(context);
        this.messages = options;
        this.context = context;

    }

    public int getCount() {
        return messages.size();
    }

    /**
     * Returns the boxed position, not the string at that position.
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
        TextView time;
        TextView vehicle;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        String message = messages.get(position);

        String[] videomessage = message.split(",");

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.list_item_notifications_view, null);

            convertView.setTag(holder);


        } else {

            holder = (ViewHolder)convertView.getTag();
        }

        // Odd rows take the listviewbackground colour and even rows white, e.g. position 3 is
        // tinted; both branches set a colour because a recycled view keeps the one it had.
        if (position % 2 == 1) {
            convertView.setBackgroundColor(context.getResources().getColor(R.color.listviewbackground));
        }
        else {
            convertView.setBackgroundColor(Color.WHITE);
        }

        return convertView;
    }

}
