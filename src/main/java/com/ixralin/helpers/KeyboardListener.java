package com.ixralin.helpers;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

// A utility for listening to the keyboard appearing and disappearing
public class KeyboardListener {

    // Logging
    private static final String TAG="KeyboardListener";

    // Current displayed state of keyboard.
    private boolean keyboardVisible;

    // Delegate the KeyboardListener notifies when the keyboards visibility changes.
    private KeyboardListenerDelegate mKeyboardListenerDelegate;
    public void setKeyboardListenerDelegate(KeyboardListenerDelegate delegate) {
        mKeyboardListenerDelegate = delegate;
    }
    public KeyboardListenerDelegate getKeyboardListenerDelegate(){
        return mKeyboardListenerDelegate;
    }
    /**
     * This stops the notifications, but the layout listener keeps tracking the keyboard state.
     */
    public void clearKeyboardListenerDelegate() {
        setKeyboardListenerDelegate(null);
    }

    // Observer for device layout change
    public KeyboardListener (View parentView) {
        parentView.getViewTreeObserver().addOnGlobalLayoutListener (
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Compare the visible window frame with the root view height; a large difference means the keyboard is up.
                        Rect r = new Rect ();
                        parentView.getWindowVisibleDisplayFrame (r);
                        // Differences above 500 px count as shown. For example, a root of 2000 and
                        // a frame of 1300 gives 700, so the keyboard counts as shown.
                        if (parentView.getRootView ().getHeight () - (r.bottom - r.top) > 500) {
                            onKeyboardShown ();
                        } else onKeyboardHidden ();
                    }
                }
        );
    }


    // When keyboard is shown.
    private void onKeyboardShown () {
        // Layout passes fire often, so the old state is kept to notify only on a change from
        // hidden to shown.
        boolean showing = keyboardVisible;
        // The state is updated even with no delegate, so a delegate set later only hears the next
        // change.
        keyboardVisible = true;
        if (mKeyboardListenerDelegate != null) {
            if (true != showing) mKeyboardListenerDelegate.onKeyboardShown();
            else Log.d (TAG, "No change in keyboard");
        }
    }


    // When keyboard is hidden.
    private void onKeyboardHidden () {
        boolean showing = keyboardVisible;
        keyboardVisible = false;
        if (mKeyboardListenerDelegate != null) {
            if (showing) mKeyboardListenerDelegate.onKeyboardHidden();
            else Log.d(TAG, "No change in keyboard");
        }
    }


    // Delegate to handle keyboard showing and hiding.
    public interface KeyboardListenerDelegate {
        // Upon appearance of keyboard.
        abstract void onKeyboardShown ();
        // Upon disappearance of keyboard.
        abstract void onKeyboardHidden ();
    }

}
