/*
 * Shows one pin on a map: the extras give the pin's coordinates, the MapView is created after the
 * views are bound, and onMapReady places the marker and centres the camera on it. Each lifecycle
 * callback is passed on to the MapView, which needs them to draw and release the map.
 */
package com.ixralin.activities;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixralin.R;
import com.ixralin.fragments.BaseFragment;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * Shows a shared location: a map centred on one pin. Opened from the web portal's /tracking/map
 * link (LoginFragment passes the link's latitude and longitude as extras).
 */
@EActivity(R.layout.activity_map_pin)
public class MapPinActivity extends BaseActivity implements OnMapReadyCallback {

    private static final float PIN_ZOOM = 15.0f;

    /**
     * An absent extra leaves 0.0, so the pin falls at latitude 0, longitude 0.
     */
    @Extra
    double latitudeValue;

    @Extra
    double longitudeValue;

    @ViewById
    MapView mapView;

    @Override
    protected BaseFragment getInitFragment() {
        return null;
    }

    @AfterViews
    void afterViews() {
        // No saved map state is passed, so the camera is set fresh by onMapReady each time the
        // activity is created.
        mapView.onCreate(null);
        mapView.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        LatLng pin = new LatLng(latitudeValue, longitudeValue);
        googleMap.addMarker(new MarkerOptions().position(pin));
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                .target(pin)
                .zoom(PIN_ZOOM)
                .build()));
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // On the way down the map is paused, stopped and destroyed before the activity's own
        // teardown.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mapView.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
