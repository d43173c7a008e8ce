/*
 * Reports connectivity through the application context's ConnectivityManager.
 */
package com.lordemex.garderobe.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lordemex.garderobe.constant.GApp;

public class NetUtil {

    /** True while a network is connected. */
    public static boolean getNetworkState() {
        ConnectivityManager cm = (ConnectivityManager) GApp.instance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no service there is no known network, so the answer is false.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network the info is null, which counts as offline; a network that is
        // still connecting also counts as offline.
        return info != null && info.isConnected();
    }
}
