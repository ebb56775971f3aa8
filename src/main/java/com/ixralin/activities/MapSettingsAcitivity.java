package com.ixralin.activities;

import com.ixralin.R;
import com.ixralin.fragments.BaseFragment;

import org.androidannotations.annotations.EActivity;

/**
 * Map settings (tile type, traffic, labels, navigation app), opened from the map search. The
 * screen's fragment is not part of the app yet, so R.id.fragmentContainer stays empty.
 */
@EActivity(R.layout.activity_screen_host)
public class MapSettingsAcitivity extends BaseActivity {

    @Override
    protected BaseFragment getInitFragment() {
        return null;
    }
}
