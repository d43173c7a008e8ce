package com.lordemex.garderobe.view.wheel;

import static org.junit.Assert.assertEquals;

import android.widget.NumberPicker;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * The date wheels keep the selected date a real date inside the start and end dates: turning a
 * wheel moves the wheels below it to the nearest allowed value, and the listener gets that date.
 */
@RunWith(RobolectricTestRunner.class)
public class DateTimePickerViewTest {
    private DateTimePickerView view;
    private Calendar reported;

    /** Turns the wheel to value, as the user's scroll does. */
    private String turn(NumberPicker picker, int value) {
        int old = picker.getValue();
        picker.setValue(value);
        view.onValueChange(picker, old, value);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(reported.getTime());
    }

    @Test
    public void turningWheelsKeepsTheDateValidAndInRange() {
        view = new DateTimePickerView(RuntimeEnvironment.getApplication(), null);
        view.setStartDate(new GregorianCalendar(2020, 0, 31, 8, 0));
        view.setEndDate(new GregorianCalendar(2030, 5, 15, 0, 0));
        view.setSelectedDate(new GregorianCalendar(2024, 2, 31, 10, 30));
        view.setType(2);
        view.setOnSelectedDateChangedListener(new DateTimePickerView.OnSelectedDateChangedListener() {
            @Override
            public void onSelectedDateChanged(Calendar date) {
                reported = date;
            }
        });

        // March 31st to February: the last day of February 2024.
        assertEquals("2024-02-29 10:30", turn(view.getMonthPickerView(), 2));
        assertEquals(29, view.getDayPickerView().getMaxValue());
        // 2030 is no leap year.
        assertEquals("2030-02-28 10:30", turn(view.getYearPickerView(), 2030));
        // June 2030 ends the range: day and time fall to the end date's.
        assertEquals(6, view.getMonthPickerView().getMaxValue());
        assertEquals("2030-06-15 00:00", turn(view.getMonthPickerView(), 6));
        // Back to 2020: January 2020 starts on the 31st, at 08:00.
        assertEquals("2020-06-15 00:00", turn(view.getYearPickerView(), 2020));
        assertEquals("2020-01-31 08:00", turn(view.getMonthPickerView(), 1));
    }
}
