/*
 * An EditText that, outside the layout editor, sets up its own look and input: the Nunito Regular
 * font from assets, left and vertically centred text, a fixed height, the green background
 * drawable, a Done action key and input type 4080. Every constructor calls init after the
 * superclass has read the XML attributes, so these settings replace matching attributes given in a
 * layout.
 */
package com.ixralin.common.filoturk;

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
    // In the layout editor preview the whole block is skipped, so the preview shows a plain
    // EditText without the asset font or background.
    if (!isInEditMode()) {
      Typeface myNunitoRegularTypeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/Nunito-Regular.ttf");
      setTypeface(myNunitoRegularTypeFace);
      setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
      // setHeight takes pixels, so this height does not scale with screen density.
      this.setHeight(60);
      this.setBackgroundResource(R.drawable.edittextbackgroundgreen);
      this.setImeOptions(EditorInfo.IME_ACTION_DONE);
      this.setInputType(4080);
    }
  }
}
