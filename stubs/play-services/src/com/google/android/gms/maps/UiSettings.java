// Stand-in for com.google.android.gms.maps.UiSettings (Google Maps SDK, not usable without the Google
// Play services app): keeps the map's control settings.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean myLocationButtonEnabled = true;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
