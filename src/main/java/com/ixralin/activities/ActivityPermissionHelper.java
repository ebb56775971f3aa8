/*
 * Hands a runtime permission request straight to the given BaseActivity, whose
 * onRequestPermissionsResult later receives the answer.
 */
package com.ixralin.activities;

public final class ActivityPermissionHelper {
    private ActivityPermissionHelper() {
    }

    public static void requestPermissions(BaseActivity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
