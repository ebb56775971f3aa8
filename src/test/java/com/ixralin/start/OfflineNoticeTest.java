/*
 * Starts the app with no network and checks what the login screen starts. It must start the
 * offline notice activity in a new task, the notice must show the no-connection texts and close on
 * its back button, and a second login screen in the same process must start nothing. The test
 * extends AppTest rather than ServerTest.
 */
package com.ixralin.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.ixralin.AppTest;
import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.activities.InfoAlertActivity_;
import com.ixralin.activities.LoginActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

/** A start without a connection shows the offline notice, once per process (no server call on this path). */
@RunWith(RobolectricTestRunner.class)
public class OfflineNoticeTest extends AppTest {

    @Test
    public void offlineStartShowsNoticeOncePerProcess() throws Exception {
        goOffline();
        Intent launch = Host.app().getPackageManager().getLaunchIntentForPackage(Host.app().getPackageName());
        Activity splash = Host.open(launch);
        // The services the splash started run offline too; the splash must still lead to the login
        // form.
        Host.runStartedServices();
        Activity login = Host.follow(splash);
        assertEquals(LoginActivity_.class, login.getClass());

        Intent notice = Host.nextStarted(login);
        assertNotNull("offline notice started", notice);
        assertEquals(InfoAlertActivity_.class.getName(), notice.getComponent().getClassName());
        // The -1 default makes a missing extra fail the check instead of reading as 0.
        assertEquals(0, notice.getIntExtra(InfoAlertActivity_.ALERT_TYPE_EXTRA, -1));
        // Checked with a bit mask, since other flags may be set as well.
        assertTrue((notice.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Activity info = Host.open(notice);
        assertEquals(info.getString(R.string.no_connection_title), text(info, R.id.infoScreenMainText));
        assertEquals(info.getString(R.string.no_connection_message), text(info, R.id.infoScreenAdditionalText));
        // Opening the notice must not start another notice from it.
        assertNull("the notice does not open itself again", Host.nextStarted(info));

        info.findViewById(R.id.btnBack).performClick();
        assertTrue(info.isFinishing());

        // Still offline, the next screen the user opens shows no second notice.
        Activity again = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        // A freshly built login screen, still offline, starts nothing, so the notice appears only
        // once per process.
        assertNull(Host.nextStarted(again));
    }

    /** No network connected, as on a device in airplane mode. */
    private static void goOffline() {
        // Marks both wifi and mobile as disconnected and clears the active network, so a check of
        // either finds no connection.
        ConnectivityManager cm = (ConnectivityManager) Host.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager shadow = shadowOf(cm);
        for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            // Each entry is disconnected in both its detailed and its plain state, with subtype 0
            // and available set to true.
            shadow.setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        shadow.setActiveNetworkInfo(null);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
