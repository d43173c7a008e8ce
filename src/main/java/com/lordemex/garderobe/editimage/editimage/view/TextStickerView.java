package com.lordemex.garderobe.editimage.editimage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lordemex.garderobe.R;

/**
 * A text sticker over the main image: one or more centred lines, moved by dragging and turned and
 * scaled by the button at its frame's bottom-right corner. Touches that miss the text pass on to
 * the views below.
 */
public class TextStickerView extends View {
	private static final int NONE = 0, MOVE = 1, ROTATE = 2;

	private String text = "";
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Drawable rotateIcon;
	private final int iconSize;
	private float centerX, centerY;
	/** False until the text is first touched: it then sits at the view's centre. */
	private boolean placed;
	private float scale = 1f;
	private float angle = 0f;
	private boolean showFrame;
	private int mode = NONE;
	private float lastX, lastY;

	public TextStickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = getResources().getDisplayMetrics().density;
		iconSize = (int) (24 * density);
		textPaint.setColor(Color.BLACK);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(getResources().getDimension(R.dimen.image_edit_text_size));
		framePaint.setColor(Color.WHITE);
		framePaint.setStyle(Paint.Style.STROKE);
		framePaint.setStrokeWidth(2 * density);
		rotateIcon = ContextCompat.getDrawable(context, R.drawable.sticker_rotate);
	}

	/**
	 * Shows text, at the view's centre until it is moved.
	 */
	public void setText(String text) {
		this.text = text == null ? "" : text;
		showFrame = !isEmpty();
		invalidate();
	}

	public boolean isEmpty() {
		return TextUtils.isEmpty(text);
	}

	/**
	 * Removes the text and puts the next one back at the centre, unturned.
	 */
	public void clearTextContent() {
		text = "";
		placed = false;
		scale = 1f;
		angle = 0f;
		invalidate();
	}

	/**
	 * Drops the selection frame.
	 */
	public void refresh() {
		showFrame = false;
		invalidate();
	}

	/** Maps text coordinates (origin at the text's centre) to view coordinates. */
	private Matrix getTextMatrix() {
		Matrix matrix = new Matrix();
		matrix.postScale(scale, scale);
		matrix.postRotate(angle);
		matrix.postTranslate(placed ? centerX : getWidth() / 2f, placed ? centerY : getHeight() / 2f);
		return matrix;
	}

	/** The text's box in text coordinates, with a small margin. */
	private RectF getTextBox() {
		String[] lines = text.split("\n");
		float width = 0;
		for (String line : lines) {
			width = Math.max(width, textPaint.measureText(line));
		}
		float height = lines.length * textPaint.getFontSpacing();
		float pad = textPaint.getTextSize() / 4;
		return new RectF(-width / 2 - pad, -height / 2 - pad, width / 2 + pad, height / 2 + pad);
	}

	/**
	 * Draws the text without its frame; the canvas maps view coordinates to its target.
	 */
	public void drawText(Canvas canvas) {
		if (isEmpty()) return;
		String[] lines = text.split("\n");
		float spacing = textPaint.getFontSpacing();
		float top = -lines.length * spacing / 2 - textPaint.getFontMetrics().ascent;
		canvas.save();
		canvas.concat(getTextMatrix());
		for (int i = 0; i < lines.length; i++) {
			canvas.drawText(lines[i], 0, top + i * spacing, textPaint);
		}
		canvas.restore();
	}

	private float[] rotateHandle() {
		RectF box = getTextBox();
		float[] p = {box.right, box.bottom};
		getTextMatrix().mapPoints(p);
		return p;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawText(canvas);
		if (!showFrame || isEmpty()) return;
		canvas.save();
		canvas.concat(getTextMatrix());
		canvas.drawRect(getTextBox(), framePaint);
		canvas.restore();
		if (rotateIcon != null) {
			float[] p = rotateHandle();
			int half = iconSize / 2;
			rotateIcon.setBounds((int) p[0] - half, (int) p[1] - half, (int) p[0] + half, (int) p[1] + half);
			rotateIcon.draw(canvas);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				mode = NONE;
				if (isEmpty()) return false;
				float[] handle = rotateHandle();
				Matrix inverse = new Matrix();
				getTextMatrix().invert(inverse);
				float[] p = {x, y};
				inverse.mapPoints(p);
				if (showFrame && Math.abs(x - handle[0]) <= iconSize && Math.abs(y - handle[1]) <= iconSize) {
					mode = ROTATE;
				} else if (getTextBox().contains(p[0], p[1])) {
					mode = MOVE;
				}
				showFrame = mode != NONE;
				if (showFrame && !placed) {
					centerX = getWidth() / 2f;
					centerY = getHeight() / 2f;
					placed = true;
				}
				lastX = x;
				lastY = y;
				invalidate();
				return mode != NONE;
			case MotionEvent.ACTION_MOVE:
				if (mode == MOVE) {
					centerX += x - lastX;
					centerY += y - lastY;
				} else if (mode == ROTATE) {
					float lastLen = (float) Math.hypot(lastX - centerX, lastY - centerY);
					float len = (float) Math.hypot(x - centerX, y - centerY);
					if (lastLen > 0 && len > 0) {
						scale = Math.max(0.2f, scale * len / lastLen);
					}
					angle += (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX)
							- Math.atan2(lastY - centerY, lastX - centerX));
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
}
