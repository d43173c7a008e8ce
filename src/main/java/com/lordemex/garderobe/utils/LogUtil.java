/*
 * Wraps android.util.Log for debug, info and error lines, dropping them when the build flag is
 * off. The caller still builds the message either way.
 */
package com.lordemex.garderobe.utils;

import android.util.Log;

import com.lordemex.garderobe.BuildConfig;

/**
 * Log output, written only when BuildConfig.LOG_DEBUG is on.
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        if (BuildConfig.LOG_DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (BuildConfig.LOG_DEBUG) {
            Log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (BuildConfig.LOG_DEBUG) {
            Log.e(tag, msg);
        }
    }
}
