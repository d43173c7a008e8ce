/*
 * Draws 27 index labels, A to Z then '#', in equal slices of the view's height and maps a finger's
 * y to a slice. Down and move events report each newly touched label to both listener methods and
 * redraw with it in black; up or cancel clears the highlight and reports null. It consumes down,
 * move, up and cancel, so the rest of a slide keeps arriving here.
 */
package com.lordemex.garderobe.adapter.wavesidebar.search;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A-Z side bar of the brand index (with '#' for other names): touching or sliding over a
 * letter reports it; lifting the finger reports null to onCharIndexSelected.
 */
public class CharIndexView extends View {

    public interface OnCharIndexChangedListener {
        void onCharIndexChanged(char c);

        void onCharIndexSelected(String c);
    }

    private static final char[] CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".toCharArray();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no label is highlighted; callbacks fire only when this changes.
     */
    private int current = -1;
    private OnCharIndexChangedListener listener;

    public CharIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 sp text converted to pixels for the current display.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnCharIndexChangedListener(OnCharIndexChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With a height of 540 px each of the 27 labels gets a 20 px slice.
        float cell = (float) getHeight() / CHARS.length;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < CHARS.length; i++) {
            paint.setColor(i == current ? Color.BLACK : Color.GRAY);
            // ascent is negative, so subtracting half of ascent plus descent puts the text's
            // visual centre on the slice's centre.
            float y = cell * i + cell / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(String.valueOf(CHARS[i]), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // On a 540 px view, y = 55 gives 55 / 540 * 27 = 2.75, cut to 2, which is 'C'; the
                // clamp keeps a finger above or below the view on 'A' or '#'.
                int index = (int) (event.getY() / getHeight() * CHARS.length);
                index = Math.max(0, Math.min(CHARS.length - 1, index));
                // Moves within the same slice report nothing, so each letter is reported once per
                // pass.
                if (index != current) {
                    current = index;
                    if (listener != null) {
                        listener.onCharIndexChanged(CHARS[index]);
                        listener.onCharIndexSelected(String.valueOf(CHARS[index]));
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting lets the next touch on the same letter report it again.
                current = -1;
                if (listener != null) {
                    listener.onCharIndexSelected(null);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
