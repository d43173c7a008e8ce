/*
 * Converts between millisecond times and formatted strings using SimpleDateFormat, Calendar and
 * Android DateFormat, in the default time zone and locale. The patternN strings are the formats
 * callers pass in. The distance helpers compare dates by whole day, by month and by week of the
 * year, and getWeekNum(Calendar) builds on getTimeDistance.
 */
package com.lordemex.garderobe.utils;

import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    /**
     * This is the format used to parse the stored VIP end time in CheckVipUtil.
     */
    public static String pattern1 = "yyyy-MM-dd HH:mm:ss";
    public static String pattern2 = "yyyy-MM-dd";
    public static String pattern3 = "yyyy年MM月dd日 HH时mm分ss秒";
    public static String pattern4 = "yyyy年MM月dd日";
    public static String pattern5 = "MM-dd";
    public static String pattern6 = "yyyy-MM";
    public static String pattern7 = "HH:mm";
    public static String pattern8 = "MM.dd";
    public static String pattern9 = "yyyy.MM";


    public long getCurTimeLong() {

        return System.currentTimeMillis();
    }

    /**
     * 获取当前时间
     */
    public static String getCurDate(String pattern) {

        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads, since the class is not thread-safe.
        SimpleDateFormat simpleDataFormat = new SimpleDateFormat(pattern);

        Date date = new Date();

        return simpleDataFormat.format(date);
    }

    /**
     * 将时间戳转为时间字符串
     */
    public static String getDateToString(long milSecond, String pattern) {
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat(pattern);

        return format.format(date);
    }

    /**
     * 将日期字符串转为时间戳
     */
    public static long getStringToDate(String dateString, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Date date = new Date();
        try {
            // If parsing fails, the exception is printed and the preset new Date() is kept, so the
            // current time is returned instead of an error.
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }


    /**
     * 根据时间戳获取星期几
     */
    public static String getWeek(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
        int week = c.get(Calendar.DAY_OF_WEEK);
        if (week == 1) {
            return "星期日";
        } else if (week == 2) {
            return "星期一";
        } else if (week == 3) {
            return "星期二";
        } else if (week == 4) {
            return "星期三";
        } else if (week == 5) {
            return "星期四";
        } else if (week == 6) {
            return "星期五";
        } else if (week == 7) {
            return "星期六";
        }
        return "";
    }

    public static String getDateString(Calendar calendar) {
        return DateFormat.format(DateUtil.pattern2, calendar).toString();
    }

    public static long getTimeDistance(Date beginTime, Date endTime) {

        Calendar beginCalendar = Calendar.getInstance();
        beginCalendar.setTime(beginTime);
        // Both ends are moved to midnight so only the calendar date counts, which puts 23:59 on
        // one day and 00:01 on the next exactly 1 day apart.
        beginCalendar.set(Calendar.HOUR_OF_DAY, beginCalendar.getMinimum(Calendar.HOUR_OF_DAY));
        beginCalendar.set(Calendar.MINUTE, beginCalendar.getMinimum(Calendar.MINUTE));
        beginCalendar.set(Calendar.SECOND, beginCalendar.getMinimum(Calendar.SECOND));
        beginCalendar.set(Calendar.MILLISECOND, beginCalendar.getMinimum(Calendar.MILLISECOND));


        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endTime);
        endCalendar.set(Calendar.HOUR_OF_DAY, beginCalendar.getMinimum(Calendar.HOUR_OF_DAY));
        endCalendar.set(Calendar.MINUTE, beginCalendar.getMinimum(Calendar.MINUTE));
        endCalendar.set(Calendar.SECOND, beginCalendar.getMinimum(Calendar.SECOND));
        endCalendar.set(Calendar.MILLISECOND, beginCalendar.getMinimum(Calendar.MILLISECOND));


        long time1 = endCalendar.getTime().getTime();
        long time2 = beginCalendar.getTime().getTime();

        // Rounding instead of truncating absorbs a 23- or 25-hour day across a daylight-saving
        // change, and abs makes the argument order irrelevant.
        long dayNum = Math.round((time1 - time2) / (1000.0 * 60 * 60 * 24));

        dayNum = Math.abs(dayNum);

        return dayNum;
    }


    public static long getDifferMonth(Date beginTime, Date endTime) {
        long differMonth = 0;
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        c1.setTime(beginTime);
        c2.setTime(endTime);
        int year1 = c1.get(Calendar.YEAR);
        int year2 = c2.get(Calendar.YEAR);

        // Within one year the result is the plain month difference, whatever the argument order.
        if (year1 == year2) {

            int month1 = c1.get(Calendar.MONTH);
            int month2 = c2.get(Calendar.MONTH);

            differMonth = Math.abs(month1 - month2);


        } else {
            int month1 = c1.get(Calendar.MONTH) + 1;
            int month2 = c2.get(Calendar.MONTH) + 1;

            // Across years the result is the months left in the begin year, plus the months into
            // the end year, plus 12 for each whole year between. November to the next February
            // gives 12 - 11 + 2 + 0 = 3.
            differMonth = 12 - month1 + month2 + Math.abs(year2 - year1 - 1) * 12;


        }

        return differMonth;

    }


    public static int getWeekNum(Calendar calendar) {
        Calendar ca1 = Calendar.getInstance();
        // Sets January 1 of the current year, at the current time of day, which getTimeDistance
        // strips.
        ca1.set(Calendar.DAY_OF_MONTH, 1);
        ca1.set(Calendar.MONTH, 0);

        int week = calendar.get(Calendar.DAY_OF_WEEK);
        long dayNum = DateUtil.getTimeDistance(new Date(ca1.getTimeInMillis()), new Date(calendar.getTimeInMillis()));
        int dayDistance = (int) (dayNum / 7);
        dayDistance = Math.abs(dayDistance);
        dayNum = dayNum % 7;

        LogUtil.d("chb123", "week  :" + week
                + "  dayDistance  :" + dayDistance
                + "   dayNum % 7 > 0:  " + dayNum);

        // Counts full weeks since January 1, adding one when 5 or 6 days are left over. For
        // example, 40 days is 5 weeks with 5 left, giving 6; the week value is only logged.
        if (dayNum % 7 > 4) {
            dayDistance = dayDistance + 1;
        }
        return dayDistance;
    }

    public static int getWeekNum(long time) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(time);
        int week = calendar1.get(Calendar.DAY_OF_WEEK);
        // Maps DAY_OF_WEEK to 0 for Sunday through 6 for Saturday.
        return week -1;
    }
}
