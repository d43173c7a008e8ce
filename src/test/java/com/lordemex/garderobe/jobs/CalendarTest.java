/*
 * Follows the outfit calendar through its screens: two items are stored through the real upload
 * path, both are picked as worn today, and the test checks try counts, the day row, marks on two
 * month views, the day list of AllCalendarActivity, the return to this month, and deleting the
 * pictures one by one in EditCalendarActivity. A second test checks that NewCalendarFragment's
 * month pages come back after the host activity is recreated. Users and categories come from
 * AddSingleTest.logIn, and waits go through TestServer.waitFor.
 */
package com.lordemex.garderobe.jobs;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.AllCalendarActivity;
import com.lordemex.garderobe.activity.EditCalendarActivity;
import com.lordemex.garderobe.activity.MainActivity;
import com.lordemex.garderobe.activity.SpellSelectActivity;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.fragment.NewCalendarDetailsFragment;
import com.lordemex.garderobe.fragment.NewCalendarFragment;
import com.lordemex.garderobe.fragment.NewCalendarViewFragment;
import com.lordemex.garderobe.fragment.calendar.CalendarActivity;
import com.lordemex.garderobe.fragment.calendar.CustomCalendarView;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.greendao.util.DBUtil;
import com.lordemex.garderobe.network.TestServer;
import com.lordemex.garderobe.utils.AliYunOssUploadUtil2;
import com.lordemex.garderobe.utils.DateUtil;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.PrefManager;
import com.lordemex.garderobe.utils.photo.AlbumImage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The outfit calendar. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    static {
        // Started once per class load, before any request.
        TestServer.start();
    }

    @After
    public void tearDown() {
        DialogUtil.clsoeDialog();
    }

    /** An item stored as the app stores one: its picture uploaded, its row written by the upload. */
    static SingleBean storedItem(String name) throws Exception {
        // A real 40 × 60 PNG is written, with one pixel coloured, so code that decodes the picture
        // gets a valid image.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        BufferedImage png = new BufferedImage(40, 60, BufferedImage.TYPE_INT_ARGB);
        png.setRGB(20, 30, 0xFF336699);
        ImageIO.write(png, "png", image);
        AlbumImage album = new AlbumImage();
        album.setUri(Uri.fromFile(image));
        SingleBean bean = new SingleBean();
        bean.setWardrobe_type(1);
        bean.setGroup_sort("上装");
        bean.setUser_id(PrefManager.getPrefString(Config.USER_ID, ""));
        bean.setWardrobe_name(PrefManager.getPrefString(Config.WARDROBE_TAG, ""));
        // A one-element array lets the callback signal success; the failure callback leaves it
        // false.
        final boolean[] done = new boolean[1];
        int before = DBSingleUtil.queryAll().size();
        AliYunOssUploadUtil2.getInstance(RuntimeEnvironment.getApplication()).getToken(album, null, bean, new AliYunOssUploadUtil2.OnUploadFile() {
            @Override
            public void onUploadFileSuccess(Object result) {
                done[0] = true;
            }

            @Override
            public void onUploadFileFailed(String filePath) {
            }
        });
        TestServer.waitFor(() -> done[0]);
        // Exactly one row is added by the upload; it is found again by the image URL read from the
        // same bean after the callback, so the upload must have set that URL on it.
        assertEquals(before + 1, DBSingleUtil.queryAll().size());
        return DBSingleUtil.queryImgUrlSingle(bean.getImg_url());
    }

    private static int trynum(SingleBean item) {
        // Reads the count from the database each time, since the bean passed in keeps the value it
        // had when stored.
        return DBSingleUtil.queryImgUrlSingle(item.getImg_url()).getTrynum();
    }

    @Test
    public void itemsWornOnADayAreMarkedCountedAndRemoved() throws Exception {
        AddSingleTest.logIn("calendar@test.cn");
        SingleBean coat = storedItem("coat");
        SingleBean shoe = storedItem("shoe");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.tabmain_viewPager)).setCurrentItem(2);
        // Page 2 of the tab pager is the calendar; idling lets its fragment be created before the
        // search below.
        shadowOf(Looper.getMainLooper()).idle();
        NewCalendarViewFragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewCalendarViewFragment) {
                tab = (NewCalendarViewFragment) f;
            }
        }
        // Today's date in pattern2 is the key the day row is looked up by.
        String today = DateUtil.getDateToString(System.currentTimeMillis(), DateUtil.pattern2);

        // The day's add: items, picked in SpellSelectActivity.
        tab.findViewById(R.id.btn_add).performClick();
        // The add popup's btn_shopping starts SpellSelectActivity, as the intent check shows.
        AddSingleTest.popup().findViewById(R.id.btn_shopping).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(SpellSelectActivity.class.getName(), pick.getComponent().getClassName());
        SpellSelectActivity select = Robolectric.buildActivity(SpellSelectActivity.class, pick).setup().get();
        GridView grid = select.findViewById(R.id.grid_view);
        // Grid positions 0 and 1 are taken as the two stored items; each cell is built fresh and
        // its select button clicked.
        for (int i = 0; i < 2; i++) {
            grid.getAdapter().getView(i, null, grid).findViewById(R.id.btn_select).performClick();
        }
        select.findViewById(R.id.tv_right).performClick();
        TestServer.waitFor(select::isFinishing);

        // Wearing each once raises both try counts to 1, and today's row lists both image URLs.
        assertEquals(1, trynum(coat));
        assertEquals(1, trynum(shoe));
        String urls = DBUtil.queryCalender(today).getImg_url();
        assertTrue(urls, urls.contains(coat.getImg_url()) && urls.contains(shoe.getImg_url()));

        // The month page shows the day marked with its picture; so does CalendarActivity's.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // marks is keyed by day of month, so each wait ends once today has a picture behind it.
        CustomCalendarView month = tab.findViewById(R.id.viewPager).findViewById(R.id.calendarView);
        TestServer.waitFor(() -> marks(month).containsKey(day));
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        CustomCalendarView page = calendar.findViewById(R.id.viewPager2).findViewById(R.id.calendarView);
        TestServer.waitFor(() -> marks(page).containsKey(day));

        // AllCalendarActivity lists the day the item was worn.
        Intent worn = new Intent(main, AllCalendarActivity.class).putExtra("type", "0").putExtra("imgurl", coat.getImg_url());
        // type "0" with an image URL lists the days that item was worn; exactly one day is
        // expected.
        ListView days = Robolectric.buildActivity(AllCalendarActivity.class, worn).setup().get().findViewById(R.id.list_item);
        TestServer.waitFor(() -> days.getAdapter().getCount() == 1);

        // "today" brings the pager back from another month.
        TextView title = tab.findViewById(R.id.tv_title);
        // nextMonth moves the title away from this month; tv_day must restore the same title.
        String thisMonth = title.getText().toString();
        tab.findViewById(R.id.nextMonth).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tab.findViewById(R.id.tv_day).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(thisMonth, title.getText().toString());

        // EditCalendarActivity: delete one, then the other.
        tab.findViewById(R.id.btn_eidt).performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        EditCalendarActivity editor = Robolectric.buildActivity(EditCalendarActivity.class, edit).setup().get();
        editor.findViewById(R.id.tv_right).performClick();
        GridView pictures = editor.findViewById(R.id.grid_view);
        // The editor is assumed to show pictures in the order of today's URL string, so the first
        // picture is the item whose URL starts it.
        SingleBean first = urls.startsWith(coat.getImg_url()) ? coat : shoe;
        SingleBean second = first == coat ? shoe : coat;
        // Position 0 is used twice because, after the first deletion, the remaining picture
        // becomes the first cell.
        delete(pictures, 0);
        TestServer.waitFor(() -> trynum(first) == 0);
        assertEquals(1, trynum(second));
        // Removing one picture lowers only its item's count to 0 and leaves today's row with the
        // other URL alone.
        assertEquals(second.getImg_url(), DBUtil.queryCalender(today).getImg_url());
        delete(pictures, 0);
        // Removing the last picture deletes today's row entirely and lowers the other count to 0.
        TestServer.waitFor(() -> DBUtil.queryCalender(today) == null);
        assertEquals(0, trynum(second));
    }

    /** The days the month view shows a picture behind. */
    private static Map<?, ?> marks(CustomCalendarView view) {
        // backgrounds is a private field, read by reflection; a failed lookup becomes an
        // IllegalStateException.
        try {
            Field backgrounds = CustomCalendarView.class.getDeclaredField("backgrounds");
            backgrounds.setAccessible(true);
            return (Map<?, ?>) backgrounds.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void delete(GridView pictures, int position) {
        // Each call builds a fresh cell for the position, clicks its delete button and confirms
        // the dialog.
        View cell = pictures.getAdapter().getView(position, null, pictures);
        cell.findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
    }

    /** The month pager's pages come back when the screen is recreated, as after a configuration change. */
    @Test
    public void monthPagesSurviveARecreatedScreen() {
        AddSingleTest.logIn("calendar@test.cn");
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        // A bare FragmentActivity hosts NewCalendarFragment; commitNow adds it at once, so the
        // state saved on recreate includes it.
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewCalendarFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment month = screen.get().getSupportFragmentManager().getFragments().get(0);
        // After recreate the restored fragment is first in the manager, and its first child must
        // be a NewCalendarDetailsFragment page.
        assertTrue(month.getChildFragmentManager().getFragments().get(0) instanceof NewCalendarDetailsFragment);
    }
}
