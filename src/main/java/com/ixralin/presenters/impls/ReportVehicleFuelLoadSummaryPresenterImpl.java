/*
 * Turns a fuel-load summary report held in the inherited reportDataResult JSON into view data for
 * a ReportVehicleFuelLoadSummaryContract.View. createReportViewData first maps each column name in
 * metadata.outputList to its position. It then reads every row of the data array by those
 * positions into ReportFuelLoadSummaryItem objects and builds a ReportFuelLoadSummary from the
 * additionalData date range. Results reach the view through onLoadedNewReportData. Any exception
 * thrown while parsing, and every socket connection error, reach it as onFailureData with a
 * generic error string.
 */
package com.ixralin.presenters.impls;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixralin.R;
import com.ixralin.fragments.ReportVehicleFuelLoadSummaryFragment;
import com.ixralin.pojos.ReportFuelLoadSummary;
import com.ixralin.pojos.ReportFuelLoadSummaryItem;
import com.ixralin.presenters.ReportVehicleFuelLoadSummaryContract;
import com.ixralin.socket.SocketOperations;
import com.ixralin.system.FiloturkApp;
import com.ixralin.utils.DateUtils;

import java.util.ArrayList;

public class ReportVehicleFuelLoadSummaryPresenterImpl extends ReportBasePresenterImpl implements ReportVehicleFuelLoadSummaryContract.Presenter, SocketOperations.SocketReportListener {
    private static final String TAG = "RprFuelLoadDetPresImpl";
    private final ReportVehicleFuelLoadSummaryContract.View mView;

    /**
     * The same view goes to the base presenter and is also kept here with its narrower type.
     * onSocketConnectError casts it to ReportVehicleFuelLoadSummaryFragment, so any other View
     * implementation throws ClassCastException there.
     */
    public ReportVehicleFuelLoadSummaryPresenterImpl(ReportVehicleFuelLoadSummaryContract.View mView) {
        super(mView);
        this.mView = mView;
    }

    @Override
    public void onSocketConnectError() {
        // The base handling runs first. The failure message is then posted with runOnUiThread, so
        // the view callback runs on the Android main thread whatever thread reports the error.
        // getActivity() must return an attached activity for this to work.
        super.onSocketConnectError();
        ((ReportVehicleFuelLoadSummaryFragment)mView).getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mView.onFailureData(FiloturkApp.getAppContext().getString(R.string.toast_an_error_occurred));
            }
        });
    }

    @Override
    protected void createReportViewData() {
        // On the no-data path this list is handed to the view empty.
        ArrayList<ReportFuelLoadSummaryItem> reportFuelLoadSummaryItemList = new ArrayList<>();
        try {
            // metadata and its outputList must both be present. A missing member makes
            // getAsJsonObject or getAsJsonArray return null, and the next call on it throws into
            // the catch below.
            JsonObject metaData = reportDataResult.getAsJsonObject("metadata");
            JsonArray outputList = metaData.getAsJsonArray("outputList");
            // Every position starts at 0, so a column that is absent from outputList is read from
            // position 0 of each row.
            Integer fleetIndex = 0;
            Integer groupIndex = 0;
            Integer plateIndex = 0;
            Integer driverIndex = 0;
            Integer fuelCompanyIndex = 0;
            Integer totalKmIndex = 0;
            Integer totalAmountIndex = 0;
            Integer totalPriceIndex = 0;
            Integer kmLIndex = 0;
            Integer brandIndex = 0;
            Integer modelIndex = 0;
            Integer yearIndex = 0;

            // The checks are separate ifs, not else-if, so if two entries name the same field the
            // later position wins. Example: outputList
            // [{field:"plate"},{field:"driver"},{field:"totalKm"}] gives plateIndex 0, driverIndex
            // 1 and totalKmIndex 2. An entry without a field key makes get return null and throws.
            for (int i = 0; i <= (outputList.size() - 1); i++) {
                if (!outputList.get(i).isJsonNull()) {
                    JsonObject outputListObj = outputList.get(i).getAsJsonObject();
                    if (!outputListObj.get("field").isJsonNull()) {
                        String field = outputListObj.get("field").getAsString();
                        if (field.equals("fleet")) {
                            fleetIndex = i;
                        }
                        if (field.equals("group")) {
                            groupIndex = i;
                        }
                        if (field.equals("plate")) {
                            plateIndex = i;
                        }
                        if (field.equals("driver")) {
                            driverIndex = i;
                        }
                        if (field.equals("fuelCompany")) {
                            fuelCompanyIndex = i;
                        }
                        if (field.equals("totalKm")) {
                            totalKmIndex = i;
                        }
                        if (field.equals("totalAmount")) {
                            totalAmountIndex = i;
                        }
                        if (field.equals("totalPrice")) {
                            totalPriceIndex = i;
                        }
                        if (field.equals("100kmL")) {
                            kmLIndex = i;
                        }
                        if (field.equals("brand")) {
                            brandIndex = i;
                        }
                        if (field.equals("model")) {
                            modelIndex = i;
                        }
                        if (field.equals("year")) {
                            yearIndex = i;
                        }
                    }
                }
            }

            // Only a non-empty data array takes this branch. A missing, non-array or empty data
            // member falls to the else branch.
            if (reportDataResult.has("data") && reportDataResult.get("data").isJsonArray() && reportDataResult.getAsJsonArray("data").size() > 0) {
                JsonArray dataArr = reportDataResult.getAsJsonArray("data");
                Log.d(TAG, dataArr.toString());
                // Stays null until a row that is a JSON array has been read. If no element of data
                // is an array, it stays null and the view receives no callback at all.
                ReportFuelLoadSummary reportFuelLoadSummary = null;

                for(JsonElement dataDataElem : dataArr) {
                    if(dataDataElem.isJsonArray()) {
                        JsonArray dataDataElemArr = dataDataElem.getAsJsonArray();

                        // Each cell is checked for JSON null before getAsString, so a null cell
                        // becomes an empty string. A row shorter than the largest column position
                        // throws IndexOutOfBoundsException into the catch.
                        String sFleet = "";
                        if(!dataDataElemArr.get(fleetIndex).isJsonNull()) {
                            sFleet = dataDataElemArr.get(fleetIndex).getAsString();
                        }
                        String sGroup = "";
                        if(!dataDataElemArr.get(groupIndex).isJsonNull()) {
                            sGroup = dataDataElemArr.get(groupIndex).getAsString();
                        }
                        String sPlate = "";
                        if(!dataDataElemArr.get(plateIndex).isJsonNull()) {
                            sPlate = dataDataElemArr.get(plateIndex).getAsString();
                        }
                        String sDriver = "";
                        if(!dataDataElemArr.get(driverIndex).isJsonNull()) {
                            sDriver = dataDataElemArr.get(driverIndex).getAsString();
                        }
                        String sFuelCompany = "";
                        if(!dataDataElemArr.get(fuelCompanyIndex).isJsonNull()) {
                            sFuelCompany = dataDataElemArr.get(fuelCompanyIndex).getAsString();
                        }
                        String sTotalKm = "";
                        if(!dataDataElemArr.get(totalKmIndex).isJsonNull()) {
                            sTotalKm = dataDataElemArr.get(totalKmIndex).getAsString();
                        }
                        String sTotalAmount = "";
                        if(!dataDataElemArr.get(totalAmountIndex).isJsonNull()) {
                            sTotalAmount = dataDataElemArr.get(totalAmountIndex).getAsString();
                        }
                        String sTotalPrice = "";
                        if(!dataDataElemArr.get(totalPriceIndex).isJsonNull()) {
                            sTotalPrice = dataDataElemArr.get(totalPriceIndex).getAsString();
                        }
                        String sKmL = "";
                        if(!dataDataElemArr.get(kmLIndex).isJsonNull()) {
                            sKmL = dataDataElemArr.get(kmLIndex).getAsString();
                        }
                        String sBrand = "";
                        if(!dataDataElemArr.get(brandIndex).isJsonNull()) {
                            sBrand = dataDataElemArr.get(brandIndex).getAsString();
                        }
                        String sModel = "";
                        if(!dataDataElemArr.get(modelIndex).isJsonNull()) {
                            sModel = dataDataElemArr.get(modelIndex).getAsString();
                        }
                        String sYear = "";
                        if(!dataDataElemArr.get(yearIndex).isJsonNull()) {
                            sYear = dataDataElemArr.get(yearIndex).getAsString();
                        }

                        // The constructor takes its arguments in a different order from the read
                        // order: driver, totalPrice, totalKm and fuelCompany come before fleet,
                        // group and plate.
                        reportFuelLoadSummaryItemList.add(new ReportFuelLoadSummaryItem(sDriver, sTotalPrice, sTotalKm, sFuelCompany, sFleet, sGroup, sPlate,
                                sTotalAmount, sKmL, sBrand, sModel, sYear));

                        // additionalData and its dates are read again for every row and give the
                        // same dates each time. Only the summary built from the last array row
                        // survives the loop.
                        JsonObject additionalData = reportDataResult.getAsJsonObject("additionalData");

                        String sEndDate = "";
                        // A JSON-null date leaves the string empty. A missing endDate or startDate
                        // key makes get return null, so isJsonNull throws and the method ends in
                        // onFailureData.
                        if(!additionalData.get("endDate").isJsonNull()) {
                            String endDate = additionalData.get("endDate").getAsString();
                            sEndDate = DateUtils.getDateStrInLocalTimeZone(endDate);
                        }
                        String sStartDate = "";
                        if(!additionalData.get("startDate").isJsonNull()) {
                            String startDate = additionalData.get("startDate").getAsString();
                            sStartDate = DateUtils.getDateStrInLocalTimeZone(startDate);
                        }

                        // Unlike the no-data summary, this one also carries the fleet, group,
                        // plate, brand and model of the last row.
                        reportFuelLoadSummary = new ReportFuelLoadSummary(sStartDate, sEndDate, sFleet, sGroup, sPlate, sBrand, sModel);
                    }
                }
                // Guards the case where no element of data was an array.
                if (reportFuelLoadSummary != null) {
                    mView.onLoadedNewReportData(reportFuelLoadSummaryItemList, reportFuelLoadSummary);
                }
            } else {
                // Without a data array, or with an empty one, the view still gets a callback with
                // an empty item list and a summary holding only the date range.
                Log.d(TAG, "no data found");

                // If additionalData is absent, getAsJsonObject returns null and the next get
                // throws into the catch.
                JsonObject additionalData = reportDataResult.getAsJsonObject("additionalData");

                String sEndDate = "";
                if(!additionalData.get("endDate").isJsonNull()) {
                    String endDate = additionalData.get("endDate").getAsString();
                    sEndDate = DateUtils.getDateStrInLocalTimeZone(endDate);
                }
                String sStartDate = "";
                if(!additionalData.get("startDate").isJsonNull()) {
                    String startDate = additionalData.get("startDate").getAsString();
                    sStartDate = DateUtils.getDateStrInLocalTimeZone(startDate);
                }

                ReportFuelLoadSummary reportFuelLoadSummary = new ReportFuelLoadSummary(sStartDate, sEndDate);
                mView.onLoadedNewReportData(reportFuelLoadSummaryItemList, reportFuelLoadSummary);
            }
        } catch (Exception e) {
            // Every exception from the parsing above, such as a missing member or a short row, is
            // logged, recorded in Crashlytics and shown to the view as the generic error string.
            // Items gathered before the failure are dropped.
            Log.d(TAG, "inside catch createReportVehicleFuelLoadSummaryList");
            Log.e(TAG, "ex : " + e.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
            mView.onFailureData(FiloturkApp.getAppContext().getString(R.string.toast_an_error_occurred));
        }
    }
}
