/*
 * Exercises the settings screen opened from the main screen's menu. It covers the panic switch and
 * its stored value across a reopen, the about page, location sharing through GpsService, and the
 * push switch with its permission question. Location fixes are fed in through the LocationManager
 * shadow, and their effect is read as MEDLINE-prefixed messages that the ServerTest server
 * recorded. Push registration is read as the device token that the server holds for the session.
 * The helpers idle the main looper before they read a dialog or deliver a fix, so that work queued
 * by earlier clicks has run.
 */
package com.ixralin.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;

import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.ServerTest;
import com.ixralin.activities.SettingsActivity_;
import com.ixralin.fragments.AboutFragment;
import com.ixralin.fragments.GeneralSettingsFragment;
import com.ixralin.fragments.MainTabs;
import com.ixralin.fragments.SettingsFragment;
import com.ixralin.services.GpsService;
import com.ixralin.utils.Prefs;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/** The settings list from the main screen's menu; about; the switches keep their state. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends ServerTest {

    @Test
    public void settingsOpenFromTheMenuAndAboutShowsTheVersion() throws Exception {
        Activity main = Host.login("ahmet", "Ahmet.1234");
        Activity settings = Screens.fromMenu(main, R.id.mapSearchsettings);
        assertEquals(SettingsActivity_.class, settings.getClass());
        assertTrue(Screens.page(settings) instanceof SettingsFragment);
        assertEquals(settings.getString(R.string.title_settings), settings.getTitle().toString());

        ((ToggleButton) settings.findViewById(R.id.tbPanic)).performClick();
        // The preference is read right after the click, so the switch must store its state as soon
        // as it is tapped.
        assertTrue(Prefs.getBoolean(settings, Prefs.PREF_PANIC_ENABLED));

        assertTrue(Screens.tap(settings, R.id.btnAbout) instanceof AboutFragment);
        assertEquals("1.0", ((TextView) settings.findViewById(R.id.tvAppVersion)).getText().toString());

        Screens.back(settings);
        assertTrue(Screens.page(settings) instanceof SettingsFragment);
        // After coming back from the about page, the switch still shows checked.
        assertTrue(((ToggleButton) settings.findViewById(R.id.tbPanic)).isChecked());
        // The second back, with only the settings page left, closes the activity.
        Screens.back(settings);
        assertTrue(settings.isFinishing());
        // Opened again: the switch shows the stored choice.
        Activity again = Screens.fromMenu(main, R.id.mapSearchsettings);
        assertTrue(((ToggleButton) again.findViewById(R.id.tbPanic)).isChecked());
        // The GPS switch was never touched in this test, so it opens off.
        assertFalse(((ToggleButton) again.findViewById(R.id.tbGps)).isChecked());
    }

    /** Location sharing sends the positions to the Medline call until it is switched off. */
    @Test
    public void locationSharingSendsPositionsToMedlineUntilSwitchedOff() throws Exception {
        Activity settings = Screens.fromMenu(Host.login("ahmet", "Ahmet.1234"), R.id.mapSearchsettings);
        // Permission and GPS provider are set up before the switch is tapped, because the service
        // is started from that tap.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) Host.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        ToggleButton share = settings.findViewById(R.id.tbGps);
        share.performClick();
        assertTrue(Prefs.getBoolean(settings, Prefs.PREF_GPS_ENABLED));
        // The system runs the started service; it keeps running and gets the later requests too.
        ServiceController<GpsService> service = Robolectric.buildService(GpsService.class,
                shadowOf(Host.app()).getNextStartedService()).create().startCommand(0, 1);

        // Each moveTo first advances the main looper by 40 seconds and then delivers the fix; the
        // wait polls until the server has recorded one message per fix.
        moveTo(locations, 41.0151, 28.9795);
        Host.waitFor(() -> medline().size() == 1);
        moveTo(locations, 41.0160, 28.9810);
        Host.waitFor(() -> medline().size() == 2);
        // The message is passed as the assertion text so that it shows on failure.
        assertTrue(medline().get(0), medline().get(0).contains("to Ahmet Yıldız: Ambulans çağrısı") && medline().get(0).contains("41.0151,28.9795"));
        // The second fix appears as 41.016,28.981: as doubles, 41.0160 and 28.9810 print without
        // trailing zeros.
        assertTrue(medline().get(1), medline().get(1).contains("41.016,28.981"));

        // Switching off stores false at once and starts the service again with a new intent.
        share.performClick();
        assertFalse(Prefs.getBoolean(settings, Prefs.PREF_GPS_ENABLED));
        // That second start command is delivered by hand, with start id 2, to the same running
        // service, which must then stop itself.
        service.withIntent(shadowOf(Host.app()).getNextStartedService()).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // A fix after the stop, plus a short sleep and idle for any late send, must not add a
        // third message.
        moveTo(locations, 41.0170, 28.9820);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, medline().size());
    }

    /** Push notifications on (after the permission question) registers the device, off unregisters it. */
    @Test
    public void pushSwitchRegistersTheDeviceOnlyWhenAllowedAndUnregistersIt() throws Exception {
        Activity settings = Screens.fromMenu(Host.login("zeynep", "Zeynep.1234"), R.id.mapSearchsettings);
        assertTrue(Screens.tap(settings, R.id.btnGeneral) instanceof GeneralSettingsFragment);
        ToggleButton push = settings.findViewById(R.id.tbNotifications);
        View progress = settings.findViewById(R.id.flProgress);
        // The server looks up device tokens by session, so this token is the key for every
        // registration check below.
        String session = Prefs.getToken(settings);

        push.performClick();
        // Declining the question leaves the switch off, hides the progress overlay and registers
        // nothing.
        permissionQuestion().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.waitFor(() -> progress.getVisibility() == View.GONE);
        assertFalse(push.isChecked());
        assertFalse(Prefs.isPushNotificationEnabled(settings));
        assertNull(server.deviceToken(session));

        push.performClick();
        // Allowing it registers the same device token that the app stored in Prefs.
        permissionQuestion().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitFor(() -> server.deviceToken(session) != null);
        assertEquals(Prefs.getFirebaseToken(settings), server.deviceToken(session));
        assertTrue(Prefs.isPushNotificationEnabled(settings));
        Host.waitFor(() -> progress.getVisibility() == View.GONE);

        push.performClick(); // off: no question
        // Unregistering completes asynchronously, so the test polls until the server has dropped
        // the token.
        Host.waitFor(() -> server.deviceToken(session) == null);
        assertFalse(Prefs.isPushNotificationEnabled(settings));
        Host.waitFor(() -> progress.getVisibility() == View.GONE);
    }

    /** The settings are closed before the unregistration answers; the answer still comes through. */
    @Test
    public void pushSwitchedOffAndSettingsClosedBeforeTheAnswer() throws Exception {
        Activity settings = Screens.fromMenu(Host.login("zeynep", "Zeynep.1234"), R.id.mapSearchsettings);
        Screens.tap(settings, R.id.btnGeneral);
        ToggleButton push = settings.findViewById(R.id.tbNotifications);
        String session = Prefs.getToken(settings);
        push.performClick();
        permissionQuestion().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitFor(() -> server.deviceToken(session) != null);
        // Settling lets what follows the registration finish before the switch is turned off.
        Host.settle();

        push.performClick(); // off
        // The activity's controller is taken from its shadow so that the screen can be paused,
        // stopped and destroyed while the unregister call is still pending.
        ActivityController<?> screen = MainTabs.field(shadowOf(settings), "controller");
        screen.pause().stop().destroy();
        Host.waitFor(() -> server.deviceToken(session) == null);
        Host.settle();
        // Read through the application context, since the settings activity has been destroyed.
        assertFalse(Prefs.isPushNotificationEnabled(Host.app()));
    }

    /**
     * Idles the main looper so that a dialog posted by the click is shown, then returns the latest
     * dialog and fails if it is not showing.
     */
    private static AlertDialog permissionQuestion() {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    /** A new fix 40 seconds after the last one. */
    private static void moveTo(LocationManager locations, double latitude, double longitude) {
        // Advancing the looper clock 40 seconds runs anything scheduled within that span before
        // the new fix arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(latitude);
        l.setLongitude(longitude);
        // Wall time and elapsed realtime are both taken from the current clocks, so each fix
        // carries a fresh timestamp.
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(l);
    }

    /** What the server passed on to Medline. */
    private static List<String> medline() {
        // Keeps, in order, each recorded message that starts with MEDLINE and ignores the rest.
        List<String> l = new ArrayList<>();
        for (String m : server.sentMessages()) {
            if (m.startsWith("MEDLINE")) l.add(m);
        }
        return l;
    }
}
