/*
 * Signs in through the login screen with accounts set up for SMS or e-mail codes, then drives the
 * code fragment that the login screen switches to. codeScreen waits for that fragment, verify
 * types a code and clicks, and the code itself is taken from the last message the shared server
 * recorded as sent. Success is shown by MainActivity_ being started and the two-factor flag in
 * Prefs being set; failure is shown by the fragment's message text.
 */
package com.ixralin.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixralin.Host;
import com.ixralin.ServerTest;
import com.ixralin.R;
import com.ixralin.activities.LoginActivity_;
import com.ixralin.activities.MainActivity_;
import com.ixralin.fragments.TwoFactorAuth.TwoFactorAuthFragment;
import com.ixralin.utils.Prefs;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Accounts with SMS or e-mail two-factor sign-in get the code screen after login and pass with the sent code. */
@RunWith(RobolectricTestRunner.class)
public class TwoFactorAuthTest extends ServerTest {

    @Test
    public void smsAndMailAccountsPassWithTheSentCode() throws Exception {
        // Each row holds a user name, a password and the start of the message the server should
        // record for that account's channel.
        String[][] users = {
                {"smskullanici", "Sms.12345", "SMS to 05325550505"},
                {"mailkullanici", "Mail.12345", "MAIL to deniz@anadolu-lojistik.test"}};
        for (String[] u : users) {
            Prefs.clearUserData(Host.app()); // signed out, as the app's logout leaves it
            // Counting before the login lets the check below require exactly one new message from
            // this login.
            int sentBefore = server.sentMessages().size();
            AppCompatActivity login = login(u[0], u[1]);
            Fragment code = codeScreen(login);
            // The expected prompt is chosen by the name's prefix: "smskullanici" expects the SMS
            // text and "mailkullanici" the mail text.
            int shown = u[0].startsWith("sms") ? R.string.two_factor_auth_login_message_sms
                    : R.string.two_factor_auth_login_message_mail;
            assertEquals(login.getString(shown), text(code, R.id.tvMessage));
            // The login sent the code; the user reads it from the SMS / mail.
            List<String> sent = server.sentMessages();
            assertEquals(sentBefore + 1, sent.size());
            String message = sent.get(sent.size() - 1);
            assertTrue(message, message.startsWith(u[2]));

            assertFalse(Prefs.isUserTwoFactorAuthPassed(login));
            // The code is the message's last six characters; a message ending in 482913 gives
            // "482913".
            verify(code, message.substring(message.length() - 6));
            Intent[] next = new Intent[1];
            Host.waitFor(() -> (next[0] = Host.nextStarted(login)) != null);
            assertEquals(MainActivity_.class.getName(), next[0].getComponent().getClassName());
            // The flag was false before verify, so it was set by this verification.
            assertTrue(Prefs.isUserTwoFactorAuthPassed(login));
        }
    }

    @Test
    public void wrongOrMissingCodeIsRefused() throws Exception {
        AppCompatActivity login = login("smskullanici", "Sms.12345");
        Fragment code = codeScreen(login);
        // An empty code is refused at once with a prompt, so no wait is needed.
        verify(code, "");
        assertEquals(login.getString(R.string.please_enter_the_verification_code), text(code, R.id.tvMessage));
        verify(code, "111111");
        // A wrong code needs the server's answer, so the test waits until the message becomes the
        // error text.
        Host.waitFor(() -> text(code, R.id.tvMessage).equals(login.getString(R.string.error)));
        assertNull(Host.nextStarted(login));
        assertFalse(Prefs.isUserTwoFactorAuthPassed(login));
    }

    @Test
    public void resendUsesTheSameOrTheOtherChannel() throws Exception {
        AppCompatActivity login = login("mailkullanici", "Mail.12345");
        Fragment code = codeScreen(login);
        int sent = server.sentMessages().size();

        // Plain resend keeps the same channel, so the next message is again a mail.
        code.getView().findViewById(R.id.tvResendCode).performClick();
        Host.waitFor(() -> server.sentMessages().size() == sent + 1);
        assertTrue(last().startsWith("MAIL to deniz@anadolu-lojistik.test"));

        // The other resend link switches channel: an SMS goes out, the prompt changes to the SMS
        // text and the link now offers mail instead.
        code.getView().findViewById(R.id.tvResendWithCode).performClick();
        Host.waitFor(() -> server.sentMessages().size() == sent + 2);
        assertTrue(last().startsWith("SMS to 05326660606"));
        Host.waitFor(() -> text(code, R.id.tvMessage).equals(login.getString(R.string.two_factor_auth_login_message_sms)));
        assertEquals(login.getString(R.string.resend_code_with_mail), text(code, R.id.tvResendWithCode));

        // Verifying with the SMS code shows that the switched channel's code is accepted.
        verify(code, last().substring(last().length() - 6));
        Intent[] next = new Intent[1];
        Host.waitFor(() -> (next[0] = Host.nextStarted(login)) != null);
        assertEquals(MainActivity_.class.getName(), next[0].getComponent().getClassName());
    }

    private static AppCompatActivity login(String userName, String password) {
        AppCompatActivity login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        ((EditText) login.findViewById(R.id.etUsername)).setText(userName);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    /** Waits until the login screen has moved on to the code screen. */
    private static Fragment codeScreen(AppCompatActivity login) {
        Fragment[] f = new Fragment[1];
        // Waits for both the fragment type and its view, because text and verify read views
        // through getView and would fail on a null view.
        Host.waitFor(() -> (f[0] = login.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer))
                instanceof TwoFactorAuthFragment && f[0].getView() != null);
        // No activity has started yet, because the code screen is a fragment inside the login
        // activity.
        assertNull(Host.nextStarted(login));
        return f[0];
    }

    private static void verify(Fragment code, String value) {
        ((EditText) code.getView().findViewById(R.id.etCode)).setText(value);
        code.getView().findViewById(R.id.txtVerify).performClick();
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /**
     * If nothing had been sent, get(-1) would throw an IndexOutOfBoundsException.
     */
    private static String last() {
        List<String> sent = server.sentMessages();
        return sent.get(sent.size() - 1);
    }
}
