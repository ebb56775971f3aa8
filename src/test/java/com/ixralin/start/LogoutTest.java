/*
 * Logs in, builds the local state a session leaves behind, then logs out through the popup menu
 * and checks what is cleared on the server and on the device. The server side is probed with an
 * authenticated request whose status goes from 200 to 403 once the session ends. Dialogs shown
 * before the logout are snapshotted, so only an alert raised by the logout itself counts. The
 * cases cover a plain logout and a logout with push registered, which also switches push off. They
 * also cover a logout of an already ended session, which still signs out but shows the server
 * error.
 */
package com.ixralin.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixralin.Host;
import com.ixralin.ServerTest;
import com.ixralin.R;
import com.ixralin.SqliteOpen;
import com.ixralin.activities.LoginActivity_;
import com.ixralin.common.util.LeftMenuContentsContainer;
import com.ixralin.firebase.AppFirebaseMessagingService;
import com.ixralin.fragments.LoginFragment;
import com.ixralin.pojos.MapFastSearchResult;
import com.ixralin.utils.Prefs;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Logging out from the main screen's popup menu. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends ServerTest {

    @Test
    public void logoutEndsServerSessionClearsLocalDataAndShowsLoginForm() throws Exception {
        Context ctx = Host.app();
        Activity main = Host.login("ahmet", "Ahmet.1234");
        String token = Prefs.getToken(ctx);
        // The user opened the drawer (vehicle tree loaded) and searched on the map (recent searches stored).
        main.findViewById(R.id.rlLeftDrawerGroup).performClick();
        // Opening the drawer fills LeftMenuContentsContainer's static lists; waiting until they
        // are filled makes their emptiness after logout meaningful.
        Host.waitFor(() -> !LeftMenuContentsContainer.filoList.isEmpty());
        ArrayList<MapFastSearchResult> searches = new ArrayList<>();
        searches.add(new MapFastSearchResult(5001, "m", "34 ABC 001", "POINT(29.0 41.0)"));
        new SqliteOpen(ctx).saveRecentFastSearchResult(searches, Prefs.getUserId(ctx));
        // Read before logout so that the query afterwards uses the same id.
        int userId = Prefs.getUserId(ctx);
        // The token works before logout, so the later 403 comes from the logout.
        assertEquals(200, serverStatus(token));

        // A copy of the dialogs shown so far, which serverErrorAlertSince ignores.
        List<Dialog> shownBefore = new ArrayList<>(ShadowDialog.getShownDialogs());
        Activity login = logout(main);

        assertEquals(403, serverStatus(token));
        assertNull(Prefs.getToken(ctx));
        assertNull(Prefs.getLogin(ctx));
        assertNull(Prefs.getPassword(ctx));
        assertTrue(LeftMenuContentsContainer.filoList.isEmpty());
        assertTrue(LeftMenuContentsContainer.leftMenuList.isEmpty());
        assertTrue(LeftMenuContentsContainer.vehiclesToSearch.isEmpty());
        assertTrue(new SqliteOpen(ctx).getRecentFastSearchResult(null, userId).isEmpty());
        assertTrue(main.isFinishing());
        assertLoginForm(login);
        assertNull("no error alert", serverErrorAlertSince(shownBefore));
    }

    @Test
    public void logoutWithPushOnUnregistersTheDeviceThenEndsTheSession() throws Exception {
        Context ctx = Host.app();
        Activity main = Host.login("zeynep", "Zeynep.1234");
        String token = Prefs.getToken(ctx);
        // Push notifications switched on in the settings: the device is registered at the notification center.
        Prefs.setPushNotificationEnabled(ctx, true);
        boolean[] registered = new boolean[1];
        // The callback flag records the registration result; the wait polls it until it turns
        // true.
        AppFirebaseMessagingService.registerNotificationCenter(ctx, ok -> registered[0] = ok);
        Host.waitFor(() -> registered[0]);

        List<Dialog> shownBefore = new ArrayList<>(ShadowDialog.getShownDialogs());
        Activity login = logout(main);

        assertEquals(403, serverStatus(token));
        // Logout also switches push off, not only the session.
        assertFalse(Prefs.isPushNotificationEnabled(ctx));
        assertNull(Prefs.getToken(ctx));
        assertLoginForm(login);
    }

    @Test
    public void logoutOfAnAlreadyEndedSessionStillSignsOutAndSaysSo() throws Exception {
        Context ctx = Host.app();
        Activity main = Host.login("ahmet", "Ahmet.1234");
        String token = Prefs.getToken(ctx);
        // The session ended meanwhile (logged out elsewhere): the server refuses the token.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/api/logout").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Ixralin-Token", token);
        c.setDoOutput(true);
        c.getOutputStream().write("{}".getBytes());
        // 200 means the server ended the session here; the app's own logout then meets a session
        // that is already gone.
        assertEquals(200, c.getResponseCode());

        List<Dialog> shownBefore = new ArrayList<>(ShadowDialog.getShownDialogs());
        Activity login = logout(main);

        // Only an alert shown after the snapshot counts.
        Dialog alert = serverErrorAlertSince(shownBefore);
        assertNotNull("server error alert", alert);
        assertEquals(main.getString(R.string.server_error),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // Local sign-out still happens despite the server error.
        assertNull(Prefs.getToken(ctx));
        assertLoginForm(login);
    }

    /** Opens the popup menu from the toolbar icon and taps Logout; returns the screen that opens. */
    private static Activity logout(Activity main) throws Exception {
        // The toolbar icon opens the popup, and the application shadow's latest popup window is
        // that menu.
        main.findViewById(R.id.ivIcon).performClick();
        PopupWindow popup = shadowOf(Host.app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.btnLogout).performClick();
        return Host.follow(main);
    }


    private static void assertLoginForm(Activity login) {
        assertEquals(LoginActivity_.class, login.getClass());
        assertTrue(((LoginActivity_) login).getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer) instanceof LoginFragment);
        // The username field is empty after logout.
        assertEquals("", ((EditText) login.findViewById(R.id.etUsername)).getText().toString());
    }

    /** An alert (AlertUtils' server error) shown since the given list was taken, or null. */
    private static Dialog serverErrorAlertSince(List<Dialog> shownBefore) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Returns the first appcompat AlertDialog not in the snapshot; dialogs of other types
            // are skipped.
            if (d instanceof androidx.appcompat.app.AlertDialog && !shownBefore.contains(d)) return d;
        }
        return null;
    }

    /** HTTP status of an authenticated call with the given token (403 once the session is gone). */
    private static int serverStatus(String token) throws Exception {
        // A GET of the notification count with the token header; only the status code is read.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/api/notifications/count").openConnection();
        c.setRequestProperty("Ixralin-Token", token);
        return c.getResponseCode();
    }
}
