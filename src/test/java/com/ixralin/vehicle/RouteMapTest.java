package com.ixralin.vehicle;

import static org.junit.Assert.assertEquals;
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
import com.ixralin.fragments.VehicleDetailsFragment;
import com.ixralin.fragments.VehicleDetailsMapFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J25: the route map of a vehicle, opened from its details, and the playback of its route. */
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
        map.setOnCameraMoveListener(() -> {
            LatLng at = map.getCameraPosition().target;
            if (track.contains(at) && (played.isEmpty() || !played.get(played.size() - 1).equals(at))) played.add(at);
        });

        // The marker's "Animated history" window tapped: the route of the last hour, played point by point.
        ((VehicleDetailsMapFragment) VehicleScreens.fragment(details)).onInfoWindowClick(null);
        Host.waitFor(() -> points.getAdapter() != null && points.getAdapter().getCount() == 5);
        assertEquals("Cumhuriyet Caddesi No:10, Cumhuriyet Caddesi, Şişli/İstanbul",
                ((TextView) points.getAdapter().getView(0, null, points).findViewById(R.id.name)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(track, played);
    }

    @Test
    public void periodWithoutMovementSaysSoAndALongerPeriodShowsTheRoute() throws Exception {
        Activity details = openRouteMap("34 ABC 102", new LatLng(41.0082, 28.9784));
        ListView points = details.findViewById(R.id.animationListView);

        ((VehicleDetailsMapFragment) VehicleScreens.fragment(details)).onInfoWindowClick(null);
        Host.waitFor(() -> details.getString(R.string.map_animation_no_result).equals(ShadowToast.getTextOfLatestToast()));

        ((Spinner) details.findViewById(R.id.timeFilter)).setSelection(2); // last 6 hours
        Host.waitFor(() -> points.getAdapter() != null && points.getAdapter().getCount() == 3);
    }

    /** Vehicle details from the fleet list, then a tap on the mini map; returns the activity showing the route map. */
    private static Activity openRouteMap(String plate, LatLng position) throws Exception {
        Activity details = VehicleScreens.openFromFleetList(Host.login("ahmet", "Ahmet.1234"), plate);
        ((VehicleDetailsFragment) VehicleScreens.fragment(details)).onMapClick(position);
        Host.waitFor(() -> VehicleScreens.fragment(details) instanceof VehicleDetailsMapFragment
                && position.equals(VehicleScreens.map(details).getCameraPosition().target));
        assertTrue(VehicleScreens.fragment(details).isResumed());
        return details;
    }
}
