package com.ixralin.activities;

import com.ixralin.R;
import com.ixralin.fragments.BaseFragment;

import org.androidannotations.annotations.EActivity;

/**
 * Custom time range for the route playback, opened from the live map and the vehicle route map.
 * The screen's fragment is not part of the app yet, so R.id.fragmentContainer stays empty.
 */
@EActivity(R.layout.activity_screen_host)
public class AnimationFilterActivity extends BaseActivity {

    @Override
    protected BaseFragment getInitFragment() {
        return null;
    }
}
