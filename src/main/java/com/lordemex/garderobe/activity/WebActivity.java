/*
 * Lets the user pick a picture through the album picker or take one with the camera, then shows a
 * downsampled copy. Each entry point checks a runtime permission first; if it was missing, the
 * flow resumes from onRequestPermissionsResult once granted. Results return through
 * onActivityResult, which resolves a file path and hands it to LoadImageTask, which decodes off
 * the main thread and swaps the displayed bitmap. The path field carries the file location from
 * starting a capture or pick to loading its result.
 */
package com.lordemex.garderobe.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.editimage.editimage.EditImageActivity;
import com.lordemex.garderobe.editimage.editimage.utils.BitmapUtils;
import com.lordemex.garderobe.editimage.picchooser.SelectPictureActivity;
import com.lordemex.garderobe.utils.FileUtils;
import com.lordemex.garderobe.utils.LogUtil;
import com.lordemex.garderobe.utils.VibratorUtil;

import java.io.File;

public class WebActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The two permission codes are matched in onRequestPermissionsResult and the others in
     * onActivityResult, so each must stay distinct within its group.
     */
    public static final int REQUEST_PERMISSON_SORAGE = 0x1;
    public static final int REQUEST_PERMISSON_CAMERA = 2;

    public static final int SELECT_GALLERY_IMAGE_CODE = 0x7;
    public static final int TAKE_PHOTO_CODE = 0x8;
    public static final int ACTION_REQUEST_EDITIMAGE = 9;
    // 贴图
    public static final int ACTION_STICKERS_IMAGE = 10;

    private View openAblum;
    private View mTakenPhoto;
    private View editImage;
    private ImageView imgView;

    /**
     * Content Uri handed to the camera. It is non-null only after a capture was started, and
     * handleTakePhoto checks it.
     */
    private Uri photoURI = null;
    private Bitmap mainBitmap;
    private MainActivity context;
    /**
     * Absolute path of the image to load, set when a capture starts or when an album pick returns.
     */
    private String path;

    /**
     * Screen size in pixels, the basis for the decode bounds in LoadImageTask.
     */
    private int imageWidth, imageHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        initView();
    }

    @Override
    protected void initView() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        imageWidth = dm.widthPixels;
        imageHeight = dm.heightPixels;
        imgView = findViewById(R.id.img);
        openAblum = findViewById(R.id.select_ablum);
        editImage = findViewById(R.id.edit_image);
        openAblum.setOnClickListener(this);
        editImage.setOnClickListener(this);
        mTakenPhoto = findViewById(R.id.take_photo);
        mTakenPhoto.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        VibratorUtil.instance().click();
        if (i == R.id.take_photo) {
            takePhotoClick();
        } else if (i == R.id.edit_image) {
            editImageClick();
        } else if (i == R.id.select_ablum) {
            selectFromAblum();
        }
    }

    protected void takePhotoClick() {

        requestTakePhotoPermissions();
    }

    private void requestTakePhotoPermissions() {
        // Only the camera permission is checked, but storage read is requested with it. The result
        // handler proceeds when the first entry, the camera, is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_PERMISSON_CAMERA);
            return;
        }
        doTakePhoto();
    }

    // 拍照，照片存到 genEditFile 生成的文件
    private void doTakePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Does nothing when no app can handle the capture intent or no file could be created.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // 创建文件
            File photoFile = FileUtils.genEditFile();
            if (photoFile != null) {
                photoURI = Uri.fromFile(photoFile);
                path = photoFile.getAbsolutePath();
                // The camera app receives a FileProvider content Uri whose authority is the
                // package name plus ".provider", which must match the provider declared for the
                // app. The plain file path is kept separately in path for decoding.
                photoURI = FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, TAKE_PHOTO_CODE);
            }
        }
    }

    private void editImageClick() {
        FileUtils.genEditFile();
    }

    private void selectFromAblum() {
        openAblumWithPermissionsCheck();
    }

    private void openAblum() {
        Intent intent = new Intent(this, SelectPictureActivity.class);
        startActivityForResult(intent, SELECT_GALLERY_IMAGE_CODE);
    }

    private void openAblumWithPermissionsCheck() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSON_SORAGE);
            return;
        }
        openAblum();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked. A denial does nothing, and the user has to tap
        // again.
        if (requestCode == REQUEST_PERMISSON_SORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openAblum();
        } else if (requestCode == REQUEST_PERMISSON_CAMERA && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            doTakePhoto();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed results are ignored, leaving the current image on screen.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SELECT_GALLERY_IMAGE_CODE:
                    handleSelectFromAblum(intent);
                    break;
                case TAKE_PHOTO_CODE:
                    handleTakePhoto(intent);
                    break;
                case ACTION_REQUEST_EDITIMAGE:
                    handleEditorImage(intent);
                    break;
            }

        }
    }

    /**
     * The camera writes to the EXTRA_OUTPUT file, so the returned intent is not read and the image
     * is loaded from path.
     */
    private void handleTakePhoto(Intent intent) {
        if (photoURI != null) {
            LogUtil.i("llll", "photoURI: " + path);
            startLoadTask();
        }
    }

    /**
     * When the image was edited, loads the editor's output and shows where it was saved. Otherwise
     * it loads the original file path the editor reports.
     */
    private void handleEditorImage(Intent data) {
        String newFilePath = data.getStringExtra(EditImageActivity.EXTRA_OUTPUT);
        boolean isImageEdit = data.getBooleanExtra(EditImageActivity.IMAGE_IS_EDIT, false);
        if (isImageEdit) {
            Toast.makeText(this, getString(R.string.save_path, newFilePath), Toast.LENGTH_LONG).show();
        } else {
            newFilePath = data.getStringExtra(EditImageActivity.FILE_PATH);
        }
        Log.d("image is edit", isImageEdit + "");
        new LoadImageTask().execute(newFilePath);
    }

    private void handleSelectFromAblum(Intent intent) {
        // The album picker returns the chosen file's path in the "imgPath" extra.
        path = intent.getStringExtra("imgPath");
        startLoadTask();
    }

    private void startLoadTask() {
        new LoadImageTask().execute(path);
    }

    private final class LoadImageTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... params) {
            // Decodes within a quarter of the screen size in each direction, so a 1080x1920 screen
            // gives bounds of 270x480.
            return BitmapUtils.getSampledBitmap(params[0], imageWidth / 4, imageHeight / 4);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onCancelled(Bitmap bitmap) {
            super.onCancelled(bitmap);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            // Releases the previously shown bitmap before storing and displaying the new result.
            if (mainBitmap != null) {
                mainBitmap.recycle();
                mainBitmap = null;
                System.gc();
            }

            mainBitmap = result;
            imgView.setImageBitmap(mainBitmap);
        }
    }


    @Override
    protected void initData() {
    }
}
