/*
 * Sends a support request through the form opened from the main screen's menu and checks the test
 * server's record of mails after each send. A send without a message is refused with a toast and
 * leaves no mail. With a message the form closes and exactly one mail goes out, tagged with the
 * spinner's chosen subject. mails() keeps only the server's messages addressed to the support
 * mailbox, so other mail does not count.
 */
package com.ixralin.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;

import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.ServerTest;
import com.ixralin.activities.SupportActivity_;
import com.ixralin.settings.Screens;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A support request with a subject and a message from the main screen's menu. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest extends ServerTest {

    @Test
    public void requestIsSentOnlyWithAMessage() throws Exception {
        Activity support = Screens.fromMenu(Host.login("ahmet", "Ahmet.1234"), R.id.destek);
        assertEquals(SupportActivity_.class, support.getClass());
        // The form's own BACK / title header is the only bar: no action bar above it.
        assertNull(((SupportActivity_) support).getSupportActionBar());

        ((Spinner) support.findViewById(R.id.spnSubjects)).setSelection(1);
        support.findViewById(R.id.btnSend).performClick();
        assertEquals(support.getString(R.string.toast_please_enter_a_message), ShadowToast.getTextOfLatestToast());
        assertTrue(mails().isEmpty());

        ((EditText) support.findViewById(R.id.etMessage)).setText("34 ABC 101 plakalı aracın konumu güncellenmiyor.");
        support.findViewById(R.id.btnSend).performClick();
        // The form finishes once the send is done, so waiting for that puts the toast and mail
        // checks after the request.
        Host.waitFor(support::isFinishing);
        assertEquals(support.getString(R.string.toast_your_request_has_been_sent), ShadowToast.getTextOfLatestToast());
        assertEquals(1, mails().size());
        String mail = mails().get(0);
        // Index 1 matches the spinner selection made above. The mail starts with this entry in
        // brackets, then the user's name and login.
        String subject = support.getResources().getStringArray(R.array.support_subjects)[1];
        assertTrue(mail, mail.startsWith("MAIL to destek@ixralin.test: [" + subject + "] Ahmet Yıldız (ahmet,"));
        assertTrue(mail, mail.endsWith("34 ABC 101 plakalı aracın konumu güncellenmiyor."));
    }

    private static List<String> mails() {
        List<String> l = new ArrayList<>();
        for (String m : server.sentMessages()) {
            if (m.startsWith("MAIL to destek@")) l.add(m);
        }
        return l;
    }
}
