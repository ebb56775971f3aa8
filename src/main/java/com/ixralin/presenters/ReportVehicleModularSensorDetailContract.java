package com.ixralin.presenters;

import com.ixralin.pojos.ReportModularSensorDetailItem;
import com.ixralin.pojos.ReportModularSensorDetailSummary;

import java.util.ArrayList;

/**
 * The modular sensor detail report: its rows and header arrive once the report is ready.
 */
public interface ReportVehicleModularSensorDetailContract {

    interface Presenter extends ReportBaseContract.Presenter {
    }

    interface View extends ReportBaseContract.View {

        void onLoadedNewReportData(ArrayList<ReportModularSensorDetailItem> items, ReportModularSensorDetailSummary summary);
    }
}
