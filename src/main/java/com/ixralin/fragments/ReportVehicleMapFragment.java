/*
 * Shows a map with one marker at a given latitude and longitude and animates the camera onto it.
 * afterViews creates the MapView and requests the map asynchronously; onMapReady stores it, adds
 * the marker and moves the camera. Each lifecycle callback is forwarded to the MapView, as MapView
 * requires.
 */
package com.ixralin.fragments;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class ReportVehicleMapFragment extends BaseMapFragmant implements OnMapReadyCallback {
    MapView mapView;

    public final static String ARG_LATITUDE = "extra_latitude";
    public final static String ARG_LONGITUDE = "extra_longitude";

    private static final String TAG = "ReportMapFragment";

    /**
     * Default 0.0 each, so missing arguments place the marker at latitude 0, longitude 0.
     */
    protected double mLatitude = 0.0;
    protected double mLongitude = 0.0;

    public ReportVehicleMapFragment() {
        // Required empty public constructor
    }

    protected void afterViews() {
        // Map
        mapView.onCreate(null);
        mapView.getMapAsync(this);
    }

    protected void clickBack() {
        mActivity.onBackPressed();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stores the map in the field inherited from the base class.
        map = googleMap;

        LatLng position = new LatLng(mLatitude, mLongitude);

        CameraPosition camPos = new CameraPosition.Builder()
                .target(position) // set the center coordinates of the map
                .zoom(15f)       // set the zoom
                .build();        // build the CameraPosition object from the builder

        MarkerOptions marker = new MarkerOptions().position(new LatLng(mLatitude, mLongitude));
        map.addMarker(marker); // Add marker to map
        // Animates to the marker over 1000 ms with no completion callback.
        map.animateCamera(CameraUpdateFactory.newCameraPosition(camPos), 1000, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onDestroyView() {
        // MapView is destroyed before the parent tears down the view, while mapView is still
        // assigned.
        mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onStop(){
        mapView.onStop();
        super.onStop();
    }
}
