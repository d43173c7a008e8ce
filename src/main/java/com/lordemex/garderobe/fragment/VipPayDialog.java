/*
 * Shows a full-screen offer dialog that cannot be cancelled, with a countdown that carries over
 * from one showing to the next. The remaining milliseconds are read from preferences when the view
 * is created, updated on every one-second tick, and written back when the view is destroyed. The
 * close icon and the underlined "later" text only dismiss, while the open button starts
 * VipActivity and then dismisses.
 */
package com.lordemex.garderobe.fragment;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.VipActivity;
import com.lordemex.garderobe.utils.IntentUtils;
import com.lordemex.garderobe.utils.PrefManager;

public class VipPayDialog extends DialogFragment {
    private CountDownTimer countDownTimer;
    private TextView tvHour, tvMinute, tvSecond;

    /**
     * Last remaining time reported by onTick, in milliseconds. It stays 0 until the first tick, so
     * a view destroyed before then stores 0 and the next showing restarts from three hours.
     */
    private long time;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_vip_pay, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 禁止点击外部关闭对话框
        setCancelable(false);

        ImageView ivClose = view.findViewById(R.id.iv_close);
        // 初始化倒计时 TextView
        tvHour = view.findViewById(R.id.tvHour); // 绑定小时的 TextView
        tvMinute = view.findViewById(R.id.tvMinute); // 绑定分钟的 TextView
        tvSecond = view.findViewById(R.id.tvSecond); // 绑定秒的 TextView

        TextView btnOpenVip = view.findViewById(R.id.btn_open_vip);
        TextView tvLater = view.findViewById(R.id.tv_later);
        tvLater.setPaintFlags(tvLater.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // 设置点击事件
        ivClose.setOnClickListener(v -> dismiss());
        tvLater.setOnClickListener(v -> dismiss());
        btnOpenVip.setOnClickListener(v -> {
            IntentUtils.startActivity(getActivity(), VipActivity.class);
            dismiss();
        });

        // 读取本地存储的倒计时状态
        long savedTime = PrefManager.getPrefLong("vip_dialog", 3 * 60 * 60 * 1000L); // 默认 3 小时
        // A stored value of 0 or less falls back to the full three hours (10,800,000 ms).
        long remainingTime = savedTime > 0 ? savedTime : 3 * 60 * 60 * 1000L; // 防止剩余时间为负值

        startCountDown(remainingTime);
    }

    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }

    /**
     * 启动倒计时
     *
     * @param totalTime 倒计时时间，单位：毫秒
     */
    private void startCountDown(long totalTime) {
        // Ticks every 1000 ms. onFinish is empty, so the digits keep their last tick values when
        // time runs out.
        countDownTimer = new CountDownTimer(totalTime, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                time = millisUntilFinished;
                // Example: 3,725,000 ms gives 1 hour, then 125,000 ms left over gives 2 minutes,
                // then 5,000 ms gives 5 seconds, shown as 01:02:05.
                long hours = millisUntilFinished / (1000 * 60 * 60);
                long minutes = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60);
                long seconds = (millisUntilFinished % (1000 * 60)) / 1000;

                // 格式化时间并更新到对应的 TextView
                tvHour.setText(String.format("%02d", hours)); // 更新小时
                tvMinute.setText(String.format("%02d", minutes)); // 更新分钟
                tvSecond.setText(String.format("%02d", seconds)); // 更新秒
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Saves before cancelling so the next showing resumes from the last tick. Nulling the
        // field means a view saves only once per onViewCreated.
        if (countDownTimer != null) {
            PrefManager.setPrefLong("vip_dialog", time);
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public static void show(FragmentManager fragmentManager) {
        // The "vip_dialog" string here is the fragment tag, the same text used as the preference
        // key.
        new VipPayDialog().show(fragmentManager, "vip_dialog");
    }

}
