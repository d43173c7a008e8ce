/*
 * Schedules one wake-up broadcast to AlarmReceiver for the next reminder time stored in the alarm
 * table. Each start re-reads all AlarmModel rows, compares each row's hour and minute with the
 * current clock, and passes the chosen time to AlarmManager as a millisecond timestamp built by
 * getSecondsNextEarlyMorning. onDestroy cancels the broadcast registered under request code 0.
 */
package com.lordemex.garderobe.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.lordemex.garderobe.greendao.bean.AlarmModel;
import com.lordemex.garderobe.greendao.util.AlarmDBUtil;
import com.lordemex.garderobe.receiver.AlarmReceiver;
import com.lordemex.garderobe.utils.DateUtil;

import java.util.Calendar;
import java.util.List;

public class AlarmService extends Service {

    /**
     * Request code for each PendingIntent, bumped after every use, so schedulings within one
     * service instance produce distinct PendingIntents instead of replacing one another.
     */
    private int count = 0;

    @Override
    public IBinder onBind(Intent intent) {
        // The service is started only, never bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        List<AlarmModel> list = AlarmDBUtil.queryAll();
        // Rows are scanned in the order queryAll returns them; with none, nothing is scheduled.
        // Example: rows at 08:00 and 20:00 at 12:00 skip the first and schedule today's 20:00.
        for (int i = 0; i < list.size(); i++) {
            AlarmModel model = list.get(i);
            Calendar ca = Calendar.getInstance();
            // True only while the row's time is still ahead today; an equal minute counts as
            // passed.
            if (ca.get(Calendar.HOUR_OF_DAY) < model.getHour() ||
                    (ca.get(Calendar.HOUR_OF_DAY) == model.getHour() && ca.get(Calendar.MINUTE) < model.getMinut())) {
                Long time = getSecondsNextEarlyMorning(model.getHour(), model.getMinut());
                Log.i("CHB_Notify", "AlarmService time : " + time + " 时间：" + DateUtil.getDateToString(time, DateUtil.pattern1));
                Intent i1 = new Intent(this, AlarmReceiver.class);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(this, count++, i1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
                // Returning here means at most one alarm is set per start.
                return super.onStartCommand(intent, flags, startId);
            } else if (i == list.size() - 1) {
                // 今天的提醒时间都已过，从第一个提醒开始安排
                AlarmModel model1 = list.get(0);
                // Reached only when the last row has also passed. Example: at 21:00 with rows at
                // 08:00 and 20:00, list.get(0) is 08:00 and the helper moves it to tomorrow.
                Long time = getSecondsNextEarlyMorning(model1.getHour(), model1.getMinut());
                Log.i("CHB_Notify", "AlarmService time222 : " + time  + " 时间：" + DateUtil.getDateToString(time, DateUtil.pattern1));
                Intent i1 = new Intent(this, AlarmReceiver.class);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(this, count++, i1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 计算下一次到达指定时分的时间戳，若今天已过则取明天
     *
     * @param hour 小时
     * @param  minute 分钟
     */
    public static Long getSecondsNextEarlyMorning(int hour, int minute) {
        // Example: at 14:30 with hour 9 and minute 0, the hour is past, one day is added, and the
        // result is tomorrow at 09:00:00.000. With hour 14 and minute 30 the minute counts as
        // reached, so the result is also tomorrow.
        Calendar cal = Calendar.getInstance();
        if (cal.get(Calendar.HOUR_OF_DAY) > hour) {
            cal.add(Calendar.DAY_OF_YEAR, 1);
        } else if (cal.get(Calendar.HOUR_OF_DAY) == hour && cal.get(Calendar.MINUTE) >= minute) {
            cal.add(Calendar.DAY_OF_YEAR, 1);
        }
        cal.add(Calendar.DAY_OF_YEAR, 0);
        cal.set(Calendar.HOUR_OF_DAY, hour);
        // Zeroing seconds and milliseconds makes the alarm fire on the exact minute.
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, minute);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent intent = new Intent(this, AlarmReceiver.class);
        // This rebuilds the intent with request code 0, so it matches only a PendingIntent created
        // with that code.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.cancel(pendingIntent);
    }
}
