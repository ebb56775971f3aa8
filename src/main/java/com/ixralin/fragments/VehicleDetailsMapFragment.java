/*
 * Shows one vehicle's live position on a Google map and can replay its recent track as an
 * animation inside a sliding panel. Two presenters drive it. The location presenter, which is also
 * used as the socket consumer, is polled through a handler loop and reports back through
 * onVehicleLocationLoaded. The animation presenter loads a track for a chosen period and calls
 * back showAnimationList, onAnimationMarkerListCreated and onCurrentAnimationMarker. The
 * isAnimationActive flag ties the two together: starting playback stops polling and the socket,
 * and closing it restarts both. afterViews must run before onResume, since onResume only schedules
 * work once both presenters exist.
 */
package com.ixralin.fragments;

import android.content.res.Resources;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;
import android.widget.ToggleButton;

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
import com.ixralin.eventbus.event.Events;
import com.ixralin.pojos.MapLocation;
import com.ixralin.presenters.MapAnimationContract;
import com.ixralin.presenters.VehicleDetailsMapContract;
import com.ixralin.presenters.impls.MapAnimationPresenterImpl;
import com.ixralin.presenters.impls.VehicleDetailsMapPresenterImpl;
import com.ixralin.socket.SocketDataConsumer;
import com.ixralin.utils.CommonUtils;
import com.ixralin.utils.ConstantUtils;
import com.ixralin.utils.ProgressUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

/**
 * Serves as the view for both presenters and as the listener for map readiness, info-window clicks
 * and camera idle; the map field it draws on is inherited and stays null until onMapReady.
 */
public class VehicleDetailsMapFragment extends BaseMapFragmant implements VehicleDetailsMapContract.View,
        MapAnimationContract.View, OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnCameraIdleListener {
    private static final String TAG = "VehicleDetMapFragment";
    private static final String ARG_ID = "arg_vehicle_id";
    /**
     * Track markers are drawn only at zoom levels strictly above 11; at 11 or below they are
     * cleared.
     */
    private static final Double ANIMATION_MARKER_LOWER_ZOOM_LIMIT = 11d;
    public MapAnimationContract.Presenter mAnimationPresenter;
    ImageButton slideHandleButton;
    ToggleButton playPauseBtn;
    RelativeLayout animationpanel, animationLayoutCont;
    /**
     * animationSpeed offers 1x to 3x; timeFilter offers the periods from the map_spinner array,
     * and position 7 opens the custom range screen.
     */
    Spinner animationSpeed, timeFilter;
    SlidingUpPanelLayout slidingUpPanelLayout;
    MapView mapView;
    ListView animationListView;
    ImageView animation3D;
    private SocketDataConsumer mSocketDataConsumer;
    /**
     * Returned by getVehicleId and passed to startAnimation when an info window is clicked.
     */
    protected int mVehicleId;
    private VehicleDetailsMapContract.Presenter mPresenter;
    /**
     * Runs the location polling and delayed socket-open runnables on the thread that built the
     * fragment; onPause removes both.
     */
    Handler mHandler = new Handler();
    private Boolean isSocketRefreshActive = false;
    DateTime startDateAnimation, endDateAnimation;
    /**
     * A one-based playback multiplier: spinner position 0 gives 1 and position 2 gives 3.
     */
    int animationSpeedx = 1;
    Boolean isAnimationActive = false, isAnimation3DActive = false, isAnimationCustomFilterActive = false;
    /**
     * Zoom level recorded at the last camera idle; 0 means none has been seen yet, and
     * setMapCenter replaces it with 16.
     */
    Double currentZoom = 0d;

    /**
     * A MapView hosted directly in a layout needs each lifecycle call forwarded, so onStart,
     * onResume, onPause, onStop and onDestroyView each pass theirs on.
     */
    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
        // The subscription below is sticky, so registering here also delivers a pending
        // FilterAnimation event, if one was posted. The handler removes it once consumed, so a
        // CUSTOM animation loads only once per choice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        mapView.onStop();
        // Unregisters before super.onStop so no event reaches the fragment while it is stopped.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mapView.onDestroy();
    }

    /**
     * Builds both presenters and hands the map request off. onMapReady runs later, asynchronously.
     */
    protected void afterViews() {
        Log.d(TAG, "inside afterViews");
        // The same location presenter is stored in this class's field and in the base class's
        // field. It is then cast to SocketDataConsumer, so the implementation must also implement
        // that interface or the cast throws ClassCastException.
        super.mPresenter = mPresenter = new VehicleDetailsMapPresenterImpl(this, mActivity);
        this.mSocketDataConsumer = (SocketDataConsumer) mPresenter;
        this.mAnimationPresenter = new MapAnimationPresenterImpl(this, mActivity);
        // Passes no saved state to the MapView.
        mapView.onCreate(null);
        mapView.getMapAsync(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                R.layout.spinertimefilter, getResources().getStringArray(
                R.array.map_spinner));
        adapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        timeFilter.setAdapter(adapter);
        // The order here matches animationSpeedItemSelected, which maps a position to position +
        // 1.
        String[] speed = new String[]{"1x", "2x", "3x"};
        ArrayAdapter<String> adapterSpeed = new ArrayAdapter<String>(getActivity(),
                R.layout.spinertimefilter, speed);
        adapterSpeed
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        animationSpeed.setAdapter(adapterSpeed);
        slidingUpPanelLayout.addPanelSlideListener(panelSlideListener);
    }

    /**
     * Sets a fixed starting camera at zoom 14 with a one-second animation. The real vehicle
     * position replaces it once the first location arrives through setMapCenter.
     */
    @Override
    public void onMapReady(final GoogleMap googleMap) {
        Log.d(TAG, "inside onMapReady");
        CameraPosition camPos = new CameraPosition.Builder()
                .target(new LatLng(39.9, 32.8))
                .zoom(14).build();
        map = googleMap;
        map.animateCamera(
                CameraUpdateFactory.newCameraPosition(camPos), 1000, null);
        mPresenter.getMapTileType();
        map.setOnInfoWindowClickListener(this);
        map.setOnCameraIdleListener(this);
    }

    /**
     * Every info window starts playback for mVehicleId; the clicked marker's tag is not consulted.
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        Log.d(TAG, "inside onInfoWindowClick");
        startAnimation(mVehicleId);
    }

    /**
     * While playback runs, markers are redrawn only when the zoom has changed and is above 11.
     * Going from 10 to 12 resends the list. Panning at 12 does nothing, because the zoom is
     * unchanged. Going from 12 to 9 clears the list.
     */
    @Override
    public void onCameraIdle() {
        Log.d(TAG, "inside onCameraIdle");
        if (getIsAnimationActive()) {
            if (getZoomLevel() != currentZoom && getZoomLevel() > ANIMATION_MARKER_LOWER_ZOOM_LIMIT) {
                mAnimationPresenter.sendAnimationMarkerList();
            } else if (getZoomLevel() <= ANIMATION_MARKER_LOWER_ZOOM_LIMIT) {
                mAnimationPresenter.clearAnimationMarkerList();
            }
        }
        // Recorded on every idle, even when no animation is running, so setMapCenter keeps
        // whatever zoom the user last chose.
        currentZoom = getZoomLevel();
    }

    /**
     * The isAdded check stops a late runnable from touching a detached fragment. Each run requests
     * the location and then reschedules itself after UPDATE_MAP_DISPLAY_INTERVAL, so one post
     * keeps polling until mLoadLocation is removed from the handler.
     */
    private void loadData() {
        if (!isAdded()) return;
        showProgress(true);
        mPresenter.loadVehicleLocation();
        loadDataDelayed();
    }

    private void showProgress(boolean show) {
        if (show) {
            ProgressUtils.showProgressIfNeeded(mActivity);
        } else {
            ProgressUtils.hideProgressIfNeeded();
        }
    }

    /**
     * Passes true to closeAnimation, unlike onPause. It also drops the keep-screen-on flag that
     * onAnimationMarkerListCreated set.
     */
    void closeAnimationLayoutBtnClicked() {
        mAnimationPresenter.closeAnimation(true);
        if (mActivity !=null) {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * The setter flattens the camera when 3D is switched off; the button background shows the new
     * state.
     */
    void animation3DClick() {
        setIsAnimation3DActive(!getIsAnimation3DActive());
        if (getIsAnimation3DActive()) {
            animation3D.setBackground(mActivity.getDrawable(R.drawable.red_circle_shape));
        } else {
            animation3D.setBackground(mActivity.getDrawable(R.drawable.black_circle_shape));
        }
    }

    /**
     * The selected flag is ignored; only the position sets the multiplier.
     */
    void animationSpeedItemSelected(boolean selected, int position) {
        Log.d(TAG, "Animation speed set");
        animationSpeedx = position + 1;
    }

    /**
     * Checked resumes playback and unchecked pauses it; showAnimationList sets the toggle to
     * checked.
     */
    void checkedChangePlayPauseToggleBtn(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            mAnimationPresenter.continueAnimation();
        } else {
            mAnimationPresenter.pauseAnimation();
        }
    }

    /**
     * Position 7 opens the custom range activity and returns without loading; custom ranges are
     * loaded in onAnimationTimeFilterReceived.
     */
    void timeFilterItemSelected(boolean selected, int position) {
        Log.d(TAG, "Animation Time Filter Selected");
        if (position == 7) {//Custom animation filter
            AnimationFilterActivity_.intent(mActivity)
                    .start();
            return;
        }
        // The period is read back from the spinner's current position rather than from the
        // parameter.
        MapAnimationSpinnerPeriod periods = MapAnimationSpinnerPeriod.findBySpinnerPosition(timeFilter.getSelectedItemPosition());
        long[] startEndDate = CommonUtils.animationfilterDatas(periods);
        startDateAnimation = new DateTime(startEndDate[0]);
        endDateAnimation = new DateTime(startEndDate[1]);
        // Data is reloaded only while the panel has a height, which showAnimationList gives it and
        // hideAnimationList sets back to 0. Otherwise only the new dates are stored.
        if (slidingUpPanelLayout.getPanelHeight() > 0)
            mAnimationPresenter.loadAnimationData(periods, startDateAnimation, endDateAnimation);
    }

    private Runnable mLoadLocation = new Runnable() {
        public void run() {
            loadData();
        }
    };

    private Runnable mOpenSocket = new Runnable() {
        public void run() {
            openSocket();
        }
    };

    /**
     * Loads the location at once and opens the socket 10000 ms later. Nothing is scheduled if
     * afterViews has not created the presenters yet.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        if (mPresenter != null && mSocketDataConsumer != null) {
            mHandler.post(mLoadLocation);
            mHandler.postDelayed(mOpenSocket, 10000L);
        }
    }

    @Override
    public void onPause() {
        mapView.onPause();
        // Playback is closed with false here, unlike the close button, which passes true.
        if (getIsAnimationActive()) {
            mAnimationPresenter.closeAnimation(false);
            if (mActivity !=null) {
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
        Log.d(TAG, "in onPause");
        // Removing both runnables ends the polling loop and any socket open still pending before
        // the socket is closed.
        mHandler.removeCallbacks(mLoadLocation);
        mHandler.removeCallbacks(mOpenSocket);
        showProgress(false);
        closeSocket();
        super.onPause();
    }

    private void openSocket() {
        mSocketDataConsumer.openSocket();
    }

    private void closeSocket() {
        mSocketDataConsumer.socketMuUnregister();
    }

    /**
     * An active socket stops polling. Becoming inactive restarts polling only if dataRefresh is
     * set: (false, true) posts a load, (false, false) does nothing, and (true, anything) removes
     * the pending load.
     */
    @Override
    public void setSocketRefreshActive(Boolean isActive, Boolean dataRefresh) {
        isSocketRefreshActive = isActive;
        if (!isActive && dataRefresh) {
            mHandler.post(mLoadLocation);
        }
        if (isActive) {
            mHandler.removeCallbacks(mLoadLocation);
        }
    }

    @Override
    public Handler getHandler() {
        return mHandler;
    }

    /**
     * Reuses the last idle zoom. For example, if the user left the map at 13, the vehicle is
     * recentred at 13. Before any idle has happened the value is 0, so 16 is used instead.
     */
    @Override
    public void setMapCenter(LatLng latLng) {
        if (currentZoom == 0) {
            currentZoom = 16.0;
        }
        CameraPosition camPos = new CameraPosition.Builder()
                .target(latLng)
                .zoom(currentZoom.floatValue()).build();
        map.animateCamera(
                CameraUpdateFactory.newCameraPosition(camPos), 1000, null);
    }

    /**
     * Schedules the next run of the polling loop.
     */
    @Override
    public void loadDataDelayed() {
        mHandler.postDelayed(mLoadLocation, ConstantUtils.UPDATE_MAP_DISPLAY_INTERVAL);
    }

    @Override
    public void onVehicleLocationLoaded(final MapLocation location) {
        // Clearing first leaves only the newest position marker on the map. The callback asks the
        // presenter for the tile type again.
        clearMap(() -> mPresenter.getMapTileType());
        MarkerOptions markerOptions = mPresenter.createMarkerOptions(location, false);
        Marker locationMarker = map.addMarker(markerOptions);
        // Tagging the marker with its MapLocation lets later marker handling read the data back
        // from the marker itself.
        locationMarker.setTag(location);
        mPresenter.addMarkerToCollections(locationMarker);
        setMapCenter(new LatLng(location.latitude, location.longitude));
        showProgress(false);
    }

    @Override
    public void onError() {

    }

    @Override
    public int getVehicleId() {
        return mVehicleId;
    }

    /**
     * Resets speed to 1x and the period to the last hour, sets the dates to the hour ending now,
     * and loads that track for muId. The period passed along is read back from the spinner
     * position just set.
     */
    public void startAnimation(final Integer muId) {
        Log.d(TAG, "inside startAnimation with muId: " + muId);
        animationSpeed.setSelection(0);
        timeFilter.setSelection(MapAnimationSpinnerPeriod.LAST_1_HOUR.getSpinnerPosition());
        setDefaultAnimationData();
        MapAnimationSpinnerPeriod periods = MapAnimationSpinnerPeriod.findBySpinnerPosition(timeFilter.getSelectedItemPosition());
        mAnimationPresenter.setMuId(muId);
        mAnimationPresenter.loadAnimationData(periods, startDateAnimation, endDateAnimation);
    }

    /**
     * Also resets the speed multiplier to 1, matching the spinner reset in startAnimation.
     */
    private void setDefaultAnimationData() {
        endDateAnimation = DateTime.now();
        startDateAnimation = DateTime.now().minusHours(1);
        animationSpeedx = 1;
    }

    /**
     * Expanded, the list holds one item plus the slide-handle height, which reads the same
     * dimension, plus 1dp. Collapsed, it holds one item plus half of 1dp in whole pixels. With a
     * 96px item at density 2, expanded gives 96 + 96 + 2 = 194 and collapsed gives 96 + 2/2 = 97.
     * At density 1, 1/2 truncates to 0. Any exception is only logged.
     */
    private void resizeAnimationScrollView(boolean isAnimationListCollapsed) {
        try {
            Resources res = mActivity.getResources();
            int elementSize = res.getDimensionPixelSize(R.dimen.map_animation_item_size);
            int dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                    res.getDisplayMetrics());
            int animationListHeight;
            if (!isAnimationListCollapsed) {
                float slideHandleBtnHeight = res.getDimensionPixelSize(R.dimen.map_animation_item_size);
                float slideHandleBtnHeightSeparator = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                        res.getDisplayMetrics());
                animationListHeight = (int) (elementSize + (slideHandleBtnHeight + slideHandleBtnHeightSeparator));
            } else {
                animationListHeight = elementSize + (dividerHeight / 2);
            }
            ViewGroup.LayoutParams listParams = animationListView.getLayoutParams();
            listParams.height = animationListHeight;
            animationListView.setLayoutParams(listParams);
            animationListView.invalidate();
            reLocateAnimation3DButton(isAnimationListCollapsed, animationListHeight);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    /**
     * Expanded, the 3D button sits directly below the list at its height; collapsed, it uses a
     * fixed 20dp top margin.
     */
    private void reLocateAnimation3DButton(boolean isAnimationListCollapsed, int animationListHeight) {
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) animation3D.getLayoutParams();
        if (!isAnimationListCollapsed) {
            params2.topMargin = animationListHeight;
            Log.d(TAG, "topMargin is: " + String.valueOf(params2.topMargin));
        } else {
            params2.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                    mActivity.getResources().getDisplayMetrics());
            Log.d(TAG, "topMargin is: " + String.valueOf(params2.topMargin));
        }
        animation3D.setLayoutParams(params2);
        animation3D.invalidate();
    }

    /**
     * Mirrors the panel listener but reads the current state; any state other than EXPANDED is
     * laid out as collapsed.
     */
    private void refreshAnimationPanel() {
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

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAnimationTimeFilterReceived(Events.FilterAnimation event) {
        // The dates come from the event and the period is always CUSTOM. Unlike
        // timeFilterItemSelected, this loads whether or not the panel has a height.
        EventBus.getDefault().removeStickyEvent(event);
        startDateAnimation = event.mStartDate;
        endDateAnimation = event.mEndDate;
        mAnimationPresenter.loadAnimationData(MapAnimationSpinnerPeriod.CUSTOM, startDateAnimation, endDateAnimation);
        Log.d(TAG, "Animation Time Filter Received");
    }

    @Override
    public void onAnimationDataLoadError() {

    }

    /**
     * Once data is ready, the presenter decides how the list is shown.
     */
    @Override
    public void onAnimationDataLoaded() {
        Log.d(TAG, "inside onAnimationDataLoaded");
        mAnimationPresenter.triggerShowAnimationList();
    }

    /**
     * The null checks cover callbacks that arrive after the views are gone. States other than
     * COLLAPSED and EXPANDED leave the layout unchanged, and exceptions are reported to
     * Crashlytics rather than thrown.
     */
    private SlidingUpPanelLayout.PanelSlideListener panelSlideListener = new SlidingUpPanelLayout.PanelSlideListener() {
        @Override
        public void onPanelStateChanged(View view, SlidingUpPanelLayout.PanelState xPanelState, SlidingUpPanelLayout.PanelState newState) {
            try {
                if (animationpanel == null) return;
                if (slideHandleButton == null) return;
                if (newState.equals(SlidingUpPanelLayout.PanelState.COLLAPSED)) {
                    animationpanel.setVisibility(View.GONE);
                    slideHandleButton.setVisibility(View.VISIBLE);
                    resizeAnimationScrollView(true);
                } else if (newState.equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
                    animationpanel.setVisibility(View.VISIBLE);
                    slideHandleButton.setVisibility(View.GONE);
                    resizeAnimationScrollView(false);
                }
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }

        @Override
        public void onPanelSlide(View panel, float slideOffset) {

        }
    };

    /**
     * The panel height is the close button plus the slide handle plus one list item. For example,
     * 40 + 24 + 48 = 112px, and the same value is used as the parallax offset. The list is sized
     * for the current panel state, and the map is cleared of the live marker before the track is
     * drawn.
     */
    @Override
    public void showAnimationList() {
        try {
            playPauseBtn.setChecked(true);
            Resources res = getResources();
            int slideHandleBtnHeight = res.getDimensionPixelSize(R.dimen.map_close_btn_size);
            int slideHandleBtnSlideHeight = res.getDimensionPixelSize(R.dimen.map_slide_handle_btn_size);
            int elementSize = res.getDimensionPixelSize(R.dimen.map_animation_item_size);
            int height = slideHandleBtnHeight + slideHandleBtnSlideHeight + elementSize;
            slidingUpPanelLayout.setPanelHeight(height);
            slidingUpPanelLayout.setParallaxOffset(height);
            resizeAnimationScrollView(!(slidingUpPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED));
            clearMap(() -> mPresenter.getMapTileType());
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    @Override
    public Boolean getIsAnimationActive() {

        return isAnimationActive;
    }

    /**
     * Turning playback on with animationClose stops polling and closes the socket, so live updates
     * do not redraw the map during replay. Turning it off always clears the map, and with
     * animationClose it restarts polling and reopens the socket. The 3D button is shown only while
     * playback is active.
     */
    @Override
    public void setIsAnimationActive(Boolean isActive, Boolean animationClose) {
        try {
            isAnimationActive = isActive;
            if (isActive) {
                if (animationClose) {
                    mHandler.removeCallbacks(mLoadLocation);
                    closeSocket();
                }
                animation3D.setVisibility(View.VISIBLE);
            } else {
                clearMap(null);
                if (animationClose) {
                    mHandler.post(mLoadLocation);
                    openSocket();
                }
                animation3D.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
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

    /**
     * Setting the height to 0 also makes timeFilterItemSelected skip loading.
     */
    @Override
    public void hideAnimationList() {
        slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        slidingUpPanelLayout.setPanelHeight(0);
    }

    /**
     * Joins the points in list order into one polyline and fits the camera to them with 100px of
     * padding. The list needs at least one point, because LatLngBounds.Builder.build throws
     * IllegalStateException when nothing was included. After that it draws the markers, lays out
     * the panel, starts the run, and keeps the screen on until playback closes.
     */
    @Override
    public void onAnimationMarkerListCreated(ArrayList<MarkerOptions> animationMarkerList) {
        ArrayList<LatLng> latlngList = new ArrayList<>();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (MarkerOptions markerOptions : animationMarkerList) {
            LatLng latlng = new LatLng(markerOptions.getPosition().latitude, markerOptions.getPosition().longitude);
            builder.include(latlng);
            latlngList.add(latlng);
        }
        PolylineOptions polylineOptions = new PolylineOptions().addAll(latlngList);
        map.addPolyline(polylineOptions);
        LatLngBounds bounds = builder.build();
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
        showAnimationMarkerList(animationMarkerList);
        refreshAnimationPanel();
        mAnimationPresenter.startAnimationRun();
        if (mActivity !=null) {
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Markers are added only above zoom 11. The saved list is always replaced, and it is empty
     * when zoomed out, so the presenter's list always matches what is on the map.
     */
    @Override
    public void showAnimationMarkerList(ArrayList<MarkerOptions> animationMarkerList) {
        ArrayList<Marker> animationMarkerOnMapList = new ArrayList<>();
        if (getZoomLevel() > ANIMATION_MARKER_LOWER_ZOOM_LIMIT) {
            for (MarkerOptions markerOption : animationMarkerList) {
                animationMarkerOnMapList.add(map.addMarker(markerOption));
            }
        }
        mAnimationPresenter.saveAnimationMarkerOnMapList(animationMarkerOnMapList);
    }

    /**
     * Removes each marker from the map; the caller still holds the list.
     */
    @Override
    public void hideAnimationMarkerList(ArrayList<Marker> animationMarkerOnMapList) {
        for (Marker markerOption : animationMarkerOnMapList) {
            markerOption.remove();
        }
    }

    /**
     * Adds the current position marker and follows it at the current zoom, animating over 500 ms.
     * In 3D mode the camera turns to markerDegree with a 45-degree tilt; otherwise it stays flat
     * and north-up. The marker is returned so the caller keeps a handle to it.
     */
    @Override
    public Marker onCurrentAnimationMarker(MarkerOptions currentAnimationMarker, double markerDegree) {
        Marker animationMarker = map.addMarker(currentAnimationMarker);
        CameraPosition camPos;
        if (getIsAnimation3DActive()) {
            camPos = new CameraPosition.Builder()
                    .target(currentAnimationMarker.getPosition())
                    .bearing((float) markerDegree)
                    .tilt(45)
                    .zoom(map.getCameraPosition().zoom).build();
        } else {
            camPos = new CameraPosition.Builder()
                    .target(currentAnimationMarker.getPosition())
                    .bearing(0).tilt(0)
                    .zoom(map.getCameraPosition().zoom).build();
        }
        map.animateCamera(
                CameraUpdateFactory.newCameraPosition(camPos), 500, null);
        return animationMarker;
    }

    @Override
    public Boolean getIsAnimation3DActive() {

        return isAnimation3DActive;
    }

    /**
     * Switching 3D off flattens the camera in place. Switching it on moves nothing until the next
     * onCurrentAnimationMarker call.
     */
    @Override
    public void setIsAnimation3DActive(Boolean is3DActive) {
        isAnimation3DActive = is3DActive;
        if (!is3DActive) {
            CameraPosition camPos = new CameraPosition.Builder()
                    .target(map.getCameraPosition().target)
                    .tilt(0).bearing(0)
                    .zoom(map.getCameraPosition().zoom).build();
            map.animateCamera(
                    CameraUpdateFactory.newCameraPosition(camPos), 500, null);
        }
    }

    /**
     * Returns 1, 2 or 3 as set from the speed spinner.
     */
    @Override
    public Integer getAnimationSpeed() {

        return animationSpeedx;
    }

    @Override
    public Boolean getIsAnimationCustomFilterActive() {

        return isAnimationCustomFilterActive;
    }

    /**
     * Only stored here; other code reads it through the getter.
     */
    @Override
    public void setIsAnimationCustomFilterActive(Boolean isAnimationCustomFilterActive) {
        this.isAnimationCustomFilterActive = isAnimationCustomFilterActive;

    }

    /**
     * Returns 0 before the map is ready, so callers treat that case as zoomed out and skip drawing
     * track markers.
     */
    @Override
    public double getZoomLevel() {
        if (map == null) return 0;
        return (double) map.getCameraPosition().zoom;
    }


}
