/*
 * The list holds at most one IndexScroller, created when fast scroll is turned on and dropped when
 * it is turned off. While it exists, the list passes it the adapter, size, drawing and touches.
 * The scroller sees touches first, so it can consume the ones on its letter column.
 */
package com.ixralin.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ixralin.utils.IndexScroller;

/**
 * A ListView with an alphabetical fast-scroll column: with fast scroll enabled it shows the
 * sections of its SectionIndexer adapter through an IndexScroller (getScroller()).
 */
public class IndexableListView extends ListView {

    private IndexScroller mScroller;

    public IndexableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexScroller getScroller() {
        return mScroller;
    }

    @Override
    public void setFastScrollEnabled(boolean enabled) {
        if (enabled) {
            if (mScroller == null) {
                mScroller = new IndexScroller(getContext(), this);
                // A scroller created after layout or after setAdapter would otherwise miss the
                // size and adapter the list already has.
                mScroller.onSizeChanged(getWidth(), getHeight());
                mScroller.setAdapter(getAdapter());
            }
        } else {
            mScroller = null;
        }
        // This clears the will-not-draw flag so the overridden draw runs and the column appears or
        // disappears.
        setWillNotDraw(false);
        invalidate();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        if (mScroller != null) {
            mScroller.setAdapter(adapter);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mScroller != null) {
            mScroller.onSizeChanged(w, h);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (mScroller != null) {
            mScroller.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches the scroller consumes never reach the list, so dragging the column does not also
        // scroll the rows.
        if (mScroller != null && mScroller.onTouchEvent(ev)) {
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
