package com.lordemex.garderobe.editimage.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lordemex.garderobe.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The sticker layer over the main image. Each sticker is a bitmap placed by its own matrix (view
 * coordinates). A tapped sticker comes to the front and gets a frame; it is moved by dragging,
 * removed by its top-left button and turned and scaled by its bottom-right button.
 */
public class StickerView extends View {
	private static final int NONE = 0, MOVE = 1, ROTATE = 2;

	private static class StickerItem {
		final Bitmap bitmap;
		final Matrix matrix = new Matrix();

		StickerItem(Bitmap bitmap) {
			this.bitmap = bitmap;
		}

		/** The four corners in view coordinates: top-left, top-right, bottom-right, bottom-left. */
		float[] corners() {
			float w = bitmap.getWidth(), h = bitmap.getHeight();
			float[] pts = {0, 0, w, 0, w, h, 0, h};
			matrix.mapPoints(pts);
			return pts;
		}

		boolean contains(float x, float y) {
			Matrix inverse = new Matrix();
			if (!matrix.invert(inverse)) return false;
			float[] p = {x, y};
			inverse.mapPoints(p);
			return p[0] >= 0 && p[1] >= 0 && p[0] <= bitmap.getWidth() && p[1] <= bitmap.getHeight();
		}
	}

	/** In drawing order: the last one is on top. */
	private final List<StickerItem> items = new ArrayList<>();
	private StickerItem current;
	private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
	private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Drawable deleteIcon;
	private final Drawable rotateIcon;
	private final int iconSize;
	private final float minSize;
	private int mode = NONE;
	private float lastX, lastY;

	public StickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		iconSize = (int) (24 * density);
		minSize = 20 * density;
		framePaint.setColor(Color.WHITE);
		framePaint.setStyle(Paint.Style.STROKE);
		framePaint.setStrokeWidth(2 * density);
		deleteIcon = ContextCompat.getDrawable(context, R.drawable.sticker_delete);
		rotateIcon = ContextCompat.getDrawable(context, R.drawable.sticker_rotate);
	}

	/**
	 * Adds a sticker centred in the view, shrunk to at most half the view's width and height.
	 */
	public void addBitImage(Bitmap bitmap) {
		StickerItem item = new StickerItem(bitmap);
		float vw = getWidth() > 0 ? getWidth() : bitmap.getWidth();
		float vh = getHeight() > 0 ? getHeight() : bitmap.getHeight();
		float scale = Math.min(1f, Math.min(vw / 2 / bitmap.getWidth(), vh / 2 / bitmap.getHeight()));
		item.matrix.postScale(scale, scale);
		item.matrix.postTranslate((vw - bitmap.getWidth() * scale) / 2, (vh - bitmap.getHeight() * scale) / 2);
		items.add(item);
		current = item;
		invalidate();
	}

	/**
	 * Drops the selection frame.
	 */
	public void refresh() {
		current = null;
		invalidate();
	}

	public boolean isEmpty() {
		return items.isEmpty();
	}

	public void clear() {
		items.clear();
		current = null;
		invalidate();
	}

	/**
	 * Draws the stickers without frames; the canvas maps view coordinates to its target.
	 */
	public void drawStickers(Canvas canvas) {
		for (StickerItem item : items) {
			canvas.drawBitmap(item.bitmap, item.matrix, bitmapPaint);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawStickers(canvas);
		if (current == null) return;
		float[] c = current.corners();
		for (int i = 0; i < 4; i++) {
			int j = (i + 1) % 4;
			canvas.drawLine(c[2 * i], c[2 * i + 1], c[2 * j], c[2 * j + 1], framePaint);
		}
		drawIcon(canvas, deleteIcon, c[0], c[1]);
		drawIcon(canvas, rotateIcon, c[4], c[5]);
	}

	private void drawIcon(Canvas canvas, Drawable icon, float x, float y) {
		if (icon == null) return;
		int half = iconSize / 2;
		icon.setBounds((int) x - half, (int) y - half, (int) x + half, (int) y + half);
		icon.draw(canvas);
	}

	private boolean near(float x, float y, float px, float py) {
		return Math.abs(x - px) <= iconSize && Math.abs(y - py) <= iconSize;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				mode = NONE;
				if (current != null) {
					float[] c = current.corners();
					if (near(x, y, c[0], c[1])) {
						items.remove(current);
						current = null;
						invalidate();
						return true;
					}
					if (near(x, y, c[4], c[5])) {
						mode = ROTATE;
					}
				}
				if (mode == NONE) {
					current = null;
					for (int i = items.size() - 1; i >= 0; i--) {
						if (items.get(i).contains(x, y)) {
							current = items.remove(i);
							items.add(current);
							mode = MOVE;
							break;
						}
					}
				}
				lastX = x;
				lastY = y;
				invalidate();
				return mode != NONE;
			case MotionEvent.ACTION_MOVE:
				if (current == null) return false;
				if (mode == MOVE) {
					current.matrix.postTranslate(x - lastX, y - lastY);
				} else if (mode == ROTATE) {
					turnAndScale(x, y);
				}
				lastX = x;
				lastY = y;
				invalidate();
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				mode = NONE;
				return true;
			default:
				return true;
		}
	}

	/**
	 * Turns and scales the selected sticker about its centre as the handle moves from the last
	 * point to (x, y).
	 */
	private void turnAndScale(float x, float y) {
		float[] center = {current.bitmap.getWidth() / 2f, current.bitmap.getHeight() / 2f};
		current.matrix.mapPoints(center);
		float lastDx = lastX - center[0], lastDy = lastY - center[1];
		float dx = x - center[0], dy = y - center[1];
		float lastLen = (float) Math.hypot(lastDx, lastDy);
		float len = (float) Math.hypot(dx, dy);
		if (lastLen > 0 && len > 0) {
			float[] c = current.corners();
			float width = (float) Math.hypot(c[2] - c[0], c[3] - c[1]);
			float scale = len / lastLen;
			if (width * scale >= minSize) {
				current.matrix.postScale(scale, scale, center[0], center[1]);
			}
		}
		float angle = (float) Math.toDegrees(Math.atan2(dy, dx) - Math.atan2(lastDy, lastDx));
		current.matrix.postRotate(angle, center[0], center[1]);
	}
}
