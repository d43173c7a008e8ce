/*
 * Hosts the image editor: it loads a picture from a file path, content URI or web URL, shows it in
 * a zoomable view, and switches tool fragments in a bottom pager. Each edit that is recorded as an
 * operation goes through changeMainBitmap, which updates the redo/undo controller and the
 * operation count. Saving writes the bitmap to a cache URI on a background task, then
 * onSaveTaskDone either posts an EventBus update or opens AddSingleActivity, and finishes. The
 * public mode field, which this class only reads, decides how result callbacks and the back button
 * are routed. The operation count and the saved flag decide whether leaving needs confirmation.
 */
package com.lordemex.garderobe.editimage.editimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.AddSingleActivity;
import com.lordemex.garderobe.activity.BaseActivity;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.editimage.editimage.fragment.CropFragment;
import com.lordemex.garderobe.editimage.editimage.fragment.EraserFragment;
import com.lordemex.garderobe.editimage.editimage.fragment.MainEditFragment;
import com.lordemex.garderobe.editimage.editimage.fragment.PaintFragment;
import com.lordemex.garderobe.editimage.editimage.fragment.PaletteFragment;
import com.lordemex.garderobe.editimage.editimage.fragment.RotateFragment;
import com.lordemex.garderobe.editimage.editimage.view.CropImageView;
import com.lordemex.garderobe.editimage.editimage.view.CustomPaintView;
import com.lordemex.garderobe.editimage.editimage.view.CustomViewPager;
import com.lordemex.garderobe.editimage.editimage.view.RotateImageView;
import com.lordemex.garderobe.editimage.editimage.view.StickerView;
import com.lordemex.garderobe.editimage.editimage.view.TextStickerView;
import com.lordemex.garderobe.editimage.editimage.view.imagezoom.ImageViewTouch;
import com.lordemex.garderobe.editimage.editimage.view.imagezoom.ImageViewTouchBase;
import com.lordemex.garderobe.editimage.editimage.widget.RedoUndoController;
import com.lordemex.garderobe.eraser.java.EraserHelper;
import com.lordemex.garderobe.listener.ResultListener;
import com.lordemex.garderobe.response.EventBusInfo;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.LogUtil;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.ToastUtil;
import com.lordemex.garderobe.utils.VibratorUtil;
import com.lordemex.garderobe.utils.photo.AlbumImage;
import com.lordemex.garderobe.utils.photo.UriBitmapHelper;
import com.lordemex.garderobe.view.cutout.BrushImageView;
import com.lordemex.garderobe.view.cutout.PaletteView;
import com.lordemex.garderobe.view.cutout.TouchImageView;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.greenrobot.eventbus.EventBus;

public class EditImageActivity extends BaseActivity implements ResultListener, View.OnClickListener {

	/**
	 * Mode values equal the ModuleConfig page index of the same tool, so one number identifies
	 * both the active mode and its pager page.
	 */
	public static final int MODE_NONE = 0;
	/**
	 * 贴图
	 */
	public static final int MODE_STICKERS = 1;
	public static final int MODE_CROP = 3;
	public static final int MODE_ROTATE = 4;
	public static final int MODE_TEXT = 5;
	public static final int MODE_PAINT = 6;
	public static final int MODE_ERASER = 9;
	public static final int MODE_PALETTE = 8;
	/**
	 * Only read in this class; onResultLisener and onBackPressed branch on it.
	 */
	public int mode = MODE_NONE;
	public String filePath;
	/**
	 * Holds the extra passed as reserve to start; onSaveTaskDone compares it with the literal
	 * strings "replace" and "eidit".
	 */
	public String replace;

	public RelativeLayout rlImageViewContainer;
	public RelativeLayout rl_eraser;

	/**
	 * 预览图
	 */
	public ImageView mPreView;
	public ImageView mBackImg;
	public TouchImageView mDrawImg;
	public BrushImageView mBrushImg;
	public BrushImageView mBrushImg2;
	public PaletteView mPaletteView;
	public ImageViewTouch mainImage;

	public RedoUndoController mRedoUndoController;

	public CropImageView mCropPanel;
	public RotateImageView mRotatePanel;
	// 底部菜单栏
	public CustomViewPager bottomGallery;
	public StickerView mStickerView;
	public TextStickerView mTextStickerView;
	public CustomPaintView mPaintView;
	private MainEditFragment mMainMenuFragment;
	public CropFragment mCropFragment;
	public EraserFragment mEraserFragment;
	public PaletteFragment mPaletteFragment;
	public RotateFragment mRotateFragment;
	public PaintFragment mPaintFragment;
	public LinearLayout frame;

	/**
	 * 操作UI
	 */
	public RelativeLayout rlpalette;
	public LinearLayout redo_uodo_panel;
    public LinearLayout redo_uodo_palette;
	public LinearLayout iv_uodo_btn2;
    public View saveBtn;
	private View backBtn;
	public ImageView ll_undo;
	public ImageView preview_btn;

	private BottomGalleryAdapter mBottomGalleryAdapter;
	private LoadImageTask mLoadImageTask;
	private SaveImageTask mSaveImageTask;

	/**
	 * Counts recorded edits; only increaseOpTimes changes it and nothing here lowers it, so after
	 * the first edit it stays above zero.
	 */
	protected int mOpTimes = 0;
	/**
	 * Set after a successful save and cleared by the next edit; canAutoExit checks it together
	 * with mOpTimes.
	 */
	protected boolean isBeenSaved = false;

	public static final String IMAGE_IS_EDIT = "image_is_edit";
 public static final String EXTRA_OUTPUT = "extra_output";
	/**
	 * 需要进行操作的图片
	 */
	private Bitmap mainBitmap;
	private EditImageActivity mContext;
	/**
	 * Half the screen size in pixels, used as the decode bounds for the loaded image; for example,
	 * a 1080x2340 screen gives 540x1170.
	 */
	private int imageWidth, imageHeight;
	/**
	 * Written on the save task's background thread and read in onSaveTaskDone; it stays null when
	 * no save has run or the save failed.
	 */
	public Uri saveUri;
	public static final String SAVE_FILE_PATH = "save_file_path";

	public static final String FILE_PATH = "file_path";

	/**
	 * Refuses to open the editor when there is neither a path nor an album image. The reserve
	 * value travels under the EventBus key and comes back as replace.
	 */
	public static void start(Activity activity, AlbumImage albumImage, String filePath, String reserve) {
		if (TextUtils.isEmpty(filePath) && albumImage == null) {
			Toast.makeText(activity, R.string.no_choose, Toast.LENGTH_SHORT).show();
			return;
		}
		Intent it = new Intent(activity, EditImageActivity.class);
		it.putExtra(FILE_PATH, filePath);
		if (albumImage != null) {
			it.putExtra(SAVE_FILE_PATH, albumImage);
		}
		it.putExtra(Config.EVENTBUS_UPDAT_REPLACE, reserve);
		activity.startActivity(it);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkInitImageLoader();
		setStatusBarTransparent();
		setContentView(R.layout.activity_image_edit);
		// Order matters: initView sets mainImage, mContext and the decode bounds that loading
		// needs, and initData creates the helper for onAiPng, before getData starts loading.
		initView();
		initData();
		getData();
	}

	private void getData() {
		filePath = getIntent().getStringExtra(FILE_PATH);
		albumImage = getIntent().getParcelableExtra(SAVE_FILE_PATH);
		replace = getIntent().getStringExtra(Config.EVENTBUS_UPDAT_REPLACE);
		// A non-empty path takes priority; the album image's URI is used only when no path was
		// given.
		if (!StringUtils.isEmpty(filePath)) {
			loadImage(filePath);
		} else if (albumImage != null) {
			loadImage(albumImage.getUri().toString());
		}
	}

	@Override
	protected void initView() {
		mDrawImg = (TouchImageView) findViewById(R.id.drawingImageView);
		mBrushImg = (BrushImageView) findViewById(R.id.brushContainingView);
		rlImageViewContainer = (RelativeLayout) findViewById(R.id.rl_image_view_container);
		rl_eraser = (RelativeLayout) findViewById(R.id.rl_eraser);
		mBackImg = (ImageView) findViewById(R.id.image_back);
		mPaletteView = (PaletteView) findViewById(R.id.palette);
		mBrushImg2 = (BrushImageView) findViewById(R.id.brushContainingView2);
		mPreView = (ImageView) findViewById(R.id.preview);

		rlpalette = (RelativeLayout) findViewById(R.id.rlpalette);
		frame = (LinearLayout) findViewById(R.id.frame);
		mContext = this;
		DisplayMetrics m = getResources().getDisplayMetrics();
		imageWidth = m.widthPixels / 2;
		imageHeight = m.heightPixels / 2;
		saveBtn = findViewById(R.id.save_btn);
		saveBtn.setOnClickListener(new SaveBtnClick());
		mainImage = (ImageViewTouch) findViewById(R.id.main_image);
		backBtn = findViewById(R.id.cancel);
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VibratorUtil.instance().click();
				onBackPressed();
			}
		});
		mStickerView = (StickerView) findViewById(R.id.sticker_panel);
		mCropPanel = (CropImageView) findViewById(R.id.crop_panel);
		mRotatePanel = (RotateImageView) findViewById(R.id.rotate_panel);
		mTextStickerView = (TextStickerView) findViewById(R.id.text_sticker_panel);
		mPaintView = (CustomPaintView) findViewById(R.id.custom_paint_view);

		redo_uodo_panel = (LinearLayout) findViewById(R.id.redo_uodo_panel);
		redo_uodo_palette = (LinearLayout) findViewById(R.id.redo_uodo_palette);
		iv_uodo_btn2 = (LinearLayout) findViewById(R.id.iv_uodo_btn2);
		ll_undo = (ImageView) findViewById(R.id.ll_undo);
		preview_btn = (ImageView) findViewById(R.id.preview_btn);

		// The controller is attached to the undo/redo panel and receives old/new bitmap pairs from
		// changeMainBitmap.
		mRedoUndoController = new RedoUndoController(this, redo_uodo_panel);


		ll_undo.setOnClickListener(this);
		preview_btn.setOnClickListener(this);
		iv_uodo_btn2.setOnClickListener(this);

		bottomGallery = (CustomViewPager) findViewById(R.id.bottom_gallery);

		mMainMenuFragment = MainEditFragment.newInstance();
		mBottomGalleryAdapter = new BottomGalleryAdapter(getSupportFragmentManager());

		// The tool fragments are created once, and the adapter returns these same instances for
		// their pages.
		mCropFragment = CropFragment.newInstance(this);
		mEraserFragment = EraserFragment.newInstance(this);
		mPaletteFragment = PaletteFragment.newInstance(this);
		mRotateFragment = RotateFragment.newInstance(this);
		mPaintFragment = PaintFragment.newInstance();


		bottomGallery.setAdapter(mBottomGalleryAdapter);

		mainImage.setFlingListener(new ImageViewTouch.OnImageFlingListener() {
			@Override
			public void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

			}
		});
	}

	@Override
	protected void initData() {
		helper = new EraserHelper(this);
	}

	@Override
	public void onResultLisener(Object obj) {
		switch (mode) {
			case MODE_CROP:
				mCropFragment.applyCropImage();
				break;
			case MODE_ROTATE:
				mRotateFragment.applyRotateImage();
				break;
			case MODE_PAINT:
				mPaintFragment.savePaintImage();
				break;
			default:
				break;
		}
	}


	private EraserHelper helper;

	/**
	 * Does nothing until an image is loaded. On success, the background-removed bitmap is recorded
	 * as an undoable edit and the progress dialog closes; on failure, the dialog closes and the
	 * error is shown.
	 */
	public void onAiPng() {
		if (mainBitmap == null) return;
		DialogUtil.showProgress(this, "抠图运算中，请等待...");
		helper.removeBackground(mainBitmap, new EraserHelper.EraseCallback() {
			@Override
			public void onSuccess(Bitmap bitmap) {
				changeMainBitmap(bitmap, true);
				DialogUtil.clsoeDialog();
			}

			@Override
			public void onFail(Throwable th) {
				DialogUtil.clsoeDialog();
				ToastUtil.showLong("抠图失败：" + th.toString());
			}
		});
	}

	private final class LoadImageTask extends AsyncTask<String, Void, Bitmap> {

		@Override
		protected Bitmap doInBackground(String... params) {
			Uri mUri = Uri.parse(params[0]);
			Bitmap bitmap = UriBitmapHelper.uriToBitmap(mContext, mUri, imageWidth, imageHeight);
			if (bitmap == null) {
				try {
					URL url = new URL(params[0]);
					URLConnection connection = url.openConnection();
					// The cast assumes an HTTP connection; any exception, including a failed cast
					// or a network error, is caught and the bitmap stays null.
					int length = ((HttpURLConnection) connection).getContentLength();
					connection.connect();
					InputStream inputStream = connection.getInputStream();
					// 长度未知时使用默认缓冲区大小
					BufferedInputStream stream = length > 0
							? new BufferedInputStream(inputStream, length)
							: new BufferedInputStream(inputStream);
				bitmap = BitmapFactory.decodeStream(stream);
					stream.close();
					inputStream.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			if (result == null) {
				ToastUtil.showLong("图片加载失败");
			}
			// Passing false means the initial load is not counted as an edit, so leaving right
			// after loading needs no confirmation; a null result is ignored inside
			// changeMainBitmap.
			changeMainBitmap(result, false);
		}
	}

	@Override
	public void onClick(View v) {
		VibratorUtil.instance().click();
		int id = v.getId();
		if (id == R.id.preview_btn) {
			mPaletteFragment.onUndo();
		} else if (id == R.id.ll_undo) {
			mPaletteView.undo();

		} else if (id == R.id.iv_uodo_btn2) {
			mEraserFragment.undo();

		}
	}

	public void loadImage(String filePath) {
		// Cancelling with interrupt keeps an earlier, slower load from replacing the newer image,
		// because a cancelled AsyncTask does not call onPostExecute.
		if (mLoadImageTask != null) {
			mLoadImageTask.cancel(true);
		}
		mLoadImageTask = new LoadImageTask();
		mLoadImageTask.execute(filePath);
	}

	/**
	 * Pages are looked up by ModuleConfig index. Indices with no fragment here (sticker, filter,
	 * add-text, beauty) get a fresh MainEditFragment.
	 */
	private final class BottomGalleryAdapter extends FragmentPagerAdapter {
		public BottomGalleryAdapter(FragmentManager fm) {
			super(fm);
		}


		@Override
		public Fragment getItem(int position) {
			if (position == ModuleConfig.INDEX_MAIN) {
				return mMainMenuFragment;
			} else if (position == ModuleConfig.INDEX_CROP) {
				return mCropFragment;
			} else if (position == ModuleConfig.INDEX_ROTATE) {
				return mRotateFragment;
			} else if (position == ModuleConfig.INDEX_PAINT) {
				return mPaintFragment;
			} else if (position == ModuleConfig.INDEX_ERASER) {
				return mEraserFragment;
			} else if (position == ModuleConfig.INDEX_PALETTE) {
				return mPaletteFragment;
			}
			return MainEditFragment.newInstance();
		}

		@Override
		public int getCount() {
			// Ten pages cover indices 0 through 9, the highest being INDEX_ERASER.
			return 10;
		}

	}

	/**
	 * 执行保存图片操作
	 */
	protected void doSaveImage() {
		// With no recorded edits there is nothing to write, so the method returns without saving.
		if (mOpTimes <= 0)
			return; // 未进行任何操作
		// Any earlier save still running is cancelled, so only the newest save reaches
		// onPostExecute.
		if (mSaveImageTask != null) {
			mSaveImageTask.cancel(true);
		}
		mSaveImageTask = new SaveImageTask();
		mSaveImageTask.execute(mainBitmap);
	}

	public void changeMainBitmap(Bitmap newBit, boolean isSaveOption) {
		// A null bitmap or the bitmap already shown is ignored, so repeated or failed results
		// neither add undo steps nor count as edits.
		if (newBit == null || mainBitmap == newBit) {
			return;
		}
		if (isSaveOption) {
			// The controller gets the previous bitmap before the field is overwritten, so the step
			// can be undone.
			mRedoUndoController.switchMainBit(mainBitmap, newBit);
			increaseOpTimes();
		}
		mainBitmap = newBit;
		mainImage.setImageBitmap(mainBitmap);
		// The view is reset to fit the screen after every swap, so a crop or rotate that changes
		// dimensions is shown whole.
		mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
	}

	private AlbumImage albumImage;

	public void increaseOpTimes() {
		mOpTimes += 1;
		isBeenSaved = false;
	}

	public void resetOpTimes() {
		isBeenSaved = true;
	}

	/**
	 * True when the last edit has been saved or nothing was edited; onBackPressed then exits
	 * without the confirm dialog.
	 */
	public boolean canAutoExit() {
		return isBeenSaved || mOpTimes == 0;
	}

	/**
	 * 保存好图片后的事件处理
	 */
	protected void onSaveTaskDone() {
		if (albumImage == null) {
			albumImage = new AlbumImage();
		}
		// For "replace", the event is posted even when saveUri is null; in that case the album
		// image is sent unchanged, or empty if none was passed in.
		if ("replace".equals(replace)) {//就是替换
			if (saveUri != null) {
				// The stored size is the saved bitmap's real size.
				albumImage.setHeight(mainBitmap.getHeight());
				albumImage.setWidth(mainBitmap.getWidth());
				albumImage.setUri(saveUri);
				albumImage.setRotate(0);
			}
			EventBus.getDefault().post(new EventBusInfo(albumImage, Config.EVENTBUS_UPDAT_REPLACE));
		} else if ("eidit".equals(replace) && saveUri != null) {
			albumImage.setHeight(mainBitmap.getHeight());
			albumImage.setWidth(mainBitmap.getWidth());
			albumImage.setUri(saveUri);
			albumImage.setRotate(0);
			EventBus.getDefault().post(new EventBusInfo(albumImage, Config.EVENTBUS_UPDAT_REPLACE));
		} else {
			// The album image gets the new size, URI and rotation only after a save. Otherwise the
			// original, or an empty one created above, is passed on.
			if (saveUri != null) {//表示图片有被修改过
				albumImage.setHeight(mainBitmap.getHeight());
				albumImage.setWidth(mainBitmap.getWidth());
				albumImage.setUri(saveUri);
				albumImage.setRotate(0);
				AddSingleActivity.startActivity(this, null, albumImage);
			} else {
				AddSingleActivity.startActivity(this, null, albumImage);
			}
		}

		// Every branch ends the editor, so saving is always the last action of a session.
		finish();
	}

	private final class SaveImageTask extends AsyncTask<Bitmap, Void, Boolean> {

		@Override
		protected Boolean doInBackground(Bitmap... params) {
			// Saves the activity's current bitmap, not the task parameter. Success is judged only
			// by whether a URI came back.
			saveUri = UriBitmapHelper.saveBitmapToCacheUri(mContext, mainBitmap);
			LogUtil.d("chb100", "---saveUri--2-" + saveUri);
			return saveUri != null;
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			DialogUtil.clsoeDialog();

		}

		@Override
		protected void onCancelled(Boolean aBoolean) {
			super.onCancelled(aBoolean);
			DialogUtil.clsoeDialog();

		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			DialogUtil.showProgress(mContext, getString(R.string.saving_image));

		}

		@Override
		protected void onPostExecute(Boolean result) {
			super.onPostExecute(result);
			DialogUtil.clsoeDialog();

			// Success marks the work as saved before handing off and finishing. On failure the
			// activity stays open with its edits and count unchanged.
			if (result) {
				resetOpTimes();
				onSaveTaskDone();
			} else {
				Toast.makeText(mContext, R.string.save_error, Toast.LENGTH_SHORT)
						.show();
			}
		}
	}

	private final class SaveBtnClick implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			VibratorUtil.instance().click();
			// With no edits, the editor hands back the original image directly; saveUri stays
			// null, so onSaveTaskDone takes its unmodified branches.
			if (mOpTimes == 0) {
				onSaveTaskDone();
			} else {
				doSaveImage();
			}
		}
	}

	public Bitmap getMainBit() {
		return mainBitmap;
	}

	@Override
	public void onBackPressed() {
		VibratorUtil.instance().click();
		// Leaving the active mode only returns to the main panel. canAutoExit is checked only
		// when no mode is active.
		if (mode == MODE_CROP) {
			mCropFragment.backToMain();
		} else if (mode == MODE_ROTATE) {
			mRotateFragment.backToMain();
		} else if (mode == MODE_PAINT) {
			mPaintFragment.backToMain();
		} else if (mode == MODE_ERASER) {
			mEraserFragment.backToMain();
		} else if (mode == MODE_PALETTE) {
			mPaletteFragment.backToMain();
		} else if (canAutoExit()) {
			finish();
		} else {
			// The activity closes only through the dialog's callback; dismissing the dialog in any
			// other way keeps the editor open.
			DialogUtil.showEditExit(this, new ResultListener() {
				@Override
				public void onResultLisener(Object obj) {
					finish();
				}
			});
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Pending tasks are cancelled so their onPostExecute does not run after the activity is
		// destroyed.
		if (mLoadImageTask != null) {
			mLoadImageTask.cancel(true);
		}

		if (mSaveImageTask != null) {
			mSaveImageTask.cancel(true);
		}
		if (mRedoUndoController != null) {
			mRedoUndoController.onDestroy();
		}

	}
}
