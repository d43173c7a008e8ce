package com.lordemex.garderobe.view.calendarview.listener;

/**
 * The calendar turned to another month: date is {year, month 1-12}.
 */
public interface OnPagerChangeListener {
    void onPagerChanged(int[] date);
}
