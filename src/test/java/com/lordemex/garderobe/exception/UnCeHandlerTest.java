/*
 * Runs UnCeHandler on a made-up crash under Robolectric, then checks that the crash never reached
 * the handler that was default when UnCeHandler was built, and that an alarm now waits to start
 * MainActivity.
 */
package com.lordemex.garderobe.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** A crash schedules MainActivity to start again instead of ending in the earlier handler. */
@RunWith(RobolectricTestRunner.class)
public class UnCeHandlerTest {

    @Test
    public void crashSchedulesRestart() {
        Application app = RuntimeEnvironment.getApplication();
        // A one-element array, because the anonymous handler can change the contents of a final
        // local but cannot reassign it.
        final boolean[] passedOn = {false};
        // Kept so that the finally block can put back the JVM-wide default; otherwise the recorder
        // would stay installed for later tests in the same JVM.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                passedOn[0] = true;
            }
        });
        try {
            new UnCeHandler(app).uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }

        assertFalse(passedOn[0]);
        // Robolectric's AlarmManager shadow records alarms without firing them, and the
        // PendingIntent shadow keeps the Intent it was made from.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals("com.lordemex.garderobe.activity.MainActivity", shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }
}
