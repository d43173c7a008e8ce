/*
 * Keeps the current colour as hue, saturation and value in one array that drawing and touch both
 * use. onSizeChanged lays out the square and the bar and builds the hue gradient; onDraw rebuilds
 * the square's shading from the current hue and draws both markers; onTouchEvent turns finger
 * positions into new values. Every touch change, and setColor when asked, reaches the listener as
 * an opaque colour.
 */
package com.lordemex.garderobe.view.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * An HSV colour picker: a saturation/brightness square with a hue bar at its right. Touching either
 * picks a colour and reports it to the OnColorChangedListener.
 */
public class ColorPickerView extends View {

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    /**
     * Starts as white: hue 0, saturation 0, value 1. getColor returns alpha 0xFF, so a translucent
     * colour given to setColor loses its alpha.
     */
    private final float[] hsv = {0f, 0f, 1f};
    private final Paint svPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint huePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF svRect = new RectF();
    private final RectF hueRect = new RectF();
    /**
     * 12 dp serves as the space between square and bar, as the marker circle's diameter, and as
     * half the bar's minimum width.
     */
    private final float gap;
    private OnColorChangedListener listener;
    /** 1 while the finger is in the square, 2 in the hue bar. */
    private int tracking;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = 12 * getResources().getDisplayMetrics().density;
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        markPaint.setColor(Color.WHITE);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    public int getColor() {
        return Color.HSVToColor(hsv);
    }

    /**
     * Shows the colour; callback tells whether the listener hears of it.
     */
    public void setColor(int color, boolean callback) {
        Color.colorToHSV(color, hsv);
        invalidate();
        if (callback && listener != null) {
            listener.onColorChanged(getColor());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The bar takes an eighth of the width but never less than 24 dp; the square gets the
        // rest, minus padding and the gap.
        float barWidth = Math.max(w / 8f, gap * 2);
        svRect.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight() - barWidth - gap, h - getPaddingBottom());
        hueRect.set(svRect.right + gap, svRect.top, w - getPaddingRight(), svRect.bottom);
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            // Hues 360, 300, down to 0 from top to bottom, matching the touch mapping; both ends
            // are red.
            hues[i] = Color.HSVToColor(new float[]{360f - i * 60f, 1f, 1f});
        }
        huePaint.setShader(new LinearGradient(0, hueRect.top, 0, hueRect.bottom, hues, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (svRect.width() <= 0 || svRect.height() <= 0) {
            return;
        }
        int pure = Color.HSVToColor(new float[]{hsv[0], 1f, 1f});
        // Multiplying a white-to-black vertical gradient by a white-to-pure-hue horizontal one
        // gives white at the top left, the pure hue at the top right and black along the bottom.
        Shader value = new LinearGradient(svRect.left, svRect.top, svRect.left, svRect.bottom, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        Shader saturation = new LinearGradient(svRect.left, svRect.top, svRect.right, svRect.top, Color.WHITE, pure, Shader.TileMode.CLAMP);
        svPaint.setShader(new ComposeShader(value, saturation, PorterDuff.Mode.MULTIPLY));
        canvas.drawRect(svRect, svPaint);
        canvas.drawRect(hueRect, huePaint);
        float x = svRect.left + hsv[1] * svRect.width();
        float y = svRect.top + (1f - hsv[2]) * svRect.height();
        canvas.drawCircle(x, y, gap / 2, markPaint);
        // Same mapping as touch: hue 360 at the top, 0 at the bottom, 180 halfway.
        float hy = hueRect.top + (1f - hsv[0] / 360f) * hueRect.height();
        canvas.drawRect(hueRect.left, hy - 2, hueRect.right, hy + 2, markPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The bar is tested first. A touch that starts in neither area picks nothing until
                // the next down, and a drag that leaves its area clamps to that area's edge.
                tracking = hueRect.contains(x, y) ? 2 : svRect.contains(x, y) ? 1 : 0;
                // fall through: the touch point is picked at once
            case MotionEvent.ACTION_MOVE:
                if (tracking == 1) {
                    hsv[1] = clamp((x - svRect.left) / svRect.width());
                    hsv[2] = 1f - clamp((y - svRect.top) / svRect.height());
                } else if (tracking == 2) {
                    // Halfway down gives (1 - 0.5) * 360 = 180, cyan; the top gives 360, folded to
                    // 0, the same red as the bottom.
                    hsv[0] = (1f - clamp((y - hueRect.top) / hueRect.height())) * 360f;
                    if (hsv[0] >= 360f) {
                        hsv[0] = 0f;
                    }
                } else {
                    return true;
                }
                invalidate();
                if (listener != null) {
                    listener.onColorChanged(getColor());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private static float clamp(float v) {
        return Math.max(0f, Math.min(1f, v));
    }
}
