/*
 * Shows one marker on a MapView at the latitude and longitude handed in as arguments, and forwards
 * fragment lifecycle calls to that MapView. afterViews creates the MapView and asks for the map
 * asynchronously; onMapReady then stores the map, adds the marker and animates the camera to the
 * same point. mapView, mLatitude and mLongitude must all be set before afterViews runs.
 */
package com.ixralin.fragments;

import android.util.Log;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class ReportDynamicSensorMapFragment extends BaseMapFragmant implements OnMapReadyCallback {
    public static final String ARG_LATITUDE = "extra_latitude";
    public static final String ARG_LONGITUDE = "extra_longitude";

    private static final String TAG = "RprVhcDynSenMapFr";

    /**
     * Bound from the layout before afterViews; every lifecycle override below dereferences it.
     */
    MapView mapView;
    protected Double mLatitude;
    protected Double mLongitude;

    protected void afterViews() {
        // The MapView needs its own onCreate before the map is requested; null means no saved map
        // state is restored.
        mapView.onCreate(null);
        mapView.getMapAsync(this);
    }

    protected void clickBack() {
        mActivity.onBackPressed();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Updates the location and zoom of the MapView
        Log.d(TAG, "inside map");
        map = googleMap;
        // The camera is centred on the marker's point at zoom 15, and the move is animated over
        // 1000 ms with no completion callback.
        CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(mLatitude, mLongitude)).zoom(15).build();
        MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(mLatitude, mLongitude));
        map.addMarker(markerOptions);
        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 1000, null);
    }



    @Override
    public void onPause() {
        // Pause and stop reach the MapView before the fragment's own handling, while start and
        // resume reach it afterwards.
        mapView.onPause();
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onDestroyView() {
        // Runs before super so the MapView is destroyed while the field is still set; the subclass
        // clears it only after super returns.
        mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        mapView.onStop();
        super.onStop();
    }
}
