// Stand-in for com.google.android.gms.maps.MapView (Google Maps SDK, whose renderer lives in the
// Google Play services app, absent here): an inflatable view whose map is ready at once; the
// callback is posted to the main thread, so code after getMapAsync runs first, as with the real map.
// Like the real map it is opaque, a plain land colour, and takes the touches that fall on it.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private static final int LAND = 0xFFE8E4DC;
    private final GoogleMap map = new GoogleMap(this);
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColor(LAND);
        setClickable(true);
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /** A callback still pending is dropped. */
    public void onDestroy() {
        mainThread.removeCallbacksAndMessages(null);
        map.onDestroy();
    }
}
