/*
 * A lazily created, synchronized singleton that holds no state. Each click reads the setting and
 * the vibrator service again.
 */
package com.lordemex.garderobe.utils;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.lordemex.garderobe.constant.GApp;

/**
 * The short vibration of a tap. The setting "isclick" (SettingActivity's switch, on by default)
 * turns it off.
 */
public class VibratorUtil {
    private static final long CLICK_MILLIS = 30;
    private static VibratorUtil instance;

    public static synchronized VibratorUtil instance() {
        if (instance == null) {
            instance = new VibratorUtil();
        }
        return instance;
    }

    public void click() {
        // The setting is read on every tap, so a change takes effect on the next one.
        if (!PrefManager.getPrefBoolean("isclick", true)) {
            return;
        }
        Vibrator vibrator = (Vibrator) GApp.instance().getSystemService(Context.VIBRATOR_SERVICE);
        // On devices without vibrator hardware the method returns without doing anything.
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        // Android 8 and later take a VibrationEffect, while older versions use the millisecond
        // overload, both for 30 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(CLICK_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(CLICK_MILLIS);
        }
    }
}
