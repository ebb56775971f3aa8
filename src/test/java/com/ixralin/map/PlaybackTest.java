/*
 * Robolectric tests of route playback, started from a vehicle's card on the live map. play taps a
 * vehicle marker, waits for its card and taps the card's playback button. The tests then read the
 * drawn polyline through route and the rows of the point list's adapter. Changing the period
 * spinner reloads the route. Its custom entry opens a range screen whose result plays when the
 * main screen comes back, and closing playback brings the live markers back.
 */
package com.ixralin.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.ServerTest;
import com.ixralin.activities.AnimationFilterActivity_;
import com.ixralin.fragments.MainTabs;
import com.ixralin.fragments.MapFragment;

import java.time.Duration;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Route playback on the live map. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest extends ServerTest {

    /**
     * These are the five points expected for vehicle 5001 in the default period, in drawing order.
     * The last one is also where the camera must end up.
     */
    private static final List<LatLng> LAST_HOUR_OF_5001 = List.of(new LatLng(41.0380, 28.9830),
            new LatLng(41.0395, 28.9838), new LatLng(41.0405, 28.9843), new LatLng(41.0418, 28.9848),
            new LatLng(41.0431, 28.9852));

    @Test
    public void playsTheVehiclesRouteOfThePeriodPointByPoint() throws Exception {
        Activity main = Host.login("ahmet", "Ahmet.1234");
        MapFragment map = play(main, 5001);
        ListView points = map.getView().findViewById(R.id.animationListView);
        // The list fills asynchronously, and its five rows match the five points above.
        Host.waitFor(() -> points.getAdapter() != null && points.getAdapter().getCount() == 5);

        assertEquals(LAST_HOUR_OF_5001, route(map));
        // The row is built with no recycled view, so the third row's texts are read straight from
        // the adapter.
        View third = points.getAdapter().getView(2, null, points);
        assertEquals("Cumhuriyet Caddesi No:10, Cumhuriyet Caddesi, Şişli/İstanbul", text(third, R.id.name));
        assertEquals(View.VISIBLE, third.findViewById(R.id.ivViolationsNotification).getVisibility());
        // Playback moves on one point every two seconds, the camera with it, up to the last point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(LAST_HOUR_OF_5001.get(4), MainTabs.googleMap(map).getCameraPosition().target);

        // Last 6 hours: the two points of the morning come first.
        ((Spinner) map.getView().findViewById(R.id.timeFilter)).setSelection(2);
        Host.waitFor(() -> points.getAdapter() != null && points.getAdapter().getCount() == 7);
        // The list now has two rows more than the one-hour list, and the first drawn point is one
        // that is not in LAST_HOUR_OF_5001.
        assertEquals(new LatLng(41.0300, 28.9800), route(map).get(0));
    }

    @Test
    public void aPeriodWithoutPointsSaysThereIsNothingToPlay() throws Exception {
        Activity main = Host.login("ahmet", "Ahmet.1234");
        // 34 ABC 102 has stood for three hours.
        play(main, 5002);
        // A toast, not a dialog, reports the empty period. The wait polls until the latest toast
        // has that text.
        Host.waitFor(() -> main.getString(R.string.map_animation_no_result).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aCustomRangeIsCheckedThenPlayedAndClosingItBringsTheLiveMapBack() throws Exception {
        Activity main = Host.login("ahmet", "Ahmet.1234");
        MapFragment map = play(main, 5001);
        ((Spinner) map.getView().findViewById(R.id.timeFilter)).setSelection(7);
        // The always-true condition is used only for the waiting that waitFor does, before the
        // screen started by the custom-range entry is followed.
        Host.waitFor(() -> true);
        Activity range = Host.follow(main);
        assertEquals(AnimationFilterActivity_.class, range.getClass());

        // A start after the end is refused.
        range.findViewById(R.id.loStartDate).performClick();
        // A start date of tomorrow is later than the range's end. Tapping start must therefore
        // show the toast and leave the range screen open.
        DateTime tomorrow = DateTime.now().plusDays(1);
        pickDate(tomorrow);
        range.findViewById(R.id.btnAnimationStart).performClick();
        assertEquals(range.getString(R.string.toast_start_date_cannot_be_later_than_end_date), ShadowToast.getTextOfLatestToast());
        assertFalse(range.isFinishing());

        // The last 24 hours: the whole route of the day.
        range.findViewById(R.id.rbToday).performClick();
        // With the today option picked, the range screen finishes. The range is played once the
        // main screen comes back, which gives all seven points.
        range.findViewById(R.id.btnAnimationStart).performClick();
        assertTrue(range.isFinishing());
        MainTabs.comeBack(main);
        ListView points = map.getView().findViewById(R.id.animationListView);
        Host.waitFor(() -> points.getAdapter() != null && points.getAdapter().getCount() == 7);

        // Closed, the live vehicles are back, and coming back to the map later plays nothing again.
        map.getView().findViewById(R.id.ivAnimationClose).performClick();
        // Closing playback must bring back five live vehicle markers. After a second return to the
        // map, no dialog may be showing and the markers must be unchanged.
        Host.waitFor(() -> MainTabs.markers(map).getMarkerHashMap().size() == 5);
        MainTabs.comeBack(main);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(5, MainTabs.markers(map).getMarkerHashMap().size());
    }

    /** Taps the vehicle on the map, then, once its card has loaded, the card's playback button. */
    private static MapFragment play(Activity main, int muId) throws Exception {
        MapFragment map = MainTabs.map(main);
        map.onMarkerClick(MainTabs.markers(map).getMarkerHashMap().get(muId));
        Host.waitFor(() -> map.getView().findViewById(R.id.tvFaVehicleAnimation) != null);
        // The playback button is tapped only after the button view exists and Host.settle has run.
        Host.settle();
        map.getView().findViewById(R.id.tvFaVehicleAnimation).performClick();
        Host.waitFor(() -> true);
        return map;
    }

    private static void pickDate(DateTime day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // This calls the dialog's date listener directly rather than going through the picker
        // widget, so the cast fails unless the latest dialog is a DatePickerDialog. Joda months
        // run from 1 to 12 while the listener's run from 0 to 11, so March, month 3, is passed as
        // 2.
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(),
                day.getYear(), day.getMonthOfYear() - 1, day.getDayOfMonth());
    }

    /** The points of the route drawn on the map. */
    private static List<LatLng> route(MapFragment map) throws Exception {
        List<Polyline> lines = MainTabs.onMap(map, "polylines");
        // Exactly one polyline is expected, and its points field is read by name.
        assertEquals(1, lines.size());
        return MainTabs.field(lines.get(0), "points");
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }
}
