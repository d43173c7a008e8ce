/*
 * Lazily creates one shared manager that opens "alarm-db", "singleBean-db" and "calander-db" and
 * keeps a DaoSession for each. Every database is opened through SafeDBOpenHelper, whose upgrade
 * hook does nothing, so raising the schema version leaves existing tables and rows in place.
 */
package com.lordemex.garderobe.greendao.updata;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.lordemex.garderobe.constant.GApp;
import com.lordemex.garderobe.greendao.DaoMaster;
import com.lordemex.garderobe.greendao.DaoSession;

/**
 * 升级greenDao避免清理糟的表情况
 */

public class GreenDBManager {

	private DaoSession calanderModel;//其他类
	private DaoSession singleModelDao;//单件
	private DaoSession alarmDao;

	private static GreenDBManager instance;

	private  GreenDBManager() {

	}

	public static GreenDBManager getInstance() {
		if (instance == null) {
			synchronized (GreenDBManager.class) {
				if (instance == null) {
					instance = new GreenDBManager();
				}
			}
		}
		return instance;
	}

	/**
	 * Opens the three databases in a fixed order and rethrows any failure unchecked; sessions
	 * opened before the failure stay assigned.
	 */
	public  void init(Context context) {
		try {

			alarmDao = getDaoSession("alarm-db");
			singleModelDao = getDaoSession("singleBean-db");
			calanderModel = getDaoSession("calander-db");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * Each call builds a fresh helper and writable connection for the named file, so a second init
	 * opens new connections rather than reusing the old ones.
	 */
	private DaoSession getDaoSession(String db) {
		SQLiteDatabase database = new SafeDBOpenHelper(GApp.instance(), db).getWritableDatabase();
		DaoMaster daoMaster = new DaoMaster(database);
		return daoMaster.newSession();
	}

	public static class SafeDBOpenHelper extends DaoMaster.OpenHelper {

		public SafeDBOpenHelper(Context context, String name) {
			super(context, name);
		}

		/**
		 * With an empty body, a higher schema version neither drops nor alters any table, so
		 * stored rows survive but schema changes are not applied here.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}
}
