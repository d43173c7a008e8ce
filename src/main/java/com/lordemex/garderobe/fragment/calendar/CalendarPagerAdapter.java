/*
 * Maps ViewPager2 positions to months around the month current at construction. Position 200 is
 * that month, and each step is one month, so the 400 pages cover 200 months back and 199 forward.
 * createFragment and getYearMonthByPosition use the same normalisation, so page content and title
 * agree.
 */
package com.lordemex.garderobe.fragment.calendar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.Calendar;

public class CalendarPagerAdapter extends FragmentStateAdapter {
    private final int startYear;
    private final int startMonth;
    private final int offsetCount = 200; // 前后各200个月
    private final CalendarDateCallback mGlobalCallback;

    public CalendarPagerAdapter(@NonNull FragmentActivity fragmentActivity, CalendarDateCallback callback) {
        super(fragmentActivity);
        mGlobalCallback = callback;
        Calendar calendar = Calendar.getInstance();
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH);
    }

    @Override
    public Fragment createFragment(int position) {
        int year = startYear;
        // Example: current zero-based month 10 at position 203 gives 13, which the second loop
        // turns into month 1 of the next year.
        int month = startMonth + (position - offsetCount);

        while (month < 0) {
            month += 12;
            year -= 1;
        }
        while (month > 11) {
            month -= 12;
            year += 1;
        }

        return CalendarMonthFragment.newInstance(year, month, mGlobalCallback);
    }

    @Override
    public int getItemCount() {
        return offsetCount * 2; // 前后各200
    }

    public long getYearMonthByPosition(int position) {
        int year = startYear;
        int month = startMonth + (position - offsetCount);

        while (month < 0) {
            month += 12;
            year -= 1;
        }
        while (month > 11) {
            month -= 12;
            year += 1;
        }

        // The year goes into the high 32 bits and the month into the low 32 bits, which is the
        // layout the activity unpacks.
        return ((long) year << 32) | (month & 0xFFFFFFFFL);
    }

    public int getCurrentPos() {
        return offsetCount;
    }
}
