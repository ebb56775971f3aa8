/*
 * Tests the live map tab against the fake server. It checks the vehicle markers and how they
 * follow pushed positions and the periodic reload, that the map follows the next user's vehicles
 * after a logout, and that location listeners are removed when the map closes. It also checks a
 * tapped vehicle's info card with its detail, dial and navigation buttons. The drive helper
 * repeats server pushes inside the wait condition until the marker arrives. The tap helper calls
 * the fragment's marker click directly and waits until the card shows that marker's plate.
 */
package com.ixralin.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.ServerTest;
import com.ixralin.activities.VehicleDetailsActivity_;
import com.ixralin.fragments.MainTabs;
import com.ixralin.fragments.MapFragment;
import com.ixralin.pojos.MapLocation;
import com.ixralin.system.FiloturkApp;
import com.ixralin.utils.ConstantUtils;
import com.ixralin.utils.Prefs;

import java.time.Duration;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The live map tab and the card of a tapped vehicle. */
@RunWith(RobolectricTestRunner.class)
public class LiveMapTest extends ServerTest {

    @Test
    public void markersFollowTheSocketAndTheRefresh() throws Exception {
        Activity main = Host.login("ahmet", "Ahmet.1234");
        MapFragment map = MainTabs.map(main);
        // Markers are keyed by vehicle id; each carries the vehicle's plate as its title and a
        // MapLocation as its tag.
        Map<Integer, Marker> markers = MainTabs.markers(map).getMarkerHashMap();
        assertEquals(Set.of(5001, 5002, 5003, 5004, 5005), markers.keySet());
        assertEquals(new LatLng(41.0082, 28.9784), markers.get(5002).getPosition());
        assertEquals("34 ABC 102", markers.get(5002).getTitle());

        // The socket push moves the marker, but the tag's speed stays at 0 until the next full
        // load.
        drive(5002, new LatLng(41.0150, 28.9900), markers);
        assertEquals(0.0, ((MapLocation) markers.get(5002).getTag()).speed, 0);

        // The next periodic load redraws every vehicle as the server has it now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ConstantUtils.UPDATE_MAP_DISPLAY_INTERVAL));
        Host.waitFor(() -> ((MapLocation) MainTabs.markers(map).getMarkerHashMap().get(5002).getTag()).speed == 40);
        // The reload replaces the markers instead of adding more; there are still five.
        assertEquals(5, MainTabs.markers(map).getMarkerList().size());
    }

    @Test
    public void afterALogoutTheMapFollowsTheNextUsersVehicles() throws Exception {
        Activity main = Host.login("ahmet", "Ahmet.1234");
        drive(5001, new LatLng(41.0450, 28.9860), MainTabs.markers(MainTabs.map(main)).getMarkerHashMap());
        // The logout starts another screen; the wait below ends once that start is seen.
        FiloturkApp.getInstance().logout();
        Host.waitFor(() -> Host.nextStarted(main) != null);

        Activity next = Host.login("zeynep", "Zeynep.1234");
        // The new user's vehicle must move on the new map, so the socket now follows the second
        // user's vehicles.
        drive(5201, new LatLng(38.4301, 27.1366), MainTabs.markers(MainTabs.map(next)).getMarkerHashMap());
    }

    @Test
    public void aLocationAskedForAndNotFoundIsGivenUpWhenTheMapCloses() throws Exception {
        shadowOf(Host.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity main = Host.login("ahmet", "Ahmet.1234");
        // The nearby-vehicles button asks for the device's location and registers exactly one
        // listener.
        MainTabs.map(main).getView().findViewById(R.id.ivVehiclesNearby).performClick();
        LocationManager locations = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        assertEquals(1, shadowOf(locations).getLocationUpdateListeners().size());
        // Closing every screen must unregister that listener even though no location ever arrived.
        Host.closeAll();
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    /**
     * The vehicle drives on to a point: the server pushes each new position to the sockets that
     * follow it, until the map's marker of the vehicle stands there.
     */
    private static void drive(int muId, LatLng to, Map<Integer, Marker> markers) {
        Host.waitFor(() -> {
            // The push is sent inside the condition, so it is repeated on every check. This covers
            // a socket that subscribes only after the first pushes were sent.
            server.moveVehicle(muId, to.latitude, to.longitude, 40, 45, 1);
            return markers.get(muId).getPosition().equals(to);
        });
    }

    @Test
    public void cardShowsTheVehicleAndItsButtonsOpenDetailsCallAndNavigate() throws Exception {
        Context ctx = Host.app();
        // Every optional card line is switched on before login, so the card shows all of them.
        Prefs.setShowSpeedInMapInfoWindow(ctx, true);
        Prefs.setShowDriverNameInMapInfoWindow(ctx, true);
        Prefs.setShowDriverGsmInMapInfoWindow(ctx, true);
        Prefs.setShowIgnitionStateInMapInfoWindow(ctx, true);
        Prefs.setShowInitialIgnitionInMapInfoWindow(ctx, true);
        Prefs.setShowLastIgnitionInMapInfoWindow(ctx, true);
        Prefs.setShowBatteryLevelInMapInfoWindow(ctx, true);
        Activity main = Host.login("zeynep", "Zeynep.1234");
        MapFragment map = MainTabs.map(main);

        View card = tap(map, 5201);
        assertEquals("Plate: 35 EGE 201", text(card, R.id.tvPlate));
        assertEquals("Address: Cumhuriyet Bulvarı No:100, Cumhuriyet Bulvarı, Konak/İzmir", text(card, R.id.tvAddress));
        assertEquals("Speed: 55.0", text(card, R.id.tvSpeed));
        assertEquals("Driver: Ayşe Demir", text(card, R.id.tvDriverName));
        assertEquals("Ignition: On", text(card, R.id.tvIgnitionState));
        assertEquals("Battery level: 12.9", text(card, R.id.tvBatteryLevel));
        // The first-ignition time depends on the clock, so only its format is checked.
        assertTrue(text(card, R.id.tvFirstIgnition).matches("First ignition: \\d\\d:\\d\\d:\\d\\d"));
        // Temperature and the CAN-bus average speed arrive in later answers, so the test waits for
        // them instead of reading them at once.
        Host.waitFor(() -> text(card, R.id.tvVehicleTemperature).equals("Temperature: 3.8, 4.6"));
        assertTrue(text(card, R.id.tvLastIgnition).matches("Last ignition on: \\d\\d\\.\\d\\d\\.\\d{4} \\d\\d:\\d\\d"));
        Host.waitFor(() -> text(card, R.id.tvCanbusAverageSpeed).endsWith(" 50"));
        assertEquals(View.VISIBLE, card.findViewById(R.id.llGaugeContainer).getVisibility());

        card.findViewById(R.id.tvFaVehicleDetail).performClick();
        Intent details = Host.nextStarted(main);
        assertEquals(VehicleDetailsActivity_.class.getName(), details.getComponent().getClassName());
        assertEquals(5201, details.getIntExtra(VehicleDetailsActivity_.M_VEHICLE_ID_EXTRA, 0));
        assertEquals("35 EGE 201", details.getStringExtra(VehicleDetailsActivity_.M_VEHICLE_PLATE_EXTRA));

        card.findViewById(R.id.tvPhoneNumber).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:05331000721", dial.getDataString());

        card.findViewById(R.id.tvFaVehicleNavigation).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.waitFor(() -> true);
        Intent navigate = shadowOf(main).getNextStartedActivity();
        assertEquals("http://maps.google.com/maps?daddr=38.4237,27.1428", navigate.getDataString());

        // A vehicle with no driver: the card has no number to call.
        View other = tap(map, 5204);
        assertEquals("Plate: 45 MNS 204", text(other, R.id.tvPlate));
        assertEquals("Ignition: Unknown", text(other, R.id.tvIgnitionState));
        other.findViewById(R.id.tvPhoneNumber).performClick();
        // Tapping the phone line starts nothing here, because there is no number to dial.
        assertNull(Host.nextStarted(main));
    }

    /** Taps a vehicle's marker and returns its card once loaded. */
    private static View tap(MapFragment map, int muId) {
        Marker marker = MainTabs.markers(map).getMarkerHashMap().get(muId);
        // onMarkerClick is called directly, because Robolectric has no map to tap.
        map.onMarkerClick(marker);
        // The plate check ensures the card shows this marker's vehicle and not the previous one,
        // since both taps use the same card view.
        Host.waitFor(() -> map.getView().findViewById(R.id.infoView) != null
                && text(map.getView(), R.id.tvPlate).endsWith(marker.getTitle()));
        return map.getView().findViewById(R.id.flInfoView);
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }
}
