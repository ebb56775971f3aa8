/*
 * Shows live unit locations on a Google map, opens a detail panel for a tapped marker, and replays
 * one unit's recorded track with a sliding list of points. After the views are bound, afterViews
 * builds a map presenter, which also serves as the socket consumer, and an animation presenter,
 * then asks for the map. Those presenters answer through the View callbacks here, such as
 * onMapLocationsLoaded, onAnimationDataLoaded, onAnimationMarkerListCreated and
 * onCurrentAnimationMarker. Page visibility, lifecycle calls, sticky EventBus events and a local
 * broadcast decide when locations are polled and when the socket is opened or closed. Shared flags
 * keep live loading and replay apart, so one pauses while the other runs.
 */
package com.ixralin.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixralin.R;
import com.ixralin.activities.AnimationFilterActivity_;
import com.ixralin.enums.MapAnimationSpinnerPeriod;
import com.ixralin.eventbus.event.DetailSearchResultEvent;
import com.ixralin.eventbus.event.Events;
import com.ixralin.pojos.AnimationMarkerTag;
import com.ixralin.pojos.MapFastSearchResult;
import com.ixralin.pojos.MapLocation;
import com.ixralin.presenters.MapAnimationContract;
import com.ixralin.presenters.MapContract;
import com.ixralin.presenters.MapInfoViewContract;
import com.ixralin.presenters.impls.MapAnimationPresenterImpl;
import com.ixralin.presenters.impls.MapPresenterImpl;
import com.ixralin.socket.SocketDataConsumer;
import com.ixralin.utils.CommonUtils;
import com.ixralin.utils.ConstantUtils;
import com.ixralin.views.NDSpinner;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.CheckedChange;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ItemSelect;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.parceler.Parcels;

import timber.log.Timber;

@EFragment(R.layout.activity_map)
public class MapFragment extends BaseMapFragmant implements MapContract.View, MapInfoViewContract.Parent, MapAnimationContract.View,
        OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraIdleListener,
        GoogleMap.OnCameraMoveCanceledListener, GoogleMap.OnCameraMoveListener,
        GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnMapClickListener, AdapterView.OnItemClickListener {

    private static final String TAG = "MapFragment";
    /**
     * Request code for the map settings screen; onActivityResult reads a fast-search result back
     * under this code.
     */
    private static final int START_MAP_SEARCH_SCREEN_REQUEST_CODE = 111;
    /**
     * onActivityResult only logs this request. The custom range itself is loaded in
     * onAnimationTimeFilterReceived.
     */
    static final int ANIMATION_CUSTOM_FILTER_ACTIVITY_CODE = 112;
    /**
     * Serves as both the fragment tag and the back-stack name, so setShowMarkerInfoWindow can find
     * the info fragment it added earlier.
     */
    private static final String INFO_VIEW_NAME = "mapInfoViewFragment";
    private static final String VEHICLE_DETAILS_NAME = "vehicleDetailsName";
    /**
     * Label stored in every AnimationMarkerTag, next to the marker's index in the replay list.
     */
    private static final String ANIMATION_MARKER_TAG = "Animation Marker Tag";
    /**
     * Zoom threshold for replay point markers: they are drawn only above 11 and are cleared at 11
     * or lower.
     */
    private static final Double ANIMATION_MARKER_LOWER_ZOOM_LIMIT = 11.0;

    @ViewById RelativeLayout mainContent;
    @ViewById FrameLayout flInfoView;
    @ViewById FrameLayout flVehicleDetails;
    @ViewById RelativeLayout animationpanel;
    @ViewById ListView animationListView;
    @ViewById ImageButton slideHandleButton;
    @ViewById RelativeLayout animationLayoutCont;
    @ViewById RelativeLayout animationLayout;
    @ViewById ImageView ivAnimationClose;
    @ViewById ToggleButton playPauseBtn;
    @ViewById Spinner animationSpeed;
    @ViewById
    NDSpinner timeFilter;
    @ViewById MapView mapView;
    @ViewById
    SlidingUpPanelLayout slidingUpPanelLayout;
    @ViewById
    ImageView slideHandleButtonOpen;
    @ViewById
    ImageView animation3D;

    /**
     * Measured once after the first layout pass in setMapHeight; until then it stays 0.
     */
    public int mapViewHeight;
    /**
     * A fresh receiver is built on each onStart and unregistered in onStop, so at most one is
     * registered at a time.
     */
    private BroadcastReceiver mSelectedItemReceiver;
    /**
     * Stays null until afterViews, and stays null for good when Play Services is unavailable; that
     * is why so many callbacks return early when it is null.
     */
    private MapContract.Presenter mPresenter;
    /**
     * Created with no Looper argument, so it is bound to the looper of the thread that constructs
     * the fragment. Presenters get it through getHandler.
     */
    private Handler mHandler = new Handler();
    /**
     * Starts as null. onCameraIdle uses Boolean.TRUE.equals so that null counts as inactive.
     */
    private Boolean isSocketRefreshActive;
    /**
     * Starts true, so the first set of loaded locations fits the camera. onMapLocationsLoaded
     * clears it after one fit.
     */
    private Boolean shouldReZoom = true;
    private LocalBroadcastManager mLocalBroadcastManager;
    /**
     * The same object as mPresenter, cast to its socket role. A non-null value also shows that
     * afterViews finished its setup.
     */
    private SocketDataConsumer mSocketDataConsumer;
    private Boolean isMenuVisible = false;
    /**
     * Replay speed multiplier from 1 to 3: the speed spinner position plus one.
     */
    int animationSpeedx = 1;
    public MapAnimationContract.Presenter mAnimationPresenter;
    Boolean isAnimationActive = false;
    Boolean isAnimation3DActive = false;
    Boolean isAnimationCustomFilterActive = false;
    DateTime endDateAnimation;
    DateTime startDateAnimation;
    /**
     * Zoom at the last camera idle. onCameraIdle compares against it so that a pan with no zoom
     * change does not redraw replay markers.
     */
    Double currentZoom = 0.0;

    /**
     * Set only for markers tagged with a MapLocation, so setShowMarkerInfoWindow can safely cast
     * its tag.
     */
    private Marker markerShowingInfoWindow;
    private Boolean showMarkerInfoWindow;
    private FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
    /**
     * Position of the search pin. It is kept so each location reload adds the pin again and
     * includes it in the camera fit.
     */
    LatLng searchMarkerLatLng = null;
    boolean isSearchedMarker = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every lifecycle stage writes the same Crashlytics key, so a crash report shows the last
        // stage reached.
        crashlytics.setCustomKey("Map_Fragment_State", "created");
    }


    @Override
    public void setMenuVisibility(boolean menuVisible) {
        Log.d(TAG, "inside setMenuVisibility visible is: " + String.valueOf(menuVisible));
        super.setMenuVisibility(menuVisible);

        crashlytics.setCustomKey("Map_Fragment_State",
                "menuVisible is" + String.valueOf(menuVisible));
        isMenuVisible = menuVisible;
        // Before afterViews only the flag is recorded. onResume and onCameraIdle read it later.
        if(mPresenter == null) return;
        if (menuVisible) {
            mPresenter.loadLocationsImmediately(false, false);
            Log.d(TAG, "About to open Socket");
            openSocket();
        } else {

            cancelAllSocketAndLocationData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        Log.d(TAG, "inside setUserVisibleHint visible is: " + String.valueOf(isVisibleToUser));
    }


    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        crashlytics.setCustomKey("Map_Fragment_State", "resumed");
        Log.d(TAG, "Fragment is resumed");

        // Both are null before afterViews or without Play Services, and then nothing is reloaded.
        if(mSocketDataConsumer == null) return;
        if(mPresenter == null) return;

            // onStart runs before onResume. A sticky FilterAnimation delivered there sets the
            // custom-filter flag, and the live reload is skipped so the replay it starts is not
            // replaced.
            if (isMenuVisible && !getIsAnimationCustomFilterActive()) {
                Log.d(TAG, "in onResume where isMenuVisible is true");
                mPresenter.loadLocationsImmediately(true, false);
                // The socket opens 10000 ms later, after the immediate reload.
                mPresenter.openSocketDelayed(10000L);
            }
    }


    @Override
    public void onPause() {

        // The replay is closed before pausing, and the keep-screen-on flag set in
        // onAnimationMarkerListCreated is cleared with it.
        if(getIsAnimationActive()){
            mAnimationPresenter.closeAnimation(false);
            if (mActivity != null) {
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
        cancelAllSocketAndLocationData();
        mapView.onPause();
        crashlytics.setCustomKey("Map_Fragment_State",
                "paused");
        super.onPause();
        Log.d(TAG, "Fragment is paused");
    }

    @Override
    public void onDestroy() {
        // Stops any pending request for the user's position once the fragment goes away.
        if (mPresenter != null) mPresenter.cancelUserLocation();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with mapView.onCreate in afterViews; MapView needs every lifecycle call forwarded
        // to it.
        mapView.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();

        crashlytics.setCustomKey("Map_Fragment_State",
                "started");

        // Registration here is paired with unregistration in onStop. Because the subscribers are
        // sticky, every register call delivers the last MapViewUpdateTilesEvent and ResetMarkers
        // events again, and a FilterAnimation or DetailSearchResultEvent not used yet.
        registerBroadcastReceiver();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {

        mapView.onStop();
        // mLocalBroadcastManager is assigned in registerBroadcastReceiver from onStart, so it is
        // set by the time this runs.
        mLocalBroadcastManager.unregisterReceiver(mSelectedItemReceiver);
        EventBus.getDefault().unregister(this);
        crashlytics.setCustomKey("Map_Fragment_State",
                "stopped");
        super.onStop();
    }

    @AfterViews
    protected void afterViews() {
        Log.d(TAG, "inside afterViews");
        crashlytics.setCustomKey("Map_Fragment_State",
                "afterViews");

        try {
            // Without Play Services an alert is shown and setup stops, so no map, presenters or
            // listeners exist. If the check itself throws, the error is recorded and setup
            // continues.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mActivity) != ConnectionResult.SUCCESS) {
                showPlayServicesAlert();
                return;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // No saved state is passed, so the map view always starts fresh.
        mapView.onCreate(null);
        // onMapReady receives the map later; until then map stays null and the callbacks that need
        // it check for that.
        mapView.getMapAsync(this);
        mPresenter = new MapPresenterImpl(this, mActivity);
        // The base class keeps its own presenter field, so both fields are set to the same
        // instance.
        super.mPresenter = mPresenter;
        // The map presenter must also implement SocketDataConsumer, or this cast throws.
        mSocketDataConsumer = (SocketDataConsumer) mPresenter;
        mAnimationPresenter = new MapAnimationPresenterImpl(this, mActivity);
        animationListView.setOnItemClickListener(this);
        setMapHeight();
        // Time filter positions map to MapAnimationSpinnerPeriod values, and position 7 opens the
        // custom range screen in timeFilterItemSelected.
        ArrayAdapter<String> adapterx = new ArrayAdapter<String>(getActivity(), R.layout.spinertimefilter, getResources().getStringArray(R.array.map_spinner));
        adapterx.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        timeFilter.setAdapter(adapterx);
        // Positions 0, 1 and 2 become speeds 1, 2 and 3 in animationSpeedItemSelected.
        String[] spinner_item_animation_speed = {"1x", "2x", "3x"};
        ArrayAdapter<String> adapterx2 = new ArrayAdapter<String>(getActivity(), R.layout.spinertimefilter, spinner_item_animation_speed);
        adapterx2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        animationSpeed.setAdapter(adapterx2);
        slidingUpPanelLayout.addPanelSlideListener(panelSlideListener);

    }

    //Receive Map Object
    @Override
    public void onMapReady(GoogleMap googleMap) {
        Log.d(TAG, "inside onMapReady");
        crashlytics.setCustomKey("Map_Fragment_State",
                "onMapReady");

        // Fixed starting view at zoom 14. It is animated over 1000 ms and replaced once the first
        // loaded locations are fitted.
        CameraPosition CAMERA_POSITION = new CameraPosition.Builder()
                .target(
                        new LatLng(
                                39.9,
                                32.8))
                .zoom(14.0f)
                .build();

        map = googleMap;
        map.animateCamera(CameraUpdateFactory.newCameraPosition(CAMERA_POSITION),
                1000, null);
        map.setOnMarkerClickListener(this);
        map.setOnCameraIdleListener(this);
        map.setOnCameraMoveCanceledListener(this);
        map.setOnCameraMoveListener(this);
        map.setOnCameraMoveStartedListener(this);
        map.setOnMapClickListener(this);
        // The map listeners are set even when the presenter is missing, and the callbacks that use
        // the presenter check it again.
        if(mPresenter == null) return;

        mPresenter.getMapTileType();
        mPresenter.loadLocationsImmediately(false, false);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Log.d(TAG, "inside onMarkerClick");

        // A MapLocation tag opens the info view, and an AnimationMarkerTag selects that replay
        // row. Untagged markers, such as the search pin, do nothing.
        if(marker.getTag() instanceof MapLocation) {
            markerShowingInfoWindow = marker;
            setShowMarkerInfoWindow(true);
        }else if (marker.getTag() instanceof AnimationMarkerTag) {
            animationMarkerOnClick(marker);
        }
        // Returning true consumes the tap, so the map's own info window and camera move do not
        // happen.
        return true;
    }

    @Override
    public void onCameraMove() {
        Log.d(TAG, "inside onCameraMove");
    }

    @Override
    public void onCameraIdle() {
        Log.d(TAG, "inside onCameraIdle");
        if(mPresenter == null) return;

        // Polling resumes only while the page is visible, zoomed in past 13, with no socket
        // refresh and no replay running.
        if (isMenuVisible && (getZoomLevel() > 13.0) && !Boolean.TRUE.equals(getSocketRefreshActive()) && !getIsAnimationActive()) {
            mPresenter.loadLocationsDelayed(ConstantUtils.MAP_SUBSEQUENT_REQUEST_INTERVAL);
        }

        if(getIsAnimationActive()){
            Log.d(TAG, "current Zoom is: "+currentZoom);
            Log.d(TAG, "next Zoom is: "+getZoomLevel());
            // Example: going from zoom 12 to 13 redraws the replay markers, and panning at 12 does
            // nothing. Going from 13 to 10 clears them.
            if((getZoomLevel()!=currentZoom) && (getZoomLevel() > ANIMATION_MARKER_LOWER_ZOOM_LIMIT)) {
                mAnimationPresenter.sendAnimationMarkerList();
            } else if (getZoomLevel() <= ANIMATION_MARKER_LOWER_ZOOM_LIMIT) {
                mAnimationPresenter.clearAnimationMarkerList();
            }
        }
        // Updated on every idle, including when replay is off, so the next comparison starts from
        // the real zoom.
        currentZoom = getZoomLevel();
    }

    @Override
    public void onCameraMoveCanceled() {
        Log.d(TAG, "inside onCameraMoveCancelled");
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        Log.d(TAG, "inside onCameraMoveStarted");
        // Camera moves started by this code, such as centerMarkerOnMap, keep the info view open;
        // gestures and other moves hide it.
        if (reason != GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION) {
            setShowMarkerInfoWindow(false);
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        Log.d(TAG, "inside onMapClick");
        setShowMarkerInfoWindow(false);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Log.d(TAG, "Animation List item click");
        mAnimationPresenter.setCurrentAnimationPosition(position);
    }


    @Override
    public void onMapLocationsLoaded(ArrayList<MapLocation> markersOptionsArray) {
        Log.d(TAG, "locations are loaded");
        crashlytics.setCustomKey("Map_Fragment_LastOp",
                "onMapLocationsLoaded");

        // The presenter can answer before onMapReady has set the map, and those results are
        // dropped.
        if(map == null) {
            crashlytics.log("E/MAP: Map is null");
            return;
        }
        try {
            // With location permission granted, the my-location layer and button are turned off
            // before drawing. Any exception here is recorded and stops the redraw.
            if (mPresenter.checkForLocationPermission()) {
                map.setMyLocationEnabled(false);
                map.getUiSettings().setMyLocationButtonEnabled(false);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return;
        }

        // The map is cleared and the tile type requested again in the callback. The presenter's
        // marker collections are then emptied, so they hold only the markers drawn below.
        clearMap(() ->mPresenter.getMapTileType());
        mPresenter.clearMarkerCollections();
        LatLngBounds.Builder lalBuilder = new LatLngBounds.Builder();
        Marker marker;
        for (MapLocation markerOption : markersOptionsArray) {
            MarkerOptions markerOption2;
            markerOption2 = mPresenter.createMarkerOptions(markerOption, true);

            lalBuilder.include(new LatLng(markerOption.latitude, markerOption.longitude));
            marker = map.addMarker(markerOption2);
            // The MapLocation tag is what onMarkerClick and setShowMarkerInfoWindow read later.
            marker.setTag(markerOption);
            mPresenter.addMarkerToCollections(marker);
        }

        if (searchMarkerLatLng != null) {
            lalBuilder.include(searchMarkerLatLng);
            MarkerOptions searchMarkerOptions = new MarkerOptions()
                    .position(searchMarkerLatLng).title("SearchMarker");
            marker = map.addMarker(searchMarkerOptions);
            // The pin goes into the presenter's marker list so that removeOldMarker can find it by
            // its title.
            mPresenter.getMarkerList().add(marker);
        }

        if (getShouldReZoom()) {
            try {
                // The builder throws when nothing was included, for example with an empty list and
                // no search pin. The fallback then animates to a wide view at zoom 5.
                LatLngBounds latLngBounds = lalBuilder.build();
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 100));
            } catch (Exception e) {
                LatLng DEFAULTCENTER = new LatLng(39.0,
                        32.0);
                CameraPosition CAMERA_POSITION = new CameraPosition.Builder()
                        .target(DEFAULTCENTER)
                        .zoom(5.0f)
                        .build();

                map.animateCamera(CameraUpdateFactory.newCameraPosition(CAMERA_POSITION), 1000, null);
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            // Cleared on success and on failure alike, so later reloads keep the user's camera.
            setShouldReZoom(false);
        }
    }


    @Override
    public void onAnimationDataLoadError() {

    }

    @Override
    public void onPresenterError() {

    }

    //This is handler object that we pass to other objects
    @Override
    public Handler getHandler() {
        return mHandler;
    }

    @Override
    public Context getContext() {
        return mActivity;
    }

    @Override
    public double getZoomLevel() {
        // Returns 0 before the map is ready, which keeps the zoom checks in onCameraIdle false.
        if (map == null) {
            return 0;
        } else {
            return map.getCameraPosition().zoom;
        }
    }

    @Override
    public void setShouldReZoom(Boolean value) {
        shouldReZoom = value;
    }

    @Override
    public Boolean getShouldReZoom() {
        return shouldReZoom;
    }


    @Override
    public Boolean getSocketRefreshActive() {
        return isSocketRefreshActive;
    }

    @Override
    public void setSocketRefreshActive(Boolean value, Boolean isCalledByService) {
        isSocketRefreshActive = value;
        // When the service turns the socket refresh off, locations are reloaded at once; turning
        // it on cancels any pending polled load.
        if (!value && isCalledByService) {
            mPresenter.loadLocationsImmediately(false, false);
        }
        if (value) {
            mPresenter.cancelLoadLocations();
        }
    }

    @Override
    public void onGPSLocationProvided(Location location) {
        Timber.tag("::fk;").d("Location is provided with: " + location.getLatitude() + " " + location.getLongitude());
        // run() is called directly, so the camera fit happens on the calling thread and is not
        // posted.
        new FilterByDistanceCallback(location).run();
    }

    @Override
    public void openMapSettings(Intent intent) {
        // The settings screen's result comes back in onActivityResult under this request code.
        startActivityForResult(intent, START_MAP_SEARCH_SCREEN_REQUEST_CODE);
        mActivity.overridePendingTransition(R.anim.slideupdialog, R.anim.animhold);
    }

    @Override
    public void hideInfoView() {
        // The view is set to GONE only at the end of the fade. setShowMarkerInfoWindow tests for
        // GONE before fading back in, and it resets this listener with null.
        flInfoView.animate().alpha(0).setDuration(500).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Log.d(TAG, "onAnimationEnd");
                flInfoView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void centerMarkerOnMap(final View view) {
        // The view's height is known only after layout. The listener removes itself so it runs
        // once.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int viewHeight = view.getMeasuredHeight();
                Log.d(TAG, "View Height is: " + String.valueOf(viewHeight));
                try {

                    if(markerShowingInfoWindow != null) {
                        Point markerLocationInPixel = map.getProjection().
                                toScreenLocation(markerShowingInfoWindow.getPosition());
                        // Moving the target half the panel height below the marker shifts the
                        // marker up by that amount. Example: with a 400 px panel and the marker at
                        // y=800, the target is at y=1000, so the marker ends up 200 px above
                        // centre.
                        markerLocationInPixel.y += viewHeight / 2;
                        LatLng latLng = map.getProjection().
                                fromScreenLocation(markerLocationInPixel);
                        CameraPosition oldPos = map.getCameraPosition();
                        // Zoom is kept while tilt and bearing are reset, so the offset math holds
                        // on a flat, north-up map.
                        CameraPosition pos = CameraPosition.builder(oldPos).target(latLng).tilt(0f).bearing(0f)
                                .zoom(map.getCameraPosition().zoom)
                                .build();
                        map.animateCamera(CameraUpdateFactory.newCameraPosition(pos),
                                1000, null);
                    }else{
                        Log.e(TAG, "markerShowingInfoWindow is null");
                    }
                } catch (Exception e) {
                    Log.e(TAG, e.toString());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });
    }

    @Override
    public void startAnimation(Integer muId) {
        Log.d(TAG, "inside startAnimation with muId: " + muId);
        // Each new replay starts at speed 1x over the last hour. The period is then read back from
        // the spinner position just set.
        animationSpeed.setSelection(0);
        timeFilter.setSelection(MapAnimationSpinnerPeriod.LAST_1_HOUR.getSpinnerPosition());
        setDefaultAnimationData();
        MapAnimationSpinnerPeriod period = MapAnimationSpinnerPeriod.findBySpinnerPosition(timeFilter.getSelectedItemPosition());
        mAnimationPresenter.setMuId(muId);
        mAnimationPresenter.loadAnimationData(period, startDateAnimation, endDateAnimation);
    }

    @Override
    public void vehicleFindNearbyVehicle(Double latitude, Double longitude) {
        // The provider name is left empty; only the coordinates are used, for the same distance
        // fit as a GPS fix.
        Location loc = new Location("");
        loc.setLatitude(latitude);
        loc.setLongitude(longitude);
        new FilterByDistanceCallback(loc).run();
    }

    @Override
    public void zoomToFastSearchCoords(LatLng coords) {
        // At most one search pin exists at a time: the old one is removed before the new one is
        // added.
        removeOldMarker();

        searchMarkerLatLng = new LatLng(coords.latitude,coords.longitude);
        LatLngBounds.Builder lalBuilder = new LatLngBounds.Builder();

        lalBuilder.include(searchMarkerLatLng);
        MarkerOptions searchMarkerOptions = new MarkerOptions()
                .position(searchMarkerLatLng).title("SearchMarker");

        Marker marker = map.addMarker(searchMarkerOptions);
        mPresenter.getMarkerList().add(marker);
        isSearchedMarker = true;
        LatLngBounds latLngBounds = lalBuilder.build();
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 100));
    }

    public void removeOldMarker() {
        // Runs only while a pin position is stored. If more than one marker has the title, the
        // last match wins, and the stored position is cleared only when a match is removed.
        if (searchMarkerLatLng != null){
            int indexOfSelected = -1;
            for (int i = 0; i < mPresenter.getMarkerList().size(); i++) {
                if (mPresenter.getMarkerList().get(i).getTitle().equals("SearchMarker")) {
                    indexOfSelected = i;
                }
            }
            if (indexOfSelected != -1) {
                Marker selectedMarker = mPresenter.getMarkerList().get(indexOfSelected);
                selectedMarker.remove();
                mPresenter.getMarkerList().remove(indexOfSelected);
                searchMarkerLatLng = null;
            }
        }
    }

    @Override
    public void onAnimationDataLoaded() {
        Log.d(TAG, "inside onAnimationDataLoaded");
        // Clearing the flag lets onResume poll live locations again after a custom-range replay
        // has loaded.
        if(getIsAnimationCustomFilterActive()){
            setIsAnimationCustomFilterActive(false);
        }
        mAnimationPresenter.triggerShowAnimationList();
    }



    @Override
    public void showAnimationList() {
        try {
            // Checking the toggle can fire checkedChangePlayPauseToggleBtn, which continues the
            // replay.
            playPauseBtn.setChecked(true);
            Resources r = getResources();
            // The collapsed panel height is the close button, slide handle and one list item added
            // together, and it is also used as the parallax offset.
            int panelHeight = r.getDimensionPixelSize(R.dimen.map_close_btn_size) +
                    r.getDimensionPixelSize(R.dimen.map_slide_handle_btn_size) +
                    r.getDimensionPixelSize(R.dimen.map_animation_item_size);
            slidingUpPanelLayout.setPanelHeight(panelHeight);
            slidingUpPanelLayout.setParallaxOffset(panelHeight);
            resizeAnimationScrollView(!(slidingUpPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED));
            // Live location markers are cleared so the replay is drawn alone.
            clearMap(()-> {
                mPresenter.getMapTileType();});
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    @Override
    public Boolean getIsAnimationActive() {
        return isAnimationActive;
    }

    @Override
    public void setIsAnimationActive(Boolean value, Boolean cancelAllData) {

        isAnimationActive = value;
        // cancelAllData decides whether live polling and the socket are stopped on entry, or
        // restarted on exit. The 3D toggle is shown only while replay runs.
        if(value){
            if(cancelAllData) {
                cancelAllSocketAndLocationData();
            }
            animation3D.setVisibility(View.VISIBLE);
        } else {

            // Cleared with no callback, so the tile type is not requested again here.
            clearMap(null);
            if(cancelAllData) {
                mPresenter.loadLocationsImmediately(true, false);
                openSocket();
            }
            animation3D.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationListEmpty() {
        Toast.makeText(mActivity, getString(R.string.map_animation_no_result), Toast.LENGTH_SHORT).show();
    }

    @Override
    public ListView getAnimationListView() {
        return animationListView;
    }

    @Override
    public void hideAnimationList() {
        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        // A height of 0 also stops timeFilterItemSelected from loading replay data while the panel
        // is hidden.
        slidingUpPanelLayout.setPanelHeight(0);
    }


    @Override
    public void onAnimationMarkerListCreated(ArrayList<MarkerOptions> markerOptions) {
        // The route polyline is drawn through every point in order, and the camera fits all of
        // them with 100 px padding.
        ArrayList<LatLng> listPoints = new ArrayList<>();
        LatLngBounds.Builder lalBuilder = new LatLngBounds.Builder();
        for (MarkerOptions markerOption : markerOptions) {
            LatLng latLng = new LatLng(markerOption.getPosition().latitude, markerOption.getPosition().longitude);
            lalBuilder.include(latLng);
            listPoints.add(latLng);
        }
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.addAll(listPoints);
        map.addPolyline(polylineOptions);
        LatLngBounds latLngBounds = lalBuilder.build();
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 100));
        refreshAnimationPanel();
        mAnimationPresenter.startAnimationRun();
        if (mActivity != null) {
            // The screen stays on during the replay until a close path clears the flag: onPause,
            // the broadcast receiver or the close button.
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void showAnimationMarkerList(ArrayList<MarkerOptions> markerOptions) {

        ArrayList<Marker> markerList = new ArrayList<>();

        // At zoom 11 or lower nothing is added, and an empty list is saved.
        if (getZoomLevel() > ANIMATION_MARKER_LOWER_ZOOM_LIMIT) {
            int i = 0;
            for (MarkerOptions markerOption : markerOptions) {
                Marker marker;
                marker = map.addMarker(markerOption);
                // The index i matches the point's row in the replay list, so
                // animationMarkerOnClick can select and scroll to that row.
                marker.setTag(new AnimationMarkerTag(ANIMATION_MARKER_TAG, i));
                markerList.add(marker);
                i++;
            }
        }
        mAnimationPresenter.saveAnimationMarkerOnMapList(markerList);
    }

    @Override
    public void hideAnimationMarkerList(ArrayList<Marker> animationMarkerOnMapList) {
        for (Marker marker : animationMarkerOnMapList) {
            marker.remove();
        }
    }

    @Override
    public Marker onCurrentAnimationMarker(MarkerOptions currentAnimationMarker, double direction) {
        // The marker is returned so the caller can keep track of it; the camera follows it over
        // 500 ms at the current zoom.
        Marker marker = map.addMarker(currentAnimationMarker);
        CameraPosition cameraPos = null;
        // In 3D mode the map turns to the travel direction with a 45 degree tilt; otherwise it
        // stays flat and north-up.
        if (getIsAnimation3DActive()) {
            cameraPos = CameraPosition.builder().target(currentAnimationMarker.getPosition())
                    .bearing((float) direction).tilt(45f)
                    .zoom(map.getCameraPosition().zoom).build();
        } else {
            cameraPos = CameraPosition.builder().target(currentAnimationMarker.getPosition())
                    .bearing(0f).tilt(0f)
                    .zoom(map.getCameraPosition().zoom).build();
        }
        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPos),
                500, null);
        return marker;
    }

    @Override
    public Boolean getIsAnimation3DActive() {
        return isAnimation3DActive;
    }

    @Override
    public void setIsAnimation3DActive(Boolean value) {
        isAnimation3DActive = value;
        // Turning 3D off flattens the camera at once. Turning it on waits for the next replay
        // marker.
        if (!value) {
            CameraPosition oldPos = map.getCameraPosition();

            CameraPosition pos = CameraPosition.builder(oldPos).target(map.getCameraPosition().target).tilt(0f).bearing(0f)
                    .zoom(map.getCameraPosition().zoom)
                    .build();
            map.animateCamera(CameraUpdateFactory.newCameraPosition(pos),
                    500, null);
        }
    }

    @Override
    public Integer getAnimationSpeed() {
        return animationSpeedx;
    }

    @Override
    public Boolean getIsAnimationCustomFilterActive() {
        return isAnimationCustomFilterActive;
    }

    @Override
    public void setIsAnimationCustomFilterActive(Boolean value) {
        isAnimationCustomFilterActive = value;
    }

    private void registerBroadcastReceiver() {
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(mActivity);
        // The receiver is kept in a field so onStop unregisters the same instance.
        mSelectedItemReceiver = createSelectedItemReceiver();
        mLocalBroadcastManager.registerReceiver(mSelectedItemReceiver, createSelectedIemIntentFilter());
    }

    private IntentFilter createSelectedIemIntentFilter() {
        return new IntentFilter("com.filoturk.action.selected_item_changed");
    }

    private BroadcastReceiver createSelectedItemReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // When the selected item changes, any replay is closed and live locations are
                // reloaded at once.
                if (getIsAnimationActive()) {
                    mAnimationPresenter.closeAnimation(false);
                    if (mActivity != null) {
                        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }
                }
                mPresenter.loadLocationsImmediately(true, true);
            }
        };
    }

    private void openSocket() {
        mSocketDataConsumer.openSocket();
    }

    private void closeSocket() {
        mSocketDataConsumer.socketMuUnregister();
    }

    private float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // There are 160 dpi per dp unit. Example: 10 dp at 480 dpi is 10 × 3 = 30 px.
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    private float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // This is the inverse of convertDpToPixel: 30 px at 480 dpi gives 10 dp.
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }

    private void setShowMarkerInfoWindow(Boolean value) {
        showMarkerInfoWindow = value;

        if (value) {
            // Fades in only from GONE. The null listener replaces the one hideInfoView set, so
            // this fade does not end by hiding the view.
            if (flInfoView.getVisibility() == View.GONE) {
                flInfoView.setAlpha(0f);
                flInfoView.setVisibility(View.VISIBLE);
                flInfoView.animate()
                        .alpha(1f)
                        .setDuration(500)
                        .setListener(null);
            }
            FragmentManager manager = getChildFragmentManager();
            // A non-empty child back stack is taken to mean the info fragment already exists. Its
            // fields are updated and its details reloaded instead of adding a second fragment.
            if (manager.getBackStackEntryCount() > 0) {
                MapInfoViewFragment mapInfoViewFragment = (MapInfoViewFragment) manager.findFragmentByTag(INFO_VIEW_NAME);
                mapInfoViewFragment.muId = ((MapLocation) markerShowingInfoWindow.getTag()).muId;
                mapInfoViewFragment.latitude = ((MapLocation) markerShowingInfoWindow.getTag()).latitude;
                mapInfoViewFragment.longitude = ((MapLocation) markerShowingInfoWindow.getTag()).longitude;
                mapInfoViewFragment.getLocationDetail();
            } else {
                MapInfoViewFragment_ mapInfoViewFragment = (MapInfoViewFragment_) MapInfoViewFragment_
                        .builder()
                        .muId(((MapLocation) markerShowingInfoWindow.getTag()).muId)
                        .latitude(((MapLocation) markerShowingInfoWindow.getTag()).latitude.doubleValue())
                        .longitude(((MapLocation) markerShowingInfoWindow.getTag()).longitude.doubleValue())
                        .build();


                FragmentTransaction transaction = manager.beginTransaction();
                // Added under INFO_VIEW_NAME and to the back stack, so later taps take the update
                // branch above.
                transaction.replace(R.id.flInfoView, mapInfoViewFragment, INFO_VIEW_NAME);
                transaction.addToBackStack(INFO_VIEW_NAME);
                transaction.commit();
            }
        } else if (!value) {
            hideInfoView();
        }
    }

    private void setMapHeight() {
        // The height is read once after the first layout, then the listener removes itself.
        mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mapViewHeight = mapView.getMeasuredHeight();
                Log.d(TAG, "mapViewHeight is: " + String.valueOf(mapViewHeight));
            }
        });
    }


    public void hideVehicleDetails() {
        flVehicleDetails.setVisibility(View.GONE);
    }


    /**************************************/
    /********* Slide Panel Stuff **********/
    /**************************************/

    private void resizeAnimationScrollView(boolean isCollapsedish) {
        try {
            Resources r = mActivity.getResources();
            int animationItemSize = r.getDimensionPixelSize(R.dimen.map_animation_item_size);
            // Example: with a 48 dp item at density 3, item is 144 px and 1 dp is 3 px. Expanded
            // height is 144 + 144 + 3 = 291 px, and collapsed is 144 + 3/2 = 145 px.
            int onePxTo = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, r.getDisplayMetrics());
            int height;
            if (!isCollapsedish) {
                int speedAndTime = r.getDimensionPixelSize(R.dimen.map_animation_item_size);
                float onePlus = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, r.getDisplayMetrics());
                height = (int) (animationItemSize + (speedAndTime + onePlus));
            } else {
                height = animationItemSize + onePxTo / 2;
            }
            ViewGroup.LayoutParams layoutParams = animationListView.getLayoutParams();
            layoutParams.height = height;
            animationListView.setLayoutParams(layoutParams);
            animationListView.invalidate();
            // The 3D button is moved to match the new list height.
            reLocateAnimation3DButton(isCollapsedish, height);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    private void reLocateAnimation3DButton(boolean isCollapsedish, int height) {
        RelativeLayout.LayoutParams animationButtonParams = (RelativeLayout.LayoutParams) animation3D.getLayoutParams();
        if (!isCollapsedish) {
            // Expanded puts the button just below the list. Collapsed puts it at 20 dp, which is
            // 60 px at density 3.
            animationButtonParams.topMargin = height ;
            Log.d(TAG, "topMargin is: " + String.valueOf(animationButtonParams.topMargin));
        } else {

            animationButtonParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, (mActivity).getResources().getDisplayMetrics());


            Log.d(TAG, "topMargin is: " + String.valueOf(animationButtonParams.topMargin));
        }
        animation3D.setLayoutParams(animationButtonParams);
        animation3D.invalidate();
    }

    private SlidingUpPanelLayout.PanelSlideListener panelSlideListener = new SlidingUpPanelLayout.PanelSlideListener() {
        @Override
        public void onPanelSlide(View panel, float slideOffset) {
        }

        @Override
        public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
            try {
                // Only the COLLAPSED and EXPANDED states change the layout; dragging, anchored and
                // hidden are ignored.
                if (newState.equals(SlidingUpPanelLayout.PanelState.COLLAPSED)) {
                    animationpanel.setVisibility(View.GONE);
                    slideHandleButton.setVisibility(View.VISIBLE);
                    resizeAnimationScrollView(true);
                } else if (newState.equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
                    animationpanel.setVisibility(View.VISIBLE);
                    slideHandleButton.setVisibility(View.GONE);
                    resizeAnimationScrollView(false);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                Log.d(TAG, e.toString());
            }
        }
    };

    /**************************************/
    /********* Listeners Stuff **********/
    /**************************************/

    private void setDefaultAnimationData() {
        // The default range is the hour up to now, at speed 1.
        endDateAnimation = DateTime.now();
        startDateAnimation = DateTime.now().minusHours(1);
        animationSpeedx = 1;
    }

    @Click
    void closeAnimationClick() {
        // The close button passes true, while onPause and the broadcast receiver pass false.
        mAnimationPresenter.closeAnimation(true);
        if (mActivity != null) {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }



    @Click
    void animation3DClick() {
        setIsAnimation3DActive(!getIsAnimation3DActive());

        // The background follows the new state: green while 3D is on, black when it is off.
        if (getIsAnimation3DActive()) {
            animation3D.setBackground((mActivity).getDrawable(R.drawable.green_circle_shape));
        } else {
            animation3D.setBackground((mActivity).getDrawable(R.drawable.black_circle_shape));
        }
    }


    @ItemSelect
    void animationSpeedItemSelected(boolean selected, int selectedItem) {
        Log.d(TAG, "Animation speed set");
        // Speed positions 0, 1 and 2 become multipliers 1, 2 and 3.
        animationSpeedx = selectedItem + 1;
    }

    @CheckedChange
    void checkedChangePlayPauseToggleBtn(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            mAnimationPresenter.continueAnimation();
        } else {
            mAnimationPresenter.pauseAnimation();
        }

    }

    @ItemSelect
    void timeFilterItemSelected(boolean selected, int selectedItem) {
        Log.d(TAG, "Animation Time Filter Selected");
        // Position 7 opens the custom range screen. Other positions take start and end millis from
        // CommonUtils, as datas[0] and datas[1].
        if (selectedItem == 7) {
            AnimationFilterActivity_.intent(mActivity).startForResult(ANIMATION_CUSTOM_FILTER_ACTIVITY_CODE);
        } else {
            MapAnimationSpinnerPeriod period = MapAnimationSpinnerPeriod.findBySpinnerPosition(timeFilter.getSelectedItemPosition());
            long[] datas = CommonUtils.animationfilterDatas(period);
            startDateAnimation = new DateTime(datas[0]);
            endDateAnimation = new DateTime(datas[1]);
            // Reloads only while the replay panel is showing, since hideAnimationList sets its
            // height to 0.
            if (slidingUpPanelLayout.getPanelHeight() > 0) {
                mAnimationPresenter.loadAnimationData(period, startDateAnimation, endDateAnimation);
            }
        }

    }

    @Click
    void nearByVehiclesTextClicked() {
        getUserLocation();
    }

    @Click
    void nearByVehiclesImageClicked() {
        getUserLocation();
    }

    @Click
    void mapSettingsClicked() {
        mPresenter.prepareIntentForMapSettings(map);
    }
    /**
     * The range picked on the custom filter screen, delivered when this screen starts again. It
     * is used once: the event is removed, so a later start does not load it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAnimationTimeFilterReceived(Events.FilterAnimation event) {
        EventBus.getDefault().removeStickyEvent(event);
        // The flag makes onResume skip its live reload until onAnimationDataLoaded clears it.
        setIsAnimationCustomFilterActive(true);
        startDateAnimation = event.mStartDate;
        endDateAnimation = event.mEndDate;
        mAnimationPresenter.loadAnimationData(MapAnimationSpinnerPeriod.CUSTOM, startDateAnimation, endDateAnimation);
        Log.d(TAG, "Animation Time Filter Received");


    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMapTileChanged(Events.MapViewUpdateTilesEvent event) {
        Log.d(TAG, "Map Tile is changed");
        // This sticky event is never removed, so the tile type is read again on every start.
        mPresenter.getMapTileType();
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMarkersRefreshed(Events.ResetMarkers event) {
        Log.d(TAG, "Markers are refreshed");
        // This sticky event is also kept, so live locations reload on every start.
        mPresenter.loadLocationsImmediately(true, false);
    }

    /**
     * A result picked in the detailed search, posted while this screen was covered: it is shown
     * once, and the event removed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDetailSearchResultReceived(DetailSearchResultEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        mPresenter.zoomToMapFastSearchResult(event.mapSearchResult);
    }

    private void getUserLocation() {
        mPresenter.getUserLocation();
    }

    private void cancelAllSocketAndLocationData() {
        // Does nothing before afterViews. Otherwise it cancels pending loads and the delayed
        // socket open, then unregisters the socket.
        if(mPresenter == null) return;
        mPresenter.cancelLoadLocations();
        mPresenter.cancelOpenSocket();
        closeSocket();
    }

    private void refreshAnimationPanel() {

        // This matches the panel listener's layout for the current state. The listener fires only
        // on changes, so a newly shown replay would otherwise keep a stale layout.
        if (slidingUpPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            animationpanel.setVisibility(View.VISIBLE);
            slideHandleButton.setVisibility(View.GONE);
            resizeAnimationScrollView(false);
        } else {
            animationpanel.setVisibility(View.GONE);
            slideHandleButton.setVisibility(View.VISIBLE);
            resizeAnimationScrollView(true);
        }

        slidingUpPanelLayout.invalidate();
    }


    private void showPlayServicesAlert() {
        AlertDialog ad = new AlertDialog.Builder(mActivity).create();
        ad.setTitle("Google Play Services");
        ad.setMessage(mActivity.getString(R.string.playServicesNeedUpdate));
        ad.setButton(DialogInterface.BUTTON_POSITIVE, mActivity.getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        ad.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent param) {
        super.onActivityResult(requestCode, resultCode, param);
        if (requestCode == START_MAP_SEARCH_SCREEN_REQUEST_CODE) {
            Log.d(TAG, "Return from map settings");
            // A null intent, as when the screen is left without a result, is ignored. Otherwise
            // the result is unwrapped with Parceler and the map zooms to it.
            if (param != null) {
                MapFastSearchResult mapFastSearchResult =
                        Parcels.unwrap(param.getParcelableExtra("map_fast_search_result_extra"));

                Log.d(TAG, mapFastSearchResult.toString());
                mPresenter.zoomToMapFastSearchResult(mapFastSearchResult);
            }
        } else if (requestCode == ANIMATION_CUSTOM_FILTER_ACTIVITY_CODE) {
            Log.d(TAG, "Return from animation custom filter");
        }
    }

    private void animationMarkerOnClick(Marker marker) {
        AnimationMarkerTag tag = (AnimationMarkerTag) marker.getTag();
        // The tag's index selects the replay row and scrolls it to the top of the list.
        mAnimationPresenter.setCurrentAnimationPosition(tag.getPosition());
        getAnimationListView().smoothScrollToPositionFromTop(tag.getPosition().intValue(), 0);
    }

    /*******************************************/
    /**********    Helper Stuff    *************/
    /*******************************************/

    private class FilterByDistanceCallback implements Runnable {
        private final Location userLocation;
        private final LatLng userLatLng;

        FilterByDistanceCallback(Location userLocation) {
            this.userLocation = userLocation;
            userLatLng = new LatLng(userLocation.getLatitude(), userLocation.getLongitude());
        }

        @Override
        public void run() {
            LatLngBounds.Builder lalBuilder = new LatLngBounds.Builder();

            if (mPresenter.checkForLocationPermission()) {
                // This turns on the my-location layer, which the next onMapLocationsLoaded turns
                // off again.
                map.setMyLocationEnabled(true);
                lalBuilder.include(userLatLng);
            }
            for (Marker marker : mPresenter.getMarkerList()) {
                Location location = new Location("gps"); // LocationManager.GPS_PROVIDER
                location.setLatitude(marker.getPosition().latitude);
                location.setLongitude(marker.getPosition().longitude);
                float distance = userLocation.distanceTo(location);  // in meter
                // distanceTo returns metres. Example: a marker 80 km away is included, while one
                // 120 km away is not.
                if (distance < 100000f) {
                    lalBuilder.include(marker.getPosition());
                }

            }
            try {
                // With no permission and no marker in range the builder is empty and throws. The
                // error is only logged and the camera stays where it was.
                LatLngBounds latLngBounds = lalBuilder.build();
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds,
                        100), 300, null);
            }catch (Exception e){
                Timber.tag("::fk;").d(e);
            }
        }
    }

}
