/*
 * Edits the text-sticker layer of SpellImageActivity. Every change in the input field is mirrored
 * into the sticker view, and the sure button draws the sticker onto a copy of the main bitmap in a
 * background task. onShow enters text mode, shows the sticker and raises the keyboard. backToMain
 * hides the keyboard, leaves the mode and sets the bottom gallery to page 0. After a save, the
 * task swaps in the new bitmap, clears the sticker and the input field, then goes back.
 */
package com.lordemex.garderobe.editimage.editimage.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.editimage.editimage.SpellImageActivity;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.VibratorUtil;

/**
 * 文字二级菜单: the typed text shows as a text sticker; the sure button draws it onto the main
 * bitmap.
 */
public class AddTextFragment extends BaseEditFragment {

	private View mainView;
	private SpellImageActivity activity;
	private EditText mInputText;

	public static AddTextFragment newInstance() {
		return new AddTextFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cast fails unless the host activity is a SpellImageActivity; every other method
		// relies on this field.
		activity = (SpellImageActivity) getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mainView = inflater.inflate(R.layout.fragment_edit_image_add_text, null);
		return mainView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mInputText = (EditText) mainView.findViewById(R.id.text_input);
		mInputText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Runs on every edit, including the clearing in onPostExecute, so the sticker
				// always holds the field's current text.
				activity.mTextStickerView.setText(s.toString());
			}
		});
		mainView.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VibratorUtil.instance().click();
				applyTextImage();
			}
		});
	}

	@Override
	public void onShow() {
		activity.mode = SpellImageActivity.MODE_TEXT;
		activity.mTextStickerView.setVisibility(View.VISIBLE);
		// mInputText is assigned in onActivityCreated, so onShow must not run before it.
		mInputText.requestFocus();
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(mInputText, InputMethodManager.SHOW_IMPLICIT);
	}

	/**
	 * Leaves the text mode; text not yet applied stays on the sticker layer.
	 */
	@Override
	public void backToMain() {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(mInputText.getWindowToken(), 0);
		activity.mode = SpellImageActivity.MODE_NONE;
		activity.mTextStickerView.refresh();
		activity.bottomGallery.setCurrentItem(0);
	}

	/**
	 * Draws the text onto the main bitmap, makes that the new main bitmap and goes back.
	 */
	public void applyTextImage() {
		// With no main bitmap or no text, there is nothing to draw, so it only leaves the mode.
		if (activity.getMainBit() == null || activity.mTextStickerView.isEmpty()) {
			backToMain();
			return;
		}
		new SaveTextStickerTask().execute(activity.getMainBit());
	}

	private final class SaveTextStickerTask extends AsyncTask<Bitmap, Void, Bitmap> {
		private Matrix toBitmap = new Matrix();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The text is placed in view coordinates; the inverted image matrix takes it to
			// bitmap pixels.
			activity.mainImage.getImageViewMatrix().invert(toBitmap);
			DialogUtil.showProgress(getActivity(), getString(R.string.saving_image));
		}

		@Override
		protected Bitmap doInBackground(Bitmap... bitmaps) {
			// The mutable ARGB_8888 copy is what the Canvas draws into; the current main bitmap
			// itself is not drawn on.
			Bitmap result = bitmaps[0].copy(Bitmap.Config.ARGB_8888, true);
			Canvas canvas = new Canvas(result);
			// Example: an image shown at half size and 100 px down gives an inverse that maps view
			// point (50, 150) to bitmap pixel (100, 100).
			canvas.concat(toBitmap);
			activity.mTextStickerView.drawText(canvas);
			return result;
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			// Cancellation also closes the progress dialog opened in onPreExecute.
			DialogUtil.clsoeDialog();
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			super.onPostExecute(result);
			DialogUtil.clsoeDialog();
			if (result == null) return;
			activity.changeMainBitmap(result, true);
			// Clearing the sticker and the field before going back keeps the applied text from
			// showing again over the new bitmap. The setText("") also fires the watcher, which
			// sets the sticker text to empty.
			activity.mTextStickerView.clearTextContent();
			mInputText.setText("");
			backToMain();
		}
	}
}
