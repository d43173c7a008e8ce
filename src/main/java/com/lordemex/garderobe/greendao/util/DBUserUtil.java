/*
 * Gives static access to the UserBean table in "user-account-db", which initDB sets up through
 * GreenDBManager's helper that keeps rows across upgrades. The table is treated as holding one
 * user: queryUser reads the first row, and deleteData() clears them all.
 */
package com.lordemex.garderobe.greendao.util;

import android.database.sqlite.SQLiteDatabase;

import com.lordemex.garderobe.constant.GApp;
import com.lordemex.garderobe.greendao.DaoMaster;
import com.lordemex.garderobe.greendao.DaoSession;
import com.lordemex.garderobe.greendao.updata.GreenDBManager;
import com.lordemex.garderobe.greendao.UserBeanDao;
import com.lordemex.garderobe.greendao.bean.UserBean;

import java.util.List;

public class DBUserUtil {
    private static UserBeanDao dataDao;

    /**
     * Must run before any other method here; DBUtil.initDB calls it.
     */
    public static void initDB() {
        initDbData();
    }

    private static void initDbData() {
        DaoMaster.OpenHelper devOpenHelper = new GreenDBManager.SafeDBOpenHelper(GApp.instance(), "user-account-db");
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession daoSession = daoMaster.newSession();
        dataDao = daoSession.getUserBeanDao();
    }

    public static void insertData(UserBean userBean) {
        dataDao.insert(userBean);
    }

    public static void updateData(UserBean userBean) {
        dataDao.update(userBean);
    }

    public static void deleteData(UserBean userBean) {
        dataDao.delete(userBean);
    }

    /**
     * Removes every stored user, unlike the overload that deletes one bean by key.
     */
    public static void deleteData() {
        dataDao.deleteAll();
    }

    /**
     * Has no filter or order, so when several rows exist the one returned depends on database
     * order; gives null when the table is empty or the query fails.
     */
    public static UserBean queryUser() {
        try {
            List<UserBean> dataList = dataDao.queryBuilder()
                    .list();
            if (!dataList.isEmpty()) {
                return dataList.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
