// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (Google Maps SDK, whose
// factory needs the Google Play services app): wraps a bitmap locally, with no remote service.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
