/*
 * Drives the 我的 option screens against the test server: categories, wardrobes, locations and
 * colours are added, renamed or deleted through their own screens, and the checks read the shown
 * rows, the local sort rows from DBUtil, the stored preferences and the local items. Before each
 * test the sort rows parsed from APPDataInfo.test are inserted and the current wardrobe and user
 * are stored in PrefManager. me opens a screen from the 我的 tab, rename and save walk a row's menu
 * and AddSortNameActivity, and item inserts a local item whose fields a rename must reach. row,
 * names and popup find views by their shown text or by the window added last.
 */
package com.lordemex.garderobe.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.AddColorActivity;
import com.lordemex.garderobe.activity.AddSortNameActivity;
import com.lordemex.garderobe.activity.CustomChildSortActivity;
import com.lordemex.garderobe.activity.CustomColorManageActivity;
import com.lordemex.garderobe.activity.CustomSortActivity;
import com.lordemex.garderobe.activity.CustomWardrobeManageActivity;
import com.lordemex.garderobe.activity.MainActivity;
import com.lordemex.garderobe.activity.ManageOptionsActivity;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.bean.SortDataBean;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.greendao.util.DBUtil;
import com.lordemex.garderobe.network.TestServer;
import com.lordemex.garderobe.response.APPDataInfo;
import com.lordemex.garderobe.response.SortBean;
import com.lordemex.garderobe.utils.PrefManager;
import com.lordemex.garderobe.view.colorpicker.ColorPickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的 → the option lists: each add, rename and delete goes through updataSort to the server, then
 * into the local sort rows (the seeded "test" rows become the user's own), and a rename reaches the
 * items that carry the old name.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
public class OptionListsTest {

    static {
        // Starts the server once for the class, before the first test's requests.
        TestServer.start();
    }

    /**
     * The same user for every test; seedAndSignIn stores it as the signed-in user id.
     */
    private static final String USER = "lists@test.cn";

    /**
     * Runs before each test: Statics.reset, then the seed rows, then the preferences, so every
     * test starts from the seeded lists with 我的衣橱 as the current wardrobe and USER signed in.
     */
    @Before
    public void seedAndSignIn() {
        Statics.reset();
        // what WelcomeActivity does on the first start
        for (SortDataBean bean : new Gson().fromJson(APPDataInfo.test, SortBean.class).getSorts()) {
            // The rows are inserted as parsed; the rename test then checks that a saved change
            // sets a row's user id to USER.
            DBUtil.insertData(bean);
        }
        PrefManager.setPrefString(Config.WARDROBE_TAG, "我的衣橱");
        PrefManager.setPrefString(Config.USER_ID, USER);
    }

    @Test
    public void renamedCategoryKeepsItsItemsAndSubCategories() throws Exception {
        // One local item in 上装 / T恤 lets the rename be checked on items: after 上装 becomes 外套, one
        // item must be found under 外套.
        item("我的衣橱", "上装", "T恤", "衣柜");
        CustomSortActivity sorts = start(CustomSortActivity.class, me("自定义单品"));
        assertEquals("[无分类, 内衣, 上装, 下装, 鞋子, 包包, 配饰]", names(sorts).toString());

        rename(sorts, "上装", "外套");
        assertEquals("[无分类, 内衣, 外套, 下装, 鞋子, 包包, 配饰]", names(sorts).toString());
        // Saving a change to the seeded wardrobe_sort row must put USER on it.
        assertEquals(USER, DBUtil.querySort("wardrobe_sort").getUserid());
        assertEquals(1, DBSingleUtil.queryAllGroupSingle("外套", 1).size());

        // Opening the renamed category must still list its seeded sub-categories; the expected
        // list is compared as exact text, spaces included.
        row(sorts, "外套").findViewById(R.id.rlItem).performClick();
        CustomChildSortActivity children = start(CustomChildSortActivity.class, shadowOf(sorts).getNextStartedActivity());
        assertEquals("[T恤, 卫衣, 衬衫, 毛衣, 夹克, 大衣, 羽绒服 ]", names(children).toString());
    }

    @Test
    public void renamedCurrentWardrobeKeepsItsItemsInView() throws Exception {
        CustomWardrobeManageActivity wardrobes = start(CustomWardrobeManageActivity.class, me("衣橱管理"));
        // A new wardrobe 家 must be listed ahead of 我的衣橱, and clicking its row must make it current
        // in WARDROBE_TAG.
        wardrobes.findViewById(R.id.btn_add).performClick();
        save(start(AddSortNameActivity.class, shadowOf(wardrobes).getNextStartedActivity()), "家");
        assertEquals("[家, 我的衣橱]", names(wardrobes).toString());

        row(wardrobes, "家").findViewById(R.id.rlItem).performClick();
        assertEquals("家", PrefManager.getPrefString(Config.WARDROBE_TAG, ""));
        item("家", "上装", "T恤", "衣柜");
        // After renaming the current wardrobe, WARDROBE_TAG must hold 新家 and queryAllSingle(1)
        // must still find the one item that was filed under 家.
        rename(wardrobes, "家", "新家");
        assertEquals("[新家, 我的衣橱]", names(wardrobes).toString());
        assertEquals("新家", PrefManager.getPrefString(Config.WARDROBE_TAG, ""));
        assertEquals(1, DBSingleUtil.queryAllSingle(1).size());
    }

    @Test
    public void renamedLocationIsRenamedOnItsItemsAndEmptyNameIsRefused() throws Exception {
        ManageOptionsActivity options = start(ManageOptionsActivity.class, me("选项管理"));
        options.findViewById(R.id.btn_select_location).performClick();
        // The item is inserted after the click but before the locations screen is built from the
        // started intent, so it exists when that screen is set up.
        item("我的衣橱", "上装", "T恤", "衣柜");
        CustomWardrobeManageActivity locations = start(CustomWardrobeManageActivity.class, shadowOf(options).getNextStartedActivity());
        // The seeded locations are 衣柜 and 鞋柜; the item sits in 衣柜.
        assertEquals("[衣柜, 鞋柜]", names(locations).toString());

        // an empty name is refused, the screen stays
        locations.findViewById(R.id.btn_add).performClick();
        AddSortNameActivity add = start(AddSortNameActivity.class, shadowOf(locations).getNextStartedActivity());
        // tv_right with the name field left empty must show the toast and keep AddSortNameActivity
        // open.
        add.findViewById(R.id.tv_right).performClick();
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        rename(locations, "衣柜", "大衣柜");
        assertEquals("[大衣柜, 鞋柜]", names(locations).toString());
        // The only local item carried 衣柜, so queryAll().get(0) is that item and its location must
        // now read 大衣柜.
        assertEquals("大衣柜", DBSingleUtil.queryAll().get(0).getLocation());
    }

    @Test
    public void colourIsAddedWithThePickerAndDeleted() throws Exception {
        ManageOptionsActivity options = start(ManageOptionsActivity.class, me("选项管理"));
        options.findViewById(R.id.btn_select_color).performClick();
        CustomColorManageActivity colours = start(CustomColorManageActivity.class, shadowOf(options).getNextStartedActivity());
        // The seeded colour list has 11 entries; adding and then deleting one must bring it back
        // to 11.
        assertEquals(11, ((RecyclerView) colours.findViewById(R.id.recyView)).getAdapter().getItemCount());

        colours.findViewById(R.id.tv_right).performClick();
        AddColorActivity add = start(AddColorActivity.class, shadowOf(colours).getNextStartedActivity());
        ((ColorPickerView) add.findViewById(R.id.color_picker_view)).setColor(0xFF336699, true);
        ((EditText) add.findViewById(R.id.ed_name)).setText("海军蓝");
        // Colours are stored as "#RRGGBB-name": 0xFF336699 drops its alpha byte to give #336699,
        // and the new entry must go first in the comma-separated newColors row, ahead of
        // #000000-黑色系.
        add.findViewById(R.id.tv_right).performClick();
        TestServer.waitFor(add::isFinishing);
        assertEquals("海军蓝", names(colours).get(0));
        assertTrue(DBUtil.querySort("newColors").getData_value().startsWith("#336699-海军蓝,#000000-黑色系"));

        // Delete goes through the row's btn_eidt menu, the popup's btn_delete and the confirm
        // dialog's btn_right.
        row(colours, "海军蓝").findViewById(R.id.btn_eidt).performClick();
        popup(colours, R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        TestServer.waitFor(() -> !names(colours).contains("海军蓝"));
        assertEquals(11, ((RecyclerView) colours.findViewById(R.id.recyView)).getAdapter().getItemCount());
        assertFalse(DBUtil.querySort("newColors").getData_value().contains("海军蓝"));
    }

    /** A colour name typed before the colour is picked is the name saved. */
    @Test
    public void colourNameTypedBeforePickingIsKept() throws Exception {
        ManageOptionsActivity options = start(ManageOptionsActivity.class, me("选项管理"));
        options.findViewById(R.id.btn_select_color).performClick();
        CustomColorManageActivity colours = start(CustomColorManageActivity.class, shadowOf(options).getNextStartedActivity());
        colours.findViewById(R.id.tv_right).performClick();
        AddColorActivity add = start(AddColorActivity.class, shadowOf(colours).getNextStartedActivity());
        ((EditText) add.findViewById(R.id.ed_name)).setText("海军蓝");
        ((ColorPickerView) add.findViewById(R.id.color_picker_view)).setColor(0xFF336699, true);
        // Here the name is typed first and the colour set after; the saved entry must still carry
        // the typed name.
        add.findViewById(R.id.tv_right).performClick();
        TestServer.waitFor(add::isFinishing);
        assertEquals("海军蓝", names(colours).get(0));
        assertTrue(DBUtil.querySort("newColors").getData_value().startsWith("#336699-海军蓝,"));
    }

    /** Opens the row of 我的 with this title and gives the screen it starts. */
    private static Intent me(String title) {
        // Each call builds a new MainActivity; child 3, the fourth tab, is clicked, and idling the
        // main looper lets the switch and its list layout run before the row is searched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = main.findViewById(R.id.tabmain_indicator);
        tabs.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(main.findViewById(R.id.recycler), title).performClick();
        // Returns the intent the clicked row started, which the caller builds its screen from.
        return shadowOf(main).getNextStartedActivity();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs the activity through create, start, resume and visible, so the screen is laid
        // out before a test reads its rows.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** 修改 from a row's menu, the new name typed on AddSortNameActivity and saved. */
    private static void rename(Activity list, String from, String to) throws Exception {
        // The row's btn_eidt opens a popup menu whose btn_reset_name starts AddSortNameActivity;
        // that screen is built from the started intent and given the new name.
        row(list, from).findViewById(R.id.btn_eidt).performClick();
        popup(list, R.id.btn_reset_name).performClick();
        save(start(AddSortNameActivity.class, shadowOf(list).getNextStartedActivity()), to);
    }

    private static void save(AddSortNameActivity screen, String name) throws Exception {
        ((EditText) screen.findViewById(R.id.ed_name)).setText(name);
        // tv_right saves; the wait ends when the name screen is finishing, which the tests take as
        // the save being done.
        screen.findViewById(R.id.tv_right).performClick();
        TestServer.waitFor(screen::isFinishing);
    }

    /**
     * Writes the item only to the local table, not to the server; nanoTime keeps create_time and
     * img_url unique between calls.
     */
    private static void item(String wardrobe, String group, String child, String location) {
        SingleBean bean = new SingleBean();
        bean.setCreate_time(String.valueOf(System.nanoTime()));
        bean.setUser_id(USER);
        bean.setWardrobe_name(wardrobe);
        bean.setWardrobe_type(1);
        bean.setImg_url("pid902%2Fpicture%2Flists%2F" + System.nanoTime() + ".webp");
        bean.setGroup_sort(group);
        bean.setChild_sort(child);
        bean.setLocation(location);
        DBSingleUtil.insertData(bean);
    }

    /** The popup menu's view (PopupWindow adds it to the activity's window manager). */
    private static View popup(Activity activity, int id) {
        // The last view in the shadow's list is the most recently added window, so an earlier
        // popup still open is skipped.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        return views.get(views.size() - 1).findViewById(id);
    }

    private static View row(Activity list, String name) {
        // Both kinds of option list keep their rows in recyView.
        return row(list.findViewById(R.id.recyView), name);
    }

    /** The row of the list that shows this text. */
    private static View row(ViewGroup rows, String name) {
        // Idling first lets pending layout finish, since only the list's current children are
        // searched; a row that is not among them is not found, and the AssertionError names it.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Returns the first child that has a TextView with exactly this text anywhere inside
            // it.
            if (shows(rows.getChildAt(i), name)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static List<String> names(Activity list) {
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup rows = list.findViewById(R.id.recyView);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Colour rows have no tv_name, so tv_color is read for them instead.
            View label = rows.getChildAt(i).findViewById(R.id.tv_name);
            if (label == null) {
                label = rows.getChildAt(i).findViewById(R.id.tv_color);
            }
            out.add(((TextView) label).getText().toString());
        }
        return out;
    }

    /**
     * Depth-first over the view tree: a TextView, EditText and Button included, matches on exact
     * text, and a group matches as soon as any child does.
     */
    private static boolean shows(View root, String text) {
        if (root instanceof TextView) {
            return text.equals(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
