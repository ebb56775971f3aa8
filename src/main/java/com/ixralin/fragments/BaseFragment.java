package com.ixralin.fragments;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ixralin.activities.BaseActivity;
import com.ixralin.system.FiloturkApp;
import com.ixralin.utils.AlertUtils;
import com.ixralin.utils.Prefs;

/**
 * Base of the app's screens. Every host is a BaseActivity: mActivity is set when the fragment is
 * attached, so it can be used from onCreate on (fragment changes, toasts, preferences).
 */
public abstract class BaseFragment extends Fragment {

    protected BaseActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (BaseActivity) context;
    }

    /**
     * Called by the host activity when the back key closes it. Does nothing unless a screen
     * overrides it.
     */
    public void onBackPressed() {
    }

    /**
     * Token of the logged-in user, as stored at login.
     */
    public String getToken() {
        return Prefs.getToken(mActivity);
    }

    public void showToast(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    public void showToast(String message, int duration) {
        Toast.makeText(mActivity, message, duration).show();
    }

    /**
     * The request failed or the server answered with an error.
     */
    public void showServerError() {
        AlertUtils.showServerErrorAlert(mActivity);
    }

    /**
     * Clears the stored session and goes back to the login screen (the server no longer accepts
     * the session).
     */
    public void logout() {
        FiloturkApp.getInstance().logout();
    }
}
