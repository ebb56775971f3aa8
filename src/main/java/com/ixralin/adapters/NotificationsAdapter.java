package com.ixralin.adapters;

import android.content.Context;

/**
 * The notification list's adapter under the name that the generated NotificationsAdapter_ extends
 * (built with a context). The rows are those of ui.notifications.NotificationsAdapter, which the
 * notifications screen uses.
 */
public class NotificationsAdapter extends com.ixralin.ui.notifications.NotificationsAdapter {

    public NotificationsAdapter(Context context) {
        super();
    }
}
