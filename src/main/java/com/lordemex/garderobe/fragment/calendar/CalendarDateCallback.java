/*
 * Lets month pages report a tapped day and hand over their calendar view.
 */
package com.lordemex.garderobe.fragment.calendar;

public interface CalendarDateCallback {
    void onDateClick(CustomCalendarView.CalendarDay calendarDay);

    void onCalendarView(CustomCalendarView customCalendarView);
}
