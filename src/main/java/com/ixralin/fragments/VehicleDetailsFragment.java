/*
 * Shows one vehicle's live detail screen: header labels, current state, daily time-share bars,
 * output-control toggles, notifications, a map marker, temperature and dynamic sensors, and CAN
 * bus values. Once the views are bound, a VehicleDetailsPresenter is created and also used as the
 * SocketDataConsumer. The fragment calls the presenter's load methods, and the presenter answers
 * through the View callbacks, each of which sets its own loaded flag. A Handler drives polling:
 * loadData requests everything and then schedules itself again, and socket activity pauses or
 * restarts that cycle. The shared progress dialog is hidden only once all five loaded flags are
 * true, and never while the screen is in no-data mode.
 */
package com.ixralin.fragments;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixralin.R;
import com.ixralin.activities.ReportActivity_;
import com.ixralin.adapters.VehicleDynamicSensorAdapter;
import com.ixralin.adapters.VehicleNotificationsAdapter;
import com.ixralin.enums.AnimationDirection;
import com.ixralin.pojos.CommandStates;
import com.ixralin.pojos.IOControl;
import com.ixralin.pojos.MapLocation;
import com.ixralin.pojos.MapLocationDetail;
import com.ixralin.pojos.VehicleIoControlsResponse;
import com.ixralin.pojos.VehicleNotification;
import com.ixralin.pojos.VehicleProperty;
import com.ixralin.pojos.VehicleState;
import com.ixralin.pojos.VehicleTreeSummary;
import com.ixralin.presenters.VehicleDetailsPresenter;
import com.ixralin.presenters.impls.VehicleDetailsPresenterImpl;
import com.ixralin.socket.SocketDataConsumer;
import com.ixralin.utils.CommonUtils;
import com.ixralin.utils.ConstantUtils;
import com.ixralin.utils.DateUtils;
import com.ixralin.utils.Prefs;
import com.ixralin.utils.ProgressUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

@EFragment
public class VehicleDetailsFragment extends BaseMapFragmant implements VehicleDetailsPresenter.View, SwipeRefreshLayout.OnRefreshListener, OnMapReadyCallback, GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraIdleListener, CompoundButton.OnCheckedChangeListener {

    private static final String ARG_VEHICLE_FLEET_NAME = "arg_vehicle_fleet_name";
    private static final String ARG_VEHICLE_GROUP_NAME = "arg_vehicle_group_name";
    private static final String ARG_VEHICLE_ID = "arg_vehicle_id";
    private static final String ARG_VEHICLE_PLATE = "arg_vehicle_plate";

    /**
     * Vehicle identity for every request: returned by getVehicleId to the presenter, and passed to
     * the property request, the map screen, the messages screen and the report activity.
     */
    @FragmentArg(ARG_VEHICLE_ID)
    protected int mVehicleId;

    @FragmentArg(ARG_VEHICLE_GROUP_NAME)
    protected String mVehicleGroupName;

    @FragmentArg(ARG_VEHICLE_PLATE)
    protected String mVehiclePlate;

    @FragmentArg(ARG_VEHICLE_FLEET_NAME)
    protected String mVehicleFleetName;

    @ViewById(R.id.tvFleet)
    TextView tvFleet;

    @ViewById(R.id.tvTotalKm)
    TextView tvTotalKm;

    @ViewById(R.id.tvGroup)
    TextView tvGroup;

    @ViewById(R.id.tvPlate)
    TextView tvPlate;

    @ViewById(R.id.tvAddress)
    TextView tvAddress;

    @ViewById(R.id.tvDriverName)
    TextView tvDriverName;

    @ViewById(R.id.tvSpeed)
    TextView tvSpeed;

    @ViewById(R.id.tvDate)
    TextView tvDate;

    @ViewById(R.id.tvTime)
    TextView tvTime;

    @ViewById(R.id.ivState)
    ImageView ivState;

    @ViewById(R.id.tvStatus)
    TextView tvStatus;

    @ViewById(R.id.tvWorkingMode)
    TextView tvWorkingMode;

    @ViewById(R.id.tvRunning)
    TextView tvRunning;

    @ViewById(R.id.tvSlowRunning)
    TextView tvSlowRunning;

    @ViewById(R.id.tvStopping)
    TextView tvStopping;


    @ViewById(R.id.tvDistanceCounter)
    TextView tvDistanceCounter;

    @ViewById(R.id.tvTotalDailyDistance)
    TextView tvTotalDailyDistance;

    @ViewById(R.id.lvDynamicSensors)
    ListView lvDynamicSensors;

    @ViewById(R.id.lvNotifications)
    ListView lvNotifications;

    @ViewById(R.id.tvLatitude)
    TextView tvLatitude;

    @ViewById(R.id.tvLongitude)
    TextView tvLongitude;

    @ViewById(R.id.tvBatteryLevel)
    TextView tvBatteryLevel;

    @ViewById(R.id.tvLastDriver)
    TextView tvLastDriver;

    @ViewById(R.id.btn_send_message)
    AppCompatTextView btnSendMessage;

    @ViewById(R.id.loSirenSensor)
    View loSirenSensor;

    @ViewById(R.id.loExternalLightsSensor)
    View loExternalLightsSensor;

    @ViewById(R.id.loImmobilizerSensor)
    View loImmobilizerSensor;

    @ViewById(R.id.loSlowlyStopTheVehicleSensor)
    View loSlowlyStopTheVehicleSensor;

    @ViewById(R.id.tbEmergency)
    ToggleButton tbEmergency;

    @ViewById(R.id.tbSiren)
    ToggleButton tbSiren;

    @ViewById(R.id.tbImmobilizer)
    ToggleButton tbImmobilizer;

    @ViewById(R.id.tbSlowlyStopTheVehicle)
    ToggleButton tbSlowlyStopTheVehicle;

    @ViewById(R.id.tbValetMode)
    ToggleButton tbValetMode;

    @ViewById(R.id.tbExternalLights)
    ToggleButton tbExternalLights;

    @ViewById
    MapView mapView;

    @ViewById
    View mapInterceptor;

    @ViewById
    ScrollView scrollview;

    @ViewById
    ProgressBar pbRunning;

    @ViewById
    ProgressBar pbSlowRunning;

    @ViewById
    ProgressBar pbStopping;

    @ViewById(R.id.tvVehicleTemperature)
    TextView tvVehicleTemperature;

    @ViewById(R.id.llTemperatureContainer)
    LinearLayout llTemperatureContainer;

    @ViewById(R.id.llDynamicSensors)
    LinearLayout llDynamicSensors;

    @ViewById(R.id.llOutputControls)
    LinearLayout llOutputControls;

    @ViewById(R.id.tvCanbusSpeed)
    TextView tvCanbusSpeed;

    @ViewById(R.id.tvCanbusFuelText)
    TextView tvCanbusFuelText;

    @ViewById(R.id.tvCanbusFuelLevel)
    TextView tvCanbusFuelLevel;

    @ViewById(R.id.tvCanbusHeat)
    TextView tvCanbusHeat;

    @ViewById(R.id.tvCanbusRpm)
    TextView tvCanbusRpm;

    @ViewById(R.id.tvCanbusAvgSpeed)
    TextView tvCanbusAvgSpeed;

    @ViewById(R.id.tvCanbusAvgFuel)
    TextView tvCanbusAvgFuel;

    @ViewById(R.id.tvCanbusAvgRpm)
    TextView tvCanbusAvgRpm;

    @ViewById(R.id.llCanbusContainer)
    LinearLayout llCanbusContainer;

    @ViewById(R.id.violationsEmptyView)
    View violationsEmptyView;

    @ViewById(R.id.tvBrandModelYear)
    TextView tvBrandModelYear;

    /**
     * Every scheduled load and socket opening goes through this one Handler, so removeCallbacks in
     * onPause and setSocketRefreshActive can cancel it; the presenter also gets it through
     * getHandler.
     */
    private Handler mHandler = new Handler();

    private static final String TAG = "VehicleDetailsFragment";
    /**
     * onVehicleStateLoaded only uses the first entry and tints it with the colour from the vehicle
     * state.
     */
    private static final int[] STATE_DRAWABLES =
            new int[]{
                    R.drawable.state_undefined,
                    R.drawable.state_stopped,
                    R.drawable.state_idle,
                    R.drawable.state_moving,
                    R.drawable.state_with_violation
            };

    /**
     * Given to lvNotifications and lvDynamicSensors in afterViews, then filled by
     * onNotificationsLoaded and onMapEventPopupLoaded.
     */
    protected VehicleNotificationsAdapter mAdapter;
    protected VehicleDynamicSensorAdapter mVehicleDynamicSensorAdapter;

    private VehicleDetailsPresenter mPresenter;
    private VehicleState mVehicleState;
    /**
     * Each flag is cleared by loadData and set by its matching callback; showProgress(false) hides
     * the dialog only when all five are true. mVehicleControlsLoaded also gates the toggle click
     * handlers.
     */
    private boolean mVehicleStateLoaded;
    private boolean mVehicleSummaryLoaded;
    private boolean mVehicleControlsLoaded;
    private boolean mVehicleNotificationsLoaded;
    private boolean mVehicleMapLocationLoaded;
    private VehicleTreeSummary mVehicleTreeSummary;
    private SocketDataConsumer mSocketDataConsumer;

    private FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

    /**
     * True for the first load and after a pull-to-refresh, so the dialog appears; loadData clears
     * it, so later polling reloads run without showing the dialog.
     */
    private boolean isShowProgressForced = true;
    private Boolean isSocketRefreshActive;

    /**
     * The chained assignment sets both isSocketRefreshActive and mNoDataState to false.
     * mNoDataState turns true when the state comes back null, and from then on it silences the
     * progress dialog and server error messages.
     */
    private Boolean mNoDataState = isSocketRefreshActive = false;

    /**
     * Last zoom seen when the camera settled; 0 means none yet, and setMapCenter then uses 16.
     */
    Double currentZoom = 0.0;


    /**
     * Runs loadData, which posts this runnable again after the update interval, so it forms a
     * repeating poll until it is removed.
     */
    private Runnable mLoadDetail = new Runnable() {
        @Override
        public void run() {
            loadData();
        }
    };
    /**
     * Opens the socket; onResume posts it with a delay and onPause removes it if it has not run
     * yet.
     */
    private Runnable mLoadSocket = new Runnable() {
        @Override
        public void run() {
            openSocket();
        }
    };

    public VehicleDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Any exception during setup is recorded to Crashlytics and stops the remaining steps of this
     * method without reaching the user.
     */
    @AfterViews
    protected void afterViews() {

        try {
            Log.d(TAG, "inside afterViews");
            crashlytics.setCustomKey("VehicleDetails_Fragment_State", "afterViews");

            // The presenter is also stored in the base class field, and the same object is cast to
            // SocketDataConsumer; a presenter that does not implement it ends up in the catch
            // below.
            mPresenter = new VehicleDetailsPresenterImpl(this, mActivity);
            super.mPresenter = mPresenter;
            mSocketDataConsumer = (SocketDataConsumer) mPresenter;
            ((VehicleDetailsPresenterImpl) mPresenter).openSocket();

            // Shown at once and hidden by showProgress once every initial callback has arrived.
            ProgressUtils.showProgressIfNeeded(getActivity());

            // Keeps vertical drags inside the map from scrolling the page: down and move events
            // stop scrollview from intercepting and fall through to the map, and up gives
            // interception back.
            mapInterceptor.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            // Disallow ScrollView to intercept touch events.
                            scrollview.requestDisallowInterceptTouchEvent(true);
                            // Disable touch on transparent view
                            return false;

                        case MotionEvent.ACTION_UP:
                            // Allow ScrollView to intercept touch events.
                            scrollview.requestDisallowInterceptTouchEvent(false);
                            return true;

                        case MotionEvent.ACTION_MOVE:
                            scrollview.requestDisallowInterceptTouchEvent(true);
                            return false;

                        default:
                            return true;
                    }
                }
            });

            // Returning false lets scrollview handle its own touches as usual.
            scrollview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });

            // Header values come from the arguments so they show before any response;
            // onVehicleStateLoaded later replaces fleet and group with the server's values.
            tvPlate.setText(mVehiclePlate);
            tvFleet.setText(mVehicleFleetName);
            tvGroup.setText(mVehicleGroupName);

            lvNotifications.setAdapter(mAdapter);
            lvNotifications.setEmptyView(violationsEmptyView);

            lvDynamicSensors.setAdapter(mVehicleDynamicSensorAdapter);

            // Pull to refresh loads everything again; the loading dialog shows the progress.
            SwipeRefreshLayout refresher = getView().findViewById(R.id.refresher);
            refresher.setOnRefreshListener(() -> {
                refresher.setRefreshing(false);
                onRefresh();
            });

            // MapView needs its lifecycle forwarded by hand: created here, then started, resumed,
            // paused, stopped and destroyed in the matching callbacks below. The null bundle means
            // no saved map state is restored, and getMapAsync calls onMapReady later.
            mapView.onCreate(null);
            mapView.getMapAsync(this);

            // This hides the send-message button in every case.
            setSendMessageVisibility();
            setOutputControlVisibility();

            // Sets the CAN bus container's visibility before any CAN bus data arrives; the
            // returned flag is not needed here.
            checkCanbusData();
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * The socket is closed before the view goes away. mapView.onDestroy runs after super so the
     * map is torn down last.
     */
    @Override
    public void onDestroyView() {
        ((VehicleDetailsPresenterImpl) mPresenter).closeSocket();
        this.crashlytics.setCustomKey("VehicleDetails_Fragment_State", "onDestroyView");
        Log.d(TAG, "inside onDestroyView");
        super.onDestroyView();
        mapView.onDestroy();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        Log.d(TAG, "inside onMapReady");
        crashlytics.setCustomKey("VehicleDetails_Fragment_State", "onMapReady");
        // Fixed starting view at zoom 14, animated over 1000 ms; setMapCenter moves it to the
        // vehicle when the location arrives.
        CameraPosition INIT =
                new CameraPosition.Builder()
                        .target(new LatLng(39.9, 32.8))
                        .zoom(14F)
                        .build();
        // The map stays null until this point, and getZoomLevel returns 0 while it does.
        map = googleMap;
        map.animateCamera(CameraUpdateFactory.newCameraPosition(INIT), 1000, null);
        mPresenter.getMapTileType();
        map.setOnMapClickListener(this);
        map.setOnMarkerClickListener(this);
        map.setOnCameraIdleListener(this);
    }

    @Override
    public void onMapClick(LatLng point) {
        Log.d(TAG, "inside onMapClick");
        openVehicleDetailsMap();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        openVehicleDetailsMap();
        return true;
    }

    /**
     * Does nothing until both the state and the summary callbacks have delivered non-null data, so
     * early taps are ignored.
     */
    private void openVehicleDetailsMap() {
        if (mVehicleState == null || mVehicleTreeSummary == null) {
            return;
        }

        mActivity.changeFragment(VehicleDetailsMapFragment_.builder()
                .mVehicleId(mVehicleId)
                .build(), true, true, AnimationDirection.FROM_RIGHT_TO_LEFT);

    }

    /**
     * The ToggleButton has already flipped when the click listener runs, so isEmergencyChecked
     * gives the requested value. The button stays disabled until onControlsLoaded re-enables it
     * from the command states. Clicks before the controls load send nothing.
     */
    @Click(R.id.tbEmergency)
    protected void toggleEmergency() {
        if (!mVehicleControlsLoaded)
            return;

        mPresenter.updateControl(
                VehicleDetailsPresenter.StateType.Emergency,
                isEmergencyChecked());

        tbEmergency.setEnabled(false);
    }

    /**
     * Same pattern as toggleEmergency, for the siren output.
     */
    @Click(R.id.tbSiren)
    protected void toggleSiren() {
        if (!mVehicleControlsLoaded)
            return;

        mPresenter.updateControl(
                VehicleDetailsPresenter.StateType.Siren,
                isSirenChecked());

        tbSiren.setEnabled(false);

    }

    /**
     * Same pattern as toggleEmergency, for the immobilizer output.
     */
    @Click(R.id.tbImmobilizer)
    protected void toggleImmobilizer() {
        if (!mVehicleControlsLoaded)
            return;

        mPresenter.updateControl(
                VehicleDetailsPresenter.StateType.Immobilizer,
                isImmobilizerChecked());

        tbImmobilizer.setEnabled(false);

    }

    /**
     * Same pattern as toggleEmergency, for the slow-stop output.
     */
    @Click(R.id.tbSlowlyStopTheVehicle)
    protected void toggleSlowlyStopTheVehicle() {
        if (!mVehicleControlsLoaded)
            return;

        mPresenter.updateControl(
                VehicleDetailsPresenter.StateType.SlowlyStopTheVehicle,
                isSlowlyStopTheVehicleChecked());

        tbSlowlyStopTheVehicle.setEnabled(false);

    }

    /**
     * Same pattern as toggleEmergency, for the external lights output.
     */
    @Click(R.id.tbExternalLights)
    protected void toggleExternalLights() {
        if (!mVehicleControlsLoaded)
            return;

        mPresenter.updateControl(
                VehicleDetailsPresenter.StateType.ExternalLights,
                isExternalLightsChecked());

        tbExternalLights.setEnabled(false);

    }

    /**
     * Only tbValetMode has this listener, registered in checkValetMode, so every checked change is
     * sent as the valet mode state.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mPresenter.sendValetModeState(isChecked);
    }

    @Click(R.id.btn_send_message)
    protected void clickSendMessage() {

        // The messages screen takes arrays of recipients; here each holds just this vehicle, with
        // the int id widened to long.
        MessagesFragment fragment = MessagesFragment_.builder()
                .argIds(new long[]{mVehicleId})
                .argNames(new String[]{mVehiclePlate})
                .build();
        mActivity.changeFragment(fragment, true, true, AnimationDirection.FROM_RIGHT_TO_LEFT);
    }

    @Click(R.id.btn_get_report)
    protected void clickGetReport() {
        ReportActivity_.intent(mActivity).vehicleId(mVehicleId).isFromVehicleDetail(true).start();
        // Called right after start so the new activity opens with the slide animation.
        mActivity.overridePendingTransition(R.anim.lefttorightslide, R.anim.animhold);
    }

    @Click(R.id.btn_get_last_state)
    protected void clickGetLastState() {
        // Only asks for a sync; the toast appears at once without waiting for the result.
        mPresenter.syncVehicleState();
        showToast(mActivity.getString(R.string.vehicle_sync_current_state));
    }

    /**
     * The flags are cleared before the isAdded check, so the dialog can only be hidden again once
     * all new answers are in. If the fragment is detached it returns without scheduling another
     * run, and polling stops until onResume or setSocketRefreshActive posts again.
     */
    private void loadData() {
        mVehicleStateLoaded = false;
        mVehicleSummaryLoaded = false;
        mVehicleControlsLoaded = false;
        mVehicleNotificationsLoaded = false;
        mVehicleMapLocationLoaded = false;

        if (!isAdded())
            return;

        // Eight requests go out, but only the first five have loaded flags; the location detail,
        // valet mode and vehicle property answers do not affect the dialog.
        mPresenter.loadVehicleState();
        mPresenter.loadControls();
        mPresenter.loadNotifications();
        mPresenter.loadVehicleTreeSummary();
        mPresenter.loadVehicleLocation();
        mPresenter.getLocationDetail();
        mPresenter.getVehicleValetModeStatus();
        mPresenter.getVehicleProperty(mVehicleId);
        // When not forced this takes the hide path of showProgress, which needs all five flags to
        // be true.
        showProgress(isShowProgressForced);

        if (isShowProgressForced) isShowProgressForced = false;

        // Each run schedules the next one, so data is reloaded every
        // ConstantUtils.UPDATE_MAP_DISPLAY_INTERVAL while the fragment is resumed.
        loadDataDelayed();

    }

    @Override
    public void onGetVehicleProperty(VehicleProperty vehicleProperty) {
        String brand = "-", model = "-", year = "-";
        if (vehicleProperty.getBrandName() != null)
            brand = vehicleProperty.getBrandName();

        if (vehicleProperty.getModelName() != null)
            model = vehicleProperty.getModelName();

        if (vehicleProperty.getYearName() != null)
            year = vehicleProperty.getYearName();

        String brandModelYear = brand + " " + model + " (" + year + ")";

        if (tvBrandModelYear != null)
            tvBrandModelYear.setText(brandModelYear);
    }

    @Override
    public void refreshData() {
        loadData();
    }

    private void setSendMessageVisibility() {
        btnSendMessage.setVisibility(View.GONE);
    }

    private void setOutputControlVisibility() {
        // There is no else branch, so the controls keep their layout visibility when output
        // control is not restricted.
        if (Prefs.getOutputControlRestricted(mActivity))
            llOutputControls.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.crashlytics.setCustomKey("VehicleDetails_Fragment_State", "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        crashlytics.setCustomKey("VehicleDetails_Fragment_State", "onResume");
        Log.d(TAG, "inside onResume");
        if (mSocketDataConsumer != null && mPresenter != null) {
            mHandler.post(mLoadDetail);
            mHandler.postDelayed(mLoadSocket, 10000);
            showProgress(false);
        }
    }

    @Override
    public void onPause() {
        mapView.onPause();
        Log.d(TAG, "in onPause");
        crashlytics.setCustomKey("VehicleDetails_Fragment_State", "onPause");
        mHandler.removeCallbacks(mLoadDetail);
        mHandler.removeCallbacks(mLoadSocket);
        showProgress(false);
        if (mSocketDataConsumer != null && mPresenter != null) {
            closeSocket();
        }
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
        crashlytics.setCustomKey("VehicleDetails_Fragment_State", "onStart");
        Log.d(TAG, "inside onStart");
    }

    @Override
    public void onStop() {
        Log.d(TAG, "inside onStop");
        crashlytics.setCustomKey("VehicleDetails_Fragment_State", "onStop");
        mapView.onStop();
        super.onStop();
    }

    @Override
    public int getVehicleId() {
        return mVehicleId;
    }

    @Override
    public String getToken() {
        return Prefs.getToken(mActivity);
    }

    @Override
    public void onControlsLoaded(VehicleIoControlsResponse response) {

        setVisibilityForViews(
                response.isDisableIoControls() ? View.GONE : View.VISIBLE,
                loSirenSensor,
                loExternalLightsSensor,
                loImmobilizerSensor,
                loSlowlyStopTheVehicleSensor
        );


        List<IOControl> IOControls = response.getIoControlValues();
        CommandStates mCommandStates = response.getCommandStates();

        // A missing row view means the views are not bound; the flag stays false, so toggle clicks
        // keep being ignored.
        if (loSlowlyStopTheVehicleSensor == null) {
            mVehicleControlsLoaded = false;
            showProgress(false);
            return;
        }

        loSlowlyStopTheVehicleSensor.setVisibility(View.GONE);
        loSirenSensor.setVisibility(View.GONE);
        loImmobilizerSensor.setVisibility(View.GONE);
        loExternalLightsSensor.setVisibility(View.GONE);

        if (IOControls != null) {
            for (IOControl iOControl : IOControls) {
                switch (iOControl.getId()) {
                    case 90:
                        tbEmergency.setChecked(iOControl.isValue());
                        // Each toggle is enabled unless the presenter reports that a command for
                        // that output is still in progress.
                        tbEmergency.setEnabled(!mPresenter.IsOutputControlInProgress(mCommandStates, VehicleDetailsPresenter.StateType.Emergency));
                        break;
                    case 100:
                        loSlowlyStopTheVehicleSensor.setVisibility(View.VISIBLE);
                        tbSlowlyStopTheVehicle.setChecked(iOControl.isValue());
                        tbSlowlyStopTheVehicle.setEnabled(!mPresenter.IsOutputControlInProgress(mCommandStates, VehicleDetailsPresenter.StateType.SlowlyStopTheVehicle));
                        break;
                    case 110:
                        loSirenSensor.setVisibility(View.VISIBLE);
                        tbSiren.setChecked(iOControl.isValue());
                        tbSiren.setEnabled(!mPresenter.IsOutputControlInProgress(mCommandStates, VehicleDetailsPresenter.StateType.Siren));
                        break;
                    case 120:
                        loImmobilizerSensor.setVisibility(View.VISIBLE);
                        tbImmobilizer.setChecked(iOControl.isValue());
                        tbImmobilizer.setEnabled(!mPresenter.IsOutputControlInProgress(mCommandStates, VehicleDetailsPresenter.StateType.Immobilizer));
                        break;

                    case 130:
                        loExternalLightsSensor.setVisibility(View.VISIBLE);
                        tbExternalLights.setChecked(iOControl.isValue());
                        tbExternalLights.setEnabled(!mPresenter.IsOutputControlInProgress(mCommandStates, VehicleDetailsPresenter.StateType.ExternalLights));
                        break;
                }
            }
        }

        mVehicleControlsLoaded = true;
        showProgress(false);
    }

    @Override
    public void onNotificationsLoaded(List<VehicleNotification> notifications) {

        if (notifications != null) {
            mAdapter.setNotifications(notifications);
            CommonUtils.setListViewHeightBasedOnChildren(lvNotifications);
        }
        mVehicleNotificationsLoaded = true;
        showProgress(false);
    }

    @Override
    public void onVehicleStateLoaded(VehicleState vehicleState) {

        mVehicleState = vehicleState;

        if (vehicleState == null) {
            showToast("Araç hakkında hiçbir veri bulunmamaktadır.");
            setNoDataState(true);
        } else {
            if (tvDriverName != null) {

                DateUtils.getDateStrInLocalTimeZone3(vehicleState.getLastEventDate());
                String changedLastEventDate = !TextUtils.isEmpty(vehicleState.getLastEventDate()) && vehicleState.getLastEventDate() != null && !vehicleState.getLastEventDate().equals("null") ? DateUtils.getDateStrInLocalTimeZone3(vehicleState.getLastEventDate()) : "-";

                tvDriverName.setText(vehicleState.getDriver());
                tvAddress.setText(vehicleState.getAddress());
                tvSpeed.setText(mActivity.getString(R.string.speedMeasurementUnit, vehicleState.getSpeed()));
                tvDate.setText(changedLastEventDate);
                tvTime.setText(vehicleState.getLastEventTime());
                tvStatus.setText(vehicleState.getVehicleStateDescr() != null ? vehicleState.getVehicleStateDescr() : "");
                tvWorkingMode.setText(vehicleState.getOperationMode());
                tvDistanceCounter.setText(vehicleState.getLastDistance() + " km");
                tvLatitude.setText(String.valueOf(vehicleState.getLastLatitude()));
                tvLongitude.setText(String.valueOf(vehicleState.getLastLongitude()));
                tvBatteryLevel.setText(String.valueOf(vehicleState.getBattery() != null ? vehicleState.getBattery() : ""));
                tvLastDriver.setText(vehicleState.getStaticDriverName());
                tvFleet.setText(vehicleState.getFleetName());
                tvGroup.setText(vehicleState.getGroupName());

                // getResources needs an attached fragment. The base state icon is tinted with the
                // state colour using SRC_ATOP, so its shape stays and only its colour changes.
                if (isAdded()) {
                    Drawable icon = getResources().getDrawable(STATE_DRAWABLES[0], null);
                    icon.setColorFilter(Color.parseColor(vehicleState.getVehicleStateColor()), PorterDuff.Mode.SRC_ATOP);
                    ivState.setImageDrawable(icon);
                }
            }
            mVehicleStateLoaded = true;
            showProgress(false);
        }
    }

    @Override
    public void onVehicleSummaryLoaded(VehicleTreeSummary summary) {
        mVehicleTreeSummary = summary;
        if (summary != null) {
            if (tvRunning == null)
                return;

            int running = (int) summary.getWorkTimePercent(),
                    slowingRunning = (int) summary.getIdleTimePercent(),
                    stopping = (int) summary.getStopTimePercent();

            tvRunning.setText("%" + running);
            tvSlowRunning.setText("%" + slowingRunning);
            tvStopping.setText("%" + stopping);

            new UpdateSummaryBarsTask().execute(new Integer[]{running, slowingRunning, stopping});

            tvTotalDailyDistance.setText(summary.getTotalKm() + " km");
        }
        mVehicleSummaryLoaded = true;
        showProgress(false);
    }

    @Override
    public void onVehicleLocationLoaded(MapLocation location) {

        try {
            crashlytics.setCustomKey("VehicleDetails_Fragment_LastOp", "onVehicleLocationLoaded");
            clearMap(() -> {
                mPresenter.getMapTileType();
            });

            MarkerOptions markerOptions = mPresenter.createMarkerOptions(location, false);
            Marker marker = map.addMarker(markerOptions);
            marker.setTag(location);
            mPresenter.addMarkerToCollections(marker);
            setMapCenter(new LatLng(location.latitude, location.longitude));

            mVehicleMapLocationLoaded = true;
            showProgress(false);

        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            showProgress(false);
        }
    }

    @Override
    public void onLocationDetailLoaded(MapLocationDetail locationDetail) {

    }

    @Override
    public void onValetModeLoaded(Boolean vehicleValetMode) {

    }

    @Override
    public void checkValetMode(Boolean response) {
        try {
            this.tbValetMode.setOnCheckedChangeListener(null);
            this.tbValetMode.setChecked(response);
            this.tbValetMode.setOnCheckedChangeListener(this);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    @Click(R.id.backButton)
    protected void clickBack() {
        mActivity.onBackPressed();
    }

    @Override
    public boolean isSirenChecked() {
        return tbSiren.isChecked();
    }

    @Override
    public boolean isImmobilizerChecked() {
        return tbImmobilizer.isChecked();
    }

    @Override
    public boolean isSlowlyStopTheVehicleChecked() {
        return tbSlowlyStopTheVehicle.isChecked();
    }

    @Override
    public boolean isExternalLightsChecked() {
        return tbExternalLights.isChecked();
    }

    @Override
    public boolean isEmergencyChecked() {
        return tbEmergency.isChecked();
    }

    @Override
    public void onRefresh() {
        isShowProgressForced = true;
        loadData();
    }

    /**
     * Null views are skipped, so this can run after the views are gone.
     */
    private void setVisibilityForViews(int visibility, View... views) {
        for (View v : views) {
            if (v != null) {
                v.setVisibility(visibility);
            }
        }
    }

    /**
     * In no-data mode this neither shows nor hides the dialog. Outside it, true always asks to
     * show, and false hides only when all five flags are set.
     */
    private void showProgress(boolean isEnabled) {
        if (!mNoDataState) {
            if (isEnabled)
                ProgressUtils.showProgressIfNeeded(mActivity);
            else if (mVehicleNotificationsLoaded && mVehicleMapLocationLoaded && mVehicleControlsLoaded && mVehicleStateLoaded && mVehicleSummaryLoaded)
                ProgressUtils.hideProgressIfNeeded();
        }
    }

    /**
     * Hides the dialog when force is true, whatever the flags or no-data mode; otherwise does
     * nothing.
     */
    private void showProgress(boolean isEnabled, boolean force) {
        if (force) {
            ProgressUtils.hideProgressIfNeeded();
        }
    }

    @Override
    public void onError() {
        if (!mNoDataState) {
            Log.d(TAG, "h3");
            showServerError();
        }

    }

    @Override
    public void onCameraIdle() {
        Log.d(TAG, "inside onCameraIdle");
        // Stored so the next setMapCenter keeps the zoom the user chose.
        currentZoom = getZoomLevel();
    }

    @Override
    public double getZoomLevel() {
        if (map == null)
            return 0;
        else
            return map.getCameraPosition().zoom;
    }

    private void openSocket() {
        mSocketDataConsumer.openSocket();
    }

    private void closeSocket() {
        mSocketDataConsumer.socketMuUnregister();
    }

    @Override
    public Handler getHandler() {
        return this.mHandler;
    }

    @Override
    public void setSocketRefreshActive(Boolean isActive, Boolean callAPI) {

        isSocketRefreshActive = isActive;

        if (!isActive && callAPI)
            mHandler.post(mLoadDetail);

        if (isActive)
            mHandler.removeCallbacks(mLoadDetail);
    }

    @Override
    public void loadDataDelayed() {
        Log.d(TAG, "inside loadDataDelayed");
        mHandler.postDelayed(mLoadDetail, ConstantUtils.UPDATE_MAP_DISPLAY_INTERVAL);
    }

    @Override
    public void setMapCenter(LatLng mLatLng) {
        if (currentZoom.floatValue() == 0) {
            currentZoom = 16.00;
        }

        CameraPosition INIT =
                new CameraPosition.Builder()
                        .target(mLatLng)
                        .zoom(currentZoom.floatValue())
                        .build();

        map.animateCamera(CameraUpdateFactory.newCameraPosition(INIT), 1000, null);

    }

    @Override
    public void onLocationDetailLoadError() {
        if (!mNoDataState) {
            Log.d(TAG, "h1");
            showServerError();
        }
    }

    @Override
    public void onMapEventPopupLoaded() {

        if (!isAdded())
            return;

        if (mPresenter.getTemperature() != null) {
            Log.d(TAG, "Temperature is: " + mPresenter.getTemperature());
            tvVehicleTemperature.setText(mPresenter.getTemperature());
            llTemperatureContainer.setVisibility(View.VISIBLE);
        } else {
            Log.d(TAG, "Temperature is null");
            llTemperatureContainer.setVisibility(View.GONE);
        }

        if (mPresenter.getDynamicSensorDataList() != null) {
            llDynamicSensors.setVisibility(View.VISIBLE);

            mVehicleDynamicSensorAdapter.setDynamicSensorDataList(mPresenter.getDynamicSensorDataList());

            CommonUtils.setListViewHeightBasedOnChildren(lvDynamicSensors);
        } else {
            llDynamicSensors.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMapEventPopupLoadError() {
        if (!mNoDataState) {
            Log.d(TAG, "h2");
            showServerError();
        }
    }

    private void setNoDataState(Boolean isActive) {
        // Ends the dialog straight away, even though not every flag was set.
        mNoDataState = isActive;
        showProgress(false, true);
    }

    @Override
    public void onVehicleCanbusLoaded() {

        // The answer can come after the screen has gone (route map opened, back pressed).
        if (!isAdded())
            return;

        // Values are filled only when CAN bus is enabled; a null value leaves that field's
        // previous text.
        if (checkCanbusData()) {

            if (mPresenter.getCanbusSpeed() != null) {
                tvCanbusSpeed.setText(mPresenter.getCanbusSpeed().toString());
            }

            if (mPresenter.getCanbusFuel() != null) {
                // fuel_label is read as a double: 1 picks the canbus_fuel label, and any other
                // value picks canbus_fuel_liter.
                if ((double) mPresenter.getCanbusFuel().get("fuel_label") == 1) {
                    tvCanbusFuelText.setText(getString(R.string.canbus_fuel));
                } else {
                    tvCanbusFuelText.setText(getString(R.string.canbus_fuel_liter));
                }
                tvCanbusFuelLevel.setText(mPresenter.getCanbusFuel().get("fuel_value").toString());
            }

            if (mPresenter.getCanbusHeat() != null) {
                tvCanbusHeat.setText(mPresenter.getCanbusHeat().toString());
            }

            if (mPresenter.getCanbusEngineRPM() != null) {
                tvCanbusRpm.setText(mPresenter.getCanbusEngineRPM().toString());
            }

            // Fixed separators give the same output in every locale, always with two decimals:
            // 1234.5 gives "1,234.50" and 1234567.891 gives "1,234,567.89".
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setDecimalSeparator('.');
            symbols.setGroupingSeparator(',');
            DecimalFormat decimalFormat = new DecimalFormat("#,###,###,##0.00", symbols);
            decimalFormat.setMaximumFractionDigits(2);

            if (mPresenter.getCanbusAvgSpeed() != null) {
                String canbusAvgSpeed = decimalFormat.format(mPresenter.getCanbusAvgSpeed());
                tvCanbusAvgSpeed.setText(canbusAvgSpeed);
            }

            if (mPresenter.getCanbusAvgFuel() != null) {
                String canbusAvgFuel = decimalFormat.format(mPresenter.getCanbusAvgFuel());
                tvCanbusAvgFuel.setText(canbusAvgFuel);
            }

            if (mPresenter.getCanbusAvgRpm() != null) {
                String canbusAvgRpm = decimalFormat.format(mPresenter.getCanbusAvgRpm());
                tvCanbusAvgRpm.setText(canbusAvgRpm);
            }

            if (mPresenter.getCanbusOdometer() != null) {
                tvTotalKm.setText(mPresenter.getCanbusOdometer().toString());
            }
        }

        // Runs even without CAN bus so the dialog check happens after every reply.
        showProgress(false);

    }

    public boolean checkCanbusData() {
        // True only when the presenter's CAN bus value equals Integer 1. The container's
        // visibility follows the result, when the view exists.
        if (mPresenter.getCanbus().equals(1)) {
            if (llCanbusContainer != null) {
                llCanbusContainer.setVisibility(View.VISIBLE);
            }
            return true;
        } else {
            if (llCanbusContainer != null) {
                llCanbusContainer.setVisibility(View.GONE);
            }
            return false;
        }
    }

    @Override
    public void onVehicleCanbusLoadError() {
    }

    // Animates the running / idle / stopped summary bars up to their percentages.
    private class UpdateSummaryBarsTask extends AsyncTask<Integer, Integer, Void> {

        /**
         * All three counters rise by one per 20 ms step, each held at its target. The loop ends
         * once i passes all three targets, or after 101 steps. Example: targets 30, 10 and 60 stop
         * at i = 61 after 62 steps, about 1.24 s.
         */
        @Override
        protected Void doInBackground(Integer... params) {

            int a = 0, b = 0, c = 0;
            int running = params[0];
            int slowingRunning = params[1];
            int stopping = params[2];

            for (int i = 0; i <= 100; i++) {
                if (a >= running)
                    a = running;

                if (b >= slowingRunning)
                    b = slowingRunning;

                if (c >= stopping)
                    c = stopping;

                a++;
                b++;
                c++;

                // The sleep runs on the background thread and sets the animation pace. If
                // interrupted, it only prints the trace and the loop goes on.
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // AsyncTask delivers these values to onProgressUpdate on the main thread.
                publishProgress(a, b, c);

                if (i > running && i > slowingRunning && i > stopping)
                    break;

            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            int a = values[0];
            int b = values[1];
            int c = values[2];

            // The bars can be gone if the view was destroyed during the animation; in that case
            // the update is skipped.
            boolean viewsNotNull = pbRunning != null
                    & pbSlowRunning != null
                    & pbStopping != null;

            if (viewsNotNull) {
                pbRunning.setProgress(a);
                pbSlowRunning.setProgress(b);
                pbStopping.setProgress(c);
            }
        }
    }
}
