/*
 * Robolectric tests of the map settings screen, which is reached from the map fragment's settings
 * icon through the map search screen. The first test stores an unknown tile type and changes six
 * options. It then reopens the screen to check that they were kept, and returns to the main screen
 * to check the map's state, the vehicle card's battery row and the navigation prompt. The second
 * test stores card-row preferences before the screen opens and checks which rows stay off.
 */
package com.ixralin.map;

import static com.ixralin.fragments.MainTabs.onMap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.UrlTileProvider;
import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.ServerTest;
import com.ixralin.activities.MapSettingsAcitivity_;
import com.ixralin.fragments.MainTabs;
import com.ixralin.fragments.MapFragment;
import com.ixralin.utils.Prefs;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The map settings, from the map search. */
@RunWith(RobolectricTestRunner.class)
public class MapSettingsTest extends ServerTest {

    @Test
    public void settingsAreKeptAndChangeTheMapAndCardWhenItComesBack() throws Exception {
        // A tile type this version does not know was stored: the screen falls back to Google streets.
        Prefs.put(Host.app(), "map_type", 5);
        Activity main = Host.login("ahmet", "Ahmet.1234");
        MapFragment map = MainTabs.map(main);
        Activity settings = openSettings(main);
        assertTrue(checked(settings, R.id.googleMapStreets));
        assertEquals(1, Prefs.getInt(main, "map_type"));

        // The loop below expects every one of these controls to be checked after this single tap,
        // so each toggle among them must have been off before.
        settings.findViewById(R.id.googleMapSatellite).performClick();
        settings.findViewById(R.id.ixralinTrafficToggle).performClick();
        settings.findViewById(R.id.showMapTagToggle).performClick();
        settings.findViewById(R.id.tbMapTagPlate).performClick();
        settings.findViewById(R.id.rbNavWaze).performClick();
        settings.findViewById(R.id.batteryLevelToggle).performClick();

        // A second screen is opened from the same main activity, so the checks read what was saved
        // rather than the first screen's views.
        Activity again = openSettings(main);
        for (int id : new int[] {R.id.googleMapSatellite, R.id.ixralinTrafficToggle, R.id.showMapTagToggle,
                R.id.tbMapTagPlate, R.id.rbNavWaze, R.id.batteryLevelToggle}) {
            // The resource entry name is the assertion message, so a failure names the control.
            assertTrue(again.getResources().getResourceEntryName(id), checked(again, id));
        }

        // Returning to the main screen is followed by polling until traffic reads as enabled, and
        // only then is the rest of the map state read.
        MainTabs.comeBack(main);
        Host.waitFor(() -> Boolean.TRUE.equals(onMap(map, "trafficEnabled")));
        // With the tiles drawn by an overlay, the map's own type is expected to be none. The first
        // overlay's URL provider must build addresses for the tile type chosen above.
        assertEquals(GoogleMap.MAP_TYPE_NONE, (int) onMap(map, "mapType"));
        List<TileOverlay> overlays = onMap(map, "tileOverlays");
        UrlTileProvider tiles = MainTabs.field(overlays.get(0), "tileProvider");
        // Any tile coordinates will do here, because only the fixed part of the URL is compared.
        assertTrue(tiles.getTileUrl(1, 2, 3).toString().contains("google.com/vt/lyrs=y"));

        // Tapping the marker keyed 5001 opens that vehicle's card, which must now show the battery
        // row that was switched on, with the value from the server.
        map.onMarkerClick(MainTabs.markers(map).getMarkerHashMap().get(5001));
        Host.waitFor(() -> map.getView().findViewById(R.id.tvBatteryLevel) != null
                && text(map, R.id.tvBatteryLevel).equals(main.getString(R.string.bataryaSeviyesi) + " 12.8"));
        // The card's navigation button must show an appcompat AlertDialog carrying the prompt for
        // the navigation app picked by the radio button above.
        map.getView().findViewById(R.id.tvFaVehicleNavigation).performClick();
        assertEquals(main.getString(R.string.message_open_waze), ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.message)).getText().toString());
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void openingTheSettingsKeepsTheCardRowsThatWereLeftOff() throws Exception {
        Context ctx = Host.app();
        // Six card-row preferences are switched on, but the ignition-state and last-ignition rows
        // are not. Opening the screen must leave those two off and the card toggle unchecked.
        Prefs.setShowSpeedInMapInfoWindow(ctx, true);
        Prefs.setShowDriverNameInMapInfoWindow(ctx, true);
        Prefs.setShowDriverGsmInMapInfoWindow(ctx, true);
        Prefs.setShowInitialIgnitionInMapInfoWindow(ctx, true);
        Prefs.setShowVehicleLabelInMapInfoWindow(ctx, true);
        Prefs.setShowBatteryLevelInMapInfoWindow(ctx, true);
        Activity settings = openSettings(Host.login("ahmet", "Ahmet.1234"));
        assertFalse(checked(settings, R.id.vehicleCardToggle));
        assertFalse(Prefs.getShowIgnitionStateInMapInfoWindow(ctx));
        assertFalse(Prefs.getShowLastIgnitionInMapInfoWindow(ctx));
    }

    /** The map search's settings button. */
    private static Activity openSettings(Activity main) throws Exception {
        MainTabs.map(main).getView().findViewById(R.id.ivMapSettings).performClick();
        Activity search = Host.follow(main);
        search.findViewById(R.id.mapSearchsettings).performClick();
        Activity settings = Host.follow(search);
        assertEquals(MapSettingsAcitivity_.class, settings.getClass());
        return settings;
    }

    private static boolean checked(Activity settings, int id) {
        return ((CompoundButton) settings.findViewById(id)).isChecked();
    }

    private static String text(MapFragment map, int id) {
        return ((TextView) map.getView().findViewById(id)).getText().toString();
    }
}
