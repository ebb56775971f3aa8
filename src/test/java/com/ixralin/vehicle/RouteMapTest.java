/*
 * Drives the route map that takes the place of a vehicle's details fragment after a tap on its
 * mini map, and the playback of the route. openRouteMap logs in or takes a given main screen,
 * opens the vehicle from the fleet list and taps the mini map. It then waits until the map
 * fragment is shown and resumed with its camera on the vehicle. Playback starts from
 * onInfoWindowClick. The time filter spinner picks another period, and its custom entry opens a
 * range screen whose choice is played on return.
 */
package com.ixralin.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.ServerTest;
import com.ixralin.fragments.MainTabs;
import com.ixralin.fragments.VehicleDetailsFragment;
import com.ixralin.fragments.VehicleDetailsMapFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The route map of a vehicle, opened from its details, and the playback of its route. */
@RunWith(RobolectricTestRunner.class)
public class RouteMapTest extends ServerTest {

    @Test
    public void routeMapShowsTheLastHoursRouteAndPlaysItBack() throws Exception {
        Activity details = openRouteMap("34 ABC 101", new LatLng(41.0431, 28.9852));
        ListView points = details.findViewById(R.id.animationListView);

        // The camera follows the played point: the points it stops on, in order.
        List<LatLng> track = List.of(new LatLng(41.0380, 28.9830), new LatLng(41.0395, 28.9838),
                new LatLng(41.0405, 28.9843), new LatLng(41.0418, 28.9848), new LatLng(41.0431, 28.9852));
        GoogleMap map = VehicleScreens.map(details);
        List<LatLng> played = new ArrayList<>();
        // Records each track point the camera lands on, once per stop. Camera positions between
        // points are ignored, so played ends up as the order of stops.
        map.setOnCameraMoveListener(() -> {
            LatLng at = map.getCameraPosition().target;
            if (track.contains(at) && (played.isEmpty() || !played.get(played.size() - 1).equals(at))) played.add(at);
        });

        // The marker's "Animated history" window tapped: the route of the last hour, played point by point.
        ((VehicleDetailsMapFragment) VehicleScreens.fragment(details)).onInfoWindowClick(null);
        // The last hour holds five points, and the first row's label is the first point's address.
        Host.waitFor(() -> points.getAdapter() != null && points.getAdapter().getCount() == 5);
        assertEquals("Cumhuriyet Caddesi No:10, Cumhuriyet Caddesi, Şişli/İstanbul",
                ((TextView) points.getAdapter().getView(0, null, points).findViewById(R.id.name)).getText().toString());
        // Ten seconds of looper time let the playback pass all five points, so played must equal
        // track in the same order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(track, played);
    }

    @Test
    public void periodWithoutMovementSaysSoAndALongerPeriodShowsTheRoute() throws Exception {
        Activity details = openRouteMap("34 ABC 102", new LatLng(41.0082, 28.9784));
        ListView points = details.findViewById(R.id.animationListView);

        ((VehicleDetailsMapFragment) VehicleScreens.fragment(details)).onInfoWindowClick(null);
        // This vehicle has no points in the default period, so only the no-result toast appears.
        Host.waitFor(() -> details.getString(R.string.map_animation_no_result).equals(ShadowToast.getTextOfLatestToast()));

        ((Spinner) details.findViewById(R.id.timeFilter)).setSelection(2); // last 6 hours
        // The six-hour period holds three points for the same vehicle.
        Host.waitFor(() -> points.getAdapter() != null && points.getAdapter().getCount() == 3);
    }

    @Test
    public void aCustomRangeIsPlayedOnceAndNotAgainWhenTheUserComesBack() throws Exception {
        Activity main = Host.login("ahmet", "Ahmet.1234");
        Activity details = openRouteMap(main, "34 ABC 101", new LatLng(41.0431, 28.9852));
        // The main screen is covered by the vehicle's screens.
        ActivityController<?> mainLifecycle = MainTabs.field(shadowOf(main), "controller");
        // Main is paused and stopped as if covered. restart().resume() at the end puts it back.
        mainLifecycle.pause().stop();
        VehicleDetailsMapFragment route = VehicleScreens.fragment(details);
        ListView points = details.findViewById(R.id.animationListView);
        route.onInfoWindowClick(null);
        Host.waitFor(() -> points.getAdapter() != null && points.getAdapter().getCount() == 5);

        ((Spinner) details.findViewById(R.id.timeFilter)).setSelection(7); // custom
        Host.waitFor(() -> true);
        // The custom entry starts a range screen. Choosing today and start, then coming back to
        // the details, plays the seven points of today.
        Activity range = Host.follow(details);
        range.findViewById(R.id.rbToday).performClick();
        range.findViewById(R.id.btnAnimationStart).performClick();
        MainTabs.comeBack(details);
        Host.waitFor(() -> points.getAdapter() != null && points.getAdapter().getCount() == 7);

        // The user goes elsewhere, which ends the replay, and comes back: the live vehicle, no replay.
        MainTabs.comeBack(details);
        assertFalse(route.getIsAnimationActive());
        mainLifecycle.restart().resume();
    }

    /** Vehicle details from the fleet list, then a tap on the mini map; returns the activity showing the route map. */
    private static Activity openRouteMap(String plate, LatLng position) throws Exception {
        return openRouteMap(Host.login("ahmet", "Ahmet.1234"), plate, position);
    }

    /**
     * Takes an existing main screen so that a test can also act on its lifecycle.
     */
    private static Activity openRouteMap(Activity main, String plate, LatLng position) throws Exception {
        Activity details = VehicleScreens.openFromFleetList(main, plate);
        ((VehicleDetailsFragment) VehicleScreens.fragment(details)).onMapClick(position);
        // Both the fragment swap and the camera's move to the tapped position must have happened
        // before the route map is used.
        Host.waitFor(() -> VehicleScreens.fragment(details) instanceof VehicleDetailsMapFragment
                && position.equals(VehicleScreens.map(details).getCameraPosition().target));
        assertTrue(VehicleScreens.fragment(details).isResumed());
        return details;
    }
}
