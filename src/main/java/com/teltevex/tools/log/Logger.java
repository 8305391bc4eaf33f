/*
 * Thin wrapper that sends app messages to Logcat at debug level.
 */
package com.teltevex.tools.log;

import android.util.Log;

/**
 * The app's debug log.
 */
public class Logger {

    public static void c(String tag, String msg) {
        Log.d(tag, msg);
    }
}
