/*
 * Hosts a month-by-month calendar in a ViewPager2 that opens on the current month. The previous
 * and next buttons step one page, and the title is rebuilt on each page change from the adapter's
 * packed year-month value. As the pages' callback, the activity logs day taps. When a month view
 * is handed over, it queries stored records for that year and month and loads each record's first
 * image into the matching day's background through Glide.
 */
package com.lordemex.garderobe.fragment.calendar;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.CalenderBean;
import com.lordemex.garderobe.greendao.util.DBUtil;
import com.lordemex.garderobe.utils.LogUtil;

import java.util.List;

public class CalendarActivity extends AppCompatActivity implements CalendarDateCallback {

    private ViewPager2 viewPager2;
    private CalendarPagerAdapter adapter;
    private TextView tvDateTitle;
    private Button btnPrev, btnNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calender);

        viewPager2 = findViewById(R.id.viewPager2);
        tvDateTitle = findViewById(R.id.tvDateTitle);
        btnPrev = findViewById(R.id.btnPrev);
        btnNext = findViewById(R.id.btnNext);

        adapter = new CalendarPagerAdapter(this, this);
        viewPager2.setAdapter(adapter);

        // 初始滑到中间，即当前月
        viewPager2.setCurrentItem(adapter.getCurrentPos(), false);

        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The adapter packs the year into the high 32 bits and the zero-based month into
                // the low 32 bits, so shifting and masking recover them. Month 0 is shown as "01".
                long yearMonth = adapter.getYearMonthByPosition(position);
                int year = (int) (yearMonth >> 32);
                int month = (int) (yearMonth & 0xFFFFFFFFL);
                tvDateTitle.setText(year + "年" + getDayStr((month + 1)) + "月");
            }
        });

        btnPrev.setOnClickListener(v -> viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1, true));
        btnNext.setOnClickListener(v -> viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, true));
    }

    @Override
    public void onDateClick(CustomCalendarView.CalendarDay calendarDay) {
        LogUtil.d("chb123", "-------CustomCalendarView---111-----" + calendarDay);
        if (calendarDay != null) {
            LogUtil.d("chb123", "-------CustomCalendarView-222-------" + calendarDay.getYear() + "-" + calendarDay.getMonth() + "-" + calendarDay.getDay());
        }
    }

    @Override
    public void onCalendarView(CustomCalendarView customCalendarView) {
        LogUtil.d("chb123", "-------CustomCalendarView-222-------" + customCalendarView);
        if (customCalendarView == null) {
            return;
        }
        LogUtil.d("chb123", "-------CustomCalendarView-222-------" + customCalendarView.mYear + "-" + (customCalendarView.mMonth + 1));
        // Both query values are strings: the year as plain digits, and the month one-based and
        // zero-padded, so mMonth 8 becomes "09".
        List<CalenderBean> calenderBeans = DBUtil.queryCalender(customCalendarView.mYear + "", getDayStr((customCalendarView.mMonth + 1)));
        for (CalenderBean c : calenderBeans) {
            // Each record's time must split on "-" into three integer parts (year, month, day).
            // These are parsed only when the image arrives and are then passed to
            // setDayBackground.
            String[] time = c.getTime().split("-");
            // Only the first entry of a comma-separated image list is used, and that path is
            // appended to Config.HOST.
            String image = c.getImg_url().contains(",") ? c.getImg_url().split(",")[0] : c.getImg_url();
            // Glide, bound to this activity, delivers into a CustomTarget, so the drawable goes to
            // the day background rather than an ImageView. onLoadCleared does nothing.
            Glide.with(CalendarActivity.this).asDrawable()
                    .load(Config.HOST + image).into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            customCalendarView.setDayBackground(Integer.parseInt(time[0]), Integer.parseInt(time[1]), Integer.parseInt(time[2]), resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
    }

    /**
     * Left-pads values below 10 with one zero, so 7 becomes "07". Here it is used for month
     * numbers.
     */
    private String getDayStr(int day) {
        if (day < 10) {
            return "0" + day;
        }
        return String.valueOf(day);
    }

}
