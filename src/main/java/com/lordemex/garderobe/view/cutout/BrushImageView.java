package com.lordemex.garderobe.view.cutout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The brush indicator over the image being erased or painted: a ring of radius width at
 * (centerx, centery - offset), the point the brush works on (offset above the finger), and a dot at
 * the finger when the offset moves it away. The editors set the fields and invalidate.
 */
public class BrushImageView extends AppCompatImageView {
    public float centerx;
    public float centery;
    public float width;
    public float offset;

    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BrushImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(3);
        ring.setColor(Color.RED);
        dot.setColor(Color.RED);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (width <= 0) {
            return;
        }
        canvas.drawCircle(centerx, centery - offset, width, ring);
        if (offset != 0) {
            canvas.drawCircle(centerx, centery, 6, dot);
        }
    }
}
