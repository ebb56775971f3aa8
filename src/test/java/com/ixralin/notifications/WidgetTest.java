/*
 * Creates the home-screen widget under Robolectric's AppWidgetManager shadow and checks it before
 * and after sign-in. The three activity bars start at 0 and the list is empty. After the
 * notifications screen has stored its notifications the list shows three of them, and a widget
 * update fills the bars with the figures the test server returns for the signed-in account. rows
 * builds the widget list service's factory directly and renders each row, bars reads the three bar
 * labels, and Host.runStartedServices follows the widget's creation and its update before its
 * views are read.
 */
package com.ixralin.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.ServerTest;
import com.ixralin.activities.MainActivity_;
import com.ixralin.services.WidgetListViewService;
import com.ixralin.utils.Prefs;
import com.ixralin.widget.FiloturkWidgetProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home-screen widget's fleet activity bars and the last three notifications the app stored. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest extends ServerTest {

    @Test
    public void widgetShowsTheActivityBarsAndTheNewestThreeStoredNotifications() throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(Host.app());
        int id = shadowOf(manager).createWidget(FiloturkWidgetProvider.class, R.layout.widget);
        Host.runStartedServices();
        // Before any sign-in the bars read 0 and the factory yields no rows.
        assertEquals(Arrays.asList("0", "0", "0"), bars(shadowOf(manager).getViewFor(id)));
        assertEquals(0, rows(id).size());

        Activity screen = NotificationsTest.openFromBell("ahmet", "Ahmet.1234");
        screen.findViewById(R.id.btnNotificationsSevenDays).performClick();
        // Six rows on screen mean the seven-day load has finished and stored its notifications;
        // the widget list then shows three of them by type name and detail.
        Host.waitFor(() -> NotificationsTest.rows(screen.findViewById(R.id.recyclerView)).size() == 6);
        assertEquals(Arrays.asList("Rölanti İhlali|Rölantide bekleme süresi aşıldı", "Hız İhlali|Hız sınırı aşıldı",
                "Kontak Açıldı|Kontak açıldı"), rows(id));

        // The next update shows the signed-in company's activity figures, as the back end computes them.
        new FiloturkWidgetProvider().onUpdate(Host.app(), manager, new int[] {id});
        Host.runStartedServices();
        View widget = shadowOf(manager).getViewFor(id);
        // Expected bar values are fetched from the same endpoint with the session token, so the
        // test follows whatever the server returns instead of fixed numbers.
        JsonObject summary = result("/dashboard/activity-summary?itemType=O&itemId=1001", Prefs.getToken(screen))
                .getAsJsonObject();
        assertEquals(Arrays.asList(summary.get("workTimePercent").getAsString(), summary.get("idleTimePercent").getAsString(),
                summary.get("stopTimePercent").getAsString()), bars(widget));
        // The idle bar's progress is the idle percentage as an integer.
        assertEquals(summary.get("idleTimePercent").getAsInt(), ((ProgressBar) widget.findViewById(R.id.pbSlowRunning)).getProgress());

        widget.findViewById(R.id.circularView).performClick();
        // Tapping the circular view starts an intent that targets the main screen.
        assertEquals(MainActivity_.class.getName(), Host.nextStarted(null).getComponent().getClassName());
    }

    /** The widget list's rows, as the list service's factory gives them: type|detail. */
    private static List<String> rows(int widgetId) {
        // The factory is built for this widget's id, passed in the intent extra.
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.buildService(WidgetListViewService.class).create().get()
                .onGetViewFactory(new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        // onDataSetChanged loads the rows before getCount and getViewAt are read.
        factory.onDataSetChanged();
        List<String> l = new ArrayList<>();
        for (int i = 0; i < factory.getCount(); i++) {
            // apply inflates the RemoteViews into a real view so its text views can be read.
            View row = factory.getViewAt(i).apply(Host.app(), null);
            l.add(text(row, R.id.tvTitle1) + "|" + text(row, R.id.tvDescription1));
        }
        return l;
    }

    private static List<String> bars(View widget) {
        return Arrays.asList(text(widget, R.id.tvRunning), text(widget, R.id.tvSlowRunning), text(widget, R.id.tvStopping));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
