/*
 * Feeds Firebase messaging intents straight into the app's messaging service and checks what
 * follows. A notification payload raises a toast and a system notification on the app's channel,
 * and tapping it leads through the main screen to the notifications list. A data-only payload
 * posts nothing. A new device token is stored in preferences, and registering it under a rejected
 * session reports failure. deliver builds and starts the service with the intent, then idles the
 * main looper so the work it posted has run before any assertion.
 */
package com.ixralin.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ixralin.Host;
import com.ixralin.R;
import com.ixralin.ServerTest;
import com.ixralin.activities.MainActivity_;
import com.ixralin.activities.NotificationsActivity_;
import com.ixralin.firebase.AppFirebaseMessagingService;
import com.ixralin.utils.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A push received while the app is open becomes a system notification that opens the notifications. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends ServerTest {

    @Test
    public void aPushShowsANotificationWhoseTapOpensTheNotificationsScreen() throws Exception {
        Activity main = Host.login("ahmet", "Ahmet.1234");
        // The gcm.notification extras form the notification part of the message, which becomes the
        // title and text checked below.
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "fcm")
                .putExtra("gcm.notification.title", "34 ABC 101").putExtra("gcm.notification.body", "Hız sınırı aşıldı"));

        assertEquals("Hız sınırı aşıldı", ShadowToast.getTextOfLatestToast());
        // The posted notification is read back by the id it was posted under.
        Notification shown = shadowOf(notifications()).getNotification(223);
        assertEquals("34 ABC 101", shadowOf(shown).getContentTitle().toString());
        assertEquals("Hız sınırı aşıldı", shadowOf(shown).getContentText().toString());
        // Android 8 and later post it only on a channel the app has made.
        assertEquals(main.getString(R.string.push_notifications), notifications().getNotificationChannel(shown.getChannelId()).getName());

        // The tap's saved intent targets the main screen; opening it and following its next start
        // reaches the notifications screen, which loads three rows for this user.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity_.class.getName(), tap.getComponent().getClassName());
        Activity opened = Host.follow(Host.open(tap));
        assertEquals(NotificationsActivity_.class, opened.getClass());
        RecyclerView list = opened.findViewById(R.id.recyclerView);
        Host.waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void aDataOnlyPushShowsNothingAndAnEndedSessionCannotRegisterTheDevice() throws Exception {
        Context ctx = Host.login("zeynep", "Zeynep.1234");
        // Only a data key is sent, with no notification extras, so no system notification appears.
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "fcm").putExtra("muId", "5201"));
        assertEquals(0, shadowOf(notifications()).size());

        // The NEW_TOKEN action carries the device token, which the service stores in preferences.
        deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "device-token-2"));
        assertEquals("device-token-2", Prefs.getFirebaseToken(ctx));
        Prefs.put(ctx, Prefs.PREF_TOKEN, "ended-session"); // a session the server no longer knows
        // The result arrives in a callback, and the Boolean stays null until then, so the wait
        // polls for non-null rather than for true.
        Boolean[] registered = new Boolean[1];
        AppFirebaseMessagingService.registerNotificationCenter(ctx, ok -> registered[0] = ok);
        Host.waitFor(() -> registered[0] != null);
        assertFalse(registered[0]);
    }

    /** Starts the app's messaging service with an intent as the device delivers it. */
    private static void deliver(Intent intent) {
        // Start id 1 with no flags stands for one delivery of the intent.
        Robolectric.buildService(AppFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static NotificationManager notifications() {
        return (NotificationManager) Host.app().getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
