/*
 * Stand-in for the QQ sign-in (the QQ Connect SDK), a sign-in service that is not rebuilt here:
 * login() only tells the user that QQ login is not available, and no result ever arrives.
 */
package com.lordemex.garderobe.wxapi;

import android.content.Intent;

import com.lordemex.garderobe.activity.BaseActivity;
import com.lordemex.garderobe.utils.ToastUtil;

public class QQLoginView {
    private static QQLoginView instance;

    public static synchronized QQLoginView instance() {
        if (instance == null) {
            instance = new QQLoginView();
        }
        return instance;
    }

    public void login(BaseActivity activity) {
        ToastUtil.showShort("QQ登录在此版本中不可用，请使用邮箱号登陆");
    }

    /**
     * Activity results are forwarded here by BaseActivity; without the QQ SDK there is nothing to
     * hand them to.
     */
    public void onResult(int requestCode, int resultCode, Intent data) {
    }
}
