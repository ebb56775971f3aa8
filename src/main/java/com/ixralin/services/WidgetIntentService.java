/*
 * Refreshes home-screen widgets with dashboard activity percentages fetched from the network. For
 * each widget id it sets three progress bars and labels, a tap target that opens MainActivity_,
 * and a list fed by WidgetListViewService whose items open NotificationsActivity_. onHandleIntent
 * is empty, so a subclass must call actionUpdateWidget, and mAppWidgetManager must be set before
 * that call.
 */
package com.ixralin.services;

import android.app.IntentService;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import com.ixralin.R;
import com.ixralin.activities.MainActivity_;
import com.ixralin.activities.NotificationsActivity_;
import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.DashboardResponse;
import com.ixralin.utils.Prefs;

public class WidgetIntentService extends IntentService {
    /**
     * Nothing here assigns it; it must be set before actionUpdateWidget runs.
     */
    protected AppWidgetManager mAppWidgetManager;
    private NetworkManager mNetworkManager;

    public WidgetIntentService() {
        super(WidgetIntentService.class.getSimpleName());
        mNetworkManager = NetworkManager.get();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }

    protected void actionUpdateWidget(int[] allWidgetIds) {
        // A blocking network call made once on the worker thread; the same figures are used for
        // every widget.
        DashboardResponse dashboardResponse = getUpdatedDashboardResponse();
        for (int widgetId : allWidgetIds) {
            RemoteViews remoteView = new RemoteViews(getPackageName(), R.layout.widget);
            // The bars have a maximum of 100, so the values are percentages.
            remoteView.setProgressBar(R.id.pbRunning, 100, dashboardResponse.getWorkTimePercent(), false);
            remoteView.setProgressBar(R.id.pbSlowRunning, 100, dashboardResponse.getIdleTimePercent(), false);
            remoteView.setProgressBar(R.id.pbStopping, 100, dashboardResponse.getStopTimePercent(), false);
            remoteView.setTextViewText(R.id.tvRunning, String.valueOf(dashboardResponse.getWorkTimePercent()));
            remoteView.setTextViewText(R.id.tvSlowRunning, String.valueOf(dashboardResponse.getIdleTimePercent()));
            remoteView.setTextViewText(R.id.tvStopping, String.valueOf(dashboardResponse.getStopTimePercent()));
            // Request code 0 with FLAG_UPDATE_CURRENT makes every widget share one PendingIntent,
            // so all of them open the same screen.
            remoteView.setOnClickPendingIntent(R.id.circularView, PendingIntent.getActivity(this, 0, new Intent(this, MainActivity_.class), PendingIntent.FLAG_UPDATE_CURRENT));
            Intent widgetIntentService = new Intent(this, WidgetListViewService.class);
            widgetIntentService.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
            // Intent equality ignores extras, so putting the intent's own URI in its data makes
            // each widget's adapter intent distinct; otherwise the system could reuse one list
            // factory for every widget.
            widgetIntentService.setData(Uri.parse(widgetIntentService.toUri(Intent.URI_INTENT_SCHEME)));
            remoteView.setRemoteAdapter(R.id.notifList, widgetIntentService);
            // Acts as a template that the list items fill in when tapped.
            remoteView.setPendingIntentTemplate(R.id.notifList, PendingIntent.getActivity(this, 0, new Intent(this, NotificationsActivity_.class), PendingIntent.FLAG_UPDATE_CURRENT));

            // Tells the list's factory to reload its data, so the list shows fresh items along
            // with the new layout.
            mAppWidgetManager.notifyAppWidgetViewDataChanged(widgetId, R.id.notifList);
            mAppWidgetManager.updateAppWidget(widgetId, remoteView);
        }
    }

    /** The dashboard's activity figures for its scope, fetched on this service's worker thread; 0s without them. */
    private DashboardResponse getUpdatedDashboardResponse() {
        BaseResponse<DashboardResponse> response = mNetworkManager.loadDashboardActivitySummary(Prefs.getToken(this),
                Prefs.getSelectedItemType(this), Prefs.getSelectedItemId(this));
        return response == null || response.getResult() == null ? new DashboardResponse() : response.getResult();
    }
}
