/*
 * Stand-in for DBFlow 2.x's com.raizlabs.android.dbflow.StringUtils (the library is not served).
 * Only the two checks the app calls.
 */
package com.raizlabs.android.dbflow;

public class StringUtils {

    public static boolean isNullOrEmpty(String inString) {
        return inString == null || inString.isEmpty();
    }

    public static boolean isNotNullOrEmpty(String inString) {
        return !isNullOrEmpty(inString);
    }
}
