/*
 * Posts one reminder from an AlarmModel as a high-priority notification on the "alarm" channel,
 * with the model's title, content and ticker, the default sound, vibration and lights, and
 * auto-cancel on tap. On Android 8 and later the channel is registered first on every call. The
 * model's creation time serves as both the notification id and the tap intent's request code, so
 * reminders with different ids keep separate notifications and PendingIntents.
 */
package com.lordemex.garderobe.utils.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.greendao.bean.AlarmModel;

/**
 * Shows a reminder as a heads-up notification; tapping it opens the app.
 */
public class NotificationHelper {
    private static final String CHANNEL_ID = "alarm";
    private static final String CHANNEL_NAME = "提醒";

    public static void show(Context context, AlarmModel model) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel whose id already exists does not reset it, so this call can run
            // before every notification.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH));
        }
        // The cast keeps the low 32 bits of the long; two reminders that give the same int share
        // one notification slot, and the newer one replaces the older.
        int id = (int) model.getCreatTime();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(model.getTitle())
                .setContentText(model.getContent())
                .setTicker(model.getTicker())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            // FLAG_IMMUTABLE exists from Android 6, so older releases pass no flags; without a
            // launch intent the notification has no tap action.
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
            builder.setContentIntent(PendingIntent.getActivity(context, id, launch, flags));
        }
        NotificationManagerCompat.from(context).notify(id, builder.build());
    }
}
