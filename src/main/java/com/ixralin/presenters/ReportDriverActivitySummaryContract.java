package com.ixralin.presenters;

import com.ixralin.pojos.ReportDriverActivitySummary;
import com.ixralin.pojos.ReportDriverActivitySummaryItem;

import java.util.ArrayList;

/**
 * The driver based activity summary report: its rows and header arrive once the report is ready.
 */
public interface ReportDriverActivitySummaryContract {

    interface Presenter extends ReportBaseContract.Presenter {
    }

    interface View extends ReportBaseContract.View {

        void onLoadedNewReportData(ArrayList<ReportDriverActivitySummaryItem> items, ReportDriverActivitySummary summary);
    }
}
