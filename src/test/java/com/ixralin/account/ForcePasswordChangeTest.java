/*
 * Drives the forced password change from the login screen through the change screen. Each outcome
 * is checked twice: in the app, through field errors, toasts, the next activity and the saved
 * password, and on the back end, by logging in directly and reading the forcePasswordChange flag
 * from the answer's body. loginFlagged and enter act on the UI, while login talks to the server
 * the test started, so a test's UI steps and its server checks see the same server state.
 */
package com.ixralin.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ixralin.AppTest;
import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.activities.ForcePasswordChangeActivity_;
import com.ixralin.activities.LoginActivity_;
import com.ixralin.activities.MainActivity_;
import com.ixralin.server.BackendServer;
import com.ixralin.utils.Prefs;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * An account the server flags must set a new password after login before it reaches the main screen.
 * Each test gets a fresh server: the one flagged account changes when a test passes through.
 */
@RunWith(RobolectricTestRunner.class)
public class ForcePasswordChangeTest extends AppTest {
    /**
     * Held per instance rather than shared, because the before and after methods start and stop a
     * server around every test method; the direct login helper reads its URL from here.
     */
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = Host.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void flaggedAccountSetsNewPasswordThenReachesMain() throws Exception {
        Activity change = loginFlagged();
        // Differing entries are caught on the device: the error lands on the retype field and no
        // activity is started.
        enter(change, "Yeni.Sifre1", "Yeni.Sifre2");
        EditText retype = change.findViewById(R.id.etRetypeNewPassword);
        assertEquals(change.getString(R.string.message_passwords_not_match), String.valueOf(retype.getError()));
        assertNull(Host.nextStarted(change));

        enter(change, "Yeni.Sifre1", "Yeni.Sifre1");
        // A one-element array lets the lambda store the started intent, since a lambda may only
        // read effectively final locals; the condition turns true once an intent has been
        // captured.
        Intent[] next = new Intent[1];
        Host.waitFor(() -> (next[0] = Host.nextStarted(change)) != null);
        assertEquals(MainActivity_.class.getName(), next[0].getComponent().getClassName());
        assertTrue(change.isFinishing());
        assertEquals(change.getString(R.string.toast_password_changed_successfully), ShadowToast.getTextOfLatestToast());
        // The app keeps the password it sent, so later sign-ins use the new one.
        assertEquals("Yeni.Sifre1", Prefs.getPassword(change));
        // The server took the new password and no longer asks for a change.
        String answer = login("yenisifre", "Yeni.Sifre1");
        assertTrue(answer, answer.contains("\"forcePasswordChange\":false"));
    }

    @Test
    public void emptyOrRefusedNewPasswordStaysOnScreen() throws Exception {
        Activity change = loginFlagged();
        // Empty entries fail the screen's own check, with the error on the new-password field
        // rather than on the retype field.
        enter(change, "", "");
        EditText newPassword = change.findViewById(R.id.etNewPassword);
        assertEquals(change.getString(R.string.field_cannot_empty), String.valueOf(newPassword.getError()));

        // The current password again: the server refuses it with its message, which the screen shows.
        enter(change, "Gecici.1234", "Gecici.1234");
        // The refusal arrives after the click returns, so the test waits for a toast before
        // reading it.
        Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // Passing the toast text as the assertion message makes a failure show what was actually
        // displayed.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Yeni şifre eskisiyle aynı olamaz."));
        assertEquals("Yeni şifre eskisiyle aynı olamaz.", ShadowToast.getTextOfLatestToast()); // as the server wrote it, unquoted
        assertNull(Host.nextStarted(change));
        assertFalse(change.isFinishing());
        // The old password still logs in and the answer still carries forcePasswordChange true, so
        // the refused change left the account flagged.
        String answer = login("yenisifre", "Gecici.1234");
        assertTrue(answer, answer.contains("\"forcePasswordChange\":true"));
    }

    /** Logs in as the flagged account through the login screen and opens the screen it leads to. */
    private static Activity loginFlagged() throws Exception {
        // setup() takes the activity through creation and resume, so its views exist before the
        // fields are filled.
        Activity login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        ((EditText) login.findViewById(R.id.etUsername)).setText("yenisifre");
        ((EditText) login.findViewById(R.id.etPassword)).setText("Gecici.1234");
        login.findViewById(R.id.btnLogin).performClick();
        // Host.follow returns the activity the login screen started, which must be the change
        // screen, while the login screen itself is finishing.
        Activity change = Host.follow(login);
        assertEquals(ForcePasswordChangeActivity_.class, change.getClass());
        assertTrue(login.isFinishing());
        return change;
    }

    /**
     * Sets both fields before the click, so each call fully replaces the previous attempt's
     * entries.
     */
    private static void enter(Activity change, String newPassword, String retype) {
        ((EditText) change.findViewById(R.id.etNewPassword)).setText(newPassword);
        ((EditText) change.findViewById(R.id.etRetypeNewPassword)).setText(retype);
        change.findViewById(R.id.btnChangePassword).performClick();
    }

    /** A login straight to the back end; returns the answer's body. */
    private String login(String userName, String password) throws Exception {
        // Expects status 200 and returns the whole body, so callers can search it for the flag.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/api/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream os = c.getOutputStream()) {
            os.write(("{\"userName\":\"" + userName + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        c.disconnect();
        return body;
    }
}
