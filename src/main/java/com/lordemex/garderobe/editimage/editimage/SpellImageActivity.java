/*
 * Builds a composite image on a blank transparent canvas and hands the saved result on to
 * AddCollocationActivity. The canvas is screen width by 375dp and is shown in mainImage. Image
 * paths arrive through EventBus, and each one is added to mStickerView as a bitmap sticker: paths
 * starting with "pid" are downloaded from Config.HOST, and all other paths are decoded as Uris.
 * The save button runs SavaStickersTask on the main bitmap with both sticker views. mOpTimes,
 * isBeenSaved and saveUri are shared by the save and exit paths and decide whether a save is
 * needed, whether the screen may close without asking, and whether a result can be forwarded.
 */
package com.lordemex.garderobe.editimage.editimage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.AddCollocationActivity;
import com.lordemex.garderobe.activity.BaseActivity;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.editimage.editimage.fragment.AddTextFragment;
import com.lordemex.garderobe.editimage.editimage.fragment.MainSpellFragment;
import com.lordemex.garderobe.editimage.editimage.task.SavaStickersTask;
import com.lordemex.garderobe.editimage.editimage.utils.DensityUtil;
import com.lordemex.garderobe.editimage.editimage.view.CustomViewPager;
import com.lordemex.garderobe.editimage.editimage.view.StickerView;
import com.lordemex.garderobe.editimage.editimage.view.TextStickerView;
import com.lordemex.garderobe.editimage.editimage.view.imagezoom.ImageViewTouch;
import com.lordemex.garderobe.editimage.editimage.view.imagezoom.ImageViewTouchBase;
import com.lordemex.garderobe.listener.ResultListener;
import com.lordemex.garderobe.response.EventBusInfo;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.LogUtil;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.ToastUtil;
import com.lordemex.garderobe.utils.VibratorUtil;
import com.lordemex.garderobe.utils.photo.AlbumImage;
import com.lordemex.garderobe.utils.photo.UriBitmapHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpellImageActivity extends BaseActivity implements View.OnClickListener {

    private SpellImageActivity mContext;
    public ImageViewTouch mainImage;
    public StickerView mStickerView;
    public TextStickerView mTextStickerView;
    public CustomViewPager bottomGallery;
    protected List<String> selectList;
    /**
     * Collects only the "pid"-prefixed paths from EVENTBUS_UPDAT_SPELL events. It is only appended
     * to, never cleared, so paths from several events pile up before being passed to
     * AddCollocationActivity.
     */
    protected List<String> listDP = new ArrayList<>();

    private View backBtn;
    public View saveBtn;
    /**
     * Null until SaveImageTask writes mainBitmap to a cache Uri; onSaveTaskDone refuses to
     * continue while it is null.
     */
    public Uri saveUri;
    /**
     * Set in initView to screen width and 375dp. They size the blank canvas, bound Uri image
     * decoding in setData, and become the AlbumImage dimensions.
     */
    public int imageWidth, imageHeight;
    public final static String FILE_PATH = "file_path";
    public final static String LIST = "list_paths";

    public final static String EXTRA_OUTPUT = "extra_output";

    private AlbumImage albumImage;

    /**
     * Public and read only by onBackPressed, where MODE_TEXT sends Back to the text fragment
     * instead of exiting.
     */
    public int mode = MODE_NONE;
    public final static int MODE_NONE = 0;
    public final static int MODE_STICKERS = 1;
    /**
     * Its value 5 matches the pager position at which BottomGalleryAdapter returns
     * mAddTextFragment.
     */
    public final static int MODE_TEXT = 5;

    private Bitmap mainBitmap;

    private SavaStickersTask mSaveTask;

    private BottomGalleryAdapter mBottomGalleryAdapter;
    private MainSpellFragment mainSpellFragment;
    public AddTextFragment mAddTextFragment;

    /**
     * mOpTimes counts main-bitmap changes made with isNew true, so zero means nothing has been
     * edited. isBeenSaved turns true after a successful SaveImageTask and false on the next
     * change.
     */
    protected int mOpTimes = 0;
    protected boolean isBeenSaved = false;

    /**
     * Positions 0 and 5 return the single fragments created in initView, so both fields must be
     * set before the pager requests items. Every other position gets a fresh MainSpellFragment.
     */
    private final class BottomGalleryAdapter extends FragmentPagerAdapter {
        public BottomGalleryAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(final int position) {
            switch (position) {
                case 0:
                    return mainSpellFragment;
                case 5:
                    return mAddTextFragment;
                default:
                    break;
            }
            return MainSpellFragment.newInstance();
        }

        @Override
        public int getCount() {
            // Fixed page count; positions 1 to 4, 6 and 7 each get their own fresh
            // MainSpellFragment.
            return 8;
        }
    }

    /**
     * The list is cast to ArrayList for the intent extra, so callers must pass an ArrayList; any
     * other List type throws ClassCastException here.
     */
    public static void start(Context context, List<String> selectList) {
        LogUtil.d("chb100","--list--"+selectList.size());
        Intent intent = new Intent(context, SpellImageActivity.class);
        intent.putStringArrayListExtra(LIST, (ArrayList<String>) selectList);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_spell);
        // Registered before the views exist; onDestroy unregisters the activity.
        EventBus.getDefault().register(this);
        checkInitImageLoader();
        setStatusBarTransparent();
        initView();
        initData();
    }

    @Override
    protected void initView() {
        mContext = this;
        imageWidth = getResources().getDisplayMetrics().widthPixels;
        imageHeight = DensityUtil.dip2px(this,375);
        saveBtn = findViewById(R.id.save_btn);
        backBtn = findViewById(R.id.cancel);
        mainImage = (ImageViewTouch) findViewById(R.id.main_image);
        mStickerView = (StickerView) findViewById(R.id.sticker_panel);
        mTextStickerView = (TextStickerView) findViewById(R.id.text_sticker_panel);
        bottomGallery = (CustomViewPager) findViewById(R.id.bottom_gallery);

        // Both shared fragments are created before setAdapter, because the adapter returns these
        // fields for positions 0 and 5.
        mainSpellFragment = MainSpellFragment.newInstance();

        mBottomGalleryAdapter = new BottomGalleryAdapter(getSupportFragmentManager());
        mAddTextFragment = AddTextFragment.newInstance();

        bottomGallery.setAdapter(mBottomGalleryAdapter);

        saveBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        // A missing extra becomes an empty list. The intent list is only logged here, and images
        // are added only when an event calls setData.
        selectList = (List<String>) getIntent().getStringArrayListExtra(SpellImageActivity.LIST);
        if(selectList == null){
            selectList = new ArrayList<>();
        }
        LogUtil.d("chb100","--selectList--"+selectList.size());
        initBitmap();
    }

    /**
     * Draws the shape_transparent drawable over an ARGB_8888 bitmap of imageWidth by imageHeight.
     * It installs the bitmap with isNew false, so mOpTimes stays 0 and the untouched screen can
     * exit without a prompt.
     */
    private void initBitmap() {
        Drawable drawable = getDrawable(R.drawable.shape_transparent);
        Bitmap bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        changeMainBitmap(bitmap,false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo busInfo) {
        // The spell event carries path strings and also feeds listDP. The preview event carries
        // AlbumImage objects whose Uris are turned into strings, and a null list leaves selectList
        // empty.
        if (Config.EVENTBUS_UPDAT_SPELL.contains(busInfo.getCode())) {
            selectList = (List<String>) busInfo.getData();
            for (String path : selectList) {
                if (!StringUtils.isEmpty(path)) {
                    if (path.startsWith("pid")) {
                        listDP.add(path);
                    }
                }
            }
            setData();
        } else if (Config.EVENTBUS_UPDAT_PREVIEW.contains(busInfo.getCode())) {
            selectList = new ArrayList<>();
            List<AlbumImage> list = (List<AlbumImage>)busInfo.getData();
            if(list!=null){
                for(AlbumImage albumImage:list){
                    selectList.add(albumImage.getUri().toString());
                }
            }
            setData();
        }
    }

    /**
     * Network paths load asynchronously and are added when their task finishes. Uri paths are
     * decoded synchronously on the main thread, bounded by imageWidth by imageHeight, and a failed
     * decode (null) is skipped. Stickers can therefore appear out of list order.
     */
    public void setData(){
        for(String path:selectList){
            if (path.startsWith("pid")) {
                initNetWorkImage(Config.HOST+path);
            } else{
                LogUtil.d("chb100","--path--"+path);
                Uri uri = Uri.parse(path);
                Bitmap bitmap1 = UriBitmapHelper.uriToBitmap(mContext,uri,imageWidth,imageHeight);
                LogUtil.d("chb100","--path--"+bitmap1);
                if(bitmap1!=null){
                    mStickerView.addBitImage(bitmap1);
                }
            }
        }
    }

    /**
     * With no recorded edits it goes straight to onSaveTaskDone, which only proceeds if saveUri
     * was set earlier.
     */
    public void saveBitmap() {
        if (mOpTimes == 0) {
            onSaveTaskDone();
        } else {
            doSaveImage();
        }

    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (com.lordemex.garderobe.R.id.cancel == v.getId()) {
            finish();
        } else if (com.lordemex.garderobe.R.id.save_btn == v.getId()) {

            // Cancels any running sticker save, so that only the newest task works on the current
            // main bitmap.
            if (mSaveTask != null) {
                mSaveTask.cancel(true);
            }
            mSaveTask = new SavaStickersTask(this, mStickerView, mTextStickerView);
            mSaveTask.execute(getMainBit());
        }
    }

    @Override
    public void onBackPressed() {
        // Outside text mode, the screen closes at once when canAutoExit allows it; otherwise a
        // confirmation dialog finishes it. In text mode, Back returns to the fragment's main view
        // instead.
        if (mode != MODE_TEXT) {
            if(canAutoExit()){
                finish();
                return;
            }

            DialogUtil.showEditExit(this, new ResultListener() {
                @Override
                public void onResultLisener(Object obj) {
                    finish();
                }
            });
        }else {
            mAddTextFragment.backToMain();
        }

    }

    /**
     * The execute argument is ignored: doInBackground reads the mainBitmap field directly. It
     * succeeds only when a cache Uri comes back, and both cancel callbacks close the progress
     * dialog opened in onPreExecute.
     */
    private final class SaveImageTask extends AsyncTask<Bitmap, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Bitmap... params) {
            saveUri = UriBitmapHelper.saveBitmapToCacheUri(mContext, mainBitmap);
            if(saveUri != null){
                return true;
            }else{
                return false;
            }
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
            DialogUtil.showProgress(mContext,getString(R.string.saving_image));
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            DialogUtil.clsoeDialog();
            // On success, the state is marked saved before moving on, so that canAutoExit holds
            // even if the next step does not finish the activity.
            if (result) {
                resetOpTimes();
                onSaveTaskDone();
            } else {

                Toast.makeText(mContext, R.string.save_error, Toast.LENGTH_SHORT).show();
            }
        }

    }

    private SaveImageTask mSaveImageTask;

    protected void doSaveImage() {
        // Returns without saving when there are no recorded edits.
        if (mOpTimes <= 0) {
            return;
        }
        if (null != mSaveImageTask) {
            mSaveImageTask.cancel(true);
        }

        mSaveImageTask = new SaveImageTask();
        mSaveImageTask.execute(mainBitmap);
    }

    public void changeMainBitmap(Bitmap newBit, boolean isNew) {
        // A null bitmap or the same instance already shown is ignored and does not count as an
        // edit.
        if (newBit == null) return;

        Bitmap old = getMainBit();
        if (old == null || old != newBit) {
            if(isNew){
                increaseOpTimes();
            }
            mainBitmap = newBit;
            mainImage.setImageBitmap(mainBitmap);
            mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        }
    }

    public  void  increaseOpTimes(){
        mOpTimes++;
        isBeenSaved = false;
    }

    /**
     * 文件已经保存。
     */
    public void resetOpTimes(){
        // Only the flag is set; mOpTimes keeps its count. For example, after two edits and a save,
        // canAutoExit is true through this flag until increaseOpTimes clears it.
        isBeenSaved=true;
    }
    public boolean canAutoExit(){
        // True on a fresh screen (mOpTimes 0) or right after a successful save.
        return isBeenSaved || mOpTimes==0;
    }

    /**
     * Builds an AlbumImage from saveUri and the canvas size, then opens AddCollocationActivity
     * with the accumulated listDP and closes this screen. Without a saved Uri, it only shows a
     * short toast.
     */
    protected void onSaveTaskDone() {
        if(saveUri != null){
            albumImage = new AlbumImage();
            albumImage.setHeight(imageHeight);
            albumImage.setWidth(imageWidth);
            albumImage.setUri(saveUri);
            AddCollocationActivity.startActivity(this,null,albumImage,listDP);
            finish();
        } else {
            ToastUtil.showShort("请先编辑你的拼图");
        }
    }

    /**
     * If the loaded image is nearly as tall as mainImage (within 50px), its target is half the
     * view size scaled by w/h; otherwise the target is half the image. Example: a view of
     * 1080×1000 and an image of 800×1200 give neww 360 and newh 333, so the scale is min(0.2775,
     * 0.45) and the result is about 222×333. A 400×300 image in that view simply halves to
     * 200×150.
     */
    public void initNetWorkImage(final String imgUrl) {
        AsyncTask<Void, Void, Bitmap> task = new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                Bitmap bitmap = null;
                try {
                    // A null load throws at getWidth, is caught, and null is returned, so nothing
                    // is added. If scaling throws, the unscaled bitmap is returned instead.
                    bitmap = ImageLoader.getInstance().loadImageSync(imgUrl);
                    int w = bitmap.getWidth();
                    int h = bitmap.getHeight();
                    int newh = 0;
                    int neww = 0;
                    float sh = mainImage.getHeight();
                    if (h >= sh - 50) {
                        // Integer arithmetic runs left to right, so fractions are truncated at
                        // each division.
                        neww = mainImage.getWidth() * w / h / 2;
                        newh = mainImage.getHeight() * w / h / 2;
                    } else {
                        neww = w / 2;
                        newh = h / 2;
                    }
                    float scale = Math.min(newh / (float) h,
                            neww / (float) w);
                    Matrix matrix = new Matrix();
                    matrix.postScale(scale, scale);
                    Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
                    bitmap = resizeBmp;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    mStickerView.addBitImage(bitmap);
                }
            }
        };
        task.execute();
    }

    public Bitmap getMainBit() {
        return mainBitmap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault() != null) {
            // Matches the register call in onCreate, so events stop reaching the destroyed
            // activity.
            EventBus.getDefault().unregister(this);
        }
        // The sticker save task and the image save task are cancelled here.
        if (mSaveTask != null && !mSaveTask.isCancelled()) {
            mSaveTask.cancel(true);
        }
        if (mSaveImageTask != null && !mSaveImageTask.isCancelled()) {
            mSaveImageTask.cancel(true);
        }
    }

}
