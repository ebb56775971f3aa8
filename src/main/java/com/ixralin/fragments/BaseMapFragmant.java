/*
 * Applies traffic and map-tile settings to the GoogleMap in map, using tile providers from
 * mPresenter; neither field is assigned here, and both must be non-null when used. A tile change
 * first fetches Firebase Remote Config. When that finishes, a flag is read into
 * requestGoogleSatelliteFromMt and the tile type is applied. Values below 10 go to the built-in
 * map types. Larger values hide the base map and add one tile overlay, kept in tileOverlay so the
 * next switch can remove it.
 */
package com.ixralin.fragments;

import android.util.Log;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixralin.presenters.MapContract;
import com.ixralin.system.FiloturkApp;

public class BaseMapFragmant extends BaseFragment implements MapContract.GeneralView{

    private static final String TAG = "BaseMapFragment";

    protected MapContract.GeneralPresenter mPresenter;
    protected GoogleMap map;
    protected TileOverlay tileOverlay;

    /**
     * Overwritten by FirebaseRemoteConfigFetchCallback before every apply, since both callbacks
     * run in that order.
     */
    private Boolean requestGoogleSatelliteFromMt = true;

    @Override
    public void applyShowTraffic(boolean showTraffic) {
        map.setTrafficEnabled(showTraffic);
    }

    @Override
    public void applyMapTileType(int mapType) {
        Log.d(TAG, "Map Type is: " + mapType);
        // Nothing changes on the map until the remote config fetch completes, on success or on
        // failure.
        fetchFirebaseRemoteConfig(new FirebaseRemoteConfigFetchCallback(), new ApplyMapTileTypeCallback(mapType));
    }

    protected TileProvider getIxralinTileProvider() {
        return mPresenter.getIxralinTileProvider();
    }

    protected TileProvider getOsmTileProvider() {
        return mPresenter.getOsmTileProvider();
    }

    protected TileProvider getGoogleSatelliteTileProvider() {
        return mPresenter.getGoogleSatelliteTileProvider();
    }

    /**
     * When map is null, neither clear nor the callback runs.
     */
    protected void clearMap(final Runnable callback) {
        if (map != null) {
            map.clear();
            if (callback != null) {
                callback.run();
            }
        }
    }

    private class FirebaseRemoteConfigFetchCallback implements Runnable {
        private static final String REQUEST_GOOGLE_SATELLITE_TILE_FROM_MT = "request_google_satellite_tile_from_mt";

        @Override
        public void run() {
            // After a failed fetch this reads the last activated value, or the library default
            // when nothing has been activated.
            Boolean requestFromMt = FiloturkApp.getInstance().getFirebaseRemoteConfig().getBoolean(REQUEST_GOOGLE_SATELLITE_TILE_FROM_MT);
            Log.d(TAG, "requestFromMt is: " + requestFromMt);
            requestGoogleSatelliteFromMt = requestFromMt;
        }
    }

    private class ApplyMapTileTypeCallback implements Runnable {
        private int mapType;

        public ApplyMapTileTypeCallback(int mapType) {
            this.mapType = mapType;
        }

        @Override
        public void run() {
            Log.d(TAG, "requestGoogleSatelliteFromMt is: " + String.valueOf(requestGoogleSatelliteFromMt));
            // 97 is the tile-based Google satellite layer; fall back to the built-in hybrid map
            if (!requestGoogleSatelliteFromMt && mapType == MapSettingsFragment.MAP_OPTION_GOOGLE_SATELLITE) {
                mapType = GoogleMap.MAP_TYPE_HYBRID;
            }
            // The threshold separates built-in GoogleMap types from the app's own larger options.
            // Any overlay is removed first so it does not cover the built-in layer.
            if (mapType < 10) {
                // 1, 2, 3, 4
                if (tileOverlay != null) {
                    tileOverlay.remove();
                    // Nulled so the next switch does not remove the same overlay again.
                    tileOverlay = null;
                }
                map.setMapType(mapType);
            } else {
                // 97, 98, 99
                Log.d(TAG, "inside non-google maps");
                // MAP_TYPE_NONE hides Google's base tiles so that only the added overlay is
                // visible.
                map.setMapType(GoogleMap.MAP_TYPE_NONE);
                if (tileOverlay != null) {
                    tileOverlay.remove();
                }
                if (mapType == MapSettingsFragment.MAP_OPTION_NEWMOBILIZ) {
                    Log.d(TAG, "inside ixralin maps");
                    tileOverlay = map.addTileOverlay(new TileOverlayOptions().tileProvider(getIxralinTileProvider()));
                } else if (mapType == MapSettingsFragment.MAP_OPTION_OSM) {
                    Log.d(TAG, "inside osm maps");
                    tileOverlay = map.addTileOverlay(new TileOverlayOptions().tileProvider(getOsmTileProvider()));
                } else if (mapType == MapSettingsFragment.MAP_OPTION_GOOGLE_SATELLITE) {
                    tileOverlay = map.addTileOverlay(new TileOverlayOptions().tileProvider(getGoogleSatelliteTileProvider()));
                }
            }
        }
    }

    private void fetchFirebaseRemoteConfig(final Runnable fetchCallback, final Runnable applyCallback) {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FiloturkApp.getInstance().getFirebaseRemoteConfig();
        // Values cached for less than this many seconds are reused without a network request.
        long cacheExpiration = 60; // in seconds
        mFirebaseRemoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(mActivity, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            Log.d(TAG, "Fetch Succeeded");
                            // On success the values are activated before the callbacks run, so the
                            // flag reflects the fetched value. The callbacks run whatever the
                            // outcome of activation.
                            FiloturkApp.getInstance().getFirebaseRemoteConfig().activate()
                                    .addOnCompleteListener(mActivity, new OnCompleteListener<Boolean>() {
                                        @Override
                                        public void onComplete(Task<Boolean> activateTask) {
                                            if (fetchCallback != null) {
                                                fetchCallback.run();
                                            }
                                            if (applyCallback != null) {
                                                applyCallback.run();
                                            }
                                        }
                                    });
                            // Stops the callbacks below from running a second time after the
                            // activation listener has run them.
                            return;
                        } else {
                            Log.d(TAG, "Fetch Failed");
                        }
                        // A failed fetch still applies the map type, using whatever values are
                        // active.
                        if (fetchCallback != null) {
                            fetchCallback.run();
                        }
                        if (applyCallback != null) {
                            applyCallback.run();
                        }
                    }
                });
    }
}
