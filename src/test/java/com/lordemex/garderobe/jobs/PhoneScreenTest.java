/*
 * A single test builds each screen from the intent the previous one started and checks its view
 * tree with checkControls. checkControls recurses through every visible view, asserting sizes, and
 * presses each control through press. press dispatches a real down event at the view's centre
 * through the window's root view, records whether the press was felt, then ends the gesture. touch
 * ends with ACTION_UP so the click runs and moves the walk on, while checkControls ends with
 * ACTION_CANCEL so a control is proved reachable without opening anything. withText finds menu
 * rows by their text, and next follows started activities.
 */
package com.lordemex.garderobe.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.AllSingleActivity;
import com.lordemex.garderobe.activity.CustomWardrobeManageActivity;
import com.lordemex.garderobe.activity.HelpActivity;
import com.lordemex.garderobe.activity.LoginActivity;
import com.lordemex.garderobe.activity.MainActivity;
import com.lordemex.garderobe.activity.SingleStatisticalActivity;
import com.lordemex.garderobe.activity.WelcomeActivity;
import com.lordemex.garderobe.network.TestServer;
import com.lordemex.garderobe.utils.DialogUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The first screens on a phone of 360 by 740 dp, walked by touch from the launcher: the agreement
 * dialog, the four tabs, a category's list, the add menu, and from the 我的 tab the sign-in screen,
 * the outfit categories, the statistics, the help and the sync dialog. Each control and text shown
 * has a size; each control lies on its window and takes a touch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneScreenTest {

    static {
        // Runs once, when the class is initialised, before any test of this class.
        TestServer.start();
    }

    @Before
    public void forgetEarlierTests() {
        Statics.reset();
    }

    @After
    public void tearDown() {
        DialogUtil.clsoeDialog();
    }

    @Test
    public void firstScreensFitAndTakeTouches() {
        // Setting up the welcome screen shows the agreement dialog, which is then the latest
        // dialog.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        checkControls(agreement.getWindow().getDecorView());
        // btn_select is touched before btn_right, each with a full tap.
        touch(agreement.findViewById(R.id.btn_select));
        touch(agreement.findViewById(R.id.btn_right));
        // Advances the main looper's clock by 3 s so that messages posted with delays up to then
        // run. The started MainActivity intent is expected by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();

        ViewGroup tabs = main.findViewById(R.id.tabmain_indicator);
        // Tabs are touched from last to first, and each touch must turn the pager to the same
        // index, so the indicator's children and the pages are in the same order. The walk ends on
        // page 0, where the category list is.
        for (int i = tabs.getChildCount() - 1; i >= 0; i--) {
            touch(tabs.getChildAt(i));
            assertEquals(i, ((ViewPager) main.findViewById(R.id.tabmain_viewPager)).getCurrentItem());
            checkControls(main.getWindow().getDecorView());
        }

        RecyclerView categories = main.findViewById(R.id.recyclerview);
        // getChildAt reads an attached, laid out row, here the second.
        touch(categories.getChildAt(1).findViewById(R.id.ll_view));
        checkControls(next(main, AllSingleActivity.class).getWindow().getDecorView());
        touch(main.findViewById(R.id.btn_add));
        checkControls(AddSingleTest.popup().getRootView());
        // The add menu is closed with a plain click because its controls were already pressed by
        // checkControls.
        AddSingleTest.popup().findViewById(R.id.btn_cancel).performClick();

        // Child 3 is the fourth tab, whose rows are searched by text below.
        touch(tabs.getChildAt(3));
        touch(main.findViewById(R.id.ll_login));
        checkControls(next(main, LoginActivity.class).getWindow().getDecorView());
        // screens and items are paired by index: touching the row with items[i] must start
        // screens[i].
        Class<?>[] screens = {CustomWardrobeManageActivity.class, SingleStatisticalActivity.class, HelpActivity.class};
        String[] items = {"自定义搭配", "单品统计", "使用帮助"};
        for (int i = 0; i < items.length; i++) {
            touch(withText(main.getWindow().getDecorView(), items[i]));
            checkControls(next(main, screens[i]).getWindow().getDecorView());
        }
        touch(withText(main.getWindow().getDecorView(), "云端同步"));
        checkControls(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** The screen that the last touch opened, which must be of the given type. */
    private static Activity next(Activity from, Class<?> type) {
        // Like the other next helpers, it consumes one queued intent, so each call reads the
        // screen opened since the last one.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type.asSubclass(Activity.class), started).setup().get();
        // Work that the new screen posted during setup runs before its views are checked.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The clickable view that holds the given text. */
    private static View withText(View view, String text) {
        // The search is depth first and children are visited in order, so the first text view with
        // exactly this text wins. From it the walk climbs parents until one is clickable.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View holder = view;
            while (!holder.isClickable()) {
                holder = (View) holder.getParent();
            }
            return holder;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Every control and text the window shows has a size; every control (one scrolled out, wholly or
     * in part, aside) lies on the window and takes a touch.
     */
    private static void checkControls(View view) {
        // A view that is invisible or gone is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean control = view.isClickable() && view.isEnabled();
        // && binds tighter than ||, so the size is checked for every enabled clickable view and
        // for every text view with text.
        if (control || view instanceof TextView && ((TextView) view).getText().length() > 0) {
            assertTrue(name(view) + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        }
        Rect shown = new Rect();
        // whole is true only when the view is shown on screen at its full width and height.
        boolean whole = view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth() && shown.height() == view.getHeight();
        // A control that is partly hidden inside a scroller or pager is not pressed. One that is
        // partly hidden elsewhere is still pressed, and press then reports it as off the screen.
        if (control && (whole || !inScroller(view))) {
            // ACTION_CANCEL ends the gesture without a click, so no screen opens during the check.
            press(view, MotionEvent.ACTION_CANCEL);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                checkControls(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static boolean inScroller(View view) {
        // The walk stops at the root, whose parent is not a View.
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof HorizontalScrollView || p instanceof AbsListView
                    || p instanceof RecyclerView || p instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }

    /** The control scrolled into view, then a finger put on it and lifted. */
    private static void touch(View control) {
        // With immediate set to true, ancestors such as scroll views scroll at once, without
        // animation, to bring the whole control into view.
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        press(control, MotionEvent.ACTION_UP);
        // On ACTION_UP a View posts its click to the main looper, so the looper is drained for the
        // click to run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the view, or a row or control inside it, shows the finger's press. */
    private static boolean pressed(View view) {
        // A touch on a list lands on its first row, so the press may show on a descendant and not
        // on the control itself.
        if (view.isPressed()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (pressed(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String name(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return "\"" + ((TextView) view).getText() + "\"";
        }
        // View.NO_ID is -1, so ids above 0 are named by their resource entry. A view with no id
        // and no text is named by its class, for example "LinearLayout".
        return view.getId() > 0 ? RuntimeEnvironment.getApplication().getResources().getResourceEntryName(view.getId())
                : view.getClass().getSimpleName();
    }

    private static void press(View control, int end) {
        String name = name(control);
        View window = control.getRootView();
        int[] at = new int[2];
        control.getLocationInWindow(at);
        assertTrue(name + " is 0 px", control.getWidth() > 0 && control.getHeight() > 0);
        // Both corners, in window pixels, must lie in the root view. For example, x 300 plus width
        // 100 goes past a window 360 wide.
        assertTrue(name + " lies off the screen", at[0] >= 0 && at[1] >= 0
                && at[0] + control.getWidth() <= window.getWidth() && at[1] + control.getHeight() <= window.getHeight());
        // a list is touched on its first row, not on the line between two rows
        View spot = control instanceof AbsListView && ((AbsListView) control).getChildCount() > 0 ? ((AbsListView) control).getChildAt(0) : control;
        int[] centre = new int[2];
        spot.getLocationInWindow(centre);
        // The finger lands at the centre of the spot, for example (40 + 100/2, 200 + 48/2) = (90,
        // 224).
        float x = centre[0] + spot.getWidth() / 2f;
        float y = centre[1] + spot.getHeight() / 2f;
        // a frame is drawn before the finger lands: scrolling that the screen started has settled
        window.draw(new Canvas());
        long down = SystemClock.uptimeMillis();
        // The down time is reused for the ending event, so both belong to one gesture.
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Inside a scrolling container a View shows its press only after the tap timeout, 100 ms
        // by default, so 150 ms of looper time is advanced first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        // The press state is read before the ending event, because ACTION_UP and ACTION_CANCEL
        // both clear it.
        boolean reached = pressed(control);
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), end, x, y, 0));
        // The assertion comes after the ending event, so a failed check still ends its gesture
        // before the test stops.
        assertTrue(name + " is not reached by a touch", reached);
    }
}
