/*
 * Lets the user paint a mask over the main image of the hosting EditImageActivity and keep only
 * the painted part. onShow scales the activity's main bitmap into mBackBmp, then centres and sizes
 * the shared PaletteView over it once the palette area has been laid out. Pen, eraser, width and
 * undo controls drive that PaletteView, and its callbacks move the brush indicator and the undo
 * button state back here. Preview and confirm both call getResultBitmap, which composites mBackBmp
 * with the painted strokes. Confirm also crops the result to the stroke bounds in ImageSaveTask
 * and hands it to the activity before returning to the main menu.
 */
package com.lordemex.garderobe.editimage.editimage.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.editimage.editimage.EditImageActivity;
import com.lordemex.garderobe.editimage.editimage.ModuleConfig;
import com.lordemex.garderobe.listener.ResultListener;
import com.lordemex.garderobe.utils.BitmapUtil;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.VibratorUtil;
import com.lordemex.garderobe.view.cutout.PaletteView;

import java.util.ArrayList;

/**
 * Click handler for the fragment's own buttons; the painting surface itself is owned by the
 * activity and only borrowed here.
 */
public class PaletteFragment extends BaseEditFragment implements View.OnClickListener {
    public static final String TAG = PaletteFragment.class.getName();
    public static final int INDEX = 8;
    private EditImageActivity activity;
    public static final String FILE_PATH = "file_path";
    public static final String EXTRA_OUTPUT = "extra_output";
    LinearLayout mEraserView;  //橡皮
    RelativeLayout mUndoView;  //撤销
    LinearLayout mPenView;   //画笔
    LinearLayout mBottomLayout;
    RelativeLayout mBtnPreView;//预览按钮
    /**
     * Same object as activity.mPaletteView; it must be set before setListener or onShow touch it.
     */
    public PaletteView mPaletteView;
    SeekBar sbWidth;
    private View mainView;

    /**
     * 画板区域(rlpalette)的高度
     */
    private int imgeHeight = 0;
    private int imgeWidth = 0;

    /**
     * 按画板区域缩放后的主图
     */
    private Bitmap mBackBmp;
    /**
     * Brush diameter in pixels, shared by pen and eraser; the seek bar keeps it at 5 or more, and
     * half of it is the indicator radius.
     */
    private float brushSize = 95;
    private int offset = 0;
    private int screenHeight;
    private int screenWidth;

    private View mRootView;
    private Bitmap mCacheBitmap;
    private Bitmap mDisplayBitmap;

    private ImageView mDestIv;
    /**
     * Magnifier crop size in pixels, converted from 114 by 124 dp in setUpRatioList.
     */
    private int ZOOM_WIDTH;
    private int ZOOM_HEIGHT;
    LinearLayout btn_sure;
    //计算比例关系
    private float absoluteX;
    /**
     * Set by getClipBitmap: the crop centre as fractions of the uncropped bitmap's width and
     * height, and the crop width as a fraction of that width.
     */
    private float absoluteY;
    private float scale;
    private View backToMenu;

    private ArrayList<String> mSaveList = new ArrayList<>();

    /**
     * At most one task is kept; confirm and onDestroyView cancel the previous one.
     */
    private ImageSaveTask mSaveTask;
    private ResultListener mListener;

    public PaletteFragment() {
    }

    public PaletteFragment(ResultListener listener) {
        mListener = listener;
    }

    public static PaletteFragment newInstance(ResultListener listener) {
        return new PaletteFragment(listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be an EditImageActivity, otherwise this cast throws ClassCastException.
        activity = (EditImageActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout_ attributes are not resolved against a
        // container.
        mainView = inflater.inflate(R.layout.fragment_edit_image_palette, null);
        sbWidth = mainView.findViewById(R.id.sb_width);  //画笔宽度
        mUndoView = mainView.findViewById(R.id.ll_undo);  //撤销
        mPenView = mainView.findViewById(R.id.draw_btn);  //画笔
        mEraserView = mainView.findViewById(R.id.eraser_btn); //橡皮
        btn_sure = mainView.findViewById(R.id.btn_sure); //确定
        mBtnPreView = mainView.findViewById(R.id.preview_btn); //预览
        mBottomLayout = mainView.findViewById(R.id.edit_bottom_layout);
        // The seek bar also gets a click listener here, but its drag changes are handled in
        // setListener.
        mBottomLayout.setOnClickListener(this);
        mBtnPreView.setOnClickListener(this);
        mEraserView.setOnClickListener(this);
        mPenView.setOnClickListener(this);
        mUndoView.setOnClickListener(this);
        sbWidth.setOnClickListener(this);
        btn_sure.setOnClickListener(this);
        return mainView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: setListener dereferences mPaletteView, and setUpRatioList reads
        // screenWidth, which onShow's posted runnable needs.
        mPaletteView = activity.mPaletteView;
        setUpRatioList();
        setListener();
    }

    @Override
    public void onShow() {
        // Switches the activity into palette mode: the palette area replaces the zoomable main
        // image, and the palette's own undo panel replaces the general one.
        activity.mode = EditImageActivity.MODE_PALETTE;
        activity.rlpalette.setVisibility(View.VISIBLE);
        activity.mainImage.setVisibility(View.GONE);
        activity.mainImage.setScaleEnabled(false);
        activity.saveBtn.setVisibility(View.GONE);
        activity.redo_uodo_panel.setVisibility(View.GONE);
        activity.redo_uodo_palette.setVisibility(View.VISIBLE);
        // Reset so the posted runnable below re-measures and rebuilds mBackBmp every time the mode
        // is entered, picking up any change to the main bitmap.
        imgeHeight = 0;
        // onShow can run before onActivityCreated has copied the view, so it is fetched and wired
        // here in that case.
        if (mPaletteView == null) {
            mPaletteView = activity.mPaletteView;
            setListener();
        }
        mPaletteView.clear();   //清除痕迹
        // Posted so it runs after layout; before that, getHeight would still return 0.
        activity.rlpalette.post(new Runnable() {
            @Override
            public void run() {
                if (imgeHeight == 0) {
                    imgeHeight = activity.rlpalette.getHeight();
                    mBackBmp = BitmapUtil.getImgSize(activity.getMainBit(), screenWidth, imgeHeight);
                    activity.mBackImg.setImageBitmap(mBackBmp);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mPaletteView.getLayoutParams();
                    // Centres the palette over the area, e.g. a 1600 px tall area and a 1200 px
                    // tall bitmap give a top margin of (1600 - 1200) / 2 = 200.
                    layoutParams.topMargin = (imgeHeight - mBackBmp.getHeight()) / 2;
                    layoutParams.leftMargin = (screenWidth - mBackBmp.getWidth()) / 2;
                    layoutParams.width = mBackBmp.getWidth();
                    layoutParams.height = mBackBmp.getHeight();
                    activity.mPaletteView.setLayoutParams(layoutParams);
                    // The drawing size matches mBackBmp, so the stroke bitmap lines up with it
                    // when both are drawn at the origin in getResultBitmap.
                    mPaletteView.setWidthHeight(mBackBmp.getWidth(), mBackBmp.getHeight());
                    // Places the brush indicator at the centre of the palette area before any
                    // touch.
                    updateBrush1(screenWidth / 2, imgeHeight / 2);
                }
            }
        });
    }

    @Override
    public void backToMain() {
        // Undoes every visibility change onShow made, re-enables scaling of the main image and
        // discards the strokes.
        activity.mode = EditImageActivity.MODE_NONE;
        activity.rlpalette.setVisibility(View.GONE);
        activity.mainImage.setVisibility(View.VISIBLE);
        activity.mainImage.setScaleEnabled(true);
        activity.bottomGallery.setCurrentItem(ModuleConfig.INDEX_MAIN);
        activity.saveBtn.setVisibility(View.VISIBLE);
        activity.redo_uodo_panel.setVisibility(View.VISIBLE);
        activity.redo_uodo_palette.setVisibility(View.GONE);
        mPaletteView.clear();
    }


    /**
     * Wires the palette callbacks and the width seek bar; mPaletteView must be non-null when this
     * runs.
     */
    public void setListener() {
        mPaletteView.setAddListener(new PaletteView.AddListener() {

            @Override
            public void updateBrush(float centerx, float centery) {
                updateBrush1(centerx, centery);
            }

            @Override
            public void showZoom(float x, float y) {
                // Coordinates are truncated to int because showZoom1 crops bitmap pixels.
                showZoom1((int) x, (int) y);

            }

            @Override
            public void hindZoom() {
            }

            @Override
            public void showOrHindTitle(boolean showOrHind) {
            }

            @Override
            public void changeUndo(boolean showOrHind) {
                // The undo button's enabled state simply mirrors the flag the palette reports.
                if (showOrHind) {
                    mUndoView.setEnabled(true);
                } else {
                    mUndoView.setEnabled(false);
                }
            }

        });

        sbWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Clamps the width, e.g. progress 2 becomes a 5 px brush; pen and eraser always
                // get the same size.
                if (progress < 5) progress = 5;
                brushSize = progress;
                mPaletteView.setPenRawSize(brushSize);
                mPaletteView.setEraserSize(brushSize);
                updateBrushWidth();
            }
        });
    }

    /**
     * Binds the back button, reads the screen size, converts the magnifier size to pixels and sets
     * the starting tool state: pen selected, undo disabled.
     */
    private void setUpRatioList() {
        backToMenu = mainView.findViewById(R.id.back_to_main);
        backToMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                backToMain();
            }
        });
        // screenWidth serves as the palette area's width when mBackBmp is sized and centred in
        // onShow.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        mRootView = activity.getWindow().getDecorView();
        // E.g. at density 3.0, 114 dp gives (int)(342 + 0.5) = 342 px.
        ZOOM_WIDTH = dip2px(activity, 114);
        ZOOM_HEIGHT = dip2px(activity, 124);
        mPenView.setSelected(true);
        mUndoView.setEnabled(false);
    }

    /**
     * Only when mPaletteView.getundo() returns true does this clear the tool selection and show
     * the preview.
     */
    public void onUndo() {
        if (mPaletteView.getundo()) {
            mPenView.setSelected(false);
            mEraserView.setSelected(false);
            openPreView();
        }
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (v.getId() == R.id.ll_undo) {
            // The undo button's enabled state is updated afterwards through the changeUndo
            // callback.
            mPaletteView.undo();
        } else if (v.getId() == R.id.draw_btn) {
            // Pen, eraser and preview are mutually exclusive; choosing a tool shows the brush
            // indicator and hides the preview.
            activity.mBrushImg.setVisibility(View.VISIBLE);
            activity.mPreView.setVisibility(View.GONE);
            v.setSelected(true);
            mEraserView.setSelected(false);
            mBtnPreView.setSelected(false);
            mPaletteView.setMode(PaletteView.Mode.DRAW);
        } else if (v.getId() == R.id.eraser_btn) {
            activity.mBrushImg.setVisibility(View.VISIBLE);
            activity.mPreView.setVisibility(View.GONE);
            v.setSelected(true);
            mPenView.setSelected(false);
            mBtnPreView.setSelected(false);
            mPaletteView.setMode(PaletteView.Mode.ERASER);
        } else if (v.getId() == R.id.preview_btn) {
            v.setSelected(true);
            mPenView.setSelected(false);
            mEraserView.setSelected(false);
            openPreView();
        } else if (v.getId() == R.id.redo_btn) {
        } else if (v.getId() == R.id.btn_sure) {
            // Cancels any earlier save before starting a new one, so only one result is applied.
            activity.redo_uodo_palette.setVisibility(View.GONE);
            if (mSaveTask != null && !mSaveTask.isCancelled()) {
                mSaveTask.cancel(true);
                mSaveTask = null;
            }
            mSaveTask = new ImageSaveTask();
            mSaveTask.execute();
        }
    }

    public void updateBrushWidth() {
        // Indicator radius is half the brush size, e.g. 95 gives 47.5.
        activity.mBrushImg2.width = brushSize / 2;
        activity.mBrushImg2.invalidate();
    }

    public void updateBrush1(float centerx, float centery) {
        // Moves the indicator to the given point and refreshes its radius in one redraw.
        activity.mBrushImg2.offset = offset;
        activity.mBrushImg2.centerx = centerx;
        activity.mBrushImg2.centery = centery;
        activity.mBrushImg2.width = brushSize / 2;
        activity.mBrushImg2.invalidate();
    }

    /**
     * 截取触摸点附近的窗口画面，用作放大镜
     */
    private void showZoom1(int centerx, int centery) {

        // The drawing cache must be enabled before getDrawingCache returns the window image.
        mRootView.setDrawingCacheEnabled(true);
        //获得mRootView的缓存图像，此缓存图像实质是个位图
        mCacheBitmap = mRootView.getDrawingCache();
        // Picks a left edge that keeps the window inside the bitmap. With width 1080 and
        // ZOOM_WIDTH 342: centerx 1000 gives 1080 - 342 = 738, centerx 100 gives 0, and centerx
        // 500 gives 500 - 171 = 329.
        int startx = 0, starty = 0;
        if (centerx + ZOOM_WIDTH > mCacheBitmap.getWidth()) {
            if (ZOOM_WIDTH / 2 + centerx > mCacheBitmap.getWidth()) {
                startx = mCacheBitmap.getWidth() - ZOOM_WIDTH;
            } else
                startx = centerx - ZOOM_WIDTH / 2;
        } else if (centerx - ZOOM_WIDTH / 2 <= 0) {
            startx = 0;
        } else {
            startx = centerx - ZOOM_WIDTH / 2;

        }

        // Same clamping for the top edge, using ZOOM_HEIGHT and the bitmap height.
        if (centery + ZOOM_HEIGHT > mCacheBitmap.getHeight()) {
            if (ZOOM_HEIGHT / 2 + centery > mCacheBitmap.getHeight()) {
                starty = mCacheBitmap.getHeight() - ZOOM_HEIGHT;
            } else
                starty = centery - ZOOM_HEIGHT / 2;
        } else if (centery - ZOOM_HEIGHT / 2 <= 0) {
            starty = 0;
        } else {
            starty = centery - ZOOM_HEIGHT / 2;
        }


        // Skips the crop when the window would run past the right or bottom edge of the cached
        // image.
        if (starty + ZOOM_HEIGHT > mCacheBitmap.getHeight() || startx + ZOOM_WIDTH > mCacheBitmap.getWidth()) {
            return;
        }
        mDisplayBitmap = Bitmap.createBitmap(mCacheBitmap, startx, starty,
                ZOOM_WIDTH, ZOOM_HEIGHT);
        //设置图案的位置
        int bubblex = dip2px(activity, 22);
        // The offset grows from 22 dp to 136 dp when the touch lies within the top-left 136 by 146
        // dp region.
        if (centerx <= dip2px(activity, 136) && centery <= dip2px(activity, 146)) {
            bubblex = dip2px(activity, 136);
        }
        mRootView.setDrawingCacheEnabled(false);
    }

    /**
     * Animates translationX and translationY together for time milliseconds with deceleration; x
     * and y are target translations, not deltas.
     */
    public void setAnimation(View obj, int x, int y, int time) {
        ObjectAnimator animatorx = ObjectAnimator.ofFloat(obj, "translationX", x);

        ObjectAnimator animatory = ObjectAnimator.ofFloat(obj, "translationY", y);


        AnimatorSet set = new AnimatorSet();
        set.play(animatorx).with(animatory);
        set.setDuration(time);
        set.setInterpolator(new DecelerateInterpolator());
        set.start();
    }


    /**
     * Switches from the brush indicator to the preview image, which shows the current masked
     * result.
     */
    private void openPreView() {
        activity.mBrushImg.setVisibility(View.GONE);
        activity.mPreView.setVisibility(View.VISIBLE);

        // Returning true consumes every touch on the preview, so none is passed further up.
        activity.mPreView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Null when mBackBmp has not been built yet, which leaves the preview empty.
        Bitmap bitmap = getResultBitmap();
        activity.mPreView.setImageBitmap(bitmap);
    }


    /**
     * All bitmap work happens in onPreExecute on the UI thread; doInBackground only returns true,
     * and onPostExecute applies the result.
     */
    public class ImageSaveTask extends AsyncTask<Void, Void, Boolean> {

        private Bitmap resultBitmap;

        @Override
        protected void onPreExecute() {
            resultBitmap = getResultBitmap();
            resultBitmap = getClipBitmap(resultBitmap);
            super.onPreExecute();
        }


        @Override
        protected Boolean doInBackground(Void... params) {

            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            DialogUtil.clsoeDialog();
            // Null when there was no scaled image to mask; the main image is then left unchanged.
            if (resultBitmap == null) return;
            // Strokes are cleared before the new main bitmap is handed over and the main menu is
            // restored.
            mPaletteView.clear();
            activity.changeMainBitmap(resultBitmap, true);
            backToMain();
        }
    }

    /**
     * 用画板上的笔迹作为蒙版，只保留主图中被涂抹的部分
     *
     * @return
     */
    public Bitmap getResultBitmap() {
        if (mBackBmp != null) {
            Bitmap bitmap = mPaletteView.buildBitmap();
            // The output has mBackBmp's size, and both layers are drawn at the origin with an
            // identity matrix.
            Bitmap temp = Bitmap.createBitmap(mBackBmp.getWidth(), mBackBmp.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Paint modePaint = new Paint();
            Canvas canvas = new Canvas(temp);
            canvas.drawBitmap(mBackBmp, new Matrix(), modePaint);
            // DST_IN keeps the image already drawn only where the stroke layer has alpha, so
            // unpainted areas become transparent and half-transparent strokes give partial
            // transparency.
            modePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(bitmap, new Matrix(), modePaint);
            return temp;
        } else {
            return null;
        }
    }

    public Bitmap getClipBitmap(Bitmap bt) {
        // A stroke box with equal top and bottom counts as empty, and the bitmap is then returned
        // uncropped.
        if (bt != null && mPaletteView.EdgeOfPath.top != mPaletteView.EdgeOfPath.bottom) {
            // Pads the stroke box by 50 px left and up, clamped at 0, and clamps right and bottom
            // to mBackBmp. These writes change mPaletteView.EdgeOfPath itself.
            mPaletteView.EdgeOfPath.left = mPaletteView.EdgeOfPath.left - 50 < 0 ? 0 : mPaletteView.EdgeOfPath.left - 50;
            mPaletteView.EdgeOfPath.top = mPaletteView.EdgeOfPath.top - 50 < 0 ? 0 : mPaletteView.EdgeOfPath.top - 50;
            int x = mPaletteView.EdgeOfPath.left;
            int y = mPaletteView.EdgeOfPath.top;
            mPaletteView.EdgeOfPath.bottom = mPaletteView.EdgeOfPath.bottom > mBackBmp.getHeight() ? mBackBmp.getHeight() : mPaletteView.EdgeOfPath.bottom;
            mPaletteView.EdgeOfPath.right = mPaletteView.EdgeOfPath.right > mBackBmp.getWidth() ? mBackBmp.getWidth() : mPaletteView.EdgeOfPath.right;
            // Adds 100 px to width and height unless that would pass the edge. E.g. box left 120,
            // top 30, right 600, bottom 900 on a 1080 by 1400 bitmap gives x 70, y 0, w 630 and h
            // 1000.
            int w = (mPaletteView.EdgeOfPath.right + 100 > bt.getWidth()) ? mPaletteView.EdgeOfPath.right - mPaletteView.EdgeOfPath.left : (mPaletteView.EdgeOfPath.right
                    - mPaletteView.EdgeOfPath.left + 100);
            int h = (mPaletteView.EdgeOfPath.bottom + 100 > bt.getHeight()) ? mPaletteView.EdgeOfPath.bottom - mPaletteView.EdgeOfPath.top : mPaletteView.EdgeOfPath.bottom
                    - mPaletteView.EdgeOfPath.top + 100;
            // For that example, absoluteX = (70 + 315) / 1080 ≈ 0.356, absoluteY = 500 / 1400 ≈
            // 0.357 and scale = 630 / 1080 ≈ 0.583.
            absoluteX = (float) (x + w / 2) / bt.getWidth();
            absoluteY = (float) (y + h / 2) / bt.getHeight();
            scale = (float) w / bt.getWidth();
            Log.d("palette2",
                    "--x->" + x + "--y->" + y + "--w->" + w + "--h->" + h);
            return Bitmap.createBitmap(bt, x, y, w, h);
        }
        return bt;
    }

    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel.
        return (int) (dpValue * density + 0.5f);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling makes AsyncTask call onCancelled instead of onPostExecute, so no result is
        // applied after the view is gone.
        if (mSaveTask != null && !mSaveTask.isCancelled()) {
            mSaveTask.cancel(true);
            mSaveTask = null;
        }
    }
}
