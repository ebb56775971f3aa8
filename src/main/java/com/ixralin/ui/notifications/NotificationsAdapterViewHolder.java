/*
 * Holds the three text views of one notification row and passes row clicks, with the row view and
 * its adapter position, to the listener given at construction.
 */
package com.ixralin.ui.notifications;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.R;
import com.ixralin.data.NotificationModel;
import com.ixralin.utils.DateUtils;
import com.ixralin.utils.FTAdapterClickListener;

public class NotificationsAdapterViewHolder extends RecyclerView.ViewHolder {
    private final TextView tvDetails;
    private final TextView tvTime;
    private final TextView tvPlate;

    public NotificationsAdapterViewHolder(View itemView, FTAdapterClickListener clickListener) {
        super(itemView);
        tvDetails = itemView.findViewById(R.id.tvDetails);
        tvTime = itemView.findViewById(R.id.tvTime);
        tvPlate = itemView.findViewById(R.id.tvPlate);

        // The position is read when the click happens, so it matches the row's current place. It
        // can be RecyclerView.NO_POSITION during a layout change, and the listener receives that
        // value as it is.
        itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onClick(itemView, getAdapterPosition());
            }
        });
    }

    void bind(NotificationModel notification) {
        // Only the time is formatted, through DateUtils; details and plate are shown as given.
        String formattedTime = DateUtils.formatDateForNotifications(notification.time);
        tvDetails.setText(notification.details);
        tvTime.setText(formattedTime);
        tvPlate.setText(notification.plate);
    }
}
