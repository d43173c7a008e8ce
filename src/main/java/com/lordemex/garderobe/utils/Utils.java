/*
 * Reads the version name and code of the running package from the package manager. If the lookup
 * fails, it falls back to the build's own constants.
 */
package com.lordemex.garderobe.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.lordemex.garderobe.BuildConfig;

/**
 * The app's version and channel, as the requests report them.
 */
public class Utils {

    public static String getBaseAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return BuildConfig.VERSION_NAME;
        }
    }

    /**
     * This int versionCode is deprecated on newer platforms, which replace it with a long code.
     */
    @SuppressWarnings("deprecation")
    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return BuildConfig.VERSION_CODE;
        }
    }

    /** The build's channel is its flavor. */
    public static String getVersionChannel(Context context) {
        // The context is not used, since the channel is fixed when the app is built.
        return BuildConfig.FLAVOR;
    }
}
