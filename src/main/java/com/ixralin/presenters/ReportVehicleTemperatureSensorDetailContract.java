package com.ixralin.presenters;

import com.ixralin.pojos.ReportIITemperatureSensorDetailItem;
import com.ixralin.pojos.ReportIITemperatureSensorDetailSummary;

import java.util.ArrayList;

/**
 * The temperature sensor detail report: its rows and header arrive once the report is ready.
 */
public interface ReportVehicleTemperatureSensorDetailContract {

    interface Presenter extends ReportBaseContract.Presenter {
    }

    interface View extends ReportBaseContract.View {

        void onLoadedNewReportData(ArrayList<ReportIITemperatureSensorDetailItem> items, ReportIITemperatureSensorDetailSummary summary);
    }
}
