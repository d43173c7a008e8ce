package com.lordemex.garderobe.view.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Year, month, day, hour and minute wheels between a start and an end date. Each wheel offers only
 * the values that keep the date inside those bounds (and inside its month); when a wheel turns,
 * the wheels below it keep their values where still allowed, else the nearest allowed one, and
 * the listener gets the new date. Type 0 (yearMonthDay) shows the date wheels, type 2
 * (yearMonthDayHourMinute) all five.
 */
public class DateTimePickerView extends LinearLayout implements NumberPicker.OnValueChangeListener {

    public static final int TYPE_YEAR_MONTH_DAY = 0;
    public static final int TYPE_YEAR_MONTH_DAY_HOUR_MINUTE = 2;

    public interface OnSelectedDateChangedListener {
        void onSelectedDateChanged(Calendar date);
    }

    /**
     * One wheel; it does not wrap around unless made cyclic.
     */
    public static class PickerView extends NumberPicker {
        public PickerView(Context context, final String suffix) {
            super(context);
            setWrapSelectorWheel(false);
            setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            setFormatter(new Formatter() {
                @Override
                public String format(int value) {
                    return String.format(Locale.ROOT, "%02d", value) + suffix;
                }
            });
        }

        public void setCyclic(boolean cyclic) {
            setWrapSelectorWheel(cyclic);
        }
    }

    private final PickerView yearPicker, monthPicker, dayPicker, hourPicker, minutePicker;
    /** Year, month (1-12), day, hour, minute of the start, the end and the selection. */
    private int[] start = {1970, 1, 1, 0, 0};
    private int[] end = {2100, 12, 31, 23, 59};
    private int[] selected;
    private OnSelectedDateChangedListener listener;

    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearPicker = addPicker(context, "年");
        monthPicker = addPicker(context, "月");
        dayPicker = addPicker(context, "日");
        hourPicker = addPicker(context, "时");
        minutePicker = addPicker(context, "分");
        selected = fields(Calendar.getInstance());
        setType(TYPE_YEAR_MONTH_DAY);
        updatePickers();
    }

    private PickerView addPicker(Context context, String suffix) {
        PickerView picker = new PickerView(context, suffix);
        picker.setOnValueChangedListener(this);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private static int[] fields(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)};
    }

    public void setStartDate(Calendar startDate) {
        start = fields(startDate);
        updatePickers();
    }

    public void setEndDate(Calendar endDate) {
        end = fields(endDate);
        updatePickers();
    }

    public void setSelectedDate(Calendar date) {
        selected = fields(date);
        updatePickers();
    }

    public Calendar getSelectedDate() {
        return new GregorianCalendar(selected[0], selected[1] - 1, selected[2], selected[3], selected[4]);
    }

    public void setType(int type) {
        int time = type == TYPE_YEAR_MONTH_DAY_HOUR_MINUTE ? View.VISIBLE : View.GONE;
        hourPicker.setVisibility(time);
        minutePicker.setVisibility(time);
    }

    public void setOnSelectedDateChangedListener(OnSelectedDateChangedListener listener) {
        this.listener = listener;
    }

    public PickerView getYearPickerView() {
        return yearPicker;
    }

    public PickerView getMonthPickerView() {
        return monthPicker;
    }

    public PickerView getDayPickerView() {
        return dayPicker;
    }

    public PickerView getHourPickerView() {
        return hourPicker;
    }

    public PickerView getMinutePickerView() {
        return minutePicker;
    }

    /**
     * A wheel was turned to newVal.
     */
    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        PickerView[] pickers = {yearPicker, monthPicker, dayPicker, hourPicker, minutePicker};
        for (int i = 0; i < pickers.length; i++) {
            if (pickers[i] == picker) {
                selected[i] = newVal;
            }
        }
        updatePickers();
        if (listener != null) {
            listener.onSelectedDateChanged(getSelectedDate());
        }
    }

    /**
     * Gives each wheel, from the year down, the range the bounds allow for the values above it,
     * and moves its value into that range.
     */
    private void updatePickers() {
        PickerView[] pickers = {yearPicker, monthPicker, dayPicker, hourPicker, minutePicker};
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < pickers.length; i++) {
            int min = atStart ? start[i] : (i == 1 || i == 2) ? 1 : 0;
            int max;
            if (atEnd) {
                max = end[i];
            } else if (i == 1) {
                max = 12;
            } else if (i == 2) {
                max = new GregorianCalendar(selected[0], selected[1] - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
            } else if (i == 3) {
                max = 23;
            } else {
                max = 59;
            }
            if (max < min) {
                max = min;
            }
            selected[i] = Math.max(min, Math.min(max, selected[i]));
            pickers[i].setMinValue(0);
            pickers[i].setMaxValue(max);
            pickers[i].setMinValue(min);
            pickers[i].setValue(selected[i]);
            atStart = atStart && selected[i] == start[i];
            atEnd = atEnd && selected[i] == end[i];
        }
    }
}
