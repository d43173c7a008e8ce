package com.lordemex.garderobe.editimage.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The paint tool's drawing layer over the main image. Finger strokes go into a transparent bitmap
 * of the view's size, in the pen colour and width, or clear it in eraser mode.
 */
public class CustomPaintView extends View {
	private final Paint mPaint = new Paint();
	private final Paint mEraserPaint = new Paint();
	private Bitmap mPaintBit;
	private Canvas mPaintCanvas;
	private boolean mEraser;
	private boolean mHasPaint;
	private float mLastX, mLastY;

	public CustomPaintView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupPaint(mPaint);
		mPaint.setColor(Color.RED);
		setupPaint(mEraserPaint);
		mEraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
	}

	private void setupPaint(Paint paint) {
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeWidth(15);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (w > 0 && h > 0) {
			// A new size starts a blank layer.
			mHasPaint = false;
			mPaintBit = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			mPaintCanvas = new Canvas(mPaintBit);
		}
	}

	public void setColor(int color) {
		mPaint.setColor(color);
	}

	/**
	 * The stroke width of the pen and the eraser, in pixels.
	 */
	public void setWidth(float width) {
		mPaint.setStrokeWidth(width);
		mEraserPaint.setStrokeWidth(width);
	}

	public void setEraser(boolean eraser) {
		mEraser = eraser;
	}

	public boolean isEraser() {
		return mEraser;
	}

	/**
	 * The strokes drawn so far, in view coordinates; null before the view has a size.
	 */
	public Bitmap getPaintBit() {
		return mPaintBit;
	}

	/**
	 * True once a stroke has been drawn (or erased) since the last reset.
	 */
	public boolean hasPaint() {
		return mHasPaint;
	}

	/**
	 * Clears all strokes.
	 */
	public void reset() {
		mHasPaint = false;
		if (mPaintBit != null) {
			mPaintBit.eraseColor(Color.TRANSPARENT);
		}
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (mPaintBit != null) {
			canvas.drawBitmap(mPaintBit, 0, 0, null);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mPaintCanvas == null) return false;
		float x = event.getX();
		float y = event.getY();
		Paint paint = mEraser ? mEraserPaint : mPaint;
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				// A tap leaves a dot; the round cap makes it as wide as the stroke.
				mPaintCanvas.drawPoint(x, y, paint);
				break;
			case MotionEvent.ACTION_MOVE:
			case MotionEvent.ACTION_UP:
				mPaintCanvas.drawLine(mLastX, mLastY, x, y, paint);
				break;
			default:
				return true;
		}
		mLastX = x;
		mLastY = y;
		mHasPaint = true;
		invalidate();
		return true;
	}
}
