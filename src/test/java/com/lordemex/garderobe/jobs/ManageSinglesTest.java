/*
 * Checks the item lists of a wardrobe against the test server: counts per group, sorting by price,
 * deleting, moving and copying between wardrobes, season and style filters, and drag reordering.
 * setUp signs in a fresh user, adds a two-wardrobe sort row and sends three items through
 * HttpManager.updataWardrobe, then syncs them down with APPDataInfo.getAllData. Each test builds a
 * list screen, drives it through clicks on cells, popups and dialogs, and checks three places: the
 * grid's bound cells, the local rows from DBSingleUtil and the server's item list from
 * AddSingleTest.serverItems. Helpers read the grid by binding fresh holders and count server items
 * by their img_url keys.
 */
package com.lordemex.garderobe.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.AllSingleActivity;
import com.lordemex.garderobe.activity.ChildSingleActivity;
import com.lordemex.garderobe.adapter.recycle.ItemTouchHelperAdapter;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.bean.SortDataBean;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.greendao.util.DBUtil;
import com.lordemex.garderobe.network.HttpManager;
import com.lordemex.garderobe.network.TestServer;
import com.lordemex.garderobe.network.listener.HttpListener;
import com.lordemex.garderobe.network.parser.ResultData;
import com.lordemex.garderobe.response.APPDataInfo;
import com.lordemex.garderobe.response.AllSingleBean;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.PrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Browse and manage items. */
@RunWith(RobolectricTestRunner.class)
public class ManageSinglesTest {

    static {
        // Starts the server once, when the class is loaded, before any setUp sends requests to it.
        TestServer.start();
    }

    /**
     * Set by setUp for each test; item writes it into every item it sends.
     */
    private String user;

    /** A logged-in user with three items (two tops, one bottom) on the server, synced down as the app does. */
    @Before
    public void setUp() throws Exception {
        // nanoTime makes the address new per test, so items left on the server by an earlier test
        // do not count toward this user's three.
        user = "manage" + System.nanoTime() + "@test.cn";
        AddSingleTest.logIn(user);
        // The wardrobe_manage row lists two wardrobes, comma separated; the move and copy steps
        // pick index 1 of the wardrobe list, the second name.
        DBUtil.insertData(new SortDataBean(System.currentTimeMillis(), "wardrobe_manage", "我的衣橱,旅行衣橱", "902", user, "我的衣橱"));
        // Prices 50, 300 and 120 keep every item apart: each one's create_time is the current
        // millis plus its price, and its image name includes the price.
        item("上装", 50, "#000000-黑色系");
        item("上装", 300, "#FFFFFF-白色系");
        item("下装", 120, "#000000-黑色系");
        // The items are only on the server until this sync; the wait ends when the local table
        // holds all three.
        APPDataInfo.getAllData();
        TestServer.waitFor(() -> DBSingleUtil.queryAll().size() == 3);
    }

    @After
    public void tearDown() {
        DialogUtil.clsoeDialog();
    }

    private void item(String group, double price, String color) throws InterruptedException {
        SingleBean bean = new SingleBean();
        // The price offset keeps create_time distinct even for two items built in the same
        // millisecond; price 300 adds 300 ms.
        bean.setCreate_time(String.valueOf(System.currentTimeMillis() + (long) price));
        bean.setUser_id(user);
        bean.setWardrobe_name("我的衣橱");
        bean.setWardrobe_type(1);
        // The double price is concatenated as text, so 50 gives "pid902%2Fpicture%2F50.0.webp";
        // the drag tests tell rows apart by img_url.
        bean.setImg_url("pid902%2Fpicture%2F" + price + ".webp");
        bean.setGroup_sort(group);
        bean.setChild_sort("");
        bean.setColor(color);
        bean.setPrice(price);
        // A one-element array lets the anonymous listener set a flag that the waitFor lambda
        // reads, since both need an effectively final variable.
        final boolean[] done = new boolean[1];
        HttpManager.getInstance().updataWardrobe(new HttpListener() {
            @Override
            public void onSuccess(ResultData result, int id) {
                done[0] = true;
            }

            @Override
            public void onFailure(int code, Request request, int id) {
            }
        }, bean, 1);
        // The test continues only after onSuccess has set the flag, so each item is on the server
        // before the next one is sent and before the sync.
        TestServer.waitFor(() -> done[0]);
    }

    /** The grid's cells, bound as the screen binds them. */
    private static List<View> cells(Activity screen) {
        RecyclerView grid = screen.findViewById(R.id.recyclerview);
        List<View> cells = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // A new holder of view type 0 is created and bound for every adapter position instead
            // of reading attached children, so all items are returned even if the grid has not
            // laid them out.
            RecyclerView.ViewHolder holder = grid.getAdapter().createViewHolder(grid, 0);
            grid.getAdapter().bindViewHolder(holder, i);
            cells.add(holder.itemView);
        }
        return cells;
    }

    private static String caption(View cell) {
        // Reads the price label, which the tests expect as "¥" plus the price, such as "¥300.0".
        return ((TextView) cell.findViewById(R.id.tv_moeny)).getText().toString();
    }

    private static int serverItemCount() throws InterruptedException {
        String body = AddSingleTest.serverItems();
        // Counts the quoted img_url keys in the body: splitting on them gives one more piece than
        // there are keys, so three items give four pieces and a count of 3, and none gives one
        // piece and 0.
        return body.split("\"img_url\"").length - 1;
    }

    @Test
    public void itemsAreCountedSortedDeletedAndMoved() throws Exception {
        // Tab counts read the item number per group as text: two 上装 items and one 下装.
        assertEquals("2个", AddSingleTest.tabCount("上装"));
        assertEquals("1个", AddSingleTest.tabCount("下装"));

        AllSingleActivity all = Robolectric.buildActivity(AllSingleActivity.class).setup().get();
        TestServer.waitFor(() -> cells(all).size() == 3);
        // btn_item1 opens the sort list; row 2 must order prices from high to low, so the cells
        // read 300, 120, 50.
        all.findViewById(R.id.btn_item1).performClick();
        ListView sorts = AddSingleTest.popup().findViewById(R.id.list_item);
        sorts.performItemClick(null, 2, 2);
        TestServer.waitFor(() -> "¥300.0".equals(caption(cells(all).get(0))));
        assertEquals("¥120.0", caption(cells(all).get(1)));
        assertEquals("¥50.0", caption(cells(all).get(2)));

        // tv_right turns on selection; the cells priced 300 and 50 are chosen and the delete is
        // confirmed with the dialog's btn_right, which must leave only the 120 item both locally
        // and on the server.
        all.findViewById(R.id.tv_right).performClick();
        cells(all).get(0).findViewById(R.id.btn_select).performClick();
        cells(all).get(2).findViewById(R.id.btn_select).performClick();
        all.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.btn_right).performClick();
        TestServer.waitFor(() -> cells(all).size() == 1);
        assertEquals(1, DBSingleUtil.queryAll().size());
        assertEquals(1, serverItemCount());

        // The last item is moved to the second wardrobe: once it leaves, the current wardrobe's
        // grid is empty and the server files it under 旅行衣橱.
        cells(all).get(0).findViewById(R.id.btn_select).performClick();
        all.findViewById(R.id.btn_move).performClick();
        AddSingleTest.popup().findViewById(R.id.btn_move).performClick();
        ListView wardrobes = AddSingleTest.popup().findViewById(R.id.list_item);
        // The row for position 1 is built straight from the adapter and its btn_item clicked, so
        // the choice does not depend on the popup list being laid out.
        wardrobes.getAdapter().getView(1, null, wardrobes).findViewById(R.id.btn_item).performClick();
        TestServer.waitFor(() -> cells(all).isEmpty());
        assertTrue(AddSingleTest.serverItems().contains("旅行衣橱"));
        // Switching the stored current wardrobe to 旅行衣橱 makes tabCount read that wardrobe, where
        // the moved 下装 item counts as one.
        PrefManager.setPrefString(Config.WARDROBE_TAG, "旅行衣橱");
        assertEquals("1个", AddSingleTest.tabCount("下装"));
    }

    @Test
    public void copyToAnotherWardrobeOutlivesTheOriginalsDelete() throws Exception {
        // Copies the first cell into the second wardrobe, which must grow the local table from 3
        // to 4 rows.
        AllSingleActivity all = Robolectric.buildActivity(AllSingleActivity.class).setup().get();
        TestServer.waitFor(() -> cells(all).size() == 3);
        all.findViewById(R.id.tv_right).performClick();
        cells(all).get(0).findViewById(R.id.btn_select).performClick();
        all.findViewById(R.id.btn_copy).performClick();
        ListView wardrobes = AddSingleTest.popup().findViewById(R.id.list_item);
        wardrobes.getAdapter().getView(1, null, wardrobes).findViewById(R.id.btn_item).performClick();
        TestServer.waitFor(() -> DBSingleUtil.queryAll().size() == 4);

        // Cell 0 is still the original in the current wardrobe; deleting it leaves two cells here,
        // while the server keeps three items, the copy among them under 旅行衣橱.
        cells(all).get(0).findViewById(R.id.btn_select).performClick();
        all.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.btn_right).performClick();
        TestServer.waitFor(() -> cells(all).size() == 2);
        assertEquals(3, serverItemCount());
        assertTrue(AddSingleTest.serverItems().contains("旅行衣橱"));
    }

    /** setUp's items were saved with no season or style, as an item is when none is picked. */
    @Test
    public void seasonFilterFindsTheItemWithThatSeason() throws Exception {
        // Takes the first of the comma-separated season values; the filter below picks cell 0 of
        // its season grid and expects only this item.
        String season = DBUtil.querySort("season").getData_value().split(",")[0];
        for (SingleBean bean : DBSingleUtil.queryAll()) {
            // the oldest item, listed after the two others
            if (bean.getPrice() == 50) {
                // The season goes through setReason on the price-50 item only and is written back
                // locally, with no server call.
                bean.setReason(season);
                DBSingleUtil.updateData(bean);
            }
        }
        AllSingleActivity all = Robolectric.buildActivity(AllSingleActivity.class).setup().get();
        TestServer.waitFor(() -> cells(all).size() == 3);
        // btn_item3 opens the filter popup; cell 0 of grid_view1 is chosen and btn_right applies
        // it, which must leave one cell.
        all.findViewById(R.id.btn_item3).performClick();
        ((GridView) AddSingleTest.popup().findViewById(R.id.grid_view1)).performItemClick(null, 0, 0);
        AddSingleTest.popup().findViewById(R.id.btn_right).performClick();
        TestServer.waitFor(() -> cells(all).size() == 1);
    }

    @Test
    public void styleFilterNarrowsTheCategoryAndItsResetShowsAllAgain() throws Exception {
        // The child screen is opened for group 上装 with child 无分类, where the two tops must be
        // listed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChildSingleActivity.class)
                .putExtra("group", "上装").putExtra("child", "无分类");
        ChildSingleActivity tops = Robolectric.buildActivity(ChildSingleActivity.class, intent).setup().get();
        TestServer.waitFor(() -> cells(tops).size() == 2);
        tops.findViewById(R.id.btn_item3).performClick();
        View filter = AddSingleTest.popup();
        ((GridView) filter.findViewById(R.id.grid_view2)).performItemClick(null, 1, 1);
        filter.findViewById(R.id.btn_right).performClick();
        TestServer.waitFor(() -> cells(tops).size() == 1);

        tops.findViewById(R.id.btn_item3).performClick();
        AddSingleTest.popup().findViewById(R.id.btn_left).performClick();
        TestServer.waitFor(() -> cells(tops).size() == 2);
        assertFalse(tops.isFinishing());
    }

    @Test
    public void draggingSwapsTwoItemsHereAndOnTheServer() throws Exception {
        AllSingleActivity all = Robolectric.buildActivity(AllSingleActivity.class).setup().get();
        RecyclerView grid = all.findViewById(R.id.recyclerview);
        // Waits until position 1 has a holder, so at least two rows are laid out before the drag.
        TestServer.waitFor(() -> grid.findViewHolderForAdapterPosition(1) != null);
        // The img_url of the second item in queryAllSingle(1) order, which must come first after
        // the drag.
        String second = DBSingleUtil.queryAllSingle(1).get(1).getImg_url();
        ItemTouchHelperAdapter drag = (ItemTouchHelperAdapter) grid.getAdapter();
        // onItemMove from position 0 to 1 and onItemClear on the dropped holder make a drag and
        // drop; the wait requires the former second item to come first in the stored order.
        drag.onItemMove(grid.findViewHolderForAdapterPosition(0), grid.findViewHolderForAdapterPosition(1));
        drag.onItemClear(grid.findViewHolderForAdapterPosition(1));
        TestServer.waitFor(() -> second.equals(DBSingleUtil.queryAllSingle(1).get(0).getImg_url()));

        // The server list is parsed with Gson; for each item found in both places the create_time
        // must match, so the new order must reach the server as the same create_time values the
        // local rows hold.
        AllSingleBean server = new Gson().fromJson(AddSingleTest.serverItems(), AllSingleBean.class);
        for (SingleBean row : DBSingleUtil.queryAll()) {
            for (SingleBean kept : server.getSingleBeans()) {
                if (kept.getImg_url().equals(row.getImg_url())) {
                    assertEquals(row.getCreate_time(), kept.getCreate_time());
                }
            }
        }
    }

    /** An item dragged across two cells and dropped is stored in the order the grid then shows. */
    @Test
    public void draggingAcrossTwoCellsStoresTheShownOrder() throws Exception {
        AllSingleActivity all = Robolectric.buildActivity(AllSingleActivity.class).setup().get();
        RecyclerView grid = all.findViewById(R.id.recyclerview);
        TestServer.waitFor(() -> grid.findViewHolderForAdapterPosition(2) != null);
        List<String> shown = new ArrayList<>();
        for (SingleBean row : DBSingleUtil.queryAllSingle(1)) {
            shown.add(row.getImg_url());
        }
        // Moves the first entry to the end: [a, b, c] becomes [b, c, a], the order after dragging
        // a past b and then c.
        shown.add(shown.remove(0));
        RecyclerView.ViewHolder dragged = grid.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder last = grid.findViewHolderForAdapterPosition(2);
        ItemTouchHelperAdapter drag = (ItemTouchHelperAdapter) grid.getAdapter();
        // The same dragged holder is moved onto position 1 and then onto the holder that was at
        // position 2, as a drag across two cells reports; only then is it dropped with
        // onItemClear.
        drag.onItemMove(dragged, grid.findViewHolderForAdapterPosition(1));
        drag.onItemMove(dragged, last);
        drag.onItemClear(dragged);
        // The stored order is rebuilt on every check until it equals the expected [b, c, a] list.
        TestServer.waitFor(() -> {
            List<String> stored = new ArrayList<>();
            for (SingleBean row : DBSingleUtil.queryAllSingle(1)) {
                stored.add(row.getImg_url());
            }
            return stored.equals(shown);
        });
    }
}
