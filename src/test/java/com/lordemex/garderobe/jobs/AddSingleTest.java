/*
 * Drives AddSingleActivity against TestServer to add an item with a picked category, colour and
 * price, then edit its price, and checks that a save without category is refused, that leaving
 * asks first, and that Config.SINGLE_SORT presets the category. The static helpers logIn,
 * tabCount, popup and serverItems are also used by CalendarTest. logIn writes the user and
 * categories straight to the database and preferences, so tests start logged in without going
 * through the login screens.
 */
package com.lordemex.garderobe.jobs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.AddSingleActivity;
import com.lordemex.garderobe.activity.MainActivity;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.fragment.HomeFragment;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.bean.SortDataBean;
import com.lordemex.garderobe.greendao.bean.UserBean;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.greendao.util.DBUserUtil;
import com.lordemex.garderobe.greendao.util.DBUtil;
import com.lordemex.garderobe.network.HttpManager;
import com.lordemex.garderobe.network.TestServer;
import com.lordemex.garderobe.network.listener.HttpListener;
import com.lordemex.garderobe.network.parser.ResultData;
import com.lordemex.garderobe.response.APPDataInfo;
import com.lordemex.garderobe.response.SortBean;
import com.lordemex.garderobe.utils.DateUtil;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.PrefManager;
import com.lordemex.garderobe.utils.photo.AlbumImage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Add and edit a clothing item. */
@RunWith(RobolectricTestRunner.class)
public class AddSingleTest {

    static {
        // Started once per class load, before any test sends a request.
        TestServer.start();
    }

    private static final String USER = "add@test.cn";

    /** A logged-in user (as EmailLoginActivity stores one) with the first start's wardrobe and categories. */
    static void logIn(String userId) {
        Statics.reset();
        UserBean user = new UserBean();
        user.setUser_id(userId);
        user.setVip_status("0");
        // vip_time lies 72 hours ahead: 72 × 3,600,000 ms = 259,200,000 ms past now, formatted
        // with pattern1.
        user.setVip_time(DateUtil.getDateToString(System.currentTimeMillis() + 72 * 3600_000L, DateUtil.pattern1));
        DBUserUtil.insertData(user);
        PrefManager.setPrefString(Config.USER_ID, userId);
        PrefManager.setPrefString(Config.WARDROBE_TAG, "我的衣橱");
        // Each category parsed from the APPDataInfo.test JSON is inserted as a row, so the pickers
        // and tabs have categories to show.
        for (SortDataBean sort : new Gson().fromJson(APPDataInfo.test, SortBean.class).getSorts()) {
            DBUtil.insertData(sort);
        }
    }

    /** The item count the wardrobe tab shows for a category. */
    static String tabCount(String category) {
        // A fresh MainActivity is built on each call, so the count reflects the rows stored at
        // that moment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = (HomeFragment) f;
            }
        }
        // If no HomeFragment was found, home stays null and this line throws, failing the caller.
        RecyclerView grid = home.findViewById(R.id.recyclerview);
        RecyclerView.Adapter adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position is bound into a new holder of view type 0 and its tv_tips label
            // compared with the category; the matching tv_num text is returned, or null when none
            // matches.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, 0);
            adapter.bindViewHolder(holder, i);
            if (category.equals(((TextView) holder.itemView.findViewById(R.id.tv_tips)).getText().toString())) {
                // The dialog is closed on both exits so it does not outlive the built activity.
                DialogUtil.clsoeDialog();
                return ((TextView) holder.itemView.findViewById(R.id.tv_num)).getText().toString();
            }
        }
        DialogUtil.clsoeDialog();
        return null;
    }

    static View popup() {
        // The content of the most recent popup window shown in the application, whichever screen
        // opened it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Before
    public void setUp() {
        logIn(USER);
        // The third test sets SINGLE_SORT; clearing it here keeps that preset from reaching the
        // other tests.
        Config.SINGLE_SORT = "";
    }

    @After
    public void tearDown() {
        DialogUtil.clsoeDialog();
    }

    private AlbumImage picture() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "coat.png");
        // The file holds plain text bytes, not image data; it is passed on as the "path" extra.
        Files.write(image.toPath(), "a coat".getBytes("UTF-8"));
        AlbumImage album = new AlbumImage();
        album.setUri(Uri.fromFile(image));
        return album;
    }

    @Test
    public void itemIsAddedWithItsPickedFieldsThenEdited() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddSingleActivity.class).putExtra("path", picture());
        AddSingleActivity add = Robolectric.buildActivity(AddSingleActivity.class, intent).setup().get();

        add.findViewById(R.id.btn_sort).performClick();
        ExpandableListView sorts = popup().findViewById(R.id.list_item);
        // Group 2 of the category list is picked and added; the assertions below show this yields
        // 上装.
        sorts.getExpandableListAdapter().getGroupView(2, false, null, sorts).findViewById(R.id.rlItem).performClick();
        popup().findViewById(R.id.btn_add).performClick();
        add.findViewById(R.id.btn_color).performClick();
        // Accepting the colour popup as it opens gives "#000000-黑色系", per the check below.
        popup().findViewById(R.id.btn_right).performClick();
        ((EditText) add.findViewById(R.id.ed_money)).setText("199");
        add.findViewById(R.id.tv_right).performClick();

        // Saving finishes asynchronously, so the test waits for the first row to appear.
        TestServer.waitFor(() -> !DBSingleUtil.queryAll().isEmpty());
        SingleBean row = DBSingleUtil.queryAll().get(0);
        assertEquals("上装", row.getGroup_sort());
        assertEquals("#000000-黑色系", row.getColor());
        assertEquals(199.0, row.getPrice(), 0);
        assertEquals(USER, row.getUser_id());
        assertEquals("我的衣橱", row.getWardrobe_name());
        // The server's item data contains the new row's image URL, so the item was also sent
        // there.
        assertTrue(serverItems().contains(row.getImg_url()));
        assertEquals("1个", tabCount("上装"));

        AddSingleActivity edit = Robolectric.buildActivity(AddSingleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddSingleActivity.class).putExtra("beanBean", row)).setup().get();
        ((EditText) edit.findViewById(R.id.ed_money)).setText("99");
        // Passing the row as "beanBean" opens the screen on that item; after saving there is still
        // one row, with the new price, so editing updates instead of inserting.
        edit.findViewById(R.id.tv_right).performClick();
        TestServer.waitFor(edit::isFinishing);
        List<SingleBean> rows = DBSingleUtil.queryAll();
        assertEquals(1, rows.size());
        assertEquals(99.0, rows.get(0).getPrice(), 0);
    }

    @Test
    public void savingWithoutCategoryIsRefusedAndLeavingAsksFirst() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddSingleActivity.class).putExtra("path", picture());
        AddSingleActivity add = Robolectric.buildActivity(AddSingleActivity.class, intent).setup().get();
        ((EditText) add.findViewById(R.id.ed_money)).setText("10");
        // Without a category the save stops with a toast and writes nothing.
        add.findViewById(R.id.tv_right).performClick();
        assertEquals("单品分类不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(DBSingleUtil.queryAll().isEmpty());

        add.onBackPressed();
        // Back does not leave at once; the dialog it shows must be confirmed through its
        // btn_right.
        assertFalse(add.isFinishing());
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.btn_right).performClick();
        assertTrue(add.isFinishing());
    }

    /** Adding from a category without sub-categories opens the add screen in that category. */
    @Test
    public void addingFromACategoryWithoutSubCategoryShowsThatCategory() throws Exception {
        // "上装," with a trailing comma is read as category 上装 with no sub-category, as the label
        // check shows.
        Config.SINGLE_SORT = "上装,";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddSingleActivity.class).putExtra("path", picture());
        AddSingleActivity add = Robolectric.buildActivity(AddSingleActivity.class, intent).setup().get();
        assertEquals("上装", ((TextView) add.findViewById(R.id.tv_sort)).getText().toString());
    }

    /** The server's items of the user, as the sync reads them. */
    static String serverItems() throws InterruptedException {
        // A one-element array lets the anonymous listener hand back the reply; failure stores
        // "failed " plus the code, so the wait still ends and the callers' contains checks then
        // fail.
        final String[] body = new String[1];
        HttpManager.getInstance().getAllData(new HttpListener() {
            @Override
            public void onSuccess(ResultData result, int id) {
                body[0] = result.getDataStr();
            }

            @Override
            public void onFailure(int code, Request request, int id) {
                body[0] = "failed " + code;
            }
        });
        TestServer.waitFor(() -> body[0] != null);
        return body[0];
    }
}
