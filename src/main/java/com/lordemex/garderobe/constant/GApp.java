package com.lordemex.garderobe.constant;

import android.app.Application;

import com.lordemex.garderobe.exception.UnCeHandler;
import com.lordemex.garderobe.greendao.util.DBUtil;

/**
 * The Application: opens the databases and installs the crash handler that restarts the app.
 */
public class GApp extends Application {

    private static GApp instance;

    public static GApp instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DBUtil.initDB();
        Thread.setDefaultUncaughtExceptionHandler(new UnCeHandler(this));
    }
}
