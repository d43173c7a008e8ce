/*
 * Shows one image, whose path or URL comes in as the "path" extra set by start, in a zoomable
 * PhotoView loaded through Glide. Tapping the image or the background vibrates and closes the
 * screen. When the path contains "http", a save button appears. The save button downloads the
 * image through HttpManager into the public DCIM directory, adds it to the media store, deletes
 * the downloaded file and shows a toast. initView must run before initData, because initData uses
 * the views that initView looks up.
 */
package com.lordemex.garderobe.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.constant.GApp;
import com.lordemex.garderobe.network.HttpManager;
import com.lordemex.garderobe.network.listener.DownloadListener;
import com.lordemex.garderobe.utils.ToastUtil;
import com.lordemex.garderobe.utils.VibratorUtil;
import com.lordemex.garderobe.view.photo.PhotoView;

import java.io.File;

import okhttp3.Request;
import okhttp3.Response;

public class PreviewImageActivity2 extends BaseActivity implements View.OnClickListener {
    PhotoView imgage;
    RelativeLayout rlimgage;
    TextView btn_save;
    /**
     * Read once in initData; used both as the Glide source and as the download URL for the save
     * button.
     */
    private String path;

    /**
     * Puts the path under the key "path", the same key initData reads back with getStringExtra.
     */
    public static void start(Context context, String path) {
        Intent starter = new Intent(context, PreviewImageActivity2.class);
        starter.putExtra("path", path);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        setContentView(R.layout.activity_preview_image2);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        imgage = findViewById(R.id.imgage);
        rlimgage = findViewById(R.id.rlimgage);
        btn_save = findViewById(R.id.btn_save);
        rlimgage.setOnClickListener(this);
        imgage.setOnClickListener(this);
        btn_save.setOnClickListener(this);
    }


    @Override
    protected void initData() {
        // Callers must supply the extra, as start does; without it path is null and the contains
        // call below throws a NullPointerException.
        path = getIntent().getStringExtra("path");
        if (path.contains("http")) {
            btn_save.setVisibility(View.VISIBLE);
        } else {
            btn_save.setVisibility(View.GONE);
        }
        try {
            Glide.with(this).load(path).into(imgage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This replaces the listener set on the image in initView, so image taps vibrate and
        // finish here and never reach onClick.
        imgage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (R.id.rlimgage == v.getId()) {
            finish();
        } else if (R.id.btn_save == v.getId()) {
            // The file goes into the public DCIM directory passed as the last argument; only
            // onSuccess acts, while the progress and failure callbacks are empty.
            HttpManager.getInstance().downPic(new DownloadListener() {
                @Override
                public void onProgress(long progress, long total) {

                }

                @Override
                public void onFailure(int statusCode, Request request, int id) {

                }

                @Override
                public void onSuccess(String filePath, Response response, int id) {
                    // The media-store insert, broadcast and toast are posted with runOnUiThread,
                    // so they run on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                File file = new File(filePath);
                                // insertImage adds the image to the media store as a new entry
                                // named after the file, so the downloaded file can be deleted
                                // right after and only the media-store entry remains.
                                MediaStore.Images.Media.insertImage(GApp.instance().getContentResolver(),
                                        file.getAbsolutePath(), file.getName(), null);
                                if (file.exists()) {
                                    file.delete();
                                }
                                GApp.instance().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://")));
                                ToastUtil.showShort("已经帮您保存到相册");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }, path, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath());
        }
    }
}
