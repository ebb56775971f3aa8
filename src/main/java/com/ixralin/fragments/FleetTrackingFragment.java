/*
 * Shows vehicles read through a cursor loader from the local VehicleModel content URI, sorted by
 * plate and optionally filtered by movement state. Reloads go through the presenter, whose
 * onVehiclesLoaded and onNearbyVehiclesLoaded callbacks restart the loader, and onLoadFinished
 * swaps the fresh cursor into the adapter. selectedFilter is shared by the filter buttons, the
 * tracking-type broadcast, the periodic refresh and the loader arguments. While the fragment is
 * resumed, refreshGridData repeats every 12 seconds. Local broadcasts and the location client are
 * active only between onStart and onStop. afterViews expects the view fields to be bound already.
 */
package com.ixralin.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ListView;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixralin.R;
import com.ixralin.activities.VehicleDetailsActivity_;
import com.ixralin.adapters.FleetTrackingListViewAdapter;
import com.ixralin.data.AppDatabase;
import com.ixralin.data.VehicleModel;
import com.ixralin.presenters.FleetTrackingPresenter;
import com.ixralin.presenters.impls.FleetTrackingPresenterImpl;
import com.ixralin.ui.bluetooth_sensor_vehicles.BluetoothSensorVehiclesActivity;
import com.ixralin.utils.Prefs;
import com.raizlabs.android.dbflow.config.FlowManager;

import timber.log.Timber;

public class FleetTrackingFragment extends BaseFragment
        implements
        FleetTrackingPresenter.View,
        FloatingActionMenu.OnMenuToggleListener,
        SwipeRefreshLayout.OnRefreshListener,
        LoaderManager.LoaderCallbacks<Cursor>,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    private GoogleApiClient mGoogleApiClient;
    private static final String TAG = "FleetTrackFragment";
    public static final String FLEET_TRACKING_STATE = "fleet_tracking_state";
    private static final String PARAM_FILTER = "param_filter";
    /**
     * One loader id serves both initLoader and every restartLoader call, so each restart replaces
     * the same query.
     */
    private static final int LOADER_ID_FLEET_TRACKING_LIST = 1779;

    ListView lvFleetTracking;

    TextView emptyView;

    FleetTrackingListViewAdapter mAdapter;

    public static final int STATE_STOPPED = 0;
    public static final int STATE_IDLE = 1;
    public static final int STATE_MOVING = 2;
    /**
     * Only 0 to 2 reach the query as a state value. STATE_ALL and STATE_VEHICLES_NEARBY both
     * produce a query with no state clause, so every stored vehicle is listed.
     */
    private static final int STATE_ALL = -2;
    private static final int STATE_VEHICLES_NEARBY = -3;

    FloatingActionMenu fabMenuFleetTrackingFilter;

    SwipeRefreshLayout refresher;
    private BroadcastReceiver mSelectedItemReceiver;
    private BroadcastReceiver mSelectedTrackingTypeReceiver;
    private int selectedFilter = STATE_ALL;
    private Location mLastLocation;

    /**
     * The handler is bound to the main looper so the refresh runs on the UI thread. The same
     * runnable instance is kept so that removeCallbacks in onPause can cancel the pending post.
     */
    private final Handler refreshGridDataHandler = new Handler(Looper.getMainLooper());
    private final Runnable refreshGridDataRunnable = this::refreshGridData;

    /**
     * The presenter is created when the field is initialised, before onCreate, and keeps this
     * fragment as its view for callbacks.
     */
    private FleetTrackingPresenter mPresenter = new FleetTrackingPresenterImpl(this);

    private LocalBroadcastManager mLocalBroadcastManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildGoogleApiClient();
        // Both receivers are created once here. onStart registers them and onStop unregisters
        // them, so each registration has exactly one matching removal.
        mSelectedItemReceiver = createSelectedItemReceiver();
        mSelectedTrackingTypeReceiver = createSelectedTrackingTypeReceiver();
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(mActivity);
    }

    private BroadcastReceiver createSelectedItemReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                loadFleetTracking();
            }
        };
    }

    private BroadcastReceiver createSelectedTrackingTypeReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // An intent without the extra falls back to STATE_ALL. Only the local query is
                // restarted; no reload is requested from the presenter.
                final int type = intent.getIntExtra(FLEET_TRACKING_STATE, FleetTrackingFragment.STATE_ALL);
                selectedFilter = type;
                restartLoaderWithFilterParam(type);
            }
        };
    }

    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(mActivity)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }


    private IntentFilter createIntentFilter() {
        return new IntentFilter("com.filoturk.action.selected_item_changed");
    }

    private IntentFilter createTrackingTypeIntentFilter() {
        return new IntentFilter(FLEET_TRACKING_STATE);
    }

    protected void afterViews() {
        // Swipe-to-refresh calls onRefresh, the same path the timer uses.
        refresher.setOnRefreshListener(this);
        initDatas();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first refresh runs as soon as the fragment resumes. Each run posts the next one, so
        // the chain keeps going until onPause removes it.
        refreshGridData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This removes only the pending post. A refresh that has already started still finishes.
        refreshGridDataHandler.removeCallbacks(refreshGridDataRunnable);
    }

    public void initDatas() {
        lvFleetTracking.setAdapter(mAdapter);
        lvFleetTracking.setEmptyView(emptyView);
        fabMenuFleetTrackingFilter.setOnMenuToggleListener(this);
        // The menu starts out not clickable, and onMenuToggle makes it clickable only while it is
        // open.
        fabMenuFleetTrackingFilter.setClickable(false);
        createCustomAnimation();
    }

    // Reloads the list and schedules the next periodic refresh
    private void refreshGridData() {
        onRefresh();
        // Posting after the reload request gives one run about every 12000 ms, which is 12
        // seconds.
        refreshGridDataHandler.postDelayed(refreshGridDataRunnable, 12000L);
    }

    @Override
    public void onStart() {
        // The action string matches the IntentFilter that createIntentFilter builds, and a
        // broadcast on it reloads the fleet using the item type and id stored in preferences.
        mLocalBroadcastManager.registerReceiver(mSelectedItemReceiver, createIntentFilter());
        mLocalBroadcastManager.registerReceiver(mSelectedTrackingTypeReceiver, createTrackingTypeIntentFilter());
        mGoogleApiClient.connect();
        super.onStart();
    }

    @Override
    public void onStop() {
        mLocalBroadcastManager.unregisterReceiver(mSelectedItemReceiver);
        mLocalBroadcastManager.unregisterReceiver(mSelectedTrackingTypeReceiver);
        mGoogleApiClient.disconnect();
        super.onStop();
    }

    public void onClickShowBluetoothSensors() {
        mActivity.startActivity(new Intent(mActivity, BluetoothSensorVehiclesActivity.class));
    }

    private int previouslySelectedFilter;

    protected void clickFilter(View v) {
        // The old value is kept so the code can tell when the user is leaving nearby mode.
        previouslySelectedFilter = selectedFilter;

        switch (v.getId()) {
            case R.id.btnVehiclesStopped:
                selectedFilter = STATE_STOPPED;
                break;
            case R.id.btnVehiclesIdle:
                selectedFilter = STATE_IDLE;
                break;
            case R.id.btnVehiclesMoving:
                selectedFilter = STATE_MOVING;
                break;
            case R.id.btnVehiclesAll:
                selectedFilter = STATE_ALL;
                break;
        }

        // When leaving nearby mode, a full reload goes through the presenter, and its
        // onVehiclesLoaded callback restarts the loader with the new selectedFilter. Otherwise the
        // local data is simply queried again. A view id that matches no case leaves selectedFilter
        // unchanged.
        if(previouslySelectedFilter == STATE_VEHICLES_NEARBY){
            loadFleetTracking();
        } else {
            restartLoaderWithFilterParam(selectedFilter);
        }

        clickHideFilter();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fresh start creates the loader here, and a recreated fragment reattaches to it. Filter
        // changes go through restartLoaderWithFilterParam. initLoader passes null args, which
        // onCreateLoader treats as no filter.
        getLoaderManager().initLoader(LOADER_ID_FLEET_TRACKING_LIST, null, this);
    }

    private void restartLoaderWithFilterParam(int state) {
        Log.i("FleetTrackingFragment", "FilterCalled " + state);
        Bundle bundle = new Bundle();
        // For example, tapping the idle button stores 1 under PARAM_FILTER, and onCreateLoader
        // then builds the selection "state=1".
        bundle.putInt(PARAM_FILTER, state);
        getLoaderManager().restartLoader(LOADER_ID_FLEET_TRACKING_LIST, bundle, this);
    }

    protected void clickFilterNearby() {
        LocationManager locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if(gpsEnabled){
            // getLat and getLng read mLastLocation directly. That is why nearby mode is entered
            // only after onConnected has supplied a non-null location, and without one the GPS
            // message is shown instead.
            if(mLastLocation == null){
                showToast(getString(R.string.gps_disabled));
            } else {
                Log.i("FLeetTracking", Prefs.getInt(mActivity, "nearby_distance") + " ");
                mPresenter.loadNearbyVehicles(Prefs.getToken(mActivity));
                previouslySelectedFilter = selectedFilter;
                // From now on onRefresh and the periodic timer reload nearby vehicles. A loader
                // restart with -3 adds no state clause.
                selectedFilter = STATE_VEHICLES_NEARBY;
                clickHideFilter();
            }
        } else {
            showToast(getString(R.string.gps_disabled));
        }

    }

    protected void clickHideFilter() {
        fabMenuFleetTrackingFilter.close(true);
    }

    @Override
    public void onError() {
        showServerError();
        Timber.e("server error");
    }

    @Override
    public Context getContext() {
        return mActivity;
    }

    @Override
    public void showProgressBar(boolean show) {
        try {
            // The empty view text shows loading while a request is pending. Exceptions are
            // recorded rather than thrown, for example when a callback arrives after the view
            // fields have been cleared.
            emptyView.setText(show ? R.string.loading : R.string.no_fleet_tracking_results);
            refresher.setRefreshing(show);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public double getLng() {
        // mLastLocation is set only in onConnected, so this throws if it is called while no
        // location is known.
        return mLastLocation.getLongitude();
    }

    @Override
    public double getLat() {
        return mLastLocation.getLatitude();
    }

    @Override
    public void onVehiclesLoaded() {
        Log.d("FLEET_TRACKING","inside onVehiclesLoaded");
        // Queries local data again with whatever filter is current when the presenter reports
        // completion.
        restartLoaderWithFilterParam(selectedFilter);
        showProgressBar(false);
    }

    @Override
    public void onNearbyVehiclesLoaded() {
        restartLoaderWithFilterParam(selectedFilter);
        showProgressBar(false);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public int getNearbyDistance() {
        return Prefs.getNearByDistanceKm(mActivity);
    }

    @Override
    public ContentResolver getContentResolver() {
        return mActivity.getContentResolver();
    }

    @Override
    public void onMenuToggle(boolean isOpened) {
        fabMenuFleetTrackingFilter.setClickable(isOpened);
        // While the menu is open the icon becomes a minus, and when it closes it goes back to the
        // filter icon.
        fabMenuFleetTrackingFilter.getMenuIconView().setImageResource(isOpened ?
                R.drawable.minusicon :
                R.drawable.filter);
    }

    private void createCustomAnimation() {

        AnimatorSet set = new AnimatorSet();

        // The icon shrinks to 20% in 50 ms and then grows back to full size in 150 ms, about 200
        // ms in total. The overshoot interpolator with tension 2 makes it bounce slightly past
        // full size.
        ObjectAnimator scaleOutX = ObjectAnimator.ofFloat(fabMenuFleetTrackingFilter.getMenuIconView(), "scaleX", 1.0f, 0.2f);
        ObjectAnimator scaleOutY = ObjectAnimator.ofFloat(fabMenuFleetTrackingFilter.getMenuIconView(), "scaleY", 1.0f, 0.2f);

        ObjectAnimator scaleInX = ObjectAnimator.ofFloat(fabMenuFleetTrackingFilter.getMenuIconView(), "scaleX", 0.2f, 1.0f);
        ObjectAnimator scaleInY = ObjectAnimator.ofFloat(fabMenuFleetTrackingFilter.getMenuIconView(), "scaleY", 0.2f, 1.0f);

        scaleOutX.setDuration(50);
        scaleOutY.setDuration(50);

        scaleInX.setDuration(150);
        scaleInY.setDuration(150);

        set.play(scaleOutX).with(scaleOutY);
        set.play(scaleInX).with(scaleInY).after(scaleOutX);
        set.setInterpolator(new OvershootInterpolator(2));

        fabMenuFleetTrackingFilter.setIconToggleAnimatorSet(set);

    }

    @Override
    public void onRefresh() {
        if(selectedFilter == STATE_VEHICLES_NEARBY) {
            mPresenter.loadNearbyVehicles(Prefs.getToken(mActivity));
        } else {
            loadFleetTracking();
        }
    }

    private void loadFleetTracking() {
        // The token, item type and item id are read from preferences on every call, so a new
        // selection saved elsewhere is used by the next reload.
        mPresenter.loadFleetTracking(Prefs.getToken(mActivity),
                Prefs.getSelectedItemType(mActivity),
                Prefs.getSelectedItemId(mActivity));
    }

    protected void lvFleetTrackingItemClicked(Cursor c) {
        // The cursor passed in is positioned at the clicked row, and the model is read from that
        // row.
        VehicleModel vehicleModel = FlowManager.getModelAdapter(VehicleModel.class).loadFromCursor(c);
        VehicleDetailsActivity_.intent(mActivity)
                .mVehicleId(vehicleModel.muId)
                .mVehiclePlate(vehicleModel.plate).start();
        // The transition override is applied right after start so that it affects this activity
        // launch.
        mActivity.overridePendingTransition(R.anim.lefttorightslide, R.anim.animhold);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        final StringBuilder selection = new StringBuilder();
        // Null args from initLoader, STATE_ALL and STATE_VEHICLES_NEARBY all leave the selection
        // empty, which is passed as null, so every row is returned.
        if(args != null && args.getInt(PARAM_FILTER) != STATE_ALL && args.getInt(PARAM_FILTER) != STATE_VEHICLES_NEARBY){
            selection.append("state").append("=").append(args.getInt(PARAM_FILTER));
        }

        CursorLoader loader;
        loader = new CursorLoader(mActivity,
                AppDatabase.VehicleModel.CONTENT_URI,
                null,
                selection.length() > 0 ? selection.toString() : null,
                null,
                "plate");
        Log.d("FLEET_TRACKING", loader.getSortOrder());
        Log.d("FLEET_TRACKING", loader.toString());
        return loader;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // The new cursor is handed to the adapter. onLoaderReset passes null so the adapter stops
        // using the loader's cursor once it is released.
        mAdapter.changeCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        mAdapter.changeCursor(null);
    }

    @Override
    public void onConnected(Bundle bundle) {
        // This can be null when the provider has no recent fix. It is refreshed only on each
        // connect, which happens once per onStart.
        mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }
}
