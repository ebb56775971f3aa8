package com.ixralin.views;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

/**
 * Watches a screen's root layout and reports when the on-screen keyboard comes up or goes away.
 * The keyboard counts as shown while it covers more than 15% of the root view's height
 * (the visible part of the window shrinks by the keyboard's height). Only changes are reported,
 * on the main thread, to the callback set last.
 */
public class SoftKeyboard {

    private static final float KEYBOARD_MIN_SHARE = 0.15f;

    private final RelativeLayout layout;
    private final InputMethodManager im;
    private final Rect visibleFrame = new Rect();
    private SoftKeyboardChanged callback;
    private boolean isKeyboardShow;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            View root = layout.getRootView();
            int rootHeight = root.getHeight();
            if (rootHeight == 0) {
                return;
            }
            layout.getWindowVisibleDisplayFrame(visibleFrame);
            int covered = rootHeight - visibleFrame.bottom;
            boolean shown = covered > rootHeight * KEYBOARD_MIN_SHARE;
            if (shown != isKeyboardShow) {
                isKeyboardShow = shown;
                if (callback != null) {
                    if (shown) {
                        callback.onSoftKeyboardShow();
                    } else {
                        callback.onSoftKeyboardHide();
                    }
                }
            }
        }
    };

    public SoftKeyboard(RelativeLayout layout, InputMethodManager im) {
        this.layout = layout;
        this.im = im;
        layout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Brings the keyboard up for the view that has the focus in the layout (the search field the
     * user just tapped), unless it is already up.
     */
    public void openSoftKeyboard() {
        if (isKeyboardShow) {
            return;
        }
        View focused = layout.findFocus();
        im.showSoftInput(focused != null ? focused : layout, InputMethodManager.SHOW_IMPLICIT);
    }

    public void setSoftKeyboardCallback(SoftKeyboardChanged callback) {
        this.callback = callback;
    }

    /**
     * Stops watching the layout; call it when the screen is destroyed.
     */
    public void unRegisterSoftKeyboardCallback() {
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        callback = null;
    }

    public interface SoftKeyboardChanged {
        void onSoftKeyboardHide();

        void onSoftKeyboardShow();
    }
}
