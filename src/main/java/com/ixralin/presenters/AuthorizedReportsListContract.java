package com.ixralin.presenters;

import com.google.gson.JsonArray;

/**
 * Loading the report types the user may run.
 */
public interface AuthorizedReportsListContract {

    interface Presenter {

        void getAuthorizedReportsList();
    }

    interface View {

        String getToken();

        void onAuthorizedReportsListLoaded(JsonArray reportsList);

        void onFailureData(String message);
    }
}
