/*
 * ManageOptionsActivity is a menu screen with six rows, each one opening an editor for one kind of
 * option that can be set on a garment: color, material, branch, size, style or location. Each row
 * passes its own key string to the editor, which tells the editor which list of options to manage.
 * Cancel closes the screen. initData does nothing.
 */
package com.lordemex.garderobe.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.utils.VibratorUtil;

public class ManageOptionsActivity extends BaseActivity implements View.OnClickListener {
    LinearLayout cancel;
    TextView title;
    RelativeLayout btn_select_mark;
    RelativeLayout btn_select_size;
    RelativeLayout btn_select_branch;
    RelativeLayout btn_select_material;
    RelativeLayout btn_select_color;
    RelativeLayout btn_select_location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manageoptions);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        cancel = (LinearLayout) findViewById(R.id.cancel);
        title = (TextView) findViewById(R.id.tv_title);
        btn_select_mark = (RelativeLayout) findViewById(R.id.btn_select_mark);
        btn_select_size = (RelativeLayout) findViewById(R.id.btn_select_size);
        btn_select_branch = (RelativeLayout) findViewById(R.id.btn_select_branch);
        btn_select_material = (RelativeLayout) findViewById(R.id.btn_select_material);
        btn_select_color = (RelativeLayout) findViewById(R.id.btn_select_color);
        btn_select_location = (RelativeLayout) findViewById(R.id.btn_select_location);
        // All seven clickable views share one listener, and onClick below tells them apart by view
        // id.
        title.setText("管理选项");
        cancel.setOnClickListener(this);
        btn_select_color.setOnClickListener(this);
        btn_select_material.setOnClickListener(this);
        btn_select_branch.setOnClickListener(this);
        btn_select_size.setOnClickListener(this);
        btn_select_mark.setOnClickListener(this);
        btn_select_location.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Color rows go to CustomColorManageActivity, while the other five rows share
        // CustomWardrobeManageActivity and differ only by the key string passed in. The key is the
        // only thing that decides which list the editor opens, so changing a string here changes
        // the list that gets edited.
        VibratorUtil.instance().click();
        if (R.id.cancel == v.getId()) {
            finish();
        } else if (R.id.btn_select_color == v.getId()) {
            CustomColorManageActivity.startActivity(this, "newColors");
        } else if (R.id.btn_select_material == v.getId()) {
            CustomWardrobeManageActivity.startActivity(this, "material");
        } else if (R.id.btn_select_branch == v.getId()) {
            CustomWardrobeManageActivity.startActivity(this, "branch");
        } else if (R.id.btn_select_size == v.getId()) {
            CustomWardrobeManageActivity.startActivity(this, "size");
        } else if (R.id.btn_select_mark == v.getId()) {
            CustomWardrobeManageActivity.startActivity(this, "style");
        } else if (R.id.btn_select_location == v.getId()) {
            CustomWardrobeManageActivity.startActivity(this, "locations");
        }
    }

}
