/*
 * Starts the app the way the launcher does and follows the splash screen to whatever it opens. The
 * splash waits for the version check that a started service runs. After its delay, it opens the
 * login form when no session is stored, or the main screen after logging in again with the stored
 * credentials. A failed auto-login clears those credentials and falls back to the form. A
 * broadcast saying a newer version exists shows a dialog, and its negative button closes the
 * splash with nothing opened after it. The Host helpers run the started services and follow the
 * next started activity, so the test drives each step itself.
 */
package com.ixralin.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixralin.Host;
import com.ixralin.ServerTest;
import com.ixralin.R;
import com.ixralin.activities.LoginActivity_;
import com.ixralin.activities.MainActivity_;
import com.ixralin.activities.SplashActivity;
import com.ixralin.enums.SideMenuSelectionType;
import com.ixralin.fragments.LoginFragment;
import com.ixralin.system.FiloturkApp;
import com.ixralin.utils.Prefs;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The launcher icon starts the process (FiloturkApp) and the splash screen, the store-version
 * check lets it go on, and the stored session decides between the login form and auto-login into the
 * main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends ServerTest {

    @Test
    public void launcherWithoutSessionOpensLoginFormAfterVersionCheck() throws Exception {
        Activity splash = launch();
        assertTrue(Host.app() instanceof FiloturkApp);
        assertTrue(splash instanceof SplashActivity);
        // Right after launch nothing has been started: the splash waits for the version check's
        // answer.
        assertNull("nothing opens before the version check answers", Host.nextStarted(splash));

        Host.runStartedServices();   // the store cannot be reached: "no update"
        assertNull("no update dialog", ShadowAlertDialog.getLatestAlertDialog());
        assertNull("the login form waits for the splash delay", Host.nextStarted(splash));
        Activity login = Host.follow(splash);

        assertLoginForm(login);
        assertTrue(splash.isFinishing());
        assertNull("online: no offline notice", Host.nextStarted(login));
    }

    @Test
    public void storedSessionAutoLogsInToMainScreenWithOrganizationSelected() throws Exception {
        // Each row holds user, password, organization label and organization id; the id is parsed
        // for the selection check.
        String[][] accounts = {
                {"ahmet", "Ahmet.1234", "Anadolu Lojistik A.Ş.", "1001"},
                {"zeynep", "Zeynep.1234", "Ege Gıda Dağıtım Ltd. Şti.", "1002"}};
        for (String[] account : accounts) {
            Context ctx = Host.app();
            // Clearing first makes the second account start from no stored data, not from the
            // first account's session.
            Prefs.clearUserData(ctx);   // each account on its own (as after a logout)
            loginThroughForm(account[0], account[1]);
            String firstToken = Prefs.getToken(ctx);
            // Before closing the app the user picked a fleet in the drawer.
            Prefs.saveSelectedItem(ctx, SideMenuSelectionType.FLEET.getValue(), 7);

            Activity splash = launch();
            Host.runStartedServices();
            Activity main = Host.follow(splash);

            assertEquals(account[0], MainActivity_.class, main.getClass());
            // Auto-login signs in again with the stored credentials, so its token must differ from
            // the one the form produced.
            assertFalse("a new session", firstToken.equals(Prefs.getToken(ctx)));
            // The saved fleet selection is replaced by the account's organization, whose id is the
            // fourth column.
            assertEquals(SideMenuSelectionType.ORGANIZATION.getValue(), Prefs.getSelectedItemType(ctx));
            assertEquals(Integer.parseInt(account[3]), Prefs.getSelectedItemId(ctx));
            assertEquals(account[2], text(main, R.id.mainLabel));
            assertEquals(account[2], text(main, R.id.organization));
            assertTrue(main.findViewById(R.id.organization).isSelected());
            // The main screen shows exactly these three tabs, in this order.
            assertEquals(List.of(main.getString(R.string.dashboard), main.getString(R.string.filotalkp),
                    main.getString(R.string.haritas)), Host.tabTitles(main));
        }
    }

    @Test
    public void failingAutoLoginOpensLoginFormWithStoredDataCleared() throws Exception {
        Context ctx = Host.app();
        loginThroughForm("zeynep", "Zeynep.1234");
        // The password was changed elsewhere since: the stored one no longer logs in.
        Prefs.saveUserLoginAndPassword(ctx, "zeynep", "Zeynep.0000");

        Activity splash = launch();
        Host.runStartedServices();
        Activity login = Host.follow(splash);

        assertLoginForm(login);
        assertNull(Prefs.getToken(ctx));
        assertNull(Prefs.getLogin(ctx));
        assertNull(Prefs.getPassword(ctx));
        // The intro marker is kept while token, login and password are cleared.
        assertEquals("completed", Prefs.getViewedIntro(ctx));
        // The username field is empty, matching the cleared login.
        assertEquals("", text(login, R.id.etUsername));
    }

    @Test
    public void newerStoreVersionAsksToUpdateAndNoClosesTheApp() throws Exception {
        Activity splash = launch();
        // What the version service broadcasts when the store holds a newer version.
        Intent info = new Intent("tr.com.ixralin.filoturk.versionupdateinfo")
                .putExtra("updateExists", true).putExtra("packageName", splash.getPackageName());
        // Sent through LocalBroadcastManager with the app's own package name, as the version
        // service would send it.
        LocalBroadcastManager.getInstance(splash).sendBroadcast(info);
        // Idling delivers the broadcast, which shows the dialog.
        shadowOf(Looper.getMainLooper()).idle();

        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(splash.getString(R.string.version_update_message),
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        // The sleep and idle let the splash delay's callback run, if it were still pending.
        Thread.sleep(1300);   // longer than the splash delay
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("no login after 'no'", Host.nextStarted(splash));
    }

    private static Activity launch() throws Exception {
        // The package manager's launcher intent starts whichever activity the manifest marks as
        // launcher.
        Intent launch = Host.app().getPackageManager().getLaunchIntentForPackage(Host.app().getPackageName());
        assertNotNull("launcher entry", launch);
        return Host.open(launch);
    }

    /** Logs in once through the login form, as the user did before (stores token and credentials). */
    private static void loginThroughForm(String user, String password) throws Exception {
        // setup() runs the login activity through create, start and resume, so its views exist
        // before typing.
        Activity login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        ((EditText) login.findViewById(R.id.etUsername)).setText(user);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        // Reaching the main screen means the login succeeded and stored its token and credentials.
        assertEquals(MainActivity_.class, Host.follow(login).getClass());
    }


    /**
     * Checks the class, the LoginFragment in the container, a visible login button and the
     * presence of a password field.
     */
    private static void assertLoginForm(Activity login) {
        assertEquals(LoginActivity_.class, login.getClass());
        assertTrue(((LoginActivity_) login).getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer) instanceof LoginFragment);
        assertEquals(View.VISIBLE, login.findViewById(R.id.btnLogin).getVisibility());
        assertNotNull(login.findViewById(R.id.etPassword));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
