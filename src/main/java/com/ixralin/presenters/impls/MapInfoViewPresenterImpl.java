/*
 * Backs a map info window for one tracked unit. getLocationDetail posts a network request for the
 * unit's location detail, and its callback stores the result and chains two more requests: one for
 * an event popup and, only when the detail's canbus flag is 1, one for CAN bus readings. Each
 * result is kept in a field and announced to the view, which then reads formatted values through
 * the getters. Those getters substitute empty strings or zeros for missing values. The navigation
 * and street view actions read the saved navigation choice, ask for confirmation in a dialog, and
 * then launch an external map app at the view's current coordinates.
 */
package com.ixralin.presenters.impls;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixralin.R;
import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.BaseResponse;
import com.ixralin.pojos.MapEventPopup;
import com.ixralin.pojos.MapEventPopupTemperatureSensorData;
import com.ixralin.pojos.MapLocationDetail;
import com.ixralin.pojos.VehicleCanbus;
import com.ixralin.presenters.MapInfoViewContract;
import com.ixralin.utils.DateUtils;
import com.ixralin.utils.Prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MapInfoViewPresenterImpl implements MapInfoViewContract.Presenter {
    private static final String TAG = "NewMapInfoWindowPrImpl";
    private static final int DEFAULT_THREAD_POOL_SIZE = Runtime.getRuntime().availableProcessors();
    private MapInfoViewContract.View mView;
    private MapInfoViewContract.Presenter mInfoViewPresenter;
    private NetworkManager mNetworkManager;
    /**
     * Set only by getLocationDetailCallback after a non-null result and null until then. Most
     * detail getters dereference it without a check, so they must only be called after the view
     * has received onLocationDetailLoaded.
     */
    private MapLocationDetail mMapLocationDetail;
    /**
     * Null until a CAN bus response arrives, or after a response with a null result. The canbus
     * getters check it through checkCanbusDataExists and fall back to 0.0.
     */
    private VehicleCanbus mVehicleCanbus;
    /**
     * Null until the popup request succeeds and may be set to null by it. getLastIgnition and
     * getTemperature catch the resulting exception instead of checking first.
     */
    private MapEventPopup mMapEventPopup;
    private Context mContext;

    /**
     * The context serves preference reads, string lookups, dialogs and activity starts. Because it
     * builds AppCompat AlertDialogs, it needs to be an activity context with an AppCompat theme.
     */
    public MapInfoViewPresenterImpl(MapInfoViewContract.View mView, Context context) {
        mNetworkManager = NetworkManager.get();
        this.mView = mView;
        this.mContext = context;
    }

    @Override
    public void getLocationDetail(final int muId) {
        // The request is started from the view's handler rather than the caller's thread. The
        // token is read when the runnable runs, and the reply arrives in
        // getLocationDetailCallback.
        mView.getHandler().post(new Runnable() {
            @Override
            public void run() {
                mNetworkManager.getMapLocationDetail(Prefs.getToken(mContext), muId, getLocationDetailCallback);
            }
        });
    }

    @Override
    public String getSpeed() {
        // A null speed gives an empty string instead of the text "null" that String.valueOf would
        // produce.
        return mMapLocationDetail.speed != null ? String.valueOf(mMapLocationDetail.speed) : "";
    }

    @Override
    public String getDriverName() {
        return !TextUtils.isEmpty(mMapLocationDetail.driverName) ? mMapLocationDetail.driverName : "";
    }

    @Override
    public String getDriverGsm() {
        return !TextUtils.isEmpty(mMapLocationDetail.driverGsm) ? mMapLocationDetail.driverGsm : "";
    }

    @Override
    public String getFirstIgnition() {
        // A missing or empty value is returned as empty without conversion. Any other value is
        // reformatted by DateUtils into the local time zone.
        String initialIgnition = !TextUtils.isEmpty(mMapLocationDetail.firstIgnition) ? mMapLocationDetail.firstIgnition : "";
        if (initialIgnition != "") {
            initialIgnition = DateUtils.getDateStrInLocalTimeZone4(initialIgnition);
        }
        return initialIgnition;
    }

    @Override
    public String getLastIgnition() {
        // Any exception here, including a null popup before the event popup has loaded or a
        // missing ignition entry, is reported to Crashlytics and turned into an empty string.
        try {
            String lastToken = mMapEventPopup.getLastIgnitionTime().getValue();
            return !TextUtils.isEmpty(lastToken) ? lastToken : "";
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return "";
        }
    }

    @Override
    public String getDate() {
        // Each part defaults to empty independently, and the space is always added. For example,
        // dateStr "D" with a null timeStr gives "D ", and with both missing the result is a single
        // space.
        String date = !TextUtils.isEmpty(mMapLocationDetail.dateStr) ? mMapLocationDetail.dateStr : "";
        return date + " " + (!TextUtils.isEmpty(mMapLocationDetail.timeStr) ? mMapLocationDetail.timeStr : "");
    }

    @Override
    public String getVehicleLabel() {
        return !TextUtils.isEmpty(mMapLocationDetail.vehicleLabel) ? mMapLocationDetail.vehicleLabel : "";
    }

    @Override
    public String getBatteryLevel() {
        return mMapLocationDetail.batteryLevel == null ? "" : mMapLocationDetail.batteryLevel;
    }

    @Override
    public String getAddress() {
        return !TextUtils.isEmpty(mMapLocationDetail.address) ? mMapLocationDetail.address : "";
    }

    @Override
    public String getPlate() {
        return !TextUtils.isEmpty(mMapLocationDetail.plate) ? mMapLocationDetail.plate : "";
    }

    @Override
    public Integer getCanbus() {
        // A null flag becomes 0. getVehicleCanbus requests CAN bus data only when this returns
        // exactly 1.
        return mMapLocationDetail.canbus != null ? mMapLocationDetail.canbus : 0;
    }

    @Override
    public String getIgnitionState() {
        // States 0 and 3 map to the closed text, and 1 and 2 map to the open text. A null state or
        // any other value, such as 5, maps to the undefined text.
        if (mMapLocationDetail.state != null) {
            if ((mMapLocationDetail.state == 0) || (mMapLocationDetail.state == 3)) {
                return mContext.getString(R.string.ignitionClose);
            } else if ((mMapLocationDetail.state == 1) || (mMapLocationDetail.state == 2)) {
                return mContext.getString(R.string.ignitionOpen);
            } else {
                return mContext.getString(R.string.ignitionUndefined);
            }
        } else {
            return mContext.getString(R.string.ignitionUndefined);
        }
    }

    @Override
    public String getLastIgnitionLabel() {
        // Uses the same state groups as getIgnitionState. State -1, any other value and null all
        // fall through to the generic last-operation label.
        if (mMapLocationDetail.state != null) {
            if ((mMapLocationDetail.state == 0) || (mMapLocationDetail.state == 3)) {
                return mContext.getString(R.string.lastIgnitionCloseTime);
            } else if ((mMapLocationDetail.state == 1) || (mMapLocationDetail.state == 2)) {
                return mContext.getString(R.string.lastIgnitionOpenTime);
            } else if (mMapLocationDetail.state == -1) {
                return mContext.getString(R.string.lastIgnitionOperation);
            } else {
                return mContext.getString(R.string.lastIgnitionOperation);
            }
        } else {
            return mContext.getString(R.string.lastIgnitionOperation);
        }
    }

    @Override
    public Double getCanbusSpeed() {
        // Gives 0.0 both when no CAN bus data is loaded and when the field itself is null, so
        // callers cannot tell those cases apart. The other canbus getters below follow the same
        // pattern.
        if (checkCanbusDataExists()) {
            return mVehicleCanbus.speed != null ? mVehicleCanbus.speed : 0.0;
        } else {
            return 0.0;
        }
    }

    @Override
    public Double getCanbusEngineRPM() {
        // For example, an engineRPM of 2500 is returned as 2.5, while a missing value gives 0.0.
        if (checkCanbusDataExists()) {
            // RPM is reported in thousands
            return mVehicleCanbus.engineRPM != null ? mVehicleCanbus.engineRPM / 1000.0 : 0.0;
        } else {
            return 0.0;
        }
    }

    @Override
    public Map<String, Double> getCanbusFuel() {
        // fuel_label carries a flag as a double: 1.0 means fuel_value came from fuelLevel or is
        // the default, and 0.0 means it came from fuelLevelInLiter. For example, a null fuelLevel
        // with 40 liters gives fuel_value 40.0 and fuel_label 0.0. When fuelLevel is present it
        // wins even if a liter value also exists.
        Map<String, Double> map = new HashMap<>();
        map.put("fuel_value", 0.0);
        map.put("fuel_label", 1.0);

        if (!checkCanbusDataExists()) {
            return map;
        }

        if (mVehicleCanbus.fuelLevel != null) {
            map.put("fuel_value", mVehicleCanbus.fuelLevel);
        } else if (mVehicleCanbus.fuelLevelInLiter != null) {
            map.put("fuel_value", mVehicleCanbus.fuelLevelInLiter);
            map.put("fuel_label", 0.0);
        }
        return map;
    }

    @Override
    public Double getCanbusHeat() {
        if (checkCanbusDataExists()) {
            return mVehicleCanbus.coolTemp != null ? mVehicleCanbus.coolTemp : 0.0;
        } else {
            return 0.0;
        }
    }

    @Override
    public Double getCanbusAvgFuel() {
        if (checkCanbusDataExists()) {
            return mVehicleCanbus.avgFuelInLastHundredKm != null ? mVehicleCanbus.avgFuelInLastHundredKm : 0.0;
        } else {
            return 0.0;
        }
    }

    @Override
    public Double getCanbusAvgSpeed() {
        if (checkCanbusDataExists()) {
            return mVehicleCanbus.avgSpeedInLastHundredKm != null ? mVehicleCanbus.avgSpeedInLastHundredKm : 0.0;
        } else {
            return 0.0;
        }
    }

    @Override
    public Double getCanbusAvgRpm() {
        if (checkCanbusDataExists()) {
            return mVehicleCanbus.avgRpmInLastHundredKm != null ? mVehicleCanbus.avgRpmInLastHundredKm : 0.0;
        } else {
            return 0.0;
        }
    }

    @Override
    public Double getCanbusOdometer() {
        if (checkCanbusDataExists()) {
            return mVehicleCanbus.odometer != null ? mVehicleCanbus.odometer : 0.0;
        } else {
            return 0.0;
        }
    }

    @Override
    public boolean getShowSpeedSetting() {
        // Each show-setting getter reads preferences on every call, so a change in settings is
        // picked up the next time the view asks, without any caching here.
        return Prefs.getShowSpeedInMapInfoWindow(mContext);
    }

    @Override
    public boolean getShowDriverNameSetting() {
        return Prefs.getShowDriverNameInMapInfoWindow(mContext);
    }

    @Override
    public boolean getShowDriverGsmSetting() {
        return Prefs.getShowDriverGsmInMapInfoWindow(mContext);
    }

    @Override
    public boolean getShowInitialIgnitionSetting() {
        return Prefs.getShowInitialIgnitionInMapInfoWindow(mContext);
    }

    @Override
    public boolean getShowIgnitionStateSetting() {
        return Prefs.getShowIgnitionStateInMapInfoWindow(mContext);
    }

    @Override
    public boolean getShowLastIgnitionSetting() {
        return Prefs.getShowLastIgnitionInMapInfoWindow(mContext);
    }

    @Override
    public boolean getShowVehicleLabelSetting() {
        return Prefs.getShowVehicleLabelInMapInfoWindow(mContext);
    }

    @Override
    public boolean getShowBatteryLevelSetting() {
        return Prefs.getShowBatteryLevelInMapInfoWindow(mContext);
    }

    /**
     * Selects which confirmation message the Google Maps dialog shows and which app action its OK
     * button runs. fromInteger returns null for any value other than 0 or 1.
     */
    private enum GoogleMapsUsage {
        NAVIGATION(0),
        STREETVIEW(1);

        private int value;

        private GoogleMapsUsage(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static GoogleMapsUsage fromInteger(int x) {
            switch (x) {
                case 0:
                    return NAVIGATION;
                case 1:
                    return STREETVIEW;
            }
            return null;
        }
    }

    @Override
    public void showNavigationMap() {
        // The stored option is compared with the integer values of the NavOptions entries. If it
        // matches none of them, no dialog is shown and the call does nothing.
        int selectedNavSystem = Prefs.getNavOption(mContext);
        if (selectedNavSystem == MapSettingsPresenterImpl.NavOptions.GOOGLE.getIntValue()) {
            showGoogleMapsConfirmDialog(GoogleMapsUsage.NAVIGATION);
        } else if (selectedNavSystem == MapSettingsPresenterImpl.NavOptions.YANDEX.getIntValue()) {
            showYandexMapsConfirmDialog();
        } else if (selectedNavSystem == MapSettingsPresenterImpl.NavOptions.WAZE.getIntValue()) {
            showWazeConfirmDialog();
        }
    }

    private void showWazeConfirmDialog() {
        // Cancelling and the negative button only dismiss the dialog. The positive button
        // dismisses it first and then starts Waze.
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.navigation)
                .setMessage(R.string.message_open_waze)
                .setCancelable(true)
                .setOnCancelListener(DialogInterface::dismiss)
                .setNegativeButton(R.string.cancel, (di, i) -> di.dismiss())
                .setPositiveButton(R.string.ok, (di, i) -> {
                    di.dismiss();
                    startNavigationInWaze();
                })
                .create()
                .show();
    }

    private void startNavigationInWaze() {
        // The coordinates are read from the view when the user confirms, not when the dialog was
        // opened.
        Uri gmmIntentUri = Uri.parse("waze://?ll=" + mView.getLatitude() + "," + mView.getLongitude() + "&navigate=yes");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // The package manager is queried for a handler of the waze scheme before starting the
        // intent. startActivity is therefore only reached when some app can handle it, and
        // otherwise the user sees a not-installed toast.
        List<ResolveInfo> activities = mContext.getPackageManager().queryIntentActivities(mapIntent, 0);
        if (activities.size() > 0) {
            mContext.startActivity(mapIntent);
        } else {
            Toast.makeText(mContext, R.string.message_app_not_installed_waze, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showGoogleStreetView() {
        // Street view shares the Google Maps confirmation dialog and only changes its message and
        // its OK action.
        showGoogleMapsConfirmDialog(GoogleMapsUsage.STREETVIEW);
    }

    @Override
    public String getTemperature() {
        // Joins the sensor values with ", ". For example, values 4.5 and 6 give "4.5, 6". It
        // returns null rather than an empty string when there are no sensors, when the popup is
        // missing, or when an exception is caught, so callers must handle null.
        StringBuilder tempValues = new StringBuilder();
        try {
            MapEventPopupTemperatureSensorData[] sensorDataList = mMapEventPopup.getTemperatureSensorDataList();
            if (sensorDataList != null && sensorDataList.length > 0) {
                for (MapEventPopupTemperatureSensorData data : sensorDataList) {
                    tempValues.append(data.getValue());
                    tempValues.append(", ");
                }
                //Remove redundant ", " at end of string.
                tempValues.setLength(tempValues.length() - 2);
                return tempValues.toString();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
        return null;
    }

    private Callback<BaseResponse<MapLocationDetail>> getLocationDetailCallback = new Callback<BaseResponse<MapLocationDetail>>() {
        @Override
        public void success(BaseResponse<MapLocationDetail> eventBaseResponse, Response response) {
            Log.d(TAG, "getLocationDetail success");
            MapLocationDetail loadedDetail = eventBaseResponse.getResult();
            // A response with a null result keeps any earlier detail. In that case the view gets
            // the error callback, and no dependent request is sent.
            if (loadedDetail != null) {
                // The detail must be stored before the follow-up requests are posted, because
                // their runnables read eventId, time and muId from this field. The view is told
                // last, after both follow-ups have been queued.
                mMapLocationDetail = loadedDetail;
                getEventPopUpData();
                getVehicleCanbus();
                mView.onLocationDetailLoaded(loadedDetail);
            } else {
                mView.onLocationDetailLoadError();
            }
        }

        @Override
        public void failure(RetrofitError error) {
            // On failure any earlier detail stays in place, and no follow-up requests are made.
            mView.onLocationDetailLoadError();
            Log.d(TAG, error.toString());
        }
    };

    private void getEventPopUpData() {
        mView.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // eventId and time are read when the runnable executes, so they reflect whatever
                // detail is stored at that moment.
                mNetworkManager.getMapEventPopUp(Prefs.getToken(mContext), mMapLocationDetail.eventId, mMapLocationDetail.time, getMapEventPopUpCallback);
            }
        });
    }

    private Callback<BaseResponse<MapEventPopup>> getMapEventPopUpCallback = new Callback<BaseResponse<MapEventPopup>>() {
        @Override
        public void success(BaseResponse<MapEventPopup> eventBaseResponse, Response response) {
            Log.d(TAG, "eventpopup success");
            MapEventPopup loadedDetail = eventBaseResponse.getResult();
            // A null result is stored as is. The popup-based getters then fall back through their
            // exception handlers.
            mMapEventPopup = loadedDetail;
            mView.onMapEventPopupLoaded();
        }

        @Override
        public void failure(RetrofitError error) {
            FirebaseCrashlytics.getInstance().recordException(error);
            Log.d(TAG, error.toString());
            // A popup failure is reported to the view through the same error callback as a failed
            // location-detail load.
            mView.onLocationDetailLoadError();
        }
    };

    private void getVehicleCanbus() {
        // Integer.equals(1) autoboxes the literal, so only a flag of exactly 1 triggers the
        // request. Without it no request is sent, and mVehicleCanbus keeps its previous value.
        if (getCanbus().equals(1)) {
            mView.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    mNetworkManager.getVehicleCanbus(Prefs.getToken(mContext), mMapLocationDetail.muId, getVehicleCanbusCallback);
                }
            });
        }
    }

    private Callback<BaseResponse<VehicleCanbus>> getVehicleCanbusCallback = new Callback<BaseResponse<VehicleCanbus>>() {
        @Override
        public void success(BaseResponse<VehicleCanbus> eventBaseResponse, Response response) {
            Log.d(TAG, "vehicleCanbus success");
            VehicleCanbus loadedDetail = eventBaseResponse.getResult();
            // A null result is stored too, which makes checkCanbusDataExists false so every canbus
            // getter returns its default.
            mVehicleCanbus = loadedDetail;
            mView.onVehicleCanbusLoaded();
        }

        @Override
        public void failure(RetrofitError error) {
            FirebaseCrashlytics.getInstance().recordException(error);
            Log.d(TAG, error.toString());
            mView.onVehicleCanbusLoadError();
        }
    };

    /**
     * Returns a boxed Boolean, which is unboxed wherever it is used in a condition.
     */
    private Boolean checkCanbusDataExists() {
        return mVehicleCanbus != null;
    }

    private void showYandexMapsConfirmDialog() {
        // The dialog is created first and its buttons are added with setButton. On OK the maps app
        // is launched before the dialog is dismissed.
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        alertDialog.setTitle("Yandex Maps");
        alertDialog.setMessage(mContext.getString(R.string.yandexMapsConfirmDialogText));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, mContext.getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                openYandexMaps4Nav();
                dialog.dismiss();
            }
        });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    private void showGoogleMapsConfirmDialog(final GoogleMapsUsage googleMapsUsage) {
        // The message comes from the usage argument, and the same value decides in the OK handler
        // whether navigation or street view is opened.
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        alertDialog.setTitle("Google Maps");
        if (googleMapsUsage == GoogleMapsUsage.NAVIGATION) {
            alertDialog.setMessage(mContext.getString(R.string.googleMapsConfirmDialogText));
        } else if (googleMapsUsage == GoogleMapsUsage.STREETVIEW) {
            alertDialog.setMessage(mContext.getString(R.string.streetViewConfirmDialogText));
        }
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, mContext.getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (googleMapsUsage == GoogleMapsUsage.NAVIGATION) {
                    openGoogleMaps4Nav();
                } else if (googleMapsUsage == GoogleMapsUsage.STREETVIEW) {
                    openGoogleMaps4StreetView();
                }
                dialog.dismiss();
            }
        });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    private void openGoogleMaps4Nav() {
        try {
            // Setting the package limits the intent to the Google Maps app. If that app is
            // missing, startActivity throws, and the catch below shows the exception's message in
            // an error dialog.
            Uri gmmIntentUri = Uri.parse("http://maps.google.com/maps?daddr=" + mView.getLatitude() + "," + mView.getLongitude());
            Intent intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            intent.setPackage("com.google.android.apps.maps");
            mContext.startActivity(intent);
        } catch (Exception e) {
            // Prefers the localized message and falls back to getMessage when it is null.
            showAlertViewOnError((e.getLocalizedMessage() != null) ? e.getLocalizedMessage() : e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void openYandexMaps4Nav() {
        String userLocation = "" + mView.getLatitude() + "," + mView.getLongitude();
        Uri intentUri = Uri.parse("yandexmaps://maps.yandex.ru/?rtext=~" + userLocation + "&rtt=auto");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, intentUri);
        // As with Waze, a handler for the yandexmaps scheme is looked up first. When none exists,
        // a market: link to the app's store page is opened instead of the route.
        List<ResolveInfo> activities = mContext.getPackageManager().queryIntentActivities(mapIntent, 0);
        if (activities.size() > 0) {
            mContext.startActivity(mapIntent);
        } else {
            mapIntent = new Intent(Intent.ACTION_VIEW);
            mapIntent.setData(Uri.parse("market://details?id=ru.yandex.yandexmaps"));
            mContext.startActivity(mapIntent);
        }
    }

    private void openGoogleMaps4StreetView() {
        String userLocation = "" + mView.getLatitude() + "," + mView.getLongitude();
        // Only ActivityNotFoundException is caught here, and it is shown with the not-installed
        // string instead of the exception text.
        Uri gmmIntentUri = Uri.parse("google.streetview:cbll=" + userLocation);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        try {
            mContext.startActivity(mapIntent);
        } catch (ActivityNotFoundException e) {
            showAlertViewOnError(mContext.getString(R.string.googleMapsNotInstalled));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void showAlertViewOnError(String errorDescription) {
        // A single neutral button closes the dialog. The title and button text are literals rather
        // than string resources.
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        alertDialog.setTitle("Hata");
        alertDialog.setMessage(errorDescription);
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.show();
    }

    private void runExThreadPool() {
        ExecutorService executorService = Executors.newFixedThreadPool(DEFAULT_THREAD_POOL_SIZE);
        List<Future<String>> list = new ArrayList<Future<String>>();
        executorService.shutdown();
    }

    private class ExCallable implements Callable<String> {
        private String mStr;

        private ExCallable(String str) {
            this.mStr = str;
        }

        @Override
        public String call() throws Exception {
            Thread.sleep(1000);
            return Thread.currentThread().getName() + " " + mStr;
        }
    }

    //region Temperature
    @Override
    public boolean getShowTemperatureSetting() {
        // Unlike the other show-setting getters, this one reads no preference and returns false on
        // every call.
        return false;
    }
    //endregion
}
