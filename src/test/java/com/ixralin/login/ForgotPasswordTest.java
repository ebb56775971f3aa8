/*
 * Walks through the forgot-password flow. The test opens the login screen, follows the link to the
 * form, submits user names through request, and checks each answer as a toast and, for known
 * users, as a mail recorded by the server. A mail count taken before the first request shows that
 * only the successful requests send mail.
 */
package com.ixralin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixralin.Host;
import com.ixralin.ServerTest;
import com.ixralin.R;
import com.ixralin.activities.LoginActivity_;
import com.ixralin.fragments.ForgotPasswordFragment;
import com.ixralin.fragments.LoginFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Ask for a new password from the login screen's "forgot password" link. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest extends ServerTest {
    /**
     * Toast text the server returns for a successful request; both known users get the same text.
     */
    private static final String SENT = "Yeni sifreniz e-posta adresinize gonderilmistir";

    @Test
    public void knownUsersGetTheMailUnknownOrEmptyOnesAMessage() throws Exception {
        FragmentActivity login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        login.findViewById(R.id.tvForgotPassword).performClick();
        Host.waitFor(() -> current(login) instanceof ForgotPasswordFragment);
        // Counting from a baseline keeps the checks right whatever mails the server had already
        // sent.
        int mailsBefore = server.sentMessages().size();

        request(login, "ahmet", SENT);
        request(login, "zeynep", SENT);
        List<String> sent = server.sentMessages();
        assertEquals(mailsBefore + 2, sent.size());
        // The mail body doubles as the failure message; the last two entries are checked in the
        // order the requests were made.
        assertTrue(sent.get(sent.size() - 2), sent.get(sent.size() - 2).contains("ahmet@anadolu-lojistik.test"));
        assertTrue(sent.get(sent.size() - 1), sent.get(sent.size() - 1).contains("zeynep@egegida.test"));
        assertTrue(sent.get(sent.size() - 1), sent.get(sent.size() - 1).contains("reset-password?token="));

        request(login, "yokboylebiri", "Kullanıcı bulunamadı.");
        request(login, "", "Username should not be empty");
        // Still only two above the baseline: the unknown and the empty name sent nothing.
        assertEquals(mailsBefore + 2, server.sentMessages().size());

        // the screen's login button goes back to the login form
        login.findViewById(R.id.btnLogin).performClick();
        Host.waitFor(() -> current(login) instanceof LoginFragment);
    }

    private static Fragment current(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    private static void request(FragmentActivity login, String user, String expectedToast) {
        // Snapshot of the toast count, so the wait below needs a new toast and not an older one
        // with the same text.
        int shown = ShadowToast.shownToastCount();
        ((EditText) current(login).getView().findViewById(R.id.etUsername)).setText(user);
        current(login).getView().findViewById(R.id.btnRenew).performClick();
        Host.waitFor(() -> ShadowToast.shownToastCount() > shown);
        // Runs the main thread's posted work so the latest toast is the one this request produced.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(expectedToast, ShadowToast.getTextOfLatestToast());
    }
}
