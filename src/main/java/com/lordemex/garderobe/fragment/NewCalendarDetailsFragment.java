/*
 * Shows one month as a grid of day cells, with the pictures stored for the selected day in a
 * second grid below it. setDate fills listDate with empty cells for the weekday offset, then adds
 * one key of the form year-MM-dd for each day, and sets selectDate to the given day. getData then
 * loads that month's records off the main thread into map, which goes from each day key to a
 * comma-separated string of image paths. Tapping a day moves selectDate, tells the owner through
 * the ResultListener whether that day is today, and rebuilds the lower grid from map. A
 * calendar-refresh event on EventBus reloads the month.
 */
package com.lordemex.garderobe.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.shizhefei.fragment.LazyFragment;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.AddCollocationActivity;
import com.lordemex.garderobe.activity.AddSingleActivity;
import com.lordemex.garderobe.activity.BaseActivity;
import com.lordemex.garderobe.activity.EditCalendarActivity;
import com.lordemex.garderobe.activity.PreviewImageActivity2;
import com.lordemex.garderobe.adapter.CommonAdapter;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.CalenderBean;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.greendao.util.DBUtil;
import com.lordemex.garderobe.listener.ResultListener;
import com.lordemex.garderobe.response.EventBusInfo;
import com.lordemex.garderobe.utils.DateUtil;
import com.lordemex.garderobe.utils.LogUtil;
import com.lordemex.garderobe.utils.PopWindowUtil;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.VibratorUtil;
import com.lordemex.garderobe.view.MyGridView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows a single month; the owning pager creates one page per month slot and may call setDate
 * before this page's view exists.
 */
public class NewCalendarDetailsFragment extends LazyFragment implements View.OnClickListener {
    LinearLayout btn_add, btn_eidt;
    TextView tv_date;
    MyGridView grid_view, grid_date;
    /**
     * Key of the chosen day; its first two fields also decide which year and month getData loads.
     */
    private String selectDate = "";
    private int day;
    private int year;
    /**
     * Image paths of the selected day, shown in the lower grid; setBtn_add refills it from map.
     */
    private List<String> listData;
    private boolean isEdit;
    private CommonAdapter<String> adapter;
    /**
     * Cells of the day grid: leading empty strings, then one key per day. setDate clears and
     * refills this same list, so dateAdapter, which was built over it, sees the change on its next
     * refresh.
     */
    private List<String> listDate;
    private CommonAdapter<String> dateAdapter;
    /**
     * Maps a day key to its comma-separated image paths for the loaded month. Each finished load
     * replaces the whole map, and a failed load leaves it unchanged.
     */
    private HashMap<String, String> map;
    private int month;
    private MyAsyncTask myAsyncTask;
    private List<CalenderBean> listDataBeans;
    private String result;
    private ResultListener listener;
    /**
     * Computed once, when the page is constructed; a tapped key equal to it is reported to the
     * listener as "" instead of null.
     */
    private String today = DateUtil.getDateToString(Calendar.getInstance().getTimeInMillis(), DateUtil.pattern2);
    private boolean isDataLoaded = false;

    /**
     * The listener hears of every day tap: "" when the day is today and null for any other day.
     */
    public NewCalendarDetailsFragment(ResultListener listener) {
        this.listDate = new ArrayList<>();
        this.map = new HashMap<>();
        this.listener = listener;

    }

    /**
     * The system recreates a page through this after a configuration change or a restored process.
     * Such a page is not handed its parent's listener, so a day pick on it is told to no one.
     */
    public NewCalendarDetailsFragment() {
        this(o -> {
        });
    }

    /**
     * Registration comes first so a refresh event can reach the page. initView must run before
     * initData, which uses tv_date and both grids, and getData runs last so its result finds both
     * adapters built.
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_details_calendar2);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        getData();
    }

    private void initData() {
        isEdit = false;
        listData = new ArrayList<>();
        tv_date.setText(selectDate);
        // An empty key gives an invisible spacer cell. A real key shows its day number, a ring for
        // the selected day, and the first stored image as its thumbnail.
        dateAdapter = new CommonAdapter<String>(getContext(), listDate, R.layout.layout_month_item2) {
            @Override
            public void bindData(int i, ViewHolder holder, final String key) {
                final LinearLayout ll_view = (LinearLayout) holder.get(R.id.ll_view);
                ImageView iv_icon = (ImageView) holder.get(R.id.iv_icon);
                TextView solar_day = (TextView) holder.get(R.id.solar_day);
                String date = key;
                if (!StringUtils.isEmpty(date)) {
                    ll_view.setVisibility(View.VISIBLE);
                    try {
                        if (key.equals(selectDate)) {
                            solar_day.setSelected(true);
                            solar_day.setBackgroundResource(R.drawable.fade_cycle);
                        } else {
                            solar_day.setSelected(false);
                            solar_day.setBackgroundResource(R.drawable.fade_white_cycle);
                        }
                        if (!StringUtils.isEmpty(key)) {
                            // The third field of the key is the two-digit day, such as 07.
                            solar_day.setText(key.split("-")[2]);
                            if (map.containsKey(key)) {
                                String url = map.get(key);
                                // With several paths, as in "a,b", only "a" becomes the thumbnail.
                                if(url.contains(",")){
                                    url = url.split(",")[0];
                                }
                                LogUtil.d("chb","---url-日历-"+Config.HOST + url);
                                Glide.with(getContext()).load(Config.HOST + url).transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(16))).into(iv_icon);
                            } else {
                                // Grid cells are reused, so without this clear a recycled cell
                                // could keep another day's picture.
                                Glide.with(getContext()).clear(iv_icon);
                            }
                            ll_view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    VibratorUtil.instance().click();
                                    // The owner uses this to switch its today button: "" means
                                    // today was tapped, and null means any other day.
                                    if (today.equals(key)) {
                                        listener.onResultLisener("");
                                    } else {
                                        listener.onResultLisener(null);
                                    }
                                    // No reload is needed here, because map already holds the
                                    // whole month; only the lower grid and the day rings are
                                    // redrawn.
                                    selectDate = key;
                                    listData.clear();
                                    tv_date.setText(selectDate);
                                    setBtn_add();
                                    notifyDataSetChanged();
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ll_view.setVisibility(View.INVISIBLE);
                }
            }
        };
        grid_date.setAdapter(dateAdapter);
        // Lower grid: one cell for each image path of the selected day. Only paths starting with
        // "pid" get a picture and a tap handler.
        adapter = new CommonAdapter<String>(getContext(), listData, R.layout.layout_calendar_item) {
            @Override
            public void bindData(int i, ViewHolder holder, final String key) {
                ImageView iv_icon = (ImageView) holder.get(R.id.iv_icon);
                LinearLayout btn_delete = (LinearLayout) holder.get(R.id.btn_delete);
                if (isEdit) {
                    btn_delete.setVisibility(View.VISIBLE);
                } else {
                    btn_delete.setVisibility(View.GONE);
                }
                if (key.startsWith("pid")) {
                    Glide.with(getContext()).load(Config.HOST + key).transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(16))).into(iv_icon);
                    iv_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            VibratorUtil.instance().click();
                            // If the path matches a stored wardrobe item, that item opens for
                            // editing: type 1 in the single-item screen and any other type in the
                            // collocation screen. If nothing matches, the image is only previewed.
                            SingleBean singleBean = DBSingleUtil.queryImgUrlSingle(key);
                            if (singleBean == null) {
                                PreviewImageActivity2.start(getActivity(), Config.HOST + key);
                            } else {
                                if (singleBean.getWardrobe_type() == 1) {
                                    AddSingleActivity.startActivity(getActivity(), singleBean, null);
                                } else {
                                    AddCollocationActivity.startActivity(getActivity(), singleBean, null, new ArrayList<>());
                                }
                            }
                        }
                    });
                }
            }
        };
        grid_view.setAdapter(adapter);
    }

    private void initView() {
        btn_add = (LinearLayout) findViewById(R.id.btn_add);
        tv_date = (TextView) findViewById(R.id.tv_date);
        btn_eidt = (LinearLayout) findViewById(R.id.btn_eidt);
        grid_view = (MyGridView) findViewById(R.id.grid_view);
        grid_date = (MyGridView) findViewById(R.id.grid_date);

        btn_add.setOnClickListener(this);
        btn_eidt.setOnClickListener(this);
        btn_add.setVisibility(View.GONE);
        btn_eidt.setVisibility(View.GONE);
    }

    private Calendar calendar;

    /**
     * Jumps to a date on a page whose view may already exist. setDate only rebuilds the cells;
     * getData then reloads the records and redraws.
     */
    public void setCurrentItem(Calendar timestamp) {
        setDate(timestamp);
        getData();

    }

    public void setDate(Calendar calendar) {
        this.calendar = calendar;
        listDate.clear();
        year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, hence the +1. For example, a Calendar in its fourth
        // month on day 9 gives a selectDate of the form year-04-09.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DATE);
        selectDate = year + "-" + getCale(month) + "-" + getCale(day);
        Calendar c = Calendar.getInstance();
        // c keeps the current time of day; only its date is moved to the first of the month, whose
        // weekday decides the offset.
        c.set(year, month - 1, 1);
        // Adds one empty cell per unit returned by DateUtil.getWeekNum, so that day 1 lands in
        // that column.
        setWeek(DateUtil.getWeekNum(c.getTimeInMillis()));

        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                setDateAdapter(31);
                break;
            case 2:
                // Gregorian leap rule: a year divisible by 400 gets 29 days, a year divisible by
                // 100 but not by 400 gets 28, and any other year divisible by 4 gets 29.
                if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                    setDateAdapter(29);
                } else {
                    setDateAdapter(28);
                }
                break;
            default:
                setDateAdapter(30);
                break;
        }
    }

    /**
     * Pads to two digits, so 7 gives "07" and 12 gives "12". Map lookups only succeed where the
     * stored record time has this same form.
     */
    private String getCale(int i) {
        if (i < 10) {
            return "0" + i;
        }
        return "" + i;
    }

    private void setWeek(int w) {
        for (int i = 0; i < w; i++) {
            listDate.add("");
        }
    }


    private void setDateAdapter(int l) {
        for (int i = 0; i < l; i++) {
            listDate.add(year + "-" + getCale(month) + "-" + getCale((i + 1)));
        }
    }

    public Calendar getDate() {
        return calendar;
    }

    /**
     * Delivered on the main thread, which getData needs because it starts an AsyncTask.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo c) {
        if (Config.EVENTBUS_CALENDAR_REFRESH.equals(c.getCode())) {
            getData();
        }
    }

    public void getData() {
        LogUtil.d("chb121","getData  selectDate "+selectDate);
        // There is nothing to load before setDate has chosen a day.
        if (StringUtils.isEmpty(selectDate) || selectDate.split("-").length < 1) return;
        // A cancelled AsyncTask never reaches onPostExecute, so an older, slower load cannot
        // overwrite map after a newer one has started.
        if (myAsyncTask != null) {
            myAsyncTask.cancel(true);
            myAsyncTask = null;
        }
        myAsyncTask = new MyAsyncTask();
        myAsyncTask.execute();
    }

    /**
     * Opens the picture picker for the selected day with its current paths, or "" when the day has
     * none. This does the same as tapping btn_add.
     */
    public void add() {
        String cold_clothes = "";
        if (map.containsKey(selectDate)) {
            cold_clothes = map.get(selectDate);
        }
        PopWindowUtil.showCalendarSelectPicture(((BaseActivity) getActivity()), btn_add, selectDate, cold_clothes);
    }

    /**
     * Reads the month named in selectDate on a worker thread and applies the result on the main
     * thread. map is swapped only in onPostExecute, so the adapters never read a half-built map.
     */
    public class MyAsyncTask extends AsyncTask<String, Integer, String> {
        private HashMap<String, String> loadedMap;

        @Override
        protected String doInBackground(String... strings) {
            try {
                // Year and month come from the first two fields of selectDate; for example, a key
                // like year-04-09 loads month 04.
                listDataBeans = DBUtil.queryCalender("" + selectDate.split("-")[0], "" + selectDate.split("-")[1]);
                HashMap<String, String> loaded = new HashMap<>();
                for (CalenderBean calenderBean : listDataBeans) {
                    loaded.put(calenderBean.getTime(), calenderBean.getImg_url());
                }
                // Assigned only after the whole map is built, so it stays null if the query
                // throws.
                loadedMap = loaded;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // A failed load keeps the previous month's data on screen.
            if (loadedMap != null) {
                map = loadedMap;
            }
            dateAdapter.notifyDataSetChanged();
            setBtn_add();
        }
    }


    /**
     * Splits the selected day's paths on commas and drops empty pieces, so "a,,b" gives two cells
     * and "" gives none. btn_add is shown when no paths remain; otherwise the grid and btn_eidt
     * are shown.
     */
    private void setBtn_add() {
        listData.clear();
        if (map.containsKey(selectDate)) {
            String cold_clothes = map.get(selectDate);
            String[] urls = cold_clothes.split(",");
            for (String url : urls) {
                if (!StringUtils.isEmpty(url)) {
                    listData.add(url);
                }
            }
        }
        if (listData.isEmpty()) {
            btn_add.setVisibility(View.VISIBLE);
            grid_view.setVisibility(View.GONE);
            btn_eidt.setVisibility(View.GONE);
        } else {
            btn_add.setVisibility(View.GONE);
            btn_eidt.setVisibility(View.VISIBLE);
            grid_view.setVisibility(View.VISIBLE);
        }
        adapter.setData(listData);

    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (R.id.btn_add == v.getId()) {
            String cold_clothes = "";
            if (map.containsKey(selectDate)) {
                cold_clothes = map.get(selectDate);
            }
            PopWindowUtil.showCalendarSelectPicture(((BaseActivity) getActivity()), btn_add, selectDate, cold_clothes);
        } else if (R.id.btn_eidt == v.getId()) {
            // The editor opens only when the day has a non-empty path string.
            if (map.containsKey(selectDate) && !StringUtils.isEmpty(map.get(selectDate))) {
                EditCalendarActivity.start(getContext(), selectDate);
            }
        }
    }

    /**
     * Unregisters so the bus stops delivering refresh events to a destroyed page.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
