/*
 * Email login by verification code. getCode sends the trimmed email to the server and, when the
 * reply has code 0, disables the code button for a 60-second countdown. login refuses to run until
 * the agreement box, toggled by btn_select, is ticked; it then sends the email and code, parses
 * the reply into a UserBean, saves the user id in preferences, replaces the stored user record,
 * posts an event with code "1000" carrying the raw reply and closes the screen. initData turns the
 * two bracketed titles in the agreement sentence into coloured, tappable spans.
 */
package com.lordemex.garderobe.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.UserBean;
import com.lordemex.garderobe.greendao.util.DBUserUtil;
import com.lordemex.garderobe.listener.SpanClickable;
import com.lordemex.garderobe.network.HttpManager;
import com.lordemex.garderobe.network.listener.HttpListener;
import com.lordemex.garderobe.network.parser.ResultData;
import com.lordemex.garderobe.response.EventBusInfo;
import com.lordemex.garderobe.utils.LogUtil;
import com.lordemex.garderobe.utils.PrefManager;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.ToastUtil;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class EmailLoginActivity extends BaseActivity implements View.OnClickListener {
    private EditText etEmail, etCode;
    private TextView btnGetCode, btnLogin, tv_tips;
    /**
     * Bound to the main looper so the countdown thread can update the button through it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LinearLayout btn_select;
    private ImageView iv_icon;

    /**
     * Agreement state flipped by btn_select; login shows a toast and returns while it is false.
     */
    private boolean isSelcet = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email);
        initView();
        initData();
    }


    @Override
    protected void initView() {
        etEmail = findViewById(R.id.et_email);
        etCode = findViewById(R.id.et_code);
        btnGetCode = findViewById(R.id.btn_get_code);
        btnLogin = findViewById(R.id.btn_login);
        tv_tips = findViewById(R.id.tv_tips);
        iv_icon = findViewById(R.id.iv_icon);
        btn_select = (LinearLayout) findViewById(R.id.btn_select);
        btn_select.setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);

        // No input check happens before the request: an empty email field is sent as an empty
        // string.
        btnGetCode.setOnClickListener(v -> getCode());

        btnLogin.setOnClickListener(v -> login());

    }

    @Override
    public void initData() {
        String tips = "我已阅读并同意简衣橱《用户服务协议》和《隐私政策》的内容";
        SpannableString string = new SpannableString(tips);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#6173FA"));
        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#6173FA"));
        String text = "我已阅读并同意简衣橱《用户服务协议》和《隐私政策》的内容";
        // indexOf finds the first pair of brackets and lastIndexOf the second; adding 1 to the
        // closing index makes each span include its closing bracket.
        string.setSpan(span, text.indexOf("《"), text.indexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        string.setSpan(span2, text.lastIndexOf("《"), text.lastIndexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The clickable spans cover exactly the same ranges as the colour spans, so the coloured
        // text is what responds to taps.
        string.setSpan(new SpanClickable(this, "用户服务协议", ""), text.indexOf("《"), text.indexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        string.setSpan(new SpanClickable(this, "隐私政策", ""), text.lastIndexOf("《"), text.lastIndexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the clickable spans; the
        // highlight colour marks a span while it is pressed.
        tv_tips.setMovementMethod(LinkMovementMethod.getInstance());
        tv_tips.setHighlightColor(Color.parseColor("#36969696"));
        tv_tips.setText(string);
    }


    private void getCode() {
        String email = etEmail.getText().toString().trim();
        HttpListener httpListener = new HttpListener() {
            @Override
            public void onSuccess(ResultData result, int index) {
                // Moved onto the UI thread because the work here shows toasts and changes the code
                // button.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String resultStr = result.getDataStr();
                            // Parsing happens before the null check; any parse or key error lands
                            // in the catch and is only logged, with no toast.
                            JSONObject json = new JSONObject(resultStr);
                            LogUtil.d("chb121", "--result-3-" + resultStr);
                            if (resultStr != null) {
                                // A code of 0 means the mail was sent and starts the countdown;
                                // any other code shows the server's msg text.
                                if (json.getInt("code") == 0) {
                                    Toast.makeText(EmailLoginActivity.this, "验证码已发送，请查收邮箱", Toast.LENGTH_SHORT).show();
                                    startCountDown();
                                } else {
                                    Toast.makeText(EmailLoginActivity.this, json.getString("msg"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Exception e) {
                            LogUtil.d("chb121", "--Exception-3-" + e.toString());
                        }
                    }
                });
            }

            @Override
            public void onFailure(int statusCode, Request request, int index) {

            }
        };
        HttpManager.getInstance().sendCode(httpListener, email);
    }


    private void login() {
        if (!isSelcet) {
            ToastUtil.showLong("请勾选用户隐私协议");
            return;
        }

        String email = etEmail.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        HttpListener httpListener = new HttpListener() {
            @Override
            public void onSuccess(ResultData result, int index) {
                try {
                    if (result != null && !StringUtils.isEmpty(result.getDataStr())) {
                        String resultStr = result.getDataStr();
                        LogUtil.d("chb_http", "-login--insertData--" + result.getDataStr());
                        Gson gson = new Gson();
                        // Only a non-empty reply is parsed; a null UserBean leaves the screen open
                        // with nothing saved.
                        UserBean info = gson.fromJson(result.getDataStr(), UserBean.class);
                        LogUtil.d("chb_http", "-info--insertData--" + info);
                        if (info != null) {
                            PrefManager.setPrefString(Config.USER_ID, info.getUser_id());
                            // Stored user data is cleared before the new record is inserted, so
                            // the old login's record does not remain next to the new one.
                            DBUserUtil.deleteData();
                            DBUserUtil.insertData(info);
                            // Listeners identify the login event by code "1000" and receive the
                            // raw reply string.
                            EventBus.getDefault().post(new EventBusInfo(resultStr, "1000"));
                            finish();
                        }
                    }
                } catch (Exception e) {
                    LogUtil.d("chb_http", "-login--insertData--" + e.toString());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Request request, int index) {

            }
        };
        HttpManager.getInstance().emailLogin(httpListener, email, code);
    }

    /**
     * Disables the button first so it cannot start another countdown while one is running.
     */
    private void startCountDown() {
        btnGetCode.setEnabled(false);
        new Thread(() -> {
            try {
                // A background thread posts one label per second, "60s" down to "1s", then
                // restores the text and re-enables the button; an interrupted sleep is printed and
                // counting continues.
                int countDown = 60;
                while (countDown > 0) {
                    // Lambdas can only capture effectively final variables, so each second's value
                    // is copied before posting.
                    final int currentCountDown = countDown; // Create a final copy of countDown
                    handler.post(() -> btnGetCode.setText(currentCountDown + "s"));
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    countDown--;
                }
                handler.post(() -> {
                    btnGetCode.setText("获取验证码");
                    btnGetCode.setEnabled(true);
                });
            } catch (Exception e) {
                LogUtil.d("chb121", "--Exception--" + e.toString());
                throw new RuntimeException(e);
            }
        }).start();

    }

    @Override
    public void onClick(View v) {
        if (R.id.cancel == v.getId()) {
            finish();
        } else if (R.id.tv_tips == v.getId()) {
            Intent intent = new Intent(this, AgreementActivity.class);
            intent.putExtra("type", "2");
            startActivity(intent);
        } else if (R.id.btn_select == v.getId()) {
            // Flips the agreement state and swaps the icon to match.
            if (!isSelcet) {
                isSelcet = true;
                iv_icon.setBackgroundResource(R.mipmap.img_select_all_press);
            } else {
                isSelcet = false;
                iv_icon.setBackgroundResource(R.mipmap.img_select_all_normal);
            }
        }
    }

}
