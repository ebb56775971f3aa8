package com.ixralin.activities;

import com.ixralin.R;
import com.ixralin.fragments.BaseFragment;
import com.ixralin.fragments.SettingsFragment_;

import org.androidannotations.annotations.EActivity;

/**
 * Settings screen, opened from the main screen's menu. It shows SettingsFragment in
 * R.id.fragmentContainer.
 */
@EActivity(R.layout.activity_screen_host)
public class SettingsActivity extends BaseActivity {

    @Override
    protected BaseFragment getInitFragment() {
        return SettingsFragment_.builder().build();
    }
}
