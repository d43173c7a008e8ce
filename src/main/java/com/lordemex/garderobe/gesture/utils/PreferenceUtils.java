/*
 * Reads and writes booleans and strings in the private preferences file "gesture", fetched through
 * GApp.instance() on every call. Writes use commit, so they reach storage before the call returns.
 */
package com.lordemex.garderobe.gesture.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lordemex.garderobe.constant.GApp;

/**
 * The gesture lock's settings: whether the lock is on ("isgesturelock_key") and its pattern.
 */
public class PreferenceUtils {

    private static SharedPreferences prefs() {
        // Fetched anew on each call instead of cached; the platform hands back the same instance
        // for a given file name.
        return GApp.instance().getSharedPreferences("gesture", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void commitBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).commit();
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void commitString(String key, String value) {
        prefs().edit().putString(key, value).commit();
    }
}
