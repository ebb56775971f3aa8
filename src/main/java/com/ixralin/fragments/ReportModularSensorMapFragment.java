/*
 * Centres a MapView on a single marker at the coordinates passed in and keeps the MapView in step
 * with the fragment lifecycle. afterViews creates the MapView and requests the map; onMapReady
 * keeps the map, adds the marker and animates the camera there. mapView and both coordinates must
 * already be set when afterViews runs.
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

public class ReportModularSensorMapFragment extends BaseMapFragmant implements OnMapReadyCallback {
    public static final String ARG_LATITUDE = "extra_latitude";
    public static final String ARG_LONGITUDE = "extra_longitude";

    protected Double mLatitude;

    protected Double mLongitude;

    private static final String TAG = "RprVhcModSenMapFr";

    /**
     * Bound from the layout before afterViews; each lifecycle override below uses it directly.
     */
    MapView mapView;

    protected void afterViews() {
        // MapView.onCreate must come before getMapAsync; null means no saved map state.
        mapView.onCreate(null);
        mapView.getMapAsync(this);
    }

    protected void clickBack() {
        mActivity.onBackPressed();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // Updates the location and zoom of the MapView
        Log.d(TAG, "inside map");
        // Zoom 15 on the coordinates, the same point as the marker, animated over 1000 ms with no
        // callback when it finishes.
        CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(mLatitude, mLongitude)).zoom(15).build();
        MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(mLatitude, mLongitude));
        map.addMarker(markerOptions);
        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 1000, null);
    }

    @Override
    public void onPause() {
        // Pause and stop are forwarded to the MapView before the fragment's own, while start and
        // resume are forwarded afterwards.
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
        // Destroys the MapView before super, while the field is still set; the subclass nulls it
        // only after this returns.
        mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        mapView.onStop();
        super.onStop();
    }
}
