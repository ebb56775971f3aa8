/*
 * Turns the vehicle activity report held in reportDataResult into table rows and a summary, then
 * hands both to the view. Column positions come from metadata.outputList, matched by field name.
 * Each data row is then read at those positions, and additionalData supplies the summary's dates,
 * maximum speed and total distance. Any exception while parsing is logged, recorded in Crashlytics
 * and shown on the view as a generic error message. A socket connection error shows the same
 * message on the UI thread.
 */
package com.ixralin.presenters.impls;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixralin.R;
import com.ixralin.fragments.ReportVehicleActivityDetailFragment;
import com.ixralin.pojos.ReportVehicleActivityDetailItem;
import com.ixralin.pojos.ReportVehicleActivityDetailSummary;
import com.ixralin.presenters.ReportVehicleActivityDetailContract;
import com.ixralin.socket.SocketOperations;
import com.ixralin.system.FiloturkApp;
import com.ixralin.utils.DateUtils;

import java.util.ArrayList;

public class ReportVehicleActivityDetailPresenterImpl extends ReportBasePresenterImpl implements ReportVehicleActivityDetailContract.Presenter, SocketOperations.SocketReportListener {

    private static final String TAG = "RepVehActDetailPresImpl";
    /**
     * The same view object is passed to the base class and kept here with its contract type so the
     * report callbacks can be called on it. onSocketConnectError also casts it to
     * ReportVehicleActivityDetailFragment, so that is the view type this presenter expects.
     */
    private final ReportVehicleActivityDetailContract.View mView;

    public ReportVehicleActivityDetailPresenterImpl(ReportVehicleActivityDetailContract.View view) {
        super(view);
        this.mView = view;
    }

    @Override
    public void onSocketConnectError() {
        // Base handling runs first. The error message is then posted through the fragment's
        // activity so the view is updated on the UI thread; if the fragment has no activity,
        // getActivity() returns null and this line throws.
        super.onSocketConnectError();

        ((ReportVehicleActivityDetailFragment) this.mView).getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run () {
                mView.onFailureData(FiloturkApp.getAppContext().getString(R.string.toast_an_error_occurred));

            }

        });

    }

    @Override
    protected void createReportViewData() {
        ArrayList<ReportVehicleActivityDetailItem> tableViewItemList = new ArrayList<>();
        try{
            JsonObject reportMetaData = reportDataResult.getAsJsonObject("metadata");
            JsonArray outputFieldsAsJsonArray = reportMetaData.getAsJsonArray("outputList");
            // Every index starts at 0, so a field missing from outputList reads column 0. Example:
            // an outputList of plate, date, time gives plate 0, date 1 and time 2, while
            // messageType, address and every other field also read column 0, the plate.
            Integer plateValueIndex = 0,
                    dateValueIndex = 0,
                    timeValueIndex = 0,
                    messageTypeValueIndex = 0,
                    addressValueIndex = 0,
                    driverValueIndex = 0,
                    fleetValueIndex = 0,
                    groupValueIndex = 0,
                    distanceValueIndex = 0,
                    regionNameValueIndex = 0,
                    speedValueIndex = 0,
                    latitudeValueIndex = 0,
                    longitudeValueIndex = 0;


            // Walks every entry from 0 to size-1, and an empty outputList leaves all indices at 0.
            // A null entry or a null field value is skipped. An entry with no "field" key makes
            // get return null, and the resulting NullPointerException lands in the catch.
            for (int i = 0; i <= (outputFieldsAsJsonArray.size() - 1); i++) {

                if (!(outputFieldsAsJsonArray.get(i).isJsonNull()) ) {
                    JsonObject fieldElement = outputFieldsAsJsonArray.get(i).getAsJsonObject();
                    if(!(fieldElement.get("field").isJsonNull()) ) {
                        String fieldName = fieldElement.get("field").getAsString();

                        // Each name is checked against every known field, so when a name appears
                        // twice the later index wins.
                        if (fieldName.equals("plate"))
                            plateValueIndex = i;
                        if (fieldName.equals("date"))
                            dateValueIndex = i;
                        if (fieldName.equals("time"))
                            timeValueIndex = i;
                        if (fieldName.equals("messageType"))
                            messageTypeValueIndex = i;
                        if (fieldName.equals("address"))
                            addressValueIndex = i;
                        if (fieldName.equals("driver"))
                            driverValueIndex = i;
                        if (fieldName.equals("fleet"))
                            fleetValueIndex = i;
                        if (fieldName.equals("group"))
                            groupValueIndex = i;
                        if (fieldName.equals("distance"))
                            distanceValueIndex = i;
                        if (fieldName.equals("regionName"))
                            regionNameValueIndex = i;
                        if (fieldName.equals("speed"))
                            speedValueIndex = i;
                        if (fieldName.equals("latitude"))
                            latitudeValueIndex = i;
                        if (fieldName.equals("longitude"))
                            longitudeValueIndex = i;
                    }


                }

            }

            if(reportDataResult.has("data") && reportDataResult.get("data").isJsonArray()) {
                JsonArray reportDataDataList = reportDataResult.getAsJsonArray("data");
                // These are declared outside the loop so plate can carry across rows. It also
                // means the summary below gets the plate of the last row that had one, or "" when
                // none did.
                String date = "", time = "", messageType = "", address = "", plate = "", driver = "", fleet = "",
                        group = "", distance = "", area = "", latitude = "", longitude = "",  speed="";

                Log.d(TAG, reportDataDataList.toString());
                // Rows that are not arrays are skipped. A row shorter than a needed index makes
                // JsonArray.get throw IndexOutOfBoundsException, and the whole report then fails
                // into the catch.
                for(JsonElement reportElement : reportDataDataList ) {

                    if(reportElement.isJsonArray()) {
                        JsonArray reportDataList = reportElement.getAsJsonArray();
                        // Null cells become "". For example, date "D" with a null time gives the
                        // item the time "D " with a trailing space.
                        date = (reportDataList.get(dateValueIndex).isJsonNull() ? "" : reportDataList.get(dateValueIndex).getAsString());
                        time = (reportDataList.get(timeValueIndex).isJsonNull() ? "" : reportDataList.get(timeValueIndex).getAsString());
                        messageType = (reportDataList.get(messageTypeValueIndex).isJsonNull() ? "" : reportDataList.get(messageTypeValueIndex).getAsString());
                        address = (reportDataList.get(addressValueIndex).isJsonNull() ? "" : reportDataList.get(addressValueIndex).getAsString());
                        // a null plate keeps the last non-null plate seen
                        plate = (!reportDataList.get(plateValueIndex).isJsonNull() ? reportDataList.get(plateValueIndex).getAsString() : plate);
                        driver = (reportDataList.get(driverValueIndex).isJsonNull() ? "" : reportDataList.get(driverValueIndex).getAsString());
                        fleet = (reportDataList.get(fleetValueIndex).isJsonNull() ? "" : reportDataList.get(fleetValueIndex).getAsString());
                        group = (reportDataList.get(groupValueIndex).isJsonNull() ? "" : reportDataList.get(groupValueIndex).getAsString());
                        distance = (reportDataList.get(distanceValueIndex).isJsonNull() ? "" : reportDataList.get(distanceValueIndex).getAsString());
                        area = (reportDataList.get(regionNameValueIndex).isJsonNull() ? "" : reportDataList.get(regionNameValueIndex).getAsString());
                        speed = (reportDataList.get(speedValueIndex).isJsonNull() ? "" : reportDataList.get(speedValueIndex).getAsString());
                        latitude = (!reportDataList.get(latitudeValueIndex).isJsonNull() ? reportDataList.get(latitudeValueIndex).getAsString() : "");
                        longitude = (!reportDataList.get(longitudeValueIndex).isJsonNull() ? reportDataList.get(longitudeValueIndex).getAsString() : "");
                        // Date and time are joined with one space into the item's time, so "D" and
                        // "T" give "D T".
                        tableViewItemList.add(
                                this.createReportVehicleActivityDetailItem(date + " " + time, messageType, address, plate, driver, fleet,
                                    group, distance, area, speed, latitude, longitude));
                    }
                }
                // additionalData and its four keys must all be present. A missing one makes
                // getAsJsonObject or get return null, and the NullPointerException goes to the
                // catch. Values that are present but null become "".
                JsonObject additionalDataAsJsonObject = reportDataResult.getAsJsonObject("additionalData");
                String startDate = "",
                        endDate = "",
                        maxSpeed = "",
                        totalDistance = "";
                // Only the two dates go through DateUtils.getDateStrInLocalTimeZone; maxSpeed and
                // totalDistance are passed on as the raw strings.
                endDate = (!additionalDataAsJsonObject.get("endDate").isJsonNull() ?
                    DateUtils.getDateStrInLocalTimeZone(additionalDataAsJsonObject.get("endDate").getAsString()) : "");
                startDate = (!additionalDataAsJsonObject.get("startDate").isJsonNull() ?
                    DateUtils.getDateStrInLocalTimeZone(additionalDataAsJsonObject.get("startDate").getAsString()) : "");
                maxSpeed = (!additionalDataAsJsonObject.get("maxSpeed").isJsonNull() ?
                    additionalDataAsJsonObject.get("maxSpeed").getAsString() : "");
                totalDistance = (!additionalDataAsJsonObject.get("totalDistance").isJsonNull() ?
                    additionalDataAsJsonObject.get("totalDistance").getAsString() : "");
                ReportVehicleActivityDetailSummary reportVehicleActivityDetailSummary =
                    this.createReportVehicleActivityDetailSummary(startDate, endDate, maxSpeed, totalDistance, plate);

                this.mView.onLoadedNewReportData(  tableViewItemList, reportVehicleActivityDetailSummary);
            } else {
                // Without a data array the table is empty and the summary shows "-" for maximum
                // speed, total distance and plate. The dates are still read and converted from
                // additionalData as in the branch above.
                Log.d(TAG, "no data found");
                JsonObject additionalDataAsJsonObject = reportDataResult.getAsJsonObject("additionalData");
                String startDate = "",
                        endDate = "",
                        maxSpeed = "-",
                        totalDistance = "-";
                endDate = (!additionalDataAsJsonObject.get("endDate").isJsonNull() ? DateUtils.getDateStrInLocalTimeZone(additionalDataAsJsonObject.get("endDate").getAsString()) : "");
                startDate = (!additionalDataAsJsonObject.get("startDate").isJsonNull() ? DateUtils.getDateStrInLocalTimeZone(additionalDataAsJsonObject.get("startDate").getAsString()) : "");
                ReportVehicleActivityDetailSummary reportVehicleActivityDetailSummary =
                        this.createReportVehicleActivityDetailSummary(startDate, endDate, maxSpeed, totalDistance, "-");

                this.mView.onLoadedNewReportData(  tableViewItemList, reportVehicleActivityDetailSummary);
            }


        } catch (Exception ex) {
            Log.d(TAG, "inside catch createReportVehicleActivityDetailItemList");
            Log.e(TAG, "ex : " + ex.toString());
            FirebaseCrashlytics.getInstance().recordException(ex);
            this.mView.onFailureData(FiloturkApp.getAppContext().getString(R.string.toast_an_error_occurred));
        }
    }

    /**
     * Arguments go to the constructor in the same order; time here is the already joined date and
     * time string.
     */
    private ReportVehicleActivityDetailItem createReportVehicleActivityDetailItem(String time, String messageType, String address, String plate, String driver, String fleet, String group, String distance, String area, String speed, String latitude, String longitude) {
        return new ReportVehicleActivityDetailItem(time, messageType, address, plate, driver, fleet, group, distance, area, speed, latitude, longitude);
    }

    /**
     * plate is the last non-null plate from the rows, or "-" when there was no data array.
     */
    private ReportVehicleActivityDetailSummary createReportVehicleActivityDetailSummary(String startDate, String endDate, String maxSpeed, String totalDistance, String plate) {
        return new ReportVehicleActivityDetailSummary(startDate, endDate, maxSpeed, totalDistance, plate);
    }

}
