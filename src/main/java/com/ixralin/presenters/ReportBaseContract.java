package com.ixralin.presenters;

import android.content.Context;

import java.util.ArrayList;

/**
 * What every socket-driven report screen shares: asking the server for a report over the chosen
 * range and vehicles (or drivers, or sensors), waiting for it on the report socket, or having it
 * mailed.
 */
public interface ReportBaseContract {

    interface Presenter {

        void getNewReportRequestId(Integer reportType);

        void sendReportToEmail(Integer reportType);

        void openReportSocket();

        void closeReportSocket();
    }

    /**
     * Supplies the report parameters and receives failures as display text.
     */
    interface View {

        Context getContext();

        String getToken();

        long getStartDate();

        long getEndDate();

        long[] getVehicleIds();

        long[] getDriverIds();

        ArrayList<Integer> getSensorIds();

        void onFailureData(String message);
    }
}
