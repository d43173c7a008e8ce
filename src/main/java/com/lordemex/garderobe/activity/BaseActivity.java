/*
 * Base for the app's activities. onCreate sets a white status bar, creates a Gson, keeps the
 * activity as mContext, gets the vibrator, calls PermissionHelper.initLauncher and caches the
 * current user. Subclasses implement initView and initData and call them themselves. One shared
 * ProgressDialog field backs every dialog helper, and the image loader is set up on first use
 * through checkInitImageLoader. onActivityResult and onRequestPermissionsResult handle the camera
 * result, other OK results, camera permission and album permission, the last through a listener
 * set with setListener.
 */
package com.lordemex.garderobe.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.lordemex.garderobe.editimage.editimage.EditImageActivity;
import com.lordemex.garderobe.greendao.bean.UserBean;
import com.lordemex.garderobe.greendao.util.DBUserUtil;
import com.lordemex.garderobe.listener.ResultListener;
import com.lordemex.garderobe.utils.PermissionHelper;
import com.lordemex.garderobe.utils.photo.AlbumImage;
import com.lordemex.garderobe.utils.photo.ScreenUtil;
import com.lordemex.garderobe.wxapi.QQLoginView;

import java.io.File;

/**
 * Activity基类\初始化类
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Gson mGson;
    /**
     * Set to this in onCreate so that subclass inner classes and adapters can pass a Context; it
     * is null until super.onCreate has run.
     */
    protected Context mContext;
    protected Vibrator vibrator;
    private ResultListener listener;
    /**
     * Loaded once in onCreate; both getters repeat the query while it is still null, so a user
     * stored later is picked up.
     */
    private UserBean userBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStatusBar(Color.WHITE);
        mGson = new Gson();
        mContext = this;
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        PermissionHelper.initLauncher(this);
        userBean = DBUserUtil.queryUser();
    }


    /**
     * Can still return null when no user record exists.
     */
    protected UserBean getUser_2(){
        if (userBean==null){
           userBean = DBUserUtil.queryUser();
        }
        return userBean;
    }

    /**
     * Returns an empty string only when there is no user record; otherwise it returns the stored
     * id as is.
     */
    protected String getUserId_2(){
        if (userBean==null){
            userBean = DBUserUtil.queryUser();
        }
        if (userBean!=null){
            return  userBean.getUser_id();
        }
        return "";
    }


    //  0. 沉浸式状态栏设置
    protected void setStatusBar(@ColorInt int color) {
        Window window = this.getWindow();
        window.setStatusBarColor(color);
        // Light colors such as white (luminance 1.0) switch to dark status-bar icons and let
        // content lay out under the bar; darker colors leave the existing flags unchanged.
        if (ColorUtils.calculateLuminance(color) >= 0.5) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    protected void setStatusBarTransparent() {
        View decorView = getWindow().getDecorView();
        // The listener zeroes only the top inset so content extends under the transparent status
        // bar while keeping the left, right and bottom insets; requestApplyInsets makes the new
        // listener take effect.
        decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {

            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                return defaultInsets.replaceSystemWindowInsets(
                        defaultInsets.getSystemWindowInsetLeft(),
                        0,
                        defaultInsets.getSystemWindowInsetRight(),
                        defaultInsets.getSystemWindowInsetBottom());
            }
        });
        ViewCompat.requestApplyInsets(decorView);
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
    }

    //  2.图片加载配置
    //  图片加载类，要显示图片，必须先初始化工具
    protected void checkInitImageLoader() {
        // ImageLoader is a process-wide singleton, so the isInited check lets every activity call
        // this and configure it only once.
        ImageLoader imageLoader = ImageLoader.getInstance();
        if (!imageLoader.isInited()) {
            initImageLoader();
        }
    }

    private void initImageLoader() {

        File cacheDir = StorageUtils.getCacheDirectory(this);
        // 获取到最大可用内存大小
        int max = (int) Runtime.getRuntime().maxMemory();
        //  DisplayImageOptions为请求图片时候的配置
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)//  设置下载的图片要在内存中缓存
                .cacheOnDisk(true)//  设置下载的图片要在sd卡中缓存
                .build();
        // Cached images are capped at 480x800, decoding runs on three worker threads at priority
        // NORM_PRIORITY - 2 (that is, 3) in FIFO order, and the disk cache has no size limit.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .memoryCacheExtraOptions(480, 800) //  即保存的每个缓存文件的最大长宽
                .defaultDisplayImageOptions(defaultOptions)//  设置图片下载前的视图加载和解码图像
                .diskCacheExtraOptions(480, 800, null)
                .threadPoolSize(3)//  线程池里面工作线程的数目
                .threadPriority(Thread.NORM_PRIORITY - 2)//  设置线程的优先级
                .tasksProcessingOrder(QueueProcessingType.FIFO)//  设置任务处理的顺序
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LruMemoryCache(max / 5))
                .diskCache(new UnlimitedDiskCache(cacheDir))//  不限大小的磁盘缓存
                .diskCacheFileNameGenerator(new HashCodeFileNameGenerator())//  自定义文件命名类
                .imageDownloader(new BaseImageDownloader(this))//   图片加载类
                .imageDecoder(new BaseImageDecoder(false))//  图片解码器，不输出日志
                .defaultDisplayImageOptions(defaultOptions)
                .build();
        ImageLoader.getInstance().init(config);

    }


    //  3.页面跳转：带参数
    public void startActivity(Class<?> clazz, Bundle extras) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        // Null extras are allowed and give a plain Intent for the class.
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    //  4.页面跳转：不带参数
    public void startActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    //  1.弹出提示dialog
    private ProgressDialog progressDialog;    //  progress

    //  5.弹出提示dialog
    public void showProgressDialog(String message) {
        // With these defaults the dialog cannot be cancelled at all, so back neither dismisses it
        // nor finishes the activity.
        showProgressDialog(message, false, false, false);
    }

    /**
     * This dialog can be cancelled by back but not by an outside touch, and cancelling finishes
     * the activity when canFinishActivity is true.
     */
    public void showProgressDialog(String message, boolean canFinishActivity) {
        showProgressDialog(message, false, true, canFinishActivity);
    }

    //  帮助方法
    public void showProgressDialog(String message, boolean canceledOnTouchOutside, boolean cancelable, final boolean canFinishActivity) {
        //  弹提示框
        if (isProgressShowing()) {
            dismissDialog();
        }

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_LIGHT);
        }

        progressDialog.setCancelable(cancelable);
        progressDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        //  设置dialog监听事件
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                if (canFinishActivity) {
                    finish();
                }
            }
        });
        progressDialog.setMessage(message);

        // show() throws BadTokenException when the activity's window is no longer valid, for
        // example while it is finishing; the exception is logged so the call does not crash.
        try {
            progressDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    public boolean isProgressShowing() {
        if (progressDialog != null) {
            return progressDialog.isShowing();
        }
        return false;
    }

    //  6.弹出dialog结束
    public void dismissDialog() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //  7.销毁Activity，初始化dialog为null
    @Override
    protected void onDestroy() {
        // Dismissing before dropping the reference keeps the dialog window from outliving the
        // activity.
        dismissDialog();
        progressDialog = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    //  初始化布局
    protected abstract void initView();

    //  初始化数据
    protected abstract void initData();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; cancelled results, including QQ login results, are
        // ignored.
        if (resultCode == RESULT_OK) {  // 判断是否点击完成
            switch (requestCode) {
                case PermissionHelper.TAKE_PHOTO_CODE:
                    handleTakePhoto(data);
                    break;
                default:
                    // Every request code other than the camera code is forwarded to QQLoginView.
                    QQLoginView.instance().onResult(requestCode, resultCode, data);
            }
        }
    }

    private void handleTakePhoto(Intent data) {
        // The photo location comes from PermissionHelper.photoURI rather than the returned Intent,
        // and nothing happens when it is null. The image is sized to the screen with rotation 0,
        // and any failure is rethrown as a RuntimeException.
        if (PermissionHelper.photoURI != null) {
            AlbumImage albumImage = new AlbumImage();
            albumImage.setUri(PermissionHelper.photoURI);
            try {
                int[] widthHeight = ScreenUtil.getScreenSize(this);
                int width = widthHeight[0];
                int height = widthHeight[1];
                albumImage.setWidth(width);
                albumImage.setHeight(height);
                albumImage.setRotate(0);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            EditImageActivity.start(this, albumImage, "", "");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A full grant opens the camera and a denial shows a toast; for the album request the
        // listener gets an empty string only on a full grant, and a denial is silent.
        if (requestCode == PermissionHelper.REQUEST_CAMERA) {
            if (hasAllPermissionsGranted(grantResults)) {
                PermissionHelper.openCamera(this);
            } else {
                Toast.makeText(this, "相机或存储权限被拒绝，无法拍照", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == PermissionHelper.REQUEST_ALBUM) {
            if (hasAllPermissionsGranted(grantResults)) {
                // 权限已获取，执行相应操作
                if (listener != null) {
                    listener.onResultLisener("");
                }
            }
        }
    }

    /**
     * An empty array, as delivered for an interrupted request, counts as not granted.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        // A single denial fails the whole request; for example, [GRANTED, DENIED] returns false.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only one listener is kept, and it is used by the album-permission callback; setting a new
     * one replaces the previous one.
     */
    public void setListener(ResultListener listener) {
        this.listener = listener;
    }
}
