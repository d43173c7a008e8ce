/*
 * Walks one user through the real screens under Robolectric against TestServer: from the 我的 tab to
 * LoginActivity, then EmailLoginActivity with a wrong and a right code, a cloud sync that brings
 * back an item after local rows are deleted, and logout from SettingActivity. Robolectric only
 * records started activities, so start builds each one from the intent the click left.
 * Asynchronous work is awaited with TestServer.waitFor, either on a visible result or, through
 * idleNetwork, on the HTTP client having no running calls.
 */
package com.lordemex.garderobe.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.EmailLoginActivity;
import com.lordemex.garderobe.activity.LoginActivity;
import com.lordemex.garderobe.activity.MainActivity;
import com.lordemex.garderobe.activity.SettingActivity;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.greendao.util.DBUserUtil;
import com.lordemex.garderobe.network.HttpManager;
import com.lordemex.garderobe.network.HttpUtils;
import com.lordemex.garderobe.network.TestServer;
import com.lordemex.garderobe.network.listener.HttpListener;
import com.lordemex.garderobe.network.parser.ResultData;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.PrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Log in by email, sync from the cloud, log out. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
public class AccountTest {

    static {
        // Runs once when the class loads, so the server is up before the first activity sends a
        // request.
        TestServer.start();
    }

    private static final String EMAIL = "account@test.cn";

    @After
    public void tearDown() {
        // Closes the dialog DialogUtil may still be showing, so it does not outlive the test.
        DialogUtil.clsoeDialog();
    }

    @Before
    public void forgetEarlierTests() {
        Statics.reset();
    }

    @Test
    public void emailLoginSyncAndLogout() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabmain_indicator)).getChildAt(3).performClick();
        // Child 3 of the tab bar was clicked above; idling lets that tab switch finish before
        // ll_login is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ll_login).performClick();
        // Robolectric does not launch the started activity; getNextStartedActivity gives its
        // intent, which start builds.
        LoginActivity login = start(LoginActivity.class, shadowOf(main).getNextStartedActivity());
        login.findViewById(R.id.btn_login1).performClick();
        assertEquals("请勾选用户隐私协议", ShadowToast.getTextOfLatestToast());
        // The privacy box must be ticked first; once it is, the WeChat login is refused with the
        // not-installed toast.
        login.findViewById(R.id.btn_select).performClick();
        login.findViewById(R.id.btn_login1).performClick();
        assertEquals("未安装微信，无法登陆", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.tv_creatid).performClick();
        EmailLoginActivity email = start(EmailLoginActivity.class, shadowOf(login).getNextStartedActivity());

        ((EditText) email.findViewById(R.id.et_email)).setText(EMAIL);
        TextView getCode = email.findViewById(R.id.btn_get_code);
        getCode.performClick();
        // Waiting for "60s" means the countdown has started; the button is then disabled and the
        // server holds a code for this address.
        TestServer.waitFor(() -> "60s".equals(getCode.getText().toString()));
        assertFalse(getCode.isEnabled());
        String code = TestServer.emailCode(EMAIL);

        // a wrong code is refused: no user, the screen stays
        email.findViewById(R.id.btn_select).performClick();
        ((EditText) email.findViewById(R.id.et_code)).setText(code.equals("000000") ? "111111" : "000000");
        // The code typed above is built to differ from the issued one: "111111" if the issued code
        // is "000000", else "000000".
        email.findViewById(R.id.btn_login).performClick();
        // A refusal changes nothing visible, so the test can only wait for the request to end
        // before checking that no user was stored.
        idleNetwork();
        assertNull(DBUserUtil.queryUser());
        assertFalse(email.isFinishing());

        ((EditText) email.findViewById(R.id.et_code)).setText(code);
        email.findViewById(R.id.btn_login).performClick();
        // The right code closes the screen and stores the address as user id in both the user
        // table and the preferences.
        TestServer.waitFor(email::isFinishing);
        assertEquals(EMAIL, DBUserUtil.queryUser().getUser_id());
        assertEquals(EMAIL, PrefManager.getPrefString(Config.USER_ID, ""));
        TestServer.waitFor(() -> main.findViewById(R.id.tv_name).isShown());
        assertEquals(EMAIL, ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("您还未开通会员权益", ((TextView) main.findViewById(R.id.tv_desc)).getText().toString());
        // Requests set off by the login must end before the next section, or their replies could
        // land during it.
        idleNetwork();

        // an item kept on the server comes back through 云端同步
        SingleBean item = new SingleBean();
        // The image path is stored URL-encoded and must come back unchanged, as checked below.
        item.setUser_id(EMAIL);
        item.setWardrobe_name("我的衣橱");
        item.setWardrobe_type(1);
        item.setGroup_sort("上装");
        item.setImg_url("pid902%2Fpicture%2Faccount%2Fcoat.webp");
        item.setCreate_time("1");
        HttpManager.getInstance().updataWardrobe(new Done(), item, 1);
        idleNetwork();
        // With the local rows gone, a row that appears later can only have come from the server.
        DBSingleUtil.deleteAllSingle();
        meRow(main, "云端同步").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        TestServer.waitFor(() -> DBSingleUtil.queryAll().size() == 1);
        assertEquals(item.getImg_url(), DBSingleUtil.queryAll().get(0).getImg_url());

        // 其他 → log out
        idleNetwork();
        meRow(main, "其他").performClick();
        SettingActivity setting = start(SettingActivity.class, shadowOf(main).getNextStartedActivity());
        setting.findViewById(R.id.btn_quit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        // Idling runs the logout's posted work before its results are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(setting.isFinishing());
        assertNull(DBUserUtil.queryUser());
        assertEquals("", PrefManager.getPrefString(Config.USER_ID, ""));
        assertTrue(main.findViewById(R.id.tv_login).isShown());
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The row of 我的 with this title. */
    private static View meRow(Activity main, String title) {
        // Idling first lets the recycler lay out its rows; only laid-out children are scanned, and
        // a missing title fails the test with an AssertionError.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup rows = main.findViewById(R.id.recycler);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView label = rows.getChildAt(i).findViewById(R.id.tv_title);
            if (label != null && title.equals(label.getText().toString())) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Waits until no request of the app is under way (replies that change nothing leave no other trace). */
    static void idleNetwork() throws Exception {
        // CLIENT is a private static field, so it is read by reflection with a null receiver; the
        // wait ends when its dispatcher reports no running calls.
        Field field = HttpUtils.class.getDeclaredField("CLIENT");
        field.setAccessible(true);
        OkHttpClient client = (OkHttpClient) field.get(null);
        TestServer.waitFor(() -> client.dispatcher().runningCallsCount() == 0);
    }

    /**
     * For calls whose reply the test ignores.
     */
    static class Done implements HttpListener {
        @Override
        public void onSuccess(ResultData result, int id) {
        }

        @Override
        public void onFailure(int code, Request request, int id) {
        }
    }
}
