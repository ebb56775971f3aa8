package com.ixralin.services;

import android.content.Intent;
import android.widget.RemoteViewsService;

import com.ixralin.adapters.NotificationWidgetFactory;

/**
 * Hands the home-screen widget's notification list (R.id.notifList) its rows: one
 * NotificationWidgetFactory per widget, whose id travels in the intent.
 */
public class WidgetListViewService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new NotificationWidgetFactory(getApplicationContext(), intent);
    }
}
