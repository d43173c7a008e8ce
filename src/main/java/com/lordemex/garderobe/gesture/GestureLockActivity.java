/*
 * Shows the stored user's name and avatar, then waits for a pattern on the lock layout. A drawing
 * equal to the pattern stored under SetGestureLockActivity.PASSWORD_KEY opens MainActivity and
 * closes this screen; any other drawing shows a retry hint and clears the dots.
 */
package com.lordemex.garderobe.gesture;

import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.BaseActivity;
import com.lordemex.garderobe.activity.MainActivity;
import com.lordemex.garderobe.databinding.ActivityGestureLockBinding;
import com.lordemex.garderobe.gesture.gesture.GestureLockLayout;
import com.lordemex.garderobe.gesture.utils.PreferenceUtils;
import com.lordemex.garderobe.greendao.bean.UserBean;

/**
 * The lock screen at start: only the pattern stored by SetGestureLockActivity opens MainActivity.
 */
public class GestureLockActivity extends BaseActivity {
    private ActivityGestureLockBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGestureLockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    @Override
    protected void initView() {
        binding.hintTV.setText("请绘制解锁图案");
        binding.gestureLock.setOnLockListener(new GestureLockLayout.OnLockListener() {
            @Override
            public void onLockFinished(String password) {
                // With nothing stored, the default is the empty string, which no drawing can match
                // because the layout reports only patterns with at least one dot.
                if (password.equals(PreferenceUtils.getString(SetGestureLockActivity.PASSWORD_KEY, ""))) {
                    startActivity(new Intent(GestureLockActivity.this, MainActivity.class));
                    // Finishing takes the lock screen off the back stack, so going back from
                    // MainActivity does not return to it.
                    finish();
                } else {
                    binding.hintTV.setText("图案错误，请重新绘制");
                    binding.gestureLock.resetGesture();
                }
            }
        });
    }

    @Override
    protected void initData() {
        UserBean userBean = getUser_2();
        if (userBean != null) {
            binding.name.setText(userBean.getUser_name());
            // A failed load shows the default user image instead, and the picture is cropped to a
            // circle.
            Glide.with(this).load(userBean.getImg_url()).error(R.mipmap.img_user_nornal).circleCrop().into(binding.ivHeard);
        }
    }
}
