// Stand-in for com.google.android.gms.maps.model.TileOverlay (Google Maps SDK, not usable without the
// Google Play services app): a tile overlay the stand-in GoogleMap keeps in memory.
package com.google.android.gms.maps.model;

import java.util.List;

public final class TileOverlay {
    private final List<TileOverlay> shownOn;
    private final TileProvider tileProvider;

    /** Made by GoogleMap.addTileOverlay; shownOn is the map's overlay list. */
    public TileOverlay(TileOverlayOptions options, List<TileOverlay> shownOn) {
        this.shownOn = shownOn;
        tileProvider = options.tileProvider;
    }

    public void remove() {
        shownOn.remove(this);
    }
}
