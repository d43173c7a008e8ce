/*
 * Runs the crop submenu of the image editor. The fragment borrows the host activity's crop panel
 * and main image view, lets the user pick an aspect ratio from a grid, and crops the bitmap in a
 * background task. onCreate stores the activity, and onActivityCreated then wires the views and
 * builds the adapter; onShow and setClick depend on both having run. applyCropImage maps the
 * on-screen crop box back to bitmap pixels, hands the result to the activity and returns to the
 * main menu through backToMain.
 */
package com.lordemex.garderobe.editimage.editimage.fragment;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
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
import com.lordemex.garderobe.editimage.editimage.model.RatioItem;
import com.lordemex.garderobe.editimage.editimage.utils.Matrix3;
import com.lordemex.garderobe.editimage.editimage.view.CropImageView;
import com.lordemex.garderobe.editimage.editimage.view.imagezoom.ImageViewTouchBase;
import com.lordemex.garderobe.listener.ResultListener;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 剪切二级菜单
 */
public class CropFragment extends BaseEditFragment {
	public static final String TAG = CropFragment.class.getName();
	public static final int INDEX = 3;
	private View mainView;
	private View backToMenu;
	private EditImageActivity activity;
	private CommonAdapter<RatioItem> adapter;
	private View btn_sure;
	private GridView gridView;
	/**
	 * Index of the highlighted ratio in dataList; -1 matches no position, so nothing is
	 * highlighted.
	 */
	private int mPosition = -1;
	private ResultListener mListener;
	/**
	 * Static, so every instance shares one list; a ratio of -1 marks free cropping, and "2:3"
	 * stores 2/3, about 0.667 (width over height).
	 */
	private static List<RatioItem> dataList = new ArrayList<>();

	static {
		dataList.add(new RatioItem("自由", -1.0f));
		dataList.add(new RatioItem("1:1", 1.0f));
		dataList.add(new RatioItem("2:3", 2.0f / 3));
		dataList.add(new RatioItem("3:2", 3.0f / 2));
		dataList.add(new RatioItem("3:4",  3/4f));
	}

	public CropImageView mCropPanel;

	public CropFragment() {
	}

	public CropFragment(ResultListener listener) {
		this.mListener = listener;
	}

	public static CropFragment newInstance(ResultListener listener) {
		CropFragment fragment = new CropFragment(listener);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = ((EditImageActivity) getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mainView = inflater.inflate(R.layout.fragment_edit_image_crop, null);
		return mainView;
	}

	private void setUpRatioList() {

		adapter = new CommonAdapter<RatioItem>(getContext(), dataList, R.layout.list_crop_item) {

			@Override
			public void bindData(int position, ViewHolder viewHolder, RatioItem item) {
				ImageView icon = (ImageView) viewHolder.get(R.id.iv_icon);
				TextView tvText = (TextView) viewHolder.get(R.id.tv_text);
				tvText.setText(item.getText());
				// Icons are looked up by name from position+1, so item 0 uses selector_tab_1; any
				// entry added to dataList needs a drawable with the matching name.
				icon.setImageResource(getResources().getIdentifier("selector_tab_"+ (position+1), "drawable", getActivity().getPackageName()));
				if (position == mPosition) {
					tvText.setSelected(true);
					icon.setSelected(true);
				} else {
					tvText.setSelected(false);
					icon.setSelected(false);
				}
			}
		};
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				setClick(position);
			}
		});
	}

	/**
	 * Stores the choice, refits the crop box to the image's on-screen bitmap rect with the item's
	 * ratio, and refreshes the grid so bindData moves the highlight. mCropPanel and adapter must
	 * already be set by onActivityCreated.
	 */
	public void setClick(int position){
		VibratorUtil.instance().click();
		mPosition = position;
		RatioItem ratioItem = dataList.get(position);
		mCropPanel.setRatioCropRect(activity.mainImage.getBitmapRect(),
				ratioItem.getRatio());
		adapter.notifyDataSetChanged();
	}
	

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		backToMenu =  mainView.findViewById(R.id.back_to_main);
		btn_sure =  mainView.findViewById(R.id.btn_sure);
		gridView = (GridView) mainView.findViewById(R.id.grid_view);
		// The panel belongs to the activity; this fragment only keeps a reference to it.
		mCropPanel = activity.mCropPanel;

		backToMenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				VibratorUtil.instance().click();
				backToMain();
			}
		});
		btn_sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VibratorUtil.instance().click();
				// Confirming does not crop here; it only reports "1" to the listener, and only
				// when one was passed to the constructor.
				if (mListener != null)
					mListener.onResultLisener("1");
			}
		});

		setUpRatioList();
	}
	@Override
	public void onShow() {
		// Highlights the first entry (free) without applying its ratio to the panel.
		mPosition = 0;
		activity.mode = EditImageActivity.MODE_CROP;
		activity.mCropPanel.setVisibility(View.VISIBLE);
		activity.mainImage.setImageBitmap(activity.getMainBit());
		activity.mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
		activity.mainImage.setScaleEnabled(false);
		activity.saveBtn.setVisibility(View.GONE);
		activity.redo_uodo_palette.setVisibility(View.GONE);
		// The bitmap rect is read in a posted runnable so it reflects the image view after it has
		// handled the new bitmap and fit-to-screen display.
		activity.mainImage.post(new Runnable() {
	@Override
	public void run() {
			RectF imageBounds = activity.mainImage.getBitmapRect();
			activity.mCropPanel.setCropRect(imageBounds);
	}
		});
		// adapter is created in onActivityCreated, so onShow must not run before it.
		adapter.notifyDataSetChanged();
	}
	@Override
	public void backToMain() {
		activity.mode = EditImageActivity.MODE_NONE;
		mCropPanel.setVisibility(View.GONE);
		activity.mainImage.setScaleEnabled(true);
		activity.bottomGallery.setCurrentItem(ModuleConfig.INDEX_MAIN);
		// Resets the panel to free ratio (-1) over the current bitmap rect so the next visit
		// starts unconstrained.
		mCropPanel.setRatioCropRect(activity.mainImage.getBitmapRect(),-1);
		activity.saveBtn.setVisibility(View.VISIBLE);
		mPosition = -1;
	}

	/**
	 * 生成剪切图片task
	 */
	public void applyCropImage() {
		// The on-screen matrix used in doInBackground must belong to this same bitmap for the
		// mapping to line up.
		new CropImageTask().execute(activity.getMainBit());
	}

	/**
	 * 剪切图片task
	 */
	private final class CropImageTask extends AsyncTask<Bitmap, Void, Bitmap> {
		/**
		 * Both cancel callbacks close the progress dialog opened in onPreExecute.
		 */
		@Override
		protected void onCancelled() {
			super.onCancelled();
			DialogUtil.clsoeDialog();
		}

		@Override
		protected void onCancelled(Bitmap bitmap) {
			super.onCancelled(bitmap);
			DialogUtil.clsoeDialog();
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			DialogUtil.showProgress(getActivity(),getString(R.string.saving_image));
		}

		@Override
		protected Bitmap doInBackground(Bitmap... bitmaps) {
			// 获取剪切图和原图的matrix来scale
			RectF cropRect = mCropPanel.getCropRect();
			// The view matrix maps bitmap coordinates to the screen; its inverse maps the screen
			// crop box back into bitmap pixels. Example: shown at scale 0.5 with offset (10, 20),
			// a box left edge of 60 becomes (60 - 10) / 0.5 = 100 in the bitmap.
			Matrix cropperMatrix = activity.mainImage.getImageViewMatrix();
			Matrix matrix = new Matrix();
			float[] values = new float[9];
			cropperMatrix.getValues(values);
			Matrix3 cropperMatrix3 = new Matrix3(values);
			Matrix3 imgMatrix = cropperMatrix3.inverseMatrix();
			matrix.setValues(imgMatrix.getValues());
			matrix.mapRect(cropRect);
			// Edges and sizes are rounded to whole pixels (a 1:1 box stays square) and the sizes
			// kept inside the bitmap.
			int left = Math.round(cropRect.left), top = Math.round(cropRect.top);
			// Sizes are clipped to the space left after the offset: a bitmap 1000 wide with left
			// 900 and box width 150 gives a width of 100.
			Bitmap cropBitmap = Bitmap.createBitmap(bitmaps[0], left, top,
					Math.min(Math.round(cropRect.width()), bitmaps[0].getWidth() - left),
					Math.min(Math.round(cropRect.height()), bitmaps[0].getHeight() - top));
			return cropBitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			super.onPostExecute(result);
			DialogUtil.clsoeDialog();
			// The dialog is closed before this check, so a null result leaves the current image
			// and mode unchanged.
			if (result == null)return;
			activity.changeMainBitmap(result, true);
			// load default pos
			activity.mCropPanel.setCropRect(activity.mainImage
					.getBitmapRect());
			backToMain();
		}
	}

}
