/*
 * Exercises the main screen's fleet-tracking tab end to end. Each test logs in, waits in loadedTab
 * until all five company vehicles are listed, then drives the tab's filter buttons or the
 * dashboard and reads the plates back through rows. Filter results are polled with Host.waitFor
 * because the list is refilled asynchronously after each click. The nearby tests place the phone
 * with phoneInKadikoy before logging in and set the distance in Prefs before pressing the nearby
 * button. Tests that move a vehicle on the server put it back in a finally block, so its earlier
 * state returns even when an assertion fails.
 */
package com.ixralin.fleet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.ServerTest;
import com.ixralin.activities.VehicleDetailsActivity_;
import com.ixralin.fragments.FleetTrackingFragment;
import com.ixralin.fragments.MainTabs;
import com.ixralin.utils.Prefs;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The fleet-tracking tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class FleetTrackingTest extends ServerTest {

    @Test
    public void listsTheCompanysVehiclesFiltersByStateAndOpensDetails() throws Exception {
        Activity main = Host.login("ahmet", "Ahmet.1234");
        View tab = loadedTab(main);
        ListView list = tab.findViewById(R.id.lvFleetTracking);

        // The adapter builds the first row directly, so its fields are checked without waiting for
        // the list to lay itself out.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("34 ABC 101", text(row, R.id.tvPlate));
        // The speed is shown with one decimal and the unit string appended directly, with no space
        // between.
        assertEquals("62.0" + main.getString(R.string.km_hour), text(row, R.id.tvSpeed));
        assertEquals("Cumhuriyet Caddesi No:10, Cumhuriyet Caddesi, Şişli/İstanbul", text(row, R.id.tvAddress));
        // Robolectric's drawable shadow reports which resource the state icon was created from.
        assertEquals(R.drawable.state_moving, shadowOf(((ImageView) row.findViewById(R.id.ivState)).getDrawable()).getCreatedFromResId());
        assertEquals("Mehmet Yılmaz", text(row, R.id.tvDriverName));

        tab.findViewById(R.id.btnVehiclesMoving).performClick();
        // Each filter replaces the whole list: two moving, one idle and two stopped add up to the
        // five vehicles first loaded.
        Host.waitFor(() -> rows(list).equals(List.of("34 ABC 101", "34 ANY 005")));
        tab.findViewById(R.id.btnVehiclesIdle).performClick();
        Host.waitFor(() -> rows(list).equals(List.of("34 ABC 102")));
        tab.findViewById(R.id.btnVehiclesStopped).performClick();
        Host.waitFor(() -> rows(list).equals(List.of("34 ANY 004", "34 KRG 003")));

        // Position 1 of the stopped list is 34 KRG 003, so the started intent must carry its id
        // 5003 and its plate.
        list.performItemClick(list.getChildAt(1), 1, 0);
        Intent details = Host.nextStarted(main);
        assertEquals(VehicleDetailsActivity_.class.getName(), details.getComponent().getClassName());
        assertEquals(5003, details.getIntExtra(VehicleDetailsActivity_.M_VEHICLE_ID_EXTRA, 0));
        assertEquals("34 KRG 003", details.getStringExtra(VehicleDetailsActivity_.M_VEHICLE_PLATE_EXTRA));
    }

    @Test
    public void nearbyListsTheVehiclesWithinTheDistanceOfThePhone() throws Exception {
        phoneInKadikoy();
        Activity main = Host.login("ahmet", "Ahmet.1234");
        View tab = loadedTab(main);
        ListView list = tab.findViewById(R.id.lvFleetTracking);

        // At 5 km the vehicles 0.3 km and 4.9 km away qualify and the one 6.3 km away does not; at
        // 1 km only the 0.3 km one remains.
        Prefs.saveNearbyDistance(main, 5);
        tab.findViewById(R.id.btnVehiclesNearby).performClick();
        Host.waitFor(() -> rows(list).equals(List.of("34 ABC 102", "34 ANY 004")));

        Prefs.saveNearbyDistance(main, 1);
        tab.findViewById(R.id.btnVehiclesNearby).performClick();
        // Pressing nearby again after the distance changes makes the list use the new value from
        // Prefs.
        Host.waitFor(() -> rows(list).equals(List.of("34 ANY 004")));
    }

    @Test
    public void aStateTappedOnTheDashboardStaysWhenTheListRefreshes() throws Exception {
        Activity main = Host.login("ahmet", "Ahmet.1234");
        ListView list = loadedTab(main).findViewById(R.id.lvFleetTracking);
        // The dashboard's moving panel opens this tab with the moving filter, which the refresh
        // below must keep.
        main.findViewById(R.id.pbMoving).performClick();
        Host.waitFor(() -> rows(list).equals(List.of("34 ABC 101", "34 ANY 005")));

        // 34 ANY 004 drives off; the list's 12-second refresh shows it among the moving ones.
        server.moveVehicle(5004, 40.99, 29.03, 35, 90, 2);
        try {
            // Advancing the main looper's clock by 12 seconds fires the list's scheduled refresh
            // without a real wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
            Host.waitFor(() -> rows(list).equals(List.of("34 ABC 101", "34 ANY 004", "34 ANY 005")));
        } finally {
            // Sets 5004 back to speed 0 at its starting coordinates so it counts as stopped again,
            // even if the wait above fails.
            server.moveVehicle(5004, 40.9901, 29.0287, 0, 90, 3);
        }
    }

    @Test
    public void nearbyStaysWhenTheListRefreshes() throws Exception {
        phoneInKadikoy();
        Activity main = Host.login("ahmet", "Ahmet.1234");
        View tab = loadedTab(main);
        ListView list = tab.findViewById(R.id.lvFleetTracking);
        // At 1 km only 34 ANY 004, 0.3 km away, is listed before 34 ABC 102 moves.
        Prefs.saveNearbyDistance(main, 1);
        tab.findViewById(R.id.btnVehiclesNearby).performClick();
        Host.waitFor(() -> rows(list).equals(List.of("34 ANY 004")));

        // 34 ABC 102 comes within the kilometre; the list's 12-second refresh asks for the nearby vehicles again.
        server.moveVehicle(5002, 40.9880, 29.0300, 0, 180, 1);
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
            Host.waitFor(() -> rows(list).equals(List.of("34 ABC 102", "34 ANY 004")));
        } finally {
            // Returns 34 ABC 102 to its starting coordinates, outside the kilometre, whatever the
            // outcome above.
            server.moveVehicle(5002, 41.0082, 28.9784, 0, 180, 1);
        }
    }

    @Test
    public void nearbyWithoutALocationSaysTheGpsIsOff() throws Exception {
        Activity main = Host.login("ahmet", "Ahmet.1234");
        View tab = loadedTab(main);
        ListView list = tab.findViewById(R.id.lvFleetTracking);

        // phoneInKadikoy is not called here, so the phone has no location to measure from.
        tab.findViewById(R.id.btnVehiclesNearby).performClick();

        assertEquals(main.getString(R.string.gps_disabled), ShadowToast.getTextOfLatestToast());
        // All five vehicles stay listed: the nearby filter is not applied when the toast is shown.
        assertEquals(5, rows(list).size());
    }

    /** The phone stands in Kadıköy with its GPS on: 34 ANY 004 is 0.3 km away, 34 ABC 102 4.9 km, 34 ANY 005 6.3 km. */
    private static void phoneInKadikoy() {
        LocationManager gps = (LocationManager) Host.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.9876);
        here.setLongitude(29.0293);
        here.setTime(System.currentTimeMillis());
        // simulateLocation hands the fix to Robolectric's LocationManager shadow, which then
        // reports it as the GPS position.
        shadowOf(gps).simulateLocation(here);
    }

    /** The fleet-tracking tab once the company's five vehicles are listed. */
    private static View loadedTab(Activity main) {
        // Position 1 of the main screen's pager is the fleet-tracking tab.
        View tab = MainTabs.open(main, 1, FleetTrackingFragment.class).getView();
        // Waiting for exactly five rows makes each test start from the full, unfiltered list.
        Host.waitFor(() -> rows(tab.findViewById(R.id.lvFleetTracking)).size() == 5);
        return tab;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The plates the list shows, in order (none before its adapter is set). */
    private static List<String> rows(ListView list) {
        // Before the first load the adapter is null; returning an empty list lets the waitFor
        // predicates poll without a NullPointerException.
        return list.getAdapter() == null ? List.of() : Host.rows(list, R.id.tvPlate);
    }
}
