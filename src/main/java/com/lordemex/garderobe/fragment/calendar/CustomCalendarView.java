/*
 * Draws one month as a 7-column, 6-row grid and turns taps into day selections. generateMonthData
 * derives the first day's cell and the month length from mYear and mMonth, and both onDraw and
 * onTouchEvent place days from those two numbers, so callers that change mYear or mMonth must call
 * it before anything else. It also wipes the day pictures and the selection, so a month's pictures
 * are set after it runs. The OnCalendarListener fires on attach, on registration while attached,
 * and from jumpToToday. Day taps and jumpToToday report through OnCalendarDayClickListener.
 */
package com.lordemex.garderobe.fragment.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One month of the calendar tab (mYear, mMonth 0-11, filled in by generateMonthData): six weeks,
 * Sunday first, the month's days numbered, today in colour, the tapped day outlined; a day can
 * show a picture behind its number (setDayBackground). When the view comes on screen it hands
 * itself to the OnCalendarListener, so the screen can load that month's records.
 */
public class CustomCalendarView extends View {

    public interface OnCalendarListener {
        void onCalendarView(CustomCalendarView customCalendarView);
    }

    public interface OnCalendarDayClickListener {
        void onDateClick(CalendarDay calendarDay);
    }

    /**
     * A day of the calendar: month is 0-11 as in java.util.Calendar.
     */
    public static class CalendarDay {
        private final int year, month, day;

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        public int getDay() {
            return day;
        }

        @Override
        public String toString() {
            // The month is shifted to 1-12 and zero-padded, so month 0, day 5 prints as
            // year-01-05.
            return String.format(Locale.ROOT, "%d-%02d-%02d", year, month + 1, day);
        }
    }

    public int mYear;
    public int mMonth;
    /** Cell of the month's first day (its weekday, Sunday = 0), and the month's length. */
    private int firstCell;
    private int dayCount;
    /**
     * -1 means no day is outlined; generateMonthData sets it back to -1.
     */
    private int selectedDay = -1;
    /**
     * Pictures keyed by day of month (1 to dayCount), held only for the month on show.
     */
    private final Map<Integer, Drawable> backgrounds = new HashMap<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The largest finger movement, in pixels, between down and up that still counts as a tap.
     */
    private final int touchSlop;
    private float downX, downY;
    private OnCalendarListener calendarListener;
    private OnCalendarDayClickListener dayClickListener;

    public CustomCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.rgb(0xFF, 0x85, 0x8A));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        Calendar today = Calendar.getInstance();
        mYear = today.get(Calendar.YEAR);
        mMonth = today.get(Calendar.MONTH);
        generateMonthData();
    }

    /**
     * Lays out the month given by mYear and mMonth.
     */
    public void generateMonthData() {
        Calendar c = new GregorianCalendar(mYear, mMonth, 1);
        // DAY_OF_WEEK counts from SUNDAY = 1, so a month starting on a Wednesday (4) gets
        // firstCell 3, and its day 1 sits in column 3 of the first row.
        firstCell = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // The month length comes from the calendar itself, so February gets 28 or 29 as the year
        // requires.
        dayCount = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        backgrounds.clear();
        selectedDay = -1;
        invalidate();
    }

    public void setOnCalendarListener(OnCalendarListener listener) {
        this.calendarListener = listener;
        // If the view is already on screen, onAttachedToWindow has already run, so the listener is
        // called here instead.
        if (listener != null && isAttachedToWindow()) {
            listener.onCalendarView(this);
        }
    }

    public void setOnCalendarDayClickListener(OnCalendarDayClickListener listener) {
        this.dayClickListener = listener;
    }

    /**
     * Shows the picture behind the day's number; month is 1-12, as in the stored dates. Days of
     * other months are ignored.
     */
    public void setDayBackground(int year, int month, int day, Drawable drawable) {
        // month - 1 turns the 1-12 month into the 0-11 mMonth, so a record for month 3 matches
        // mMonth 2.
        if (year == mYear && month - 1 == mMonth && day >= 1 && day <= dayCount) {
            backgrounds.put(day, drawable);
            invalidate();
        }
    }

    /**
     * Shows today's month with today chosen.
     */
    public void jumpToToday() {
        Calendar today = Calendar.getInstance();
        mYear = today.get(Calendar.YEAR);
        mMonth = today.get(Calendar.MONTH);
        generateMonthData();
        // Runs after generateMonthData has cleared the pictures, so the listener can fill them in
        // for today's month; only then is the day selected and reported.
        if (calendarListener != null) {
            calendarListener.onCalendarView(this);
        }
        selectDay(today.get(Calendar.DAY_OF_MONTH));
    }

    private void selectDay(int day) {
        selectedDay = day;
        invalidate();
        if (dayClickListener != null) {
            dayClickListener.onDateClick(new CalendarDay(mYear, mMonth, day));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (calendarListener != null) {
            calendarListener.onCalendarView(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Asks for six rows of width/7, so the cells come out square when the parent lets the
        // height follow; resolveSize still obeys an exact or capped height.
        setMeasuredDimension(width, resolveSize(width * 6 / 7, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cw = getWidth() / 7f;
        float ch = getHeight() / 6f;
        // An inset of 6% of the shorter cell side, shared by the picture and the outline so both
        // stay inside the cell.
        float pad = Math.min(cw, ch) * 0.06f;
        Calendar now = Calendar.getInstance();
        boolean thisMonth = now.get(Calendar.YEAR) == mYear && now.get(Calendar.MONTH) == mMonth;
        for (int day = 1; day <= dayCount; day++) {
            // The cell index is counted from the first row's Sunday: with firstCell 3, day 10
            // gives cell 12, which is column 5 of row 1.
            int cell = firstCell + day - 1;
            float left = cw * (cell % 7);
            float top = ch * (cell / 7);
            Drawable bg = backgrounds.get(day);
            if (bg != null) {
                bg.setBounds((int) (left + pad), (int) (top + pad), (int) (left + cw - pad), (int) (top + ch - pad));
                bg.draw(canvas);
            }
            if (day == selectedDay) {
                canvas.drawRect(left + pad, top + pad, left + cw - pad, top + ch - pad, framePaint);
            }
            boolean today = thisMonth && now.get(Calendar.DAY_OF_MONTH) == day;
            // Today takes the outline colour, a number over a picture turns white, and any other
            // number is dark grey.
            textPaint.setColor(today ? framePaint.getColor() : bg != null ? Color.WHITE : Color.DKGRAY);
            // A radius of 0 clears any shadow that an earlier day with a picture left on the
            // shared paint.
            textPaint.setShadowLayer(bg != null ? 3 : 0, 0, 0, Color.BLACK);
            // Offsetting the baseline by half of ascent plus descent centres the digits vertically
            // in the cell.
            canvas.drawText(String.valueOf(day), left + cw / 2, top + ch / 2 - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // The down event must be consumed for this view to receive the matching up event.
                return true;
            case MotionEvent.ACTION_UP:
                // Only a touch that moved less than the slop on both axes counts as a tap; drags
                // do nothing.
                if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
                    // Clamped to the last column and row, so a touch on the far edge (x equal to
                    // the width) still maps inside the grid.
                    int col = Math.min(6, (int) (event.getX() / (getWidth() / 7f)));
                    int row = Math.min(5, (int) (event.getY() / (getHeight() / 6f)));
                    // This inverts the cell formula in onDraw: with firstCell 3, row 1 column 0
                    // gives 7 + 0 - 3 + 1 = 5. Cells before day 1 or after dayCount give a number
                    // out of range and are ignored.
                    int day = row * 7 + col - firstCell + 1;
                    if (day >= 1 && day <= dayCount) {
                        selectDay(day);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
