/*
 * Turns the report response into one ReportVehicleViolationSummary: a start/end date pair plus one
 * detail per array row of data. Each detail takes fleet, group, plate and driver from the first
 * four cells and a list of labelled values from the remaining cells. The labels come from the
 * metadata outputList entry at the same position as each cell. A missing data array or any parsing
 * exception reports a generic error to the view instead of data.
 */
package com.ixralin.presenters.impls;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixralin.R;
import com.ixralin.fragments.ReportVehicleViolationSummaryFragment;
import com.ixralin.pojos.ReportVehicleViolationSummary;
import com.ixralin.presenters.ReportVehicleViolationSummaryContract;
import com.ixralin.socket.SocketOperations;
import com.ixralin.system.FiloturkApp;
import com.ixralin.utils.DateUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class ReportVehicleViolationSummaryPresenterImpl extends ReportBasePresenterImpl implements ReportVehicleViolationSummaryContract.Presenter, SocketOperations.SocketReportListener {

    private static final String TAG = "RepVehVioSummPresImpl";
    /**
     * The same view is passed to the base constructor and kept with its contract type for the
     * report callbacks.
     */
    private final ReportVehicleViolationSummaryContract.View mView;

    public ReportVehicleViolationSummaryPresenterImpl(ReportVehicleViolationSummaryContract.View view) {
        super(view);
        mView = view;
    }

    @Override
    public void onSocketConnectError() {
        super.onSocketConnectError();
        ((ReportVehicleViolationSummaryFragment) mView).getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mView.onFailureData(FiloturkApp.getAppContext().getString(R.string.toast_an_error_occurred));
            }
        });
    }

    @Override
    protected void createReportViewData() {
        ArrayList<ReportVehicleViolationSummary.Detail> detailList = new ArrayList<>();
        ReportVehicleViolationSummary reportVehicleViolationSummary;
        try {
            if (reportDataResult.has("data") && reportDataResult.get("data").isJsonArray()) {
                JsonArray jsonArray = reportDataResult.getAsJsonArray("data");
                Log.d(TAG,jsonArray.toString());
                for (Iterator<JsonElement> iterator = jsonArray.iterator(); iterator.hasNext(); ) {
                    JsonElement entry = iterator.next();

                    if (entry.isJsonArray()) {

                        JsonArray dataList = entry.getAsJsonArray();

                        // The first four cells are read by fixed position, so each row needs at
                        // least four cells or get throws and the catch reports failure.
                        String fleet_name = dataList.get(0).isJsonNull() ? "" : dataList.get(0).getAsString();

                        String group_name = dataList.get(1).isJsonNull() ? "" : dataList.get(1).getAsString();

                        String plate = dataList.get(2).isJsonNull() ? "" : dataList.get(2).getAsString();

                        String driver_name = dataList.get(3).isJsonNull() ? "" : dataList.get(3).getAsString();

                        ArrayList<ReportVehicleViolationSummary.ViolationEntry> resultEntryList = new ArrayList<>();
                        // columns after the first four are labelled in the metadata output list
                        if (dataList.size() > 4) {

                            // The metadata is looked up again for each row, and it must contain
                            // outputList whenever a row has more than four cells.
                            JsonObject reportResultResponse = reportDataResult.getAsJsonObject("metadata");
                            JsonArray outputList = reportResultResponse.getAsJsonArray("outputList");
                            // The loop runs over the output list rather than the row, so an output
                            // list longer than the row throws. For example, with labels at
                            // positions 4 and 5 and a six-cell row, the list gets two pairs: label
                            // 4 with cell 4 and label 5 with cell 5. Null entries or null labels
                            // leave that column out.
                            for (int i = 4; i <= outputList.size() - 1; i++) {
                                if (!outputList.get(i).isJsonNull()) {
                                    JsonObject objectInList = outputList.get(i).getAsJsonObject();
                                    if (!objectInList.get("label").isJsonNull()) {

                                        ReportVehicleViolationSummary.ViolationEntry resultEntry = new ReportVehicleViolationSummary.ViolationEntry();
                                        resultEntry.key = objectInList.get("label").getAsString();

                                        // Like the fixed columns, a JSON null cell falls back to
                                        // an empty string.
                                        resultEntry.value = dataList.get(i).isJsonNull() ? "" : dataList.get(i).getAsString();

                                        resultEntryList.add(resultEntry);
                                    }
                                }
                            }
                        }

                        ReportVehicleViolationSummary.Detail detail = new ReportVehicleViolationSummary.Detail();
                        detail.fleet = fleet_name;
                        detail.group = group_name;
                        detail.plate = plate;
                        detail.driver = driver_name;
                        detail.violationList = resultEntryList;
                        detailList.add(detail);
                    }
                }
                // The dates are read only after every row has parsed. A missing additionalData or
                // date key throws into the catch, and a JSON null date gives an empty string.
                JsonObject additionalObj = reportDataResult.getAsJsonObject("additionalData");
                // convert date to local time zone
                String endDateStr = !additionalObj.get("endDate").isJsonNull() ? DateUtils.getDateStrInLocalTimeZone(additionalObj.get("endDate").getAsString()) : "";
                String startDateStr = !additionalObj.get("startDate").isJsonNull() ? DateUtils.getDateStrInLocalTimeZone(additionalObj.get("startDate").getAsString()) : "";
                reportVehicleViolationSummary = new ReportVehicleViolationSummary();
                reportVehicleViolationSummary.startDateTime = startDateStr;
                reportVehicleViolationSummary.endDateTime = endDateStr;
                reportVehicleViolationSummary.detailList = detailList;
                mView.onLoadedNewReportData(reportVehicleViolationSummary);
            } else {
                Log.d(TAG, "no data found");
                mView.onFailureData(FiloturkApp.getAppContext().getString(R.string.toast_an_error_occurred));
            }
        } catch (Exception ex) {
            Log.d(TAG, "inside catch createReportVehicleViolationDetailItemList");
            Log.e(TAG, "ex : " + ex.toString());
            FirebaseCrashlytics.getInstance().recordException(ex);
            mView.onFailureData(FiloturkApp.getAppContext().getString(R.string.toast_an_error_occurred));
        }
    }
}
