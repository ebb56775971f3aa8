/*
 * An EditText styled like the other custom fields, with the asset font, left and vertically
 * centred gravity, the line background drawable, a Done key and input type 4080. It also strokes a
 * horizontal line one pixel below the baseline of its first text line, before the text is drawn.
 * Only the Context and AttributeSet constructor exists. The Paint and Rect are made once and
 * reused on every draw.
 */
package com.ixralin.common.filoturk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ixralin.R;

public class MyCustomEditText extends EditText {
  private Rect mRect;
  private Paint mPaint;


  public MyCustomEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Reused in onDraw, so drawing allocates no new objects per frame.
    mRect = new Rect();
    mPaint = new Paint();
    mPaint.setStyle(Paint.Style.STROKE);
    mPaint.setColor(Color.parseColor("#00000000")); //Line color code
    init();
  }

  private void init() {
    if (!isInEditMode()) {
      Typeface myNunitoRegularTypeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/Nunito-Regular.ttf");
      setTypeface(myNunitoRegularTypeFace);
      setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
      this.setBackgroundResource(R.drawable.horizantalline);
      this.setImeOptions(EditorInfo.IME_ACTION_DONE);
      this.setInputType(4080);
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int count = getHeight() / getLineHeight();
    if (getLineCount() > count)
    count = getLineCount();
    Rect r = mRect;
    Paint paint = mPaint;
    // Draw a line just below the first text line
    int baseline = getLineBounds(0, r);
    canvas.drawLine(r.left, baseline + 1, r.right, baseline + 1, paint);
    getLineHeight();
    // The superclass draws after the line, so the text and cursor appear on top of it.
    super.onDraw(canvas);
  }
}
