/*
 * Writes error-level entries to the Android log, under one fixed tag or a tag the caller gives.
 */
package com.brarovik.client.log;

import android.util.Log;

/**
 * Error-level logging to android.util.Log.
 */
public class LogUtils {

    private static final String TAG = "brarovik";

    public static void e(String msg) {
        // String.valueOf writes a null message as "null" rather than passing null on to Log.e.
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
