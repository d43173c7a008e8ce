/*
 * Asks for photo permissions through PermissionHelper, then either opens the system camera or
 * hands control back to the caller's listener. On Android 11 and later it also needs all-files
 * access; if that is missing, the user is sent to the settings screen instead and the permission
 * result is dropped. doTakePhoto makes a target file, turns it into a content or file URI, and
 * keeps that URI in the public static photoURI after the camera starts, so it holds only the most
 * recent capture.
 */
package com.lordemex.garderobe.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.lordemex.garderobe.activity.BaseActivity;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.listener.ResultListener;

import java.io.File;

/**
 * 拍照
 */
public class PictureUtil {


    public static final int REQUEST_PERMISSON_CAMERA = 0x02;
    /**
     * Request code passed to startActivityForResult, so the activity's result callback can tell a
     * camera return apart from other requests.
     */
    public static final int TAKE_PHOTO_CODE = 0x01;

    public static Uri photoURI;

    public static void requestTakePhotoPermissions(BaseActivity context, String msg) {
        PermissionHelper.requestTakePermissions(context, msg, new ResultListener() {
            @Override
            public void onResultLisener(Object object) {
                // The all-files check comes before the permission result, so on Android 11+ a
                // denied storage manager setting wins even when the runtime permissions were
                // granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        // A "404" result counts as a refusal; any other value, including null,
                        // falls through to taking the photo.
                        if ("404".equals((String) object)) {
                            ToastUtil.showShort("请允许开通权限");
                            DialogUtil.clsoeDialog();
                        } else {
                            doTakePhoto(context);
                        }
                    } else {
                        //申请权限
                        ToastUtil.showShort("权限未开通，请前往手动开通。");
                        // This opens the settings page only; nothing here retries the photo when
                        // the user comes back.
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                    }
                } else {
                    if ("404".equals((String) object)) {
                        ToastUtil.showShort("请允许开通权限");
                        DialogUtil.clsoeDialog();
                    } else {
                        doTakePhoto(context);
                    }
                }
            }
        });
    }

    /**
     * @param linster 请求成功回调
     */
    public static void requestTakePermissions(BaseActivity context, String msg, ResultListener linster) {
        // Same permission flow as requestTakePhotoPermissions, but on success it calls the given
        // listener instead of opening the camera.
        PermissionHelper.requestTakePermissions(context, msg, new ResultListener() {
            @Override
            public void onResultLisener(Object object) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        if ("404".equals((String) object)) {
                            ToastUtil.showShort("请允许开通权限");
                            DialogUtil.clsoeDialog();
                        } else {
                            // A null listener makes a successful request do nothing; otherwise it
                            // receives an empty string.
                            if (linster != null) {
                                linster.onResultLisener("");
                            }
                        }
                    } else {
                        //申请权限
                        ToastUtil.showShort("权限未开通，请前往手动开通。");
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                    }
                } else {
                    if ("404".equals((String) object)) {
                        ToastUtil.showShort("请允许开通权限");
                        DialogUtil.clsoeDialog();
                    } else {
                        if (linster != null) {
                            linster.onResultLisener("");
                        }
                    }
                }
            }
        });

    }


    public static void doTakePhoto(BaseActivity activity) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can handle image capture, or no file can be made, the method returns without
        // any message.
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            File photoFile = null;
            photoFile = FileUtils.genEditFile();
            if (photoFile != null) {
                photoURI = Uri.fromFile(photoFile);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // From Android N, file URIs cannot be shared with other apps, so a
                    // FileProvider URI is used; the authority must match the provider declared in
                    // the manifest.
                    photoURI = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", photoFile);
                } else {
                    photoURI = Uri.fromFile(photoFile);
                }

                LogUtil.i("llll", "photoURI: " + photoURI.toString());

                // With EXTRA_OUTPUT set, the camera writes the full image into photoFile rather
                // than returning a thumbnail in the result data.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        photoURI);
                activity.startActivityForResult(takePictureIntent, TAKE_PHOTO_CODE);
            }
        }

    }
}
