/*
 * Listens for system notifications and logs their posting and removal. For each posted
 * notification it reads the source package, title and text. When the package equals this app's
 * package, it looks up the foreground process name. START_STICKY in onStartCommand lets the system
 * recreate the service after it is killed.
 */
package com.lordemex.garderobe.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import java.util.List;

/**
 * 监听通知栏消息的服务
 */
public class NotiReceiverService extends NotificationListenerService {

    private final String TAG = "CHB_Notify";

    private String PACKAGE = "com.lordemex.garderobe";
    private String packageName = "";

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "onStartCommand");
        return START_STICKY;
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        try {
            packageName = sbn.getPackageName();
            Log.i(TAG, "通知使用权开关 packageName : " + packageName);
            Bundle extras = sbn.getNotification().extras;
            // Bundle.getString returns null when the notification has no such extra.
            String notificationTitle = extras.getString(Notification.EXTRA_TITLE);//获取通知标题
            String notificationText = extras.getString(Notification.EXTRA_TEXT);//获取通知内容
            // Only notifications posted by this app's own package take the foreground check.
            boolean result = PACKAGE.equals(packageName);
            if (result) {
                // Any exception here, such as an empty process list, is caught below and only
                // printed.
                String topActivity = getTopActivity();
                boolean b = topActivity.contains(packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
        Log.i(TAG, "onNotificationRemoved : " + sbn);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
    }

    /**
     * Returns the class name of the top activity in the most recent task; with no running task,
     * get(0) throws.
     */
    private String getTopPackage() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        return manager.getRunningTasks(1).get(0).topActivity.getClassName();
    }

    /**
     * Returns the process name of the first entry in the running process list, but only when that
     * entry is in the foreground; otherwise it returns an empty string.
     */
    private String getTopActivity() {
        String packageName = "";
        ActivityManager servicemanager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = servicemanager.getRunningAppProcesses();
        // Throws when the list is empty.
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = procInfos.get(0);
        if (runningAppProcessInfo != null && runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            packageName = runningAppProcessInfo.processName;
        }
        return packageName;
    }

}
