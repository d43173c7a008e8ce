package com.lordemex.garderobe.view.colorpicker;

import android.graphics.Color;

import java.util.Locale;

/**
 * Colour text helpers of the colour picker.
 */
public class Utils {

    /**
     * The colour's red, green and blue as six hex digits, e.g. 0xFF93484B gives "93484b".
     */
    public static String convertToRGB(int color) {
        return String.format(Locale.ROOT, "%02x%02x%02x", Color.red(color), Color.green(color), Color.blue(color));
    }
}
