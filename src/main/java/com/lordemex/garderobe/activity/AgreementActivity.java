/*
 * Loads one legal text from the server and shows it as HTML in a WebView under a title picked from
 * the intent's "type" extra. onCreate sets the layout, then initView sets the title and the close
 * button, then initData starts the request. The reply is decoded and parsed as JSON, and the page
 * is filled only when its code is "1000". A failed request or a bad reply leaves the page empty.
 */
package com.lordemex.garderobe.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.network.HttpAddress;
import com.lordemex.garderobe.network.HttpManager;
import com.lordemex.garderobe.network.ServerSetting;
import com.lordemex.garderobe.network.listener.HttpListener;
import com.lordemex.garderobe.network.parser.ResultData;
import com.lordemex.garderobe.utils.BaseCodeUtil;
import com.lordemex.garderobe.utils.LogUtil;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.VibratorUtil;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * Shows a document from the server: extra "type" "1" (or none) the user agreement, "2" the privacy
 * policy, "3" the VIP agreement.
 */
public class AgreementActivity extends BaseActivity implements View.OnClickListener {
    LinearLayout cancel;
    WebView webView;
    TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        cancel.setOnClickListener(this);
        // A missing extra is null, and equals is called on the literal, so null falls through to
        // the user agreement title.
        String type = getIntent().getStringExtra("type");
        if ("2".equals(type)) {
            tv_title.setText("隐私政策");
        } else if ("3".equals(type)) {
            tv_title.setText("会员服务协议");
        } else {
            tv_title.setText("用户协议");
        }
    }

    @Override
    protected void initData() {
        // Only "2" picks the privacy address; every other value, including "3" and null, requests
        // HttpAddress.getAgreement.
        String url = "2".equals(getIntent().getStringExtra("type")) ? HttpAddress.getPrivacy : HttpAddress.getAgreement;
        HttpManager.getInstance().getAgreement(new HttpListener() {
            @Override
            public void onSuccess(final ResultData resultData, int id) {
                // The listener's thread is not assumed, so the view work is posted to the UI
                // thread, where WebView calls belong.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A null reply or an empty payload shows nothing.
                            if (resultData != null && !StringUtils.isEmpty(resultData.getDataStr())) {
                                String data = BaseCodeUtil.decode(resultData.getDataStr());
                                LogUtil.d(Config.LOG_CODE, "getAgreement:: " + data);
                                JSONObject jsonObject = new JSONObject(data);
                                // Any other code, or a missing key (its JSONException is caught
                                // below), leaves the WebView blank.
                                if ("1000".equals(jsonObject.getString("code"))) {
                                    // The "content" string is HTML text, loaded with a null base
                                    // URL.
                                    webView.loadDataWithBaseURL(null, jsonObject.getString("content"), "text/html", "utf-8", null);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(int code, Request request, int id) { }
        }, ServerSetting.url(url));
    }

    @Override
    public void onClick(View v) {
        // Vibrates as click feedback before the view id is checked.
        VibratorUtil.instance().click();
        if (R.id.cancel == v.getId()) {
            finish();
        }
    }
}
