package com.lordemex.garderobe.editimage.editimage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The crop box drawn over the main image. It stays inside the image's on-screen bounds; it is
 * moved by dragging inside it and resized by dragging a corner, keeping a fixed width/height ratio
 * when one is set.
 */
public class CropImageView extends View {
	private static final int NONE = 0, MOVE = 1, CORNER = 2;

	private final RectF imageRect = new RectF();
	private final RectF cropRect = new RectF();
	private float ratio = -1;
	private final Paint maskPaint = new Paint();
	private final Paint linePaint = new Paint();
	private final Paint cornerPaint = new Paint();
	private final float touchRadius;
	private final float minSize;

	private int action = NONE;
	/** The corner that stays put while another is dragged. */
	private float fixedX, fixedY;
	private float lastX, lastY;

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		touchRadius = 24 * density;
		minSize = 40 * density;
		maskPaint.setColor(Color.parseColor("#99000000"));
		linePaint.setColor(Color.WHITE);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(2 * density);
		cornerPaint.setColor(Color.WHITE);
	}

	/**
	 * Sets the image bounds and makes the crop box cover them all.
	 */
	public void setCropRect(RectF rect) {
		imageRect.set(rect);
		cropRect.set(rect);
		invalidate();
	}

	/**
	 * Sets the image bounds and the width/height ratio (-1 for free); a fixed ratio gives the
	 * largest box of that ratio centred in the image.
	 */
	public void setRatioCropRect(RectF rect, float ratio) {
		this.ratio = ratio;
		imageRect.set(rect);
		if (ratio <= 0) {
			cropRect.set(rect);
		} else {
			float w = rect.width();
			float h = rect.height();
			if (w / h > ratio) {
				w = h * ratio;
			} else {
				h = w / ratio;
			}
			float left = rect.centerX() - w / 2;
			float top = rect.centerY() - h / 2;
			cropRect.set(left, top, left + w, top + h);
		}
		invalidate();
	}

	/**
	 * A copy of the crop box in view coordinates.
	 */
	public RectF getCropRect() {
		return new RectF(cropRect);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (cropRect.isEmpty()) return;
		// Darkens everything outside the box.
		canvas.drawRect(0, 0, getWidth(), cropRect.top, maskPaint);
		canvas.drawRect(0, cropRect.bottom, getWidth(), getHeight(), maskPaint);
		canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, maskPaint);
		canvas.drawRect(cropRect.right, cropRect.top, getWidth(), cropRect.bottom, maskPaint);
		canvas.drawRect(cropRect, linePaint);
		float r = touchRadius / 3;
		canvas.drawCircle(cropRect.left, cropRect.top, r, cornerPaint);
		canvas.drawCircle(cropRect.right, cropRect.top, r, cornerPaint);
		canvas.drawCircle(cropRect.left, cropRect.bottom, r, cornerPaint);
		canvas.drawCircle(cropRect.right, cropRect.bottom, r, cornerPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				action = NONE;
				float[][] corners = {{cropRect.left, cropRect.top}, {cropRect.right, cropRect.top},
						{cropRect.left, cropRect.bottom}, {cropRect.right, cropRect.bottom}};
				for (float[] c : corners) {
					if (Math.abs(x - c[0]) <= touchRadius && Math.abs(y - c[1]) <= touchRadius) {
						action = CORNER;
						// The opposite corner stays fixed.
						fixedX = c[0] == cropRect.left ? cropRect.right : cropRect.left;
						fixedY = c[1] == cropRect.top ? cropRect.bottom : cropRect.top;
						break;
					}
				}
				if (action == NONE && cropRect.contains(x, y)) {
					action = MOVE;
				}
				lastX = x;
				lastY = y;
				return action != NONE;
			case MotionEvent.ACTION_MOVE:
				if (action == MOVE) {
					moveBy(x - lastX, y - lastY);
				} else if (action == CORNER) {
					resizeTo(x, y);
				}
				lastX = x;
				lastY = y;
				invalidate();
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				action = NONE;
				return true;
			default:
				return action != NONE;
		}
	}

	private void moveBy(float dx, float dy) {
		dx = Math.max(imageRect.left - cropRect.left, Math.min(imageRect.right - cropRect.right, dx));
		dy = Math.max(imageRect.top - cropRect.top, Math.min(imageRect.bottom - cropRect.bottom, dy));
		cropRect.offset(dx, dy);
	}

	/**
	 * Moves the dragged corner to (x, y), within the image and no smaller than minSize.
	 */
	private void resizeTo(float x, float y) {
		boolean right = x >= fixedX;
		boolean down = y >= fixedY;
		float maxW = right ? imageRect.right - fixedX : fixedX - imageRect.left;
		float maxH = down ? imageRect.bottom - fixedY : fixedY - imageRect.top;
		float w = Math.max(Math.min(minSize, maxW), Math.min(Math.abs(x - fixedX), maxW));
		float h = Math.max(Math.min(minSize, maxH), Math.min(Math.abs(y - fixedY), maxH));
		if (ratio > 0) {
			// The width leads; it shrinks when the matching height would leave the image.
			w = Math.min(w, maxH * ratio);
			h = w / ratio;
		}
		cropRect.set(right ? fixedX : fixedX - w, down ? fixedY : fixedY - h,
				right ? fixedX + w : fixedX, down ? fixedY + h : fixedY);
	}
}
