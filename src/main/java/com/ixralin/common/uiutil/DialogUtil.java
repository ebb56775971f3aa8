/*
 * Shows a long Toast with the given text on the given context.
 */
package com.ixralin.common.uiutil;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages shown over any screen.
 */
public final class DialogUtil {

    /**
     * Private, so the class is only used through its static method.
     */
    private DialogUtil() {
    }

    public static void showToastLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
