/*
 * Drives EditImageActivity's rotate panel. onShow hides the main image and hands its bitmap to
 * mRotatePanel, where grid taps turn it by quarter turns or flip it. backToMain resets and hides
 * the panel, then restores the main image, the gallery page, the save button and the undo/redo
 * bar. applyRotateImage turns the panel's matrix into a new main bitmap on a background task, then
 * goes back. The sure button itself only reports to the listener given at creation.
 */
package com.lordemex.garderobe.editimage.editimage.fragment;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.adapter.CommonAdapter;
import com.lordemex.garderobe.editimage.editimage.EditImageActivity;
import com.lordemex.garderobe.editimage.editimage.ModuleConfig;
import com.lordemex.garderobe.editimage.editimage.view.RotateImageView;
import com.lordemex.garderobe.editimage.editimage.view.imagezoom.ImageViewTouchBase;
import com.lordemex.garderobe.listener.ResultListener;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.VibratorUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 旋转二级菜单: turns and flips the picture in the rotate panel; the sure button applies it.
 */
public class RotateFragment extends BaseEditFragment {
	/** Row N turns left, turns right, flips left-right, flips top-bottom, in that order. */
	private static final List<String> dataList = Arrays.asList("左旋转", "右旋转", "水平翻转", "垂直翻转");

	private View mainView;
	private EditImageActivity activity;
	private ResultListener mListener;
	/**
	 * Copied from the activity in onActivityCreated; setClick uses it, so taps must not arrive
	 * before that.
	 */
	public RotateImageView mRotatePanel;

	/**
	 * A fragment built with this constructor has no listener, so its sure button does nothing
	 * beyond the vibration.
	 */
	public RotateFragment() {
	}

	public RotateFragment(ResultListener listener) {
		this.mListener = listener;
	}

	public static RotateFragment newInstance(ResultListener listener) {
		return new RotateFragment(listener);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = (EditImageActivity) getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mainView = inflater.inflate(R.layout.fragment_edit_image_rotate, null);
		return mainView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mRotatePanel = activity.mRotatePanel;
		mainView.findViewById(R.id.back_to_main).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VibratorUtil.instance().click();
				// Back leaves without applying: backToMain resets the panel and the main bitmap
				// stays unchanged.
				backToMain();
			}
		});
		mainView.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VibratorUtil.instance().click();
				// The listener alone acts on the sure tap, and it receives the string "1".
				if (mListener != null)
					mListener.onResultLisener("1");
			}
		});
		GridView gridView = (GridView) mainView.findViewById(R.id.grid);
		gridView.setAdapter(new CommonAdapter<String>(getContext(), dataList, R.layout.list_rotate_item) {
			@Override
			public void bindData(int position, ViewHolder viewHolder, String item) {
				((TextView) viewHolder.get(R.id.tv_text)).setText(item);
				// Row N uses drawable selector_tab_(N+11).
				((ImageView) viewHolder.get(R.id.iv_icon)).setImageResource(getResources().getIdentifier(
						"selector_tab_" + (position + 11), "drawable", getActivity().getPackageName()));
			}
		});
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				setClick(position);
			}
		});
	}

	/**
	 * Rows 0 and 1 turn by -90 and 90 degrees. Any higher row flips, with true for row 2 and false
	 * for row 3.
	 */
	public void setClick(int position) {
		VibratorUtil.instance().click();
		if (position == 0) {
			mRotatePanel.rotateImage(-90);
		} else if (position == 1) {
			mRotatePanel.rotateImage(90);
		} else {
			mRotatePanel.flip(position == 2);
		}
	}

	@Override
	public void onShow() {
		activity.mode = EditImageActivity.MODE_ROTATE;
		activity.mainImage.setImageBitmap(activity.getMainBit());
		activity.mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
		// The main image is hidden, so only the panel's preview shows while the picture is being
		// turned.
		activity.mainImage.setVisibility(View.GONE);
		activity.mRotatePanel.addBit(activity.getMainBit());
		activity.mRotatePanel.setVisibility(View.VISIBLE);
		activity.saveBtn.setVisibility(View.GONE);
		activity.redo_uodo_panel.setVisibility(View.GONE);
	}

	@Override
	public void backToMain() {
		activity.mode = EditImageActivity.MODE_NONE;
		activity.mRotatePanel.reset();
		activity.mRotatePanel.setVisibility(View.GONE);
		activity.mainImage.setVisibility(View.VISIBLE);
		activity.bottomGallery.setCurrentItem(ModuleConfig.INDEX_MAIN);
		activity.saveBtn.setVisibility(View.VISIBLE);
		activity.redo_uodo_panel.setVisibility(View.VISIBLE);
	}

	/**
	 * Applies the panel's turn and flip to the main bitmap; with neither it only goes back.
	 */
	public void applyRotateImage() {
		// With no main bitmap or an unchanged panel there is nothing to apply, so it only goes
		// back.
		if (activity.getMainBit() == null || !activity.mRotatePanel.isChanged()) {
			backToMain();
			return;
		}
		new RotateImageTask().execute(activity.getMainBit());
	}

	private final class RotateImageTask extends AsyncTask<Bitmap, Void, Bitmap> {
		private Matrix matrix;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Read on the UI thread before the background step, and before backToMain's reset
			// clears the panel.
			matrix = activity.mRotatePanel.getRotateMatrix();
			DialogUtil.showProgress(getActivity(), getString(R.string.saving_image));
		}

		@Override
		protected Bitmap doInBackground(Bitmap... bitmaps) {
			// Example: a 400 x 300 bitmap after one right turn comes out 300 x 400, resampled with
			// filtering on.
			Bitmap src = bitmaps[0];
			// createBitmap moves the turned picture back to the origin; a quarter turn swaps
			// width and height.
			return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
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
			if (result == null) return;
			// backToMain runs after the swap, so the restored main image shows the turned bitmap.
			activity.changeMainBitmap(result, true);
			backToMain();
		}
	}
}
