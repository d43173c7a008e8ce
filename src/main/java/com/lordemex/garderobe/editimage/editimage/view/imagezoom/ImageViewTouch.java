/*
 * Turns touches on the picture into calls to the base view's zoomBy and panBy. Each event goes to
 * the pinch detector first. The tap-and-drag detector sees an event only while no pinch is in
 * progress, so a pinch is not also read as a scroll or fling. A double tap zooms in or out, a drag
 * pans only above scale 1, and flings go to the optional listener.
 */
package com.lordemex.garderobe.editimage.editimage.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * The zoomable main image: pinch or double tap to zoom, drag to pan a zoomed picture.
 */
public class ImageViewTouch extends ImageViewTouchBase {

	public interface OnImageFlingListener {
		void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
	}

	private ScaleGestureDetector mScaleDetector;
	private GestureDetector mGestureDetector;
	private boolean mScaleEnabled = true;
	private OnImageFlingListener mFlingListener;

	public ImageViewTouch(Context context, AttributeSet attrs) {
		super(context, attrs);
		mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
				return true;
			}
		});
		mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				// At scale 3 the factor is 1/3, undoing the zoom; at scale 1 or below it is 2.
				zoomBy(getScale() > 1f ? 1f / getScale() : 2f, e.getX(), e.getY());
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				if (getScale() > 1f) {
					// Scroll distances are the last position minus the current one, so they are
					// negated to move the picture with the finger.
					panBy(-distanceX, -distanceY);
				}
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				if (mFlingListener != null) {
					mFlingListener.onFling(e1, e2, velocityX, velocityY);
				}
				return true;
			}
		});
	}

	/**
	 * When off, the picture ignores touches, so it can be neither zoomed nor panned.
	 */
	public void setScaleEnabled(boolean enabled) {
		mScaleEnabled = enabled;
	}

	public void setFlingListener(OnImageFlingListener listener) {
		mFlingListener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false leaves the touch to other views.
		if (!mScaleEnabled) {
			return false;
		}
		mScaleDetector.onTouchEvent(event);
		if (!mScaleDetector.isInProgress()) {
			mGestureDetector.onTouchEvent(event);
		}
		return true;
	}
}
