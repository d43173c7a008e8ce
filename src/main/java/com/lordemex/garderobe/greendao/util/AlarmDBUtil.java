/*
 * Gives static access to the AlarmModel table in "alarm-db", opened with GreenDBManager's helper
 * that keeps rows across upgrades. initDB must run first, as DBUtil.initDB does, because every
 * other method dereferences the DAO it sets. Writes pass straight to greenDAO and let exceptions
 * propagate, while the queries catch them, print the trace and return null or an empty list.
 */
package com.lordemex.garderobe.greendao.util;

import android.database.sqlite.SQLiteDatabase;

import com.lordemex.garderobe.constant.GApp;
import com.lordemex.garderobe.greendao.AlarmModelDao;
import com.lordemex.garderobe.greendao.DaoMaster;
import com.lordemex.garderobe.greendao.DaoSession;
import com.lordemex.garderobe.greendao.updata.GreenDBManager;
import com.lordemex.garderobe.greendao.bean.AlarmModel;

import java.util.ArrayList;
import java.util.List;

public class AlarmDBUtil {
    /**
     * Stays null until initDB runs, and each initDB call replaces it with a new DAO.
     */
    private static AlarmModelDao dataDao;

    public static void initDB() {
        initDbData();
    }

    private static void initDbData() {
        // The safe helper keeps the tables and their alarms when the schema version rises.
        DaoMaster.OpenHelper devOpenHelper = new GreenDBManager.SafeDBOpenHelper(GApp.instance(), "alarm-db");
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession daoSession = daoMaster.newSession();
        dataDao = daoSession.getAlarmModelDao();
    }

    /**
     * Unlike the queries, insert, update and delete do not catch failures.
     */
    public static void insertData(AlarmModel alarmModel) {
        dataDao.insert(alarmModel);
    }

    public static void updateData(AlarmModel alarmModel) {
        dataDao.update(alarmModel);
    }

    public static void deleteData(AlarmModel alarmModel) {
        dataDao.delete(alarmModel);
    }

    /**
     * Returns the first alarm whose Time equals the argument, or null when none matches or the
     * query throws. When several alarms share a time, which one comes first is unspecified because
     * no order is set.
     */
    public static AlarmModel queryTime(String time) {
        try {
            List<AlarmModel> dataList = dataDao.queryBuilder()
                    .where(AlarmModelDao.Properties.Time.eq(time))
                    .list();
            if (!dataList.isEmpty()) {
                return dataList.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Matches on the CreatTime column and returns the first match, or null.
     */
    public static AlarmModel queryItemid(long creatTime) {
        try {
            List<AlarmModel> dataList = dataDao.queryBuilder()
                    .where(AlarmModelDao.Properties.CreatTime.eq(creatTime))
                    .list();
            if (!dataList.isEmpty()) {
                return dataList.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Never returns null, because both an empty result and an exception give a new empty list.
     */
    public static List<AlarmModel> queryAll() {
        try {
            List<AlarmModel> dataList = dataDao.queryBuilder()
                    .orderAsc(AlarmModelDao.Properties.Time)
                    .list();
            if (!dataList.isEmpty()) {
                return dataList;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
}
