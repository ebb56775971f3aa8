package com.ixralin.activities;

import com.ixralin.R;
import com.ixralin.fragments.BaseFragment;

import org.androidannotations.annotations.EActivity;

/**
 * Settings screen, opened from the main screen's menu. The screen's fragment is not part of the
 * app yet, so R.id.fragmentContainer stays empty.
 */
@EActivity(R.layout.activity_screen_host)
public class SettingsActivity extends BaseActivity {

    @Override
    protected BaseFragment getInitFragment() {
        return null;
    }
}
