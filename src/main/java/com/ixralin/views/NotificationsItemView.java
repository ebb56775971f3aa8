package com.ixralin.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A notification row (list_item_notifications_view) as a view; NotificationsItemView_ inflates it
 * and assigns the fields. The notifications screen shows its rows through
 * ui.notifications.NotificationsAdapterViewHolder instead.
 */
public class NotificationsItemView extends LinearLayout {
    TextView tvDetails, tvTime, tvPlate;

    public NotificationsItemView(Context context) {
        super(context);
    }
}
