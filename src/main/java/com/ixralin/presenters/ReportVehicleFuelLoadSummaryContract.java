package com.ixralin.presenters;

import com.ixralin.pojos.ReportFuelLoadSummary;
import com.ixralin.pojos.ReportFuelLoadSummaryItem;

import java.util.ArrayList;

/**
 * The fuel load summary report: its rows and header arrive once the report is ready.
 */
public interface ReportVehicleFuelLoadSummaryContract {

    interface Presenter extends ReportBaseContract.Presenter {
    }

    interface View extends ReportBaseContract.View {

        void onLoadedNewReportData(ArrayList<ReportFuelLoadSummaryItem> items, ReportFuelLoadSummary summary);
    }
}
