/*
 * Shows a month calendar in a ViewPager2 whose pages each cover one fixed month, with a horizontal
 * two-row strip of the images recorded for the selected day. When a page hands over its
 * CustomCalendarView through onCalendarView, getData reads that month's CalenderBean rows into
 * timeMap (date to comma-separated image paths) and paints each day's first image as its
 * background. showImagView then fills the strip for selectDate. Date clicks change selectDate and
 * refill the strip from timeMap without touching the database. A calendar refresh event on
 * EventBus re-runs getData for the month last reported.
 */
package com.lordemex.garderobe.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.shizhefei.fragment.LazyFragment;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.AddCollocationActivity;
import com.lordemex.garderobe.activity.AddSingleActivity;
import com.lordemex.garderobe.activity.AllCalendarActivity;
import com.lordemex.garderobe.activity.BaseActivity;
import com.lordemex.garderobe.activity.EditCalendarActivity;
import com.lordemex.garderobe.activity.PreviewImageActivity2;
import com.lordemex.garderobe.adapter.recycle.CommonRecyAdapter;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.fragment.calendar.CalendarDateCallback;
import com.lordemex.garderobe.fragment.calendar.CalendarPagerAdapter;
import com.lordemex.garderobe.fragment.calendar.CustomCalendarView;
import com.lordemex.garderobe.greendao.bean.CalenderBean;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.greendao.util.DBUtil;
import com.lordemex.garderobe.response.EventBusInfo;
import com.lordemex.garderobe.utils.DateUtil;
import com.lordemex.garderobe.utils.LogUtil;
import com.lordemex.garderobe.utils.PopWindowUtil;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewCalendarViewFragment extends LazyFragment implements View.OnClickListener, CalendarDateCallback {
    TextView tv_date;
    LinearLayout btn_eidt;
    LinearLayout btn_single;
    ViewPager2 viewpager;
    ImageView lastMonth;
    ImageView nextMonth;
    TextView tv_title;
    LinearLayout btn_add;
    TextView tv_day;
    RecyclerView recyclerView;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // The layout must be set before initView looks up views, and initView must run before
        // initData, which writes to tv_title, tv_date and the pager.
        setContentView(R.layout.fragment_calendar_view);
        // Checking first avoids registering twice when the lazy view is created again; the
        // matching unregister is in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering along with the view keeps refresh events from reaching a fragment whose
        // views are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Keyed by each bean's time string, holding that day's comma-separated image paths; getData
     * replaces it with a fresh map, so days from the previously shown month drop out.
     */
    private HashMap<String, String> timeMap;
    /**
     * Current day as text; onDateClick builds it as year-MM-dd, and it is only found in timeMap if
     * it matches the database time strings exactly.
     */
    private String selectDate = "";
    private CommonRecyAdapter<String> recAdapter;
    /**
     * The list instance bound to recAdapter; showImagView clears and refills it in place and hands
     * it to setData again.
     */
    public List<String> listData = new ArrayList<>();
    private CalendarPagerAdapter adapter;
    /**
     * Calendar of the page last reported through onCalendarView; null until then, and getData does
     * nothing while it is null.
     */
    private CustomCalendarView customCalendarView;

    private void initData() {
        listData = new ArrayList<>();
        timeMap = new HashMap<>();
        Calendar calendar = Calendar.getInstance();
        // On start the selected day is today, so the add and edit actions target today until a
        // date is clicked.
        selectDate = DateUtil.getDateToString(calendar.getTimeInMillis(), DateUtil.pattern2);
        tv_title.setText(DateUtil.getDateToString(calendar.getTimeInMillis(), DateUtil.pattern6));
        tv_date.setText(selectDate);
        adapter = new CalendarPagerAdapter(getActivity(), this);
        viewpager.setAdapter(adapter);
        // getCurrentPos is the page for the current month; passing false jumps there without
        // animating through other pages.
        viewpager.setCurrentItem(adapter.getCurrentPos(), false);


        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // year in the high 32 bits, zero-based month in the low 32 bits
                long yearMonth = adapter.getYearMonthByPosition(position);
                int year = (int) (yearMonth >> 32);
                int month = (int) (yearMonth & 0xFFFFFFFFL);
                // For example a packed year of 2024 with month 2 gives getDayStr(3), so the title
                // reads 2024-03.
                tv_title.setText(year + "-"+ getDayStr(month +1));

            }
        });
        recAdapter = new CommonRecyAdapter<String>(getContext(), R.layout.layout_calendar_item, listData) {

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                ImageView iv_icon = (ImageView) holder.get(R.id.iv_icon);

                // Binding happens only within listData; since position is then below the size, the
                // modulo leaves it unchanged (position 1 of 3 gives 1).
                if (position < NewCalendarViewFragment.this.listData.size()) {
                    int temp = position % NewCalendarViewFragment.this.listData.size();
                    String url =NewCalendarViewFragment.this.listData.get(temp);
                    LogUtil.d("chb122","-----position-------"+position+" url:"+url);
                    // Paths are relative, so Config.HOST is prefixed; the image is centre-cropped
                    // and given corners rounded by 16 pixels.
                    Glide.with(NewCalendarViewFragment.this.getContext()).load(Config.HOST +url).transform(
                            new MultiTransformation<>(
                                    new CenterCrop(), new RoundedCorners(16)
                            )).into(iv_icon);
                    iv_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            VibratorUtil.instance().click();
                            // The tap looks for a wardrobe item with this exact image path: none
                            // opens a plain preview of the full URL, wardrobe_type 1 opens the
                            // single-item editor, and any other type opens the outfit editor with
                            // an empty list.
                            SingleBean bean =DBSingleUtil.queryImgUrlSingle(url);
                            if(bean==null){
                                PreviewImageActivity2.start(getActivity(), Config.HOST+url);
                            }else {
                                if(bean.getWardrobe_type()==1){
                                    AddSingleActivity.startActivity(getActivity(),bean,null);

                            }else {
                                    AddCollocationActivity.startActivity(getActivity(),bean,null,new ArrayList<>());

                                }
                            }
                        }
                    });
                }

            }

        };
        // Two spans with horizontal orientation give two rows that scroll sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(recAdapter);
    }

    private void initView() {
        tv_date = (TextView) findViewById(R.id.tv_date);
        btn_eidt = (LinearLayout) findViewById(R.id.btn_eidt);
        btn_single = (LinearLayout) findViewById(R.id.btn_single);
        viewpager = (ViewPager2) findViewById(R.id.viewPager);
        lastMonth = (ImageView) findViewById(R.id.lastMonth);
        nextMonth = (ImageView) findViewById(R.id.nextMonth);
        tv_title = (TextView) findViewById(R.id.tv_title);
        btn_add = (LinearLayout) findViewById(R.id.btn_add);
        tv_day = (TextView) findViewById(R.id.tv_day);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);


        btn_single.setOnClickListener(this);
        nextMonth.setOnClickListener(this);
        lastMonth.setOnClickListener(this);
        tv_day.setOnClickListener(this);
        btn_eidt.setOnClickListener(this);
        btn_add.setOnClickListener(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo e) {
        if (Config.EVENTBUS_CALENDAR_REFRESH.equals(e.getCode())) {
            // Reloads the month of the last reported calendar, so records changed elsewhere show
            // up on the days and in the strip.
            getData();
        }
    }

    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        if (R.id.btn_single == view.getId()) {
            AllCalendarActivity.start(getContext(), "", "1");
        } else if (R.id.lastMonth == view.getId()) {
            // Moving the pager one page back or forward changes the month; onPageSelected then
            // updates the title.
            viewpager.setCurrentItem(viewpager.getCurrentItem() - 1, true);
        } else if (R.id.nextMonth == view.getId()) {
            viewpager.setCurrentItem(viewpager.getCurrentItem() + 1, true);
        } else if (R.id.tv_day == view.getId()) {
            // Each page is one fixed month: from another month the pager goes back to today's page.
            if (viewpager.getCurrentItem() != adapter.getCurrentPos()) {
                viewpager.setCurrentItem(adapter.getCurrentPos(), false);
            } else if (customCalendarView != null) {
                customCalendarView.jumpToToday();
            }
        } else if (R.id.btn_add == view.getId()) {
            String imgUrls="";
            // With no record for the day the popup gets an empty string, otherwise the day's
            // comma-separated paths.
            if(timeMap.containsKey(selectDate)){
                imgUrls=timeMap.get(selectDate);
            }
            LogUtil.d("chb123","---imgUrls----- "+imgUrls+" ---selectDate- "+selectDate);
            PopWindowUtil.showCalendarSelectPicture((BaseActivity) getActivity(), btn_add, selectDate, imgUrls);
        } else if (R.id.btn_eidt == view.getId()) {
            // Editing opens only for a day that already has a non-empty record; otherwise the tap
            // does nothing beyond the vibration.
            if(timeMap.containsKey(selectDate)&& !StringUtils.isEmpty(timeMap.get(selectDate))){
                EditCalendarActivity.start(getContext(), selectDate);
            }

        }
    }

    public void getData() {
        if (customCalendarView != null) {
            // A new map, rather than clearing the old one, keeps only this month's dates.
            timeMap = new HashMap<>();
            LogUtil.d("chb123", "-------getData-333-------" + customCalendarView.mYear + "-" + getDayStr(customCalendarView.mMonth + 1));
            // The view's month is zero-based, so it is shifted by one and padded: mMonth 0 of 2024
            // queries "2024" and "01".
            listBeans = DBUtil.queryCalender(customCalendarView.mYear + "", getDayStr(customCalendarView.mMonth + 1));
            if (listBeans != null) {

                LogUtil.d("chb123", "------listBeans-333-------" + listBeans.size());
                for (CalenderBean bean : listBeans) {
                    LogUtil.d("chb123", "------bean.getImg_url()-333-------" + bean.getTime() + " " + bean.getImg_url());
                    timeMap.put(bean.getTime(), bean.getImg_url());
                    // Time is expected as three dash-separated numbers, e.g. "2024-03-05" gives
                    // 2024, 3 and 5 for setDayBackground.
                    String[] times = bean.getTime().split("-");

                    String url="";
                    // Only the first image paints the day: "a.png,b.png" uses "a.png", while a
                    // single path is used whole.
                    if(bean.getImg_url().contains(",")){
                        url=bean.getImg_url().split(",")[0];
                    }else {
                        url=bean.getImg_url();
                    }
                    // Loads are asynchronous and tied to this fragment's lifecycle through
                    // Glide.with(this); each background is set whenever its image arrives,
                    // possibly after showImagView has run.
                    Glide.with(this).asDrawable()
                            .load(Config.HOST + url)
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    customCalendarView.setDayBackground(Integer.parseInt(times[0]), Integer.parseInt(times[1]), Integer.parseInt(times[2]), resource);

                                }
                                @Override
                                public void onLoadCleared(Drawable placeholder) {

                                }
                            });

                }
                // Runs once after all loads are started, so the strip shows the selected day from
                // the new map; with a null result the previous strip and buttons stay as they
                // were.
                showImagView();
            }
        }
    }

    private List<CalenderBean> listBeans;

    private void showImagView() {
        // Clears the list recAdapter already holds rather than replacing it.
        listData.clear();
        LogUtil.d("chb122","-----selectDate-------"+selectDate+" containsKey:"+timeMap.containsKey(selectDate));
       if (timeMap.containsKey(selectDate)) {
           String imgUrl=timeMap.get(selectDate);
           String[]  imgUrls=imgUrl.split(",");
           for(String img:imgUrls){
               // Empty segments, as from a trailing or doubled comma, are skipped, so
               // "a.png,,b.png" yields two images.
               if(!StringUtils.isEmpty(img)){
                   listData.add(img);
               }

           }
        }
       // An empty day offers only add, a day with images only edit.
       if(listData.isEmpty()){
           btn_add.setVisibility(View.VISIBLE);
           btn_eidt.setVisibility(View.GONE);
       }else {
           btn_add.setVisibility(View.GONE);
           btn_eidt.setVisibility(View.VISIBLE);
       }
        recAdapter.setData(listData);

    }




    @Override
    public void onDateClick(CustomCalendarView.CalendarDay date) {
        // Month is zero-based and padded, day padded: year 2024, month 0, day 5 gives
        // "2024-01-05".
        selectDate = date.getYear() + "-" + getDayStr(date.getMonth() + 1) + "-" + getDayStr(date.getDay());
        tv_date.setText(selectDate);
        // Only timeMap is read here, so selecting a day never queries the database.
        showImagView();

    }

    @Override
    public void onCalendarView(CustomCalendarView customCalendarView) {
        if (customCalendarView != null) {
            LogUtil.d("chb123", "-------CustomCalendarView-222-------" + customCalendarView.mYear + "-" + (customCalendarView.mMonth + 1));
            // Each reported view replaces the previous one, so later refreshes and the today
            // button act on it.
            this.customCalendarView = customCalendarView;
            getData();
        }
    }

    /**
     * Pads one-digit values with a leading zero: 3 gives "03", while 12 stays "12".
     */
    private String getDayStr(int num) {
        if (num < 10) {
            return "0" + num;
        } else {
            return String.valueOf(num);
        }
    }

}
