/*
 * Shows a tutorial screen with four tab buttons, each of which shows one of four content panels.
 * onCreate inflates the layout, initView binds the views, sets the fixed title and routes every
 * click to onClick, and initData picks the first tab. From then on, each tab click leaves its own
 * button selected and its panel visible, with the other three panels gone. The cancel button
 * closes the screen.
 */
package com.lordemex.garderobe.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.utils.VibratorUtil;

public class CourseActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout cancel;
    TextView title;
    TextView btn_item1;
    TextView btn_item2;
    TextView btn_item3;
    TextView btn_item4;
    /**
     * Content panels, one per tab button: btn_item1 shows ll_hw, btn_item2 shows ll_xm, btn_item3
     * shows ll_op and btn_item4 shows ll_qt.
     */
    LinearLayout ll_hw;
    LinearLayout ll_xm;
    LinearLayout ll_op;
    LinearLayout ll_qt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);
        // initView has to run first, because initData uses btn_item1 and ll_hw and those fields
        // are only assigned in initView.
        initView();
        initData();
    }

    @Override
    protected void initView() {
        cancel =  findViewById(R.id.cancel);
        title =  findViewById(R.id.tv_title);
        btn_item1 = findViewById(R.id.btn_item1);
        btn_item2 = findViewById(R.id.btn_item2);
        btn_item3 = findViewById(R.id.btn_item3);
        btn_item4 = findViewById(R.id.btn_item4);

        ll_hw = findViewById(R.id.ll_hw);
        ll_xm = findViewById(R.id.ll_xm);
        ll_op = findViewById(R.id.ll_op);
        ll_qt = findViewById(R.id.ll_qt);

        title.setText("使用教程");

        cancel.setOnClickListener(this);
        btn_item1.setOnClickListener(this);
        btn_item2.setOnClickListener(this);
        btn_item3.setOnClickListener(this);
        btn_item4.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Default tab. Only the first button and its panel are set here, so the other three panels
        // keep whatever visibility the layout gives them until a tab is clicked.
        btn_item1.setSelected(true);
        ll_hw.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // The haptic click fires for every click, cancel included, before the view id is matched.
        VibratorUtil.instance().click();
        if (R.id.cancel == v.getId()) {     //返回
            finish();
        } else if (R.id.btn_item1 == v.getId()) {
            // Each tab branch sets the other panels to GONE rather than INVISIBLE, so they take no
            // space, and moves the selected state onto its own button. Clicking the tab that is
            // already active just applies the same state again.
            ll_hw.setVisibility(View.VISIBLE);
            ll_xm.setVisibility(View.GONE);
            ll_op.setVisibility(View.GONE);
            ll_qt.setVisibility(View.GONE);
            btn_item1.setSelected(true);
            btn_item2.setSelected(false);
            btn_item3.setSelected(false);
            btn_item4.setSelected(false);
        } else if (R.id.btn_item2 == v.getId()) {
            ll_xm.setVisibility(View.VISIBLE);
            ll_hw.setVisibility(View.GONE);
            ll_op.setVisibility(View.GONE);
            ll_qt.setVisibility(View.GONE);
            btn_item2.setSelected(true);
            btn_item1.setSelected(false);
            btn_item3.setSelected(false);
            btn_item4.setSelected(false);
        } else if (R.id.btn_item3 == v.getId()) {
            ll_op.setVisibility(View.VISIBLE);
            ll_xm.setVisibility(View.GONE);
            ll_hw.setVisibility(View.GONE);
            ll_qt.setVisibility(View.GONE);
            btn_item3.setSelected(true);
            btn_item1.setSelected(false);
            btn_item2.setSelected(false);
            btn_item4.setSelected(false);
        } else if (R.id.btn_item4 == v.getId()) {
            ll_qt.setVisibility(View.VISIBLE);
            ll_xm.setVisibility(View.GONE);
            ll_hw.setVisibility(View.GONE);
            ll_op.setVisibility(View.GONE);
            btn_item4.setSelected(true);
            btn_item1.setSelected(false);
            btn_item2.setSelected(false);
            btn_item3.setSelected(false);
        }
    }

}
