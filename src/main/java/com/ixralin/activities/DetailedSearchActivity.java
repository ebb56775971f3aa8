package com.ixralin.activities;

import com.ixralin.R;
import com.ixralin.fragments.BaseFragment;
import com.ixralin.fragments.DetailedSearchRootFragment;

import org.androidannotations.annotations.EActivity;

/**
 * Detailed search (driver, address by province, district and street), opened from the map search.
 */
@EActivity(R.layout.activity_screen_host)
public class DetailedSearchActivity extends BaseActivity {

    @Override
    protected BaseFragment getInitFragment() {
        return new DetailedSearchRootFragment();
    }
}
