/*
 * Changes the password through the settings form and checks the result on screen and by a new
 * sign-in with the new password. A mismatch between the new and retyped passwords is refused on
 * the form before anything is sent, while a wrong current password is refused by the server and
 * its message shown as a toast. openForm and fill are not private.
 */
package com.ixralin.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.ServerTest;
import com.ixralin.fragments.ChangePasswordFragment;
import com.ixralin.fragments.SettingsFragment;
import com.ixralin.utils.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The signed-in user changes the password; a wrong current password or a mismatch is refused. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest extends ServerTest {

    @Test
    public void changedPasswordIsTheOneTheNextLoginNeeds() throws Exception {
        Activity settings = openForm("zeynep", "Zeynep.1234");
        fill(settings, "Zeynep.1234", "Ege.5678", "Ege.5678");
        Host.waitFor(() -> Screens.page(settings) instanceof SettingsFragment);
        assertEquals(settings.getString(R.string.toast_password_changed_successfully), ShadowToast.getTextOfLatestToast());

        // Clearing the stored user data drops the session, so the login below really needs the new
        // password; 1002 is the company id the server returns for this user.
        Prefs.clearUserData(Host.app());
        assertEquals(1002, Prefs.getCompanyId(Host.login("zeynep", "Ege.5678")));
    }

    @Test
    public void mismatchIsRefusedHereAndAWrongCurrentPasswordByTheServer() throws Exception {
        Activity settings = openForm("ahmet", "Ahmet.1234");
        fill(settings, "Ahmet.1234", "Ege.5678", "Ege.5679");
        // The mismatch is caught on the form at submit time, so no wait is needed for these
        // checks.
        assertNotNull(settings.findViewById(R.id.etRetypeNewPassword).getAnimation()); // the field shakes
        assertTrue(settings.findViewById(R.id.btnSubmit).isEnabled()); // nothing sent

        // The form is still open, so fill retypes all three fields and submits again.
        fill(settings, "Yanlis.1234", "Ege.5678", "Ege.5678");
        Host.waitFor(() -> "Mevcut şifre hatalı.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A refused change stays on the form with submit enabled for another try.
        assertTrue(Screens.page(settings) instanceof ChangePasswordFragment);
        assertTrue(settings.findViewById(R.id.btnSubmit).isEnabled());
    }

    static Activity openForm(String user, String password) throws Exception {
        Activity settings = Screens.fromMenu(Host.login(user, password), R.id.mapSearchsettings);
        assertTrue(Screens.tap(settings, R.id.btnChangePassword) instanceof ChangePasswordFragment);
        return settings;
    }

    /**
     * Types the three fields and taps submit without waiting; callers wait for the outcome
     * themselves.
     */
    static void fill(Activity settings, String current, String next, String again) {
        Screens.type(settings, R.id.etOldPassword, current);
        Screens.type(settings, R.id.etNewPassword, next);
        Screens.type(settings, R.id.etRetypeNewPassword, again);
        settings.findViewById(R.id.btnSubmit).performClick();
    }
}
