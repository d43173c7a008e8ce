/*
 * Draws nine circles in a centred 3x3 grid. Each dot whose digit ('0' to '8', row by row) appears
 * in the pattern is filled in blue, and the others are outlined in grey. Only which dots appear
 * matters; their order and any joining lines are not drawn.
 */
package com.lordemex.garderobe.gesture.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The small 3x3 preview of a pattern: the dots of the pattern are filled.
 */
public class GestureLockDisplayView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String pattern = "";

    public GestureLockDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setPassword(String pattern) {
        // Null is stored as the empty string, so onDraw can call indexOf without a check.
        this.pattern = pattern == null ? "" : pattern;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = Math.min(getWidth(), getHeight()) / 3f;
        for (int i = 0; i < 9; i++) {
            // For example, the pattern "0124" fills dots 0, 1, 2 and 4.
            boolean on = pattern.indexOf((char) ('0' + i)) >= 0;
            paint.setStyle(on ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(on ? Color.rgb(0x33, 0x99, 0xFF) : Color.GRAY);
            canvas.drawCircle((getWidth() - 3 * cell) / 2 + cell * (i % 3) + cell / 2,
                    (getHeight() - 3 * cell) / 2 + cell * (i / 3) + cell / 2, cell / 4, paint);
        }
    }
}
