/*
 * Turns a modular sensor detail report held in the inherited reportDataResult JSON into
 * ReportModularSensorDetailItem rows for a ReportVehicleModularSensorDetailContract.View.
 * createReportViewData reads three arrays by the same position: additionalData.minMax holds one
 * minMax pair per entry, metadata.outputList holds one column list per entry, and data holds one
 * group of rows per entry. It builds the pair list first, then finds the column positions, then
 * emits one item per row tagged with its entry's pair, skipping entries whose pair is empty. The
 * items and a date-range summary reach the view through onLoadedNewReportData. Parse errors and
 * socket connection errors reach it as onFailureData.
 */
package com.ixralin.presenters.impls;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixralin.R;
import com.ixralin.fragments.ReportVehicleModularSensorFragment;
import com.ixralin.pojos.ReportModularSensorDetailItem;
import com.ixralin.pojos.ReportModularSensorDetailSummary;
import com.ixralin.presenters.ReportVehicleModularSensorDetailContract;
import com.ixralin.socket.SocketOperations;
import com.ixralin.system.FiloturkApp;
import com.ixralin.utils.DateUtils;

import java.util.ArrayList;

public class ReportVehicleModularSensorPresenterImpl extends ReportBasePresenterImpl implements ReportVehicleModularSensorDetailContract.Presenter, SocketOperations.SocketReportListener {
    private static final String TAG = "RepVehModSenPresImpl";
    private final ReportVehicleModularSensorDetailContract.View mView;

    /**
     * The same view goes to the base presenter and is also kept here with its narrower type.
     * onSocketConnectError casts it to ReportVehicleModularSensorFragment, so any other View
     * implementation throws ClassCastException there.
     */
    public ReportVehicleModularSensorPresenterImpl(ReportVehicleModularSensorDetailContract.View mView) {
        super(mView);
        this.mView = mView;
    }

    @Override
    public void onSocketConnectError() {
        // The base handling runs first. The failure message is then posted with runOnUiThread, so
        // the view callback runs on the Android main thread whatever thread reports the error.
        // getActivity() must return an attached activity.
        super.onSocketConnectError();
        ((ReportVehicleModularSensorFragment)mView).getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mView.onFailureData(FiloturkApp.getAppContext().getString(R.string.toast_an_error_occurred));
            }
        });
    }

    @Override
    protected void createReportViewData() {
        ArrayList<ReportModularSensorDetailItem> reportModularSensorDetailItemList = new ArrayList<ReportModularSensorDetailItem>();

        try {
            // Gathers the non-null plate names in minMax order. Null plates are left out, so a
            // position in this list can differ from the same position in minMax.
            ArrayList<String> plateList = new ArrayList<>();
            ArrayList<Double[]> modSensMinMaxList = new ArrayList<>();
            Double[] minMaxArr;

            // additionalData must hold minMax and plateList, and the report must hold
            // metadata.outputList and data. If one is missing, the getter yields null and its
            // first use throws into the catch.
            JsonObject additionalData = reportDataResult.getAsJsonObject("additionalData");
            JsonArray minMaxDataArr = additionalData.getAsJsonArray("minMax");
            JsonArray plateArr = additionalData.getAsJsonArray("plateList");

            JsonObject metaDataObj = reportDataResult.getAsJsonObject("metadata");
            JsonArray outputListArr = metaDataObj.getAsJsonArray("outputList");

            JsonArray dataArr = reportDataResult.getAsJsonArray("data");

            // Column positions start at 0, so a field that no scanned column list names is read
            // from position 0 of every row.
            Integer plateIndex = 0;
            Integer dateIndex = 0;
            Integer addressIndex = 0;
            Integer tempIndex1 = 0;
            Integer latitudeIndex = 0;
            Integer longitudeIndex = 0;
            // last index of an entry without min/max values; its outputs are skipped, and the
            // data of every entry without min/max values
            Integer dataDataElemIndex = null;

            // plateArr is read at every minMax position, so it must be at least as long as minMax,
            // or get throws. Example: minMax [[[2.5,8]], [], [[1,3]]] gives the pairs {2.5, 8.0},
            // {} and {1.0, 3.0}, and sets dataDataElemIndex to 1.
            for(int i = 0; i <= (minMaxDataArr.size() - 1); i++) {

                if(!plateArr.get(i).isJsonNull()) {
                    String sPlate = plateArr.get(i).getAsString();
                    plateList.add(sPlate);
                }

                // A JSON null entry is treated like an empty one, so every pair stays at the
                // position of its data entry.
                if(!minMaxDataArr.get(i).isJsonNull()) {
                    JsonArray minMaxDataElementArr = minMaxDataArr.get(i).getAsJsonArray();
                    if(minMaxDataElementArr.size() == 0) {
                        dataDataElemIndex = i;

                        minMaxArr = new Double[0];
                        modSensMinMaxList.add(minMaxArr);
                    } else {
                        // Only the first inner pair of a non-empty entry is used. Its two values
                        // must be numbers or numeric strings, or getAsDouble throws.
                        JsonArray minMaxDataArr2 = minMaxDataElementArr.get(0).getAsJsonArray();
                        minMaxArr = new Double[2];
                        minMaxArr[0] = minMaxDataArr2.get(0).getAsDouble();
                        minMaxArr[1] = minMaxDataArr2.get(1).getAsDouble();
                        modSensMinMaxList.add(minMaxArr);
                    }
                } else {
                    dataDataElemIndex = i;

                    minMaxArr = new Double[0];
                    modSensMinMaxList.add(minMaxArr);
                }
            }

            // Each scanned column list overwrites the shared positions, so the last scanned list
            // decides the positions used for the rows of every entry. With the example above, list
            // 1 is skipped and list 2, scanned last, sets the positions.
            for(int i = 0; i <= (outputListArr.size() - 1); i++) {

                if(!(dataDataElemIndex == null)) {
                    if(!(dataDataElemIndex == i)) {
                        if(!outputListArr.get(i).isJsonNull()) {
                            JsonArray outputListElementArr = outputListArr.get(i).getAsJsonArray();

                            // Each column descriptor must be a JSON object with a field key. A
                            // missing key makes get return null and the isJsonNull call throw.
                            for(int j = 0; j<= (outputListElementArr.size() - 1); j++) {
                                JsonObject outputListValue = outputListElementArr.get(j).getAsJsonObject();

                                if(!outputListValue.get("field").isJsonNull()) {
                                    String field = outputListValue.get("field").getAsString();

                                    if(field.equals("plate")) {
                                        plateIndex = j;
                                    }
                                    if(field.equals("date")) {
                                        dateIndex = j;
                                    }
                                    if(field.equals("address")) {
                                        addressIndex = j;
                                    }
                                    if(field.equals("DT4924_TEMPERATURE_SENSOR_1")) {
                                        tempIndex1 = j;
                                    }
                                    if(field.equals("latitude")) {
                                        latitudeIndex = j;
                                    }
                                    if(field.equals("longitude")) {
                                        longitudeIndex = j;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // When every entry has a pair, every column list is scanned the same way and
                    // the last one again decides the positions.
                    if(!outputListArr.get(i).isJsonNull()) {
                        JsonArray outputListElementArr = outputListArr.get(i).getAsJsonArray();

                        for(int j = 0; j <= (outputListElementArr.size() - 1); j++) {
                            JsonObject outputListValue = outputListElementArr.get(j).getAsJsonObject();

                            if(!outputListValue.get("field").isJsonNull()) {
                                String field = outputListValue.get("field").getAsString();

                                if(field.equals("plate")) {
                                    plateIndex = j;
                                }
                                if(field.equals("date")) {
                                    dateIndex = j;
                                }
                                if(field.equals("address")) {
                                    addressIndex = j;
                                }
                                if(field.equals("DT4924_TEMPERATURE_SENSOR_1")) {
                                    tempIndex1 = j;
                                }
                                if(field.equals("latitude")) {
                                    latitudeIndex = j;
                                }
                                if(field.equals("longitude")) {
                                    longitudeIndex = j;
                                }
                            }
                        }
                    }
                }
            }

            // Walks data by the same positions as the pair list, so data must not be longer than
            // minMax. In the example, entries 0 and 2 produce items and entry 1 produces none.
            for(int i = 0; i <= (dataArr.size() - 1); i++) {

                if(!(dataDataElemIndex == null)) {
                    if(modSensMinMaxList.get(i).length != 0) {
                        if(!dataArr.get(i).isJsonNull()) {
                            JsonArray dataDataElementArr = dataArr.get(i).getAsJsonArray();

                            // Each data entry is a list of rows. Elements that are not arrays are
                            // skipped, and each array row gives one item. A null cell becomes an
                            // empty string. Example: with plate at position 0, date at 1 and the
                            // pair {2.5, 8.0}, the row ["P1","D1",...] gives plate "P1", date
                            // "D1", "2.5" and "8.0".
                            for(JsonElement modSensDataElem : dataDataElementArr) {
                                if(modSensDataElem.isJsonArray()) {
                                    JsonArray modSensDataElemArr = modSensDataElem.getAsJsonArray();

                                    String sPlate = "";
                                    if(!modSensDataElemArr.get(plateIndex).isJsonNull()) {
                                        sPlate = modSensDataElemArr.get(plateIndex).getAsString();
                                    }
                                    String sDate = "";
                                    if(!modSensDataElemArr.get(dateIndex).isJsonNull()) {
                                        sDate = modSensDataElemArr.get(dateIndex).getAsString();
                                    }
                                    String sAddress = "";
                                    if(!modSensDataElemArr.get(addressIndex).isJsonNull()) {
                                        sAddress = modSensDataElemArr.get(addressIndex).getAsString();
                                    }
                                    String sTemp = "";
                                    if(!modSensDataElemArr.get(tempIndex1).isJsonNull()) {
                                        sTemp = modSensDataElemArr.get(tempIndex1).getAsString();
                                    }
                                    String sLatitude = "";
                                    if(!modSensDataElemArr.get(latitudeIndex).isJsonNull()) {
                                        sLatitude = modSensDataElemArr.get(latitudeIndex).getAsString();
                                    }
                                    String sLongitude = "";
                                    if(!modSensDataElemArr.get(longitudeIndex).isJsonNull()) {
                                        sLongitude = modSensDataElemArr.get(longitudeIndex).getAsString();
                                    }

                                    // Reading [0] and [1] needs a two-element pair, which is why
                                    // positions with an empty entry are skipped above.
                                    // String.valueOf on a Double gives text such as "2.5" or
                                    // "8.0".
                                    reportModularSensorDetailItemList.add(new ReportModularSensorDetailItem(sPlate, sDate,
                                            String.valueOf(modSensMinMaxList.get(i)[0]),
                                            String.valueOf(modSensMinMaxList.get(i)[1]),
                                            sAddress, sTemp, sLatitude, sLongitude));
                                }
                            }
                        }
                    }
                } else {
                    // No pair is empty on this branch, so [0] and [1] exist for every pair. A
                    // JSON-null data entry is still skipped.
                    if(!dataArr.get(i).isJsonNull()) {
                        JsonArray dataDataElementArr = dataArr.get(i).getAsJsonArray();

                        for(JsonElement modSensDataElem : dataDataElementArr) {
                            if(modSensDataElem.isJsonArray()) {
                                JsonArray modSensDataElemArr = modSensDataElem.getAsJsonArray();

                                String sPlate = "";
                                if(!modSensDataElemArr.get(plateIndex).isJsonNull()) {
                                    sPlate = modSensDataElemArr.get(plateIndex).getAsString();
                                }
                                String sDate = "";
                                if(!modSensDataElemArr.get(dateIndex).isJsonNull()) {
                                    sDate = modSensDataElemArr.get(dateIndex).getAsString();
                                }
                                String sAddress = "";
                                if(!modSensDataElemArr.get(addressIndex).isJsonNull()) {
                                    sAddress = modSensDataElemArr.get(addressIndex).getAsString();
                                }
                                String sTemp = "";
                                if(!modSensDataElemArr.get(tempIndex1).isJsonNull()) {
                                    sTemp = modSensDataElemArr.get(tempIndex1).getAsString();
                                }
                                String sLatitude = "";
                                if(!modSensDataElemArr.get(latitudeIndex).isJsonNull()) {
                                    sLatitude = modSensDataElemArr.get(latitudeIndex).getAsString();
                                }
                                String sLongitude = "";
                                if(!modSensDataElemArr.get(longitudeIndex).isJsonNull()) {
                                    sLongitude = modSensDataElemArr.get(longitudeIndex).getAsString();
                                }

                                reportModularSensorDetailItemList.add(new ReportModularSensorDetailItem(sPlate, sDate,
                                        String.valueOf(modSensMinMaxList.get(i)[0]),
                                        String.valueOf(modSensMinMaxList.get(i)[1]),
                                        sAddress, sTemp, sLatitude, sLongitude));
                            }
                        }
                    }
                }
            }

            // By this point data has already been used as an array, so an empty data array still
            // arrives here and sends an empty item list with the summary.
            if (reportDataResult.has("data") && reportDataResult.get("data").isJsonArray() ) {
                String sEndDate = "";
                // A JSON-null date leaves an empty string. A missing endDate or startDate key
                // makes get return null and throws into the catch.
                if(!additionalData.get("endDate").isJsonNull()) {
                    String endDate = additionalData.get("endDate").getAsString();
                    sEndDate = DateUtils.getDateStrInLocalTimeZone(endDate);
                }
                String sStartDate = "";
                if(!additionalData.get("startDate").isJsonNull()) {
                    String startDate = additionalData.get("startDate").getAsString();
                    sStartDate = DateUtils.getDateStrInLocalTimeZone(startDate);
                }

                ReportModularSensorDetailSummary modularSensorDetailSummary = createReportVehicleModularSensorDetailSummary(sStartDate, sEndDate);
                mView.onLoadedNewReportData(reportModularSensorDetailItemList, modularSensorDetailSummary);
                Log.d(TAG, reportModularSensorDetailItemList.toString());
            }
        } catch (Exception e) {
            // Every exception from the parsing above is logged, recorded in Crashlytics and shown
            // to the view as the generic error string. No items reach the view in that case.
            Log.d(TAG, "inside catch createReportVehicleModularSensorItemList");
            Log.e(TAG, "ex : " + e.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
            mView.onFailureData(FiloturkApp.getAppContext().getString(R.string.toast_an_error_occurred));
        }
    }

    /**
     * Wraps the start and end date strings in a summary. It carries no figures from the rows.
     */
    private ReportModularSensorDetailSummary createReportVehicleModularSensorDetailSummary(String sStartDate, String sEndDate) {

        ReportModularSensorDetailSummary modularSensorDetailSummary;

        modularSensorDetailSummary = new ReportModularSensorDetailSummary(sStartDate, sEndDate);

        return modularSensorDetailSummary;
    }
}
