package com.ixralin.activities;

import com.ixralin.R;
import com.ixralin.fragments.BaseFragment;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * Reports wizard. From a vehicle's details it starts for that vehicle (vehicleId,
 * isFromVehicleDetail). The screen's fragment is not part of the app yet, so
 * R.id.fragmentContainer stays empty.
 */
@EActivity(R.layout.activity_screen_host)
public class ReportActivity extends BaseActivity {

    @Extra
    int vehicleId;

    @Extra
    boolean isFromVehicleDetail;

    @Override
    protected BaseFragment getInitFragment() {
        return null;
    }
}
