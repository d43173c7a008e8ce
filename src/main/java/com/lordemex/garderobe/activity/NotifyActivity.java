/*
 * NotifyActivity lists the daily reminders stored through AlarmDBUtil, and lets the user add a
 * reminder or edit one through a popup. Before the popup opens, it checks that
 * notification-listener access is enabled, and shows a permission dialog if it is not. When the
 * popup returns any result, the screen reloads the list from the database and restarts
 * AlarmService, so the service picks up the changed reminders. On the very first visit, a sample
 * notification is shown once.
 */
package com.lordemex.garderobe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.adapter.CommonAdapter;
import com.lordemex.garderobe.greendao.bean.AlarmModel;
import com.lordemex.garderobe.greendao.util.AlarmDBUtil;
import com.lordemex.garderobe.listener.ResultListener;
import com.lordemex.garderobe.service.AlarmService;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.IntentUtils;
import com.lordemex.garderobe.utils.PopWindowUtil;
import com.lordemex.garderobe.utils.PrefManager;
import com.lordemex.garderobe.utils.VibratorUtil;
import com.lordemex.garderobe.utils.notify.NotificationHelper;
import com.lordemex.garderobe.utils.notify.NotificationPermissionUtil;
import com.lordemex.garderobe.view.swipe.SwipeListView2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NotifyActivity extends BaseActivity implements View.OnClickListener {
    LinearLayout cancel;
    TextView title;
    LinearLayout btn_right;
    LinearLayout btn_course;
    TextView btn_add;
    SwipeListView2 list_item;
    LinearLayout ll_view1;
    private List<AlarmModel> listData;
    private CommonAdapter<AlarmModel> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify);
        setStatusBarTransparent();
        initView();
        // getData uses the adapter created in initData, so initData has to come first.
        initData();
        getData();
    }

    @Override
    protected void initView() {
        cancel = (LinearLayout) findViewById(R.id.cancel);
        btn_right = (LinearLayout) findViewById(R.id.btn_right);
        btn_course = (LinearLayout) findViewById(R.id.btn_course);
        title = (TextView) findViewById(R.id.tv_title);
        list_item = (SwipeListView2) findViewById(R.id.list_item);
        ll_view1 = (LinearLayout) findViewById(R.id.ll_view1);
        btn_add = (TextView) findViewById(R.id.btn_add);
        title.setText("定时提醒");
        cancel.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        btn_right.setOnClickListener(this);
        btn_course.setOnClickListener(this);
    }


    @Override
    protected void initData() {
        // The flag defaults to true and is cleared before the notification is shown, so the sample
        // notification appears only on the first visit.
        if (PrefManager.getPrefBoolean("isNotify", true)) {
            PrefManager.setPrefBoolean("isNotify", false);
            AlarmModel alarmModel = new AlarmModel(1L, "", 0, 0, "简衣橱提醒", "", "打开悬浮通知", false, false, 0);
            NotificationHelper.show(this, alarmModel);
        }
        listData = AlarmDBUtil.queryAll();
        // Each row shows the reminder's content and time with a fixed "every day" label; tapping a
        // row opens the popup pre-filled with that reminder.
        adapter = new CommonAdapter<AlarmModel>(this, listData, R.layout.list_salarm_item) {
            @Override
            public void bindData(final int position, final ViewHolder holder, AlarmModel data) {
                TextView tv_item_desc = (TextView) holder.get(R.id.tv_item_desc);
                TextView tv_text = (TextView) holder.get(R.id.tv_text);
                TextView tv_time = (TextView) holder.get(R.id.tv_time);
                RelativeLayout ll_view = (RelativeLayout) holder.get(R.id.ll_view);
                tv_item_desc.setText(data.getContent());
                tv_time.setText(data.getTime());
                tv_text.setText("每天");

                ll_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        showPop(data);
                    }
                });
            }
        };
        list_item.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (R.id.cancel == v.getId()) {
            finish();
        } else if (R.id.btn_add == v.getId()) {
            // A null model makes the popup create a new reminder rather than edit an existing one.
            showPop(null);
        } else if (R.id.btn_right == v.getId()) {
            // The right button always opens the permission dialog, whatever the current permission
            // state is.
            DialogUtil.showPermiss(this);
        } else if (R.id.btn_course == v.getId()) {
            IntentUtils.startActivity(this, CourseActivity.class);
        }
    }

    /**
     * Without notification-listener access the popup never opens; the permission dialog is shown
     * instead and the method returns early.
     */
    private void showPop(AlarmModel alarmModel) {
        if (!NotificationPermissionUtil.isNotificationListenersEnabled(NotifyActivity.this)) {
            DialogUtil.showPermiss(this);
            return;
        }

        PopWindowUtil.showAlarm(NotifyActivity.this, btn_add, alarmModel, new ResultListener() {
            @Override
            public void onResultLisener(Object result) {
                // After any result from the popup, the list is reloaded from the database and
                // AlarmService restarted: stopping cancels its alarm of request code 0, and the new
                // service sets the next reminder's under code 0 again.
                getData();
                stopService(new Intent(NotifyActivity.this, AlarmService.class));
                startService(new Intent(NotifyActivity.this, AlarmService.class));
            }
        });
    }

    /**
     * @Title: getData
     * @Description: 获取数据
     */
    private void getData() {
        // The list is re-queried rather than edited in place, so it matches the database after
        // each popup result. ll_view1 is hidden when no reminders exist.
        listData = AlarmDBUtil.queryAll();
        adapter.setData(listData);
        if (listData.isEmpty()) {
            ll_view1.setVisibility(View.GONE);
        } else {
            ll_view1.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
