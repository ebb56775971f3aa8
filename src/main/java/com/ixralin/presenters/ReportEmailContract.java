package com.ixralin.presenters;

/**
 * Having a report mailed (as PDF) instead of shown.
 */
public interface ReportEmailContract {

    interface Presenter extends ReportBaseContract.Presenter {
    }

    interface View extends ReportBaseContract.View {

        void onSentNewReportData();
    }
}
