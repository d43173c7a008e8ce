package com.lordemex.garderobe.editimage.editimage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A colour swatch: a dot in the stroke colour, as wide as the stroke width (at most the view's
 * size), centred in the view. Until a colour is set it shows nothing.
 */
public class PaintModeView extends View {
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int mStrokeColor = Color.TRANSPARENT;
	private float mStrokeWidth;

	public PaintModeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPaintStrokeColor(int color) {
		mStrokeColor = color;
		invalidate();
	}

	public void setPaintStrokeWidth(float width) {
		mStrokeWidth = width;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float radius = Math.min(mStrokeWidth, Math.min(getWidth(), getHeight())) / 2;
		mPaint.setColor(mStrokeColor);
		canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mPaint);
	}
}
