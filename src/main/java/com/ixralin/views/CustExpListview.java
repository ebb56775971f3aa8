package com.ixralin.views;

import android.content.Context;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView nested as a child row of another one: it measures as tall as all its
 * shown rows, so the outer list shows it whole instead of a one-row window.
 */
public class CustExpListview extends ExpandableListView {

    public CustExpListview(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
