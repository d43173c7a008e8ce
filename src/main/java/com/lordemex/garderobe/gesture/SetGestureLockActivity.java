/*
 * Runs a two-step pattern entry. The first drawing of at least MIN_POINTS dots is held in
 * firstPassword and shown in the small preview, and the second drawing must match it exactly. A
 * match is committed under PASSWORD_KEY before the screen finishes with result code 100. A
 * mismatch keeps the first drawing, so only the reset button, through initData, starts over.
 */
package com.lordemex.garderobe.gesture;

import android.os.Bundle;
import android.view.View;

import com.lordemex.garderobe.activity.BaseActivity;
import com.lordemex.garderobe.databinding.ActivityGestureLoginBinding;
import com.lordemex.garderobe.gesture.gesture.GestureLockLayout;
import com.lordemex.garderobe.gesture.utils.PreferenceUtils;

/**
 * Sets the lock pattern: drawn twice alike, it is stored beside "isgesturelock_key" and the screen
 * returns result 100 to SettingActivity.
 */
public class SetGestureLockActivity extends BaseActivity {
    public static final String PASSWORD_KEY = "gesturelock_password";
    /**
     * Each dot adds one character to the pattern string, so the length check counts dots.
     */
    private static final int MIN_POINTS = 4;
    private ActivityGestureLoginBinding binding;
    /**
     * The first drawing, until the second one confirms it.
     */
    private String firstPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGestureLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    @Override
    protected void initView() {
        binding.settingHint.setText("设置手势密码");
        binding.reSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        binding.gestureView.setOnLockListener(new GestureLockLayout.OnLockListener() {
            @Override
            public void onLockFinished(String password) {
                // The layout is cleared at once in every case, so it is blank for the next drawing
                // whatever the outcome.
                binding.gestureView.resetGesture();
                if (firstPassword == null) {
                    if (password.length() < MIN_POINTS) {
                        binding.hintTV.setText("至少连接" + MIN_POINTS + "个点，请重新绘制");
                        return;
                    }
                    firstPassword = password;
                    binding.displayView.setPassword(password);
                    binding.hintTV.setText("请再次绘制解锁图案");
                } else if (firstPassword.equals(password)) {
                    // Written with a synchronous commit, so the pattern is in storage before the
                    // screen finishes.
                    PreferenceUtils.commitString(PASSWORD_KEY, password);
                    setResult(100);
                    finish();
                } else {
                    binding.hintTV.setText("与上次绘制不一致，请重新绘制");
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Shared by onCreate and the reset button; dropping firstPassword sends the next drawing
        // back to the first step.
        firstPassword = null;
        binding.displayView.setPassword("");
        binding.hintTV.setText("请绘制解锁图案");
    }
}
