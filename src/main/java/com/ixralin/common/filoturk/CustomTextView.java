package com.ixralin.common.filoturk;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView in the app's Nunito font.
 */
public class CustomTextView extends TextView {

  public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  public CustomTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public CustomTextView(Context context) {
    super(context);
    init();
  }

  private void init() {
    // Styling runs only at runtime; the layout editor preview shows a plain TextView.
    if (!isInEditMode()) {
      Typeface myNunitoRegularTypeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/Nunito-Regular.ttf");
      setTypeface(myNunitoRegularTypeFace);
    }
  }
}
