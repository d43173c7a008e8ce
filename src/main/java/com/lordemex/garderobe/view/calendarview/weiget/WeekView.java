package com.lordemex.garderobe.view.calendarview.weiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.lordemex.garderobe.R;

/**
 * The weekday row above a month calendar, Sunday first. week_str may give the seven names,
 * comma-separated.
 */
public class WeekView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] names = {"日", "一", "二", "三", "四", "五", "六"};

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WeekView);
        String str = a.getString(R.styleable.WeekView_week_str);
        if (str != null && str.split(",").length == 7) {
            names = str.split(",");
        }
        paint.setColor(a.getColor(R.styleable.WeekView_week_color, Color.GRAY));
        paint.setTextSize(a.getDimension(R.styleable.WeekView_week_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics())));
        a.recycle();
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
        float y = getHeight() / 2f - (paint.ascent() + paint.descent()) / 2;
        for (int i = 0; i < 7; i++) {
            canvas.drawText(names[i], cell * i + cell / 2, y, paint);
        }
    }
}
