/*
 * Tests the settings screen's features against the local test server. Setting a gesture lock is
 * checked by drawing a pattern and then starting the app again. The update check is run once
 * against the server's usual version and once against a newer one that offers a download. Feedback
 * is checked for the empty refusal and for the text stored by the server, and the help list for
 * the server's entries. The server object lives in a system property and may come from another
 * class loader, so server and setServerVersion reach it through reflection. draw turns a list of
 * dot indices into touch events, and Statics.reset runs before each test.
 */
package com.lordemex.garderobe.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.HelpActivity;
import com.lordemex.garderobe.activity.MainActivity;
import com.lordemex.garderobe.activity.ProposalActivity;
import com.lordemex.garderobe.activity.ReleaseActivity;
import com.lordemex.garderobe.activity.SettingActivity;
import com.lordemex.garderobe.activity.WelcomeActivity;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.download.DownLoadService;
import com.lordemex.garderobe.gesture.GestureLockActivity;
import com.lordemex.garderobe.gesture.SetGestureLockActivity;
import com.lordemex.garderobe.greendao.bean.UserBean;
import com.lordemex.garderobe.greendao.util.DBUserUtil;
import com.lordemex.garderobe.network.TestServer;
import com.lordemex.garderobe.utils.PrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/**
 * The settings screen's jobs: the gesture lock set there is asked for at the next start, the update
 * check against the server's version (the dialog downloads the build), feedback and the help list.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    static {
        TestServer.start();
    }

    /** Calls a method of the replacement server (it may be of another class loader). */
    private static Object server(Object target, String method, Object... args) throws Exception {
        // Each parameter type is the argument's runtime class. getMethod matches exactly, so only
        // methods declared with those classes are found, and a null argument fails here.
        Class<?>[] types = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) {
            types[i] = args[i].getClass();
        }
        return target.getClass().getMethod(method, types).invoke(target, args);
    }

    private static void setServerVersion(String version) throws Exception {
        // Gets the server's data object, then sets the "version" property inside its "version"
        // member; later update checks read this value.
        Object data = server(System.getProperties().get("garderobe.stubserver"), "data");
        server(server(data, "getAsJsonObject", "version"), "addProperty", "version", version);
    }

    /** Draws through the dots (index 0-8, row by row) of the 3x3 grid centred in the view. */
    private static void draw(View lock, int... dots) {
        // A cell is a third of the shorter side, and the grid is centred in the leftover space.
        // For a 300 by 600 view, cell is 100, left is 0 and top is 150, so dot 5 (column 2, row 1)
        // is touched at (250, 300).
        float cell = Math.min(lock.getWidth(), lock.getHeight()) / 3f;
        float left = (lock.getWidth() - 3 * cell) / 2;
        float top = (lock.getHeight() - 3 * cell) / 2;
        // Events share one down time, and each move is one millisecond later than the last, so the
        // view sees a single ordered stroke.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            lock.dispatchTouchEvent(MotionEvent.obtain(t, t + i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                    left + cell * (dots[i] % 3 + 0.5f), top + cell * (dots[i] / 3 + 0.5f), 0));
        }
        // The stroke ends with ACTION_UP one millisecond after the last move.
        lock.dispatchTouchEvent(MotionEvent.obtain(t, t + dots.length, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Before
    public void forgetEarlierTests() {
        // Clears static state left by earlier tests, whose screens no longer exist.
        Statics.reset();
    }

    @Test
    public void patternSetInSettingsIsAskedForAtTheNextStart() {
        PrefManager.setPrefBoolean("agreement", false);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The lock button starts SetGestureLockActivity for a result; that request is kept so the
        // result can be delivered back.
        setting.findViewById(R.id.btn_lock).performClick();
        Intent request = shadowOf(setting).getNextStartedActivity();
        SetGestureLockActivity set = Robolectric.buildActivity(SetGestureLockActivity.class, request).setup().get();
        // The pattern is drawn twice: the top row, then down to the middle right. The second
        // drawing confirms the first, after which the screen finishes.
        draw(set.findViewById(R.id.gesture_view), 0, 1, 2, 5);
        draw(set.findViewById(R.id.gesture_view), 0, 1, 2, 5);
        assertTrue(set.isFinishing());
        // Robolectric does not return results on its own, so the set screen's result code is
        // passed to the settings screen by hand.
        shadowOf(setting).receiveResult(request, shadowOf(set).getResultCode(), null);

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Idling three seconds lets the splash's delayed jump run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent start = shadowOf(welcome).getNextStartedActivity();
        assertEquals(GestureLockActivity.class.getName(), start.getComponent().getClassName());
        GestureLockActivity lock = Robolectric.buildActivity(GestureLockActivity.class, start).setup().get();
        draw(lock.findViewById(R.id.gestureLock), 0, 1, 2);
        // A shorter pattern is rejected, so nothing starts.
        assertNull(shadowOf(lock).getNextStartedActivity());
        draw(lock.findViewById(R.id.gestureLock), 0, 1, 2, 5);
        // The pattern set in settings unlocks the app and opens the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newerServerVersionOffersTheBuildAndAnEqualOneDoesNot() throws Exception {
        // The real service is built and its binder registered, so the settings screen's bind
        // reaches this instance and the download lands in its folder.
        DownLoadService service = Robolectric.setupService(DownLoadService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), DownLoadService.class), service.onBind(null));
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.btn_update).performClick();
        // With the server's usual version the check only shows the up-to-date toast and no dialog.
        TestServer.waitFor(() -> "版本已是最新".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowDialog.getLatestDialog());

        // A newer server version makes the same click show the update dialog.
        setServerVersion("7.9.0");
        try {
            setting.findViewById(R.id.btn_update).performClick();
            TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        } finally {
            // Restored in finally, so a failed wait does not leave the shared server offering an
            // update to later tests.
            setServerVersion("7.8.8");
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("修复了一些问题", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.btn_ok).performClick();
        // Pressing OK starts the download; the dialog closes once it is done.
        TestServer.waitFor(() -> !dialog.isShowing());
        assertEquals(Intent.ACTION_VIEW, shadowOf(setting).getNextStartedActivity().getAction()); // the installer
        File apk = new File(service.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "garderobe.apk");
        // The build was written to the service's downloads folder and is not empty.
        assertTrue(apk.length() > 0);
    }

    @Test
    public void feedbackReachesTheServerAndEmptyIsRefused() throws Exception {
        UserBean user = new UserBean();
        user.setUser_id("u21");
        user.setUser_name("Ann");
        // The user must exist both in the database and as the current preference id, because the
        // server files the feedback under u21.
        DBUserUtil.insertData(user);
        PrefManager.setPrefString(Config.USER_ID, "u21");
        ProposalActivity proposal = Robolectric.buildActivity(ProposalActivity.class).setup().get();
        ((EditText) proposal.findViewById(R.id.ed_contact)).setText("ann@example.com");
        proposal.findViewById(R.id.btn_realse).performClick();
        // A contact alone is not enough; empty content is refused with a toast.
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) proposal.findViewById(R.id.ed_content)).setText("请加一个夜间模式");
        proposal.findViewById(R.id.btn_realse).performClick();
        // Peek leaves the started intent in place for the get on the next line.
        TestServer.waitFor(() -> shadowOf(proposal).peekNextStartedActivity() != null);
        assertEquals(ReleaseActivity.class.getName(), shadowOf(proposal).getNextStartedActivity().getComponent().getClassName());
        // The server's stored feedback for u21 is turned into a string, whatever its type, and
        // must hold both the content and the contact.
        String stored = String.valueOf(server(System.getProperties().get("garderobe.stubserver"), "feedback", "u21"));
        assertTrue(stored, stored.contains("请加一个夜间模式") && stored.contains("ann@example.com"));
    }

    @Test
    public void helpListsTheServersEntries() throws Exception {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        ListAdapter list = ((ListView) help.findViewById(R.id.list_item)).getAdapter();
        // The entries load from the server asynchronously, so the test waits for both.
        TestServer.waitFor(() -> list.getCount() == 2);
        View first = list.getView(0, null, help.findViewById(R.id.list_item));
        assertEquals("如何添加单品？", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, help.findViewById(R.id.btn_qq).getVisibility());
    }
}
