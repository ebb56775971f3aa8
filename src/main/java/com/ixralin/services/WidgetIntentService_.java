/*
 * Fetches the app widget manager when the service is created and handles intents whose action is
 * actionUpdateWidget by passing the allWidgetIds int array from their extras to
 * actionUpdateWidget. The nested builder creates intents with that same action and extra key, so
 * intent(context).actionUpdateWidget(ids) produces what onHandleIntent decodes.
 */
package com.ixralin.services;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.androidannotations.api.builder.ServiceIntentBuilder;

public final class WidgetIntentService_
    extends WidgetIntentService
{

    public final static String ACTION_UPDATE_WIDGET = "actionUpdateWidget";
    public final static String ALL_WIDGET_IDS_EXTRA = "allWidgetIds";

    public static WidgetIntentService_.IntentBuilder_ intent(Context context) {
        return new WidgetIntentService_.IntentBuilder_(context);
    }

    private void init_() {
        mAppWidgetManager = ((AppWidgetManager) getSystemService(Context.APPWIDGET_SERVICE));
    }

    @Override
    public void onCreate() {
        // init_ runs before super.onCreate(), so mAppWidgetManager is already set when the
        // parent's creation logic executes.
        init_();
        super.onCreate();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);
        if (intent == null) {
            return ;
        }
        String action = intent.getAction();
        if (ACTION_UPDATE_WIDGET.equals(action)) {
            final Bundle extras_ = intent.getExtras();
            // An update intent with no extras is ignored. If the extras lack the key,
            // actionUpdateWidget is still called, with a null array.
            if (extras_!= null) {
                final int[] allWidgetIds = extras_.getIntArray("allWidgetIds");
                actionUpdateWidget(allWidgetIds);
            }
        }
    }

    public static class IntentBuilder_
        extends ServiceIntentBuilder<WidgetIntentService_.IntentBuilder_>
    {

        public IntentBuilder_(Context context) {
            super(context, WidgetIntentService_.class);
        }

        public WidgetIntentService_.IntentBuilder_ actionUpdateWidget(int[] allWidgetIds) {
            action(ACTION_UPDATE_WIDGET);
            super.extra("allWidgetIds", allWidgetIds);
            return this;
        }

    }

}
