package com.lordemex.garderobe.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.lordemex.garderobe.constant.GApp;

/**
 * Toasts from any thread (network callbacks call it too): off the main thread the toast is posted
 * to it.
 */
public class ToastUtil {

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(final String msg, final int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(GApp.instance(), msg, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(GApp.instance(), msg, duration).show();
                }
            });
        }
    }
}
