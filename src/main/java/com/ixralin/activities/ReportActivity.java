package com.ixralin.activities;

import com.ixralin.R;
import com.ixralin.fragments.BaseFragment;
import com.ixralin.fragments.ReportTypeFragment_;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * Reports wizard. From a vehicle's details it starts for that vehicle (vehicleId,
 * isFromVehicleDetail); it opens on the report types the account may run.
 */
@EActivity(R.layout.activity_screen_host)
public class ReportActivity extends BaseActivity {

    @Extra
    int vehicleId;

    @Extra
    boolean isFromVehicleDetail;

    @Override
    protected BaseFragment getInitFragment() {
        return ReportTypeFragment_.builder().mVehicleId(vehicleId).isFromVehicleDetail(isFromVehicleDetail).build();
    }
}
