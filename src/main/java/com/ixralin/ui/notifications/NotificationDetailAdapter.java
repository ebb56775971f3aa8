/*
 * Turns a list of label and value pairs into rows of the notification detail layout, one row per
 * pair in list order, and leaves the binding of each row to NotificationDetailViewHolder.bind.
 */
package com.ixralin.ui.notifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.R;

import java.util.List;

public class NotificationDetailAdapter extends RecyclerView.Adapter<NotificationDetailViewHolder> {
    private List<Pair<String, String>> pairs;

    public NotificationDetailAdapter(List<Pair<String, String>> pairs) {
        // Keeps the given list as it is; the list must not be null, since getItemCount calls size
        // on it and onBindViewHolder reads rows from it by position.
        this.pairs = pairs;
    }

    @Override
    public NotificationDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_notification_detail, parent, false);
        return new NotificationDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NotificationDetailViewHolder holder, int position) {
        holder.bind(pairs.get(position));
    }

    @Override
    public int getItemCount() {
        return pairs.size();
    }
}
