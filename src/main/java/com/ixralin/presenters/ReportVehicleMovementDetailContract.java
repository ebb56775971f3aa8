package com.ixralin.presenters;

import com.ixralin.pojos.ReportVehicleMovementDetailItem;
import com.ixralin.pojos.ReportVehicleMovementDetailSummary;

import java.util.ArrayList;

/**
 * The vehicle movement detail report: its rows and header arrive once the report is ready.
 */
public interface ReportVehicleMovementDetailContract {

    interface Presenter extends ReportBaseContract.Presenter {
    }

    interface View extends ReportBaseContract.View {

        void onLoadedNewReportData(ArrayList<ReportVehicleMovementDetailItem> items, ReportVehicleMovementDetailSummary summary);
    }
}
