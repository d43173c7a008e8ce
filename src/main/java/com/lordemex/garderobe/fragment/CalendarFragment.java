/*
 * Shows a month calendar and, under it, a grid of the image paths stored for the selected day,
 * with add, edit, delete and date-jump controls. On lazy creation it reads a cached JSON string,
 * and MyAsyncTask parses it into map, which maps a date key to comma-separated paths. If the cache
 * is empty, getData fetches the list from the server, caches it and then starts the same parse.
 * When a parse ends, addAdapterData fills the grid from map for cDate and the calendar is rebuilt
 * with map. Deleting an image sends the reduced list through APPDataInfo.updataCalendar, then
 * posts a refresh event that this fragment answers with getData.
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
import com.lei.lib.java.rxcache.RxCache;
import com.lei.lib.java.rxcache.entity.CacheResponse;
import com.lei.lib.java.rxcache.util.RxUtil;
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
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.IntentUtils;
import com.lordemex.garderobe.utils.LogUtil;
import com.lordemex.garderobe.utils.PopWindowUtil;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.VibratorUtil;
import com.lordemex.garderobe.view.MyGridView;
import com.lordemex.garderobe.view.calendarview.bean.DateBean;
import com.lordemex.garderobe.view.calendarview.listener.OnPagerChangeListener;
import com.lordemex.garderobe.view.calendarview.listener.OnSingleChooseListener;
import com.lordemex.garderobe.view.calendarview.utils.CalendarUtil;
import com.lordemex.garderobe.view.calendarview.weiget.CalendarView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handles clicks for every bound control itself through onClick, and listens on the default
 * EventBus for refresh events between onCreateViewLazy and onDestroy.
 */
public class CalendarFragment extends LazyFragment implements View.OnClickListener {

    @BindView(R.id.btn_single)
    LinearLayout btn_single;
    @BindView(R.id.calendar)
    CalendarView calendarView;
    @BindView(R.id.lastMonth)
    ImageView lastMonth;
    @BindView(R.id.nextMonth)
    ImageView nextMonth;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.btn_eidt)
    LinearLayout btn_eidt;
    @BindView(R.id.btn_select_date)
    LinearLayout btn_select_date;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.btn_add)
    TextView btn_add;
    @BindView(R.id.grid_view)
    MyGridView grid_view;

    /**
     * Raw JSON of the last calendar list, read from the cache or the server. MyAsyncTask parses
     * this field rather than its arguments, and the delete flow posts it with the refresh event.
     */
    private String result;
    /**
     * Year, month and day of the selected date. Each date key is built from it without padding, so
     * {2021, 3, 5} gives "2021-3-5".
     */
    private int[] cDate = CalendarUtil.getCurrentDate();
    /**
     * Date key to comma-separated image paths, replaced whole by each finished MyAsyncTask.
     * Lookups only hit when the server's time string has the same form as the keys built from
     * cDate.
     */
    private HashMap<String, String> map = new HashMap<>();

    private List<CalenderBean> listDataBeans;

    /**
     * The running parse task. Any earlier one is cancelled before a new one starts, and a
     * cancelled AsyncTask skips onPostExecute, so an older parse cannot overwrite map after a
     * newer one.
     */
    private MyAsyncTask myAsyncTask;

    private String selectDate = "";

    private CommonAdapter<String> adapter;

    /**
     * Paths shown in the grid for cDate. This same list is handed to the adapter and refilled in
     * place.
     */
    private List<String> listData;
    private Calendar calendar = Calendar.getInstance();

    /**
     * Decides whether each grid cell shows its delete button when it is bound.
     */
    private boolean isEdit;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_calendar);
        ButterKnife.bind(this, getContentView());
        EventBus.getDefault().register(this);
        initView();
        initData();
        // Reads the cached list. A non-empty string is parsed right away, while a missing or empty
        // one falls back to a server fetch.
        RxCache.getInstance().get(Config.DATA_CALENDER, false, String.class)
                .compose(RxUtil.io_main())
                .subscribe(new Consumer<CacheResponse<String>>() {
                    @Override
                    public void accept(CacheResponse<String> response) throws Exception {
                        if (response.getData() != null && !StringUtils.isEmpty(response.getData())) {
                            if (myAsyncTask != null) {
                                myAsyncTask.cancel(true);
                                myAsyncTask = null;
                            }
                            result = response.getData();
                            myAsyncTask = new MyAsyncTask();
                            myAsyncTask.execute(result);
                        } else {
                            getData();
                        }

                    }
                });
    }

    private void initData() {
        isEdit = false;
        listData = new ArrayList<>();
        // The date text uses the year, month and day characters, the same pattern the selection
        // listener writes.
        selectDate = cDate[0] + "年" + cDate[1] + "月" + cDate[2] + "日";
        tv_title.setText(cDate[0] + "年" + cDate[1] + "月");
        tv_date.setText(selectDate);
        adapter = new CommonAdapter<String>(getContext(), listData, R.layout.layout_calendar_item) {
            @Override
            public void bindData(int i, final ViewHolder viewHolder, final String data) {
                ImageView iv_icon = viewHolder.get(R.id.iv_icon);
                LinearLayout btn_delete = viewHolder.get(R.id.btn_delete);
                if (isEdit) {
                    btn_delete.setVisibility(View.VISIBLE);
                } else {
                    btn_delete.setVisibility(View.GONE);
                }
                // Only paths starting with "pid" are loaded from Config.HOST and open a preview on
                // tap. Other entries get no image and no tap handler here.
                if (data.startsWith("pid")) {
                    Glide.with(getContext()).load(Config.HOST + data).into(iv_icon);
                    iv_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PreviewImageActivity2.start(getActivity(), Config.HOST + data);
                        }
                    });
                }
                btn_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        DialogUtil.showDeleteDialog(getActivity(), "是否确认删除？", new ResultListener() {
                            @Override
                            public void onResultLisener(Object o) {
                                // The date key comes from cDate at confirm time, which is the day
                                // currently selected.
                                String date = cDate[0] + "-" + cDate[1] + "-" + cDate[2];
                                String img_url = "";
                                // Joins every path except the one at position i with commas, so
                                // [a, b, c] with i = 1 gives "a,c". This string is sent as the
                                // day's new list, and data as the removed one.
                                for (int j = 0; j < listData.size(); j++) {
                                    if (j != i) {
                                        if (StringUtils.isEmpty(img_url)) {
                                            img_url = listData.get(j);
                                        } else {
                                            img_url += "," + listData.get(j);
                                        }
                                    }
                                }
                                APPDataInfo.updataCalendar(new ArrayList<SingleBean>(), date, img_url, cDate[0] + "", cDate[1] + "", data, new ResultListener() {
                                    @Override
                                    public void onResultLisener(Object o) {
                                        // After the update reports back, the local record with
                                        // this image path, if any, has its trynum lowered by one
                                        // but never below zero.
                                        SingleBean singleBean = DBSingleUtil.queryImgUrlSingle(data);
                                        if (singleBean != null) {
                                            int trynum = singleBean.getTrynum();
                                            if (trynum > 0) {
                                                trynum--;
                                                singleBean.setTrynum(trynum);
                                                DBSingleUtil.updateData(singleBean);
                                            }
                                        }
                                        //刷新数据
                                        EventBus.getDefault().post(new EventBusInfo(result, Config.EVENTBUS_CALENDAR_REFRESH));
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
        btn_single.setOnClickListener(this);
        btn_select_date.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        nextMonth.setOnClickListener(this);
        lastMonth.setOnClickListener(this);
        tv_day.setOnClickListener(this);
        tv_add.setOnClickListener(this);
        btn_eidt.setOnClickListener(this);
        // Dates from 2020.01.01 to 2100.12.31 are set as both the range and the disabled range,
        // and the initial month and selected day come from cDate. MyAsyncTask repeats this chain
        // after adding the image map.
        calendarView
                .setStartEndDate("2020.01.01", "2100.12.31")
                .setDisableStartEndDate("2020.01.01", "2100.12.31")
                .setInitDate(cDate[0] + "." + cDate[1])
                .setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2])
                .init();

        //日历左右月滚动监听
        calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
            // Paging changes only the title. cDate and the grid stay on the last chosen day.
            @Override
            public void onPagerChanged(int[] date) {
                tv_title.setText(date[0] + "年" + date[1] + "月");
            }
        });
        //日历点击监听
        calendarView.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {
                tv_title.setText(date.getSolar()[0] + "年" + date.getSolar()[1] + "月");
                // Only type 1 dates move cDate and refresh the shown list. Other types move only
                // the title.
                if (date.getType() == 1) {
                    // Replacing cDate here changes the key used by addAdapterData, the edit and
                    // add buttons and the delete dialog.
                    cDate = date.getSolar();
                    selectDate = date.getSolar()[0] + "年" + date.getSolar()[1] + "月" + date.getSolar()[2] + "日";
                    tv_date.setText(selectDate);
                    addAdapterData();
                }
            }
        });
    }

    /**
     * Fetches the list from the server and stores it in the cache. Only after the put finishes
     * does it start a new parse on the main thread. A failure leaves map and the grid unchanged.
     */
    private void getData() {
        HttpManager.getInstance().getCalenderList(new HttpListener() {
            @Override
            public void onSuccess(ResultData data, int id) {
                try {
                    result = data.getDataStr();
                    RxCache.getInstance().put(Config.DATA_CALENDER, result, 525600000L)
                            .compose(RxUtil.io_main())
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    LogUtil.d(Config.LOG_CODE, "缓存:" + aBoolean);
                                    if (myAsyncTask != null) {
                                        myAsyncTask.cancel(true);
                                        myAsyncTask = null;
                                    }
                                    myAsyncTask = new MyAsyncTask();
                                    // No argument is passed because doInBackground reads the
                                    // result field set above.
                                    myAsyncTask.execute();
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, Request request, int id) {

            }
        });
    }

    /**
     * Rebuilds the grid for cDate. The day's string is split on commas and empty pieces are
     * dropped, so "a,,b" shows two cells and a missing key shows none.
     */
    private void addAdapterData() {
        listData.clear();
        String img_url = "";
        if (map.containsKey(cDate[0] + "-" + cDate[1] + "-" + cDate[2])) {
            img_url = map.get(cDate[0] + "-" + cDate[1] + "-" + cDate[2]);
            if (!StringUtils.isEmpty(img_url)) {
                String[] imgArray = img_url.split(",");
                for (String url : imgArray) {
                    if (!StringUtils.isEmpty(url)) {
                        listData.add(url);
                    }
                }
            }
        }

        // With no paths the add button takes the grid's place; otherwise the grid is shown and the
        // button hidden.
        if (listData.isEmpty()) {
            btn_add.setVisibility(View.VISIBLE);
            grid_view.setVisibility(View.GONE);
        } else {
            btn_add.setVisibility(View.GONE);
            grid_view.setVisibility(View.VISIBLE);
        }

        adapter.setData(listData);
    }

    /**
     * Parses result off the main thread into a fresh map. Then, on the main thread, it swaps that
     * map into map, refreshes the grid and rebuilds the calendar with it.
     */
    public class MyAsyncTask extends AsyncTask<String, Integer, String> {

        private HashMap<String, String> parsed = new HashMap<>();

        @Override
        protected String doInBackground(String... strings) {
            try {
                parsed = new HashMap<>();
                Gson gson = new Gson();
                CalenderData calenderData = gson.fromJson(result, CalenderData.class);
                listDataBeans = new ArrayList<>();
                // Only a code of "1000" with a non-empty list fills the map. Any other reply gives
                // an empty map, and a parse exception gives an empty or partly filled one. For
                // duplicate times the later bean wins.
                if (calenderData != null && "1000".equals(calenderData.getCode()) && calenderData.getListData() != null && !calenderData.getListData().isEmpty()) {
                    listDataBeans = calenderData.getListData();
                    for (CalenderBean bean : listDataBeans) {
                        parsed.put(bean.getTime(), bean.getImg_url());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String objects) {
            // The swap happens on the main thread, and parsed is not changed after doInBackground,
            // so click handlers never see a half-built map.
            map = parsed;
            addAdapterData();
            calendarView.setSpecifyMap(map)
                    .setStartEndDate("2020.01.01", "2100.12.31")
                    .setDisableStartEndDate("2020.01.01", "2100.12.31")
                    .setInitDate(cDate[0] + "." + cDate[1])
                    .setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2])
                    .init();
        }
    }

    /**
     * Runs on the main thread. A refresh code, as posted after a delete, refetches from the server
     * and ignores the event's payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo event) {

        if (Config.EVENTBUS_CALENDAR_REFRESH.equals(event.getCode())) {

            getData();
        }
    }

    @Override
    public void onClick(View v) {
        // Every click first gives vibration feedback through VibratorUtil, then dispatches by view
        // id.
        VibratorUtil.instance().click();
        switch (v.getId()) {
            case R.id.btn_add:
            case R.id.tv_add:
                add();
                break;
            case R.id.btn_eidt:
                String date = cDate[0] + "-" + cDate[1] + "-" + cDate[2];
                // The edit screen opens only when the selected day already has a non-empty image
                // string.
                if (map.containsKey(date) && !StringUtils.isEmpty(map.get(date))) {
                    EditCalendarActivity.start(getContext(), date);
                }
                break;
            case R.id.btn_select_date:
                // The picker returns a Calendar whose YEAR, MONTH and DAY_OF_MONTH fields are
                // passed as they are to toSpecifyDate.
                PopWindowUtil.showWheelTime2(getActivity(), btn_select_date, new ResultListener() {
                    @Override
                    public void onResultLisener(Object o) {
                        calendar = (Calendar) o;
                        calendarView.toSpecifyDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    }
                });
                break;
            case R.id.btn_single:
                IntentUtils.startActivity(getActivity(), AllCalendarActivity.class);
                break;
            case R.id.lastMonth:
                calendarView.lastMonth();
                break;
            case R.id.nextMonth:
                calendarView.nextMonth();
                break;
            case R.id.tv_day:
                calendarView.today();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the picture picker for the selected day with its current comma-separated paths, or an
     * empty string when the day has no entry.
     */
    public void add() {
        String date = cDate[0] + "-" + cDate[1] + "-" + cDate[2];
        String img_url = "";
        if (map.containsKey(date)) {
            img_url = map.get(date);
        }
        PopWindowUtil.showCalendarSelectPicture((BaseActivity) getActivity(), btn_add, date, img_url);
    }

    @Override
    public void onDestroy() {
        // Unregisters the subscriber added in onCreateViewLazy, so posted events stop reaching
        // this fragment once it is destroyed.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

    }
}
