package com.lordemex.garderobe.view.calendarview.utils;

import java.util.Calendar;

/**
 * Dates of the month calendar.
 */
public class CalendarUtil {

    /**
     * Today as {year, month 1-12, day}.
     */
    public static int[] getCurrentDate() {
        Calendar c = Calendar.getInstance();
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }
}
