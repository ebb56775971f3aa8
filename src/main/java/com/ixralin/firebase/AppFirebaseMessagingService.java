/*
 * Links the device's Firebase push token to the notification center backend and relays incoming
 * notifications inside the app. onNewToken and registerNotificationCenter cache the token in
 * Prefs. Registration reuses the cached value, or fetches one asynchronously when none exists, and
 * sends it together with the session token from Prefs. unregisterNotificationCenter sends the same
 * pair to log the device out. Notification payloads are rebroadcast through LocalBroadcastManager
 * as a PushNotificationReceived intent for in-app receivers.
 */
package com.ixralin.firebase;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ixralin.CompleteListener;
import com.ixralin.network.NetworkManager;
import com.ixralin.utils.Prefs;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Handle Firebase's Messaging service.
 */
public class AppFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MessagingService";

    /**
     * Save token if it gets refreshed.
     *
     * @param s Firebase token.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);

        Log.d(TAG, "Refreshed token: " + s);
        // Cached so later registration calls can send the token without asking Firebase again.
        Prefs.saveFirebaseToken(getApplicationContext(), s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {

            // Notify that a notification has been received
            Intent intent = new Intent("PushNotificationReceived");
            // Receivers read these extras under pushContent and pushTitle. Only notification
            // payloads reach this path; data-only messages are just logged.
            intent.putExtra("pushContent", remoteMessage.getNotification().getBody());
            intent.putExtra("pushTitle", remoteMessage.getNotification().getTitle());
            // A local broadcast keeps the intent inside this app's process.
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    /**
     * Register device to the notification center service.
     *
     * @param context          Where device is from.
     * @param completeListener Event listener.
     */
    public static void registerNotificationCenter(Context context, CompleteListener completeListener) {
        // A cached token skips the asynchronous Firebase lookup; only a null value triggers a
        // fetch.
        String savedToken = Prefs.getFirebaseToken(context);

        if (savedToken == null) {
            // The listener runs after the task completes. On failure nothing is saved and the
            // caller is told false.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (!task.isSuccessful()) {
                    completeListener.onComplete(false);
                } else {
                    String token = task.getResult();
                    // Saved before the server call, so a failed server registration still leaves
                    // the token cached for the next attempt.
                    Prefs.saveFirebaseToken(context, token);
                    saveFirebaseTokenNotificationCenter(context, token, completeListener);
                }

            });
        } else
            saveFirebaseTokenNotificationCenter(context, savedToken, completeListener);
    }

    /**
     * Logs this device out of the notification center. The Firebase token is passed as read from
     * Prefs, even if null, and the result is reported once as true or false.
     */
    public static void unregisterNotificationCenter(Context context, CompleteListener completeListener) {

        String mmToken = Prefs.getToken(context);
        String firebaseToken = Prefs.getFirebaseToken(context);

        NetworkManager networkManager = NetworkManager.getExcept(NetworkManager.InstanceExcept.NotificationCenter);
        networkManager.logoutDeviceFromNotificationCenter(mmToken, firebaseToken, new Callback<Object>() {
            @Override
            public void success(Object o, Response response) {
                completeListener.onComplete(true);
            }

            @Override
            public void failure(RetrofitError error) {
                completeListener.onComplete(false);
            }
        });
    }

    /**
     * Save token to the notification center.
     *
     * @param context          Where device is from.
     * @param token            Firebase token.
     * @param completeListener Event listener.
     */
    private static void saveFirebaseTokenNotificationCenter(Context context, String token, CompleteListener completeListener) {
        String mmToken = Prefs.getToken(context);


        NetworkManager networkManager = NetworkManager.getExcept(NetworkManager.InstanceExcept.NotificationCenter);
        // Any Retrofit failure, whether a network error or an HTTP error, reports false; on
        // success the response body is ignored.
        networkManager.registerDeviceToNotificationCenter(mmToken, token, new Callback<Object>() {
            @Override
            public void success(Object o, Response response) {
                completeListener.onComplete(true);
            }

            @Override
            public void failure(RetrofitError error) {
                completeListener.onComplete(false);
            }
        });
    }

}
