package com.lordemex.garderobe.chart.easy.pie;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lordemex.garderobe.response.RecordModle;

import java.util.List;
import java.util.Locale;

/**
 * The statistics pie, a ring: one slice per row, sized by the rows' counts (setData) or sums
 * (setData2), in the given colours (rows past the colours get made-up ones, see getColors), with
 * each slice's share written on it. With no values at all it shows a whole ring in the first
 * colour.
 */
public class PieView1 extends View {
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private double[] values = new double[0];
    private int[] colors = new int[0];
    private float arcIntervalAngle = 0;
    private int displayDigits = 0;
    private int animStyle = 0;
    /** 0 to 1: how much of the ring is drawn (the sweep-in animation). */
    private float progress = 1f;

    public PieView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Gap in degrees between slices. */
    public void setArcIntervalAngle(float angle) {
        this.arcIntervalAngle = angle;
    }

    /** Decimal places of the shares written on the slices. */
    public void setDisplayDigits(int digits) {
        this.displayDigits = digits;
    }

    /** 1: the ring sweeps in clockwise when the data is set with animation; 0: it just shows. */
    public void setAnimStyle(int style) {
        this.animStyle = style;
    }

    /** Slices sized by each row's count. */
    public void setData(List<RecordModle> list, int[] colors, boolean anim) {
        double[] v = new double[list.size()];
        for (int i = 0; i < v.length; i++) {
            v[i] = list.get(i).getCount();
        }
        show(v, colors, anim);
    }

    /** Slices sized by each row's sum of money. */
    public void setData2(List<RecordModle> list, int[] colors, boolean anim) {
        double[] v = new double[list.size()];
        for (int i = 0; i < v.length; i++) {
            v[i] = list.get(i).getMoney();
        }
        show(v, colors, anim);
    }

    /**
     * The colour of each slice: the given colours, then, for rows past them, colours spread round
     * the hue circle.
     */
    public int[] getColors() {
        return colors;
    }

    private void show(double[] v, int[] given, boolean anim) {
        values = v;
        colors = new int[Math.max(v.length, given.length)];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = i < given.length ? given[i]
                    : Color.HSVToColor(new float[]{(i * 137.5f) % 360f, 0.45f, 0.85f});
        }
        if (anim && animStyle == 1) {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(800);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    progress = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        } else {
            progress = 1f;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0 || colors.length == 0) {
            return;
        }
        float ring = size / 4f;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float r = size / 2f - ring / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        arcPaint.setStrokeWidth(ring);
        double total = 0;
        for (double v : values) {
            total += v;
        }
        if (total <= 0) {
            arcPaint.setColor(colors[0]);
            canvas.drawArc(oval, -90, 360 * progress, false, arcPaint);
            return;
        }
        float startAngle = -90;
        float limit = -90 + 360 * progress;
        for (int i = 0; i < values.length; i++) {
            float sweep = (float) (values[i] / total * 360);
            if (sweep <= 0) {
                continue;
            }
            float drawn = Math.min(sweep - arcIntervalAngle, limit - startAngle);
            if (drawn > 0) {
                arcPaint.setColor(colors[i]);
                canvas.drawArc(oval, startAngle, drawn, false, arcPaint);
            }
            if (progress >= 1f && sweep >= 15) {
                double mid = Math.toRadians(startAngle + sweep / 2);
                String text = String.format(Locale.ROOT, "%." + displayDigits + "f%%", values[i] / total * 100);
                canvas.drawText(text, (float) (cx + r * Math.cos(mid)),
                        (float) (cy + r * Math.sin(mid)) - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            }
            startAngle += sweep;
        }
    }
}
