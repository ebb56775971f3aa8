package com.ixralin.activities;

import com.ixralin.R;
import com.ixralin.fragments.BaseFragment;
import com.ixralin.fragments.AnimationTimeRangeFragment_;

import org.androidannotations.annotations.EActivity;

/**
 * Custom time range for the route playback, opened from the live map and the vehicle route map.
 */
@EActivity(R.layout.activity_screen_host)
public class AnimationFilterActivity extends BaseActivity {

    @Override
    protected BaseFragment getInitFragment() {
        return AnimationTimeRangeFragment_.builder().build();
    }
}
