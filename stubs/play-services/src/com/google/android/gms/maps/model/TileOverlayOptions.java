// Stand-in for com.google.android.gms.maps.model.TileOverlayOptions (Google Maps SDK, not usable
// without the Google Play services app): which provider a tile overlay uses.
package com.google.android.gms.maps.model;

public final class TileOverlayOptions {
    TileProvider tileProvider;

    public TileOverlayOptions tileProvider(TileProvider tileProvider) {
        this.tileProvider = tileProvider;
        return this;
    }
}
