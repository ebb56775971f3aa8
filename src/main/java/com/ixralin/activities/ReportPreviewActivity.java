package com.ixralin.activities;

import com.ixralin.R;
import com.ixralin.fragments.BaseFragment;
import com.ixralin.fragments.ReportPreviewEventListFragment_;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

import java.util.ArrayList;

/**
 * A report of a type that has a screen of its own (ReportPreviewEventListFragment picks it), for
 * the vehicles, drivers or sensors and the period chosen in the report wizard.
 */
@EActivity(R.layout.activity_fragment)
public class ReportPreviewActivity extends BaseActivity {

    @Extra
    int reportType;

    @Extra
    long[] vehicleIds;

    @Extra
    long[] driverIds;

    @Extra
    ArrayList<Integer> sensorIds;

    @Extra
    long startDate;

    @Extra
    long endDate;

    @Extra
    boolean isFromVehicleDetail;

    @Override
    protected BaseFragment getInitFragment() {
        return ReportPreviewEventListFragment_.builder().reportType(reportType).vehicleIds(vehicleIds)
                .driverIds(driverIds).sensorIds(sensorIds).startDate(startDate).endDate(endDate)
                .isFromVehicleDetail(isFromVehicleDetail).build();
    }
}
