package com.ixralin.activities;

import com.ixralin.R;
import com.ixralin.fragments.BaseFragment;
import com.ixralin.fragments.MapSettingsFragment_;

import org.androidannotations.annotations.EActivity;

/**
 * Map settings (tile type, traffic, labels, navigation app), opened from the map search.
 */
@EActivity(R.layout.activity_screen_host)
public class MapSettingsAcitivity extends BaseActivity {

    @Override
    protected BaseFragment getInitFragment() {
        return MapSettingsFragment_.builder().build();
    }
}
