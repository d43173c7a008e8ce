/*
 * Confirmation screen opened by ProposalActivity after feedback is accepted. It sets the title and
 * closes when either the back button or the cancel area is tapped.
 */
package com.lordemex.garderobe.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.utils.VibratorUtil;

public class ReleaseActivity extends BaseActivity implements View.OnClickListener {
    LinearLayout cancel;
    TextView btn_back;
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_record);
        initView();
        initData();
    }


    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        cancel = findViewById(R.id.cancel);
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.tv_title);
        title.setText("反馈提交");
        cancel.setOnClickListener(this);
        btn_back.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        // Both controls only finish this screen; ProposalActivity has already finished itself, so
        // the user returns to whatever screen was open before the feedback form.
        if (R.id.btn_back == v.getId() || R.id.cancel == v.getId()) {
            finish();
        }
    }
}
