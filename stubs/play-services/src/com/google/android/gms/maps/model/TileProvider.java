// Stand-in for com.google.android.gms.maps.model.TileProvider (Google Maps SDK, not usable without
// the Google Play services app). The stand-in map draws no tiles, so nothing asks a provider for one.
package com.google.android.gms.maps.model;

public interface TileProvider {
}
