/*
 * Shows a vehicle movement's start and end points as two markers on a map. afterViews starts the
 * MapView and requests the map asynchronously. onMapReady then stores the map, places both markers
 * and fits the camera to them. The lifecycle overrides forward start, resume, pause, stop and
 * destroy to the MapView, which it needs to run and release its resources.
 */
package com.ixralin.fragments;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class ReportVehicleMovementMapFragment extends BaseMapFragmant implements OnMapReadyCallback {

    private static final String TAG = "RprVhcMovMapFr";

    /**
     * Bound before afterViews runs; every lifecycle override below dereferences it.
     */
    MapView mapView;

    /**
     * Coordinates filled from the fragment arguments; any coordinate not passed stays 0.0.
     */
    protected double mStartLatitude;
    protected double mStartLongitude;
    protected double mEndLatitude;
    protected double mEndLongitude;


    /**
     * Argument keys for the four coordinates; the injection code reads them, so their values must
     * match the builder's keys.
     */
    public static final String ARG_START_LATITUDE = "extra_start_latitude";
    public static final String ARG_START_LONGITUDE = "extra_start_longitude";
    public static final String ARG_END_LATITUDE = "extra_end_latitude";
    public static final String ARG_END_LONGITUDE = "extra_end_longitude";


    protected void afterViews() {
        // Null means the MapView restores no saved state of its own.
        mapView.onCreate(null);
        // onMapReady runs later, once the map is available, so markers cannot be added here.
        mapView.getMapAsync(this);
    }

    protected void clickBack() {
        mActivity.onBackPressed();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        getCoordinates(googleMap);
    }

    private void getCoordinates(GoogleMap googleMap) {
                // Kept in the inherited map field for later use.
                map = googleMap;
                // Both points are included, so the bounds cover the segment; for equal points they
                // shrink to a single spot.
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                builder.include(new LatLng(mStartLatitude, mStartLongitude));
                builder.include(new LatLng(mEndLatitude, mEndLongitude));

                // The end marker is added first, then the start marker; neither has a title.
                MarkerOptions markerOptions = new MarkerOptions()
                        .position(new LatLng(mEndLatitude, mEndLongitude));
                map.addMarker(markerOptions);

                markerOptions = new MarkerOptions()
                        .position(new LatLng(mStartLatitude, mStartLongitude));
                map.addMarker(markerOptions);

                try {
                    // A bounds camera update can throw when the map has not been laid out yet; the
                    // catch below handles any such exception.
                    LatLngBounds bounds = builder.build();
                    // 100 pixels of padding keep both markers away from the edges.
                    CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 100);
                    map.moveCamera(cu);

                } catch (Exception e) {
                    // Fall back to a fixed overview position
                    LatLng center = new LatLng(39.0, 32.0);
                    // Fallback view: a fixed centre at zoom 5, animated over 1000 ms, with the
                    // exception sent to Crashlytics instead of being rethrown.
                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(center)
                            .zoom(5)                   // Sets the zoom
                            .build();
                    map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 1000, null);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

    }

    @Override
    public void onPause() {
        // Pausing and stopping reach the MapView before the fragment's own super call, the reverse
        // of starting and resuming.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onDestroyView() {
        // Destroyed before super.onDestroyView, because the subclass clears mapView after that
        // super call returns.
        mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        mapView.onStop();
        super.onStop();
    }
}
