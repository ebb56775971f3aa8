package com.ixralin.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A Spinner that also reports a selection when the item already selected is picked again (a plain
 * Spinner stays silent then). The map's time filter needs it: picking "custom" a second time must
 * open the filter screen again.
 */
public class NDSpinner extends AppCompatSpinner {

    public NDSpinner(Context context) {
        super(context);
    }

    public NDSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NDSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelection(int position) {
        if (position == getSelectedItemPosition()) {
            notifySameItemSelected(position);
        } else {
            super.setSelection(position);
        }
    }

    @Override
    public void setSelection(int position, boolean animate) {
        if (position == getSelectedItemPosition()) {
            notifySameItemSelected(position);
        } else {
            super.setSelection(position, animate);
        }
    }

    /**
     * Picking the item already selected changes nothing in the Spinner, which therefore stays
     * silent; the pick is passed on to the listener here instead.
     */
    private void notifySameItemSelected(int position) {
        OnItemSelectedListener listener = getOnItemSelectedListener();
        if (listener != null) {
            listener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }
}
