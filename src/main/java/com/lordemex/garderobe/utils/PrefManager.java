/*
 * Wraps the default SharedPreferences of the application context, fetched again on every call. A
 * read returns the given default when the key is absent. A write uses apply, so it is stored in
 * the background with no failure reported, while a read right after already sees the new value.
 */
package com.lordemex.garderobe.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lordemex.garderobe.constant.GApp;

/**
 * The app's settings (current user, current wardrobe, flags), in the default shared preferences.
 */
public class PrefManager {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(GApp.instance());
    }

    public static String getPrefString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void setPrefString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getPrefBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void setPrefBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static long getPrefLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void setPrefLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
