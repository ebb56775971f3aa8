/*
 * Turns the report response held in reportDataResult into a list of vehicle violation detail items
 * plus a start/end date summary, and hands both to the view. createReportViewData first converts
 * the additionalData dates to local time. It then maps each metadata outputList field name to its
 * column position and reads every array row of data through those positions. Any exception during
 * parsing is recorded with Crashlytics and shown to the view as a generic error, and a socket
 * connection error is reported the same way on the UI thread.
 */
package com.ixralin.presenters.impls;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixralin.R;
import com.ixralin.fragments.ReportVehicleViolationDetailFragment;
import com.ixralin.pojos.ReportVehicleViolationDetailItem;
import com.ixralin.pojos.ReportVehicleViolationDetailSummary;
import com.ixralin.presenters.ReportVehicleViolationDetailContract;
import com.ixralin.socket.SocketOperations;
import com.ixralin.system.FiloturkApp;
import com.ixralin.utils.DateUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class ReportVehicleViolationDetailPresenterImpl extends ReportBasePresenterImpl implements ReportVehicleViolationDetailContract.Presenter, SocketOperations.SocketReportListener {

    private static final String TAG = "RepVehVioDetailPresImpl";
    /**
     * The same view is passed to the base constructor and kept here with its contract type, so the
     * report callbacks can be called on it directly.
     */
    private final ReportVehicleViolationDetailContract.View mView;

    public ReportVehicleViolationDetailPresenterImpl(ReportVehicleViolationDetailContract.View view) {
        super(view);
        mView = view;
    }

    @Override
    public void onSocketConnectError() {
        super.onSocketConnectError();
        ((ReportVehicleViolationDetailFragment) mView).getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mView.onFailureData(FiloturkApp.getAppContext().getString(R.string.toast_an_error_occurred));
            }
        });
    }

    @Override
    protected void createReportViewData() {
        ArrayList<ReportVehicleViolationDetailItem> reportVehicleViolationDetailItemList = new ArrayList<>();

        ReportVehicleViolationDetailSummary reportVehicleViolationDetailSummary;
        try {

            // Column positions in each data row, filled in by field name below. A field absent
            // from the output list keeps 0, so its value is read from the first column.
            int plateIndex = 0, timeIndex = 0, dateIndex = 0, eventTypeIndex = 0, addressIndex = 0, driverNameIndex = 0, fleetNameIndex = 0, groupNameIndex = 0, programmedValueIndex = 0, realizedValueIndex = 0, latitudeIndex = 0, longitudeIndex = 0, unitIndex = 0, overSpeedDataIndex = 0, overSpeedMaxDataIndex = 0, violationDataIndex = 0, violationNoteIndex = 0;

            // additionalData must exist with both startDate and endDate keys, because a missing
            // one throws into the catch, while a JSON null date gives an empty string.
            JsonObject additionalObj = reportDataResult.getAsJsonObject("additionalData");
            // to local time zone
            String endDateStr = !additionalObj.get("endDate").isJsonNull() ? DateUtils.getDateStrInLocalTimeZone(additionalObj.get("endDate").getAsString()) : "";
            String startDateStr = !additionalObj.get("startDate").isJsonNull() ? DateUtils.getDateStrInLocalTimeZone(additionalObj.get("startDate").getAsString()) : "";

            reportVehicleViolationDetailSummary = createReportVehicleViolationDetailSummary(
                    startDateStr,
                    endDateStr
            );

            // metadata.outputList describes the data columns in order, so an entry's position in
            // this list is the cell position in every data row.
            JsonObject metaData = reportDataResult.getAsJsonObject("metadata");
            JsonArray outputList = metaData.getAsJsonArray("outputList");
            // Scans every output list entry and skips null entries and entries whose field is
            // null. If a name appears twice, the later position wins because the index is
            // overwritten. For example, an output list of plate, date, time sets plateIndex 0,
            // dateIndex 1 and timeIndex 2.
            for (int i = 0; i <= outputList.size() - 1; i++) {
                if (!outputList.get(i).isJsonNull()) {
                    JsonObject objectInList = outputList.get(i).getAsJsonObject();
                    if (!objectInList.get("field").isJsonNull()) {
                        String name = objectInList.get("field").getAsString();
                        if (name.equals("plate")) {
                            plateIndex = i;
                        }
                        if (name.equals("date")) {
                            dateIndex = i;
                        }
                        if (name.equals("time")) {
                            timeIndex = i;
                        }
                        if (name.equals("eventType")) {
                            eventTypeIndex = i;
                        }
                        if (name.equals("address")) {
                            addressIndex = i;
                        }
                        if (name.equals("driverName")) {
                            driverNameIndex = i;
                        }
                        if (name.equals("fleetName")) {
                            fleetNameIndex = i;
                        }
                        if (name.equals("groupName")) {
                            groupNameIndex = i;
                        }
                        if (name.equals("programmedValue")) {
                            programmedValueIndex = i;
                        }
                        if (name.equals("realizedValue")) {
                            realizedValueIndex = i;
                        }
                        if (name.equals("latitude")) {
                            latitudeIndex = i;
                        }
                        if (name.equals("longitude")) {
                            longitudeIndex = i;
                        }
                        if (name.equals("unit")) {
                            unitIndex = i;
                        }
                        if (name.equals("overSpeedData")) {
                            overSpeedDataIndex = i;
                        }
                        if (name.equals("overSpeedMaxData")) {
                            overSpeedMaxDataIndex = i;
                        }
                        if (name.equals("violationData")) {
                            violationDataIndex = i;
                        }
                        if (name.equals("violationNote")) {
                            violationNoteIndex = i;
                        }
                    }
                }
            }

            // Without a data array the view still gets an empty item list together with the
            // summary, so this case is not treated as an error.
            if (reportDataResult.has("data") && reportDataResult.get("data").isJsonArray()) {
                JsonArray jsonArray = reportDataResult.getAsJsonArray("data");
                Log.d(TAG, "report data is coming");
                Log.d(TAG,jsonArray.toString());
                // a null plate keeps the value of the previous row
                String plate = "";
                for (Iterator<JsonElement> iterator = jsonArray.iterator(); iterator.hasNext(); ) {
                    JsonElement entry = iterator.next();
                    // Rows that are not arrays add no item and are passed over without logging.
                    if (entry.isJsonArray()) {
                        JsonArray dataList = entry.getAsJsonArray();
                        // iterating data
                        String date = "", time = "", eventType = "", address = "", fleetName = "", groupName = "", driverName = "", programmedValue = "", realizedValue = "", latitude = "", longitude = "", unit = "", overSpeedData = "", overSpeedMaxData = "", violationData = "", violationNote = "";
                        // Every column except plate starts empty for each row, so a JSON null cell
                        // gives an empty string for that row only.
                        date = dataList.get(dateIndex).isJsonNull() ? "" : dataList.get(dateIndex).getAsString();
                        time = dataList.get(timeIndex).isJsonNull() ? "" : dataList.get(timeIndex).getAsString();
                        eventType = dataList.get(eventTypeIndex).isJsonNull() ? "" : dataList.get(eventTypeIndex).getAsString();
                        address = dataList.get(addressIndex).isJsonNull() ? "" : dataList.get(addressIndex).getAsString();
                        // On the first row a null plate leaves the initial empty string.
                        if (!dataList.get(plateIndex).isJsonNull()) {
                            plate = dataList.get(plateIndex).getAsString();
                        }
                        driverName = dataList.get(driverNameIndex).isJsonNull() ? "" : dataList.get(driverNameIndex).getAsString();
                        fleetName = dataList.get(fleetNameIndex).isJsonNull() ? "" : dataList.get(fleetNameIndex).getAsString();
                        groupName = dataList.get(groupNameIndex).isJsonNull() ? "" : dataList.get(groupNameIndex).getAsString();
                        programmedValue = dataList.get(programmedValueIndex).isJsonNull() ? "" : dataList.get(programmedValueIndex).getAsString();
                        realizedValue = dataList.get(realizedValueIndex).isJsonNull() ? "" : dataList.get(realizedValueIndex).getAsString();
                        latitude = dataList.get(latitudeIndex).isJsonNull() ? "" : dataList.get(latitudeIndex).getAsString();
                        longitude = dataList.get(longitudeIndex).isJsonNull() ? "" : dataList.get(longitudeIndex).getAsString();
                        unit = dataList.get(unitIndex).isJsonNull() ? "" : dataList.get(unitIndex).getAsString();
                        overSpeedData = dataList.get(overSpeedDataIndex).isJsonNull() ? "" : dataList.get(overSpeedDataIndex).getAsString();
                        overSpeedMaxData = dataList.get(overSpeedMaxDataIndex).isJsonNull() ? "" : dataList.get(overSpeedMaxDataIndex).getAsString();
                        violationData = dataList.get(violationDataIndex).isJsonNull() ? "" : dataList.get(violationDataIndex).getAsString();
                        violationNote = dataList.get(violationNoteIndex).isJsonNull() ? "" : dataList.get(violationNoteIndex).getAsString();
                        // Date and time are joined with one space, so date D and time T give "D
                        // T", and two null cells give a single space.
                        reportVehicleViolationDetailItemList.add(createReportVehicleViolationDetailItem(date + " " + time, eventType, address, plate, driverName, fleetName, groupName, programmedValue, realizedValue, latitude, longitude, unit, overSpeedData, overSpeedMaxData, violationData, violationNote));
                    }
                }
                mView.onLoadedNewReportData(reportVehicleViolationDetailItemList, reportVehicleViolationDetailSummary);
            } else {
                Log.d(TAG, "no data found");
                mView.onLoadedNewReportData(reportVehicleViolationDetailItemList, reportVehicleViolationDetailSummary);
            }

        } catch (Exception ex) {
            // The exception is sent to Crashlytics before the view is told, so a parse error is
            // both recorded remotely and shown as the generic error string.
            Log.d("RepVehVioDetailPresImpl", "inside catch createReportVehicleViolationDetailItemList");
            Log.e("RepVehVioDetailPresImpl", "ex : " + ex.toString());
            FirebaseCrashlytics.getInstance().recordException(ex);
            mView.onFailureData(FiloturkApp.getAppContext().getString(R.string.toast_an_error_occurred));
        }
    }

    /**
     * The event type is passed as violationType, the programmed value as maxValue and the realized
     * value as value. The order of these arguments must stay matched to the item constructor's
     * parameters.
     */
    private ReportVehicleViolationDetailItem createReportVehicleViolationDetailItem(String dateTime, String violationType, String address, String plate, String driver, String fleet, String group, String maxValue, String value, String latitude, String longitude, String unit, String overSpeedData, String overSpeedMaxData, String violationData, String violationNote) {
        return new ReportVehicleViolationDetailItem(dateTime, violationType, address, plate, driver, fleet, group, maxValue, value, latitude, longitude, unit, overSpeedData, overSpeedMaxData, violationData, violationNote);
    }

    /**
     * Holds only the local-time start and end strings, either of which may be empty.
     */
    private ReportVehicleViolationDetailSummary createReportVehicleViolationDetailSummary(String startDate, String endDate) {
        return new ReportVehicleViolationDetailSummary(startDate, endDate);
    }
}
