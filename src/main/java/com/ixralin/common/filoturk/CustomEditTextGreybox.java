/*
 * An EditText set up like the green-border field, but with the grey background drawable and no
 * fixed height, so its height comes from the layout. Every constructor calls init after the
 * superclass reads the XML attributes, so the typeface, gravity, background, IME option and input
 * type set here override those in the layout.
 */
package com.ixralin.common.filoturk;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ixralin.R;

public class CustomEditTextGreybox extends EditText {
  
  public CustomEditTextGreybox(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  public CustomEditTextGreybox(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public CustomEditTextGreybox(Context context) {
    super(context);
    init();
  }

  private void init() {
    // Skipped in the layout editor preview, so the asset font is not loaded there.
    if (!isInEditMode()) {
      // A new Typeface is created from the asset each time one of these views is constructed.
      Typeface myNunitoRegularTypeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/Nunito-Regular.ttf");
      setTypeface(myNunitoRegularTypeFace);
      setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
      this.setBackgroundResource(R.drawable.edittextbackgroundgrey);
      this.setImeOptions(EditorInfo.IME_ACTION_DONE);
      this.setInputType(4080);
    }
  }
}
