/*
 * The add helper drives NotifyActivity's add popup and the nested time wheel popup, found through
 * the application shadow's latest popup window. The tests then read the stored rows through
 * AlarmDBUtil and follow the started service intent into a built AlarmService. The alarm it set is
 * read from ShadowAlarmManager, and AlarmReceiver.onReceive is called directly to check the
 * notification it posts. Each test first lists NotiReceiverService as an enabled notification
 * listener.
 */
package com.lordemex.garderobe.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.NotifyActivity;
import com.lordemex.garderobe.greendao.bean.AlarmModel;
import com.lordemex.garderobe.greendao.util.AlarmDBUtil;
import com.lordemex.garderobe.receiver.AlarmReceiver;
import com.lordemex.garderobe.service.AlarmService;
import com.lordemex.garderobe.service.NotiReceiverService;
import com.lordemex.garderobe.view.wheel.DateTimePickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/**
 * Reminders: one added on NotifyActivity at 15:30 is stored, AlarmService sets the alarm for 15:30,
 * and the alarm's receiver shows the reminder's text; an empty text or a taken time is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {

    /** Opens the add popup, picks the time on the wheel, types the text and saves. */
    private static void add(NotifyActivity activity, int hour, int minute, String text) {
        Application app = RuntimeEnvironment.getApplication();
        activity.findViewById(R.id.btn_add).performClick();
        // The add popup is the latest popup window until ed_time opens the wheel, so its content
        // view is kept in pop.
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.ed_time).performClick();
        PopupWindow wheel = shadowOf(app).getLatestPopupWindow();
        DateTimePickerView picker = wheel.getContentView().findViewById(R.id.start_time);
        // onValueChange is called directly with the wheel's own picker views, as if the hour and
        // minute wheels had been scrolled from 0.
        picker.onValueChange(picker.getHourPickerView(), 0, hour);
        picker.onValueChange(picker.getMinutePickerView(), 0, minute);
        // The wheel is confirmed before the text is typed and the add popup's btn_sure is clicked.
        wheel.getContentView().findViewById(R.id.btn_sure).performClick();
        ((EditText) pop.findViewById(R.id.ed_content)).setText(text);
        pop.findViewById(R.id.btn_sure).performClick();
    }

    @Before
    public void forgetEarlierTests() {
        Statics.reset();
    }

    @Test
    public void reminderAt1530IsScheduledAndShown() {
        Application app = RuntimeEnvironment.getApplication();
        // Writes this app's listener into the secure setting enabled_notification_listeners as a
        // flattened component name.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotiReceiverService.class).flattenToString());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        NotifyActivity activity = Robolectric.buildActivity(NotifyActivity.class).setup().get();
        assertEquals(1, shadowOf(notifications).size()); // the sample on the first open

        add(activity, 15, 30, "带伞");
        List<AlarmModel> stored = AlarmDBUtil.queryAll();
        assertEquals(1, stored.size());
        assertEquals("15:30", stored.get(0).getTime());
        // The save started AlarmService. Building it with that intent and calling startCommand
        // with flags 0 and start id 1 runs its onStartCommand.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(AlarmService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(AlarmService.class, start).create().startCommand(0, 1);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarms.peekNextScheduledAlarm().getTriggerAtMs());
        // The next alarm's trigger time in local time is formatted as two-digit hour and minute,
        // so 15 and 30 give "15:30".
        assertEquals("15:30", String.format("%02d:%02d", at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)));

        // Refused: an empty text, a time already taken.
        add(activity, 16, 0, "");
        assertEquals("提醒内容不能为空", ShadowToast.getTextOfLatestToast());
        add(activity, 15, 30, "洗衣服");
        assertEquals("提醒时间已存在，请重新设置", ShadowToast.getTextOfLatestToast());
        assertEquals(1, AlarmDBUtil.queryAll().size());

        // The receiver is called with an intent that carries no extras.
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        // The notification's id is the stored reminder's creat time cast to int.
        Notification shown = shadowOf(notifications).getNotification((int) stored.get(0).getCreatTime());
        assertEquals("带伞", shown.extras.getString(Notification.EXTRA_TEXT));
        // After showing the reminder, the receiver also starts AlarmService.
        assertEquals(AlarmService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /** Cancelling the time wheel while editing a 15:30 reminder leaves it at 15:30. */
    @Test
    public void cancelledTimeWheelKeepsTheEditedReminderTime() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotiReceiverService.class).flattenToString());
        NotifyActivity activity = Robolectric.buildActivity(NotifyActivity.class).setup().get();
        add(activity, 15, 30, "带伞");
        ListView list = activity.findViewById(R.id.list_item);
        // The row's ll_view click opens the edit popup for the 15:30 reminder.
        list.getAdapter().getView(0, null, list).findViewById(R.id.ll_view).performClick();
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.ed_time).performClick();
        View wheel = shadowOf(app).getLatestPopupWindow().getContentView();
        DateTimePickerView picker = wheel.findViewById(R.id.start_time);
        // The wheel is moved to hour 8 and then cancelled instead of confirmed.
        picker.onValueChange(picker.getHourPickerView(), 0, 8);
        wheel.findViewById(R.id.btn_cancel).performClick();
        // btn_updata saves the edit with the time the popup still holds.
        pop.findViewById(R.id.btn_updata).performClick();
        AlarmModel stored = AlarmDBUtil.queryAll().get(0);
        // The stored hour and minute are formatted as "%02d:%02d", so 15 and 30 must come back as
        // "15:30".
        assertEquals("15:30", String.format("%02d:%02d", stored.getHour(), stored.getMinut()));
    }
}
