/*
 * Handles widget update broadcasts by passing every widget id to WidgetIntentService_ as an
 * update-widget action and starting that service, doing no work itself.
 */
package com.ixralin.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import com.ixralin.services.WidgetIntentService_;

public class FiloturkWidgetProvider extends AppWidgetProvider {
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		// Delegate updating of all widgets to the background service
		WidgetIntentService_.intent(context).actionUpdateWidget(appWidgetIds).start();
	}

}
