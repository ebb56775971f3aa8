/*
 * Backs the notification list: it keeps its own list of notifications, inflates one row per item
 * and gives each row to NotificationsAdapterViewHolder for binding and click handling. The whole
 * list is replaced through updateNotifications. getNotification maps a clicked position back to
 * its model.
 */
package com.ixralin.ui.notifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.R;
import com.ixralin.data.NotificationModel;
import com.ixralin.utils.FTAdapterClickListener;

import java.util.ArrayList;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapterViewHolder> {
    private FTAdapterClickListener clickListener;
    private final ArrayList<NotificationModel> notifications = new ArrayList<>();

    @NonNull
    @Override
    public NotificationsAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_notifications_view, parent, false);
        // Each holder receives the listener when it is created, so setClickListener must be called
        // before rows are first laid out; holders made earlier keep the listener they were given.
        return new NotificationsAdapterViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationsAdapterViewHolder holder, int position) {
        holder.bind(notifications.get(position));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public NotificationModel getNotification(int position) {
        return notifications.get(position);
    }

    public void updateNotifications(ArrayList<NotificationModel> result) {
        // Copies the items into the adapter's own list, so later changes to the caller's list do
        // not reach the adapter. A null argument throws from addAll.
        notifications.clear();
        notifications.addAll(result);
        notifyDataSetChanged();
    }

    public void setClickListener(FTAdapterClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
