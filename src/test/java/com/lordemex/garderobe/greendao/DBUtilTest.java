/*
 * Checks the database utilities without screens: each test inserts rows, sets the current user and
 * wardrobe through current, and asserts what the queries return. The same rows give different
 * answers after each current call, so most lookups are scoped by those two preferences rather than
 * by arguments. The helpers only build beans or requests, and ids turns results into strings such
 * as "[3, 2, 1]" so orders can be compared.
 */
package com.lordemex.garderobe.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.AlarmModel;
import com.lordemex.garderobe.greendao.bean.CalenderBean;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.bean.SortDataBean;
import com.lordemex.garderobe.greendao.bean.UserBean;
import com.lordemex.garderobe.greendao.util.AlarmDBUtil;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.greendao.util.DBUserUtil;
import com.lordemex.garderobe.greendao.util.DBUtil;
import com.lordemex.garderobe.reqInfo.ReqInfo;
import com.lordemex.garderobe.utils.PrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The local store's rules, on the databases GApp opens at start: rows are scoped to the current
 * user and wardrobe, and category lists fall back to the seed rows of user "test".
 */
@RunWith(RobolectricTestRunner.class)
public class DBUtilTest {

    /**
     * Scoped queries read these two preferences, so each group of assertions below is preceded by
     * its own call.
     */
    private static void current(String user, String wardrobe) {
        PrefManager.setPrefString(Config.USER_ID, user);
        PrefManager.setPrefString(Config.WARDROBE_TAG, wardrobe);
    }

    /**
     * The second field is derived from the id, e.g. id 3 gives "1003" and the image
     * "pid902/3.png".
     */
    private static void single(long id, String user, String wardrobe, int type, String group, String child, double price, int trynum) {
        DBSingleUtil.insertData(new SingleBean(id, "" + (1000 + id), user, wardrobe, type, "pid902/" + id + ".png", group, child,
                "", "", price, "", "", "", "", "", "", "", trynum));
    }

    /**
     * Every day has year "2024" and month "5", the pair queryCalender is later called with.
     */
    private static void day(long id, String lTime, String user, String wardrobe, String img, String time) {
        CalenderBean bean = new CalenderBean(lTime, user, wardrobe, 3, img, time, "2024", "5");
        bean.setId(id);
        DBUtil.insertData(bean);
    }

    private static List<Long> ids(List<SingleBean> list) {
        List<Long> ids = new ArrayList<>();
        for (SingleBean bean : list) {
            ids.add(bean.getId());
        }
        return ids;
    }

    /**
     * wardrobe_type is fixed at 1, so item 4, of type 2, never matches these queries.
     */
    private static List<Long> query(String screen, String group, String child) {
        ReqInfo info = new ReqInfo();
        info.screen = screen;
        info.groupName = group;
        info.childName = child;
        info.wardrobe_type = 1;
        return ids(DBSingleUtil.queryAllSingle(info));
    }

    @Test
    public void querySortFallsBackToTheSeedRows() {
        DBUtil.insertData(new SortDataBean(1, "上装", "T恤,卫衣", "902", "test", "我的衣橱"));
        DBUtil.insertData(new SortDataBean(2, "wardrobe_manage", "我的衣橱", "902", "test", "我的衣橱"));
        DBUtil.insertData(new SortDataBean(6, "鞋子", "皮鞋", "902", "test", "我的衣橱"));
        DBUtil.insertData(new SortDataBean(3, "上装", "衬衫", "902", "u1", "A"));
        // u1's 鞋子 row has an empty value, which the lookup below treats as missing, so "皮鞋" is
        // answered from the seed.
        DBUtil.insertData(new SortDataBean(4, "鞋子", "", "902", "u1", "A"));
        DBUtil.insertData(new SortDataBean(5, "wardrobe_manage", "A,B", "902", "u1", "A"));

        current("", "A");
        // An empty user id still reaches the seed row of user "test".
        assertEquals("T恤,卫衣", DBUtil.querySort("上装").getData_value());
        current("u1", "A");
        assertEquals("衬衫", DBUtil.querySort("上装").getData_value());
        assertEquals("皮鞋", DBUtil.querySort("鞋子").getData_value());
        assertEquals("A,B", DBUtil.querySort("wardrobe_manage").getData_value());
        // another wardrobe of the same user: categories fall back, the wardrobe list does not
        current("u1", "B");
        // u1 has no 上装 row in wardrobe B, so the seed answers; the wardrobe list still gives u1's
        // "A,B", so it is not scoped by wardrobe.
        assertEquals("T恤,卫衣", DBUtil.querySort("上装").getData_value());
        assertEquals("A,B", DBUtil.querySort("wardrobe_manage").getData_value());
        // queryOtherSort, unlike querySort, gives null instead of the seed row.
        assertNull(DBUtil.queryOtherSort("B", "上装"));

        DBUtil.deleteAllSort("u1");
        // Rows 3 to 5 of u1 go, and the three seed rows stay.
        assertEquals(3, DBUtil.queryAllSorts().size());
    }

    @Test
    public void calendarDaysAreScopedAndNewestFirst() {
        day(1, "100", "u1", "A", "pid902/a.png", "2024-5-3");
        day(2, "300", "u1", "A", "pid902/b.png", "2024-5-4");
        day(3, "200", "u1", "B", "pid902/c.png", "2024-5-4");
        day(4, "400", "u2", "A", "pid902/d.png", "2024-5-4");

        current("u1", "A");
        List<String> times = new ArrayList<>();
        for (CalenderBean bean : DBUtil.queryCalender("2024", "5")) {
            times.add(bean.getLTime());
        }
        // Days 3 and 4 differ in wardrobe or user and are left out; the rest come by lTime from
        // largest down.
        assertEquals("[300, 100]", times.toString());
        assertEquals("pid902/b.png", DBUtil.queryCalender("2024-5-4").getImg_url());
        // findCalender takes user and wardrobe as arguments, so it reaches wardrobe B while the
        // preferences say A.
        assertEquals("pid902/c.png", DBUtil.findCalender("u1", "B", "2024-5-4").getImg_url());
    }

    @Test
    public void queryAllSingleScopesOrdersAndFiltersUncategorised() {
        single(1, "u1", "A", 1, "上装", "", 10, 5);
        single(2, "u1", "A", 1, "上装", "T恤", 30, 1);
        single(3, "u1", "A", 1, "下装", "", 20, 3);
        single(4, "u1", "A", 2, "上装", "", 99, 9);
        single(5, "u1", "B", 1, "上装", "", 99, 9);
        // Items 4 to 6 lie outside u1, A and type 1; their price 99 and try count 9 would lead any
        // order by those fields if scoping failed.
        single(6, "u2", "A", 1, "上装", "", 99, 9);

        current("u1", "A");
        assertEquals("[3, 2, 1]", ids(DBSingleUtil.queryAllSingle(1)).toString());
        assertEquals("[3, 2, 1]", query("-1", "", "").toString());
        // Screen "1" gives 1, 3, 2: ascending price (10, 20, 30) and also descending try count (5,
        // 3, 1), so this data cannot tell which field is used.
        assertEquals("[1, 3, 2]", query("1", "", "").toString());
        assertEquals("[2, 1]", query("2", "上装", "").toString());
        // "无分类" matches only items with an empty child category: item 1, not item 2 with "T恤".
        assertEquals("[1]", query("2", "上装", "无分类").toString());
        assertEquals("[2]", query("1", "上装", "T恤").toString());

        // renaming a category reaches only that type's items of the user's wardrobe
        DBSingleUtil.updateSort("u1", "A", "上装", "外套", 1);
        // Only u1's type-1 上装 items in A were renamed; item 4, of type 2, keeps 上装.
        assertEquals("[2, 1]", ids(DBSingleUtil.queryAllGroupSingle("外套", 1)).toString());
        assertEquals("[4]", ids(DBSingleUtil.queryAllGroupSingle("上装", 2)).toString());
    }

    @Test
    public void userAndAlarmTables() {
        UserBean old = new UserBean();
        old.setUser_id("u1");
        DBUserUtil.insertData(old);
        // With deleteData run between the two inserts, queryUser yields u2, not the older u1.
        DBUserUtil.deleteData();
        UserBean user = new UserBean();
        user.setUser_id("u2");
        user.setVip_status("1");
        DBUserUtil.insertData(user);
        assertEquals("u2", DBUserUtil.queryUser().getUser_id());
        assertEquals("1", DBUserUtil.queryUser().getVip_status());

        AlarmDBUtil.insertData(new AlarmModel(7L, "20:30", 8, 30, "简衣橱", "", "b", true, false, 0));
        AlarmDBUtil.insertData(new AlarmModel(5L, "08:15", 8, 15, "简衣橱", "", "a", false, false, 0));
        // Alarm 7 went in first, yet queryAll starts with alarm 5 ("08:15"), so rows do not come
        // in insertion order.
        assertEquals("a", AlarmDBUtil.queryAll().get(0).getContent());
        assertEquals(true, AlarmDBUtil.queryItemid(7L).getIsLoop());
        assertNull(AlarmDBUtil.queryTime("09:00"));
    }
}
