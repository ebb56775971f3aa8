/*
 * Shows general settings: the nearby search distance, the messages flag, push notifications and
 * the selected organisation. afterViews copies the stored values from Prefs into the widgets, and
 * the change handlers write user changes back. Turning notifications on may first show a consent
 * dialog. Registration or unregistration with the notification centre shows a progress overlay
 * until its callback arrives. mRestoring stops the restore step from acting as a user toggle.
 */
package com.ixralin.fragments;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;

import com.ixralin.R;
import com.ixralin.enums.AnimationDirection;
import com.ixralin.firebase.AppFirebaseMessagingService;
import com.ixralin.system.FiloturkApp;
import com.ixralin.utils.Prefs;

public class GeneralSettingsFragment extends BaseFragment {


    ToggleButton tbMessages, tbNotifications;
    TextView tvNearbyDistance, tvOrganization;
    SeekBar sbNearbyDistance;
    FrameLayout flProgress;
    private boolean mRestoring;

    protected void afterViews() {
        // A stored -1 means the value is unset and becomes 20. Example: nothing saved gives
        // progress 20 and the label for 20 km.
        int d = Prefs.getInt(mActivity, "nearby_distance");
        d = d == -1 ? 20 : d;
        sbNearbyDistance.setProgress(d);
        // The label is set directly, because setProgress fires no change callback when the value
        // is already the same.
        nearbyDistanceProgressChange(sbNearbyDistance.getProgress());
        boolean messagesEnabled = Prefs.getBoolean(mActivity, "messages_enabled");
        tbMessages.setChecked(messagesEnabled);
        boolean notificationsEnabled = Prefs.isPushNotificationEnabled(mActivity);
        // Showing the stored state neither registers again nor asks for permission.
        mRestoring = true;
        tbNotifications.setChecked(notificationsEnabled);
        mRestoring = false;
        String companyName = Prefs.getString(mActivity, "company_name");
        if (!TextUtils.isEmpty(companyName))
            tvOrganization.setText(companyName);
    }

    protected void nearbyDistanceProgressChange(int progress) {
        tvNearbyDistance.setText(getResources().getString(R.string.km, "" + progress));
    }

    /**
     * Saves only when the drag ends, not on every progress step.
     */
    protected void nearbyDistanceTouchStop(SeekBar seekBar) {
        Prefs.saveNearbyDistance(mActivity, seekBar.getProgress());
    }

    protected void checkedChangeMessages(CompoundButton button, boolean isChecked) {
        Prefs.put(mActivity, "messages_enabled", isChecked);
    }

    /**
     * Three paths. A restore is ignored. Enabling while the consent dialog is still due shows the
     * dialog and returns without saving. Otherwise the flag is saved and the app registers or
     * unregisters, and the overlay is hidden in the callback whatever the success value.
     */
    protected void checkedChangeNotifications(CompoundButton button, boolean isChecked) {
        if (mRestoring)
            return;
        if (isChecked && Prefs.shouldShowPushNotificationPermission(FiloturkApp.getAppContext())) {
            showPushNotificationPermission();
            return;
        }
        showProgress();
        Prefs.setPushNotificationEnabled(FiloturkApp.getAppContext(), isChecked);
        if (isChecked) {
            // register
            AppFirebaseMessagingService.registerNotificationCenter(FiloturkApp.getAppContext(),
                    success -> {
                        hideProgress();
                    });
        } else {
            // unregister
            AppFirebaseMessagingService.unregisterNotificationCenter(FiloturkApp.getAppContext(),
                    success -> {
                        hideProgress();
                    });
        }
    }

    protected void clickSelectCompany() {
        mActivity.changeFragment(SelectCompanyFragment_.builder().build(), true, true, AnimationDirection.FROM_RIGHT_TO_LEFT);
    }

    private void showPushNotificationPermission() {
        // Cancelling or pressing the negative button unchecks the toggle. Since mRestoring is
        // false then, that re-enters checkedChangeNotifications with false, which saves the
        // disabled state and unregisters.
        new AlertDialog.Builder(mActivity, R.style.Theme_AppCompat)
                .setCancelable(true)
                .setOnCancelListener(dialog -> tbNotifications.setChecked(false))
                .setTitle(R.string.push_notifications)
                .setMessage(R.string.msg_push_notification_permission)
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                    tbNotifications.setChecked(false);
                })
                .setPositiveButton(R.string.i_allow, (dialog, which) -> {
                    dialog.dismiss();
                    // Records that consent was given, so the dialog is not shown next time, then
                    // registers directly without going through the toggle handler.
                    Prefs.setShouldShowPushNoticationPermission(FiloturkApp.getAppContext(), false);
                    onPushNotificationPermissionAllowed();
                })
                .show();
    }

    private void onPushNotificationPermissionAllowed() {
        showProgress();
        Prefs.setPushNotificationEnabled(FiloturkApp.getAppContext(), true);
        // register
        AppFirebaseMessagingService.registerNotificationCenter(FiloturkApp.getAppContext(),
                success -> {
                    hideProgress();
                });

    }

    private void showProgress() {
        flProgress.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        // The registration callback can arrive after onDestroyView has nulled flProgress, so the
        // overlay is touched only while it exists.
        if (flProgress != null)
            flProgress.setVisibility(View.GONE);
    }
}
