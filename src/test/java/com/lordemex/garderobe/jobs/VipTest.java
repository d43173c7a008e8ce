/*
 * Tests the VIP screen, payment and the free quota for one test account. setUp logs the account in
 * and gives its local record a name before each test, and tearDown closes any dialog left open.
 * The first test registers the user on the server, then opens the VIP screen from the main screen.
 * It checks the two offers and the agreement link, then a payment that comes back unpaid, after
 * which the refresh must still find the user free. The second test fills the wardrobe to 30 items
 * and checks that a thirty-first is refused. With VIP status "2" stored locally, the same add goes
 * through. addOne does what a user does to add an item: pick a picture, choose a category and
 * save.
 */
package com.lordemex.garderobe.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.AddSingleActivity;
import com.lordemex.garderobe.activity.AgreementActivity;
import com.lordemex.garderobe.activity.MainActivity;
import com.lordemex.garderobe.activity.VipActivity;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.bean.UserBean;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.greendao.util.DBUserUtil;
import com.lordemex.garderobe.network.HttpManager;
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
import java.nio.file.Files;

/** The VIP offers, the payment stand-ins and the free quota. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    static {
        TestServer.start();
    }

    /**
     * The account used by every test in this class.
     */
    private static final String USER = "vip@test.cn";

    @Before
    public void setUp() {
        AddSingleTest.logIn(USER);
        // The user is read back after login and renamed to "vip" in the local database.
        UserBean user = DBUserUtil.queryUser();
        user.setUser_name("vip");
        DBUserUtil.updateData(user);
    }

    @After
    public void tearDown() {
        // The quota test leaves its dialog open, so it is closed here after each test.
        DialogUtil.clsoeDialog();
    }

    @Test
    public void offersShowAndUnpaidOrderLeavesTheUserFree() throws Exception {
        // Registers the user on the server so the later refresh, which reloads the user from
        // there, finds a record.
        HttpManager.getInstance().insertUser(new AccountTest.Done(), USER, "vip", "");
        AccountTest.idleNetwork();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_vip).performClick();
        VipActivity vip = Robolectric.buildActivity(VipActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("您还未开通会员权益", ((TextView) vip.findViewById(R.id.tv_desc)).getText().toString());
        GridView offers = vip.findViewById(R.id.grid_view);
        // The offers load from the server, so the test waits for both cells.
        TestServer.waitFor(() -> offers.getAdapter().getCount() == 2);
        assertEquals("￥ 18 / 1年", offer(offers, 0).getText().toString());
        assertEquals("￥ 38 / 永久", offer(offers, 1).getText().toString());

        vip.findViewById(R.id.tv_xy).performClick();
        Intent agreement = shadowOf(vip).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement link opens AgreementActivity with type "3".
        assertEquals("3", agreement.getStringExtra("type"));

        // Alipay (the stand-in answers unpaid)
        offer(offers, 1).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("支付金额：38元", ((TextView) pay.findViewById(R.id.tv_content)).getText().toString());
        pay.findViewById(R.id.btn_alipay).performClick();
        pay.findViewById(R.id.btn_right).performClick();
        // The unpaid answer shows the pay_failed text, and the local status stays "0".
        TestServer.waitFor(() -> vip.getString(R.string.pay_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", DBUserUtil.queryUser().getVip_status());

        // the refresh reloads the user from the server: still free
        vip.findViewById(R.id.btn_vip).performClick();
        // The refresh finishes the screen, and the status reloaded from the server is still "0".
        TestServer.waitFor(vip::isFinishing);
        assertEquals("0", DBUserUtil.queryUser().getVip_status());
    }

    @Test
    public void freeQuotaStopsTheThirtyFirstItemButNotAPermanentVip() throws Exception {
        for (int i = 0; i < 30; i++) {
            SingleBean bean = new SingleBean();
            // Thirty items with ids 1 to 30 and their own image paths fill the free quota directly
            // in the database.
            bean.setId(i + 1);
            bean.setUser_id(USER);
            bean.setWardrobe_name("我的衣橱");
            bean.setWardrobe_type(1);
            bean.setGroup_sort("上装");
            bean.setCreate_time(String.valueOf(i));
            bean.setImg_url("pid902%2Fpicture%2Fvip%2F" + i + ".webp");
            DBSingleUtil.insertData(bean);
        }
        // The thirty-first item is refused with the quota dialog, and nothing is added.
        addOne();
        assertEquals("您的免费使用次数已用完，如继续使用请前往会员权益页面开通VIP！",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        assertEquals(30, DBSingleUtil.queryAll().size());
        DialogUtil.clsoeDialog();

        // as the server would have stored it after a payment
        UserBean user = DBUserUtil.queryUser();
        // With status "2" the same add goes through and is saved as the thirty-first item.
        user.setVip_status("2");
        DBUserUtil.updateData(user);
        addOne();
        // Saving goes through the upload, so the test waits for the row to appear.
        TestServer.waitFor(() -> DBSingleUtil.queryAll().size() == 31);
    }

    private static TextView offer(GridView offers, int i) {
        // The cell's btn_right holds the price text and is also the view that gets tapped.
        return offers.getAdapter().getView(i, null, offers).findViewById(R.id.btn_right);
    }

    /** AddSingleActivity with a picture and a category, saved. */
    private static void addOne() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "coat.png");
        Files.write(image.toPath(), "a coat".getBytes("UTF-8"));
        AlbumImage album = new AlbumImage();
        album.setUri(Uri.fromFile(image));
        // The picture goes in as the "path" extra, as when it is picked from the album.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddSingleActivity.class).putExtra("path", album);
        AddSingleActivity add = Robolectric.buildActivity(AddSingleActivity.class, intent).setup().get();
        add.findViewById(R.id.btn_sort).performClick();
        ExpandableListView sorts = AddSingleTest.popup().findViewById(R.id.list_item);
        // The group row at index 3 of the category popup is tapped, then the popup's add button
        // confirms the choice.
        sorts.getExpandableListAdapter().getGroupView(3, false, null, sorts).findViewById(R.id.rlItem).performClick();
        AddSingleTest.popup().findViewById(R.id.btn_add).performClick();
        // tv_right saves the item; that is where the quota check runs.
        add.findViewById(R.id.tv_right).performClick();
    }
}
