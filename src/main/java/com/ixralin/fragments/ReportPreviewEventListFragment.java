package com.ixralin.fragments;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.ixralin.R;
import com.ixralin.adapters.MessagesBoxAdapter;

import java.util.ArrayList;

/**
 * Holds the screen of one report type in flNestedReport. That screen gets the same arguments
 * (vehicleIds, driverIds, sensorIds, startDate, endDate under the same names) and keeps its rows
 * while a row's preview is shown over this fragment.
 */
public class ReportPreviewEventListFragment extends BaseFragment {

    FrameLayout flNestedReport;

    int reportType;

    long[] vehicleIds;

    long[] driverIds;

    ArrayList<Integer> sensorIds;

    long startDate;

    long endDate;

    boolean isFromVehicleDetail;

    MessagesBoxAdapter mAdapter;

    /** Runs on every view creation; the report's screen is added once and then kept by the child manager. */
    protected void afterViews() {
        if (getChildFragmentManager().findFragmentById(R.id.flNestedReport) == null) {
            Fragment report = reportScreen(reportType);
            report.setArguments(getArguments());
            getChildFragmentManager().beginTransaction().replace(R.id.flNestedReport, report).commit();
        }
    }

    /** Whether a report type has a screen of its own. */
    public static boolean hasReportScreen(int reportType) {
        return reportScreen(reportType) != null;
    }

    private static Fragment reportScreen(int reportType) {
        switch (reportType) {
            case ReportTypeFragment.TYPE_ACTIVITY_DETAIL:
                return new ReportVehicleActivityDetailFragment_();
            case ReportTypeFragment.TYPE_ACTIVITY_SUMMARY:
                return new ReportVehicleActivitySummaryFragment_();
            case ReportTypeFragment.TYPE_MOVEMENT_ACTIVITY:
                return new ReportVehicleMovementDetailFragment_();
            case ReportTypeFragment.TYPE_VIOLATION_DETAIL:
                return new ReportVehicleViolationDetailFragment_();
            case ReportTypeFragment.TYPE_VIOLATION_SUMMARY:
                return new ReportVehicleViolationSummaryFragment_();
            case ReportTypeFragment.TYPE_DRIVER_BASED_ACTIVITY_SUMMARY:
                return new ReportVehicleDriverBasedActivitySummaryFragment_();
            case ReportTypeFragment.TYPE_CRUISE_COMPUTER:
                return new ReportVehicleCruiseComputerFragment_();
            case ReportTypeFragment.TYPE_CRUISE_COMPUTER_SUMMARY:
                return new ReportVehicleCruiseComputerSummaryFragment_();
            case ReportTypeFragment.TYPE_FUEL_LOAD_DETAIL:
                return new ReportVehicleFuelLoadDetailFragment_();
            case ReportTypeFragment.TYPE_FUEL_LOAD_SUMMARY:
                return new ReportVehicleFuelLoadSummaryFragment_();
            case ReportTypeFragment.TYPE_II_TEMPERATURE_SENSOR:
                return new ReportVehicleTemperatureSensorFragment_();
            case ReportTypeFragment.TYPE_MODULER_SENSOR:
                return new ReportVehicleModularSensorFragment_();
            case ReportTypeFragment.TYPE_DYNAMIC_SENSOR:
                return new ReportVehicleDynamicSensorFragment_();
            default:
                return null;
        }
    }
}
