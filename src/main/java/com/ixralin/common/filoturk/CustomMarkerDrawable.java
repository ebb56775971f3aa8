/*
 * Wraps a source drawable in a RotateDrawable, so the image can be drawn at whatever rotation is
 * set on the wrapper. Drawing is left entirely to RotateDrawable.
 */
package com.ixralin.common.filoturk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RotateDrawable;

public class CustomMarkerDrawable extends RotateDrawable {
  Context mContext;
  Drawable mSource;

  public CustomMarkerDrawable(Context context, Drawable source) {
    this.mContext = context;
    this.mSource = source;
    // The wrapper's rotation and level settings apply to this inner drawable; mSource only keeps a
    // reference to it.
    setDrawable(source);
  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
  }
}
