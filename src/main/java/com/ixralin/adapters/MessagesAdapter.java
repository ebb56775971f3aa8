package com.ixralin.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixralin.pojos.DailyMessage;
import com.ixralin.views.MessageItemView;
import com.ixralin.views.MessageItemView_;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages of one conversation, oldest first: received ones on the left, sent ones on the right.
 */
public class MessagesAdapter extends BaseAdapter {

    private List<DailyMessage> mItems = new ArrayList<>();

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public DailyMessage getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageItemView itemView = convertView == null ? MessageItemView_.build(parent.getContext())
                : (MessageItemView) convertView;
        itemView.bind(getItem(position));
        return itemView;
    }

    /** Keeps the given list itself. */
    public void setItems(List<DailyMessage> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    /** Adds a message at the end (the newest). */
    public void addItem(DailyMessage item) {
        mItems.add(item);
        notifyDataSetChanged();
    }
}
