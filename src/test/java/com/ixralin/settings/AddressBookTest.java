/*
 * Drives the settings screen's address book against the test server: it lists the four stored
 * places, opens one, edits and saves it, adds a new place whose point comes from the map camera,
 * and signs out when the session has ended. Every page is a fragment in the same settings
 * activity, so checks go through Screens.page and views are found again after each page change.
 * Saved places are checked on screen, in the server's address book answer, and, for a new place,
 * in the local content provider table. openList brings two of the tests to the loaded list first.
 */
package com.ixralin.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.ServerTest;
import com.ixralin.activities.LoginActivity_;
import com.ixralin.data.AppDatabase;
import com.ixralin.fragments.AddressBookAddNewAddressFragment;
import com.ixralin.fragments.AddressBookAddNewFragment;
import com.ixralin.fragments.AddressBookDetailsFragment;
import com.ixralin.fragments.AddressBookFragment;
import com.ixralin.utils.Prefs;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The address book from the settings: list, a place's details, editing it, adding one by a map point. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest extends ServerTest {

    @Test
    public void placeIsShownEditedAndSaved() throws Exception {
        Activity settings = openList();
        ListView list = settings.findViewById(R.id.lvAddressBook);
        // The names come back in alphabetical order, so "Merkez Depo" is at position 2.
        assertEquals(List.of("Ambarlı Liman", "Bakım Servisi", "Merkez Depo", "Tuzla Fabrika"), names(list));

        // Position 2 is "Merkez Depo", the place whose details are checked next.
        shadowOf(list).performItemClick(2);
        assertTrue(Screens.page(settings) instanceof AddressBookDetailsFragment);
        Host.waitFor(() -> text(settings, R.id.tvNameOnMap).equals("Merkez Depo"));
        assertEquals("Hadımköy ana depo, rampa 3", text(settings, R.id.tvDescription));
        // The map camera is centred on the stored point, given as latitude then longitude.
        assertEquals(new LatLng(41.1164, 28.6406), map(settings).getCameraPosition().target);

        assertTrue(Screens.tap(settings, R.id.btnEdit) instanceof AddressBookAddNewFragment);
        Host.waitFor(() -> text(settings, R.id.etName).equals("Merkez Depo"));
        // The edit form shows the point as "latitude, longitude" text.
        assertEquals("41.1164, 28.6406", text(settings, R.id.tvAddress));
        Screens.type(settings, R.id.etName, "Merkez Depo (Hadımköy)");
        Screens.tap(settings, R.id.btnSubmit);
        Host.waitFor(() -> Screens.page(settings) instanceof AddressBookDetailsFragment);
        assertEquals(settings.getString(R.string.toast_address_saved_successfully), ShadowToast.getTextOfLatestToast());
        // The details page shows the new name only after the save's answer arrives, so it is
        // waited for.
        Host.waitFor(() -> text(settings, R.id.tvNameOnMap).equals("Merkez Depo (Hadımköy)"));

        // Going back shows the list fragment again with a new ListView, so it is looked up afresh.
        Screens.back(settings);
        ListView again = settings.findViewById(R.id.lvAddressBook);
        Host.waitFor(() -> names(again).contains("Merkez Depo (Hadımköy)"));
        // The server stores the point as WKT with longitude first: 41.1164, 28.6406 on screen is
        // POINT(28.6406 41.1164) there.
        assertEquals("POINT(28.6406 41.1164)", serverPlace(settings, "Merkez Depo (Hadımköy)").get("geometry").getAsString());
    }

    @Test
    public void newPlaceNeedsANameAndAPointChosenOnTheMap() throws Exception {
        Activity settings = openList();
        assertTrue(Screens.tap(settings, R.id.btnAdd) instanceof AddressBookAddNewFragment);
        // The first submit has neither a name nor a point.
        settings.findViewById(R.id.btnSubmit).performClick();
        assertNotNull(settings.findViewById(R.id.loName).getAnimation()); // both shake, nothing is sent
        assertNotNull(settings.findViewById(R.id.btnAddress).getAnimation());
        Screens.type(settings, R.id.etName, "Kadıköy Şube");
        Screens.type(settings, R.id.etDescription, "Rıhtım caddesi");
        // Now the name is set but no point is chosen, so only the address button shakes.
        settings.findViewById(R.id.btnSubmit).performClick();
        assertNotNull(settings.findViewById(R.id.btnAddress).getAnimation());
        // Runs the main looper's pending tasks, so any page change a submit queued has happened
        // before the page is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.page(settings) instanceof AddressBookAddNewFragment);

        assertTrue(Screens.tap(settings, R.id.btnAddress) instanceof AddressBookAddNewAddressFragment);
        // The new place's point is wherever the camera is centred when the pin page is submitted,
        // so moving the camera sets it; zoom 16, no tilt, no bearing.
        map(settings).moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(40.9903, 29.0236), 16f, 0f, 0f)));
        Screens.tap(settings, R.id.btnSubmit); // the point under the pin
        assertTrue(Screens.page(settings) instanceof AddressBookAddNewFragment);
        // Back on the form the point is shown as "latitude, longitude", and the name typed before
        // leaving is kept.
        Host.waitFor(() -> text(settings, R.id.tvAddress).equals("40.9903, 29.0236"));
        assertEquals("Kadıköy Şube", text(settings, R.id.etName));

        Screens.tap(settings, R.id.btnSubmit);
        // A saved new place returns to the list, not to a details page.
        Host.waitFor(() -> Screens.page(settings) instanceof AddressBookFragment);
        ListView list = settings.findViewById(R.id.lvAddressBook);
        Host.waitFor(() -> names(list).size() == 5);
        // The new name is placed between "Bakım Servisi" and "Merkez Depo", keeping alphabetical
        // order.
        assertEquals("Kadıköy Şube", names(list).get(2));
        assertEquals("POINT(29.0236 40.9903)", serverPlace(settings, "Kadıköy Şube").get("geometry").getAsString());
        // The local table holds it too.
        try (Cursor c = settings.getContentResolver().query(AppDatabase.AddressBookModel.CONTENT_URI, null,
                "name='Kadıköy Şube'", null, null)) {
            // Exactly one matching local row, so the save is stored once and not duplicated.
            assertEquals(1, c.getCount());
        }
    }

    /** The session ended elsewhere: the address book's load is refused and the user is signed out. */
    @Test
    public void anEndedSessionSignsOutFromTheAddressBook() throws Exception {
        // The token is still stored in the app at this point; only the server drops it.
        Activity settings = Screens.fromMenu(Host.login("ahmet", "Ahmet.1234"), R.id.mapSearchsettings);
        // Ends the session on the server with the app's own token, so the app's next request with
        // it is refused.
        call("POST", "/api/logout", Prefs.getToken(settings), "{}");
        Screens.tap(settings, R.id.btnAddressBook);
        // Host.follow returns the screen that settings started, here the login screen.
        assertEquals(LoginActivity_.class, Host.follow(settings).getClass());
        // Signing out also clears the stored token.
        assertNull(Prefs.getToken(settings));
    }

    /**
     * Signs in, opens settings from the main menu and then the address book page, and waits until
     * the four stored places have loaded.
     */
    private static Activity openList() throws Exception {
        Activity settings = Screens.fromMenu(Host.login("ahmet", "Ahmet.1234"), R.id.mapSearchsettings);
        assertTrue(Screens.tap(settings, R.id.btnAddressBook) instanceof AddressBookFragment);
        ListView list = settings.findViewById(R.id.lvAddressBook);
        Host.waitFor(() -> list.getCount() == 4);
        return settings;
    }

    private static List<String> names(ListView list) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // Each list item is a cursor moved to that row, so the name is read through its column
            // index.
            Cursor c = (Cursor) list.getItemAtPosition(i);
            l.add(c.getString(c.getColumnIndex("name")));
        }
        return l;
    }

    private static String text(Activity host, int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    /**
     * getMapAsync hands the map to a callback later; the one-element array lets the lambda store
     * it while the wait polls until it is set.
     */
    private static GoogleMap map(Activity host) {
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) host.findViewById(R.id.googleMapView)).getMapAsync(m -> map[0] = m);
        Host.waitFor(() -> map[0] != null);
        return map[0];
    }

    /**
     * Fetches the server's address book with the app's token and returns the first entry whose
     * name matches, failing the test when none does.
     */
    private static com.google.gson.JsonObject serverPlace(Activity host, String name) throws Exception {
        JsonArray all = result("/address-book", Prefs.getToken(host)).getAsJsonArray();
        for (JsonElement e : all) {
            if (name.equals(e.getAsJsonObject().get("name").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError(name + " not on the server");
    }
}
