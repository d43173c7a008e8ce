/*
 * Gates a feature behind a VIP check against the locally stored user, and starts WeChat or QQ
 * login. checkVip reads the stored UserBean and the number of DBSingleUtil records. It then calls
 * the listener, shows a VIP dialog or opens the login screen. The private login method fetches the
 * user from the server and replaces the locally stored copy.
 */
package com.lordemex.garderobe.utils;

import android.app.Activity;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lordemex.garderobe.activity.BaseActivity;
import com.lordemex.garderobe.activity.LoginActivity;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.UserBean;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.greendao.util.DBUserUtil;
import com.lordemex.garderobe.listener.ResultListener;
import com.lordemex.garderobe.network.HttpManager;
import com.lordemex.garderobe.network.listener.HttpListener;
import com.lordemex.garderobe.network.parser.ResultData;
import com.lordemex.garderobe.wxapi.QQLoginView;

import okhttp3.Request;

public class CheckVipUtil {


    public CheckVipUtil() {


    }
    public static void checkVip(ResultListener listener, Activity activity) {
        UserBean userBean = DBUserUtil.queryUser();
        if(userBean != null && !StringUtils.isEmpty(userBean.getUser_id())) {
            // vip_time is parsed with pattern1. If it fails to parse, getStringToDate returns the
            // current time, which the check below treats as already expired.
            long endVipTime = DateUtil.getStringToDate(userBean.getVip_time(), DateUtil.pattern1);
            // 非"2"状态且已用满30次，且不在有效VIP期内时拦截
            if (!"2".equals(userBean.getVip_status()) && DBSingleUtil.queryAll().size() >= 30
                    && (!"1".equals(userBean.getVip_status()) || endVipTime <= System.currentTimeMillis())
            ) {
                String msg = "";
                // Only a status "1" user whose end time has passed gets the expiry text. Any other
                // blocked user, such as status "0" with 30 records, gets the free-uses text.
                if ("1".equals(userBean.getVip_status()) && endVipTime < System.currentTimeMillis()) {
                    msg = "您的VIP会员权益已过期，如继续使用请前往会员权益页面开通VIP！";
                } else {
                    msg = "您的免费使用次数已用完，如继续使用请前往会员权益页面开通VIP！";
                }
                // The open dialog is closed before the VIP prompt is shown, and the listener is
                // not called on this path.
                DialogUtil.clsoeDialog();
                DialogUtil.showVipStatus(activity, msg);
                return;
            } else {
                // Passing "1" tells the caller it may proceed.
                listener.onResultLisener("1");
            }
        }else {
            // With no stored user or an empty user id, the login screen opens and the listener is
            // never called.
            IntentUtils.startActivity(activity, LoginActivity.class);
            DialogUtil.clsoeDialog();
        }

    }



    private void login() {
        // No request is sent while the WARDROBE_TAG preference is empty.
        if (StringUtils.isEmpty(PrefManager.getPrefString(Config.WARDROBE_TAG, ""))) {
            return;
        }
        HttpManager.getInstance().login(new HttpListener() {
            @Override
            public void onSuccess(ResultData result, int mothod) {
                try {
                    if (result != null && !StringUtils.isEmpty(result.getDataStr())) {
                        LogUtil.d("chb123", "--login-result-" + result.getDataStr());
                        UserBean userBean = new Gson().fromJson(result.getDataStr(), UserBean.class);
                        if(userBean != null){
                            // Old user data is deleted before the insert, so the fresh server copy
                            // replaces it.
                            DBUserUtil.deleteData();
                            DBUserUtil.insertData(userBean);
                        }
                    }
                } catch (Exception e) {
                    // Parse and database errors are logged and swallowed, so the caller sees no
                    // failure.
                    LogUtil.d("chb_http", "-login--welcome--" + e.toString());
                    e.printStackTrace();
                }
            }

            // A failed request leaves the stored user unchanged.
            @Override
            public void onFailure(int code, Request request, int mothod) {
            }
        });
    }

public static void wxLogin(Activity activity,String type){
    // Type "1" selects WeChat; any other value, including null, goes to QQ.
    if("1".equals(type)){
        IWXAPI wxapi = WXAPIFactory.createWXAPI(activity,Config.WX_APPID,true);
        // The app id is registered with the SDK before any request is sent through it.
        wxapi.registerApp(Config.WX_APPID);
        if(wxapi.isWXAppInstalled()) {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test_neng";
            wxapi.sendReq(req);
        }else
            ToastUtil.showShort("未安装微信，无法登陆");
    }else {
        // The activity must be a BaseActivity, or this cast throws ClassCastException.
        QQLoginView.instance().login((BaseActivity) activity);
    }

}
}
