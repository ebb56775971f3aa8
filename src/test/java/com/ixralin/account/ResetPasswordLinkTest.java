/*
 * Exercises the reset-password link end to end against the class's shared server. mailedLink asks
 * the server for a forgot-password mail and cuts the link out of the last sent message; openLink
 * resolves and opens that link as a browser would; submit fills the form and clicks. Results are
 * read from the dialog the screen shows, and direct posts to the server confirm which password
 * works. The tests use different accounts, and ShadowDialog.reset clears the latest dialog between
 * attempts so waitForDialog does not return an earlier one.
 */
package com.ixralin.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixralin.Host;
import com.ixralin.ServerTest;
import com.ixralin.R;
import com.ixralin.activities.LoginActivity_;
import com.ixralin.ui.reset_password.ResetPasswordActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The mailed /reset-password link opens the reset screen, which sets a new password on the server. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordLinkTest extends ServerTest {

    @Test
    public void mailedLinkSetsPasswordThatLogsIn() throws Exception {
        // Each row holds a user name, that account's current password and the new password to set.
        String[][] users = {{"ahmet", "Ahmet.1234", "Yeni.Sifre1"}, {"zeynep", "Zeynep.1234", "Mavi!Deniz7"}};
        for (String[] u : users) {
            String link = mailedLink(u[0]);
            Activity reset = openLink(link);
            submit(reset, u[0], u[2], u[2]);
            AlertDialog done = waitForDialog();
            assertEquals(reset.getString(R.string.toast_password_changed_successfully), message(done));
            // The positive button is expected to close the reset screen, which the next wait
            // checks.
            done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Host.waitFor(reset::isFinishing);
            // Status 200 with the new password and 401 with the old one show that the server
            // replaced the password.
            assertEquals(200, post("/api/login", "{\"userName\":\"" + u[0] + "\",\"password\":\"" + u[2] + "\"}"));
            assertEquals(401, post("/api/login", "{\"userName\":\"" + u[0] + "\",\"password\":\"" + u[1] + "\"}"));
            // The used link no longer works.
            ShadowDialog.reset();
            // The same link still reaches the reset screen, but the server now refuses it and the
            // screen shows the unauthorized message.
            Activity again = openLink(link);
            submit(again, u[0], "Baska.Sifre9", "Baska.Sifre9");
            assertEquals(again.getString(R.string.message_unauthorized), message(waitForDialog()));
            ShadowDialog.reset();
        }
    }

    @Test
    public void formRefusesMismatchWeakAndEmptyEntriesWithoutSending() throws Exception {
        Activity reset = openLink(mailedLink("mailkullanici"));
        // Each case holds a user name, password, retype and the expected message; all cases run in
        // turn on the same screen.
        String[][] cases = {
                {"mailkullanici", "Yeni.Sifre1", "Yeni.Sifre2", reset.getString(R.string.message_passwords_not_match)},
                {"mailkullanici", "yenisifre1", "yenisifre1", reset.getString(R.string.message_password_pattern)},
                {"", "Yeni.Sifre1", "Yeni.Sifre1", reset.getString(R.string.message_required_fields_all)},
        };
        for (String[] c : cases) {
            submit(reset, c[0], c[1], c[2]);
            // Read without waiting: the form's own check shows its dialog during the click, before
            // any request is made.
            AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(c[3], message(refused));
            refused.dismiss();
            // An enabled button and a hidden progress bar show that no request was started.
            assertTrue(reset.findViewById(R.id.btnResetPassword).isEnabled());
            assertEquals(View.GONE, reset.findViewById(R.id.progressBar).getVisibility());
        }
        // The original password still logs in, so none of the refused submissions changed it.
        assertEquals(200, post("/api/login", "{\"userName\":\"mailkullanici\",\"password\":\"Mail.12345\"}"));
    }

    @Test
    public void serverRefusalsAreShown() throws Exception {
        Activity reset = openLink(mailedLink("borclu"));
        // A user name the server does not know: its own message.
        submit(reset, "kimseyok", "Yeni.Sifre1", "Yeni.Sifre1");
        // For an unknown user name, the server's own text is shown as it arrives.
        assertEquals("Kullanıcı bulunamadı.", message(waitForDialog()));
        // An unpaid account: payment required, the password stays.
        ShadowDialog.reset();
        submit(reset, "borclu", "Yeni.Sifre1", "Yeni.Sifre1");
        assertEquals(reset.getString(R.string.message_payment_required), message(waitForDialog()));
        // Logging in with the old password still answers 402, so the payment refusal left the
        // password unchanged.
        assertEquals(402, post("/api/login", "{\"userName\":\"borclu\",\"password\":\"Borclu.1234\"}"));
    }

    /** Asks the server for a reset mail (forgot password) and returns the link the mail carries. */
    private static String mailedLink(String userName) throws Exception {
        // The last message the server recorded as sent is taken as this request's mail.
        assertEquals(200, post("/api/login/forgotpassword", "{\"userName\":\"" + userName + "\"}"));
        List<String> sent = server.sentMessages();
        String mail = sent.get(sent.size() - 1);
        assertTrue(mail, mail.contains("/#!/reset-password?token="));
        // The link runs from the first "http" to the end of the mail; without one, indexOf returns
        // -1 and substring would throw.
        return mail.substring(mail.indexOf("http"));
    }

    /** Opens the link as the browser would (the manifest's filter picks the login screen) and follows it. */
    private static Activity openLink(String link) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(Host.app().getPackageName());
        ResolveInfo info = Host.app().getPackageManager().resolveActivity(intent, 0);
        // A null resolution means no manifest filter matches the link; the link itself becomes the
        // failure message.
        assertNotNull(link, info);
        assertEquals(LoginActivity_.class.getName(), info.activityInfo.name);
        Activity login = Host.open(intent.setClassName(info.activityInfo.packageName, info.activityInfo.name));
        Activity reset = Host.follow(login);
        assertTrue(login.isFinishing());
        assertEquals(ResetPasswordActivity.class, reset.getClass());
        return reset;
    }

    private static void submit(Activity reset, String userName, String password, String again) {
        ((EditText) reset.findViewById(R.id.etUserName)).setText(userName);
        ((EditText) reset.findViewById(R.id.etPassword)).setText(password);
        ((EditText) reset.findViewById(R.id.etPasswordAgain)).setText(again);
        reset.findViewById(R.id.btnResetPassword).performClick();
    }

    private static AlertDialog waitForDialog() {
        // Server answers arrive after the click returns, so this waits until a dialog exists and
        // is showing.
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(Dialog dialog) {
        // Reads the standard message view in which AlertDialog places its text.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** A request straight to the back end (what another client, e.g. the web portal, would send). */
    private static int post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream os = c.getOutputStream()) {
            os.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Only the status code is used; the body is never read.
        int code = c.getResponseCode();
        c.disconnect();
        return code;
    }
}
