/*
 * Tests the dashboard's emergency call and the position sharing it starts in GpsService, using the
 * fake server's recorded messages. Robolectric never starts services on its own, so the tests take
 * each start intent the app queued and feed it to a service they build themselves. The `gps`
 * controller and the running `startId` are fields because later commands must reach that same
 * service instance. The tests cover calls without permission, with GPS off, a stop from the
 * settings switch, and the server ending the call after enough positions. Each test drains the
 * queued service commands before it ends.
 */
package com.ixralin.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.ServerTest;
import com.ixralin.activities.MainActivity_;
import com.ixralin.fragments.MainTabs;
import com.ixralin.services.GpsService;
import com.ixralin.settings.Screens;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/** The dashboard's emergency (Medline) call and the live position sharing it starts. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyCallTest extends ServerTest {

    /**
     * Every message the server records for this call begins with this prefix.
     */
    private static final String CALLER = "MEDLINE to Ahmet Yıldız: ";
    /**
     * This is replaced whenever the app starts the service again after the service stopped itself.
     */
    private ServiceController<GpsService> gps;
    /**
     * Each delivered command gets a new id, because the system numbers each start of a service
     * separately.
     */
    private int startId;

    @Test
    public void withoutLocationPermissionTheCallGoesWithoutCoordinates() throws Exception {
        // Counting first means the later wait only reacts to messages this test causes.
        int sent = server.sentMessages().size();
        MainActivity_ main = MainScreen.loginToDashboard("ahmet", "Ahmet.1234", "2");
        View control = main.findViewById(R.id.llCircularView);
        Host.waitFor(() -> control.getVisibility() == View.VISIBLE);

        // Location permission was never granted in this test, so the call cannot carry
        // coordinates.
        main.findViewById(R.id.btnEmergencyMedline).performClick();
        assertEquals(main.getString(R.string.medline_ambulans_called), ShadowToast.getTextOfLatestToast());
        Host.waitFor(() -> server.sentMessages().size() > sent);
        assertEquals(CALLER + "Ambulans çağrısı, konum bilinmiyor, tel 05321110101", last());
        // The yellow icon means no sharing is running; while positions are being sent it is red.
        assertEquals(R.drawable.ambulansyellow, icon(main));

        // A user with the Medline module but no subscription is told so and gets no emergency control.
        MainActivity_ other = MainScreen.loginToDashboard("zeynep", "Zeynep.1234", "1");
        // This user has the Medline module but no subscription, so it gets an error toast instead
        // of the control.
        Host.waitFor(() -> other.getString(R.string.toast_an_error_occurred).equals(ShadowToast.getTextOfLatestToast()));
        assertNotEquals(View.VISIBLE, other.findViewById(R.id.llCircularView).getVisibility());
    }

    @Test
    public void thePositionIsSentUntilSharingIsStopped() throws Exception {
        MainActivity_ main = startSharing(true);
        assertEquals(R.drawable.ambulansred, icon(main));
        // The first fix goes out as the call itself, with its coordinates and phone number. Later
        // fixes are sent as bare positions.
        moveTo(41.0431, 28.9852);
        assertEquals(CALLER + "Ambulans çağrısı, konum 41.0431,28.9852, tel 05321110101", last());
        moveTo(41.0452, 28.9871);
        assertEquals(CALLER + "Konum 41.0452,28.9871", last());

        // Stopped the way the settings' GPS sharing switch stops it.
        GpsService.actionStopSendingGpsInfoToServer(Host.app());
        runStartedCommands();
        assertEquals(R.drawable.ambulansyellow, icon(main));
        // After the stop, a new fix must reach the server no more.
        assertNoPositionSentFrom(41.05, 28.99);
    }

    @Test
    public void theServerEndsTheCallAfterEnoughPositions() throws Exception {
        MainActivity_ main = startSharing(true);
        // One fix places the call, then five more positions, each 0.001° further north, are sent.
        // After that the server ends the call and the icon turns back to yellow.
        moveTo(41.0, 29.0);
        for (int i = 1; i <= 5; i++) {
            moveTo(41.0 + i / 1000.0, 29.0);
        }
        Host.waitFor(() -> icon(main) == R.drawable.ambulansyellow);
        // Delivers the stop command the ended call queued, so the next fix is ignored.
        runStartedCommands();
        assertNoPositionSentFrom(41.01, 29.0);

        // The control can call again.
        main.findViewById(R.id.btnEmergencyMedline).performClick();
        assertEquals(R.drawable.ambulansred, icon(main));
        // Delivers the service command the new call queued, so none is left over when the test
        // ends.
        runStartedCommands();
    }

    /** The server ends the call while the user is in the settings; switching location sharing on there calls again. */
    @Test
    public void aCallEndedAwayFromTheDashboardCanBeStartedAgain() throws Exception {
        MainActivity_ main = startSharing(true);
        Activity settings = Screens.fromMenu(main, R.id.mapSearchsettings);
        // The main screen is paused and stopped by hand, so the server's end of the call arrives
        // while the dashboard is in the background.
        ActivityController<?> behind = MainTabs.field(shadowOf(main), "controller");
        behind.pause().stop();
        moveTo(41.0, 29.0);
        for (int i = 1; i <= 5; i++) {
            moveTo(41.0 + i / 1000.0, 29.0);
        }
        // With the call ended, the service stops itself, even though the dashboard never saw the
        // answer.
        Host.waitFor(() -> shadowOf(gps.get()).isStoppedBySelf());

        // The switch queues a fresh service start, which is built below as a new service, since
        // the old one has stopped.
        settings.findViewById(R.id.tbGps).performClick();
        Intent start = shadowOf(Host.app()).getNextStartedService();
        assertNotNull(start);
        gps = Robolectric.buildService(GpsService.class, start).create().startCommand(0, ++startId);
        moveTo(41.0431, 28.9852);
        assertEquals(CALLER + "Ambulans çağrısı, konum 41.0431,28.9852, tel 05321110101", last());
        // Brings the main screen back to the foreground so its lifecycle ends in the usual state.
        behind.restart().resume();
    }

    @Test
    public void withGpsOffTheCallGoesWithoutCoordinates() throws Exception {
        int sent = server.sentMessages().size();
        MainActivity_ main = startSharing(false);
        // With the GPS provider off, the tap still sends exactly one message, without coordinates.
        Host.waitFor(() -> server.sentMessages().size() > sent);
        Host.settle();
        // One call, without coordinates; its answer ends the sharing and the control can call again.
        assertEquals(List.of(CALLER + "Ambulans çağrısı, konum bilinmiyor, tel 05321110101"),
                server.sentMessages().subList(sent, server.sentMessages().size()));
        assertEquals(R.drawable.ambulansyellow, icon(main));
        runStartedCommands();
    }

    /** Logs in as the Medline subscriber with location allowed and taps the emergency control. */
    private MainActivity_ startSharing(boolean gpsOn) throws Exception {
        shadowOf(Host.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Whether the GPS provider is on decides whether the call can wait for a fix or goes out
        // at once without one.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, gpsOn);
        MainActivity_ main = MainScreen.loginToDashboard("ahmet", "Ahmet.1234", "2");
        Host.waitFor(() -> main.findViewById(R.id.llCircularView).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.btnEmergencyMedline).performClick();
        // The tap only queues the service start; building the service from that intent stands in
        // for the system.
        Intent start = shadowOf(Host.app()).getNextStartedService();
        gps = Robolectric.buildService(GpsService.class, start).create().startCommand(0, ++startId);
        Host.waitFor(() -> true);
        return main;
    }

    /** Hands the service each command the app has sent it since, as the system would. */
    private void runStartedCommands() {
        Intent next;
        // The loop drains every queued start, since one tap or stop can queue more than one.
        while ((next = shadowOf(Host.app()).getNextStartedService()) != null) {
            gps.withIntent(next).startCommand(0, ++startId);
        }
        Host.waitFor(() -> true);
    }

    /** The device reports a new position; waits until the server has heard of it. */
    private void moveTo(double latitude, double longitude) {
        int sent = server.sentMessages().size();
        simulate(latitude, longitude);
        // If no message follows the fix, the wait does not succeed.
        Host.waitFor(() -> server.sentMessages().size() > sent);
    }

    private void assertNoPositionSentFrom(double latitude, double longitude) throws Exception {
        int sent = server.sentMessages().size();
        simulate(latitude, longitude);
        // The half-second real sleep gives any send on a background thread time to reach the
        // server before the count is compared.
        Thread.sleep(500);
        Host.waitFor(() -> true);
        assertEquals(sent, server.sentMessages().size());
    }

    /** A fix one second after the last one (the service asks for fixes at most every 30 ms). */
    private static void simulate(double latitude, double longitude) {
        // Moving the clock forward first makes each fix newer than the last.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(latitude);
        l.setLongitude(longitude);
        // The wall-clock time and the elapsed realtime are both set, so the fix carries a time in
        // each clock.
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager()).simulateLocation(l);
    }

    private static LocationManager locationManager() {
        return Host.app().getSystemService(LocationManager.class);
    }

    private static String last() {
        List<String> sent = server.sentMessages();
        // An empty string stands for no message at all, so comparisons fail instead of throwing.
        return sent.isEmpty() ? "" : sent.get(sent.size() - 1);
    }

    private static int icon(MainActivity_ main) {
        // The icon is identified by the resource its drawable was created from, ambulansred or
        // ambulansyellow.
        return shadowOf(((ImageView) main.findViewById(R.id.btnEmergencyMedline)).getDrawable()).getCreatedFromResId();
    }
}
