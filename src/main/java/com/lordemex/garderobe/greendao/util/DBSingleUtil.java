/*
 * Keeps one greenDAO DAO for SingleBean rows in static fields and wraps it in static helpers that
 * insert, update, delete and query those rows. initDbData must run first: it opens the database
 * through the upgrade-preserving helper and fills the DAO field that every other method reads. The
 * bulk update methods query the rows that match a user, a wardrobe and, for most, an old field
 * value, change one field in memory, then write each row back through updateData. Most queries
 * limit themselves to the user id and wardrobe name saved in preferences and sort newest first by
 * creation time. List queries return a new empty list on no match or on any error, and
 * single-record queries return null.
 */
package com.lordemex.garderobe.greendao.util;

import android.database.sqlite.SQLiteDatabase;

import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.constant.GApp;
import com.lordemex.garderobe.greendao.DaoMaster;
import com.lordemex.garderobe.greendao.DaoSession;
import com.lordemex.garderobe.greendao.updata.GreenDBManager;
import com.lordemex.garderobe.greendao.SingleBeanDao;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.reqInfo.ReqInfo;
import com.lordemex.garderobe.utils.LogUtil;
import com.lordemex.garderobe.utils.PrefManager;
import com.lordemex.garderobe.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DBSingleUtil {
    /**
     * Kept only so the writable database can be taken from it; each initDbData call replaces it.
     */
    private static DaoMaster.OpenHelper helper;
    /**
     * Writable connection that the DaoMaster and its session are built on.
     */
    private static SQLiteDatabase database;
    /**
     * Read by every method below and null until initDbData runs, so an earlier call throws
     * NullPointerException, which the query methods catch and turn into an empty list or null.
     */
    private static SingleBeanDao singleBeanDao;

    /**
     * Must be called before any other method here; calling it again builds a new helper,
     * connection and session and replaces all three fields.
     */
    public static void initDbData() {
        // On a schema version change the safe helper keeps every table and its stored rows.
        helper = new GreenDBManager.SafeDBOpenHelper(GApp.instance(), "singleBean-db");
        // SQLiteOpenHelper runs its create or upgrade callbacks inside this call, so a failing
        // schema step surfaces from initDbData rather than from a later query.
        database = helper.getWritableDatabase();
        // 注意：该数据库连接属于 DaoMaster，所以多个 Session 指的是相同的数据库连接。
        DaoSession daoSession = new DaoMaster(database).newSession();
        // The session itself is not stored; every later call reaches the database through this DAO
        // alone.
        singleBeanDao = daoSession.getSingleBeanDao();
    }

    /**
     * Any insert failure is logged and rethrown unchecked, so callers get a RuntimeException that
     * wraps the DAO's exception rather than a silent miss.
     */
    public static void insertData(SingleBean person) {
        try {
            singleBeanDao.insert(person);
        } catch (Exception e) {
            LogUtil.d("chb_http", "insertData single: " + e.toString());
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes the entity's current field values to the row with the same key. Each bulk update
     * method below calls this once per matched row, and a failure here is logged and rethrown
     * wrapped in a RuntimeException.
     */
    public static void updateData(SingleBean person) {
        try {
            singleBeanDao.update(person);
        } catch (Exception e) {
            LogUtil.d("chb_http", "insertData single: " + e.toString());
            throw new RuntimeException(e);
        }
    }

    /**
     * Moves the rows of one user, wardrobe and wardrobe type from group category group_sort to
     * bean_sort. Unlike the other bulk updates it also filters on type. Example: row A has type 1
     * and group coat, row B has type 2 and group coat; updateSort(u, w, coat, jacket, 1) changes
     * only A.
     */
    public static void updateSort(String user_id, String wardrobe, String group_sort, String bean_sort, int type) {
        try {
            List<SingleBean> list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(user_id), SingleBeanDao.Properties.Wardrobe_name.eq(wardrobe),
                    SingleBeanDao.Properties.Wardrobe_type.eq(type), SingleBeanDao.Properties.Group_sort.eq(group_sort)).list();
            // Rows are written one at a time and nothing here wraps the loop in a transaction, so
            // if one write fails, the rows written before it keep their new value.
            for (SingleBean bean : list) {
                bean.setGroup_sort(bean_sort);
                updateData(bean);
            }
        } catch (Exception e) {
            LogUtil.d("chb_http", "updateMaterial single: " + e.toString());
            // A failure from updateData arrives here already wrapped, so the caller receives a
            // RuntimeException whose cause is another RuntimeException.
            throw new RuntimeException(e);
        }
    }

    /**
     * Renames the wardrobe to bean_wardrobe on every row of the user stored under wardrobe, for
     * all wardrobe types. The queries below, which read WARDROBE_TAG from preferences, find these
     * rows only once that preference holds the new name.
     */
    public static void updateYC(String user_id, String wardrobe, String bean_wardrobe) {
        try {
            List<SingleBean> list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(user_id), SingleBeanDao.Properties.Wardrobe_name.eq(wardrobe)).list();
            for (SingleBean bean : list) {
                bean.setWardrobe_name(bean_wardrobe);
                updateData(bean);
            }
        } catch (Exception e) {
            LogUtil.d("chb_http", "updateMaterial single: " + e.toString());
            throw new RuntimeException(e);
        }
    }

    /**
     * Replaces material with bean_material on the user's rows in this wardrobe whose Material
     * equals material exactly; rows of every wardrobe type are matched.
     */
    public static void updateMaterial(String user_id, String wardrobe, String material, String bean_material) {
        try {
            List<SingleBean> list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(user_id), SingleBeanDao.Properties.Wardrobe_name.eq(wardrobe),
                    SingleBeanDao.Properties.Material.eq(material)).list();
            for (SingleBean bean : list) {
                bean.setMaterial(bean_material);
                updateData(bean);
            }
        } catch (Exception e) {
            LogUtil.d("chb_http", "updateMaterial single: " + e.toString());
            throw new RuntimeException(e);
        }
    }

    /**
     * Follows the same pattern for the Brand column: rows of the user and wardrobe whose Brand
     * equals brand exactly get bean_brand, whatever their wardrobe type.
     */
    public static void updateBranch(String user_id, String wardrobe, String brand, String bean_brand) {
        try {
            List<SingleBean> list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(user_id), SingleBeanDao.Properties.Wardrobe_name.eq(wardrobe),
                    SingleBeanDao.Properties.Brand.eq(brand)).list();
            for (SingleBean bean : list) {
                bean.setBrand(bean_brand);
                updateData(bean);
            }
        } catch (Exception e) {
            LogUtil.d("chb_http", "updateMaterial single: " + e.toString());
            throw new RuntimeException(e);
        }
    }

    /**
     * Rows are selected by Msize alone, yet both Msize and Size are set to bean_size. A row whose
     * Size differed from its Msize therefore ends up with the two equal.
     */
    public static void updateSize(String user_id, String wardrobe, String msize, String bean_size) {
        try {
            List<SingleBean> list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(user_id), SingleBeanDao.Properties.Wardrobe_name.eq(wardrobe),
                    SingleBeanDao.Properties.Msize.eq(msize)).list();
            for (SingleBean bean : list) {
                bean.setMsize(bean_size);
                bean.setSize(bean_size);
                updateData(bean);
            }
        } catch (Exception e) {
            LogUtil.d("chb_http", "updateMaterial single: " + e.toString());
            throw new RuntimeException(e);
        }
    }

    /**
     * Rewrites the Mark column: rows of the user and wardrobe whose Mark equals mark get
     * bean_mark, for every wardrobe type.
     */
    public static void updateStyle(String user_id, String wardrobe, String mark, String bean_mark) {
        try {
            List<SingleBean> list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(user_id), SingleBeanDao.Properties.Wardrobe_name.eq(wardrobe),
                    SingleBeanDao.Properties.Mark.eq(mark)).list();
            for (SingleBean bean : list) {
                bean.setMark(bean_mark);
                updateData(bean);
            }
        } catch (Exception e) {
            LogUtil.d("chb_http", "updateMaterial single: " + e.toString());
            throw new RuntimeException(e);
        }
    }

    /**
     * Rows of the user and wardrobe whose Color equals color exactly get bean_color; this has no
     * type filter, unlike the color queries further down.
     */
    public static void updateColor(String user_id, String wardrobe, String color, String bean_color) {
        try {
            List<SingleBean> list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(user_id), SingleBeanDao.Properties.Wardrobe_name.eq(wardrobe),
                    SingleBeanDao.Properties.Color.eq(color)).list();
            for (SingleBean bean : list) {
                bean.setColor(bean_color);
                updateData(bean);
            }
        } catch (Exception e) {
            LogUtil.d("chb_http", "updateMaterial single: " + e.toString());
            throw new RuntimeException(e);
        }
    }

    /**
     * Both group_sort and child_sort must match, so the same child name under another group is
     * left alone. Example: rows (coat, short) and (pants, short); updateChildSort(u, w, coat,
     * short, long) changes only the first.
     */
    public static void updateChildSort(String user_id, String wardrobe, String group_sort, String child_sort, String bean_sort) {
        try {
            List<SingleBean> list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(user_id), SingleBeanDao.Properties.Wardrobe_name.eq(wardrobe),
                    SingleBeanDao.Properties.Group_sort.eq(group_sort), SingleBeanDao.Properties.Child_sort.eq(child_sort)).list();
            for (SingleBean bean : list) {
                bean.setChild_sort(bean_sort);
                updateData(bean);
            }
        } catch (Exception e) {
            LogUtil.d("chb_http", "updateMaterial single: " + e.toString());
            throw new RuntimeException(e);
        }
    }

    /**
     * Clears the whole table for every user and wardrobe, not only the current ones. There is no
     * try block, so a failure, or a call before initDbData, reaches the caller.
     */
    public static void deleteAllSingle() {
        singleBeanDao.deleteAll();
    }

    /**
     * Deletes the row that matches the entity's key; like deleteAllSingle, it lets exceptions
     * reach the caller.
     */
    public static void deleteData(SingleBean person) {
        singleBeanDao.delete(person);
    }

    /**
     * Not limited by user or wardrobe: returns the rows of every user, newest creation time first.
     */
    public static List<SingleBean> queryAll() {
        try {
            List<SingleBean> list = singleBeanDao.queryBuilder().orderDesc(SingleBeanDao.Properties.Create_time).list();
            // This check only chooses between the query's own list and a new ArrayList, so the
            // caller always gets a non-null list, possibly empty.
            if (!list.isEmpty()) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * 获取当前用户、柜子的所有衣服
     */
    public static List<SingleBean> queryAllSingle(int type) {
        // Returns every row of the current user and wardrobe with the given wardrobe type.
        // Example: rows created at 100, 300 and 200 come back in the order 300, 200, 100.
        try {
            // User id and wardrobe name are read from preferences on each call, so the result
            // follows whatever user and wardrobe were saved there most recently.
            List<SingleBean> list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                    SingleBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                    SingleBeanDao.Properties.Wardrobe_type.eq(type))
                    .orderDesc(SingleBeanDao.Properties.Create_time).list();
            if (!list.isEmpty()) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * 获取当前用户、柜子的所有区域内衣服
     */
    public static List<SingleBean> queryAllChildSingle(String group, String child, int type) {
        // Group and child must both match exactly; an unclassified child is handled only by
        // queryAllSingle(ReqInfo), which matches an empty Child_sort.
        try {
            List<SingleBean> list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                    SingleBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                    SingleBeanDao.Properties.Group_sort.eq(group),
                    SingleBeanDao.Properties.Child_sort.eq(child),
                    SingleBeanDao.Properties.Wardrobe_type.eq(type))
                    .orderDesc(SingleBeanDao.Properties.Create_time).list();
            if (!list.isEmpty()) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


    /**
     * 按图片地址获取当前用户、柜子下最新的一件衣服
     */
    public static SingleBean queryImgUrlSingle(String url) {
        // Has no type filter, so a match of any wardrobe type can be returned. When several rows
        // share the url, the one with the largest Create_time wins: rows created at 100, 300 and
        // 200 give the 300 row.
        try {
            List<SingleBean> list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                    SingleBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                    SingleBeanDao.Properties.Img_url.eq(url))
                    .orderDesc(SingleBeanDao.Properties.Create_time).list();
            if (!list.isEmpty()) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null covers both no match and a query error, so callers cannot tell the two apart.
        return null;
    }

    /**
     * 按图片地址和类型获取当前用户、柜子下最新的一件衣服
     */
    public static SingleBean queryEqImgUrlSingle(String url, int type) {
        // Works like queryImgUrlSingle but is limited to one wardrobe type; returns the newest
        // matching row, or null when nothing matches or the query fails.
        try {
            List<SingleBean> list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                    SingleBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                    SingleBeanDao.Properties.Wardrobe_type.eq(type),
                    SingleBeanDao.Properties.Img_url.eq(url))
                    .orderDesc(SingleBeanDao.Properties.Create_time).list();
            if (!list.isEmpty()) {
                return list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取当前用户、柜子下位置包含 location 的类型 2 记录
     */
    public static List<SingleBean> queryImgUrlColloncation(String location) {
        // The wardrobe type is fixed at 2 instead of being taken as a parameter, so rows of other
        // types are never returned.
        try {
            // The like pattern wraps location in %, so it matches anywhere in Location: location A
            // matches both A1 and BA. A % or _ inside location also acts as a wildcard, and a null
            // location turns into the text null in the pattern.
            List<SingleBean> list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                    SingleBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                    SingleBeanDao.Properties.Wardrobe_type.eq(2),
                    SingleBeanDao.Properties.Location.like("%" + location + "%"))
                    .orderDesc(SingleBeanDao.Properties.Create_time).list();
            if (!list.isEmpty()) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * 获取当前用户、柜子的所有区域内衣服
     */
    public static List<SingleBean> queryAllGroupSingle(String s, int type) {
        // Works like queryAllChildSingle without the child condition: every row in group s of the
        // given type, newest first.
        try {
            List<SingleBean> list = singleBeanDao.queryBuilder()
                    .where(SingleBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                            SingleBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                            SingleBeanDao.Properties.Group_sort.eq(s),
                            SingleBeanDao.Properties.Wardrobe_type.eq(type))
                    .orderDesc(SingleBeanDao.Properties.Create_time).list();
            if (!list.isEmpty()) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * 获取当前用户、柜子下价格大于 0 的衣服
     */
    public static List<SingleBean> queryPriceSingle(int type) {
        // Price.gt(0) drops rows whose price is zero or less, and also rows with no price, since
        // an SQL comparison with NULL is never true.
        try {
            List<SingleBean> list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                    SingleBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                    SingleBeanDao.Properties.Price.gt(0),
                    SingleBeanDao.Properties.Wardrobe_type.eq(type)).orderDesc(SingleBeanDao.Properties.Create_time).list();
            if (!list.isEmpty()) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * 按分类获取当前用户、柜子下价格大于 0 的衣服
     */
    public static List<SingleBean> queryPriceSingle(String group, int type) {
        // Adds an exact group match to the positive-price filter of the overload above.
        try {
            List<SingleBean> list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                    SingleBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                    SingleBeanDao.Properties.Group_sort.eq(group),
                    SingleBeanDao.Properties.Price.gt(0),
                    SingleBeanDao.Properties.Wardrobe_type.eq(type))
                    .orderDesc(SingleBeanDao.Properties.Create_time).list();
            if (!list.isEmpty()) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * 以颜色为浏览器基础的..获取当前用户、柜子下 等于color 的衣服
     */
    public static List<SingleBean> queryColorSingle(String color, int type) {
        // Matches color exactly, unlike queryReasonSingle, which matches part of the text.
        try {
            List<SingleBean> list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                    SingleBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                    SingleBeanDao.Properties.Color.eq(color),
                    SingleBeanDao.Properties.Wardrobe_type.eq(type))
                    .orderDesc(SingleBeanDao.Properties.Create_time).list();
            if (!list.isEmpty()) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * 按颜色获取当前用户、柜子下类型 1 的衣服，"全部" 时不限颜色
     */
    public static List<SingleBean> queryColorSingle(String color) {
        try {
            // Both branches below replace this list; it only gives the variable a value before the
            // if.
            List<SingleBean> list = new ArrayList<>();
            // Both branches fix the type at 1, so this overload never returns rows of other
            // wardrobe types; the two-argument form handles those.
            if ("全部".equals(color)) {
                list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                        SingleBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                        SingleBeanDao.Properties.Wardrobe_type.eq(1)).orderDesc(SingleBeanDao.Properties.Create_time).list();
            } else {
                list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                        SingleBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                        SingleBeanDao.Properties.Color.eq(color),
                        SingleBeanDao.Properties.Wardrobe_type.eq(1)).orderDesc(SingleBeanDao.Properties.Create_time).list();

            }
            if (!list.isEmpty()) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * 获取当前用户、柜子下原因包含 reason 的衣服
     */
    public static List<SingleBean> queryReasonSingle(String reason, int type) {
        // Because of the % on both sides, reason small also returns rows whose Reason is too
        // small; a % or _ inside reason acts as a wildcard.
        try {
            List<SingleBean> list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                    SingleBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                    SingleBeanDao.Properties.Reason.like("%" + reason + "%"),
                    SingleBeanDao.Properties.Wardrobe_type.eq(type))
                    .orderDesc(SingleBeanDao.Properties.Create_time).list();
            if (!list.isEmpty()) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * 以品牌为浏览器基础的..获取当前用户、柜子下 等于brand 的衣服
     */
    public static List<SingleBean> queryBrandSingle(String brand, int type) {
        // Matches brand exactly, within the given wardrobe type, newest first.
        try {
            List<SingleBean> list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                    SingleBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                    SingleBeanDao.Properties.Brand.eq(brand),
                    SingleBeanDao.Properties.Wardrobe_type.eq(type))
                    .orderDesc(SingleBeanDao.Properties.Create_time).list();
            if (!list.isEmpty()) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * 按分类和子分类获取当前用户、柜子下价格大于 0 的衣服
     */
    public static List<SingleBean> queryPriceSingle(String screen1, String screen2, int type) {
        // screen1 is matched against Group_sort and screen2 against Child_sort; a row needs both,
        // plus a price above zero.
        try {
            List<SingleBean> list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                    SingleBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                    SingleBeanDao.Properties.Group_sort.eq(screen1),
                    SingleBeanDao.Properties.Price.gt(0),
                    SingleBeanDao.Properties.Child_sort.eq(screen2),
                    SingleBeanDao.Properties.Wardrobe_type.eq(type))
                    .orderDesc(SingleBeanDao.Properties.Create_time).list();
            if (!list.isEmpty()) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


    /**
     * 当前按钮 - 获取当前用户、柜子的所有衣服
     */
    public static List<SingleBean> queryAllSingle(ReqInfo info) {
        // The four screen branches apply identical filters and differ only in the descending sort
        // column. No group means the whole wardrobe of that type, a group without a child means
        // that whole group, and a named child means that child within the group.
        try {
            List<SingleBean> list = new ArrayList<>();
            // info is read here before any query, so a null info throws at this point, and the
            // catch turns that into an empty list.
            LogUtil.d("chb111", "---info.screen---->" + info.screen + "---info.groupName---->" + info.groupName + "---info.childName---->" + info.childName);
            // Each comparison puts the literal first, so a null screen matches none of them and
            // falls through to the creation-time branch.
            if ("1".equals(info.screen)) { // 试穿次数
                // The child is checked only inside this branch, so a childName given without a
                // groupName is ignored.
                if (!StringUtils.isEmpty(info.groupName)) {
                    if (!StringUtils.isEmpty(info.childName)) {
                        // This value selects rows whose Child_sort is the empty string; rows where
                        // it is NULL do not match, since SQL equality with NULL is never true.
                        if ("无分类".equals(info.childName)) {
                            list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                                    SingleBeanDao.Properties.Child_sort.eq(""),
                                    SingleBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                                    SingleBeanDao.Properties.Group_sort.eq(info.groupName),
                                    SingleBeanDao.Properties.Wardrobe_type.eq(info.wardrobe_type)).orderDesc(SingleBeanDao.Properties.Trynum).list();

                        } else {
                            list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                                    SingleBeanDao.Properties.Child_sort.eq(info.childName),
                                    SingleBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                                    SingleBeanDao.Properties.Group_sort.eq(info.groupName),
                                    SingleBeanDao.Properties.Wardrobe_type.eq(info.wardrobe_type)).orderDesc(SingleBeanDao.Properties.Trynum).list();
                        }
                    } else {
                        list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                                SingleBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                                SingleBeanDao.Properties.Group_sort.eq(info.groupName),
                                SingleBeanDao.Properties.Wardrobe_type.eq(info.wardrobe_type))
                                .orderDesc(SingleBeanDao.Properties.Trynum).list();
                    }
                } else {
                    list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                            SingleBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                            SingleBeanDao.Properties.Wardrobe_type.eq(info.wardrobe_type))
                            .orderDesc(SingleBeanDao.Properties.Trynum).list();
                }
            } else if ("2".equals(info.screen)) { // 价格
                if (!StringUtils.isEmpty(info.groupName)) {
                    if (!StringUtils.isEmpty(info.childName)) {
                        if ("无分类".equals(info.childName)) {
                            list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                                    SingleBeanDao.Properties.Child_sort.eq(""),
                                    SingleBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                                    SingleBeanDao.Properties.Group_sort.eq(info.groupName),
                                    SingleBeanDao.Properties.Wardrobe_type.eq(info.wardrobe_type)).orderDesc(SingleBeanDao.Properties.Price).list();

                        } else {
                            list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                                    SingleBeanDao.Properties.Child_sort.eq(info.childName),
                                    SingleBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                                    SingleBeanDao.Properties.Group_sort.eq(info.groupName),
                                    SingleBeanDao.Properties.Wardrobe_type.eq(info.wardrobe_type)).orderDesc(SingleBeanDao.Properties.Price).list();
                        }
                    } else {
                        list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                                SingleBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                                SingleBeanDao.Properties.Group_sort.eq(info.groupName),
                                SingleBeanDao.Properties.Wardrobe_type.eq(info.wardrobe_type))
                                .orderDesc(SingleBeanDao.Properties.Price).list();
                    }
                } else {
                    list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                            SingleBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                            SingleBeanDao.Properties.Wardrobe_type.eq(info.wardrobe_type))
                            .orderDesc(SingleBeanDao.Properties.Price).list();
                }
            } else if ("3".equals(info.screen)) { // 购买时间
                if (!StringUtils.isEmpty(info.groupName)) {
                    if (!StringUtils.isEmpty(info.childName)) {
                        if ("无分类".equals(info.childName)) {
                            list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                                    SingleBeanDao.Properties.Child_sort.eq(""),
                                    SingleBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                                    SingleBeanDao.Properties.Group_sort.eq(info.groupName),
                                    SingleBeanDao.Properties.Wardrobe_type.eq(info.wardrobe_type)).orderDesc(SingleBeanDao.Properties.Buy_time).list();

                        } else {
                            list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                                    SingleBeanDao.Properties.Child_sort.eq(info.childName),
                                    SingleBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                                    SingleBeanDao.Properties.Group_sort.eq(info.groupName),
                                    SingleBeanDao.Properties.Wardrobe_type.eq(info.wardrobe_type)).orderDesc(SingleBeanDao.Properties.Buy_time).list();
                        }
                    } else {
                        list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                                SingleBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                                SingleBeanDao.Properties.Group_sort.eq(info.groupName),
                                SingleBeanDao.Properties.Wardrobe_type.eq(info.wardrobe_type))
                                .orderDesc(SingleBeanDao.Properties.Buy_time).list();
                    }
                } else {
                    list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                            SingleBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                            SingleBeanDao.Properties.Wardrobe_type.eq(info.wardrobe_type))
                            .orderDesc(SingleBeanDao.Properties.Buy_time).list();
                }
            } else { // 默认按添加时间
                if (!StringUtils.isEmpty(info.groupName)) {
                    if (!StringUtils.isEmpty(info.childName)) {
                        if ("无分类".equals(info.childName)) {
                            list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                                    SingleBeanDao.Properties.Child_sort.eq(""),
                                    SingleBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                                    SingleBeanDao.Properties.Group_sort.eq(info.groupName),
                                    SingleBeanDao.Properties.Wardrobe_type.eq(info.wardrobe_type)).orderDesc(SingleBeanDao.Properties.Create_time).list();

                        } else {
                            list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                                    SingleBeanDao.Properties.Child_sort.eq(info.childName),
                                    SingleBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                                    SingleBeanDao.Properties.Group_sort.eq(info.groupName),
                                    SingleBeanDao.Properties.Wardrobe_type.eq(info.wardrobe_type)).orderDesc(SingleBeanDao.Properties.Create_time).list();
                        }
                    } else {
                        list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                                SingleBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                                SingleBeanDao.Properties.Group_sort.eq(info.groupName),
                                SingleBeanDao.Properties.Wardrobe_type.eq(info.wardrobe_type))
                                .orderDesc(SingleBeanDao.Properties.Create_time).list();
                    }
                } else {
                    list = singleBeanDao.queryBuilder().where(SingleBeanDao.Properties.User_id.eq(PrefManager.getPrefString(Config.USER_ID, "")),
                            SingleBeanDao.Properties.Wardrobe_name.eq(PrefManager.getPrefString(Config.WARDROBE_TAG, "")),
                            SingleBeanDao.Properties.Wardrobe_type.eq(info.wardrobe_type)).orderDesc(SingleBeanDao.Properties.Create_time).list();
                }
            }
            // An empty result and a thrown error both end in a new empty list, so callers never
            // receive null.
            if (!list.isEmpty()) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


    /**
     * 表中有任意记录时返回 true
     */
    public static boolean isSingleEmpty() {
        // Loads every row of the table, for all users and wardrobes, to test whether at least one
        // exists. A query error yields false, the same value as a table with no rows.
        try {
            if (!singleBeanDao.queryBuilder().list().isEmpty()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
