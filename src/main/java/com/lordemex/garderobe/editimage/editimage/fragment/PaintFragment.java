/*
 * Controls EditImageActivity's paint layer. A colour strip, a swatch that cycles pen widths and an
 * eraser toggle all configure activity.mPaintView, and the swatch mirrors the current colour and
 * width. onShow shows the main bitmap fitted to the screen with zoom off, resets and shows the
 * paint view, and hides the save button and the undo/redo bar; backToMain undoes each of these.
 * The back button runs a background task that draws the paint layer over a copy of the main bitmap
 * through the inverted image matrix, swaps that in and goes back. Setup starts with red at the
 * second width.
 */
package com.lordemex.garderobe.editimage.editimage.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.editimage.editimage.EditImageActivity;
import com.lordemex.garderobe.editimage.editimage.ModuleConfig;
import com.lordemex.garderobe.editimage.editimage.view.PaintModeView;
import com.lordemex.garderobe.editimage.editimage.view.imagezoom.ImageViewTouchBase;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.VibratorUtil;

/**
 * 画笔二级菜单: draws on the paint layer over the main image in a chosen colour and width, or
 * erases there. Its back button draws the strokes onto the main bitmap.
 */
public class PaintFragment extends BaseEditFragment implements View.OnClickListener {
	/**
	 * One swatch per entry in the colour strip, in this order; the adapter position indexes
	 * straight into this array.
	 */
	private static final int[] COLORS = {Color.BLACK, Color.WHITE, Color.RED, 0xFFFF9800,
			Color.YELLOW, Color.GREEN, Color.BLUE, 0xFF9C27B0};
	/** The pen widths in dp; tapping the swatch picks the next one. */
	private static final int[] WIDTHS = {4, 8, 14, 20};

	private View mainView;
	private EditImageActivity activity;
	private PaintModeView mPaintModeView;
	private View mEraserView;
	/**
	 * Index into WIDTHS; the starting value 1 means an 8 dp pen.
	 */
	private int mWidthIndex = 1;

	public static PaintFragment newInstance() {
		return new PaintFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cast fails unless the host is an EditImageActivity; every other method reaches the
		// paint view and image through it.
		activity = (EditImageActivity) getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mainView = inflater.inflate(R.layout.fragment_edit_paint, null);
		return mainView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mainView.findViewById(R.id.back_to_main).setOnClickListener(this);
		mPaintModeView = (PaintModeView) mainView.findViewById(R.id.paint_thumb);
		mPaintModeView.setOnClickListener(this);
		mEraserView = mainView.findViewById(R.id.paint_eraser);
		mEraserView.setOnClickListener(this);
		RecyclerView colorList = (RecyclerView) mainView.findViewById(R.id.paint_color_list);
		colorList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
		colorList.setAdapter(new ColorAdapter());
		// Setting the colour also turns the eraser off and syncs the swatch, so the layer starts
		// in pen mode.
		setPaintColor(COLORS[2]);
		setPaintWidth(mWidthIndex);
	}

	@Override
	public void onClick(View v) {
		VibratorUtil.instance().click();
		if (v.getId() == R.id.back_to_main) {
			savePaintImage();
		} else if (v.getId() == R.id.paint_thumb) {
			// The index wraps round the four widths: from 3 (20 dp), the next tap gives 0 (4 dp).
			setPaintWidth((mWidthIndex + 1) % WIDTHS.length);
		} else if (v.getId() == R.id.paint_eraser) {
			// The eraser state lives in the paint view; the button's selected state only mirrors
			// it.
			boolean eraser = !activity.mPaintView.isEraser();
			activity.mPaintView.setEraser(eraser);
			mEraserView.setSelected(eraser);
		}
	}

	private void setPaintColor(int color) {
		activity.mPaintView.setColor(color);
		// Any colour pick leaves eraser mode, both in the view and on the eraser button.
		activity.mPaintView.setEraser(false);
		mEraserView.setSelected(false);
		mPaintModeView.setPaintStrokeColor(color);
	}

	private void setPaintWidth(int index) {
		mWidthIndex = index;
		// Converts dp to pixels: index 2 (14 dp) at density 3.0 gives a 42 px stroke, used for
		// both the layer and the swatch preview.
		float width = WIDTHS[index] * getResources().getDisplayMetrics().density;
		activity.mPaintView.setWidth(width);
		mPaintModeView.setPaintStrokeWidth(width);
	}

	@Override
	public void onShow() {
		activity.mode = EditImageActivity.MODE_PAINT;
		activity.mainImage.setImageBitmap(activity.getMainBit());
		activity.mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
		// Zoom stays off while drawing, so the image matrix inverted at save time is still the one
		// the strokes were drawn over.
		activity.mainImage.setScaleEnabled(false);
		activity.mPaintView.reset();
		activity.mPaintView.setVisibility(View.VISIBLE);
		activity.saveBtn.setVisibility(View.GONE);
		activity.redo_uodo_panel.setVisibility(View.GONE);
	}

	/**
	 * Leaves the paint mode; strokes not yet drawn onto the main bitmap are dropped.
	 */
	@Override
	public void backToMain() {
		activity.mode = EditImageActivity.MODE_NONE;
		activity.mPaintView.reset();
		activity.mPaintView.setVisibility(View.GONE);
		activity.mainImage.setScaleEnabled(true);
		activity.bottomGallery.setCurrentItem(ModuleConfig.INDEX_MAIN);
		activity.saveBtn.setVisibility(View.VISIBLE);
		activity.redo_uodo_panel.setVisibility(View.VISIBLE);
	}

	/**
	 * Draws the strokes onto the main bitmap, makes that the new main bitmap and goes back.
	 */
	public void savePaintImage() {
		// With no main bitmap or no strokes there is nothing to draw in, so it only goes back.
		if (activity.getMainBit() == null || !activity.mPaintView.hasPaint()) {
			backToMain();
			return;
		}
		new SavePaintImageTask().execute(activity.getMainBit());
	}

	private final class SavePaintImageTask extends AsyncTask<Bitmap, Void, Bitmap> {
		private Matrix toBitmap = new Matrix();
		private Bitmap paintBit;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The strokes are in view coordinates; the inverted image matrix takes them to
			// bitmap pixels.
			activity.mainImage.getImageViewMatrix().invert(toBitmap);
			// Copies the strokes on the UI thread; the background step draws from this copy, not
			// from the live view.
			paintBit = activity.mPaintView.getPaintBit().copy(Bitmap.Config.ARGB_8888, false);
			DialogUtil.showProgress(getActivity(), getString(R.string.saving_image));
		}

		@Override
		protected Bitmap doInBackground(Bitmap... bitmaps) {
			Bitmap result = bitmaps[0].copy(Bitmap.Config.ARGB_8888, true);
			Canvas canvas = new Canvas(result);
			canvas.concat(toBitmap);
			// Drawn with an identity matrix in view coordinates; the concatenated inverse then
			// places each stroke on the matching bitmap pixels.
			canvas.drawBitmap(paintBit, new Matrix(), null);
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
			if (result == null) return;
			// backToMain then resets the paint view, so the strokes now in the bitmap disappear
			// from the layer above it.
			activity.changeMainBitmap(result, true);
			backToMain();
		}
	}

	private final class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
		@NonNull
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_color_panel, parent, false);
			return new RecyclerView.ViewHolder(view) {
			};
		}

		@Override
		public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
			// Each bind sets a new listener with this row's colour, so a recycled holder never
			// keeps an old colour.
			final int color = COLORS[position];
			holder.itemView.setBackgroundColor(color);
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					VibratorUtil.instance().click();
					setPaintColor(color);
				}
			});
		}

		@Override
		public int getItemCount() {
			return COLORS.length;
		}
	}
}
