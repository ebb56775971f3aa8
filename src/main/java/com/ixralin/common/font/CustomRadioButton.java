/*
 * A RadioButton set to Nunito-Regular from the assets, whose file must exist, except in the layout
 * editor preview.
 */
package com.ixralin.common.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * A RadioButton in the app's font.
 */
public class CustomRadioButton extends RadioButton {

  public CustomRadioButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Nunito-Regular.ttf"));
    }
  }
}
