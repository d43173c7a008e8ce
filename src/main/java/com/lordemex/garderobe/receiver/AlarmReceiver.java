package com.lordemex.garderobe.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lordemex.garderobe.greendao.bean.AlarmModel;
import com.lordemex.garderobe.greendao.util.AlarmDBUtil;
import com.lordemex.garderobe.service.AlarmService;
import com.lordemex.garderobe.utils.notify.NotificationHelper;

import java.util.Calendar;
import java.util.List;

/**
 * Receives the alarm that AlarmService set, shows the reminder that has come due, and has the
 * service schedule the next one.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The alarm carries no extras: the due reminder is the latest one at or before now, or,
        // just after midnight, the last one of the day before.
        List<AlarmModel> list = AlarmDBUtil.queryAll();
        Calendar ca = Calendar.getInstance();
        int now = ca.get(Calendar.HOUR_OF_DAY) * 60 + ca.get(Calendar.MINUTE);
        AlarmModel due = null;
        int dueAgo = -1;
        for (AlarmModel model : list) {
            int at = model.getHour() * 60 + model.getMinut();
            int ago = at <= now ? now - at : now - at + 24 * 60;
            if (due == null || ago < dueAgo) {
                due = model;
                dueAgo = ago;
            }
        }
        if (due != null) {
            NotificationHelper.show(context, due);
        }
        context.stopService(new Intent(context, AlarmService.class));
        context.startService(new Intent(context, AlarmService.class));
    }
}
