package com.ixralin.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixralin.R;

/**
 * The indentation at the start of a multi-level list row: one slot per level, each with a thin
 * vertical beam, so a fleet (level 0) starts at the edge, its groups one slot in and their vehicles
 * two slots in. setLevel is called for every bound row, recycled rows included.
 */
public class LevelBeamView extends View {

    private static final float SLOT_WIDTH_DP = 16f;
    private static final float BEAM_WIDTH_DP = 2f;

    private final Paint mBeamPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mSlotWidth;
    private final float mBeamWidth;
    private int mLevel;

    public LevelBeamView(Context context) {
        this(context, null);
    }

    public LevelBeamView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelBeamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mSlotWidth = SLOT_WIDTH_DP * density;
        mBeamWidth = BEAM_WIDTH_DP * density;
        mBeamPaint.setStyle(Paint.Style.FILL);
        mBeamPaint.setColor(ContextCompat.getColor(context, R.color.level_beam));
    }

    public void setLevel(int level) {
        if (level != mLevel) {
            mLevel = level;
            requestLayout();
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.round(mLevel * mSlotWidth) + getPaddingLeft() + getPaddingRight();
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        for (int i = 0; i < mLevel; i++) {
            float left = getPaddingLeft() + i * mSlotWidth + (mSlotWidth - mBeamWidth) / 2f;
            canvas.drawRect(left, top, left + mBeamWidth, bottom, mBeamPaint);
        }
    }
}
