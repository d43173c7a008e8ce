/*
 * Shows the images saved for one calendar entry in a grid and lets the user add or delete them.
 * The entry key arrives as the "calendar" intent extra and is shown as the title. getData reads
 * that entry's comma-separated img_url from the local database into listData, which the adapter
 * renders. A delete rebuilds the string without the removed item and hands it to
 * APPDataInfo.updataCalendar; its callback drops the item on the UI thread and posts a
 * calendar-refresh event. The activity listens for that same event but reloads only while
 * isRefresh is true, which the add button sets and a delete clears, so its own delete broadcast
 * does not trigger a reload.
 */
package com.lordemex.garderobe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.adapter.CommonAdapter;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.CalenderBean;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.greendao.util.DBUtil;
import com.lordemex.garderobe.listener.ResultListener;
import com.lordemex.garderobe.response.APPDataInfo;
import com.lordemex.garderobe.response.EventBusInfo;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.PopWindowUtil;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditCalendarActivity extends BaseActivity implements View.OnClickListener {
    LinearLayout cancel;
    GridView grid_view;
    TextView tv_right;
    TextView tv_title;
    ImageView btn_add;
    /**
     * Edit mode flag: while true every cell shows its delete button, and tapping it asks for
     * confirmation before deleting.
     */
    private boolean isShowEidit;
    /**
     * Image paths of the entry in stored order, shared by reference with the adapter; any change
     * must be followed by notifyDataSetChanged.
     */
    private List<String> listData;
    private CommonAdapter<String> adapter;
    private String calendar;
    /**
     * True after the add button is tapped and false after a delete; onEventBus reloads only while
     * it is true.
     */
    private boolean isRefresh;


    /**
     * The calendar string is used as the database key and, in deleteData, split on "-" into its
     * first two parts.
     */
    public static void start(Context context, String calendar) {
        Intent starter = new Intent(context, EditCalendarActivity.class);
        starter.putExtra("calendar", calendar);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_calendar);
        // Registered before the first load so refresh events are received; unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        initView();
        initData();
        getData();

    }


    @Override
    protected void initView() {
        cancel = (LinearLayout) findViewById(R.id.cancel);
        grid_view = (GridView) findViewById(R.id.grid_view);
        tv_right = (TextView) findViewById(R.id.tv_right);
        tv_title = (TextView) findViewById(R.id.tv_title);
        btn_add = (ImageView) findViewById(R.id.btn_add);
        cancel.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        btn_add.setOnClickListener(this);

        this.calendar = getIntent().getStringExtra("calendar");
        tv_title.setText(calendar);
    }

    @Override
    protected void initData() {
        isShowEidit = false;
        listData = new ArrayList<>();
        adapter = new CommonAdapter<String>(this, listData, R.layout.layout_calendar_item) {
            @Override
            public void bindData(int position, ViewHolder holder, String data) {
                ImageView iv_icon = (ImageView) holder.get(R.id.iv_icon);
                LinearLayout btn_delete = (LinearLayout) holder.get(R.id.btn_delete);
                if (isShowEidit) {
                    btn_delete.setVisibility(View.VISIBLE);
                } else {
                    btn_delete.setVisibility(View.GONE);
                }
                // Only entries starting with "pid" are loaded from Config.HOST plus the entry and
                // get a tap-to-preview listener.
                if (data.startsWith("pid")) {
                    Glide.with(mContext)
                            .load(Config.HOST + data)
                            .into(iv_icon);
                    iv_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PreviewImageActivity2.start(mContext, Config.HOST + data);
                        }
                    });
                }
                // In edit mode this confirms, then deletes; otherwise it opens the preview for the
                // same entry.
                btn_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        if (isShowEidit) {
                            DialogUtil.showDeleteDialog(mContext, "是否确认删除？", new ResultListener() {
                                @Override
                                public void onResultLisener(Object obj) {
                                    // position is the cell index from bindData, which deleteData
                                    // uses to leave that entry out of the rebuilt string.
                                    deleteData(position, data);
                                }
                            });
                        } else {
                            PreviewImageActivity2.start(mContext, Config.HOST + data);
                        }
                    }
                });


            }
        };
        grid_view.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        if (Config.EVENTBUS_CALENDAR_REFRESH.equals(info.getCode())) {
            if (isRefresh) {
                getData();
            }
        }
    }

    /**
     * Rebuilds img_url from every entry except the one at position, e.g. [a, b, c] with position 1
     * gives "a,c", then gathers the wardrobe records linked to the removed image and sends both to
     * updataCalendar.
     */
    private void deleteData(int position, String data) {
        String img_url = "";
        for (int i = 0; i < listData.size(); i++) {
            if (i != position) {
                if (StringUtils.isEmpty(img_url)) {
                    img_url = listData.get(i);
                } else {
                    img_url = img_url + "," + listData.get(i);
                }
            }
        }
        // Cleared before the update so the refresh event posted on success does not make this
        // screen reload.
        isRefresh = false;
        if (StringUtils.isEmpty(calendar)) return;
        if (calendar.split("-").length < 1) return;
        List<SingleBean> list = new ArrayList<>();
        // A record with wardrobe_type 1 is sent as is; for any other record each comma-separated
        // value in its location is looked up as a type-1 record, and only the ones found are sent.
        SingleBean info = DBSingleUtil.queryImgUrlSingle(data);

        if (info != null) {
            if (info.getWardrobe_type() == 1) {
                list.add(info);
            } else {
                if (!StringUtils.isEmpty(info.getLocation())) {
                    String[] location = info.getLocation().split(",");
                    for (String s : location) {
                        SingleBean infoItem = DBSingleUtil.queryEqImgUrlSingle(s, 1);
                        if (infoItem != null) {
                            list.add(infoItem);
                        }
                    }
                }
            }
        }


        // The last two arguments are the parts before and after the first "-": "X-Y" gives "X" and
        // "Y".
        APPDataInfo.updataCalendar(list, calendar, img_url, calendar.split("-")[0], calendar.split("-")[1], data, new ResultListener() {
            @Override
            public void onResultLisener(Object obj) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // remove(Object) drops the first equal string, so with duplicate paths the
                        // earliest copy goes even if another position was tapped.
                        listData.remove(data);
                        adapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_CALENDAR_REFRESH));
                    }
                });
            }
        });
    }

    /**
     * Leaves the current list untouched when no entry exists or its img_url is empty; empty
     * segments such as the middle of "a,,b" are skipped.
     */
    private void getData() {
        CalenderBean calenderBean = DBUtil.queryCalender(calendar);
        if (calenderBean != null) {
            if (!StringUtils.isEmpty(calenderBean.getImg_url())) {
                String[] split = calenderBean.getImg_url().split(",");
                listData.clear();
                for (String s : split) {
                    if (!StringUtils.isEmpty(s)) {
                        listData.add(s);
                    }
                }
                adapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (R.id.cancel == v.getId()) {
            finish();
        } else if (R.id.btn_add == v.getId()) {
            // Lets the next calendar-refresh event reload the grid from the database.
            isRefresh = true;
            // Joins every entry with commas, e.g. [a, b] gives "a,b", so the popup receives the
            // entry's current images.
            String img_url = "";
            for (int i = 0; i < listData.size(); i++) {
                if (StringUtils.isEmpty(img_url)) {
                    img_url = listData.get(i);
                } else {
                    img_url = img_url + "," + listData.get(i);
                }
            }
            PopWindowUtil.showCalendarSelectPicture(this, btn_add, calendar, img_url);
        } else if (R.id.tv_right == v.getId()) {
            // Toggles edit mode and its label, then redraws every cell so the delete buttons show
            // or hide.
            if (isShowEidit) {
                isShowEidit = false;
                tv_right.setText("编辑");
            } else {
                isShowEidit = true;
                tv_right.setText("取消");
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
