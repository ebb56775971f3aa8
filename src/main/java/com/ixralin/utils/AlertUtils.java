package com.ixralin.utils;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.ixralin.R;

/**
 * Alerts shared by the activities.
 */
public class AlertUtils {

    /**
     * Tells the user that the server could not complete the request (a failed call or an answer
     * with success false). OK only closes the alert; the screen stays as it is.
     */
    public static void showServerErrorAlert(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.error)
                .setMessage(R.string.server_error)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }
}
