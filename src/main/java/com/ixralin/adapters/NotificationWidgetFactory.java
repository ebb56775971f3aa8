/*
 * Feeds rows to a home-screen collection widget from the newest notifications. onDataSetChanged
 * replaces the list with up to three NotificationModel rows read through DBFlow, and getCount and
 * getViewAt read that list. The widget therefore shows no rows until the first refresh. Each row
 * carries the type, the details and the time cut from seconds precision to minutes.
 */
package com.ixralin.adapters;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.ixralin.R;
import com.ixralin.data.NotificationModel;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class NotificationWidgetFactory implements RemoteViewsService.RemoteViewsFactory {
    private static final int NOTIFICATION_AMOUNT_TO_SHOW = 3;
    /**
     * Times are parsed as HH:mm:ss (24-hour) and shown as HH:mm; for example, 14:05:30 is shown as
     * 14:05.
     */
    private static final SimpleDateFormat sDateFormatOut = new SimpleDateFormat("HH:mm");
    private static final SimpleDateFormat sDateFormatIn = new SimpleDateFormat("HH:mm:ss");

    private Context context = null;
    private int appWidgetId;
    private List<NotificationModel> notifications = new ArrayList<>();

    public NotificationWidgetFactory(Context context, Intent intent) {
        this.context = context;
        appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
    }

    @Override
    public int getCount() {
        return notifications.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        NotificationModel notification = notifications.get(position);
        RemoteViews row = new RemoteViews(context.getPackageName(),
                R.layout.widget_notification_list_item);
        row.setTextViewText(R.id.tvTitle1, notification.type);
        row.setTextViewText(R.id.tvDescription1, notification.details);

        try {
            // If the stored time does not parse, the error is logged and the time view keeps the
            // layout's own text.
            row.setTextViewText(R.id.tvTime1, sDateFormatOut.format(sDateFormatIn.parse(notification.formattedTime)));
        } catch (ParseException e) {
            Log.e(NotificationWidgetFactory.class.getName(), e.getMessage());
        }

        Intent i = new Intent();
        // An empty fill-in intent still makes the row clickable, merged with whatever pending
        // intent template the collection view carries.
        row.setOnClickFillInIntent(R.id.notif_item_cont, i);
        return row;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Null lets the host show its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's index in the current list.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onDataSetChanged() {
        // No conditions are added; rows are ordered by the time column newest first and capped at
        // three.
        notifications = new Select().from(NotificationModel.class).where().orderBy("time DESC").limit(3).queryList();
    }
}
