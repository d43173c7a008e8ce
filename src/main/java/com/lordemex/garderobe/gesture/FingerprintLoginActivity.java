/*
 * Shows the fingerprint login layout only. The BaseActivity hooks initView and initData are
 * overridden with empty bodies.
 */
package com.lordemex.garderobe.gesture;

import android.os.Bundle;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.BaseActivity;

public class FingerprintLoginActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint_login);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

}
