/*
 * Central entry point for the app's local databases: initDB opens the alarm, user and DBSingleUtil
 * stores plus this class's calendar and sort stores, and the static methods then read and write
 * calendar entries and per-user setting rows. Calendar queries scope themselves to the user id and
 * wardrobe tag read from PrefManager on each call, so results follow whichever user is current.
 * Setting lookups fall back to rows stored under userid "test" when the current user has none.
 * Inserts only log failures, updates and deletes rethrow them unchecked, and queries print the
 * trace and return null or an empty list.
 */
package com.lordemex.garderobe.greendao.util;

import android.database.sqlite.SQLiteDatabase;

import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.constant.GApp;
import com.lordemex.garderobe.greendao.CalenderBeanDao;
import com.lordemex.garderobe.greendao.DaoMaster;
import com.lordemex.garderobe.greendao.DaoSession;
import com.lordemex.garderobe.greendao.updata.GreenDBManager;
import com.lordemex.garderobe.greendao.SortDataBeanDao;
import com.lordemex.garderobe.greendao.bean.CalenderBean;
import com.lordemex.garderobe.greendao.bean.SortDataBean;
import com.lordemex.garderobe.utils.LogUtil;
import com.lordemex.garderobe.utils.PrefManager;
import com.lordemex.garderobe.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DBUtil {
    /**
     * Set by initDbData over "calander-db"; null until initDB runs.
     */
    private static CalenderBeanDao calenderBeanDao;
    /**
     * Set by initDbData3 over "sortData-db", a file separate from the calendar one; null until
     * initDB runs.
     */
    private static SortDataBeanDao sortDataBeanDao;


    /**
     * Must run before any other method here; a later call opens new connections and replaces every
     * stored DAO, including those of the other helpers.
     */
    public static void initDB() {
        AlarmDBUtil.initDB();
        DBUserUtil.initDB();
        DBSingleUtil.initDbData();
        initDbData();
        initDbData3();
    }



    /**
     * Opens the calendar file through the helper whose empty upgrade hook keeps existing rows.
     */
    private static void initDbData() {
        DaoMaster.OpenHelper devOpenHelper = new GreenDBManager.SafeDBOpenHelper(GApp.instance(), "calander-db");
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession daoSession = daoMaster.newSession();
        calenderBeanDao = daoSession.getCalenderBeanDao();
    }
    private static void initDbData3() {
        DaoMaster.OpenHelper devOpenHelper = new GreenDBManager.SafeDBOpenHelper(GApp.instance(), "sortData-db");
        SQLiteDatabase db = devOpenHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession daoSession = daoMaster.newSession();
        sortDataBeanDao = daoSession.getSortDataBeanDao();
    }


    /**
     * Failures are only logged under tag "chb_http", so callers get no signal that the row was not
     * stored.
     */
    public static void insertData(CalenderBean calenderBean) {
        try {
            calenderBeanDao.insert(calenderBean);
        } catch (Exception e) {
            LogUtil.d("chb_http", "insertData Calender: " + e.toString());
        }
    }
    /**
     * A failed insert, such as one with a duplicate key, is logged and swallowed in the same way.
     */
    public static void insertData(SortDataBean sortDataBean) {
        try {
            sortDataBeanDao.insert(sortDataBean);
        } catch (Exception e) {
            LogUtil.d("chb_http", "insertData sort: " + e.toString());
        }
    }

    /**
     * Unlike insert, any failure is rethrown as a RuntimeException and reaches the caller.
     */
    public static void updateData(CalenderBean calenderBean) {
        try {
            calenderBeanDao.update(calenderBean);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void updateData(SortDataBean sortDataBean) {
        try {
            sortDataBeanDao.update(sortDataBean);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Removes setting rows of every user, "test" rows included.
     */
    public static void deleteAllSort() {
        try {
            sortDataBeanDao.deleteAll();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Deletes in one SQL statement without detaching entities, so beans this session has already
     * loaded for those rows may still be served from its cache.
     */
    public static void deleteAllSort(String userid) {
        try {
            sortDataBeanDao .queryBuilder().where(SortDataBeanDao.Properties.Userid.eq(userid)).buildDelete().executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Clears calendar rows for all users and wardrobes, not only the current ones.
     */
    public static void deleteAllCalender() {
        try {
            calenderBeanDao.deleteAll();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Deletes by the bean's id, so a bean that was never stored matches no row.
     */
    public static void deleteData(SortDataBean sortDataBean) {
        try {
            sortDataBeanDao.delete(sortDataBean);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    public static void deleteData(CalenderBean calenderBean) {
        try {
            calenderBeanDao.delete(calenderBean);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    /**
     * Has the same effect as deleteAllSort(), but exceptions propagate unwrapped.
     */
    public static void clearAllSort() {
        sortDataBeanDao.deleteAll();
    }

    /**
     * An unset user id or wardrobe tag is matched as "", so with no user id in preferences only
     * rows stored with an empty user_id appear; results come newest LTime first.
     */
    public static List<CalenderBean> queryAllCalender() {
        try {
            List<CalenderBean> dataList = calenderBeanDao.queryBuilder()
                    .where(CalenderBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID,"")),
                            CalenderBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG,"")))
                    .orderDesc(CalenderBeanDao.Properties.LTime)
                    .list();
            if (!dataList.isEmpty()) {
                return dataList;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Year and month must equal the stored strings exactly; queryOrCalender also accepts forms
     * without leading zeros.
     */
    public static List<CalenderBean> queryCalender(String year, String month) {
        try {
            List<CalenderBean> dataList = calenderBeanDao.queryBuilder()
                    .where(CalenderBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID,"")),
                            CalenderBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG,"")),
                            CalenderBeanDao.Properties.Year.eq(year),
                            CalenderBeanDao.Properties.Month.eq(month))
                    .orderDesc(CalenderBeanDao.Properties.LTime)
                    .list();
            if (!dataList.isEmpty()) {
                return dataList;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * A non-numeric year or month makes parseInt throw before the query runs, and the catch turns
     * that into an empty list.
     */
    public static List<CalenderBean> queryOrCalender(String year, String month) {
        try {
            int times=Integer.parseInt(year);
            int months=Integer.parseInt(month);
            // Year and month match either exactly as passed or parsed and restringified.
            // Example: "05" is restringified as "5", so a row with month "5" is also found.
            List<CalenderBean> dataList = calenderBeanDao.queryBuilder()
                    .where(CalenderBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID,"")),
                            CalenderBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG,"")),
                            CalenderBeanDao.Properties.Year.in(year, ""+times),
                            CalenderBeanDao.Properties.Month.in(month, ""+months))
                    .orderDesc(CalenderBeanDao.Properties.LTime)
                    .list();
            if (!dataList.isEmpty()) {
                return dataList;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }



    /**
     * Several entries can share one time, and the one with the largest LTime is returned.
     */
    public static CalenderBean queryCalender(String time) {
        try {

            List<CalenderBean> dataList = calenderBeanDao.queryBuilder()
                    .where(CalenderBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID,"")),
                            CalenderBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG,"")),

                            CalenderBeanDao.Properties.Time.eq(time))
                    .orderDesc(CalenderBeanDao.Properties.LTime)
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
     * Finds entries whose Img_url contains local anywhere; a % or _ inside local acts as a LIKE
     * wildcard, so "a_b" also matches "axb".
     */
    public static List<CalenderBean> queryListCalender(String local) {
        try {
            List<CalenderBean> dataList = calenderBeanDao.queryBuilder()
                    .where(CalenderBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID,"")),
                            CalenderBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG,"")),

                            CalenderBeanDao.Properties.Img_url.like("%"+local+"%"))
                    .orderDesc(CalenderBeanDao.Properties.LTime)
                    .list();
            if (!dataList.isEmpty()) {
                return dataList;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Takes user and wardrobe as arguments instead of reading them from preferences. local is the
     * whole LIKE pattern with no added wildcards, so it matches only that time unless the caller
     * includes % or _.
     */
    public static CalenderBean findCalender(String user_id, String wardrobe, String local) {
        try {
            List<CalenderBean> dataList = calenderBeanDao.queryBuilder()
                    .where(CalenderBeanDao.Properties.User_id.eq(user_id),
                            CalenderBeanDao.Properties.Wardrobe_name.eq(wardrobe),

                            CalenderBeanDao.Properties.Time.like(local))
                    .orderDesc(CalenderBeanDao.Properties.LTime)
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
     * Resolves one setting for the current user and falls back to the shared "test" row. For
     * "wardrobe_manage" the user's row is matched regardless of wardrobe, while every other key is
     * also matched on the current wardrobe tag. Example: user "u1" whose "color" row in wardrobe
     * "w1" has value "" gets the "test" row for "color" instead, and null if that row is missing
     * too.
     */
    public static SortDataBean querySort(String table) {
        try {

            List<SortDataBean> dataList=new ArrayList<>();
            //判断区间
            if ("wardrobe_manage".equals(table)){
                // With no stored user id there are no personal rows to look for, so the "test" row
                // is read directly.
                if (StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_ID,""))){
                     dataList = sortDataBeanDao.queryBuilder()
                            .where(SortDataBeanDao.Properties.Userid.eq("test"),
                                    SortDataBeanDao.Properties.Data_key.eq(table))
                            .list();
                }else{//有user_id
                     dataList = sortDataBeanDao.queryBuilder()
                            .where(SortDataBeanDao.Properties.Userid.eq(PrefManager.getPrefString(Config.USER_ID,"")),
                                    SortDataBeanDao.Properties.Data_key.eq(table))
                            .list();
                    // Only the first personal row is checked, so an empty value there counts as
                    // missing even if a later duplicate holds data.
                    if (dataList.isEmpty()||StringUtils.isEmpty(dataList.get(0).getData_value())){
                         dataList = sortDataBeanDao.queryBuilder()
                                .where(SortDataBeanDao.Properties.Userid.eq("test"),
                                        SortDataBeanDao.Properties.Data_key.eq(table))
                                .list();
                    }
                }
            }else{
                if (StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_ID,""))){
                     dataList = sortDataBeanDao.queryBuilder()
                            .where(SortDataBeanDao.Properties.Userid.eq("test"),
                                    SortDataBeanDao.Properties.Data_key.eq(table))
                            .list();
                }else{//有user_id
                     // Adding the wardrobe tag to the filter lets the same key hold different
                     // values per wardrobe.
                     dataList = sortDataBeanDao.queryBuilder()
                            .where(SortDataBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG,"")),
                                    SortDataBeanDao.Properties.Userid.eq(PrefManager.getPrefString(Config.USER_ID,"")),
                                    SortDataBeanDao.Properties.Data_key.eq(table))
                            .list();
                    if (dataList.isEmpty()||StringUtils.isEmpty(dataList.get(0).getData_value())){
                         dataList = sortDataBeanDao.queryBuilder()
                                .where(SortDataBeanDao.Properties.Userid.eq("test"),
                                        SortDataBeanDao.Properties.Data_key.eq(table))
                                .list();
                    }
                }
            }
            // When both lookups find nothing the result is null, which callers must handle.
            if (!dataList.isEmpty()) {
                return dataList.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }
    /**
     * Has no "test" fallback, so a wardrobe without its own row gives null.
     */
    public static SortDataBean queryOtherSort(String wardrobe,String table) {
        try {

            List<SortDataBean> dataList=new ArrayList<>();
                     dataList = sortDataBeanDao.queryBuilder()
                            .where(SortDataBeanDao.Properties.Wardrobe_name.eq(wardrobe),
                                    SortDataBeanDao.Properties.Userid.eq(PrefManager.getPrefString(Config.USER_ID,"")),
                                    SortDataBeanDao.Properties.Data_key.eq(table))
                            .list();
            if (!dataList.isEmpty()){
                return dataList.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Reads the current user's "wardrobe_sort" row for the given wardrobe and, unlike querySort,
     * has no fallback.
     */
    public static SortDataBean queryWardrobeSort(String wardrobe) {
        try {

            List<SortDataBean> dataList=new ArrayList<>();
            dataList = sortDataBeanDao.queryBuilder()
                    .where(SortDataBeanDao.Properties.Userid.eq(PrefManager.getPrefString(Config.USER_ID,"")),
                            SortDataBeanDao.Properties.Wardrobe_name.eq(wardrobe),
                            SortDataBeanDao.Properties.Data_key.eq("wardrobe_sort"))
                    .list();
            if (!dataList.isEmpty()){
                return dataList.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the shared default "wardrobe_sort" row, the counterpart of querySort's fallback.
     */
    public static SortDataBean queryTestWardrobeSort() {
        try {

            List<SortDataBean> dataList=new ArrayList<>();
                dataList = sortDataBeanDao.queryBuilder()
                        .where(SortDataBeanDao.Properties.Userid.eq("test"),
                                SortDataBeanDao.Properties.Data_key.eq("wardrobe_sort"))
                        .list();
                if (!dataList.isEmpty()){
                    return dataList.get(0);
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Returns the "wardrobe_sort" rows of all users other than "test", across wardrobes. In SQL a
     * NULL userid fails the not-equal test, so such rows are left out too.
     */
    public static List<SortDataBean> queryWardrobeSorts() {
        try {

            List<SortDataBean> dataList=new ArrayList<>();
                     dataList = sortDataBeanDao.queryBuilder()
                            .where(SortDataBeanDao.Properties.Userid.notEq("test"),
                                    SortDataBeanDao.Properties.Data_key.eq("wardrobe_sort"))
                            .list();
            if (!dataList.isEmpty()){
                return dataList;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Returns every setting row regardless of user, wardrobe or key.
     */
    public static List<SortDataBean> queryAllSorts() {
        try {

            List<SortDataBean> dataList=new ArrayList<>();
             dataList = sortDataBeanDao.queryBuilder().list();
            if (!dataList.isEmpty()){
                return dataList;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Reads all rows to decide, and an exception also returns true, so a failed read looks like an
     * empty table.
     */
    public static boolean isSortEmpty() {
        try {
            List<SortDataBean> dataList=new ArrayList<>();
             dataList = sortDataBeanDao.queryBuilder().list();

            if (!dataList.isEmpty()){
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
