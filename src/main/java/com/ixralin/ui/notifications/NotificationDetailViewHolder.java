/*
 * Shows one label and value pair of a notification detail. Both TextViews are looked up once in
 * the constructor and refilled on every bind.
 */
package com.ixralin.ui.notifications;

import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.R;

/**
 * One row of the notification detail screen: a label and its value.
 */
public class NotificationDetailViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvKey;
    private final TextView tvValue;

    public NotificationDetailViewHolder(View itemView) {
        super(itemView);
        tvKey = itemView.findViewById(R.id.tvKey);
        tvValue = itemView.findViewById(R.id.tvValue);
    }

    /**
     * A holder is reused for other rows, so each bind overwrites both texts with the new pair.
     */
    void bind(Pair<String, String> pair) {
        tvKey.setText(pair.first);
        tvValue.setText(pair.second);
    }
}
