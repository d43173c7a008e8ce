package com.lordemex.garderobe.view.cutout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The palette tool's drawing sheet, laid over the image: the pen paints the part of the image to
 * keep, the eraser takes paint away. buildBitmap gives the strokes (opaque where painted) as the
 * mask, EdgeOfPath the bounds of what the pen painted. The sheet shows the strokes half transparent.
 */
public class PaletteView extends View {

    public enum Mode {
        DRAW, ERASER
    }

    public interface AddListener {
        void updateBrush(float centerx, float centery);

        void showZoom(float x, float y);

        void hindZoom();

        void showOrHindTitle(boolean showOrHind);

        void changeUndo(boolean showOrHind);
    }

    /** Bounds of the pen strokes, in this view's (= the bitmap's) pixels; empty when none. */
    public Rect EdgeOfPath = new Rect();

    private static class Stroke {
        final Path path = new Path();
        final Mode mode;
        final float size;

        Stroke(Mode mode, float size) {
            this.mode = mode;
            this.size = size;
        }
    }

    private final List<Stroke> strokes = new ArrayList<>();
    private final Paint showPaint = new Paint();
    private Bitmap buffer;
    private Canvas bufferCanvas;
    private Mode mode = Mode.DRAW;
    private float penSize = 95;
    private float eraserSize = 95;
    private float lastX, lastY;
    private AddListener listener;

    public PaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showPaint.setAlpha(128);
    }

    public void setAddListener(AddListener listener) {
        this.listener = listener;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setPenRawSize(float size) {
        this.penSize = size;
    }

    public void setEraserSize(float size) {
        this.eraserSize = size;
    }

    /**
     * Sizes the sheet to the image it lies over.
     */
    public void setWidthHeight(int width, int height) {
        buffer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bufferCanvas = new Canvas(buffer);
        redraw();
    }

    /** True while there is a stroke to undo. */
    public boolean getundo() {
        return !strokes.isEmpty();
    }

    public void undo() {
        if (!strokes.isEmpty()) {
            strokes.remove(strokes.size() - 1);
            redraw();
        }
        if (listener != null) {
            listener.changeUndo(!strokes.isEmpty());
        }
    }

    public void clear() {
        strokes.clear();
        redraw();
        if (listener != null) {
            listener.changeUndo(false);
        }
    }

    /**
     * The strokes as a mask: opaque where the pen painted and nothing erased it.
     */
    public Bitmap buildBitmap() {
        if (buffer == null) {
            return Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        }
        return buffer.copy(Bitmap.Config.ARGB_8888, false);
    }

    private void redraw() {
        EdgeOfPath.setEmpty();
        if (bufferCanvas == null) {
            invalidate();
            return;
        }
        buffer.eraseColor(Color.TRANSPARENT);
        RectF bounds = new RectF();
        for (Stroke s : strokes) {
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeJoin(Paint.Join.ROUND);
            p.setStrokeCap(Paint.Cap.ROUND);
            p.setStrokeWidth(s.size);
            if (s.mode == Mode.ERASER) {
                p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            } else {
                p.setColor(Color.RED);
                s.path.computeBounds(bounds, true);
                bounds.inset(-s.size / 2, -s.size / 2);
                Rect r = new Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
                EdgeOfPath.union(r);
            }
            bufferCanvas.drawPath(s.path, p);
        }
        if (!EdgeOfPath.isEmpty() && !EdgeOfPath.intersect(0, 0, buffer.getWidth(), buffer.getHeight())) {
            EdgeOfPath.setEmpty();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (buffer != null) {
            canvas.drawBitmap(buffer, 0, 0, showPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Stroke stroke = new Stroke(mode, mode == Mode.DRAW ? penSize : eraserSize);
                stroke.path.moveTo(x, y);
                stroke.path.lineTo(x, y);
                strokes.add(stroke);
                lastX = x;
                lastY = y;
                redraw();
                if (listener != null) {
                    listener.showOrHindTitle(false);
                    listener.updateBrush(x + getLeft(), y + getTop());
                    listener.showZoom(x + getLeft(), y + getTop());
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!strokes.isEmpty()) {
                    strokes.get(strokes.size() - 1).path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    lastX = x;
                    lastY = y;
                    redraw();
                }
                if (listener != null) {
                    listener.updateBrush(x + getLeft(), y + getTop());
                    listener.showZoom(x + getLeft(), y + getTop());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.hindZoom();
                    listener.showOrHindTitle(true);
                    listener.changeUndo(!strokes.isEmpty());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
