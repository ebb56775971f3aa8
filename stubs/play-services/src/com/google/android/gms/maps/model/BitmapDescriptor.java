// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Google Maps SDK, not usable
// without the Google Play services app): holds the bitmap of a marker icon.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
