package com.ixralin.activities;

import android.os.Bundle;

import com.ixralin.R;
import com.ixralin.fragments.BaseFragment;
import com.ixralin.fragments.NoConnectionFragment_;
import com.ixralin.system.FiloturkApp;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * Full-screen notice about the connection. BaseActivity.onStart opens it with alert type 0 when a
 * screen starts while the device is offline; it is shown once per process.
 */
@EActivity(R.layout.activity_info_alert)
public class InfoAlertActivity extends BaseActivity {

    /**
     * No network connection (the only type the app opens).
     */
    static final int ALERT_TYPE_NO_CONNECTION = 0;

    @Extra
    int alertType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before BaseActivity.onStart runs its offline check, so this screen does not open
        // itself again.
        FiloturkApp.setIsInfoAlertShown(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment getInitFragment() {
        if (alertType == ALERT_TYPE_NO_CONNECTION) {
            return NoConnectionFragment_.builder().build();
        }
        return null;
    }

    @Click(R.id.btnBack)
    void clickBack() {
        finish();
    }
}
