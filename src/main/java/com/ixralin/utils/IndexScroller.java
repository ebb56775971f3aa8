/*
 * The owning list passes in its size through onSizeChanged and its adapter through setAdapter, and
 * it forwards its drawing and touches. The sections are spread evenly over the list's height, so
 * draw and scrollTo use the same slot height: list height divided by section count. A touch that
 * goes down in the rightmost column captures the moves that follow, until up or cancel, even when
 * they leave the column.
 */
package com.ixralin.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

/**
 * The letter column of an IndexableListView: draws the sections of the list's SectionIndexer
 * adapter down the right edge, and a touch on a letter scrolls the list to that section's first
 * row.
 */
public class IndexScroller {

    /**
     * This is converted to pixels in the constructor and sets both where the letters are centred
     * and how far from the right edge a touch counts.
     */
    private static final float WIDTH_DP = 24;

    private final ListView mListView;
    private final float mWidth;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SectionIndexer mIndexer;
    /**
     * It starts empty, so draw and touch do nothing until an adapter with sections is set.
     */
    private String[] mSections = new String[0];
    private int mListWidth;
    private int mListHeight;
    /**
     * This stays true from a down in the column until up or cancel, which lets later moves keep
     * scrolling wherever they go.
     */
    private boolean mTouching;

    public IndexScroller(Context context, ListView listView) {
        mListView = listView;
        float density = context.getResources().getDisplayMetrics().density;
        mWidth = WIDTH_DP * density;
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // The size is 12sp, so it follows the user's font scale through scaledDensity.
        mPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** Takes the sections of a SectionIndexer adapter (other adapters leave the column empty). */
    public void setAdapter(Adapter adapter) {
        if (adapter instanceof SectionIndexer) {
            mIndexer = (SectionIndexer) adapter;
            Object[] sections = mIndexer.getSections();
            // The labels are copied once; the adapter's sections are read again only on the next
            // setAdapter.
            mSections = new String[sections.length];
            for (int i = 0; i < sections.length; i++) {
                mSections[i] = String.valueOf(sections[i]);
            }
        } else {
            mIndexer = null;
            mSections = new String[0];
        }
        mListView.invalidate();
    }

    public void onSizeChanged(int w, int h) {
        mListWidth = w;
        mListHeight = h;
    }

    public void draw(Canvas canvas) {
        if (mSections.length == 0 || mListHeight == 0) {
            return;
        }
        // For example, a 600px list with 26 sections gives a step of about 23.08, so letter i is
        // centred at 23.08 * i + 11.54.
        float step = (float) mListHeight / mSections.length;
        float x = mListWidth - mWidth / 2;
        for (int i = 0; i < mSections.length; i++) {
            // Ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down and centres the glyph on its slot's middle.
            canvas.drawText(mSections[i], x, step * i + step / 2 - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
    }

    /** Handles a touch on the letter column; returns false for touches elsewhere in the list. */
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // For example, a 1080px-wide list at density 3 has a 72px column, so only a down
                // at x of 1008 or more is taken.
                if (mSections.length == 0 || ev.getX() < mListWidth - mWidth) {
                    return false;
                }
                mTouching = true;
                scrollTo(ev.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mTouching) {
                    scrollTo(ev.getY());
                }
                return mTouching;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean was = mTouching;
                mTouching = false;
                // This reports whether the gesture was captured, so the up that ends a column drag
                // is consumed too.
                return was;
            default:
                return mTouching;
        }
    }

    private void scrollTo(float y) {
        // For example, y = 300 in a 600px list with 26 sections gives section 13; the clamp keeps
        // drags above or below the list within 0 to 25.
        int section = (int) (y * mSections.length / mListHeight);
        section = Math.max(0, Math.min(mSections.length - 1, section));
        mListView.setSelection(mIndexer.getPositionForSection(section));
    }
}
