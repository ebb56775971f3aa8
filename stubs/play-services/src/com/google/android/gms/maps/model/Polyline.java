// Stand-in for com.google.android.gms.maps.model.Polyline (Google Maps SDK, not usable without the
// Google Play services app): a line the stand-in GoogleMap keeps in memory.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<LatLng> points;

    /** Made by GoogleMap.addPolyline. */
    public Polyline(PolylineOptions options) {
        points = new ArrayList<>(options.points);
    }
}
