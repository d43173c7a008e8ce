/*
 * Robolectric tests that drive outfit screens by clicks: the collocation tab of MainActivity, the
 * collage editor SpellImageActivity, the item picker SpellSelectActivity, AddCollocationActivity
 * and the per-group outfit lists. Results are checked in the local rows read through DBSingleUtil,
 * in the test server's item list and in the counts the tab shows. Each step that opens a screen is
 * followed by next, which takes the intent the current screen started and builds that screen from
 * it. Later steps go back to the same MainActivity and rebind its grid cells to see the updated
 * counts. Items come from CalendarTest.storedItem, and an outfit is any row whose wardrobe type is
 * 2.
 */
package com.lordemex.garderobe.jobs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.AddCollocationActivity;
import com.lordemex.garderobe.activity.AllCollocationActivity;
import com.lordemex.garderobe.activity.AllCollocationActivity2;
import com.lordemex.garderobe.activity.CollocationSortActivity;
import com.lordemex.garderobe.activity.MainActivity;
import com.lordemex.garderobe.activity.SpellSelectActivity;
import com.lordemex.garderobe.editimage.editimage.SpellImageActivity;
import com.lordemex.garderobe.fragment.CollocationFragment;
import com.lordemex.garderobe.fragment.SpellSelectFragment;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.network.TestServer;
import com.lordemex.garderobe.utils.DialogUtil;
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
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Outfits made as collages. */
@RunWith(RobolectricTestRunner.class)
public class OutfitTest {

    static {
        // Runs once, when the class is first initialised, so the server is up before any test or
        // @Before of this class runs.
        TestServer.start();
    }

    @Before
    public void setUp() {
        // Each test starts signed in under the same account, through the helper that AddSingleTest
        // also uses.
        AddSingleTest.logIn("outfit@test.cn");
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when the test failed, so this call runs between every two tests.
        DialogUtil.clsoeDialog();
    }

    /**
     * Takes the next started intent off the source activity's queue and checks that it targets the
     * expected class. It then builds, creates, starts and resumes that class with the same intent,
     * so the extras the source put in reach it.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The outfit tab, shown. */
    private static CollocationFragment tab(MainActivity main) {
        ((ViewPager) main.findViewById(R.id.tabmain_viewPager)).setCurrentItem(1);
        // Page changes and fragment creation are posted to the main looper, so it is drained
        // before the fragment list is scanned.
        shadowOf(Looper.getMainLooper()).idle();
        // The first CollocationFragment the fragment manager holds is returned, or null when it
        // holds none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CollocationFragment) {
                return (CollocationFragment) f;
            }
        }
        return null;
    }

    /** The outfit tab's cell of a group: its view holder, bound. */
    private static RecyclerView.ViewHolder cell(MainActivity main, String group) {
        // tab is called again, so each lookup reselects the outfit page and drains the looper
        // before the rows are read.
        RecyclerView grid = tab(main).findViewById(R.id.recyclerview);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // A fresh holder of view type 0 is made for every position instead of reading the
            // RecyclerView's attached children, so rows that are not laid out are still found.
            RecyclerView.ViewHolder holder = grid.getAdapter().createViewHolder(grid, 0);
            grid.getAdapter().bindViewHolder(holder, i);
            // Rows are matched on the tv_tips label. The first match wins, and null is returned
            // when no row has that label.
            if (group.equals(((TextView) holder.itemView.findViewById(R.id.tv_tips)).getText().toString())) {
                return holder;
            }
        }
        return null;
    }

    private static int stickers(SpellImageActivity collage) throws Exception {
        // getDeclaredField looks only at fields declared on the sticker view's exact runtime
        // class, not on its superclasses.
        Field items = collage.mStickerView.getClass().getDeclaredField("items");
        // setAccessible is needed because reflection cannot otherwise read a field that is not
        // public.
        items.setAccessible(true);
        return ((List<?>) items.get(collage.mStickerView)).size();
    }

    @Test
    public void collageOfTwoItemsIsSavedShownEditedMovedAndDeleted() throws Exception {
        // The two stored items whose image URLs the outfit's location must later contain.
        SingleBean coat = CalendarTest.storedItem("coat");
        SingleBean shoe = CalendarTest.storedItem("shoe");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab's add button starts SpellImageActivity, which next reads from main below.
        tab(main).findViewById(R.id.btn_add).performClick();

        // The collage: both items picked in SpellSelectActivity become stickers.
        SpellImageActivity collage = next(main, SpellImageActivity.class);
        collage.findViewById(R.id.btn_stickers).performClick();
        SpellSelectActivity select = next(collage, SpellSelectActivity.class);
        GridView items = select.findViewById(R.id.grid_view);
        // getView with a null convertView inflates a new cell for positions 0 and 1, and each
        // cell's select button is clicked.
        for (int i = 0; i < 2; i++) {
            items.getAdapter().getView(i, null, items).findViewById(R.id.btn_select).performClick();
        }
        select.findViewById(R.id.tv_right).performClick();
        // Stickers are added after the picker returns, so the test polls until there are two. The
        // reflection's checked exceptions are wrapped because the lambda cannot throw them.
        TestServer.waitFor(() -> {
            try {
                return stickers(collage) == 2;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // The collage saves, finishes and starts AddCollocationActivity, which is read with next
        // after the finish.
        collage.findViewById(R.id.save_btn).performClick();
        TestServer.waitFor(collage::isFinishing);

        // AddCollocationActivity: the occasion, then save.
        AddCollocationActivity add = next(collage, AddCollocationActivity.class);
        add.findViewById(R.id.btn_ch).performClick();
        ListView occasions = AddSingleTest.popup().findViewById(R.id.list_item);
        occasions.performItemClick(null, 1, 1);
        add.findViewById(R.id.tv_right).performClick();
        TestServer.waitFor(add::isFinishing);

        SingleBean outfit = storedOutfit();
        assertEquals("工作", outfit.getGroup_sort());
        // The message argument prints the whole location when either item URL is missing from it.
        assertTrue(outfit.getLocation(), outfit.getLocation().contains(coat.getImg_url()) && outfit.getLocation().contains(shoe.getImg_url()));
        assertTrue(AddSingleTest.serverItems().contains(outfit.getImg_url()));
        RecyclerView.ViewHolder group = cell(main, "工作");
        // The group's tv_num reads "1个" for its one outfit.
        assertEquals("1个", ((TextView) group.itemView.findViewById(R.id.tv_num)).getText().toString());

        // AllCollocationActivity2 and CollocationSortActivity, started with their extras, show it too.
        Intent pick = new Intent(main, AllCollocationActivity2.class).putExtra("calendar", "2026-05-01").putExtra("imgUrls", "");
        // Built directly with its extras rather than reached by clicks, and its grid is counted at
        // once after setup.
        GridView picks = Robolectric.buildActivity(AllCollocationActivity2.class, pick).setup().get().findViewById(R.id.grid_view);
        assertEquals(1, picks.getAdapter().getCount());
        Intent sort = new Intent(main, CollocationSortActivity.class).putExtra("name", "工作");
        GridView sorted = Robolectric.buildActivity(CollocationSortActivity.class, sort).setup().get().findViewById(R.id.grid_view);
        // The sort screen's grid is polled rather than counted at once, because its count of 1 may
        // arrive after setup.
        TestServer.waitFor(() -> sorted.getAdapter().getCount() == 1);

        // The group opens AllCollocationActivity: a tap edits the outfit (saved through updataWardrobe);
        // selected, it moves to another occasion, and in that group it is deleted.
        group.itemView.findViewById(R.id.ll_view).performClick();
        // The group cell's ll_view click just above starts AllCollocationActivity for that group.
        AllCollocationActivity work = next(main, AllCollocationActivity.class);
        // Tapping the first outfit starts AddCollocationActivity again, this time to edit the
        // stored outfit.
        first(work).findViewById(R.id.ll_view).performClick();
        AddCollocationActivity edit = next(work, AddCollocationActivity.class);
        ((EditText) edit.findViewById(R.id.ed_remarks)).setText("周一");
        edit.findViewById(R.id.tv_right).performClick();
        TestServer.waitFor(edit::isFinishing);
        // The image URL is the key that every later query uses to reread the row.
        String url = outfit.getImg_url();
        assertEquals("周一", DBSingleUtil.queryImgUrlSingle(url).getRemarks());
        // The location still splits on commas into two entries, so the edit kept both items.
        assertEquals(2, DBSingleUtil.queryImgUrlSingle(url).getLocation().split(",").length);

        // tv_right is clicked before the cell's btn_select, both here and before the delete below.
        work.findViewById(R.id.tv_right).performClick();
        first(work).findViewById(R.id.btn_select).performClick();
        work.findViewById(R.id.btn_move).performClick();
        AddSingleTest.popup().findViewById(R.id.btn_sort).performClick();
        ((ListView) AddSingleTest.popup().findViewById(R.id.list_item)).performItemClick(null, 2, 2);
        TestServer.waitFor(() -> "休闲".equals(DBSingleUtil.queryImgUrlSingle(url).getGroup_sort()));
        // The row has left "工作", so that group's count falls from "1个" to "0个".
        assertEquals("0个", ((TextView) cell(main, "工作").itemView.findViewById(R.id.tv_num)).getText().toString());

        cell(main, "休闲").itemView.findViewById(R.id.ll_view).performClick();
        AllCollocationActivity leisure = next(main, AllCollocationActivity.class);
        leisure.findViewById(R.id.tv_right).performClick();
        first(leisure).findViewById(R.id.btn_select).performClick();
        leisure.findViewById(R.id.btn_delete).performClick();
        // The delete waits on a confirmation dialog, and its btn_right confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        TestServer.waitFor(() -> DBSingleUtil.queryImgUrlSingle(url) == null);
        assertEquals("0个", ((TextView) cell(main, "休闲").itemView.findViewById(R.id.tv_num)).getText().toString());
        // The delete also removed the image URL from the server's items.
        assertFalse(AddSingleTest.serverItems().contains(url));
    }

    /** The first outfit cell of an AllCollocationActivity, bound. */
    private static View first(AllCollocationActivity all) {
        // Always binds position 0 into a fresh holder, so it assumes the list holds at least one
        // outfit.
        RecyclerView grid = all.findViewById(R.id.recyclerview);
        RecyclerView.ViewHolder holder = grid.getAdapter().createViewHolder(grid, 0);
        grid.getAdapter().bindViewHolder(holder, 0);
        return holder.itemView;
    }

    /** The stored outfit (wardrobe type 2). */
    private static SingleBean storedOutfit() {
        SingleBean outfit = null;
        // Every row is scanned and the last one of type 2 in queryAll order is kept, so null is
        // returned when there is no outfit.
        for (SingleBean bean : DBSingleUtil.queryAll()) {
            if (bean.getWardrobe_type() == 2) {
                outfit = bean;
            }
        }
        return outfit;
    }

    /** Items picked for a new outfit's collage are counted once each and saved without an empty entry. */
    @Test
    public void itemsPickedForANewOutfitAreCountedAndSavedAsShown() throws Exception {
        SingleBean coat = CalendarTest.storedItem("coat");
        SingleBean shoe = CalendarTest.storedItem("shoe");
        AlbumImage picture = new AlbumImage();
        picture.setUri(Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "coat.png")));
        // The activity is started with a picture and with list_paths already holding the coat, so
        // the picker adds to an existing list of one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCollocationActivity.class).putExtra("path", picture)
                .putStringArrayListExtra("list_paths", new ArrayList<>(Collections.singletonList(coat.getImg_url())));
        AddCollocationActivity add = Robolectric.buildActivity(AddCollocationActivity.class, intent).setup().get();
        SpellSelectActivity.start(add, "", "");
        SpellSelectActivity select = next(add, SpellSelectActivity.class);
        GridView items = select.findViewById(R.id.grid_view);
        items.getAdapter().getView(0, null, items).findViewById(R.id.btn_select).performClick();
        select.findViewById(R.id.tv_right).performClick();
        // The picker's result is delivered through the main looper, so the looper is drained
        // before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        // "2个" is the coat from list_paths plus the one pick. The coat is counted once although it
        // is also stored.
        assertEquals("2个", ((TextView) add.findViewById(R.id.tv_num)).getText().toString());

        add.findViewById(R.id.tv_right).performClick();
        TestServer.waitFor(add::isFinishing);
        SingleBean outfit = storedOutfit();
        // The location must be exactly "coat-url,shoe-url", in that order, with no empty entry and
        // no repeat.
        assertEquals(coat.getImg_url() + "," + shoe.getImg_url(), outfit.getLocation());
    }

    @Test
    public void savingACollageWithoutPictureIsRefused() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main).findViewById(R.id.btn_add).performClick();
        SpellImageActivity collage = next(main, SpellImageActivity.class);
        collage.findViewById(R.id.save_btn).performClick();
        // The refusal is only a toast, so the test polls for its text.
        TestServer.waitFor(() -> "请先编辑你的拼图".equals(ShadowToast.getTextOfLatestToast()));
        // No activity follows the refused save.
        assertNull(shadowOf(collage).getNextStartedActivity());
    }

    /** In the outfit's item picker, the price tab lists by price, highest first, and its second toggle by date. */
    @Test
    public void thePriceTabListsByPriceAndItsToggleByDate() throws Exception {
        SingleBean dear = CalendarTest.storedItem("dear");
        SingleBean cheap = CalendarTest.storedItem("cheap");
        // Prices of 100 and 10 are saved through updateData so that the price order, highest
        // first, puts dear before cheap.
        dear.setPrice(100);
        DBSingleUtil.updateData(dear);
        cheap.setPrice(10);
        DBSingleUtil.updateData(cheap);
        // A bare Activity is the host, so the picker is tested without MainActivity.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SpellSelectActivity.start(host, "", "");
        SpellSelectActivity select = next(host, SpellSelectActivity.class);
        // btn_item5 selects the price tab, whose fragment carries the argument item 4.
        select.findViewById(R.id.btn_item5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GridView prices = null;
        for (Fragment f : select.getSupportFragmentManager().getFragments()) {
            // When several fragments match, the last one found is kept. prices stays null if none
            // matches.
            if (f instanceof SpellSelectFragment && f.getArguments().getInt("item") == 4) {
                prices = f.getView().findViewById(R.id.grid_view);
            }
        }
        // Ordered by price, highest first, the 100 item leads.
        assertEquals(dear.getImg_url(), ((SingleBean) prices.getAdapter().getItem(0)).getImg_url());

        // Two more clicks on the same tab reach the toggle that lists by date. The same grid is
        // read again and must now begin with cheap.
        select.findViewById(R.id.btn_item5).performClick();
        select.findViewById(R.id.btn_item5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(cheap.getImg_url(), ((SingleBean) prices.getAdapter().getItem(0)).getImg_url());
    }

    /** A second season pick in an occasion's outfit list replaces the first. */
    @Test
    public void aNewSeasonPickReplacesTheFormerOne() throws Exception {
        // Two outfits of the group "工作" are inserted directly. Each season string serves as the
        // create time, image URL and reason, and its hashCode serves as the row id.
        for (String season : new String[]{"春季", "夏季"}) {
            SingleBean outfit = new SingleBean();
            outfit.setId(season.hashCode());
            outfit.setCreate_time(season);
            outfit.setUser_id("outfit@test.cn");
            outfit.setWardrobe_name("我的衣橱");
            outfit.setWardrobe_type(2);
            outfit.setGroup_sort("工作");
            outfit.setImg_url(season);
            outfit.setReason(season);
            DBSingleUtil.insertData(outfit);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllCollocationActivity.class).putExtra("name", "工作");
        AllCollocationActivity work = Robolectric.buildActivity(AllCollocationActivity.class, intent).setup().get();
        RecyclerView grid = work.findViewById(R.id.recyclerview);
        // Both outfits are listed before any season is picked.
        assertEquals(2, grid.getAdapter().getItemCount());
        for (int item : new int[]{R.id.btn_item1, R.id.btn_item2}) {
            // Each round opens the season popup with the screen's btn_item2, picks btn_item1 in
            // the first round and btn_item2 in the second, and confirms.
            work.findViewById(R.id.btn_item2).performClick();
            AddSingleTest.popup().findViewById(item).performClick();
            AddSingleTest.popup().findViewById(R.id.btn_right).performClick();
        }
        // The header shows only the later pick, and the list shrinks to one outfit, so the second
        // pick replaced the first rather than adding to it.
        assertEquals("夏季", ((TextView) work.findViewById(R.id.tv_text2)).getText().toString());
        assertEquals(1, grid.getAdapter().getItemCount());
    }
}
