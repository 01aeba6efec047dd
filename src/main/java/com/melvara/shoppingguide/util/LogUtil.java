/*
 * Writes debug-level log lines under the fixed tag ShoppingGuide or under a tag the caller passes.
 */
package com.melvara.shoppingguide.util;

import android.util.Log;

/**
 * Debug log of the app.
 */
public class LogUtil {

    private static final String TAG = "ShoppingGuide";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
