/*
 * Records a finger path over nine dots as a string of digits in drawn. onTouchEvent fills that
 * string through dotAt and join, and onDraw reads it to light dots, draw the joining lines and,
 * while drawing is true, draw a line out to the finger. A down starts a fresh pattern, an up hands
 * a non-empty pattern to the listener, and a cancel throws it away. The geometry is recomputed
 * from the current size on every call, so the grid follows size changes.
 */
package com.lordemex.garderobe.gesture.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A 3x3 pattern lock. The finger joins dots; when it lifts, the listener gets the pattern: the
 * joined dots' indexes (0-8, row by row) in order, e.g. "0124". A dot passed over between two
 * joined dots (same row, column or diagonal) is joined too. The dots stay lit until resetGesture
 * or the next touch.
 */
public class GestureLockLayout extends View {

    public interface OnLockListener {
        void onLockFinished(String password);
    }

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The digits of the joined dots in order, with no digit twice, so its length is the dot count.
     */
    private final StringBuilder drawn = new StringBuilder();
    private float fingerX, fingerY;
    /**
     * True between down and up; only then is the line to the finger drawn.
     */
    private boolean drawing;
    private OnLockListener listener;

    public GestureLockLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        linePaint.setColor(Color.rgb(0x33, 0x99, 0xFF));
        dotPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setOnLockListener(OnLockListener listener) {
        this.listener = listener;
    }

    /** Clears the drawn dots. */
    public void resetGesture() {
        drawn.setLength(0);
        drawing = false;
        invalidate();
    }

    private float cell() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    /** Dot centres: the 3x3 grid is centred in the view. */
    private float centerX(int i) {
        return (getWidth() - 3 * cell()) / 2 + cell() * (i % 3) + cell() / 2;
    }

    private float centerY(int i) {
        return (getHeight() - 3 * cell()) / 2 + cell() * (i / 3) + cell() / 2;
    }

    /** The dot under (x, y), or -1. */
    private int dotAt(float x, float y) {
        // The hit radius is a third of a cell, larger than the drawn dot (a sixth), so the finger
        // does not have to land exactly on it.
        float radius = cell() / 3;
        for (int i = 0; i < 9; i++) {
            float dx = x - centerX(i);
            float dy = y - centerY(i);
            if (dx * dx + dy * dy <= radius * radius) {
                return i;
            }
        }
        return -1;
    }

    private void join(int dot) {
        // Misses (-1) and dots already joined are ignored, so each dot appears only once.
        if (dot < 0 || drawn.indexOf(String.valueOf(dot)) >= 0) {
            return;
        }
        if (drawn.length() > 0) {
            int last = drawn.charAt(drawn.length() - 1) - '0';
            // A dot exactly between the last one and this one (same row, column or diagonal).
            if ((last + dot) % 2 == 0 && Math.abs(last % 3 - dot % 3) != 1 && Math.abs(last / 3 - dot / 3) != 1) {
                // The middle index is the average of the two: 0 then 2 gives 1, 0 then 8 gives 4,
                // and 3 then 5 gives 4. Neighbours such as 0 and 4 fail the test because their
                // columns differ by one.
                int middle = (last + dot) / 2;
                if (drawn.indexOf(String.valueOf(middle)) < 0) {
                    drawn.append(middle);
                }
            }
        }
        // append(int) writes the index as a single decimal digit, since dots run from 0 to 8.
        drawn.append(dot);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        fingerX = event.getX();
        fingerY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch discards the previous pattern, which has stayed lit until now unless
                // resetGesture was called.
                drawn.setLength(0);
                drawing = true;
                join(dotAt(fingerX, fingerY));
                break;
            case MotionEvent.ACTION_MOVE:
                join(dotAt(fingerX, fingerY));
                break;
            case MotionEvent.ACTION_UP:
                drawing = false;
                // A touch that joined no dot reports nothing.
                if (drawn.length() > 0 && listener != null) {
                    listener.onLockFinished(drawn.toString());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                drawn.setLength(0);
                break;
            default:
                break;
        }
        // Redrawn on every event, so the line follows the finger.
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = cell() / 6;
        for (int i = 0; i < 9; i++) {
            boolean on = drawn.indexOf(String.valueOf(i)) >= 0;
            dotPaint.setStyle(on ? Paint.Style.FILL : Paint.Style.STROKE);
            dotPaint.setColor(on ? linePaint.getColor() : Color.GRAY);
            canvas.drawCircle(centerX(i), centerY(i), radius, dotPaint);
        }
        for (int i = 1; i < drawn.length(); i++) {
            int a = drawn.charAt(i - 1) - '0';
            int b = drawn.charAt(i) - '0';
            canvas.drawLine(centerX(a), centerY(a), centerX(b), centerY(b), linePaint);
        }
        // The line to the finger is drawn only while the finger is down.
        if (drawing && drawn.length() > 0) {
            int last = drawn.charAt(drawn.length() - 1) - '0';
            canvas.drawLine(centerX(last), centerY(last), fingerX, fingerY, linePaint);
        }
    }
}
