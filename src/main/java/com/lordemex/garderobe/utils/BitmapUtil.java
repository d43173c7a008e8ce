package com.lordemex.garderobe.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.lordemex.garderobe.utils.photo.UriBitmapHelper;

import java.io.File;
import java.io.FileOutputStream;

public class BitmapUtil {
    private static final int COMPRESS_MAX_SIDE = 720;
    private static final int COMPRESS_QUALITY = 75;

    /** The bitmap scaled, aspect kept, to the largest size that fits width x height. */
    public static Bitmap getImgSize(Bitmap bitmap, int width, int height) {
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /**
     * A JPEG copy of the image at path (a file path or a URI string), at most 720 px a side, in the
     * cache folder; returns the copy's path, or null when the image can't be read or written.
     */
    public static String compressImage2(Context context, String path) {
        Bitmap bitmap = UriBitmapHelper.uriToBitmap(context, Uri.parse(path), COMPRESS_MAX_SIDE, COMPRESS_MAX_SIDE);
        if (bitmap == null) {
            return null;
        }
        File file = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
