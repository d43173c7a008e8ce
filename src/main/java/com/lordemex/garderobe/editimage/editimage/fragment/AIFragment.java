/*
 * Runs an eraser screen inside the image editor. A bitmap from the host activity is scaled to the
 * view and copied into an editable master bitmap. Finger strokes are mapped from view coordinates
 * into bitmap coordinates and painted with a fully transparent SRC_IN stroke, so the pixels under
 * them become transparent. Each finished stroke is stored in a path list with a parallel list of
 * brush widths; undo replays the remaining paths over a baseline bitmap, and once the list reaches
 * its limit the oldest path is merged into that baseline. A second finger early in a stroke
 * cancels it and passes touches to the image view for pan and zoom, while confirming hands the
 * master bitmap back to the activity.
 */
package com.lordemex.garderobe.editimage.editimage.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import java.util.Vector;

public class AIFragment extends BaseEditFragment implements View.OnClickListener  {
    public static final int INDEX = 9;
    public static final String TAG = AIFragment.class.getName();
    FrameLayout ivUndo;
    SeekBar sbWidth;
    private EditImageActivity activity;
    private View mainView;
    private View backToMenu;
    LinearLayout mBottomLayout;
    /**
     * Stroke widths in bitmap pixels, kept index-for-index with paths so that entry i is the width
     * used to replay path i.
     */
    private Vector<Integer> brushSizes;
    /**
     * Finished strokes still open to undo, oldest first, in bitmap coordinates; it is null until
     * setUpRatioList runs, which onShow uses to tell whether setup has happened.
     */
    private ArrayList<Path> paths;
    /**
     * Set once a stroke has gone on long enough that a second finger keeps erasing instead of
     * switching to pan and zoom.
     */
    private boolean isMultipleTouchErasing;
    /**
     * True once the current stroke has reached a point strictly inside the bitmap; strokes that
     * never do are not added to the undo history.
     */
    private boolean isTouchOnBitmap;
    /**
     * Number of move events after which a stroke can no longer be cancelled by a second finger.
     */
    private int initialDrawingCountLimit = 20;
    private Path drawingPath;
    /**
     * Touch state: 1 while erasing with one finger, 2 while the image view handles a multi-finger
     * gesture, 0 when no gesture is active.
     */
    private int  MODE;
    private int initialDrawingCount;
    private Canvas canvasMaster;
    /**
     * Undo baseline: the image with every stroke that has been dropped from the paths list already
     * applied.
     */
    private Bitmap lastEditedBitmap;
    /**
     * The bitmap shown in mDrawImg and drawn on through canvasMaster; it is what gets handed back
     * on confirm.
     */
    private Bitmap bitmapMaster;
    /**
     * Starts at 95, matching the seek bar's initial progress of 75 plus the 20 that
     * onProgressChanged adds.
     */
    private float brushSize = 95;
    private int updatedBrushSize;
    /**
     * Vertical shift between the touch point and the brush; it stays 0 in this class, so touch and
     * brush coordinates line up.
     */
    private int offset = 0;
    /**
     * Maximum number of strokes that can be undone; older ones are merged into lastEditedBitmap.
     */
    private int undoLimit = 10;
    private Bitmap highResolutionOutput;
    private Bitmap originalBitmap;
    private int imageViewWidth;
    private int imageViewHeight;
    private boolean isImageResized;
    private View btn_sure;
    private int mScreenWidth;
    private Point mainViewSize;
    private View mRootView;
    private int ZOOM_WIDTH;
    private int ZOOM_HEIGHT;
    private Bitmap mCacheBitmap;
    private Bitmap mDisplayBitmap;
    private String mPath;
    private String mSavePath;

    private ResultListener mListener;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Returns the text after the last dot, for example "png" for "photo.png"; a null or empty
     * name, a name with no dot, or a name ending in a dot such as "photo." gives the empty string.
     */
    public static String getExtensionName(String fileName) {
        if (fileName != null && fileName.length() > 0) {
            int dot = fileName.lastIndexOf('.');
            if (dot > -1 && dot < fileName.length() - 1) {
                return fileName.substring(dot + 1);
            }
        }
        return "";
    }

    public AIFragment() {
    }

    /**
     * Stores the listener for callers that use newInstance; it is not used anywhere in the rest of
     * this class.
     */
    public AIFragment(ResultListener listener) {
        mListener = listener;
    }

    public static AIFragment newInstance(ResultListener listener) {
        AIFragment fragment = new AIFragment(listener);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be an EditImageActivity, and every later method reaches
        // the editor views through this field.
        activity= (EditImageActivity) getActivity();
        Log.i("chb1111","-- 111 activity-->"+activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout parameters from the container are not applied to the
        // root view.
        mainView = inflater.inflate(R.layout.fragment_edit_image_eraser, null);
        return mainView;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        backToMenu = mainView.findViewById(R.id.back_to_main);
        btn_sure = mainView.findViewById(R.id.btn_sure);
        ivUndo = mainView.findViewById(R.id.iv_undo);
        sbWidth =  mainView.findViewById(R.id.sb_width);
        mBottomLayout = mainView.findViewById(R.id.edit_bottom_layout);

        ivUndo.setOnClickListener(this);
        btn_sure.setOnClickListener(this);

        backToMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                backToMain();
            }
        });

        // Runs after the views above are found, because setup turns on the undo button and
        // connects the seek bar listener.
        setUpRatioList();
    }

    @Override
    public void onShow() {
       activity.mode = EditImageActivity.MODE_ERASER;

        activity.mainImage.setImageBitmap(activity.getMainBit());
        // paths is null before setUpRatioList has run, and in that case setup itself builds the
        // bitmaps later; afterwards the editor's current main bitmap is reloaded here so that
        // edits made elsewhere are picked up.
        if (paths != null) {
            originalBitmap = activity.getMainBit();
            setBitMap();
        }

        activity.rl_eraser.setVisibility(View.VISIBLE);
        // The plain image view is hidden and its scaling turned off while the eraser container is
        // shown; backToMain reverses each of these changes.
        activity.mainImage.setVisibility(View.GONE);
        activity.mainImage.setScaleEnabled(false);

        activity.saveBtn.setVisibility(View.GONE);
        activity.redo_uodo_panel.setVisibility(View.GONE);
    }

    @Override
    public void backToMain() {
       activity.mode = EditImageActivity.MODE_NONE;

        activity.rl_eraser.setVisibility(View.GONE);
        activity.mainImage.setVisibility(View.VISIBLE);
        activity.mainImage.setScaleEnabled(true);

       // Sending the bottom gallery back to the main index leaves the eraser panel.
       activity.bottomGallery.setCurrentItem(ModuleConfig.INDEX_MAIN);
       activity.saveBtn.setVisibility(View.VISIBLE);
        activity.redo_uodo_panel.setVisibility(View.VISIBLE);
    }

    private void setUpRatioList() {

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        mScreenWidth = displayMetrics.widthPixels;

        drawingPath = new Path();

        mainViewSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(mainViewSize);
        Window window = activity.getWindow();
        mRootView = window.getDecorView();

        // Magnifier size in pixels; at a density of 3, 116dp becomes 348 and 126dp becomes 378.
        ZOOM_WIDTH = dip2px(activity, 116);
        ZOOM_HEIGHT = dip2px(activity, 126);

        brushSizes = new Vector<>();
        paths = new ArrayList<>();
        // The container is stretched to the full display height, and that height together with the
        // display width becomes the target size used by resizeBitmapByCanvas.
        activity.rlImageViewContainer.getLayoutParams().height =mainViewSize.y;
        imageViewWidth = mainViewSize.x;
        imageViewHeight = activity.rlImageViewContainer.getLayoutParams().height;

        activity.mDrawImg.setOnTouchListener(new OnTouchListener());


        sbWidth.setMax(150);
        // setProgress is called before the listener is attached, so it does not fire
        // onProgressChanged and brushSize keeps its initial value of 95.
        sbWidth.setProgress(75);
        sbWidth.setOnSeekBarChangeListener(new OnSizeChangeListener());


        float centerx = mainViewSize.x / 2;
        float centery = mainViewSize.y / 2;

        // Places the brush preview at the screen centre until the first touch moves it.
        updateBrush(centerx,centery);
        originalBitmap =activity.getMainBit();
        // Must come last, because scaling the bitmap depends on imageViewWidth and imageViewHeight
        // set above.
        setBitMap();
    }

    //    设置涂抹图
    public void setBitMap() {
        // Rebuilds every working bitmap from originalBitmap: a scaled copy becomes both the undo
        // baseline and the content of the new master bitmap, and any undo history from the
        // previous image is cleared.
        isImageResized = false;
        canvasMaster = null;
        originalBitmap = resizeBitmapByCanvas();
        // A separate mutable copy, so that merging old strokes into the baseline never changes
        // originalBitmap or bitmapMaster directly.
        lastEditedBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        bitmapMaster = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        canvasMaster = new Canvas(bitmapMaster);
        // Drawing onto a fresh ARGB_8888 bitmap gives a mutable master of the same size even when
        // originalBitmap itself is not mutable.
        canvasMaster.drawBitmap(originalBitmap, 0, 0, null);
        activity.mDrawImg.setImageBitmap(bitmapMaster);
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
// 保存并退出抠图
            new ImageSaveTask().execute();
        }

    }

    /**
     * Removes the newest stroke and its width, then rebuilds the master from the baseline; it does
     * nothing when the list is empty, and it disables the undo button when it removes the only
     * stroke left.
     */
    public void undo() {
        int listSize = paths.size();
        if( listSize != 0) {
            if( listSize == 1) {
                ivUndo.setEnabled(false);
            }
            paths.remove(listSize - 1);
            brushSizes.remove(listSize -1);
            UpdateCanvas();
        }
    }

    private class OnSizeChangeListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress runs from 0 to 150, so brush widths run from 20 to 170 screen pixels.
            brushSize = (float) progress + 20;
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
            int action = event.getAction();
            int action_code = event.getAction();
            // One finger always erases; a second finger is ignored for erasing only once
            // isMultipleTouchErasing has been set after 20 move events.
            if( event.getPointerCount() == 1 || isMultipleTouchErasing) {
                if (action_code == MotionEvent.ACTION_DOWN) {
                    isTouchOnBitmap = false;
                    // The image view also gets the down event so it has a starting point if the
                    // gesture later becomes a pan or zoom.
                    activity.mDrawImg.onTouchEvent(event);
                    MODE = 1;
                    initialDrawingCount = 0;
                    isMultipleTouchErasing = false;
                    moveToPoint(event.getX(), event.getY());

                    updateBrush(event.getX(),event.getY());
                    // Slides the bottom controls 110dp down, out of the way of the finger, for the
                    // length of the stroke.
                    setAnimation(mBottomLayout,0,dip2px(activity,110),200);
                    showZoom((int) event.getX(),(int) event.getY());

                } else if (action_code == MotionEvent.ACTION_MOVE) {
                    if (MODE == 1) {
                        float x = event.getX();
                        float y = event.getY();
                        updateBrush(x,y);
                        lineToPoint(bitmapMaster, x, y);
                        drawOnTouchMove();
                        showZoom((int) event.getX(),(int) event.getY());
                    }
                } else if (action_code == MotionEvent.ACTION_UP || action_code == MotionEvent.ACTION_POINTER_UP) {
                    if (MODE == 1 && isTouchOnBitmap) {
                        // Only a stroke that touched the bitmap is stored; a stroke that stayed
                        // outside it is not added to the undo history.
                        addDrawingPathToArrayList();
                    }
                    isMultipleTouchErasing = false;
                    initialDrawingCount = 0;
                    MODE = 0;

                }
            } else {
                // A second finger arrived early in a stroke: the partly drawn stroke is wiped by
                // replaying the stored paths, and its path is cleared so it never becomes part of
                // the history.
                if (initialDrawingCount > 0) {
                    UpdateCanvas();
                    drawingPath.reset();
                    initialDrawingCount = 0;
                }
                activity.mDrawImg.onTouchEvent(event);
                MODE = 2;
            }

            // Runs for both branches above, so the controls slide back and the mode resets whether
            // the gesture erased or panned.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) {
                MODE = 0;
                setAnimation(mBottomLayout,0,0,200);
            }
            return true;
        }
    }

    private void addDrawingPathToArrayList() {
        // With the list full, the oldest stroke is drawn into the baseline before it is removed,
        // because that method reads index 0; the image stays the same, but that stroke can no
        // longer be undone.
        if(paths.size() >= undoLimit) {
            UpdateLastEiditedBitmapForUndoLimit();
            paths.remove(0);
            brushSizes.remove(0);
        }
        if(paths.size() > 0) {
            brushSizes.add(updatedBrushSize);
        } else {
            brushSizes.add(updatedBrushSize);
        }
        paths.add(drawingPath);
        // A new Path is started so the stored stroke is not changed by the next gesture's moveTo
        // and lineTo calls.
        drawingPath = new Path();
        if(paths.size() > 0) {
            ivUndo.setEnabled(true);
        }
    }

    /**
     * Scales the bitmap to fit the view, using the width for landscape images and the height
     * otherwise, and never scales up. For example, a 4000x3000 image in a 1080-wide view gives
     * 1080x810 with scale 0.27; a 600x400 image in that view would need 1080 wide, so the original
     * is returned.
     */
    public Bitmap resizeBitmapByCanvas() {
        float bitmapSizeByRatio, bitmapWidth = originalBitmap.getWidth(), bitmapHeight = originalBitmap.getHeight(), width, height;
        if(bitmapWidth > bitmapHeight) {
            bitmapSizeByRatio = imageViewWidth;
            width = bitmapSizeByRatio;
            height = (bitmapSizeByRatio * bitmapHeight)/bitmapWidth;
        } else {
            bitmapSizeByRatio = imageViewHeight;
            width = (bitmapSizeByRatio * bitmapWidth)/bitmapHeight;
            height = bitmapSizeByRatio;
        }
        // If either target side is larger than the source, the original is returned and
        // isImageResized stays false.
        if(width > bitmapWidth || height > bitmapHeight) {
            return originalBitmap;
        }
        Bitmap resizedBitmap = Bitmap.createBitmap((int)width, (int)height, Bitmap.Config.ARGB_8888);
        Canvas resizedBitmapCanvas = new Canvas(resizedBitmap);
        float scale = width / bitmapWidth;
        // Because height is computed as bitmapHeight times scale, this vertical centring offset
        // works out to 0, as in the 810 - 3000*0.27 = 0 example.
        float xTranslation = 0.0f, yTranslation = (height - bitmapHeight * scale) / 2.0f;
        Matrix transformation = new Matrix();
        transformation.postTranslate(xTranslation, yTranslation);
        // preScale puts the scale before the translation, so points are scaled first and then
        // shifted.
        transformation.preScale(scale, scale);
        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        resizedBitmapCanvas.drawBitmap(originalBitmap, transformation, paint);
        isImageResized = true;
        return resizedBitmap;
    }

    public void resetPathArrays() {
        ivUndo.setEnabled(false);
        paths.clear();
        brushSizes.clear();

    }

    /**
     * Draws the oldest stored stroke permanently into the baseline bitmap, using the same
     * transparent SRC_IN stroke as live drawing, so later replays no longer need that path.
     */
    public void UpdateLastEiditedBitmapForUndoLimit() {
        Canvas canvas = new Canvas(lastEditedBitmap);
        int brushSize = brushSizes.get(0);
        Paint canvasPaint = new Paint();
        // A fully transparent source under SRC_IN produces zero alpha wherever the stroke covers,
        // which is what makes this paint erase.
        canvasPaint.setColor(0x00000000);
        canvasPaint.setStrokeWidth(brushSize);
        canvasPaint.setStyle(Paint.Style.STROKE);
        canvasPaint.setAntiAlias(true);
        canvasPaint.setStrokeJoin(Paint.Join.ROUND);
        canvasPaint.setStrokeCap(Paint.Cap.ROUND);
        canvasPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        Path updatedPath = paths.get(0);
        canvas.drawPath(updatedPath, canvasPaint);
    }

    /**
     * Rebuilds the master bitmap from scratch: it clears it, draws the baseline, then replays each
     * stored path with its own stored width in order. Both undo and the cancelled-stroke case
     * depend on this full redraw.
     */
    public void UpdateCanvas() {
        canvasMaster.drawColor(0x00000000, PorterDuff.Mode.CLEAR);
        canvasMaster.drawBitmap(lastEditedBitmap, 0, 0, null);
        for (int i = 0; i < paths.size(); i++) {
            int brushSize = brushSizes.get(i);
            Paint canvasPaint = new Paint();
            canvasPaint.setColor(0x00000000);

            canvasPaint.setStrokeWidth(brushSize);
            canvasPaint.setStyle(Paint.Style.STROKE);
            canvasPaint.setAntiAlias(true);
            canvasPaint.setStrokeJoin(Paint.Join.ROUND);
            canvasPaint.setStrokeCap(Paint.Cap.ROUND);
            canvasPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            Path updatedPath = paths.get(i);
            canvasMaster.drawPath(updatedPath, canvasPaint);
        }
        activity.mDrawImg.invalidate();
    }

    public void updateBrushWidth() {
        // The brush preview uses a radius, so a 95-pixel brush is drawn with radius 47.5.
        activity.mBrushImg.width = (brushSize / 2);
        activity.mBrushImg.invalidate();
    }

    public void updateBrushOffset() {
        // Moves the preview centre by the change in offset; with offset at 0 and the preview's
        // offset also 0, the difference is 0 and nothing moves.
        float difference = offset - activity.mBrushImg.offset;
        activity.mBrushImg.centery = activity.mBrushImg.centery + difference;
        activity.mBrushImg.offset = offset;
        activity.mBrushImg.invalidate();
    }

    public void updateBrush(float x, float y) {
        activity.mBrushImg.offset = offset;
        activity.mBrushImg.centerx = x;
        activity.mBrushImg.centery = y;
        activity.mBrushImg.width = (brushSize / 2);
        activity.mBrushImg.invalidate();
    }

    public float getImageViewZoom() {
        return activity.mDrawImg.getCurrentZoom();
    }

    public PointF getImageViewTranslation() {
        return activity.mDrawImg.getTransForm();
    }

    /**
     * Redraws the whole current path on every move event, so segments already drawn are painted
     * again, with the same erasing result.
     */
    private void drawOnTouchMove() {
        Paint canvasPaint = new Paint();
        canvasPaint.setColor(0x00000000);
        // Uses the width worked out at touch down in bitmap pixels, so a brush looks the same size
        // on screen at any zoom.
        canvasPaint.setStrokeWidth(updatedBrushSize);
        canvasPaint.setStyle(Paint.Style.STROKE);
        canvasPaint.setAntiAlias(true);
        canvasPaint.setStrokeJoin(Paint.Join.ROUND);
        canvasPaint.setStrokeCap(Paint.Cap.ROUND);
        canvasPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvasMaster.drawPath(drawingPath, canvasPaint);
        activity.mDrawImg.invalidate();
    }

    private void moveToPoint(float x, float y) {
        float currentZoom = getImageViewZoom();
        float currentY = y - offset;
        PointF translation = getImageViewTranslation();
        // Screen to bitmap mapping: subtract the view translation, then divide by zoom. At zoom 2
        // with translation.x -100, a touch at x 300 maps to (300 + 100) / 2 = 200.
        drawingPath.moveTo((int) ((x - translation.x) / currentZoom), (int) ((currentY - translation.y) / currentZoom));
        // The screen brush width is divided by zoom, so a 95-pixel brush at zoom 2 becomes 47
        // bitmap pixels, truncated by the int cast.
        updatedBrushSize = (int)(brushSize / currentZoom);
    }

    private void lineToPoint(Bitmap bitmap, float x, float y) {
        // Counts move events only up to the limit; reaching 20 turns on multi-touch erasing for
        // the rest of this stroke.
        if(initialDrawingCount < initialDrawingCountLimit) {
            initialDrawingCount++;
            if(initialDrawingCount == initialDrawingCountLimit) {
                isMultipleTouchErasing = true;
            }
        }

        float currentZoom = getImageViewZoom();
        float currentY = y - offset;
        PointF translation = getImageViewTranslation();
        int tempX = (int)((x - translation.x) / currentZoom);
        int tempY = (int)((currentY - translation.y) / currentZoom);
        // The bounds test is strict, so points on row or column 0 do not count as touching the
        // bitmap.
        if(!isTouchOnBitmap && tempX > 0 && tempX < bitmap.getWidth() && tempY > 0 && tempY < bitmap.getHeight()) {
            isTouchOnBitmap = true;
        }
        drawingPath.lineTo(tempX, tempY);
    }

    /**
     * 从当前位置起 平移动画
     *
     * @param animationView
     * @param toX
     * @param toY
     * @param duration
     */
    public void setAnimation(View animationView, int toX, int toY, int duration) {
        // Both animators set absolute translation values, so passing 0 and 0 puts the view back in
        // its original position.
        ObjectAnimator oaX = ObjectAnimator.ofFloat(animationView, "translationX", toX);
        ObjectAnimator oaY = ObjectAnimator.ofFloat(animationView, "translationY", toY);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(oaX).with(oaY);
        animatorSet.setDuration(duration);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.start();
    }


    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel; 116dp at density 3 gives
        // 348.5, which becomes 348.
        return (int) (dpValue * scale + 0.5f);
    }

    private void makeHighResolutionOutput(){
        // The drawing cache must be turned on before it is read; onPostExecute turns it off again
        // after the task finishes.
        activity.rlImageViewContainer.setDrawingCacheEnabled(true);
        highResolutionOutput = activity.rlImageViewContainer.getDrawingCache();
    }

    private void goCompletePage() {
        DialogUtil.clsoeDialog();
        if (bitmapMaster == null) {
            return;
        }
        // Hands the edited master bitmap to the activity, with the flag set to true, before
        // leaving the eraser screen.
        activity.changeMainBitmap(bitmapMaster, true);
        backToMain();
    }

    private class ImageSaveTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            makeHighResolutionOutput();
            // While the task runs, the window ignores touches; onPostExecute clears this flag and
            // the fullscreen flag.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        @Override
        protected Boolean doInBackground(String... strings) {
            try {
                // A true result is what lets onPostExecute apply the edit through goCompletePage.
                return true;
            } catch(Exception exception) {
                return false;
            }
        }
        @Override
        protected void onPostExecute(Boolean result) {
            activity.rlImageViewContainer.setDrawingCacheEnabled(false);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if( result ) {
                goCompletePage();
            }
        }
    }

    /**
     * 保存照片
     * @param bmp
     * @return
     */
    public String savePhoto(Bitmap bmp) {
        // Writes the bitmap as PNG, which ignores the quality value of 100. The bitmap is recycled
        // afterwards, so callers must not use it again. The file path is returned even when
        // writing failed.
        File targetPath = FileUtils.genEditFile();
        try {
            FileOutputStream out = new FileOutputStream(targetPath);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.i("chb123","-1111111111111--->"+e.toString());
        } catch (IOException e) {
            Log.i("chb123","-222222--->");
            e.printStackTrace();
        }
        Log.i("chb123","-bmp--->"+bmp);
        if (null != bmp && !bmp.isRecycled()) {
            bmp.recycle();
        }
        return targetPath.getPath();
    }


    /**
     * 放大镜设置
     *
     * @param eventX
     * @param eventY
     */
    private void showZoom(int eventX, int eventY) {
        // Reads a snapshot of the whole window, and the magnifier region is cut from it; when no
        // cache is available the method returns before anything is cut.
        mRootView.setDrawingCacheEnabled(true);
        Bitmap cache = mRootView.getDrawingCache();
        mCacheBitmap = cache;
        if (cache == null) {
            return;
        }
        int offsetX = 0;
        // Chooses the left edge of the magnifier window so that it stays inside the snapshot. With
        // a width of 348 and a 1080-wide cache, a touch at x 1000 gives 1080 - 348 = 732, and a
        // touch at x 50 gives 0; otherwise the window is centred on the touch.
        if (ZOOM_WIDTH + eventX > mCacheBitmap.getWidth()) {
            if (ZOOM_WIDTH / 2 + eventX > mCacheBitmap.getWidth()) {
                offsetX = mCacheBitmap.getWidth() - ZOOM_WIDTH;
            } else {
                offsetX = eventX - ZOOM_WIDTH / 2;
            }
        } else {
            if ((eventX - ZOOM_WIDTH / 2) <= 0) {
                offsetX = 0;
            } else {
                offsetX = eventX - ZOOM_WIDTH / 2;
            }
        }
        int offsetY = 0;

        // The same clamping for the vertical edge, using ZOOM_HEIGHT and the snapshot height.
        if (ZOOM_HEIGHT + eventY > mCacheBitmap.getHeight()) {
            if (ZOOM_HEIGHT / 2 + eventY > mCacheBitmap.getHeight()) {
                offsetY = mCacheBitmap.getHeight() - ZOOM_HEIGHT;
            } else {
                offsetY = eventY - ZOOM_HEIGHT / 2;
            }
        } else {
            if ((eventY - ZOOM_HEIGHT / 2) <= 0) {
                offsetY = 0;
            } else {
                offsetY = eventY - ZOOM_HEIGHT / 2;
            }
        }
        // 防止放大镜越界
        if (offsetY + ZOOM_HEIGHT > mCacheBitmap.getHeight()
                || offsetX + ZOOM_WIDTH > mCacheBitmap.getWidth()) {
            return;
        }
        // Cuts the magnifier window out of the snapshot; it is only reached when the window fits
        // entirely inside the cache.
        mDisplayBitmap = Bitmap.createBitmap(mCacheBitmap, offsetX, offsetY, ZOOM_WIDTH, ZOOM_HEIGHT);

        if (eventX <= dip2px(activity, 138) && eventY <= dip2px(activity, 148)) {
            dip2px(activity, 138);
        }
        mRootView.setDrawingCacheEnabled(false);
    }

    public void saveAiImage() {
    }

}
