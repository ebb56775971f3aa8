// Stand-in for com.google.android.gms.maps.model.UrlTileProvider (Google Maps SDK, not usable without
// the Google Play services app): a tile source given by URL. The stand-in map fetches no tiles.
package com.google.android.gms.maps.model;

import java.net.URL;

public abstract class UrlTileProvider implements TileProvider {
    /** The tile size is not kept: no tiles are drawn. */
    public UrlTileProvider(int width, int height) {
    }

    public abstract URL getTileUrl(int x, int y, int zoom);
}
