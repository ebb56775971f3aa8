package com.ixralin.presenters;

import com.ixralin.pojos.ReportDynamicSensorDetailItem;
import com.ixralin.pojos.ReportDynamicSensorDetailSummary;

import java.util.ArrayList;

/**
 * The dynamic sensor detail report: its rows and header arrive once the report is ready.
 */
public interface ReportVehicleDynamicSensorDetailContract {

    interface Presenter extends ReportBaseContract.Presenter {
    }

    interface View extends ReportBaseContract.View {

        void onLoadedNewReportData(ArrayList<ReportDynamicSensorDetailItem> items, ReportDynamicSensorDetailSummary summary);
    }
}
