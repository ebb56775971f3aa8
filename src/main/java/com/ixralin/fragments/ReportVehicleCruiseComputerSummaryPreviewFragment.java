/*
 * Fills the detail screen of one summary row. afterViews sets the toolbar as the action bar with a
 * back arrow, then passes each value of itemInfo to show together with its row and text view. The
 * subclass sets the views and itemInfo on the fields before afterViews runs. The back arrow leaves
 * through onBackPressed.
 */
package com.ixralin.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixralin.R;
import com.ixralin.pojos.ReportVehicleCruiseComputerSummaryItemInfo;

/**
 * Shows one cruise computer summary row (a vehicle's day) with all its values. A value's row is
 * made visible only when the value is non-empty.
 */
public class ReportVehicleCruiseComputerSummaryPreviewFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Must be set before afterViews, which reads each of its fields without a null check.
     */
    ReportVehicleCruiseComputerSummaryItemInfo itemInfo;

    /**
     * One row per value. show only makes a row visible and never hides it, so a row whose value is
     * missing stays as the layout sets it.
     */
    LinearLayout llFleet, llGroup, llPlate, llVehicleLabel, llDate, llStartKm, llEndKm,
            llDistanceCoveredKm, llGpsStartKm, llGpsEndKm, llGpsKm, llTotalWorkTimeHour,
            llTotalEngineWorkTimeHour, llTotalFuelUsed, llAvgFuelUsed, llAvgGpsFuelUsed,
            llTotalIdleTimeHour;

    TextView tvFleet, tvGroup, tvPlate, tvVehicleLabel, tvDate, tvStartKm, tvEndKm,
            tvDistanceCoveredKm, tvGpsStartKm, tvGpsEndKm, tvGpsKm, tvTotalWorkTimeHour,
            tvTotalEngineWorkTimeHour, tvTotalFuelUsed, tvAvgFuelUsed, tvAvgGpsFuelUsed,
            tvTotalIdleTimeHour;

    Toolbar toolbar;

    protected void afterViews() {
        // The toolbar has to be the action bar before getSupportActionBar() can return it to take
        // the up flag.
        mActivity.setSupportActionBar(toolbar);
        mActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        // Clicks on the navigation icon go to onClick.
        toolbar.setNavigationOnClickListener(this);

        show(llFleet, tvFleet, itemInfo.fleet);
        show(llGroup, tvGroup, itemInfo.group);
        show(llPlate, tvPlate, itemInfo.plate);
        show(llVehicleLabel, tvVehicleLabel, itemInfo.vehicleLabel);
        show(llDate, tvDate, itemInfo.date);
        show(llStartKm, tvStartKm, itemInfo.startKm);
        show(llEndKm, tvEndKm, itemInfo.endKm);
        // The distance row shows itemInfo.km, and the work time row further down shows
        // totalWorkTimeOfMu.
        show(llDistanceCoveredKm, tvDistanceCoveredKm, itemInfo.km);
        show(llGpsStartKm, tvGpsStartKm, itemInfo.gpsStartKm);
        show(llGpsEndKm, tvGpsEndKm, itemInfo.gpsEndKm);
        show(llGpsKm, tvGpsKm, itemInfo.gpsKm);
        show(llTotalWorkTimeHour, tvTotalWorkTimeHour, itemInfo.totalWorkTimeOfMu);
        show(llTotalEngineWorkTimeHour, tvTotalEngineWorkTimeHour, itemInfo.totalEngineWorkTime);
        show(llTotalFuelUsed, tvTotalFuelUsed, itemInfo.fuelUsed);
        show(llAvgFuelUsed, tvAvgFuelUsed, itemInfo.avgFuelConsumption);
        show(llAvgGpsFuelUsed, tvAvgGpsFuelUsed, itemInfo.avgGpsFuelConsumption);
        show(llTotalIdleTimeHour, tvTotalIdleTimeHour, itemInfo.totalIdleTime);
    }

    private static void show(LinearLayout row, TextView view, String value) {
        // The text "null" counts as empty, just like null or "". For example, "" and "null" leave
        // the row as it is, while "12.5" is set as the text and the row is shown.
        if (!TextUtils.isEmpty(value) && !"null".equals(value)) {
            view.setText(value);
            row.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // The back arrow does what the system back action does.
        mActivity.onBackPressed();
    }
}
