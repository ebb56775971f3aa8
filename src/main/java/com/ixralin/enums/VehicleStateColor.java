/*
 * Maps integer state codes to marker drawables and builds tinted or composed marker drawables from
 * resources. getColorDrawableByStateCode throws when no constant matches.
 * getMarkerDrawableByHexColor tints one layer of a layer-list marker with a parsed color.
 * getPersonMapItemDrawable stacks two drawables and renders them into a bitmap whose size comes
 * from the screen density.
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

public enum VehicleStateColor {
    FIRST_STATE(-1, R.drawable.marker_5),
    SECOND_STATE(0, R.drawable.marker_1),
    THIRD_STATE(1, R.drawable.marker_2),
    FOURHT_STATE(2, R.drawable.marker_3),
    FIFTH_STATE(3, R.drawable.marker_4),
    SIXTH_STATE(6, R.drawable.marker_6),
    SEVENTH_STATE(4, R.drawable.marker_gsm_disconnected);

    private int stateCode;
    private int markerImage;

    VehicleStateColor(int stateCode, int markerImage){
        this.stateCode = stateCode;
        this.markerImage = markerImage;
    }

    public int getStateCode() {
        return stateCode;
    }

    public int getMarkerImage(){ return this.markerImage; }

    /**
     * @param stateCode - A specific stateCode
     * @return Int value of the color drawable/{@see R.drawable}
     * @throws EnumConstantNotPresentException - Thrown when there is no appropriate coloDrawable that
     * represents the entered stateCode
     */
    public static int getColorDrawableByStateCode(int stateCode) throws EnumConstantNotPresentException{


        // Linear scan on stateCode, which is not in declaration order; an unmatched code such as 5
        // reaches the throw below.
        for(int i = 0; i < values().length; i++){
            if(values()[i].stateCode == stateCode){
                return values()[i].markerImage;
            }
        }

        throw new EnumConstantNotPresentException(VehicleStateColor.class, "There is no message state with such stateCode!");
    }

    /**
     * Needs R.drawable.marker_state to inflate to a LayerDrawable holding a layer with id
     * state_color_field; Color.parseColor throws IllegalArgumentException for an unparseable
     * hexColor.
     */
    public static Drawable getMarkerDrawableByHexColor(Context context, String hexColor){
        Timber.i( hexColor);
        // mutate() gives this drawable its own state, so the color filter does not tint other
        // users of the same resource.
        LayerDrawable markerDrawable = (LayerDrawable)
                context.getResources().getDrawable(R.drawable.marker_state).mutate();
        // SRC_ATOP paints the color only over the layer's existing pixels, keeping its transparent
        // areas transparent.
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
        // Width is 0.9 times densityDpi, truncated: at 480 dpi this gives 432 px.
        int wp = (int) (0.9f * metrics.densityDpi);

        int markerWidth = wp;
        // Keeps a 153:136 width-to-height ratio with integer division; 432 px wide gives 432 * 136
        // / 153 = 384 px high.
        int markerHeight = markerWidth * 136 / 153;

        LayerDrawable mapDrawable =  new LayerDrawable(layers);
        int padding = 10;
        // Insets only layer 1, the marker, by 10 px on each side, so it is drawn inside the person
        // layer's full bounds.
        mapDrawable.setLayerInset(1, padding, padding, padding, padding);

        Bitmap image = Bitmap.createBitmap(
                markerWidth,
                markerHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        // Bounds must be set before draw, or the layers have no area to render into on the canvas.
        mapDrawable.setBounds(0, 0,
                markerWidth, markerHeight);
        mapDrawable.draw(canvas);

        BitmapDrawable result = new BitmapDrawable(context.getResources(),
                image);
        // Sets bounds to the bitmap size so the returned drawable can be drawn without the caller
        // sizing it.
        result.setBounds(0, 0,
                markerWidth, markerHeight);
        return result;
    }
}
