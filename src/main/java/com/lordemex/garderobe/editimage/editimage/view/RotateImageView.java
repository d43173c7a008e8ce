package com.lordemex.garderobe.editimage.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Preview of the rotate tool: the bitmap turned by quarter turns and flipped, fitted into the view.
 */
public class RotateImageView extends View {
	private Bitmap bitmap;
	private int rotateAngle;
	private boolean flipX, flipY;
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

	public RotateImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Shows bit unturned and unflipped.
	 */
	public void addBit(Bitmap bit) {
		bitmap = bit;
		reset();
	}

	public void reset() {
		rotateAngle = 0;
		flipX = false;
		flipY = false;
		invalidate();
	}

	/**
	 * Turns the picture by angle degrees (a multiple of 90; positive is clockwise).
	 */
	public void rotateImage(int angle) {
		rotateAngle = ((rotateAngle + angle) % 360 + 360) % 360;
		invalidate();
	}

	/**
	 * Mirrors the picture as it is shown now: left to right, or top to bottom.
	 */
	public void flip(boolean horizontal) {
		// A mirror after a quarter turn swaps which axis of the source is mirrored.
		if (horizontal == (rotateAngle % 180 == 0)) {
			flipX = !flipX;
		} else {
			flipY = !flipY;
		}
		invalidate();
	}

	/**
	 * True when the shown picture differs from the source.
	 */
	public boolean isChanged() {
		return rotateAngle != 0 || flipX || flipY;
	}

	/**
	 * The flip and then the rotation, about the bitmap's origin.
	 */
	public Matrix getRotateMatrix() {
		Matrix matrix = new Matrix();
		matrix.postScale(flipX ? -1 : 1, flipY ? -1 : 1);
		matrix.postRotate(rotateAngle);
		return matrix;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (bitmap == null || bitmap.isRecycled() || getWidth() == 0 || getHeight() == 0) return;
		boolean turned = rotateAngle % 180 != 0;
		float w = turned ? bitmap.getHeight() : bitmap.getWidth();
		float h = turned ? bitmap.getWidth() : bitmap.getHeight();
		float scale = Math.min(getWidth() / w, getHeight() / h);
		Matrix matrix = new Matrix();
		matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
		matrix.postConcat(getRotateMatrix());
		matrix.postScale(scale, scale);
		matrix.postTranslate(getWidth() / 2f, getHeight() / 2f);
		canvas.drawBitmap(bitmap, matrix, paint);
	}
}
