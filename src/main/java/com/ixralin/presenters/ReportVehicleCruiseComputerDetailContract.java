package com.ixralin.presenters;

import com.ixralin.pojos.ReportCruiseComputerDetailItem;
import com.ixralin.pojos.ReportCruiseComputerDetailSummary;

import java.util.ArrayList;

/**
 * The cruise computer detail report: its rows and header arrive once the report is ready.
 */
public interface ReportVehicleCruiseComputerDetailContract {

    interface Presenter extends ReportBaseContract.Presenter {
    }

    interface View extends ReportBaseContract.View {

        void onLoadedNewReportData(ArrayList<ReportCruiseComputerDetailItem> items, ReportCruiseComputerDetailSummary summary);
    }
}
