/*
 * Runs a phone sign-up screen where the user enters a number, requests a code, types the code and
 * ticks an agreement box. Requesting a code validates the number and starts a 120-second countdown
 * driven by mHandler messages with what 100. During the countdown the request button is swapped
 * for a timer label until the count reaches zero. The confirm button checks the number, the code
 * and the agreement box in that order, with a toast at the first failure. The screen registers
 * with EventBus in onCreate and unregisters in onDestroy, and an event whose code is contained in
 * "1000" closes it.
 */
package com.lordemex.garderobe.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.listener.SpanClickable;
import com.lordemex.garderobe.response.EventBusInfo;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.ToastUtil;
import com.lordemex.garderobe.utils.Validator;
import com.lordemex.garderobe.utils.VibratorUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout cancel;
    LinearLayout btn_select;
    TextView btn_login;
    TextView tv_tips;
    ImageView iv_icon;
    TextView btn_verify;
    TextView tv_time;
    EditText ed_phone;
    EditText ed_verify;
    /**
     * Agreement checkbox state: toggled by btn_select and required by the btn_login checks.
     */
    private boolean isSelcet = false;

    private String strPhone;
    /**
     * Seconds left on the resend countdown; mHandler decrements it and sets it back to 120 when it
     * reaches zero.
     */
    private int count = 120;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rigister);
        // Must stay paired with the unregister in onDestroy, because EventBus keeps a reference to
        // every registered subscriber.
        EventBus.getDefault().register(this);
        initView();
        initData();
        checkVerify();
    }

    @Override
    public void initData() {
        // Each 《…》 pair becomes a colored, clickable span. indexOf finds the first pair and
        // lastIndexOf the second, and the +1 makes each end index include the closing 》. The flag
        // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
        String target = "我已阅读并同意简衣橱《用户服务协议》和《隐私政策》的内容";
        SpannableString spannableString = new SpannableString(target);
        ForegroundColorSpan fcspan = new ForegroundColorSpan(Color.parseColor("#6173FA"));
        ForegroundColorSpan fcspan2 = new ForegroundColorSpan(Color.parseColor("#6173FA"));

        // Worked example: the first 《 is at index 10 and its 》 at 17, so the span covers 10 to 18,
        // which is eight characters. The second pair spans 19 to 25.
        spannableString.setSpan(fcspan, target.indexOf("《"), target.indexOf("》") + 1, 17);
        spannableString.setSpan(fcspan2, target.lastIndexOf("《"), target.lastIndexOf("》") + 1, 17);

        spannableString.setSpan(new SpanClickable(mContext, "用户服务协议", ""), target.indexOf("《"), target.indexOf("》") + 1, 17);
        spannableString.setSpan(new SpanClickable(mContext, "隐私政策", ""), target.lastIndexOf("《"), target.lastIndexOf("》") + 1, 17);

        // LinkMovementMethod is what lets the clickable spans receive taps; the highlight color
        // shows while a link is pressed.
        tv_tips.setMovementMethod(LinkMovementMethod.getInstance());
        tv_tips.setHighlightColor(Color.parseColor("#36969696"));
        tv_tips.setText(spannableString);
    }

    @Override
    public void initView() {
        cancel = findViewById(R.id.cancel);
        btn_select = findViewById(R.id.btn_select);
        iv_icon = findViewById(R.id.iv_icon);
        tv_tips = findViewById(R.id.tv_tips);
        btn_login = findViewById(R.id.btn_login);
        btn_verify = findViewById(R.id.btn_verify);
        tv_time = findViewById(R.id.tv_time);
        ed_phone = findViewById(R.id.ed_phone);
        ed_verify = findViewById(R.id.ed_verify);
        cancel.setOnClickListener(this);
        btn_select.setOnClickListener(this);
        btn_verify.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        tv_tips.setOnClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo event) {
        // "1000".contains(code) is true for any part of "1000", e.g. "1", "00" or an empty code,
        // and every one of these finishes the screen.
        if ("1000".contains(event.getCode())) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (R.id.cancel == v.getId()) {
            finish();
        } else if (R.id.btn_login == v.getId()) {
            String code = ed_verify.getText().toString();
            strPhone = ed_phone.getText().toString();
            if (StringUtils.isEmpty(strPhone)) {
                ToastUtil.showLong("手机号输入不能为空");
                return;
            }
            if (!Validator.isMobile(strPhone)) {
                ToastUtil.showLong("手机号格式输入有误");
                return;
            }
            if (StringUtils.isEmpty(code)) {
                ToastUtil.showLong("验证码输入不能为空");
                return;
            }

            // The agreement box is checked last, after both fields pass.
            if (!isSelcet) {
                ToastUtil.showLong("请勾选用户隐私协议");
                return;
            }
        } else if (R.id.btn_verify == v.getId()) {
            strPhone = ed_phone.getText().toString();
            if (StringUtils.isEmpty(strPhone)) {
                ToastUtil.showLong("手机号输入不能为空");
                return;
            }
            if (!Validator.isMobile(strPhone)) {
                ToastUtil.showLong("手机号格式输入有误");
                return;
            }
            btn_verify.setVisibility(View.GONE);
            tv_time.setVisibility(View.VISIBLE);
            // The first countdown tick comes one second after the tap.
            mHandler.sendEmptyMessageDelayed(100, 1000);
        } else if (R.id.btn_select == v.getId()) {
            if (!isSelcet) {
                isSelcet = true;
                iv_icon.setBackgroundResource(R.mipmap.img_select_all_press);
            } else {
                isSelcet = false;
                iv_icon.setBackgroundResource(R.mipmap.img_select_all_normal);
            }
        } else if (R.id.tv_tips == v.getId()) {
            startActivity(new Intent(this, AgreementActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Removing pending what-100 messages stops the countdown from updating views once the
        // activity is gone.
        mHandler.removeMessages(100);
    }

    // Counts down the resend timer once per second
    private Handler mHandler = new Handler() {
        // Each tick decrements count, shows it and schedules the next tick one second later. Trace
        // from 120: the first tick shows 119 and the 120th tick shows 0. At the 121st second,
        // count is 0, so it resets to 120, swaps the views back and stops rescheduling.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    if (count == 0) {
                        count = 120;
                        // The label is reset while hidden, so the next countdown shows 120 during
                        // its first second instead of 0.
                        tv_time.setText(count + "秒重新发送");
                        btn_verify.setVisibility(View.VISIBLE);
                        tv_time.setVisibility(View.GONE);
                        return;
                    }
                    count--;
                    tv_time.setText(count + "秒重新发送");
                    mHandler.sendEmptyMessageDelayed(100, 1000);
                    break;
            }
        }
    };


    /**
     * Has no body; it is called once at the end of onCreate.
     */
    private void checkVerify() {
    }
}
