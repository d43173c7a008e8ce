/*
 * Each request goes through two steps: a check, then an explanation and a launch of a registered
 * launcher. The launcher's result is turned into the classic onRequestPermissionsResult arguments.
 * State is static and shared: the launcher map, filled by initLauncher and cleared on destroy, and
 * photoURI, which onActivityResult reads. Any request that has to ask needs initLauncher to have
 * run on that activity first.
 */
package com.lordemex.garderobe.utils;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lordemex.garderobe.activity.BaseActivity;
import com.lordemex.garderobe.listener.ResultListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Camera and album permissions, and the camera. A missing permission is explained first
 * (DialogUtil.showPermissionsTips with the caller's text), then asked for; the answer reaches the
 * activity's onRequestPermissionsResult under REQUEST_CAMERA (which then calls openCamera) or
 * REQUEST_ALBUM (which then calls the listener given here). The photo comes back to
 * onActivityResult under TAKE_PHOTO_CODE, stored at photoURI.
 */
public class PermissionHelper {
    public static final int TAKE_PHOTO_CODE = 1;
    /**
     * These come back as the requestCode of onRequestPermissionsResult, so the activity can tell
     * album answers from camera answers.
     */
    public static final int REQUEST_ALBUM = 99;
    public static final int REQUEST_CAMERA = 100;

    /** Where the last capture is written; each capture replaces it. */
    public static Uri photoURI;

    /** Each living activity's permission launchers: [0] album, [1] camera. */
    private static final Map<BaseActivity, ActivityResultLauncher<String[]>[]> launchers = new HashMap<>();

    /** Registers the activity's permission launchers; called from onCreate, as registration must be. */
    @SuppressWarnings("unchecked")
    public static void initLauncher(final BaseActivity activity) {
        // The order matters: index 0 is the album launcher and index 1 the camera launcher,
        // matching the launcher argument passed to explainAndAsk.
        launchers.put(activity, new ActivityResultLauncher[]{
                register(activity, REQUEST_ALBUM), register(activity, REQUEST_CAMERA)});
        // The entry is removed on destroy so the static map does not hold finished activities; a
        // recreated activity registers again in its own onCreate.
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    launchers.remove(activity);
                }
            }
        });
    }

    private static ActivityResultLauncher<String[]> register(final BaseActivity activity, final int requestCode) {
        return activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        // The callback gets a map from permission to granted, and it is rebuilt
                        // into two parallel arrays so one onRequestPermissionsResult handles both
                        // paths. For example, {CAMERA=true, READ_MEDIA_IMAGES=false} becomes the
                        // permissions in key order with [GRANTED, DENIED].
                        String[] permissions = result.keySet().toArray(new String[0]);
                        int[] grantResults = new int[permissions.length];
                        for (int i = 0; i < permissions.length; i++) {
                            // Boolean.TRUE.equals treats a missing or null entry as denied.
                            grantResults[i] = Boolean.TRUE.equals(result.get(permissions[i]))
                                    ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
                        }
                        activity.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    }
                });
    }

    /** Album access, then the listener. */
    public static void requestTakePermissions(BaseActivity activity, String msg, ResultListener listener) {
        // The listener is stored before the check because, on the asking path, it is called later
        // from onRequestPermissionsResult.
        activity.setListener(listener);
        String[] permissions = albumPermissions();
        if (allGranted(activity, permissions)) {
            // When access is already granted, the listener runs at once with an empty result and
            // no dialog shows.
            listener.onResultLisener("");
        } else {
            explainAndAsk(activity, msg, permissions, 0);
        }
    }

    /** Camera and album access, then the camera. */
    public static void requestTakePhotoPermissions(BaseActivity activity, String msg) {
        // The album permission is asked together with the camera, in the order [CAMERA, album].
        String[] permissions = {Manifest.permission.CAMERA, albumPermissions()[0]};
        if (allGranted(activity, permissions)) {
            openCamera(activity);
        } else {
            explainAndAsk(activity, msg, permissions, 1);
        }
    }

    private static void explainAndAsk(final BaseActivity activity, String msg, final String[] permissions, final int launcher) {
        DialogUtil.showPermissionsTips(activity, msg, new ResultListener() {
            @Override
            public void onResultLisener(Object result) {
                // This runs only after the user confirms the tips dialog. The activity's launcher
                // pair is looked up at that moment and indexed by the launcher argument.
                launchers.get(activity)[launcher].launch(permissions);
            }
        });
    }

    /**
     * Returns READ_MEDIA_IMAGES on Android 13 and later, and READ_EXTERNAL_STORAGE before that.
     */
    private static String[] albumPermissions() {
        return new String[]{Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    private static boolean allGranted(BaseActivity activity, String[] permissions) {
        for (String permission : permissions) {
            // Stops at the first permission not granted; an empty array counts as all granted.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Starts the camera app, writing to a new file (FileUtils.genEditFile) shared as photoURI. */
    public static void openCamera(BaseActivity activity) {
        File photoFile = FileUtils.genEditFile();
        // When no folder can be made, the method returns without starting the camera, and photoURI
        // keeps its earlier value.
        if (photoFile == null) {
            return;
        }
        // The authority is the package name plus ".provider", which must match a FileProvider the
        // app declares. photoURI is set before the launch, so it changes even when no camera app
        // exists.
        photoURI = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        // Gives the camera app write access to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, TAKE_PHOTO_CODE);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showShort("没有可用的相机");
        }
    }
}
