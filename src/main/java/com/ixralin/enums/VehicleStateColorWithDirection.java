/*
 * Maps integer state codes to direction-arrow marker drawables and builds tinted or composed
 * marker drawables from resources. The code lookup falls back to FIRST_STATE's drawable instead of
 * throwing. getMarkerDrawableByHexColor tints one layer of a layer-list marker.
 * getPersonMapItemDrawable renders two stacked drawables into a bitmap sized from the screen
 * density.
 */
package com.ixralin.enums;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.DisplayMetrics;

import com.ixralin.R;

import timber.log.Timber;

public enum VehicleStateColorWithDirection {
    FIRST_STATE(-1, R.drawable.marker_5_arrow),
    SECOND_STATE(0, R.drawable.marker_1_arrow),
    THIRD_STATE(1, R.drawable.marker_2_arrow),
    FOURHT_STATE(2, R.drawable.marker_3_arrow),
    FIFTH_STATE(3, R.drawable.marker_4_arrow),
    SIXTH_STATE(6, R.drawable.marker_6_arrow),
    SEVENTH_STATE(4, R.drawable.marker_gsm_disconnected_with_arrow);

    private int stateCode;
    private int markerImage;

    VehicleStateColorWithDirection(int stateCode, int markerImage) {
        this.stateCode = stateCode;
        this.markerImage = markerImage;
    }

    public int getStateCode() {
        return stateCode;
    }

    public int getMarkerImage() {
        return markerImage;
    }

    /**
     * @param stateCode - A specific stateCode
     * @return Int value of the color drawable/{@see R.drawable}
     */
    public static int getColorDrawableByStateCode(int stateCode){
        // Scans for the matching stateCode; an unmatched code such as 5 falls through to
        // FIRST_STATE's drawable.
        for(int i = 0; i < values().length; i++){
            if(values()[i].stateCode == stateCode){
                return values()[i].markerImage;
            }
        }
        return VehicleStateColorWithDirection.values()[0].markerImage;
    }

    /**
     * R.drawable.marker_state must inflate to a LayerDrawable with a state_color_field layer; an
     * unparseable hexColor makes Color.parseColor throw IllegalArgumentException.
     */
    public static Drawable getMarkerDrawableByHexColor(Context context, String hexColor){
        Timber.i( hexColor);
        // Mutating first keeps the color filter from reaching other drawables loaded from the same
        // resource.
        LayerDrawable markerDrawable = (LayerDrawable)
                context.getResources().getDrawable(R.drawable.marker_state).mutate();
        // With SRC_ATOP the color replaces only the layer's visible pixels, and its alpha shape is
        // kept.
        markerDrawable.findDrawableByLayerId(R.id.state_color_field).setColorFilter(
                Color.parseColor(hexColor),
                PorterDuff.Mode.SRC_ATOP
        );
        return markerDrawable;
    }

    /**
     * Draws the marker over the person drawable into a bitmap sized from the screen density.
     * @return bitmap drawable holding both layers
     */
    private static Drawable getPersonMapItemDrawable(Context context, Drawable person, Drawable marker){
        Drawable[] layers = new Drawable[2];

        layers[0] = person;
        layers[1] = marker;

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // At 320 dpi this gives (int) (0.9 * 320) = 288 px of width.
        int wp = (int) (0.9f * metrics.densityDpi);

        int markerWidth = wp;
        // The height keeps a 153:136 ratio; 288 px wide yields 288 * 136 / 153 = 256 px, truncated
        // by integer division.
        int markerHeight = markerWidth * 136 / 153;

        LayerDrawable mapDrawable =  new LayerDrawable(layers);
        int padding = 10;
        // Only the marker layer is inset, 10 px per side, so the person layer fills the bitmap
        // behind it.
        mapDrawable.setLayerInset(1, padding, padding, padding, padding);

        Bitmap image = Bitmap.createBitmap(
                markerWidth,
                markerHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        // The layer drawable must have bounds before draw, which renders both layers into the
        // bitmap in array order.
        mapDrawable.setBounds(0, 0,
                markerWidth, markerHeight);
        mapDrawable.draw(canvas);

        BitmapDrawable result = new BitmapDrawable(context.getResources(),
                image);
        // Bounds match the bitmap, so callers get a drawable that is already sized.
        result.setBounds(0, 0,
                markerWidth, markerHeight);
        return result;
    }
}
