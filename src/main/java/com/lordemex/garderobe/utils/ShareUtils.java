/*
 * Each public method tries one target app and, when that app cannot take the text, shows a long
 * toast asking the user to install it.
 */
package com.lordemex.garderobe.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * Shares a text through the WeChat or QQ app (the system's send intent, aimed at that app).
 */
public class ShareUtils {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    public static void wechatShareTxt(Context context, String text) {
        if (!shareTxt(context, WECHAT_PACKAGE, text)) {
            ToastUtil.showLong("请安装微信客户端");
        }
    }

    public static void qqShareTxt(Context context, String text) {
        if (!shareTxt(context, QQ_PACKAGE, text)) {
            ToastUtil.showLong("请安装QQ客户端");
        }
    }

    private static boolean shareTxt(Context context, String packageName, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // setPackage limits the send to that one app, so no chooser appears. When the app is not
        // installed nothing resolves the intent and startActivity throws.
        intent.setPackage(packageName);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
