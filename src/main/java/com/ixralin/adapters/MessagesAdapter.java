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
 * List adapter for the messages of a conversation, oldest first. It starts with an empty list so
 * it can be attached before the messages arrive.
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
        MessageItemView itemView = convertView == null
                ? MessageItemView_.build(parent.getContext()) : (MessageItemView) convertView;
        itemView.bind(getItem(position));
        return itemView;
    }

    /**
     * Keeps the given list itself, not a copy.
     */
    public void setItems(List<DailyMessage> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    public void addItem(DailyMessage item) {
        mItems.add(item);
        notifyDataSetChanged();
    }
}
