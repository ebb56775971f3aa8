/*
 * Applies the same setup as the class of this name in the filoturk package: the asset Nunito font,
 * left and vertically centred gravity, a height of 60 pixels, the green background, a Done key and
 * input type 4080. Every constructor applies these after the XML attributes. Which of the two
 * classes a layout or import gets depends on the package it names.
 */
package com.ixralin.common.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ixralin.R;

public class CustomEditTextGreenBorder extends EditText {

  public CustomEditTextGreenBorder(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  public CustomEditTextGreenBorder(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public CustomEditTextGreenBorder(Context context) {
    super(context);
    init();
  }

  private void init() {
    // Runs only outside the layout editor; the preview keeps the default EditText look.
    if (!isInEditMode()) {
      Typeface myNunitoRegularTypeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/Nunito-Regular.ttf");
      setTypeface(myNunitoRegularTypeFace);
      setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
      setHeight(60);
      setBackgroundResource(R.drawable.edittextbackgroundgreen);
      setImeOptions(EditorInfo.IME_ACTION_DONE);
      setInputType(4080);
    }
  }

}
