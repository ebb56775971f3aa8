/*
 * Contract between the dashboard screen and its presenter: the presenter's methods start the loads
 * and the View receives results through its callbacks. The View supplies the token and the
 * selected scope, as a type and an id. For the fleet state, activity, violation count and news
 * cards the View has both a Loaded callback and a separate RequestFinished callback.
 */
package com.ixralin.presenters;

import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.DashboardBalanceResponse;
import com.ixralin.pojos.DashboardResponse;
import com.ixralin.pojos.DriverMeter;
import com.ixralin.pojos.InstantVehicleState;
import com.ixralin.pojos.KvkkResponse;
import com.ixralin.pojos.MedlineResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Loads the dashboard cards (fleet state, activity, violations, news, balance, driver meter,
 * consent documents) and runs the emergency ambulance call.
 */
public interface DashboardPresenter {

    void loadVehicleActivitySummary();

    void loadInstantVehicleState();

    void loadNews();

    void loadViolationCount();

    void loadMedlineSubscribers();

    void loadDashboardBalanceUpdate(Integer companyId);

    void loadDriverMeterScore();

    void getLocationPermission();

    void loadMedlineRequestWithoutCoordinates();

    void loadConfirmKvkkDocument(Integer documentId);

    void loadUnconfirmKvkkDocument(Integer documentId);

    void loadGetKvkkConfirmation();

    /**
     * Boxed return type: unboxing a null result would throw, so callers comparing it should allow
     * for null.
     */
    Boolean checkForLocationPermission();

    /**
     * Supplies the selected scope (fleet or group) and receives each card's data.
     */
    interface View {

        String getToken();

        String getSelectedItemType();

        int getSelectedItemId();

        void onInstantVehicleStateLoaded(InstantVehicleState result);

        void onInstantVehicleStateRequestFinished();

        void onActivitySummaryLoaded(DashboardResponse result);

        void onActivitySummaryRequestFinished();

        /**
         * The violation count arrives as a plain int rather than a response object.
         */
        void onViolationCountLoaded(int result);

        void onViolationCountRequestFinished();

        void onNewsLoaded(List<String> news);

        void onNewsRequestFinished();

        /**
         * One shared failure callback, not tied to any single card.
         */
        void onRequestFailed();

        void onGetMedlineSubsribersSuccess();

        void onGetMedlineSubsribersFailure(String message);

        /**
         * The result's sendAgain field tells whether further location updates are wanted.
         */
        void onMedlineResultSuccess(MedlineResponse result);

        void onDriverMeterSuccess(Map<String, String> result, ArrayList<DriverMeter> driverMeterList);

        void onBalanceUpdateSuccess(BaseResponse<DashboardBalanceResponse> balanceResponse);

        void onDocumentsLoaded(List<KvkkResponse> result);

        void onConfirmKvkkDocumentLoaded(Boolean result);
    }
}
