package com.lordemex.garderobe.utils.notify;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class SettingsCompat {

    /** Whether the app may draw over other apps; before Android 6 it always may. */
    public static boolean canDrawOverlays(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
}
