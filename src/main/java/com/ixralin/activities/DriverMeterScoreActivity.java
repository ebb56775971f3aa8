package com.ixralin.activities;

import com.ixralin.R;
import com.ixralin.fragments.BaseFragment;
import com.ixralin.fragments.DriverMeterListFragment;
import com.ixralin.pojos.DriverMeter;

import java.util.ArrayList;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * Driver scores list for the eco or safe driving score, opened from the dashboard with the loaded
 * scores.
 */
@EActivity(R.layout.activity_screen_host)
public class DriverMeterScoreActivity extends BaseActivity {

    @Extra
    ArrayList<DriverMeter> driverMeterList;

    @Extra
    DriverMeter.DriverScoreType driverScoreType;

    @Override
    protected BaseFragment getInitFragment() {
        return DriverMeterListFragment.newInstance(driverMeterList, driverScoreType);
    }
}
