/*
 * Draws the seven weekday names, Sunday first, each centred in one of seven equal columns, the
 * same split as the calendar's day grid, so every name sits over its column. The preferred height
 * is twice the font spacing, which resolveSize reduces or replaces to meet the parent's at-most or
 * exact height.
 */
package com.lordemex.garderobe.view.calendarview.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * The weekday row above a month calendar, Sunday first.
 */
public class WeekView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String[] names = {"日", "一", "二", "三", "四", "五", "六"};

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (paint.getFontSpacing() * 2);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 7f;
        // Shifting by half of ascent plus descent centres the glyphs vertically on the row's
        // middle.
        float y = getHeight() / 2f - (paint.ascent() + paint.descent()) / 2;
        for (int i = 0; i < 7; i++) {
            canvas.drawText(names[i], cell * i + cell / 2, y, paint);
        }
    }
}
