/*
 * Converts dp to pixels using the system display density, rounding to the nearest pixel: 3 dp at
 * density 2.75 gives 8.25 + 0.5 = 8.75, cut to 8.
 */
package com.lordemex.garderobe.utils;

import android.content.res.Resources;

public class DisplayUtil {

    public static int dp2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
