/*
 * Lets the user pick a photo once the READ_MEDIA_IMAGES permission is granted, and decodes it off
 * the main thread. It removes the background through EraserHelper and saves the result as a
 * transparent PNG in the external cache. The activity owns sourceBitmap and resultBitmap and
 * recycles them whenever a new picture replaces them or the screen goes away. The buttons follow
 * that state: erase works only with a loaded picture, and save is enabled only after a successful
 * erase. Erase and select are disabled while the erasing flag is set.
 */
package com.lordemex.garderobe.eraser;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lordemex.garderobe.databinding.ActivityEraseBinding;
import com.lordemex.garderobe.eraser.java.EBitmapUtils;
import com.lordemex.garderobe.eraser.java.EraserHelper;
import com.lordemex.garderobe.eraser.java.FileUriUtil;

import java.io.File;
import java.util.List;

public class EraseActivity extends AppCompatActivity {
    private ActivityEraseBinding binding;
    private EraserHelper helper;
    private File savePngFile;
    
    private Bitmap sourceBitmap;
    private Bitmap resultBitmap;
    /** True from the start of an erase until its callback: the worker reads sourceBitmap meanwhile. */
    private boolean erasing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEraseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 初始化保存路径 & 抠图工具
        savePngFile = new File(getExternalCacheDir(), "erase_result.png");
        helper = new EraserHelper(this);

        // 选择图片
        binding.btnSelect.setOnClickListener(v -> checkAlbumPermission());

        // 开始抠图
        binding.btnStartErase.setOnClickListener(v -> {
            // Nothing to erase until a picture has been loaded.
            if (sourceBitmap == null) return;
            // Disabled while the erase is running so it cannot start twice, and no new picture
            // can replace the one being read. Both callbacks re-enable them.
            binding.btnStartErase.setEnabled(false);
            binding.btnSelect.setEnabled(false);
            erasing = true;
            Toast.makeText(this, "抠图运算中，请等待...", Toast.LENGTH_SHORT).show();

            helper.removeBackground(sourceBitmap, new EraserHelper.EraseCallback() {
                @Override
                public void onSuccess(Bitmap resultBitmap) {
                    erasing = false;
                    // Stored before the destroyed check, so that recycleAllBitmap below frees this
                    // result too.
                    EraseActivity.this.resultBitmap = resultBitmap;
                    // If onDestroy skipped cleanup because erasing was set, this branch does it
                    // instead and leaves the views alone.
                    if (isDestroyed()) {
                        recycleAllBitmap();
                        helper.release();
                        return;
                    }
                    binding.ivPreview.setImageBitmap(resultBitmap);
                    binding.btnStartErase.setEnabled(true);
                    binding.btnSelect.setEnabled(true);
                    binding.btnSave.setEnabled(true);
                    Toast.makeText(EraseActivity.this, "抠图完成", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFail(Throwable e) {
                    erasing = false;
                    if (isDestroyed()) {
                        recycleAllBitmap();
                        helper.release();
                        return;
                    }
                    // The source picture is kept so erase can be tried again; save keeps whatever
                    // state it had before.
                    binding.btnStartErase.setEnabled(true);
                    binding.btnSelect.setEnabled(true);
                    Toast.makeText(EraseActivity.this, "抠图失败：" + e.toString(), Toast.LENGTH_SHORT).show();
                }
            });
        });

        // 保存透明PNG
        binding.btnSave.setOnClickListener(v -> {
            if (resultBitmap == null) return;
            // Writes on the main thread; a null path is treated as a failed save.
            String path = EBitmapUtils.saveTransparentPng(resultBitmap, savePngFile);
            if (path != null) {
                Toast.makeText(this, "保存成功：" + path, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            }
            Log.w("chb", "path:" + path);
        });
    }

    private void checkAlbumPermission() {
        XXPermissions.with(this)
                .permission("android.permission.READ_MEDIA_IMAGES")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // The picker opens only when every requested permission was granted; a
                        // partial grant does nothing.
                        if (allGranted) {
                            openAlbum();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        Toast.makeText(EraseActivity.this, "缺少相册权限", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Registered as a field initializer, which runs at construction, because result launchers must
     * be registered before the activity is started.
     */
    private final ActivityResultLauncher<Intent> albumLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() != RESULT_OK || result.getData() == null) return;
                Uri uri = result.getData().getData();
                // Path lookup and decoding run on a plain thread; only the results touch views,
                // back on the UI thread.
                new Thread(() -> {
                    String realPath = FileUriUtil.getPathFromUri(this, uri);
                    // An unresolved path ends the load without a message and leaves the current
                    // picture in place.
                    if (realPath == null) return;
                    Bitmap bitmap = EBitmapUtils.loadCompressedBitmap(realPath, 1080);
                    runOnUiThread(() -> {
                        if (bitmap == null) {
                            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // A picture picked before an erase started that is still running is
                        // dropped, as the worker reads the current one.
                        if (erasing) {
                            bitmap.recycle();
                            return;
                        }
                        recycleAllBitmap(); // 先释放旧的
                        sourceBitmap = bitmap;
                        binding.ivPreview.setImageBitmap(sourceBitmap);
                        binding.btnStartErase.setEnabled(true);
                        // Save is disabled because recycleAllBitmap has just freed the previous
                        // result.
                        binding.btnSave.setEnabled(false);
                    });
                }).start();
            }
    );

    private void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        albumLauncher.launch(intent);
    }

    /**
     * Each field is nulled after recycling, so the null checks in the click handlers treat it as
     * absent.
     */
    private void recycleAllBitmap() {
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }
        if (resultBitmap != null && !resultBitmap.isRecycled()) {
            resultBitmap.recycle();
            resultBitmap = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Bitmaps are recycled only after super.onDestroy(). The helper is released last. While
        // an erase still runs, its callback releases both instead.
        if (!erasing) {
            recycleAllBitmap();
            helper.release();
        }
    }
}
