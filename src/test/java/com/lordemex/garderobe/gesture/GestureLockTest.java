package com.lordemex.garderobe.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.MainActivity;
import com.lordemex.garderobe.gesture.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The lock screen at start: the pattern a finger draws (the dots it joins in order, a dot passed
 * over between two joined ones joined too) opens the app only when it is the stored one.
 */
@RunWith(RobolectricTestRunner.class)
public class GestureLockTest {

    /** Draws through the dots (index 0-8, row by row) of the 3x3 grid centred in the view. */
    private static void draw(View lock, int... dots) {
        float cell = Math.min(lock.getWidth(), lock.getHeight()) / 3f;
        float left = (lock.getWidth() - 3 * cell) / 2;
        float top = (lock.getHeight() - 3 * cell) / 2;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            lock.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action,
                    left + cell * (dots[i] % 3 + 0.5f), top + cell * (dots[i] / 3 + 0.5f), 0));
        }
        lock.dispatchTouchEvent(MotionEvent.obtain(t, t + dots.length, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void onlyTheStoredPatternOpensTheApp() {
        // "64258": 6 to 2 passes over 4, 2 to 8 over 5.
        PreferenceUtils.commitString(SetGestureLockActivity.PASSWORD_KEY, "64258");
        GestureLockActivity activity = Robolectric.buildActivity(GestureLockActivity.class).setup().get();
        View lock = activity.findViewById(R.id.gestureLock);

        // The same dots in another order.
        draw(lock, 8, 2, 6);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("图案错误，请重新绘制", ((TextView) activity.findViewById(R.id.hintTV)).getText().toString());

        draw(lock, 6, 2, 8);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
