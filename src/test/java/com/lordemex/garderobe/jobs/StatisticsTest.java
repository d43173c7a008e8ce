/*
 * Tests the wardrobe statistics screen. item writes items straight into the database for the
 * logged-in user, with no upload. open walks from the main screen's fourth tab to the statistics
 * row and returns the intent it starts. The same intent is used for every screen built with start,
 * and each screen reads the items present when it is built. tab switches the pager and returns
 * that page's view, rows reads each list row as "name count share", and tap opens a row and
 * returns the intent it started. gridCount builds the item grid from that intent and counts its
 * cells.
 */
package com.lordemex.garderobe.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.MainActivity;
import com.lordemex.garderobe.activity.SingleSortActivity;
import com.lordemex.garderobe.activity.SingleStatisticalActivity;
import com.lordemex.garderobe.activity.SingleStatisticsChildActivity;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.network.TestServer;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.PrefManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Statistics of the wardrobe (我的 → 单品统计). */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    static {
        TestServer.start();
    }

    @After
    public void tearDown() {
        DialogUtil.clsoeDialog();
    }

    private static void item(String group, String child, String color, String season, double price) {
        SingleBean bean = new SingleBean();
        // The id comes from System.nanoTime and is also used as create_time, so items added in one
        // test get different ids and times.
        bean.setId(System.nanoTime());
        bean.setCreate_time(String.valueOf(bean.getId()));
        // The user id and wardrobe are read from preferences, so a login must come first.
        bean.setUser_id(PrefManager.getPrefString(Config.USER_ID, ""));
        bean.setWardrobe_name(PrefManager.getPrefString(Config.WARDROBE_TAG, ""));
        bean.setWardrobe_type(1);
        // The image URL is made from a fresh nanoTime value, so each item has its own picture
        // path.
        bean.setImg_url("pid902%2F" + System.nanoTime() + ".webp");
        bean.setGroup_sort(group);
        bean.setChild_sort(child);
        bean.setColor(color);
        bean.setReason(season);
        bean.setPrice(price);
        DBSingleUtil.insertData(bean);
    }

    /** 我的 → 单品统计 (the row bound through MeFragment's list adapter, tapped): the screen it starts. */
    private static Intent open() {
        // The fourth tab is the 我的 page, whose list holds the statistics row.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabmain_indicator)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = main.findViewById(R.id.recycler);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Every row is bound into its own holder so that each title can be read, whether or
            // not it is laid out.
            RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, 0);
            rows.getAdapter().bindViewHolder(row, i);
            // The title is a CharSequence, so contentEquals compares it without needing a String.
            if ("单品统计".contentEquals(((TextView) row.itemView.findViewById(R.id.tv_title)).getText())) {
                row.itemView.performClick();
            }
        }
        // The statistics screen is not built here; only the intent it was started with is
        // returned.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SingleStatisticalActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static SingleStatisticalActivity start(Intent intent) {
        return Robolectric.buildActivity(SingleStatisticalActivity.class, intent).setup().get();
    }

    /** The list rows of a tab or screen, each "name count share". */
    private static List<String> rows(View root) {
        ListView list = root.findViewById(R.id.list_item);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            out.add(text(row, R.id.tv_name) + " " + text(row, R.id.tv_count) + " " + text(row, R.id.tv_scale));
        }
        return out;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View tab(SingleStatisticalActivity stats, int index) {
        ((ViewPager) stats.findViewById(R.id.viewPager)).setCurrentItem(index);
        // The page is created and shown only once the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is picked by the tab index, which relies on the manager listing the pages
        // in tab order.
        Fragment fragment = stats.getSupportFragmentManager().getFragments().get(index);
        return fragment.getView();
    }

    /** Taps the row with this name and gives the screen it opens. */
    private static Intent tap(Activity screen, View root, String name) {
        ListView list = root.findViewById(R.id.list_item);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (name.equals(text(row, R.id.tv_name))) {
                // Each row with a matching name is tapped; only the last started intent is
                // returned.
                row.findViewById(R.id.ll_view).performClick();
            }
        }
        return shadowOf(screen).getNextStartedActivity();
    }

    private static int gridCount(Intent intent) {
        SingleSortActivity grid = Robolectric.buildActivity(SingleSortActivity.class, intent).setup().get();
        return ((GridView) grid.findViewById(R.id.grid_view)).getAdapter().getCount();
    }

    @Test
    public void tabsCountAndSumTheWardrobeAndRowsOpenTheirItems() {
        AddSingleTest.logIn("stats@test.cn");
        Intent intent = open();
        // Built before any item exists, so every row reads zero.
        SingleStatisticalActivity empty = start(intent);
        for (int i = 0; i < 4; i++) {
            for (String row : rows(tab(empty, i))) {
                // The first three tabs count items ("0件"); the fourth sums prices ("¥ 0.00").
                assertTrue(row, row.contains(i < 3 ? " 0件 " : " ¥ 0.00 "));
            }
        }

        item("上装", "T恤", "#000000-黑色系", "春季", 100);
        item("上装", "卫衣", "#000000-黑色系", "秋季,冬季", 50);
        item("下装", "牛仔裤", "#FFFFFF-白色系", "春季", 200);
        // A new screen from the same intent sees the three items just added.
        SingleStatisticalActivity stats = start(intent);

        View sorts = tab(stats, 0);
        List<String> rows = rows(sorts);
        // Rows 0 and 1 are the first two seeded categories. 上装 holds 2 of the 3 items, 66.67%, and
        // 下装 1 of 3, 33.33%.
        assertEquals("上装 2件 66.67%", rows.get(2));
        assertEquals("下装 1件 33.33%", rows.get(3));
        assertEquals(2, gridCount(tap(stats, sorts, "上装")));

        View colors = tab(stats, 1);
        // Two of the three items are black, 66.67%.
        assertEquals("黑色系 2件 66.67%", rows(colors).get(0));
        assertEquals(1, gridCount(tap(stats, colors, "白色系")));

        View seasons = tab(stats, 2);
        // The shares are taken over season tags, not items. The items carry 春季, 秋季,冬季 and 春季,
        // which makes 4 tags: 春季 2 (50%), 夏季 0, 秋季 1 (25%) and 冬季 1 (25%).
        assertEquals("[春季 2件 50%, 夏季 0件 0%, 秋季 1件 25%, 冬季 1件 25%]", rows(seasons).toString());
        // Only the two-season item is tagged winter.
        assertEquals(1, gridCount(tap(stats, seasons, "冬季")));

        View prices = tab(stats, 3);
        // 上装 costs 100 + 50 = 150 out of 350 in all, which is 42.86%. Amounts on this tab have two
        // decimals.
        assertEquals("上装 ¥ 150.00 42.86%", rows(prices).get(2));
        SingleStatisticsChildActivity child = Robolectric.buildActivity(SingleStatisticsChildActivity.class,
                tap(stats, prices, "上装")).setup().get();
        View spending = child.getWindow().getDecorView();
        // On the child screen the shares are within the category: 100 of 150 is 66.67% and 50 of
        // 150 is 33.33%. Amounts here show one decimal.
        assertEquals("T恤 ¥ 100.0 66.67%", rows(spending).get(0));
        assertEquals("卫衣 ¥ 50.0 33.33%", rows(spending).get(1));
        assertEquals(1, gridCount(tap(child, spending, "T恤")));
    }

    /** A category holding only unpriced items opens on a spending screen whose rows share 0%. */
    @Test
    public void unpricedCategoryShowsZeroShares() {
        AddSingleTest.logIn("stats0@test.cn");
        item("上装", "T恤", "#000000-黑色系", "春季", 100);
        item("下装", "牛仔裤", "#FFFFFF-白色系", "春季", 0);
        SingleStatisticalActivity stats = start(open());
        View prices = tab(stats, 3);
        // 下装 sums to 0 out of 100, so its share is 0%.
        assertEquals("下装 ¥ 0.00 0%", rows(prices).get(3));
        SingleStatisticsChildActivity child = Robolectric.buildActivity(SingleStatisticsChildActivity.class,
                tap(stats, prices, "下装")).setup().get();
        List<String> spending = rows(child.getWindow().getDecorView());
        // Inside the category the total is 0 as well, and the row still shows 0%.
        assertTrue(spending.toString(), spending.contains("牛仔裤 ¥ 0.0 0%"));
    }
}
