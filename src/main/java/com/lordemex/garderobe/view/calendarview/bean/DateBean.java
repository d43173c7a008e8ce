package com.lordemex.garderobe.view.calendarview.bean;

/**
 * One day cell of the month calendar: its date (year, month 1-12, day) and whether it belongs to
 * the previous month (type 0), the shown month (1) or the next month (2).
 */
public class DateBean {
    private final int[] solar;
    private final int type;

    public DateBean(int[] solar, int type) {
        this.solar = solar;
        this.type = type;
    }

    public int[] getSolar() {
        return solar;
    }

    public int getType() {
        return type;
    }
}
