/*
 * Renders one month page. The year and zero-based month travel in the argument bundle and are
 * copied into the CustomCalendarView before generateMonthData is called. The shared callback is
 * kept in a field and wired to the view's listeners.
 */
package com.lordemex.garderobe.fragment.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lordemex.garderobe.R;

public class CalendarMonthFragment extends Fragment {
    private static final String ARG_YEAR = "year";
    private static final String ARG_MONTH = "month";
    /**
     * Set only by newInstance and not stored in the arguments. When it is null, no listeners are
     * attached to the view.
     */
    private CalendarDateCallback mCallback;
    private int mYear, mMonth;
    private CustomCalendarView mCalendarView;

    public static CalendarMonthFragment newInstance(int year, int month, CalendarDateCallback callback) {
        CalendarMonthFragment fragment = new CalendarMonthFragment();
        fragment.mCallback = callback;
        Bundle args = new Bundle();
        args.putInt(ARG_YEAR, year);
        args.putInt(ARG_MONTH, month);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, both fields stay 0, meaning month 0 of year 0.
            mYear = getArguments().getInt(ARG_YEAR);
            mMonth = getArguments().getInt(ARG_MONTH);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_calendar_month, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CustomCalendarView calendarView = view.findViewById(R.id.calendarView);
        mCalendarView = calendarView;
        // Year and month are written straight into the view's fields before generateMonthData is
        // called.
        calendarView.mYear = mYear;
        calendarView.mMonth = mMonth;
        calendarView.generateMonthData();
        if (mCallback != null) {
            // Method references forward the view's events to the activity-level callback that the
            // adapter passes to every page.
            calendarView.setOnCalendarListener(mCallback::onCalendarView);
            calendarView.setOnCalendarDayClickListener(mCallback::onDateClick);
        }
    }

    /**
     * Returns null until onViewCreated has run.
     */
    public CustomCalendarView getCalendarView() {
        return mCalendarView;
    }
}
