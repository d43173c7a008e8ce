/*
 * Splash screen that gates entry to the app. On first launch the agreement dialog runs, and
 * initData waits for its callback; otherwise initData runs at once. initData starts an async login
 * when a user id is stored but the local user lacks one, seeds the sort table from bundled JSON
 * when it is empty, and posts message 100 to mHandler, 3 s later after seeding or 1 s later
 * otherwise. The handler calls setBtn_jump, which clears the agreement flag, opens the lock screen
 * or MainActivity, and finishes.
 */
package com.lordemex.garderobe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.gesture.GestureLockActivity;
import com.lordemex.garderobe.gesture.utils.PreferenceUtils;
import com.lordemex.garderobe.greendao.bean.SortDataBean;
import com.lordemex.garderobe.greendao.bean.UserBean;
import com.lordemex.garderobe.greendao.util.DBUserUtil;
import com.lordemex.garderobe.greendao.util.DBUtil;
import com.lordemex.garderobe.listener.ResultListener;
import com.lordemex.garderobe.network.HttpManager;
import com.lordemex.garderobe.network.listener.HttpListener;
import com.lordemex.garderobe.network.parser.ResultData;
import com.lordemex.garderobe.response.APPDataInfo;
import com.lordemex.garderobe.response.SortBean;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.LogUtil;
import com.lordemex.garderobe.utils.PrefManager;
import com.lordemex.garderobe.utils.StringUtils;

import okhttp3.Request;

public class WelcomeActivity extends BaseActivity {
    private Context context;
    /**
     * Only message 100, posted by initData, is handled; it triggers navigation once the splash
     * delay has passed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    setBtn_jump();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        setContentView(com.lordemex.garderobe.R.layout.activity_welcome);
        initView();
        // The flag defaults to true and is cleared only in setBtn_jump, so the dialog comes back
        // on every launch until navigation has happened once.
        if (PrefManager.getPrefBoolean("agreement", true)) {
            DialogUtil.showAgreementTips(this, new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    initData();

                }
            });
        } else {
            initData();
        }

    }

    @Override
    protected void onDestroy() {
        // Drops the pending message 100 so setBtn_jump cannot start another screen after this
        // activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void initView() {
        context = this;
    }

    @Override
    public void initData() {
        // login runs asynchronously and does not hold back navigation; the delayed message below
        // is posted whether or not it has finished.
        login();
        if (DBUtil.isSortEmpty()) {
            Gson gson = new Gson();
            try {
                if (StringUtils.isEmpty(PrefManager.getPrefString(Config.WARDROBE_TAG, ""))) {
                    PrefManager.setPrefString(Config.WARDROBE_TAG, "我的衣橱");
                }
                // If parsing throws, nothing is inserted and the table stays empty, so the next
                // launch takes this seeding path again.
                SortBean dashboardBean = gson.fromJson(APPDataInfo.test, SortBean.class);
                if (dashboardBean != null && dashboardBean.getSorts() != null) {
                    for (SortDataBean sortdata : dashboardBean.getSorts()) {
                        DBUtil.insertData(sortdata);
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            if (!StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_ID, ""))) {
                APPDataInfo.getAllData();
            }
            // The seeding path waits 3 s instead of 1 s.
            mHandler.sendEmptyMessageDelayed(100, 3 * 1000);
        } else {
            mHandler.sendEmptyMessageDelayed(100, 1 * 1000);
        }
    }

    private void login() {
        // Returns early when no user id is stored, or when the local user record already carries a
        // user id, so the request goes out only when an id is stored but the local record lacks
        // it.
        if (StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_ID, "")) || (getUser_2() != null && !StringUtils.isEmpty(getUser_2().getUser_id()))) {
            return;
        }
        HttpManager.getInstance().login(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultBean, int id) {
                try {
                    if (resultBean != null && !StringUtils.isEmpty(resultBean.getDataStr())) {
                        LogUtil.d("chb123","--login-result-"+resultBean.getDataStr());
                        Gson gson = new Gson();
                        UserBean userBean = gson.fromJson(resultBean.getDataStr(), UserBean.class);
                        if (userBean != null) {
                            // Existing user data is deleted before the parsed user is inserted.
                            DBUserUtil.deleteData();
                            DBUserUtil.insertData(userBean);
                        }
                    }
                } catch (Exception e) {
                    LogUtil.d("chb_http", "-login--welcome--" + e.toString());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, Request request, int id) {

            }
        });
    }

    private void setBtn_jump() {
        PrefManager.setPrefBoolean("agreement", false);
        boolean isfinger = PreferenceUtils.getBoolean("fingerprint_key", false);//指纹判断
        boolean isgesture = PreferenceUtils.getBoolean("isgesturelock_key", false);//手势判断
        // Either lock option routes through GestureLockActivity with type "login"; with neither
        // enabled, MainActivity opens directly.
        if (isfinger || isgesture) {

            Intent intent = new Intent(mContext, GestureLockActivity.class);
            intent.putExtra("type", "login");
            startActivity(intent);
        } else {
            startActivity(new Intent(context, MainActivity.class));
        }
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();

    }
}
