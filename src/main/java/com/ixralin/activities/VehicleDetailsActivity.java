package com.ixralin.activities;

import com.ixralin.R;
import com.ixralin.fragments.BaseFragment;
import com.ixralin.fragments.VehicleDetailsFragment_;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

/**
 * Details of one vehicle, opened from the drawer, the fleet list, the map card and the plate
 * search with the vehicle's id and plate.
 */
@EActivity(R.layout.activity_screen_host)
public class VehicleDetailsActivity extends BaseActivity {

    @Extra
    int mVehicleId;

    @Extra
    String mVehiclePlate;

    @Override
    protected BaseFragment getInitFragment() {
        return VehicleDetailsFragment_.builder().mVehicleId(mVehicleId).mVehiclePlate(mVehiclePlate).build();
    }
}
