/*
 * Presents the login choice screen: two login buttons gated by a consent toggle, a link to email
 * login, and a consent sentence whose two bracketed titles are colored and clickable. onCreate
 * registers with the default EventBus, so that an event with a matching code can close this
 * screen, and onDestroy unregisters. initView must run before initData because initData writes
 * into tv_creatid and tv_tips.
 */
package com.lordemex.garderobe.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.listener.SpanClickable;
import com.lordemex.garderobe.response.EventBusInfo;
import com.lordemex.garderobe.utils.CheckVipUtil;
import com.lordemex.garderobe.utils.IntentUtils;
import com.lordemex.garderobe.utils.ToastUtil;
import com.lordemex.garderobe.utils.VibratorUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements View.OnClickListener{
    LinearLayout  cancel;
    LinearLayout  btn_login;
    LinearLayout  btn_login2;
    LinearLayout  btn_select;
    ImageView iv_icon;

    TextView tv_tips;
    TextView tv_creatid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    /**
     * Consent state for the agreement toggle. It starts false, so both login buttons only show a
     * toast until btn_select has been tapped an odd number of times.
     */
    private boolean isSelcet = false;

    @Override
    public void initData() {
        SpannableString emailHint = new SpannableString("微信QQ无法登陆？可选择 邮箱号登陆");
        // Colors the text from the first occurrence of that character to the end. In this
        // 18-character string it sits at index 13, so the span covers 13..18.
        int emailStart = emailHint.toString().indexOf("邮");
        ForegroundColorSpan linkColor = new ForegroundColorSpan(Color.parseColor("#6173FA"));
        emailHint.setSpan(linkColor, emailStart, emailHint.toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_creatid.setText(emailHint);


        SpannableString tips = new SpannableString("我已阅读并同意简衣橱《用户服务协议》和《隐私政策》的内容");
        ForegroundColorSpan privacyColor = new ForegroundColorSpan(Color.parseColor("#6173FA"));


//        把需要被点击的添加进SpannableString中 用ClickableSpan
        int agreementStart = tips.toString().indexOf("《");
        // Each title is located by its bracket characters, and 1 is added because span ends are
        // exclusive, so the closing bracket is included. Here the first pair gives 10..18 and the
        // last pair gives 19..25.
        int agreementEnd = tips.toString().indexOf("》") + 1;
        int privacyStart = tips.toString().lastIndexOf("《");
        int privacyEnd = tips.toString().lastIndexOf("》") + 1;
        tips.setSpan(linkColor, agreementStart, agreementEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tips.setSpan(privacyColor, privacyStart, privacyEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // SpanClickable makes each bracketed title tappable; it receives the title text and an
        // empty third argument.
        tips.setSpan(new SpanClickable(mContext, "用户服务协议",""), agreementStart, agreementEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tips.setSpan(new SpanClickable(mContext, "隐私政策",""), privacyStart, privacyEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        // The clickable spans only receive taps when LinkMovementMethod is set; the highlight
        // color tints the pressed span.
        tv_tips.setMovementMethod(LinkMovementMethod.getInstance());
        tv_tips.setHighlightColor(Color.parseColor("#36969696"));

        tv_tips.setText(tips);

    }

    @Override
    public void initView() {
        cancel = (LinearLayout) findViewById(R.id.cancel);
        btn_login = findViewById(R.id.btn_login1);
        btn_login2 = findViewById(R.id.btn_login2);
        btn_select = findViewById(R.id.btn_select);
        iv_icon = findViewById(R.id.iv_icon);
        tv_tips = (TextView) findViewById(R.id.tv_tips);
        tv_creatid = (TextView) findViewById(R.id.tv_creatid);
        cancel.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        btn_select.setOnClickListener(this);
        btn_login2.setOnClickListener(this);
        tv_creatid.setOnClickListener(this);
        tv_tips.setOnClickListener(this);


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo event) {
        // contains is called on the literal, so the screen closes whenever the event code is any
        // substring of "1000", such as "1000", "100" or "0".
        if ("1000".contains(event.getCode())) {
            finish();
        }
    }


    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        if (R.id.cancel == view.getId()) {

            finish();
            return;
        }
        if (R.id.tv_creatid == view.getId()) {

            // Opens email login and finishes this screen, so it does not stay on the back stack.
            IntentUtils.startActivity(this,EmailLoginActivity.class);
            finish();
            return;
        }
        if (R.id.btn_login1 == view.getId()) {
            // Both login buttons run the same consent check and differ only in the type string
            // passed to CheckVipUtil.wxLogin, "1" or "2".
            if(!isSelcet){
                ToastUtil.showLong("请勾选用户隐私协议");
                return;
            }

            CheckVipUtil.wxLogin(this, "1");
            return;
        }
        if (R.id.btn_login2 == view.getId()) {

            if(!isSelcet){
                ToastUtil.showLong("请勾选用户隐私协议");
                return;
            }
            CheckVipUtil.wxLogin(this, "2");
            return;
        }
        // Flips the consent flag and swaps the icon background so it matches the new state.
        if (R.id.btn_select == view.getId()) {
            if(!isSelcet){
                isSelcet = true;
                iv_icon.setBackgroundResource(R.mipmap.img_select_all_press);

            }else{
                isSelcet = false;
                iv_icon.setBackgroundResource(R.mipmap.img_select_all_normal);
            }

            return;
        }


    }


    @Override
    protected void onDestroy() {
        // Undoes the registration from onCreate before super.onDestroy, so no further events reach
        // this finished activity.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
