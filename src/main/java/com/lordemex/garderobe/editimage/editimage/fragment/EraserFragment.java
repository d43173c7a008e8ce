/*
 * Provides an eraser tool over the activity's current main image: a one-finger drag turns pixels
 * along the stroke transparent, and two fingers are passed to the image view for zoom and pan.
 * onActivityCreated wires the controls and calls setUpRatioList, and onShow copies the main
 * bitmap, shrunk to fit the screen if needed, into bitmapMaster, which mDrawImg displays. The
 * touch listener maps view coordinates into bitmap coordinates, extends drawingPath and erases
 * along it on canvasMaster, which draws into bitmapMaster. When the finger lifts, the stroke is
 * stored for undo, and undo rebuilds the image from lastEditedBitmap plus the remaining strokes.
 * The confirm button runs ImageSaveTask, which hands bitmapMaster back through
 * activity.changeMainBitmap and returns to the main menu.
 */
package com.lordemex.garderobe.editimage.editimage.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.editimage.editimage.EditImageActivity;
import com.lordemex.garderobe.editimage.editimage.ModuleConfig;
import com.lordemex.garderobe.listener.ResultListener;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.FileUtils;
import com.lordemex.garderobe.utils.VibratorUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Vector;

public class EraserFragment extends BaseEditFragment implements View.OnClickListener {
    public static final int INDEX = 9;
    public static final String TAG = "com.lordemex.garderobe.editimage.editimage.fragment.EraserFragment";
    FrameLayout ivUndo;
    LinearLayout mBottomLayout;
    SeekBar sbWidth;
    private EditImageActivity activity;
    /**
     * Touch state set by OnTouchListener: 0 when no gesture is active, 1 while one finger is
     * erasing, 2 after a multi-touch gesture has been passed to the view; only MODE 1 draws on
     * move or stores a stroke on lift.
     */
    private int MODE = 0;
    private View mainView;
    private View backToMenu;
    private Path drawingPath;
    private Canvas canvasMaster;
    private Bitmap bitmapMaster;
    private Bitmap originalBitmap;
    /**
     * Base image for replaying strokes: the resized original, plus any strokes evicted once the
     * undo history is full, which can no longer be undone.
     */
    private Bitmap lastEditedBitmap;
    private Bitmap mDisplayBitmap;
    private Bitmap mCacheBitmap;
    private int imageViewHeight;
    private int imageViewWidth;
    private boolean isImageResized;
    private boolean isMultipleTouchErasing;
    private int initialDrawingCount;
    /**
     * Parallel to brushSizes: the stroke at index i was drawn with width brushSizes.get(i), so
     * every add and remove must touch both lists at the same index.
     */
    private ArrayList<Path> paths;
    private boolean isTouchOnBitmap;
    private Vector<Integer> brushSizes;
    /**
     * Size in pixels of the magnifier crop that showZoom takes from the window, set from 116dp and
     * 126dp in setUpRatioList.
     */
    private int ZOOM_WIDTH, ZOOM_HEIGHT;
    private int mScreenWidth;
    private String mSavePath;
    private String mPath;
    private View mRootView;
    /**
     * Number of move events after which a stroke counts as established, so a second finger no
     * longer cancels it.
     */
    private int initialDrawingCountLimit = 20;
    private int updatedBrushSize;
    private Point mainViewSize;
    /**
     * Subtracted from every touch y before mapping to the bitmap; it stays 0 in this code, so the
     * mapping uses only zoom and translation.
     */
    private int offset = 0;
    /**
     * Maximum number of strokes kept for undo; older strokes are baked into lastEditedBitmap.
     */
    private int undoLimit = 10;
    /**
     * Brush diameter in view pixels; 95 equals the seek bar's initial progress 75 plus the 20 that
     * OnSizeChangeListener adds.
     */
    private float brushSize = 95;
    private Bitmap highResolutionOutput;
    private ResultListener mListener;

    private View btn_sure;

    public EraserFragment() {
    }

    public EraserFragment(ResultListener mListener) {
        this.mListener = mListener;
    }

    /**
     * The listener is only held in a field; a fragment the system recreates goes through the
     * no-argument constructor and so has no listener.
     */
    public static EraserFragment newInstance(ResultListener mListener) {
        return new EraserFragment(mListener);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be EditImageActivity, or this cast throws ClassCastException; every other
        // method reads its views through this field.
        activity = (EditImageActivity) getActivity();
        Log.i("chb1111", "-- 111 activity-->" + activity);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.fragment_edit_image_eraser, null);
        return mainView;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        backToMenu = mainView.findViewById(R.id.back_to_main);
        btn_sure = mainView.findViewById(R.id.btn_sure);
        ivUndo = (FrameLayout) mainView.findViewById(R.id.iv_undo);
        sbWidth = (SeekBar) mainView.findViewById(R.id.sb_width);
        mBottomLayout = (LinearLayout) mainView.findViewById(R.id.edit_bottom_layout);
        ivUndo.setOnClickListener(this);
        btn_sure.setOnClickListener(this);
        backToMenu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                VibratorUtil.instance().click();
                backToMain();
            }
        });
        // Runs after ivUndo has been looked up, because setBitMap calls resetPathArrays, which
        // disables ivUndo.
        setUpRatioList();
    }

    /**
     * Switches the activity into eraser mode; each showing reloads the current main bitmap and so
     * drops the undo history of any earlier session.
     */
    public void onShow() {
        activity.mode = EditImageActivity.MODE_ERASER;
        activity.mainImage.setImageBitmap(activity.getMainBit());
        originalBitmap = activity.getMainBit();
        setBitMap();
        activity.rl_eraser.setVisibility(View.VISIBLE);
        activity.mainImage.setVisibility(View.GONE);
        activity.mainImage.setScaleEnabled(false);
        activity.saveBtn.setVisibility(View.GONE);
        activity.redo_uodo_panel.setVisibility(View.GONE);
        activity.redo_uodo_palette.setVisibility(View.GONE);
        activity.iv_uodo_btn2.setVisibility(View.VISIBLE);


    }

    @Override
    public void backToMain() {
        // Undoes the visibility and scaling changes made by onShow and selects the main page of
        // the bottom gallery; the erased bitmap is not applied here, which is goCompletePage's
        // job.
        activity.mode = EditImageActivity.MODE_NONE;
        activity.rl_eraser.setVisibility(View.GONE);
        activity.mainImage.setVisibility(View.VISIBLE);
        activity.mainImage.setScaleEnabled(true);
        activity.bottomGallery.setCurrentItem(ModuleConfig.INDEX_MAIN);
        activity.saveBtn.setVisibility(View.VISIBLE);
        activity.redo_uodo_panel.setVisibility(View.VISIBLE);
        activity.iv_uodo_btn2.setVisibility(View.GONE);
    }

    private void setUpRatioList() {
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        drawingPath = new Path();
        // Stores the full display size in mainViewSize, which later sets both the container height
        // and the fit box that resizeBitmapByCanvas uses.
        activity.getWindowManager().getDefaultDisplay().getSize(mainViewSize = new Point());
        mRootView = activity.getWindow().getDecorView();
        ZOOM_WIDTH = dip2px(activity, 116f);
        ZOOM_HEIGHT = dip2px(activity, 126f);
        // The stroke lists must exist before setBitMap runs below, since resetPathArrays clears
        // them.
        brushSizes = new Vector<Integer>();
        paths = new ArrayList<Path>();
        // imageViewWidth and imageViewHeight become the display size, so a large image is shrunk
        // to fit the screen rather than the view's laid-out size.
        activity.rlImageViewContainer.getLayoutParams().height = mainViewSize.y;
        imageViewWidth = mainViewSize.x;
        imageViewHeight = activity.rlImageViewContainer.getLayoutParams().height;

        activity.mDrawImg.setOnTouchListener(new OnTouchListener());
        sbWidth.setMax(150);
        // Set before the listener is attached, so no callback fires and brushSize keeps its
        // initial 95, which matches this position.
        sbWidth.setProgress(75);
        sbWidth.setOnSeekBarChangeListener(new OnSizeChangeListener());
        // Places the brush preview at the screen centre before the first touch.
        updateBrush(mainViewSize.x / 2, mainViewSize.y / 2);

        originalBitmap = activity.getMainBit();
        setBitMap();
    }

    public void setBitMap() {
        // Requires originalBitmap to hold the source image; that field is overwritten with the
        // resized copy below, so later calls start from the resized image.
        isImageResized = false;
        canvasMaster = null;
        originalBitmap = resizeBitmapByCanvas();
        // A mutable copy is needed because UpdateLastEiditedBitmapForUndoLimit draws on it; as a
        // separate copy, erasing bitmapMaster leaves it untouched.
        lastEditedBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // bitmapMaster is a new ARGB_8888 bitmap so erased pixels can hold alpha 0; canvasMaster
        // is the only canvas that draws on it.
        bitmapMaster = Bitmap.createBitmap(originalBitmap.getWidth(),
                originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        canvasMaster = new Canvas(bitmapMaster);
        canvasMaster.drawBitmap(originalBitmap, 0, 0, null);
        activity.mDrawImg.setImageBitmap(bitmapMaster);
        // A new image starts with an empty history and the undo button disabled.
        resetPathArrays();
        activity.mDrawImg.setPan(false);
        activity.mBrushImg.invalidate();
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (R.id.iv_undo == v.getId()) {
            undo();
        } else if (R.id.btn_sure == v.getId()) {
            // The task blocks touches while it runs and applies bitmapMaster when it finishes.
            new ImageSaveTask().execute();
        }
    }

    /**
     * Drops the newest stroke and repaints from lastEditedBitmap with the rest; there is no redo,
     * and strokes already baked into lastEditedBitmap cannot be removed.
     */
    public void undo() {
        int j = 0;

        if (paths.size() != 0) {
            j = paths.size();
            // The button is disabled when the last stored stroke is being removed, so it stays
            // enabled while more strokes remain.
            if (paths.size() == 1) {
                ivUndo.setEnabled(false);
            }
            paths.remove(j - 1);
            brushSizes.remove(j - 1);
            UpdateCanvas();
        }
    }

    private void addDrawingPathToArrayList() {
        int i = 0;
        // With 10 strokes stored, the oldest is drawn permanently into lastEditedBitmap before its
        // removal, so the list never holds more than undoLimit entries and the image looks the
        // same.
        if (paths.size() >= undoLimit) {
            UpdateLastEiditedBitmapForUndoLimit();
            paths.remove(i);
            brushSizes.remove(i);
        }
        i = paths.size();
        brushSizes.add(updatedBrushSize);
        paths.add(drawingPath);
        // The stored Path object must not be changed again, so the next stroke gets a fresh one.
        drawingPath = new Path();
        if (paths.size() > 0) {
            ivUndo.setEnabled(true);
        }
    }

    /**
     * Fits landscape images to the view width and portrait or square images to the view height,
     * but never enlarges. Example: 2000x1000 with view width 1080 gives 1080x540 at scale 0.54; a
     * 800x400 image would need 1080 wide, so it is returned unchanged.
     */
    public Bitmap resizeBitmapByCanvas() {
        float scaleFactor = 1.0f;
        float scaledWidth = 1.0f;
        float scaledHeight = 1.0f;
        float canvasWidth = originalBitmap.getWidth();
        float canvasHeight = originalBitmap.getHeight();

        if (canvasWidth > canvasHeight) {
            scaledWidth = imageViewWidth;
            scaledHeight = ((scaledWidth * canvasHeight) / canvasWidth);
        } else {
            scaledHeight = imageViewHeight;
            scaledWidth = ((scaledHeight * canvasWidth) / canvasHeight);
        }

        // Returns the same bitmap object, not a copy, and leaves isImageResized false.
        if (scaledWidth > canvasWidth || scaledHeight > canvasHeight) {
            return originalBitmap;
        } else {
            scaleFactor = (scaledWidth / canvasWidth);
            Bitmap newBmp = Bitmap.createBitmap((int) scaledWidth,
                    (int) scaledHeight, Bitmap.Config.ARGB_8888);
            Canvas bmpCanvas = new Canvas(newBmp);
            Matrix matrix = new Matrix();
            // postTranslate then preScale means points are scaled first and then shifted; the
            // shift works out to about zero because scaledHeight already matches canvasHeight
            // times scaleFactor.
            matrix.postTranslate(0, (scaledHeight - (canvasHeight * scaleFactor)) / 2);
            matrix.preScale(scaleFactor, scaleFactor);
            Paint paint = new Paint();
            paint.setFilterBitmap(true);
            bmpCanvas.drawBitmap(originalBitmap, matrix, paint);
            isImageResized = true;
            return newBmp;
        }
    }

    public void resetPathArrays() {
        ivUndo.setEnabled(false);
        paths.clear();
        brushSizes.clear();
    }

    /**
     * Bakes the oldest stored stroke, index 0, into lastEditedBitmap; it must run before that
     * entry is removed, while index 0 still refers to it.
     */
    public void UpdateLastEiditedBitmapForUndoLimit() {
        Canvas canvas = new Canvas(lastEditedBitmap);
        Paint paint = null;
        Path path = paths.get(0);
        int pathWidth = brushSizes.get(0);

        paint = new Paint();
        paint.setColor(Color.TRANSPARENT);
        paint.setStrokeWidth(pathWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // With SRC_IN the result is the source times the destination alpha, and a transparent
        // source has alpha 0, so every pixel under the stroke becomes fully transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawPath(path, paint);
    }

    public void UpdateCanvas() {
        // Rebuilds the visible image from scratch: clears bitmapMaster, draws the base image, then
        // replays each stored stroke in order. Any stroke still in progress is dropped because it
        // is not in paths.
        canvasMaster.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        canvasMaster.drawBitmap(lastEditedBitmap, 0, 0, null);

        Paint paint = null;
        int i = 0;

        for (i = 0; i < paths.size(); i++) {
            Path path = paths.get(i);
            int pathWidth = brushSizes.get(i);
            paint = new Paint();
            paint.setColor(Color.TRANSPARENT);
            paint.setStrokeWidth(pathWidth);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvasMaster.drawPath(path, paint);
        }
        activity.mDrawImg.invalidate();
    }

    /**
     * The preview is given half the brush size; for example, brushSize 95 gives 47.5.
     */
    public void updateBrushWidth() {
        activity.mBrushImg.width = brushSize / 2;
        activity.mBrushImg.invalidate();
    }

    public void updateBrushOffset() {
        float offsetUpdate = 0;
        // Moves the preview centre only by the change in offset since the last call, so repeated
        // calls with the same offset do not shift it.
        offsetUpdate = offset - activity.mBrushImg.offset;
        activity.mBrushImg.centery += offsetUpdate;
        activity.mBrushImg.offset = offset;
        activity.mBrushImg.invalidate();
    }

    public void updateBrush(float x, float y) {
        activity.mBrushImg.offset = offset;
        activity.mBrushImg.centerx = x;
        activity.mBrushImg.centery = y;
        activity.mBrushImg.width = brushSize / 2;
        activity.mBrushImg.invalidate();
    }

    public float getImageViewZoom() {
        return activity.mDrawImg.getCurrentZoom();
    }

    public PointF getImageViewTranslation() {
        return activity.mDrawImg.getTransForm();
    }

    private void drawOnTouchMove() {
        Paint paint = new Paint();
        paint.setColor(Color.TRANSPARENT);
        paint.setStrokeWidth(updatedBrushSize);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvasMaster.drawPath(drawingPath, paint);
        activity.mDrawImg.invalidate();
    }

    private void moveToPoint(float touchX, float touchY) {
        float currentZoom = getImageViewZoom();
        touchY = touchY - offset;
        PointF translation = getImageViewTranslation();
        // Maps a view point into bitmap pixels: subtract the view translation, then divide by
        // zoom. Example: touch (500, 800), translation (100, 200), zoom 2 gives (200, 300).
        int x = (int) (float) ((touchX - translation.x) / (double) currentZoom);
        int y = (int) (float) ((touchY - translation.y) / (double) currentZoom);
        drawingPath.moveTo(x, y);
        // Divides by zoom so the stroke covers the same on-screen width at any zoom; brushSize 95
        // at zoom 2 gives a width of 47 bitmap pixels after int truncation.
        updatedBrushSize = (int) (brushSize / currentZoom);
    }

    private void lineToPoint(Bitmap bitmap, float touchX, float touchY) {
        // after enough move events a second finger no longer cancels the stroke
        if (initialDrawingCount < initialDrawingCountLimit && (++initialDrawingCount == initialDrawingCountLimit)) {
            isMultipleTouchErasing = true;
        }
        float currentZoom = getImageViewZoom();
        touchY = touchY - offset;
        int x = 0;
        int y = 0;
        PointF translation = getImageViewTranslation();
        x = (int) (float) ((touchX - translation.x) / (double) currentZoom);
        y = (int) (float) ((touchY - translation.y) / (double) currentZoom);
        // A stroke is stored on lift only if at least one of its points fell strictly inside the
        // bitmap; x or y equal to 0 does not count.
        if (!isTouchOnBitmap && x > 0 && x < bitmap.getWidth()
                && y > 0 && y < bitmap.getHeight()) {
            isTouchOnBitmap = true;
        }
        drawingPath.lineTo(x, y);
    }

    /**
     * 设置视图的平移动画
     */
    public void setAnimation(View rl, int x, int y, int d) {
        // Animates to absolute translationX and translationY targets together over d milliseconds,
        // slowing down near the end.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(rl,
                "translationX", new float[]{x});
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(rl,
                "translationY", new float[]{y});

        AnimatorSet set = new AnimatorSet();
        set.play(anim1).with(anim2);
        set.setDuration(d);
        set.setInterpolator(new DecelerateInterpolator());
        set.start();
    }

    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values; for
        // example, 116dp at density 2.75 is 319.0, which becomes 319.
        return (int) (dpValue * scale + 0.5f);
    }

    private void makeHighResolutionOutput() {
        // Takes the container's drawing cache while it is enabled; onPostExecute disables the
        // cache again.
        activity.rlImageViewContainer.setDrawingCacheEnabled(true);
        highResolutionOutput = activity.rlImageViewContainer.getDrawingCache();
    }

    private void goCompletePage() {
        // Closes the progress dialog even when there is nothing to apply.
        DialogUtil.clsoeDialog();
        if (bitmapMaster == null) {
            return;
        }
        // Hands the erased bitmap itself, not a copy, to the activity, which replaces the main
        // image with it.
        activity.changeMainBitmap(bitmapMaster, true);
        backToMain();
    }

    /**
     * Writes bmp as PNG to the file from FileUtils.genEditFile and returns that file's path. Write
     * errors are logged, not rethrown, and the path is returned either way. bmp is recycled
     * afterwards, so callers must not use it again.
     */
    public String savePhoto(Bitmap bmp) {
        File savedImage = FileUtils.genEditFile();
        Calendar calendar = Calendar.getInstance();
        String key = "";
        key += String.valueOf(calendar.get(Calendar.MONTH));
        key += String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        key += String.valueOf(calendar.get(Calendar.YEAR));
        key += String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        key += String.valueOf(calendar.get(Calendar.MINUTE));
        key += String.valueOf(calendar.get(Calendar.SECOND));

        try {
            FileOutputStream out = new FileOutputStream(savedImage);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.i("chb123", "-1111111111111--->" + e.toString());
        } catch (IOException e) {
            Log.i("chb123", "-222222--->");
            e.printStackTrace();
        }
        Log.i("chb123", "-bmp--->" + bmp);
        // 回收图片
        if (bmp != null && !bmp.isRecycled()) {
            bmp.recycle();
        }
        return savedImage.getPath();
    }

    private void showZoom(int x, int y) {
        mRootView.setDrawingCacheEnabled(true);
        mCacheBitmap = mRootView.getDrawingCache();
        if (mCacheBitmap != null) {
            int left_x = x, right_y = y;

            // Clamps the magnifier window inside the captured screen. Example with ZOOM_WIDTH 348
            // on a 1080-wide capture: x=1000 goes past the edge, so left_x becomes 1080-348=732;
            // x=100 with 100-174≤0 gives left_x=0.
            if (left_x + ZOOM_WIDTH > mCacheBitmap.getWidth()) {
                if (x + (ZOOM_WIDTH / 2) > mCacheBitmap.getWidth()) {
                    left_x = mCacheBitmap.getWidth() - ZOOM_WIDTH;
                } else {
                    left_x = x - (ZOOM_WIDTH / 2);
                }
            } else {
                if (x - (ZOOM_WIDTH / 2) <= 0) {
                    left_x = 0;
                } else {
                    left_x = x - (ZOOM_WIDTH / 2);
                }
            }

            if (right_y + ZOOM_HEIGHT > mCacheBitmap.getHeight()) {
                if (y + (ZOOM_HEIGHT / 2) > mCacheBitmap.getHeight()) {
                    right_y = mCacheBitmap.getHeight() - ZOOM_HEIGHT;
                } else {
                    right_y = y - (ZOOM_HEIGHT / 2);
                }
            } else {
                if (y - (ZOOM_HEIGHT / 2) <= 0) {
                    right_y = 0;
                } else {
                    right_y = y - (ZOOM_HEIGHT / 2);
                }
            }

            // The crop is taken only when the window fits fully inside the capture; otherwise
            // mDisplayBitmap keeps its previous value.
            if (right_y + ZOOM_HEIGHT <= mCacheBitmap.getHeight()
                    && left_x + ZOOM_WIDTH <= mCacheBitmap.getWidth()) {
                mDisplayBitmap = Bitmap.createBitmap(mCacheBitmap, left_x,
                        right_y, ZOOM_WIDTH, ZOOM_HEIGHT);

                int center_x = dip2px(activity, 22f);

                if (x <= dip2px(activity, 138f)
                        && y <= dip2px(activity, 148f)) {
                    center_x = dip2px(activity, 138f);
                }
                mRootView.setDrawingCacheEnabled(false);
            }
        }
    }

    private class OnSizeChangeListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {
            // Maps progress 0..150 to a brush size of 20..170, so the brush can never reach zero
            // width.
            brushSize = (progress + 20);
            updateBrushWidth();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

    private class OnTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            final int pointerCount = event.getPointerCount();
            int pointerMode = event.getAction();
            // A second finger before the stroke is established cancels it: the canvas is repainted
            // from stored strokes only, which restores pixels the short stroke had erased, and
            // MODE 2 stops further moves from drawing.
            if (pointerCount != 1 && !isMultipleTouchErasing) {
                // multi-touch: discard the short stroke and let the view zoom/pan
                if (initialDrawingCount > 0) {
                    UpdateCanvas();
                    drawingPath.reset();
                    initialDrawingCount = 0;
                }
                activity.mDrawImg.onTouchEvent(event);
                MODE = 2;
            } else if (pointerMode == MotionEvent.ACTION_DOWN) {
                isTouchOnBitmap = false;
                // The down event also goes to mDrawImg so that it sees the start of any gesture it
                // may handle afterwards.
                activity.mDrawImg.onTouchEvent(event);
                MODE = 1;
                initialDrawingCount = 0;
                isMultipleTouchErasing = false;
                moveToPoint(event.getX(), event.getY());
                updateBrush(event.getX(), event.getY());
                showZoom((int) event.getX(), (int) event.getY());
            } else if (pointerMode == MotionEvent.ACTION_MOVE) {
                if (MODE == 1) {
                    float touchX = event.getX();
                    float touchY = event.getY();
                    updateBrush(touchX, touchY);
                    // Order matters: the path is extended before drawOnTouchMove strokes it, and
                    // the whole path is drawn again on each move, which does no harm because
                    // already transparent pixels stay transparent.
                    lineToPoint(bitmapMaster, touchX, touchY);
                    drawOnTouchMove();
                    showZoom((int) event.getX(), (int) event.getY());
                }
            } else if (pointerMode == MotionEvent.ACTION_UP
                    || pointerMode == MotionEvent.ACTION_POINTER_UP) {
                // Strokes that never touched the bitmap, and gestures turned into zoom or pan, are
                // not stored in the undo history.
                if (MODE == 1 && isTouchOnBitmap) {
                    addDrawingPathToArrayList();
                }
                isMultipleTouchErasing = false;
                initialDrawingCount = 0;
                MODE = 0;
            }
            if (pointerMode == MotionEvent.ACTION_UP
                    || pointerMode == MotionEvent.ACTION_POINTER_UP) {
                MODE = 0;
            }
            return true;
        }
    }

    private class ImageSaveTask extends AsyncTask<String, Void, Boolean> {
        /**
         * Runs on the UI thread before the task starts: it captures the container and stops
         * touches, so no stroke can change bitmapMaster while the task runs.
         */
        protected void onPreExecute() {
            makeHighResolutionOutput();
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        protected Boolean doInBackground(String... params) {
            try {

            } catch (Exception e) {
                return false;
            }
            return true;
        }

        protected void onPostExecute(Boolean result) {
            // Reverses every flag and cache setting from onPreExecute, and applies the result only
            // when the task reports success.
            activity.rlImageViewContainer.setDrawingCacheEnabled(false);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (result) {
                goCompletePage();
            }
        }
    }

    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Returns the text after the last dot, for example "gz" for "photo.tar.gz"; null, empty input,
     * names with no dot or names ending in a dot give "".
     */
    public static String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return "";
    }

}
