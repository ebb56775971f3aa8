/*
 * Despite its name, this TextView loads Nunito-Regular from the assets, not a heavy face. The
 * layout editor preview is skipped.
 */
package com.ixralin.common.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in the app's font (the layouts' headings).
 */
public class CustomTextViewAvenirHeavy extends TextView {

  public CustomTextViewAvenirHeavy(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Nunito-Regular.ttf"));
    }
  }
}
