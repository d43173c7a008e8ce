package com.lordemex.garderobe.editimage.editimage.task;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.AsyncTask;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.editimage.editimage.SpellImageActivity;
import com.lordemex.garderobe.editimage.editimage.view.StickerView;
import com.lordemex.garderobe.editimage.editimage.view.TextStickerView;
import com.lordemex.garderobe.utils.DialogUtil;

/**
 * Draws the stickers and the pending text onto a copy of the collage's main bitmap, makes that
 * the main bitmap and saves it. With nothing to draw the main bitmap stays as it is.
 */
public class SavaStickersTask extends AsyncTask<Bitmap, Void, Bitmap> {
	private SpellImageActivity mActivity;
	private StickerView mStickerView;
	private TextStickerView mTextStickerView;
	private Matrix mToBitmap = new Matrix();

	public SavaStickersTask(SpellImageActivity activity, StickerView stickerView, TextStickerView textStickerView) {
		mActivity = activity;
		mStickerView = stickerView;
		mTextStickerView = textStickerView;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// The stickers are placed in view coordinates; the inverted image matrix takes them to
		// bitmap pixels.
		mActivity.mainImage.getImageViewMatrix().invert(mToBitmap);
		mStickerView.refresh();
		mTextStickerView.refresh();
		DialogUtil.showProgress(mActivity, mActivity.getString(R.string.saving_image));
	}

	@Override
	protected Bitmap doInBackground(Bitmap... params) {
		Bitmap src = params[0];
		if (src == null || (mStickerView.isEmpty() && mTextStickerView.isEmpty())) {
			return src;
		}
		Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
		Canvas canvas = new Canvas(result);
		canvas.concat(mToBitmap);
		mStickerView.drawStickers(canvas);
		mTextStickerView.drawText(canvas);
		return result;
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
		DialogUtil.clsoeDialog();
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		super.onPostExecute(result);
		DialogUtil.clsoeDialog();
		if (result != null && result != mActivity.getMainBit()) {
			mActivity.changeMainBitmap(result, true);
			// Now part of the main bitmap.
			mStickerView.clear();
			mTextStickerView.clearTextContent();
		}
		mActivity.saveBitmap();
	}
}
