/*
 * Feeds browser-style VIEW intents for a tracking map link to the login screen and checks where
 * they lead. With both coordinates, the login screen hands off to the map-pin screen, whose map
 * must hold exactly one marker and be centred on that point. With the longitude missing, the app
 * stays on the login form. link resolves the intent through the package manager, mapOf waits for
 * the map, and markers reads the map's marker list by reflection.
 */
package com.ixralin.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.ixralin.AppTest;
import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.activities.LoginActivity_;
import com.ixralin.activities.MapPinActivity_;
import com.ixralin.fragments.LoginFragment;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A shared /tracking/map link opens the map-pin screen with a marker at the link's coordinates. */
@RunWith(RobolectricTestRunner.class)
public class MapPinLinkTest extends AppTest {

    @Test
    public void linkShowsMarkerAtItsCoordinates() throws Exception {
        // Two pins keep the check from being tied to one location; each double goes into the query
        // by string concatenation, so 41.0082 becomes "latitude=41.0082".
        double[][] pins = {{41.0082, 28.9784}, {38.4237, 27.1428}};
        for (double[] p : pins) {
            Activity login = Host.open(link("http://localhost/tracking/map?latitude=" + p[0] + "&longitude=" + p[1]));
            Activity pin = Host.follow(login);
            assertTrue(login.isFinishing());
            assertEquals(MapPinActivity_.class, pin.getClass());
            GoogleMap map = mapOf(pin);
            List<Marker> markers = markers(map);
            assertEquals(1, markers.size());
            assertEquals(new LatLng(p[0], p[1]), markers.get(0).getPosition());
            // The camera target must match as well, so the screen both places the marker and moves
            // the view to it.
            assertEquals(new LatLng(p[0], p[1]), map.getCameraPosition().target);
        }
    }

    @Test
    public void linkWithoutLongitudeStaysOnLogin() throws Exception {
        Activity login = Host.open(link("http://localhost/tracking/map?latitude=41.0082"));
        // No activity is started and the login fragment is still shown, so an incomplete link does
        // not open a map.
        assertNull(Host.nextStarted(login));
        assertFalse(login.isFinishing());
        assertTrue(((LoginActivity_) login).getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer) instanceof LoginFragment);
    }

    /** The VIEW intent a browser sends for the link, resolved through the manifest's filters. */
    private static Intent link(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
                .setPackage(Host.app().getPackageName());
        ResolveInfo info = Host.app().getPackageManager().resolveActivity(intent, 0);
        assertEquals(LoginActivity_.class.getName(), info.activityInfo.name);
        // The resolution must pick the login activity; the class is then set explicitly so
        // Host.open starts exactly that component.
        return intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
    }

    private static GoogleMap mapOf(Activity activity) {
        // A one-element array carries the map out of the asynchronous callback, because a lambda
        // cannot assign to a local variable.
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) activity.findViewById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        Host.waitFor(() -> map[0] != null);
        return map[0];
    }

    /** The map stand-in keeps its markers in memory and has no getter for them. */
    @SuppressWarnings("unchecked")
    private static List<Marker> markers(GoogleMap map) throws Exception {
        // getDeclaredField looks only at fields declared on GoogleMap itself, and setAccessible
        // lets a private field be read.
        Field f = GoogleMap.class.getDeclaredField("markers");
        f.setAccessible(true);
        return (List<Marker>) f.get(map);
    }
}
