/*
 * Builds one MonthView page per month, from startDate's month to endDate's month, maps page
 * positions to months with indexOf and monthOf, and keeps all range and chosen-day state on the
 * outer view, where every page reads it while drawing. Callers use the setters for the range,
 * initial date, chosen date, dot map and listeners, then call init, which installs the adapter and
 * jumps to the first month to show; toSpecifyDate runs init itself if it was skipped. A tap on a
 * page goes to choose, which checks the enabled range, stores the day, redraws the built pages and
 * tells the listener.
 */
package com.lordemex.garderobe.view.calendarview.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lordemex.garderobe.view.calendarview.bean.DateBean;
import com.lordemex.garderobe.view.calendarview.listener.OnPagerChangeListener;
import com.lordemex.garderobe.view.calendarview.listener.OnSingleChooseListener;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/**
 * A month calendar that pages sideways month by month between a start and an end date. Each page
 * shows six weeks (Sunday first), with the neighbouring months' days greyed; a tap chooses a
 * day, marked with a pink circle. Days whose "year-month-day" key holds
 * a value in the specify map get a dot; days outside the enabled range are greyed and can't be
 * chosen. Dates in the setters are "yyyy.M.d" (or "yyyy.M"), months 1-12 (toSpecifyDate alone
 * takes java.util.Calendar's 0-11).
 */
public class CalendarView extends ViewPager {
    /**
     * Page range and the outer limit for choosing; endDate's day matters only to enabled, while
     * the page count uses year and month alone.
     */
    private int[] startDate = {1900, 1, 1};
    private int[] endDate = {2100, 12, 31};
    /**
     * When set, only days from disableStart to disableEnd inclusive can be chosen and are drawn in
     * full colour; null leaves the whole start-to-end range enabled.
     */
    private int[] disableStart;
    private int[] disableEnd;
    private int[] initDate;
    /**
     * The chosen day as {year, month, day}; every MonthView reads it while drawing, so changing it
     * requires invalidating the built pages.
     */
    private int[] chosen;
    private Map<String, String> specifyMap = new HashMap<>();
    private OnPagerChangeListener pagerChangeListener;
    private OnSingleChooseListener singleChooseListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pagerChangeListener != null) {
                    pagerChangeListener.onPagerChanged(monthOf(position));
                }
            }
        });
    }

    /**
     * Missing parts default to 1 and parts past the third are ignored, so "1901.3" gives {1901, 3,
     * 1}; a non-numeric part throws NumberFormatException.
     */
    private static int[] parse(String date) {
        String[] parts = date.split("\\.");
        int[] result = {1, 1, 1};
        for (int i = 0; i < parts.length && i < 3; i++) {
            result[i] = Integer.parseInt(parts[i].trim());
        }
        return result;
    }

    /**
     * Orders dates by year, then month, then day; both arrays need at least three entries.
     */
    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < 3; i++) {
            if (a[i] != b[i]) {
                return a[i] < b[i] ? -1 : 1;
            }
        }
        return 0;
    }

    public CalendarView setStartEndDate(String start, String end) {
        startDate = parse(start);
        endDate = parse(end);
        // An end given as year and month only is widened to that month's last day, so "2000.2"
        // ends on the 29th of a leap February; a start given that way keeps day 1 from parse.
        if (end.split("\\.").length < 3) {
            endDate[2] = new GregorianCalendar(endDate[0], endDate[1] - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        return this;
    }

    public CalendarView setDisableStartEndDate(String start, String end) {
        disableStart = parse(start);
        disableEnd = parse(end);
        return this;
    }

    public CalendarView setInitDate(String date) {
        initDate = parse(date);
        return this;
    }

    public CalendarView setSingleDate(String date) {
        chosen = parse(date);
        return this;
    }

    public CalendarView setSpecifyMap(Map<String, String> map) {
        specifyMap = map == null ? new HashMap<String, String>() : map;
        return this;
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        this.pagerChangeListener = listener;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        this.singleChooseListener = listener;
    }

    /**
     * Builds the pages from the settings and shows the initial month (else the chosen day's, else
     * the start month).
     */
    public void init() {
        setAdapter(new MonthAdapter());
        // The adapter must be set before indexOf runs, since indexOf clamps against its page
        // count.
        int[] show = initDate != null ? initDate : chosen != null ? chosen : startDate;
        setCurrentItem(indexOf(show[0], show[1]), false);
    }

    public void lastMonth() {
        setCurrentItem(getCurrentItem() - 1, true);
    }

    public void nextMonth() {
        setCurrentItem(getCurrentItem() + 1, true);
    }

    /** Goes to today's month and chooses today. */
    public void today() {
        Calendar c = Calendar.getInstance();
        toSpecifyDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Goes to the month of the date and chooses that day; here month is 0-11, as
     * java.util.Calendar gives it.
     */
    public void toSpecifyDate(int year, int month, int day) {
        // Without an adapter, indexOf would clamp every month to page 0.
        if (getAdapter() == null) {
            init();
        }
        setCurrentItem(indexOf(year, month + 1), false);
        // Passed as type 1 so the listener sees a shown-month day; a date outside the enabled
        // range still turns the page but leaves the choice unchanged.
        choose(new DateBean(new int[]{year, month + 1, day}, 1));
    }

    private int indexOf(int year, int month) {
        // Months since the start month: with the default start {1900, 1, 1}, year 1901 month 3
        // gives 12 + 3 - 1 = 14. The result is clamped to the pages; with no adapter the count is
        // 0, so every month maps to 0.
        int index = (year - startDate[0]) * 12 + month - startDate[1];
        int count = getAdapter() == null ? 0 : getAdapter().getCount();
        return Math.max(0, Math.min(count - 1, index));
    }

    private int[] monthOf(int position) {
        // Inverse of indexOf: position 14 from the default start gives months = 14, so {1900 + 1,
        // 14 % 12 + 1} = {1901, 3}.
        int months = startDate[1] - 1 + position;
        return new int[]{startDate[0] + months / 12, months % 12 + 1};
    }

    private boolean enabled(int[] date) {
        if (compare(date, startDate) < 0 || compare(date, endDate) > 0) {
            return false;
        }
        // Any day outside start to end is disabled; inside that range, the optional window narrows
        // it further.
        return disableStart == null || (compare(date, disableStart) >= 0 && compare(date, disableEnd) <= 0);
    }

    private void choose(DateBean date) {
        // Nothing is stored or reported for a disabled day. The day's type is not checked, so an
        // enabled day of a neighbouring month can be chosen; the listener then gets type 0 or 2,
        // and the page does not turn.
        if (!enabled(date.getSolar())) {
            return;
        }
        chosen = date.getSolar();
        // ViewPager keeps neighbouring pages built, and each of them draws the chosen circle, so
        // all built pages are redrawn, not only the current one.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
        if (singleChooseListener != null) {
            singleChooseListener.onSingleChoose(this, date);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Square day cells when the layout leaves the height open.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Six rows in width * 6 / 7 make each cell width / 7 both ways: 700 wide gives 600
            // high and cells of 100 by 100.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(width * 6 / 7, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Months from start to end inclusive, with at least one page even if end comes before
            // start; the default range gives 200 * 12 + 12 - 1 + 1 = 2412 pages.
            return Math.max(1, (endDate[0] - startDate[0]) * 12 + endDate[1] - startDate[1] + 1);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int[] month = monthOf(position);
            // Each page is built fresh for its month and removed in destroyItem, so no page state
            // outlives the page.
            MonthView view = new MonthView(getContext(), month[0], month[1]);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * One month's page: 6 rows of 7 days.
     */
    private class MonthView extends View {
        private final DateBean[] days = new DateBean[42];
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int touchSlop;
        private float downX, downY;

        MonthView(Context context, int year, int month) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
            circlePaint.setColor(Color.rgb(0xFF, 0x85, 0x8A));
            Calendar c = new GregorianCalendar(year, month - 1, 1);
            // Backs up to the Sunday on or before the 1st; Calendar.SUNDAY is 1, so a month
            // starting on a Wednesday (4) begins three days earlier. 42 cells cover any month,
            // since at most six leading days plus 31 make 37.
            c.add(Calendar.DAY_OF_MONTH, -(c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
            for (int i = 0; i < days.length; i++) {
                int y = c.get(Calendar.YEAR);
                int m = c.get(Calendar.MONTH) + 1;
                // Comparing year * 12 + month orders months across a year change: a December cell
                // before a shown January counts as previous (0).
                int type = (y * 12 + m) < (year * 12 + month) ? 0 : (y * 12 + m) > (year * 12 + month) ? 2 : 1;
                days[i] = new DateBean(new int[]{y, m, c.get(Calendar.DAY_OF_MONTH)}, type);
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cw = getWidth() / 7f;
            float ch = getHeight() / 6f;
            float radius = Math.min(cw, ch) * 0.4f;
            for (int i = 0; i < days.length; i++) {
                DateBean day = days[i];
                int[] d = day.getSolar();
                float cx = cw * (i % 7) + cw / 2;
                float cy = ch * (i / 7) + ch / 2;
                // Only a shown-month cell gets the circle, so the same date, greyed on a
                // neighbouring page, is not marked there.
                boolean isChosen = chosen != null && compare(chosen, d) == 0 && day.getType() == 1;
                if (isChosen) {
                    circlePaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(cx, cy, radius, circlePaint);
                }
                int color = isChosen ? Color.WHITE : Color.BLACK;
                if (day.getType() != 1 || !enabled(d)) {
                    color = Color.LTGRAY;
                }
                textPaint.setColor(color);
                // Subtracting half of ascent plus descent centres the digits vertically on cy.
                canvas.drawText(String.valueOf(d[2]), cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
                // Keys are unpadded, as "1901-3-5"; a missing or empty value draws no dot.
                String value = specifyMap.get(d[0] + "-" + d[1] + "-" + d[2]);
                if (value != null && !value.isEmpty()) {
                    circlePaint.setStyle(Paint.Style.FILL);
                    // On the chosen day the dot uses the white text paint so it shows against the
                    // pink circle.
                    canvas.drawCircle(cx, cy + radius * 0.75f, radius / 8, isChosen ? textPaint : circlePaint);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    // Claiming the down is what lets this view receive the up; a movement beyond
                    // the touch slop is not treated as a tap, which leaves the swipe to the
                    // ViewPager.
                    return true;
                case MotionEvent.ACTION_UP:
                    if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
                        int col = (int) (event.getX() / (getWidth() / 7f));
                        int row = (int) (event.getY() / (getHeight() / 6f));
                        // Clamped because an up at the far edge or outside the view gives an
                        // out-of-range row or column: y equal to the height yields row 6, clamped
                        // to 5.
                        int index = Math.min(5, Math.max(0, row)) * 7 + Math.min(6, Math.max(0, col));
                        choose(days[index]);
                    }
                    return true;
                default:
                    return true;
            }
        }
    }
}
