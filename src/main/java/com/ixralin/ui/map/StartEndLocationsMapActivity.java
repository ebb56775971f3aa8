/*
 * Shows coordinate texts, passed in three parallel intent arrays, as titled map markers.
 * startActivity packs a start and end point, and start builds the intent. onMapReady runs once the
 * MapView's asynchronous map is ready; it parses each pair, drops a pin, joins two or more points
 * with a line and centres the camera on their average. The activity forwards each lifecycle call
 * to the MapView.
 */
package com.ixralin.ui.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.ixralin.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A map of a report row's start and end: a pin titled with its address at each end and a line
 * between them. The points come as extras of coordinate texts, as the report rows hold them.
 * SingleLocationMapActivity shows one point the same way, with no line.
 */
public class StartEndLocationsMapActivity extends AppCompatActivity implements OnMapReadyCallback {

    private static final String KEY_LATITUDES = "latitudes";
    private static final String KEY_LONGITUDES = "longitudes";
    /**
     * This key is package-visible so that SingleLocationMapActivity can read the titles for its
     * action bar.
     */
    static final String KEY_TITLES = "titles";
    /**
     * ZOOM is used when two or more points are shown. SINGLE_POINT_ZOOM is used for a lone point.
     */
    private static final float ZOOM = 13.0f;
    private static final float SINGLE_POINT_ZOOM = 15.0f;

    private MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_pin);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mapView = findViewById(R.id.mapView);
        // The MapView only runs if lifecycle calls are forwarded to it by hand. This call starts
        // that with onCreate, and the overrides below forward the rest.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
    }

    public static void startActivity(Context context, String startLatitude, String startLongitude, String endLatitude,
                                     String endLongitude, String startAddress, String endAddress) {
        start(context, StartEndLocationsMapActivity.class, new String[]{startLatitude, endLatitude},
                new String[]{startLongitude, endLongitude}, new String[]{startAddress, endAddress});
    }

    /**
     * The three arrays must be the same length, because onMapReady reads longitudes and titles at
     * each index of latitudes.
     */
    static void start(Context context, Class<?> screen, String[] latitudes, String[] longitudes, String[] titles) {
        context.startActivity(new Intent(context, screen).putExtra(KEY_LATITUDES, latitudes)
                .putExtra(KEY_LONGITUDES, longitudes).putExtra(KEY_TITLES, titles));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        String[] latitudes = getIntent().getStringArrayExtra(KEY_LATITUDES);
        String[] longitudes = getIntent().getStringArrayExtra(KEY_LONGITUDES);
        String[] titles = getIntent().getStringArrayExtra(KEY_TITLES);
        List<LatLng> line = new ArrayList<>();
        double latitude = 0;
        double longitude = 0;
        // Double.parseDouble throws on null or non-numeric text, so every coordinate text must
        // hold a number.
        for (int i = 0; i < latitudes.length; i++) {
            LatLng point = new LatLng(Double.parseDouble(latitudes[i]), Double.parseDouble(longitudes[i]));
            googleMap.addMarker(new MarkerOptions().position(point).title(titles[i]));
            line.add(point);
            latitude += point.latitude;
            longitude += point.longitude;
        }
        // A line needs at least two points, so a single point gets only its marker.
        if (line.size() > 1) {
            googleMap.addPolyline(new PolylineOptions().addAll(line));
        }
        // Centred between the points (the map has no size yet to fit them to).
        LatLng middle = new LatLng(latitude / line.size(), longitude / line.size());
        // For example, points (40, 28) and (42, 30) centre the camera at (41, 29) with zoom 13. A
        // single point centres on itself with zoom 15.
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(middle)
                .zoom(line.size() > 1 ? ZOOM : SINGLE_POINT_ZOOM).build()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes the screen with a slide-out animation, and the call still reaches
        // the super method.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(0, R.anim.out_to_right);
        }
        return super.onOptionsItemSelected(item);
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
        // Pause, stop and destroy reach the MapView before the activity's super call, which is the
        // reverse of start and resume.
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
