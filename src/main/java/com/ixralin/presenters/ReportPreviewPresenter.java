package com.ixralin.presenters;

import java.util.ArrayList;

/**
 * Checks a report request against the server's limits and then requests the report.
 */
public interface ReportPreviewPresenter {

    void checkReport();

    /**
     * Supplies the report parameters and receives the request outcome.
     */
    interface View {

        String getToken();

        int getReportType();

        long getStartDate();

        long getEndDate();

        int getVehicleCount();

        long[] getVehicles();

        long[] getDriverIds();

        ArrayList<Integer> getSensorIds();

        void onRequestReportSuccessful();

        void onRequestReportFailure();

        void showMessage(String message);
    }
}
