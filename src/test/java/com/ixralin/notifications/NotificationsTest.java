/*
 * Drives the notifications screen as it is reached from the main screen's bell, against the test
 * server that ServerTest provides. It covers the default list, the seven-day interval, search, the
 * detail screen's key and value rows, and the map centred on a notification's coordinates. Further
 * tests cover a search with no match, a session token the server rejects, detail intents with no
 * location or unreadable data, and destroying the screen while an interval loads. The static
 * helpers openFromBell, search and rows are shared with the other notification tests, which start
 * from openFromBell and read lists through rows.
 */
package com.ixralin.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.ServerTest;
import com.ixralin.activities.NotificationsActivity_;
import com.ixralin.data.NotificationModel;
import com.ixralin.ui.map.SingleLocationMapActivity;
import com.ixralin.ui.notifications.NotificationDetailActivity;
import com.ixralin.utils.Prefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The notifications of an interval from the main screen's bell, their search, a notification's details and map. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends ServerTest {

    @Test
    public void bellOpensTheLastDaysNotificationsAndARowItsDetailsAndMap() throws Exception {
        // The first load after the bell holds three notifications, each read by rows as plate and
        // details joined by a bar.
        Activity screen = openFromBell("ahmet", "Ahmet.1234");
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("34 ABC 102|Rölantide bekleme süresi aşıldı", "34 ABC 101|Hız sınırı aşıldı",
                "34 ANY 005|Kontak açıldı"), rows(list));

        screen.findViewById(R.id.btnNotificationsSevenDays).performClick();
        // Loads finish asynchronously, so every change is awaited by item count before rows are
        // read.
        Host.waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals("34 ANY 004|Araç mesai dışında çalıştı", rows(list).get(5));
        // The query is typed in lower case and still keeps the three rows whose plates are written
        // in upper case.
        search(screen, "34 abc");
        Host.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("34 ABC 101|Araç mesai başlangıcından geç çalıştı", rows(list).get(2));

        // Row 1 of the filtered list is tapped; the detail that opens belongs to plate 34 ABC 101.
        list.getChildAt(1).performClick();
        Activity detail = Host.follow(screen);
        assertEquals(NotificationDetailActivity.class, detail.getClass());
        RecyclerView pairs = detail.findViewById(R.id.recyclerView);
        // The first two detail rows are type and plate, and the fifth (index 4) is the address,
        // each label taken from the string resources.
        assertEquals(Arrays.asList(detail.getString(R.string.type) + "|Hız İhlali", detail.getString(R.string.plate) + "|34 ABC 101"),
                rows(pairs).subList(0, 2));
        assertEquals(detail.getString(R.string.address) + "|Barbaros Blv., Beşiktaş, İstanbul", rows(pairs).get(4));
        View mapButton = detail.findViewById(R.id.mapButton);
        assertEquals(View.VISIBLE, mapButton.getVisibility());

        mapButton.performClick();
        Activity map = Host.follow(detail);
        assertEquals(SingleLocationMapActivity.class, map.getClass());
        assertEquals("Barbaros Blv., Beşiktaş, İstanbul", ((SingleLocationMapActivity) map).getSupportActionBar().getTitle());
        // getMapAsync hands the map over in a callback, so a one-element array carries it out of
        // the lambda for the wait to poll.
        GoogleMap[] shown = new GoogleMap[1];
        ((MapView) map.findViewById(R.id.mapView)).getMapAsync(m -> shown[0] = m);
        Host.waitFor(() -> shown[0] != null);
        // Coordinates are compared within 1e-6 degrees.
        assertEquals(41.0472, shown[0].getCameraPosition().target.latitude, 1e-6);
        assertEquals(28.9921, shown[0].getCameraPosition().target.longitude, 1e-6);
    }

    @Test
    public void searchWithoutAMatchShowsTheEmptyLabelUntilTheListIsLoadedAgain() throws Exception {
        Activity screen = openFromBell("zeynep", "Zeynep.1234");
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("35 EGE 201|Soğutucu sıcaklığı sınırın üstünde", "35 EGE 202|Hız sınırı aşıldı"), rows(list));
        TextView empty = screen.findViewById(R.id.emptyView);

        search(screen, "34 ABC");
        // An empty result shows the empty view with its label.
        Host.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(screen.getString(R.string.label_empty_view), empty.getText().toString());

        // Choosing an interval loads the list again, which replaces the search's empty result and
        // hides the label.
        screen.findViewById(R.id.btnNotificationsThreeDays).performClick();
        Host.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void anEndedSessionShowsTheServerErrorAlert() throws Exception {
        Activity main = Host.login("ahmet", "Ahmet.1234");
        // Overwriting the stored token before tapping the bell makes the screen's request fail on
        // the server.
        Prefs.put(main, Prefs.PREF_TOKEN, "ended-session"); // a session the server no longer knows
        // Dialogs already shown are copied so that the wait below notices only a new one.
        List<Dialog> before = new ArrayList<>(ShadowDialog.getShownDialogs());
        main.findViewById(R.id.btnRight).performClick();
        Activity screen = Host.follow(main);
        Host.waitFor(() -> ShadowDialog.getShownDialogs().size() > before.size());
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.server_error),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // The failed load leaves the list with no items.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aNotificationWithoutLocationHasNoMapButtonAndOneWithoutDetailsClosesAfterItsAlert() throws Exception {
        // A model with only type and plate set has no location, so the detail shows just two rows
        // and hides the map button.
        NotificationModel ignition = new NotificationModel();
        ignition.type = "Kontak Açıldı";
        ignition.plate = "34 ANY 005";
        Activity detail = Host.open(NotificationDetailActivity.getInstance(Host.app(), ignition));
        assertEquals(Arrays.asList("Type|Kontak Açıldı", "Plate|34 ANY 005"), rows(detail.findViewById(R.id.recyclerView)));
        assertEquals(View.GONE, detail.findViewById(R.id.mapButton).getVisibility());

        // The extra holds text that is not a notification, so the detail shows an alert and stays
        // open until its positive button is pressed.
        Activity broken = Host.open(new Intent(Host.app(), NotificationDetailActivity.class).putExtra("notificationModel", "[1, 2]"));
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(broken.getString(R.string.msg_no_notification_detail),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertFalse(broken.isFinishing());
        ((androidx.appcompat.app.AlertDialog) alert).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the button click posted before the activity is checked
        // for finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(broken.isFinishing());
    }

    @Test
    public void leavingTheScreenWhileAnIntervalLoadsDropsItsNotifications() throws Exception {
        Activity main = Host.login("ahmet", "Ahmet.1234");
        main.findViewById(R.id.btnRight).performClick();
        // Building the started intent into a controller lets the test take the activity through
        // pause, stop and destroy itself.
        ActivityController<NotificationsActivity_> screen = Robolectric.buildActivity(NotificationsActivity_.class,
                Host.nextStarted(main)).setup();
        RecyclerView list = screen.get().findViewById(R.id.recyclerView);
        Host.waitFor(() -> list.getAdapter().getItemCount() == 3);
        screen.get().findViewById(R.id.btnNotificationsSevenDays).performClick();
        // The screen is torn down just after the seven-day load begins; with no assertion after
        // it, the test passes if settling the remaining work throws nothing.
        screen.pause().stop().destroy();
        Host.settle();
    }

    /** Logs in, taps the main screen's bell and waits for the notifications screen's first load. */
    static Activity openFromBell(String user, String password) throws Exception {
        Activity main = Host.login(user, password);
        main.findViewById(R.id.btnRight).performClick();
        Activity screen = Host.follow(main);
        // Fails at once if the bell opened some other screen.
        assertEquals(NotificationsActivity_.class, screen.getClass());
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waiting for any item means the helper returns only after the first load has finished.
        Host.waitFor(() -> list.getAdapter().getItemCount() > 0);
        return screen;
    }

    /** Types into the action bar's search box and submits. */
    static void search(Activity screen, String text) {
        ((SearchView) shadowOf(screen).getOptionsMenu().findItem(R.id.search).getActionView()).setQuery(text, true);
    }

    /** The rows on screen: plate|details of a notification, key|value of a detail. */
    static List<String> rows(RecyclerView list) {
        // Measuring and laying out at a fixed 1000 by 5000 size makes the list bind its children,
        // so getChildAt finds the rows; only rows that fit that height are read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView a = row.findViewById(R.id.tvPlate);
            TextView b = row.findViewById(R.id.tvDetails);
            // Detail rows have no plate view, so a missing plate switches to the key and value
            // views and one helper serves both lists.
            if (a == null) {
                a = row.findViewById(R.id.tvKey);
                b = row.findViewById(R.id.tvValue);
            }
            l.add(a.getText() + "|" + b.getText());
        }
        return l;
    }
}
