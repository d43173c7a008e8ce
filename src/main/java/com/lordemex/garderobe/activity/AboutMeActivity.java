/*
 * Shows an about screen with a title, the app's version name and, when one is stored, the user id;
 * tapping the cancel view closes it. onCreate inflates the layout and then calls initView, which
 * binds and fills every view, and initData, which is empty.
 */
package com.lordemex.garderobe.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.constant.GApp;
import com.lordemex.garderobe.utils.PrefManager;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.Utils;
import com.lordemex.garderobe.utils.VibratorUtil;

/**
 * 关于我们
 */
public class AboutMeActivity extends BaseActivity implements View.OnClickListener {
    LinearLayout cancel;
    TextView tv_title;
    TextView tv_version;
    TextView tv_userid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_me);


        initView();

        initData();
    }

    @Override
    protected void initView() {

        cancel = findViewById(R.id.cancel);
        tv_title = findViewById(R.id.tv_title);
        tv_version = findViewById(R.id.tv_version);
        tv_userid = findViewById(R.id.tv_userid);


        tv_title.setText("关于我们");
        cancel.setOnClickListener(this);
        tv_version.setText(Utils.getBaseAppVersionName(GApp.instance()));
        // The id is read with a default of "", so a user with no stored id gets the row hidden
        // instead of a blank line; the same preference is read again to fill the text.
        if (StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_ID, ""))) {
            tv_userid.setVisibility(View.GONE);
        } else {
            tv_userid.setVisibility(View.VISIBLE);
            tv_userid.setText(PrefManager.getPrefString(Config.USER_ID, ""));
        }
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onClick(View v) {
        // Haptic feedback comes before the id check, so it fires for any view routed to this
        // listener.
        VibratorUtil.instance().click();
        if (R.id.cancel == v.getId()) {
            finish();
        }
    }


}
