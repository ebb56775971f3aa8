/*
 * Turns the temperature-sensor report JSON held in reportDataResult into list items and a summary
 * for the view. createReportViewData first finds the position of each needed column by field name
 * in metadata.outputList. It then reads plate, time, temperature and address from every data row
 * at those positions. Last, it builds the summary from additionalData, converting the dates to
 * local time. Socket connect errors and any exception during parsing both send the view one
 * generic error message.
 */
package com.ixralin.presenters;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixralin.R;
import com.ixralin.fragments.ReportVehicleTemperatureSensorFragment;
import com.ixralin.pojos.ReportIITemperatureSensorDetailItem;
import com.ixralin.pojos.ReportIITemperatureSensorDetailSummary;
import com.ixralin.presenters.impls.ReportBasePresenterImpl;
import com.ixralin.socket.SocketOperations;
import com.ixralin.system.FiloturkApp;
import com.ixralin.utils.DateUtils;

import java.util.ArrayList;

public class ReportVehicleTemperatureSensorPresenterImpl extends ReportBasePresenterImpl implements ReportVehicleTemperatureSensorDetailContract.Presenter, SocketOperations.SocketReportListener {
    private final static String TAG = "RepVehTempSenPresImpl";
    /**
     * This is the same object passed to the base class; onSocketConnectError casts it to
     * ReportVehicleTemperatureSensorFragment, so it must be that fragment.
     */
    private final ReportVehicleTemperatureSensorDetailContract.View mView;


    public ReportVehicleTemperatureSensorPresenterImpl(ReportVehicleTemperatureSensorDetailContract.View view) {
        super(view);
        this.mView = view;
    }

    /**
     * Runs the base handling first, then posts the error onto the UI thread through the fragment's
     * activity, which needs the fragment to be attached.
     */
    @Override
    public void onSocketConnectError() {
        super.onSocketConnectError();
        ((ReportVehicleTemperatureSensorFragment) mView).getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mView.onFailureData(FiloturkApp.getAppContext().getString(R.string.toast_an_error_occurred));
            }
        });
    }

    @Override
    protected void createReportViewData() {


        ArrayList<ReportIITemperatureSensorDetailItem> tempData = new ArrayList<>();
        try {
            // Despite its name, this holds the column descriptors from metadata.outputList;
            // descriptor i describes element i of every data row.
            JsonArray metadata = reportDataResult.getAsJsonObject("metadata").getAsJsonArray("outputList");

            // Every position defaults to 0, so a column missing from the descriptors is read from
            // position 0. For example, with no "address" descriptor, keyAddress takes the first
            // column's value.
            Integer firstIndexPlate = 0;
            Integer firstIndexTime = 0;
            Integer firstIndexTemperatureValue = 0;
            Integer firstIndexAddress = 0;

            Integer firstIndexDriver = 0;
            Integer firstIndexLatitude = 0;
            Integer firstIndexLongitude = 0;

            // A null descriptor or a null field is skipped; a descriptor with no "field" key makes
            // get return null and throws, which the catch below handles. When a field repeats, the
            // last position wins.
            for (int i = 0; i <= metadata.size() - 1; i++) {
                if (!metadata.get(i).isJsonNull()) {
                    JsonObject FirstValue = metadata.get(i).getAsJsonObject();

                    if (!FirstValue.get("field").isJsonNull()) {
                        String keyValue = FirstValue.get("field").getAsString();
                        if (keyValue.equals("plate")) {
                            firstIndexPlate = i;
                        }
                        if (keyValue.equals("time")) {
                            firstIndexTime = i;
                        }
                        if (keyValue.equals("temperatureValue")) {
                            firstIndexTemperatureValue = i;
                        }
                        if (keyValue.equals("address")) {
                            firstIndexAddress = i;
                        }

                        if (keyValue.equals("driver")) {
                            firstIndexDriver = i;
                        }
                        if (keyValue.equals("latitude")) {
                            firstIndexLatitude = i;
                        }
                        if (keyValue.equals("longitude")) {
                            firstIndexLongitude = i;
                        }
                    }
                }
            }

            // With a data array the rows are parsed; otherwise the view gets an empty list and a
            // summary whose min and max are "-".
            if (reportDataResult.has("data") && reportDataResult.get("data").isJsonArray()) {
                JsonArray array = reportDataResult.getAsJsonArray("data");
                Log.d(TAG, array.toString());
                for (JsonElement dataArray : array) {
                    // Elements that are not arrays are skipped. A row shorter than any looked-up
                    // position throws, and the whole report then fails through the catch.
                    if (dataArray.isJsonArray()) {
                        JsonArray jsonArray = dataArray.getAsJsonArray();

                        // A JSON null cell leaves the empty string in place.
                        String keyPlate = "";
                        String keyTime = "";
                        String keyTemperatureValue = "";
                        String keyAddress = "";

                        if (!jsonArray.get(firstIndexPlate).isJsonNull()) {
                            keyPlate = jsonArray.get(firstIndexPlate).getAsString();
                        }

                        if (!jsonArray.get(firstIndexTime).isJsonNull()) {
                            keyTime = jsonArray.get(firstIndexTime).getAsString();
                        }
                        if (!jsonArray.get(firstIndexTemperatureValue).isJsonNull()) {
                            keyTemperatureValue = jsonArray.get(firstIndexTemperatureValue).getAsString();
                        }
                        if (!jsonArray.get(firstIndexAddress).isJsonNull()) {
                            keyAddress = jsonArray.get(firstIndexAddress).getAsString();
                        }

                        // Driver and location values are read but not shown in the item
                        if (!jsonArray.get(firstIndexDriver).isJsonNull()) {
                            jsonArray.get(firstIndexDriver).getAsString();
                        }

                        // These reads still throw if the cell is an array or object, because
                        // Gson's getAsString does not accept them, so a bad location cell fails
                        // the whole report.
                        if (!jsonArray.get(firstIndexLatitude).isJsonNull()) {
                            jsonArray.get(firstIndexLatitude).getAsString();
                        }

                        if (!jsonArray.get(firstIndexLongitude).isJsonNull()) {
                            jsonArray.get(firstIndexLongitude).getAsString();
                        }


                        tempData.add(createReportVehicleTemperatureSensorDetailItem(
                                keyPlate,
                                keyTime,
                                keyTemperatureValue,
                                keyAddress));
                    }
                }

                // additionalData must contain all four keys, even if they are JSON null: Gson's
                // get returns null for an absent key, and calling isJsonNull on that throws and
                // ends in onFailureData.
                JsonObject additionalData = reportDataResult.getAsJsonObject("additionalData");

                String endDate = "";
                if (!additionalData.get("endDate").isJsonNull()) {
                    String endDateStr = additionalData.get("endDate").getAsString();

                    endDate = DateUtils.getDateStrInLocalTimeZone(endDateStr);
                }


                String startDate = "";
                if (!additionalData.get("startDate").isJsonNull()) {
                    String startDateStr = additionalData.get("startDate").getAsString();

                    startDate = DateUtils.getDateStrInLocalTimeZone(startDateStr);
                }

                // Min and max are passed on as raw strings, with no time-zone conversion.
                String minCalculatedValue = "";
                if (!additionalData.get("minCalculatedValue").isJsonNull()) {
                    String minCalculatedValueStr = additionalData.get("minCalculatedValue").getAsString();

                    minCalculatedValue = minCalculatedValueStr;
                }

                String maxCalculatedValue = "";
                if (!additionalData.get("maxCalculatedValue").isJsonNull()) {
                    String maxCalculatedValueStr = additionalData.get("maxCalculatedValue").getAsString();

                    maxCalculatedValue = maxCalculatedValueStr;
                }

                ReportIITemperatureSensorDetailSummary summary = createReportVehicleTemperatureSensorDetailSummary(
                        startDate,
                        endDate,
                        minCalculatedValue,
                        maxCalculatedValue);

                // Items and summary are delivered together only after every row and summary field
                // has been parsed.
                mView.onLoadedNewReportData(tempData, summary);
            } else {
                Log.d(TAG, "no data found");

                JsonObject additionalData = reportDataResult.getAsJsonObject("additionalData");

                String endDate = "";
                if (!additionalData.get("endDate").isJsonNull()) {
                    String endDateStr = additionalData.get("endDate").getAsString();

                    endDate = DateUtils.getDateStrInLocalTimeZone(endDateStr);
                }


                String startDate = "";
                if (!additionalData.get("startDate").isJsonNull()) {
                    String startDateStr = additionalData.get("startDate").getAsString();

                    startDate = DateUtils.getDateStrInLocalTimeZone(startDateStr);
                }

                // Without rows, min and max are shown as "-" whatever additionalData holds.
                String minCalculatedValue = "-";


                String maxCalculatedValue = "-";

                ReportIITemperatureSensorDetailSummary summary = createReportVehicleTemperatureSensorDetailSummary(
                        startDate,
                        endDate,
                        minCalculatedValue,
                        maxCalculatedValue);
                mView.onLoadedNewReportData(tempData, summary);
            }
        } catch (Exception ex) {
            // Any exception is logged, recorded to Crashlytics and turned into the generic error.
            // If the exception comes from inside onLoadedNewReportData, the view receives both
            // calls.
            Log.d(TAG, "inside catch createReportVehicleTemperatureSensorItemList");
            Log.e(TAG, "ex : " + ex.toString());
            FirebaseCrashlytics.getInstance().recordException(ex);
            mView.onFailureData(FiloturkApp.getAppContext().getString(R.string.toast_an_error_occurred));
        }

    }

    /**
     * Forwards the four values in the same order to the item constructor; the summary helper below
     * does the same for the summary.
     */
    private ReportIITemperatureSensorDetailItem createReportVehicleTemperatureSensorDetailItem(
            String tPlate,
            String tTime,
            String tTemperatureValue,
            String tAddress) {

        return new ReportIITemperatureSensorDetailItem(
                tPlate,
                tTime,
                tTemperatureValue,
                tAddress);
    }

    private ReportIITemperatureSensorDetailSummary createReportVehicleTemperatureSensorDetailSummary(String startDate,
                                                                                                     String endDate,
                                                                                                     String minCalculatedValue,
                                                                                                     String maxCalculatedValue) {
        return new ReportIITemperatureSensorDetailSummary(startDate,
                endDate,
                minCalculatedValue,
                maxCalculatedValue);
    }
}
