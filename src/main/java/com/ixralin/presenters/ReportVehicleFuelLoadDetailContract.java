package com.ixralin.presenters;

import com.ixralin.pojos.ReportFuelLoadDetailItem;
import com.ixralin.pojos.ReportFuelLoadDetailSummary;

import java.util.ArrayList;

/**
 * The fuel load detail report: its rows and header arrive once the report is ready.
 */
public interface ReportVehicleFuelLoadDetailContract {

    interface Presenter extends ReportBaseContract.Presenter {
    }

    interface View extends ReportBaseContract.View {

        void onLoadedNewReportData(ArrayList<ReportFuelLoadDetailItem> items, ReportFuelLoadDetailSummary summary);
    }
}
