package com.ixralin.fragments;

import android.content.pm.PackageManager;
import android.widget.TextView;

/**
 * About page of the settings: shows the installed version of the app. AboutFragment_ binds
 * tvAppVersion and then calls afterViews.
 */
public class AboutFragment extends BaseFragment {

    TextView tvAppVersion;

    protected void afterViews() {
        try {
            tvAppVersion.setText(mActivity.getPackageManager()
                    .getPackageInfo(mActivity.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
        }
    }
}
