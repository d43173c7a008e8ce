package com.lordemex.garderobe.view.calendarview.listener;

import android.view.View;

import com.lordemex.garderobe.view.calendarview.bean.DateBean;

/**
 * A day was chosen on the calendar.
 */
public interface OnSingleChooseListener {
    void onSingleChoose(View view, DateBean date);
}
