/*
 * Shows one month as a grid of day cells, each with a thumbnail of that day's first image. Below
 * it are the images saved for the selected day, which can be added, edited and deleted. setDate or
 * setCurrentItem builds the month's cells and the selection, getData asks the server for that
 * month, MyAsyncTask turns the reply into map from date string to comma-separated image paths, and
 * setBtn_add rebuilds the selected day's image list from map. A delete updates the server and
 * posts a refresh event that this fragment receives itself and answers with getData.
 */
package com.lordemex.garderobe.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.shizhefei.fragment.LazyFragment;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.AllCalendarActivity;
import com.lordemex.garderobe.activity.BaseActivity;
import com.lordemex.garderobe.activity.EditCalendarActivity;
import com.lordemex.garderobe.activity.PreviewImageActivity2;
import com.lordemex.garderobe.adapter.CommonAdapter;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.CalenderBean;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.listener.ResultListener;
import com.lordemex.garderobe.network.HttpManager;
import com.lordemex.garderobe.network.listener.HttpListener;
import com.lordemex.garderobe.network.parser.ResultData;
import com.lordemex.garderobe.response.APPDataInfo;
import com.lordemex.garderobe.response.CalenderData;
import com.lordemex.garderobe.response.EventBusInfo;
import com.lordemex.garderobe.utils.DateUtil;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.IntentUtils;
import com.lordemex.garderobe.utils.PopWindowUtil;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.VibratorUtil;
import com.lordemex.garderobe.view.MyGridView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CalendarDetailsFragment2 extends LazyFragment implements View.OnClickListener {
    /**
     * Selected day as year-month-day with no zero padding, such as year-3-5. While it is empty,
     * getData does nothing.
     */
    private String selectDate = "";


    @BindView(R.id.btn_add)
    TextView btn_add;  //添加

    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.btn_eidt)
    LinearLayout btn_eidt;

    @BindView(R.id.grid_view)
    MyGridView grid_view;
    @BindView(R.id.grid_date)
    MyGridView grid_date;
    private CommonAdapter<String> adapter;
    private CommonAdapter<String> dateAdapter;

    private List<String> listData; //当前选中日期的图片地址

    private List<CalenderBean> listDataBeans;

    private boolean isEdit;
    private Calendar calendar;
    private int month, day, year;
    /**
     * Cells of the month grid: one empty string per leading blank, then one date string per day.
     * setDate replaces it with a new list.
     */
    private List<String> listDate = new ArrayList<>();
    /**
     * Maps a date string to that day's comma-separated image paths for the loaded month.
     * MyAsyncTask replaces it as a whole.
     */
    private HashMap<String, String> map = new HashMap<>();
    private String result;  //请求回来的数据
    /**
     * The parse in progress, kept so that a newer reply can cancel it.
     */
    private MyAsyncTask myAsyncTask;

    /**
     * Sets up the views, the adapters and the first load, in that order.
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_details_calendar2);
        // Binding has to come first, because initView and initData use the bound views.
        ButterKnife.bind(this, getContentView());
        // EventBus rejects registering the same subscriber twice, so registration happens only
        // when it is not already done.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        initView();
        initData();
        // getData runs last because its result uses dateAdapter and adapter, which initData
        // creates.
        getData();
    }

    private void initData() {
        isEdit = false;
        listData = new ArrayList<>();

        tv_date.setText(selectDate);
        dateAdapter = new CommonAdapter<String>(getContext(), listDate, R.layout.layout_month_item2) {
            @Override
            public void bindData(int i, ViewHolder holder, final String data) {
                LinearLayout rl_view = (LinearLayout) holder.get(R.id.ll_view);
                ImageView iv_icon = (ImageView) holder.get(R.id.iv_icon);
                TextView solar_day = (TextView) holder.get(R.id.solar_day);
                // Empty strings are the blanks before day 1. They keep their space but are
                // invisible, so the days stay in the right weekday columns.
                if (!StringUtils.isEmpty(data)) {
                    rl_view.setVisibility(View.VISIBLE);
                    try {

                        if (data.equals(selectDate)) {//选中
                            solar_day.setSelected(true);
                            solar_day.setBackgroundResource(R.drawable.fade_cycle);
                        } else {
                            solar_day.setSelected(false);
                            solar_day.setBackgroundResource(R.drawable.fade_white);
                        }
                        // The third part of year-month-day is the day number, for example 5 from
                        // year-3-5.
                        solar_day.setText(data.split("-")[2]);
                        if (map.containsKey(data)) {
                            String s = map.get(data);
                            // Only the first of several paths becomes the day's thumbnail, for
                            // example pidA from "pidA,pidB".
                            if (s.contains(",")) s = s.split(",")[0];
                            Glide.with(getContext()).load(Config.HOST + s).into(iv_icon);
                        } else {
                            // Cells are reused, so a day without images must drop any thumbnail
                            // left over from another day.
                            Glide.with(getContext()).clear(iv_icon);
                        }
                        rl_view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping a day selects it, shows its images through setBtn_add
                                // and redraws the grid to move the highlight.
                                selectDate = data;
                                tv_date.setText(selectDate);
                                setBtn_add();
                                notifyDataSetChanged();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    rl_view.setVisibility(View.INVISIBLE);
                }
            }
        };
        grid_date.setAdapter(dateAdapter);
        adapter = new CommonAdapter<String>(getContext(), listData, R.layout.layout_calendar_item) {
            @Override
            public void bindData(final int position, ViewHolder holder, final String data) {
                ImageView iv_icon = (ImageView) holder.get(R.id.iv_icon);
                LinearLayout ll_delete = (LinearLayout) holder.get(R.id.btn_delete);
                // The delete control on each image is visible only while isEdit is true.
                if (isEdit) ll_delete.setVisibility(View.VISIBLE);
                else ll_delete.setVisibility(View.GONE);

                // Only entries starting with "pid" are loaded and open a preview when tapped;
                // other entries get neither.
                if (data.startsWith("pid")) {
                    Glide.with(getContext()).load(Config.HOST + data).into(iv_icon);
                    iv_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PreviewImageActivity2.start(getActivity(), Config.HOST + data);
                        }
                    });
                }
                ll_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        DialogUtil.showDeleteDialog(getActivity(), "是否确认删除？", new ResultListener() {
                            @Override
                            public void onResultLisener(Object params) {
                                // Joins every path except the tapped one back into a comma list.
                                // For example, [a,b,c] with position 1 gives "a,c".
                                String string = "";
                                for (int i = 0; i < listData.size(); i++) {
                                    if (i != position) {
                                        if (StringUtils.isEmpty(string)) string = listData.get(i);
                                        else string += "," + listData.get(i);
                                    }
                                }
                                // Sends the day's shortened list to the server together with the
                                // removed path. The local count update and the refresh happen in
                                // the callback.
                                APPDataInfo.updataCalendar(new ArrayList<SingleBean>(), selectDate, string, year + "", month + "", data, new ResultListener() {
                                    @Override
                                    public void onResultLisener(Object params) {
                                        // Lowers the local try count of the matching item by one,
                                        // but never below zero.
                                        SingleBean singleBean = DBSingleUtil.queryImgUrlSingle(data);
                                        if (singleBean != null) {
                                            int num = singleBean.getTrynum();
                                            if (num > 0) {
                                                num--;
                                                singleBean.setTrynum(num);
                                                DBSingleUtil.updateData(singleBean);
                                            }
                                        }
                                        // This fragment receives the event itself through
                                        // onEventBus and reloads the month.
                                        EventBus.getDefault().post(new EventBusInfo(result, Config.EVENTBUS_CALENDAR_REFRESH)); //刷新日历
                                    }
                                });
                            }
                        });
                    }
                });
            }
        };
        grid_view.setAdapter(adapter);
    }

    private void initView() {
        btn_add.setOnClickListener(this);
        btn_eidt.setOnClickListener(this);
    }

    /**
     * Moves to the month of c, hands the rebuilt cell list to dateAdapter if it already exists,
     * and reloads. Before initData runs, the adapter picks up listDate when it is created.
     */
    public void setCurrentItem(Calendar c) {
        setDate(c);
        if (dateAdapter != null) dateAdapter.setData(listDate);
        getData();
    }

    /**
     * Rebuilds the month's cells from c and selects c's day.
     */
    public void setDate(Calendar c) {
        this.calendar = c;
        listDate = new ArrayList<>();
        year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 for January, matching the date
        // strings.
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DATE);
        selectDate = year + "-" + month + "-" + day;
        // The local calendar is set to day 1 of the month and only decides how many blank cells
        // come before that day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        int week = DateUtil.getWeekNum(calendar.getTimeInMillis());
        setWeek(week);
        // Sets the days per month; February gets 29 when the year is divisible by 4 but not by
        // 100, or by 400. A year divisible by 100 but not by 400 gets 28.
        if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10
            || month == 12) setDateAdapter(31);
        else if (month == 2) {
            if (((year % 4) == 0 && (year % 100) != 0) || (year % 400) == 0) setDateAdapter(29);
            else setDateAdapter(28);
        } else setDateAdapter(30);
    }

    private void setWeek(int week) {
        for (int i = 0; i < week; i++) {
            listDate.add("");
        }
    }

    /**
     * Appends one date string per day after setWeek's blanks. For example, 30 adds year-month-1
     * through year-month-30.
     */
    private void setDateAdapter(int day) {
        for (int i = 0; i < day; i++) {
            listDate.add(year + "-" + month + "-" + (i + 1));
        }
    }

    public Calendar getDate() {
        return calendar;
    }


    /**
     * Runs on the main thread and reloads the month only for the calendar refresh code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo event) {
        if (Config.EVENTBUS_CALENDAR_REFRESH.equals(event.getCode())) {
            getData();
        }
    }

    /**
     * Requests the month of selectDate, passing split[0] as the year and split[1] as the month.
     */
    public void getData() {
        if (StringUtils.isEmpty(selectDate)) return;
        String[] split = selectDate.split("-");
        if (split.length < 1) return;
        HttpManager.getInstance().getCalenderMonthList(new HttpListener() {
            @Override
            public void onSuccess(ResultData data, int id) {
                try {
                    result = data.getDataStr();
                    // A cancelled AsyncTask skips onPostExecute, so an older reply cannot
                    // overwrite map after a newer one has arrived.
                    if (myAsyncTask != null) {
                        myAsyncTask.cancel(true);
                        myAsyncTask = null;
                    }
                    myAsyncTask = new MyAsyncTask();
                    myAsyncTask.execute(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failed request leaves map and both grids as they were.
            @Override
            public void onFailure(int errorCode, Request request, int id) {
            }
        }, split[0] + "", split[1] + "");
    }

    /**
     * Parses the field result off the main thread into a new map, filled from the list only when
     * the code is "1000", which then replaces map on the main thread; any other reply leaves the
     * month empty.
     */
    public class MyAsyncTask extends AsyncTask<String, Integer, String> {
        /**
         * Each task fills its own map, so a cancelled task never touches the map on screen.
         */
        private HashMap<String, String> parsed = new HashMap<>();

        @Override
        protected String doInBackground(String... params) {
            try {
                Gson gson = new Gson();
                CalenderData data = gson.fromJson(result, CalenderData.class);
                listDataBeans = new ArrayList<>();
                if (data != null && "1000".equals(data.getCode())) {
                    if (null != data.getListData() && !data.getListData().isEmpty()) {
                        listDataBeans = data.getListData();
                        for (CalenderBean bean : listDataBeans) parsed.put(bean.getTime(), bean.getImg_url());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String string) {
            // The replacement happens on the main thread, then the day thumbnails and the selected
            // day's images are redrawn from it.
            map = parsed;
            dateAdapter.notifyDataSetChanged();
            setBtn_add();
        }
    }



    /**
     * Rebuilds listData from map's entry for selectDate and drops empty pieces, so "a,,b" gives
     * [a, b]. With no images only the add button shows; otherwise only the image grid shows.
     */
    private void setBtn_add() {
        listData.clear();
        if (map.containsKey(selectDate)) {
            String datastr = map.get(selectDate);
            if (datastr.contains(",")) {
                String[] split = datastr.split(",");
                for (String id_url : split) {
                    if (!StringUtils.isEmpty(id_url)) listData.add(id_url);
                }
            } else {
                if (!StringUtils.isEmpty(datastr) && !",".equals(datastr)) listData.add(datastr);
            }
        }
        if (listData.isEmpty()) {
            btn_add.setVisibility(View.VISIBLE);
            grid_view.setVisibility(View.GONE);
        } else {
            btn_add.setVisibility(View.GONE);
            grid_view.setVisibility(View.VISIBLE);
        }
        adapter.setData(listData);
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        switch (v.getId()) {
            case R.id.btn_single:
                IntentUtils.startActivity(getActivity(), AllCalendarActivity.class);
                break;
            case R.id.btn_add: //添加搭配
                add();
                break;
            case R.id.btn_eidt:   //编辑
                // The editor opens only when the selected day already has a non-empty image list.
                if (map.containsKey(selectDate) && !StringUtils.isEmpty(map.get(selectDate)))
                    EditCalendarActivity.start(getContext(), selectDate);
                break;
        }
    }


    /**
     * Passes the day's current comma list to the picture popup, or an empty string when the day
     * has no entry.
     */
    public void add() {
        String selectId = "";
        if (map.containsKey(selectDate)) selectId = map.get(selectDate);
        PopWindowUtil.showCalendarSelectPicture((BaseActivity) getActivity(), btn_add, selectDate, selectId);
    }

    @Override
    public void onDestroy() {
        // Matches the registration in onCreateViewLazy, so events stop reaching a destroyed
        // fragment.
        if (EventBus.getDefault() != null) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
