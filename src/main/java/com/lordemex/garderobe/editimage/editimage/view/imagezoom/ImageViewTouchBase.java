package com.lordemex.garderobe.editimage.editimage.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view whose picture is placed by a matrix: a base matrix that fits the bitmap into the
 * view, followed by a supplementary matrix that holds the user's zoom and pan. The image matrix maps
 * bitmap pixels to view coordinates.
 */
public class ImageViewTouchBase extends ImageView {

	public enum DisplayType {
		/** the whole bitmap scaled to fit the view and centred */
		FIT_TO_SCREEN
	}

	protected static final float MAX_ZOOM = 4f;

	protected Matrix mBaseMatrix = new Matrix();
	protected Matrix mSuppMatrix = new Matrix();

	public ImageViewTouchBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		if (bm != null) {
			// Drawn without density scaling, so one drawable unit is one bitmap pixel.
			bm.setDensity(Bitmap.DENSITY_NONE);
		}
		super.setImageBitmap(bm);
		mSuppMatrix.reset();
		updateBaseMatrix();
	}

	public void setDisplayType(DisplayType type) {
		mSuppMatrix.reset();
		updateBaseMatrix();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		updateBaseMatrix();
	}

	private void updateBaseMatrix() {
		mBaseMatrix.reset();
		Drawable d = getDrawable();
		float vw = getWidth();
		float vh = getHeight();
		if (d != null && vw > 0 && vh > 0
				&& d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
			float dw = d.getIntrinsicWidth();
			float dh = d.getIntrinsicHeight();
			float scale = Math.min(vw / dw, vh / dh);
			mBaseMatrix.postScale(scale, scale);
			mBaseMatrix.postTranslate((vw - dw * scale) / 2, (vh - dh * scale) / 2);
		}
		setImageMatrix(getImageViewMatrix());
	}

	/**
	 * A new matrix that maps bitmap pixels to view coordinates.
	 */
	public Matrix getImageViewMatrix() {
		Matrix m = new Matrix(mBaseMatrix);
		m.postConcat(mSuppMatrix);
		return m;
	}

	/**
	 * The bitmap's bounds in view coordinates; empty when there is no picture.
	 */
	public RectF getBitmapRect() {
		Drawable d = getDrawable();
		if (d == null) {
			return new RectF();
		}
		RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		getImageViewMatrix().mapRect(rect);
		return rect;
	}

	/**
	 * The user's zoom on top of the fitted size; 1 when not zoomed.
	 */
	public float getScale() {
		float[] values = new float[9];
		mSuppMatrix.getValues(values);
		return values[Matrix.MSCALE_X];
	}

	/**
	 * Zooms by factor around (px, py), keeping the zoom between 1 and MAX_ZOOM.
	 */
	protected void zoomBy(float factor, float px, float py) {
		float target = Math.max(1f, Math.min(MAX_ZOOM, getScale() * factor));
		factor = target / getScale();
		mSuppMatrix.postScale(factor, factor, px, py);
		center();
	}

	protected void panBy(float dx, float dy) {
		mSuppMatrix.postTranslate(dx, dy);
		center();
	}

	/**
	 * Keeps the picture on screen: centred along a side where it is smaller than the view, and
	 * with no gap at the edges where it is larger.
	 */
	protected void center() {
		RectF rect = getBitmapRect();
		float dx = 0, dy = 0;
		if (rect.width() <= getWidth()) {
			dx = (getWidth() - rect.width()) / 2 - rect.left;
		} else if (rect.left > 0) {
			dx = -rect.left;
		} else if (rect.right < getWidth()) {
			dx = getWidth() - rect.right;
		}
		if (rect.height() <= getHeight()) {
			dy = (getHeight() - rect.height()) / 2 - rect.top;
		} else if (rect.top > 0) {
			dy = -rect.top;
		} else if (rect.bottom < getHeight()) {
			dy = getHeight() - rect.bottom;
		}
		mSuppMatrix.postTranslate(dx, dy);
		setImageMatrix(getImageViewMatrix());
	}
}
