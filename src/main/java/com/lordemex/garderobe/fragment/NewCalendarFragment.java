/*
 * Hosts the month pages in a ViewPager and keeps the header title, the today button and the
 * current page in step. It builds 48 detail pages up front and starts on the index given by the
 * adapter's getInitCount, set to today's date. flag holds the index of the page being shown and
 * fragment holds that page. A move of one page, by swipe or by an arrow button, takes the Calendar
 * of the page shown, shifts it by one month and hands it to the new page. Each page reports its
 * day taps back, so the today button is highlighted whenever a day other than today is chosen.
 */
package com.lordemex.garderobe.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.fragment.LazyFragment;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.AllCalendarActivity;
import com.lordemex.garderobe.adapter.MyFragmentPagerAdapter;
import com.lordemex.garderobe.listener.ResultListener;
import com.lordemex.garderobe.utils.DateUtil;
import com.lordemex.garderobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NewCalendarFragment extends LazyFragment implements View.OnClickListener {
    LinearLayout btn_single;
    TextView tv_title;
    TextView tv_day;
    ImageView lastMonth, nextMonth;
    ViewPager viewpager;
    private List<Fragment> fragments;
    /**
     * Index of the page treated as shown; onPageSelected compares against it to tell which way a
     * swipe went.
     */
    private int flag = 0;
    private Calendar calendar = null;
    private boolean isClick;
    private MyFragmentPagerAdapter adapter;
    /**
     * The page at flag; add and the month moves act on it.
     */
    private NewCalendarDetailsFragment fragment;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_calendar2);

        initView();
        initData();
    }

    private void initData() {
        calendar = Calendar.getInstance();
        tv_title.setText(DateUtil.getDateToString(calendar.getTimeInMillis(), DateUtil.pattern6));
        fragments = new ArrayList<>();
        for (int i = 0; i < 48; i++) {
            fragments.add(new NewCalendarDetailsFragment(new ResultListener() {
                @Override
                public void onResultLisener(Object o) {
                    // A page passes "" when today is tapped and null otherwise, so the button is
                    // highlighted only while another day is selected.
                    if (o != null) {
                        tv_day.setSelected(false);
                        tv_day.setBackgroundResource(R.drawable.fade_cycle);
                    }else{
                        tv_day.setSelected(true);
                        tv_day.setBackgroundResource(R.drawable.fade_cycle_b1);
                    }
                }
            }));
        }
        adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        flag = adapter.getInitCount();
        viewpager.setCurrentItem(flag);
        fragment = ((NewCalendarDetailsFragment) fragments.get(flag));

        // The first page gets today's date before its view exists; its own onCreateViewLazy loads
        // the records later.
        fragment.setDate(calendar);
        viewpager.setOffscreenPageLimit(5);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only a move of exactly one page shifts the month; any other jump leaves flag and
                // the calendar unchanged.
                if ((i - flag) == 1) {
                    nextMonth(i);
                } else if ((flag - i) == 1) {
                    lastMonth(i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private void initView() {
        btn_single = (LinearLayout) findViewById(R.id.btn_single);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        lastMonth = (ImageView) findViewById(R.id.lastMonth);
        nextMonth = (ImageView) findViewById(R.id.nextMonth);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_day = (TextView) findViewById(R.id.tv_day);
        btn_single.setOnClickListener(this);
        nextMonth.setOnClickListener(this);
        lastMonth.setOnClickListener(this);
        tv_day.setOnClickListener(this);
    }


    public void add() {
        fragment.add();
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (R.id.btn_single == v.getId()) {
            AllCalendarActivity.start(getContext(), "", "1");
        } else if (R.id.lastMonth == v.getId()) {
            // lastMonth updates flag first, so the onPageSelected fired by setCurrentItem sees no
            // difference and does not shift the month a second time.
            if (flag > 0) {
                lastMonth(flag-1);
                viewpager.setCurrentItem(flag);
            }
        } else if (R.id.nextMonth == v.getId()) {
            if (flag < fragments.size() - 1) {
                nextMonth(flag+1);
                viewpager.setCurrentItem(flag);
            }
        } else if (R.id.tv_day == v.getId()) {
            tv_day.setSelected(false);
            tv_day.setBackgroundResource(R.drawable.fade_cycle);
            calendar = Calendar.getInstance();
            // flag is set before setCurrentItem so the resulting onPageSelected sees i equal to
            // flag and does not shift the month; setCurrentItem on the page then reloads its
            // records.
            flag = adapter.getInitCount();
            viewpager.setCurrentItem(flag);
            fragment = ((NewCalendarDetailsFragment) fragments.get(flag));
            fragment.setCurrentItem(calendar);
            tv_title.setText(DateUtil.getDateToString(calendar.getTimeInMillis(), DateUtil.pattern6));
        }
    }

    /**
     * getDate returns the shown page's own Calendar. It is moved back one month in place, handed
     * to the page at i, the title is redrawn and flag moves to i. For example, leaving a page in
     * the fourth month to the left gives the third month.
     */
    private void lastMonth(int i) {
        calendar = fragment.getDate();
        fragment = ((NewCalendarDetailsFragment) fragments.get(i));
        calendar.add(Calendar.MONTH, -1);
        fragment.setDate(calendar);
        tv_title.setText(DateUtil.getDateToString(calendar.getTimeInMillis(), DateUtil.pattern6));
        flag = i;
    }

    /**
     * Works like lastMonth but moves one month forward; from the last month of a year,
     * Calendar.add rolls over to the first month of the next year.
     */
    private void nextMonth(int i) {
        calendar = fragment.getDate();
        fragment = ((NewCalendarDetailsFragment) fragments.get(i));
        calendar.add(Calendar.MONTH, 1);
        fragment.setDate(calendar);
        tv_title.setText(DateUtil.getDateToString(calendar.getTimeInMillis(), DateUtil.pattern6));
        flag = i;
    }
}
