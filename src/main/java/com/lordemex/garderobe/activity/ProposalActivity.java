/*
 * Collects a feedback text and contact details and submits them through HttpManager.proposal. A
 * submit tap first needs a stored user ID, and sends the user to LoginActivity when there is none.
 * It then needs non-empty content, non-empty contact and a user name from getUser_2 before
 * anything is sent. The reply's data string is decoded with BaseCodeUtil and parsed as JSON; a
 * "code" of "1000" closes this screen and opens ReleaseActivity. A TextWatcher keeps the character
 * counter current as the user types.
 */
package com.lordemex.garderobe.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.UserBean;
import com.lordemex.garderobe.network.HttpManager;
import com.lordemex.garderobe.network.listener.HttpListener;
import com.lordemex.garderobe.network.parser.ResultData;
import com.lordemex.garderobe.utils.BaseCodeUtil;
import com.lordemex.garderobe.utils.IntentUtils;
import com.lordemex.garderobe.utils.LogUtil;
import com.lordemex.garderobe.utils.PrefManager;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.ToastUtil;
import com.lordemex.garderobe.utils.VibratorUtil;

import okhttp3.Request;

import org.json.JSONObject;

public class ProposalActivity extends BaseActivity implements View.OnClickListener {
    LinearLayout cancel;
    TextView title;
    LinearLayout btn_realse;
    TextView tv_num;
    EditText ed_contact;
    EditText ed_content;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proposal);
        initView();
        initData();
    }


    @Override
    public void initData() {
        ed_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 100, e.g. 37 characters gives "37/100". It runs
                // after every edit, so clearing the field shows "0/100".
                tv_num.setText(s.length() + "/100");
            }
        });
    }

    @Override
    public void initView() {
        cancel = findViewById(R.id.cancel);
        title = findViewById(R.id.tv_title);
        btn_realse = findViewById(R.id.btn_realse);
        tv_num = findViewById(R.id.tv_num);
        ed_contact = findViewById(R.id.ed_contact);
        ed_content = findViewById(R.id.ed_content);
        title.setText("反馈");
        cancel.setOnClickListener(this);
        btn_realse.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (R.id.cancel == v.getId()) {
            finish();
        } else if (R.id.btn_realse == v.getId()) {
            // The empty default means a missing USER_ID counts as logged out. That case opens
            // LoginActivity and returns before any input is read.
            String userID = PrefManager.getPrefString(Config.USER_ID, "");
            if (StringUtils.isEmpty(userID)) {
                ToastUtil.showLong("请先登陆App，再提交反馈");
                IntentUtils.startActivity(this, LoginActivity.class);
                return;
            }
            // The checks run in the order login, content, contact, so only the first failing one
            // shows a toast.
            String content = ed_content.getText().toString();
            String contact = ed_contact.getText().toString();
            if (StringUtils.isEmpty(content)) {
                ToastUtil.showLong("反馈内容不能为空");
                return;
            }
            if (StringUtils.isEmpty(contact)) {
                ToastUtil.showLong("联系方式不能为空");
                return;
            }
            // If getUser_2 returns null or a user with an empty name, the tap ends silently and no
            // request is made.
            UserBean userBean = getUser_2();
            if (userBean != null && !StringUtils.isEmpty(userBean.getUser_name())) {
                proposal(contact, content, userBean.getUser_name());
            }
        }
    }

    /**
     * Passes contact, content and name to HttpManager.proposal in that order; only the success
     * callback does anything.
     */
    private void proposal(String contact, String content, String name) {
        HttpManager.getInstance().proposal(new HttpListener() {
            @Override
            public void onSuccess(ResultData result, int id) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A null result or an empty data string, a JSON parse error, or a code
                            // other than "1000" all leave the screen open with no message.
                            if (result != null && !StringUtils.isEmpty(result.getDataStr())) {
                                String dataStr = BaseCodeUtil.decode(result.getDataStr());
                                JSONObject jsonObject = new JSONObject(dataStr);
                                LogUtil.d("result", "--proposal---" + dataStr);
                                String code = jsonObject.getString("code");
                                if ("1000".equals(code)) {
                                    ToastUtil.showLong("反馈信息已提交成功");
                                    // Finishing before opening ReleaseActivity removes this form
                                    // from the back stack, so leaving ReleaseActivity does not
                                    // return to the filled-in form.
                                    finish();
                                    IntentUtils.startActivity(ProposalActivity.this, ReleaseActivity.class);
                                    return;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(int statusCode, Request request, int id) {

            }
        }, contact, content, name);
    }
}
