/*
 * Tests the launch path: the agreement dialog on a first start, the seeded default categories, the
 * main screen's four tabs and the later starts. The dialog's agree button works only once its box
 * is ticked; declining finishes the splash without seeding anything. The splash jumps after a
 * delay, which the tests advance with looper idling instead of waiting in real time. Backing out
 * before the jump must open nothing, and a user whose VIP time has passed gets the VIP offer on
 * the main screen. texts collects, depth-first, the text of every view with a given id.
 */
package com.lordemex.garderobe.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.MainActivity;
import com.lordemex.garderobe.activity.WelcomeActivity;
import com.lordemex.garderobe.fragment.CollocationFragment;
import com.lordemex.garderobe.fragment.HomeFragment;
import com.lordemex.garderobe.fragment.MeFragment;
import com.lordemex.garderobe.fragment.NewCalendarViewFragment;
import com.lordemex.garderobe.fragment.VipPayDialog;
import com.lordemex.garderobe.gesture.GestureLockActivity;
import com.lordemex.garderobe.gesture.utils.PreferenceUtils;
import com.lordemex.garderobe.greendao.bean.UserBean;
import com.lordemex.garderobe.greendao.util.DBUserUtil;
import com.lordemex.garderobe.greendao.util.DBUtil;
import com.lordemex.garderobe.network.TestServer;
import com.lordemex.garderobe.utils.PrefManager;
import com.shizhefei.fragment.LazyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start from the launcher: the agreement dialog (its box must be ticked; declining closes the
 * app), the default categories seeded, then the main screen with its four tabs and, for a user who
 * is not VIP, the VIP offer.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    static {
        // The server is started once, when the class loads, before any test.
        TestServer.start();
    }

    @Before
    public void forgetEarlierTests() {
        // Clears static state from earlier tests before each one.
        Statics.reset();
    }

    @Test
    public void firstStartAgreesSeedsAndOpensTheTabs() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Box unticked: agreeing does nothing, the app stays on the dialog.
        dialog.findViewById(R.id.btn_right).performClick();
        // Five seconds is longer than the splash delay, so any jump would already have happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(dialog.isShowing());
        assertEquals("请勾选“我已阅读并同意用户协议及隐私协议", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(welcome).getNextStartedActivity());

        // Ticking the box first lets the same agree button close the dialog.
        dialog.findViewById(R.id.btn_select).performClick();
        dialog.findViewById(R.id.btn_right).performClick();
        assertFalse(dialog.isShowing());
        // After agreeing, the jump comes after three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs the posted work so the tabs and the category grid are filled before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup tabs = main.findViewById(R.id.tabmain_indicator);
        assertEquals("[衣橱, 穿搭, 日历, 我的]", texts(tabs, R.id.tv_text).toString());
        RecyclerView grid = main.findViewById(R.id.recyclerview);
        List<String> categories = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // Each position is bound into a new holder of view type 0, so every seeded category is
            // read even if the grid has not laid it out.
            RecyclerView.ViewHolder cell = grid.getAdapter().createViewHolder(grid, 0);
            grid.getAdapter().bindViewHolder(cell, i);
            categories.addAll(texts(cell.itemView, R.id.tv_tips));
        }
        // Seven categories in seeding order; other tests rely on this order when they pick list
        // rows by index.
        assertEquals("[无分类, 内衣, 上装, 下装, 鞋子, 包包, 配饰]", categories.toString());

        // Each tab click shows its page: the page's content is built when it is first shown.
        Class<?>[] pages = {HomeFragment.class, CollocationFragment.class, NewCalendarViewFragment.class, MeFragment.class};
        // The loop starts at 1 because the first tab's page is already shown at start.
        for (int i = 1; i < pages.length; i++) {
            tabs.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, ((ViewPager) main.findViewById(R.id.tabmain_viewPager)).getCurrentItem());
            View shown = null;
            // The page is found by its class among the fragments. If none matches, shown stays
            // null and the check below fails with a NullPointerException.
            for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                if (pages[i].isInstance(page)) {
                    shown = ((LazyFragment) page).getContentView();
                }
            }
            assertTrue(shown.isShown());
        }

        // A later start skips the dialog and the seeding (1 s, not 3), and with the gesture lock on
        // it goes through the lock screen.
        PreferenceUtils.commitBoolean("isgesturelock_key", true);
        // The number of dialogs shown so far, so the next start can be checked for not adding one.
        int dialogs = ShadowDialog.getShownDialogs().size();
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // One second is enough on a later start; the first start needed three.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        Intent lock = shadowOf(again).getNextStartedActivity();
        assertEquals(GestureLockActivity.class.getName(), lock.getComponent().getClassName());
        // The lock screen is started in login mode.
        assertEquals("login", lock.getStringExtra("type"));
    }

    @Test
    public void declineClosesTheApp() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Declining finishes the splash at once.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancle).performClick();
        assertTrue(welcome.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(welcome).getNextStartedActivity());
        // Declining skips the seeding, so the category table stays empty.
        assertTrue(DBUtil.isSortEmpty());
    }

    /** Backing out of the splash before it jumps leaves the app: no main screen opens afterwards. */
    @Test
    public void leavingTheSplashEarlyOpensNothing() {
        PrefManager.setPrefBoolean("agreement", false);
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity welcome = controller.get();
        // Backing out finishes the splash; the full lifecycle is then run down before the delay
        // can pass.
        welcome.onBackPressed();
        assertTrue(welcome.isFinishing());
        controller.pause().stop().destroy();
        // Even after five seconds, which covers the delay, no main screen has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void userWhoseVipEndedGetsTheOfferAtStart() {
        UserBean user = new UserBean();
        user.setUser_id("u1");
        user.setVip_status("1");
        // The VIP time is in the past, so this user counts as one whose VIP has ended.
        user.setVip_time("2020-01-01 00:00:00");
        DBUserUtil.insertData(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_vip).getVisibility());
        // The offer appears twice: as the visible rl_vip view and as a VipPayDialog added under
        // the tag "vip_dialog".
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("vip_dialog") instanceof VipPayDialog);
    }

    private static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        // A matching view is read as a TextView without descending further; otherwise every child
        // is searched in order, so the texts follow layout order.
        if (root.getId() == id) {
            out.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }
}
