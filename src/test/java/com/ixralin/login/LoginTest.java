/*
 * Drives the login screen against the server: logIn types the credentials, presses the button and
 * follows the started activity to the main screen. The other tests cover refusals: empty input
 * blocked before any network call, repeated wrong passwords leading to the server's captcha, an
 * unpaid account's alert, and a 503 HTML page in place of the expected answer. Interceptors added
 * to NetworkManager's shared HTTP client either record or replace requests, and both tests remove
 * theirs in finally so later tests run without them. openLogin drops activities started earlier
 * before building a fresh login activity.
 */
package com.ixralin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixralin.Host;
import com.ixralin.ServerTest;
import com.ixralin.R;
import com.ixralin.activities.LoginActivity_;
import com.ixralin.activities.MainActivity_;
import com.ixralin.fragments.LoginFragment;
import com.ixralin.network.NetworkManager;
import com.ixralin.utils.Prefs;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Protocol;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Log in from the login screen against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerTest {

    @Test
    public void twoAccountsReachTheMainScreenWithTheirOwnCompany() throws Exception {
        Activity main = logIn(openLogin(), "ahmet", "Ahmet.1234");
        assertTrue(main instanceof MainActivity_);
        // The main screen's label shows the company name of the account that logged in.
        assertEquals("Anadolu Lojistik A.Ş.", ((TextView) main.findViewById(R.id.mainLabel)).getText().toString());
        assertEquals(1001, Prefs.getCompanyId(main));

        Prefs.clearUserData(Host.app()); // a fresh start: no stored credentials to log in with again
        main = logIn(openLogin(), " zeynep ", "Zeynep.1234"); // spaces around the name are trimmed
        assertTrue(main instanceof MainActivity_);
        assertEquals("Ege Gıda Dağıtım Ltd. Şti.", ((TextView) main.findViewById(R.id.mainLabel)).getText().toString());
        assertEquals(1002, Prefs.getCompanyId(main));
        // The stored login is the trimmed name, without the spaces typed around it.
        assertEquals("zeynep", Prefs.getLogin(main));
    }

    @Test
    public void emptyUserNameOrPasswordIsRefusedWithoutCallingTheServer() throws Exception {
        List<String> calls = new ArrayList<>();
        // Records each URL and then lets the request through unchanged, so any call made during
        // the test would appear in the list.
        Interceptor recorder = chain -> {
            calls.add(chain.request().urlString());
            return chain.proceed(chain.request());
        };
        NetworkManager.get().getHttpClient().interceptors().add(recorder);
        try {
            Activity login = openLogin();
            String expected = login.getString(R.string.empty_username_password);
            // An empty name, a name made only of spaces and an empty password all get the same
            // message, so spaces alone count as empty.
            String[][] tries = {{"", "Ahmet.1234"}, {"   ", "Ahmet.1234"}, {"ahmet", ""}};
            for (String[] t : tries) {
                // Clearing the toasts makes the assertion read this try's toast, not the one left
                // by the previous try.
                ShadowToast.reset();
                type(login, t[0], t[1]);
                login.findViewById(R.id.btnLogin).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(expected, ShadowToast.getTextOfLatestToast());
            }
            // The pause gives any background request time to reach the interceptor before the list
            // is checked.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("server called: " + calls, calls.isEmpty());
            assertNull(Host.nextStarted(login));
        } finally {
            NetworkManager.get().getHttpClient().interceptors().remove(recorder);
        }
    }

    @Test
    public void wrongPasswordsLeadToTheCaptchaWhichMustBeFilledAndRight() throws Exception {
        Activity login = openLogin();
        LoginFragment fragment = (LoginFragment) ((FragmentActivity) login)
                .getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        View captchaRow = login.findViewById(R.id.captchaContainer);

        // three wrong passwords: each shows the server's message; the third makes the server demand a captcha
        for (int i = 1; i <= 3; i++) {
            // Snapshot so that each try waits for its own new toast.
            int shown = ShadowToast.shownToastCount();
            type(login, "zeynep", "yanlis" + i);
            login.findViewById(R.id.btnLogin).performClick();
            Host.waitFor(() -> ShadowToast.shownToastCount() > shown);
            assertEquals("Kullanıcı adı veya şifre hatalı.", ShadowToast.getTextOfLatestToast());
            // Only the first two tries check that the captcha row is hidden; after the third it
            // appears asynchronously and is awaited below.
            if (i < 3) {
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(View.GONE, captchaRow.getVisibility());
            }
        }
        Host.waitFor(() -> captchaRow.getVisibility() == View.VISIBLE);
        ImageView captchaImage = login.findViewById(R.id.captchaImageView);
        Host.waitFor(() -> captchaImage.getDrawable() != null);
        // The key identifies the captcha the server issued; server.captchaCode returning a code
        // shows the server knows this key.
        String firstKey = fragment.getCaptchaKey();
        assertNotNull(server.captchaCode(firstKey));

        // the refresh button asks for another captcha
        login.findViewById(R.id.captchaRefreshButton).performClick();
        // A different non-null key shows that the refresh loaded a new captcha.
        Host.waitFor(() -> fragment.getCaptchaKey() != null && !fragment.getCaptchaKey().equals(firstKey));

        // an empty captcha is refused on the phone
        ShadowToast.reset();
        type(login, "zeynep", "Zeynep.1234");
        login.findViewById(R.id.btnLogin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The empty captcha is refused on the phone, so the message is the app's string resource
        // and not a server answer.
        assertEquals(login.getString(R.string.empty_captcha_code), ShadowToast.getTextOfLatestToast());

        // the right password but a wrong code: the server refuses and a new captcha comes
        String key = fragment.getCaptchaKey();
        ((EditText) login.findViewById(R.id.etCaptcha)).setText("yanlis");
        login.findViewById(R.id.btnLogin).performClick();
        Host.waitFor(() -> "Güvenlik kodu hatalı.".equals(ShadowToast.getTextOfLatestToast()));
        // After a wrong code the server issues a fresh captcha, so the key changes again.
        Host.waitFor(() -> fragment.getCaptchaKey() != null && !fragment.getCaptchaKey().equals(key));
        assertNull(Host.nextStarted(login));

        // the right code lets the login through
        ((EditText) login.findViewById(R.id.etCaptcha)).setText(server.captchaCode(fragment.getCaptchaKey()));
        login.findViewById(R.id.btnLogin).performClick();
        // Company 1002 confirms that the login which passed the captcha is zeynep's.
        Activity main = Host.follow(login);
        assertTrue(main instanceof MainActivity_);
        assertEquals(1002, Prefs.getCompanyId(main));
    }

    @Test
    public void unpaidAccountGetsThePaymentAlertAndStaysOnLogin() throws Exception {
        Activity login = openLogin();
        type(login, "borclu", "Borclu.1234");
        login.findViewById(R.id.btnLogin).performClick();
        Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("Ödenmemiş faturanız bulunduğundan sisteme giriş yapamazsınız. Lütfen muhasebe birimimizle "
                + "iletişime geçiniz.", shadowOf(alert).getMessage().toString());
        // The login stops at the alert: nothing is started, the login activity keeps running and
        // no token is stored.
        assertNull(Host.nextStarted(login));
        assertFalse(login.isFinishing());
        assertTrue(TextUtils.isEmpty(Prefs.getToken(login)));
    }

    @Test
    public void aProxyPageInsteadOfTheServersAnswerShowsTheServerErrorAndStaysOnLogin() throws Exception {
        // The server is down and the proxy in front of it answers with its own HTML page.
        Interceptor down = chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(503).message("Service Unavailable")
                .body(ResponseBody.create(MediaType.parse("text/html"), "<html><body>503 Service Unavailable</body></html>"))
                .build();
        // The interceptor never calls proceed, so every request gets the 503 HTML page and none
        // reaches the server.
        NetworkManager.get().getHttpClient().interceptors().add(down);
        try {
            Activity login = openLogin();
            type(login, "ahmet", "Ahmet.1234");
            login.findViewById(R.id.btnLogin).performClick();
            Dialog[] alert = new Dialog[1];
            // The one-element array lets the lambda keep the dialog it found; this error comes as
            // an AppCompat AlertDialog, which the check tests for.
            Host.waitFor(() -> (alert[0] = ShadowDialog.getLatestDialog()) instanceof androidx.appcompat.app.AlertDialog);
            assertEquals(login.getString(R.string.server_error),
                    ((TextView) alert[0].findViewById(android.R.id.message)).getText().toString());
            assertNull(Host.nextStarted(login));
        } finally {
            NetworkManager.get().getHttpClient().interceptors().remove(down);
        }
    }

    /** Opens the login screen; what earlier screens started (e.g. the main screen's permission request) is dropped. */
    private static Activity openLogin() {
        // The empty loop body takes started intents off one by one until none remain.
        while (Host.nextStarted(null) != null) {
        }
        // setup() runs create, start and resume, so the views exist before the test types into
        // them.
        return Robolectric.buildActivity(LoginActivity_.class).setup().get();
    }

    private static void type(Activity login, String user, String password) {
        ((EditText) login.findViewById(R.id.etUsername)).setText(user);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
    }

    private static Activity logIn(Activity login, String user, String password) throws Exception {
        type(login, user, password);
        login.findViewById(R.id.btnLogin).performClick();
        // Host.follow yields the screen the login started, which callers check is the main screen.
        return Host.follow(login);
    }
}
