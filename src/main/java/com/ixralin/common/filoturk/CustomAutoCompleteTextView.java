/*
 * An AutoCompleteTextView that loads Nunito-Regular from the app assets when it is built, except
 * in the layout editor.
 */
package com.ixralin.common.filoturk;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

/**
 * An AutoCompleteTextView in the app's font (search fields).
 */
public class CustomAutoCompleteTextView extends AutoCompleteTextView {

  public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // isInEditMode is true in the layout preview, which skips loading the asset there.
    if (!isInEditMode()) {
      setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Nunito-Regular.ttf"));
    }
  }
}
