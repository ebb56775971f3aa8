package com.ixralin.activities;

import com.ixralin.R;
import com.ixralin.fragments.BaseFragment;
import com.ixralin.fragments.NotificationsFragment_;

import org.androidannotations.annotations.EActivity;

/**
 * Notifications (alarms) screen, opened from the main screen's badge, the dashboard and the home-
 * screen widget.
 */
@EActivity(R.layout.activity_screen_host)
public class NotificationsActivity extends BaseActivity {

    @Override
    protected BaseFragment getInitFragment() {
        return NotificationsFragment_.builder().build();
    }
}
