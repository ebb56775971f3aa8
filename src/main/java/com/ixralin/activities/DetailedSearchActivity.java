package com.ixralin.activities;

import com.ixralin.R;
import com.ixralin.fragments.BaseFragment;

import org.androidannotations.annotations.EActivity;

/**
 * Detailed search (driver, address by province, district and street), opened from the map search.
 * The screen's fragment is not part of the app yet, so R.id.fragmentContainer stays empty.
 */
@EActivity(R.layout.activity_screen_host)
public class DetailedSearchActivity extends BaseActivity {

    @Override
    protected BaseFragment getInitFragment() {
        return null;
    }
}
