/*
 * Decodes a picture from a URI in two passes, first for its size only, then at a power-of-two
 * sample size. It finishes with one matrix that scales the result to the bounds and turns it
 * upright. The other method writes a bitmap to a PNG in the cache folder and returns a
 * FileProvider URI for it; the two methods share no state.
 */
package com.lordemex.garderobe.utils.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Pictures read from and written to URIs.
 */
public class UriBitmapHelper {

    /**
     * The picture at uri (content:, file:, or a plain file path), turned upright by its Exif
     * orientation and scaled down to fit maxWidth x maxHeight; null when it can't be read (a web
     * address among them).
     */
    public static Bitmap uriToBitmap(Context context, Uri uri, int maxWidth, int maxHeight) {
        // A URI without a scheme is taken as a file path.
        if (uri.getScheme() == null) {
            uri = Uri.fromFile(new File(uri.toString()));
        } else if (uri.getScheme().startsWith("http")) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass fills only outWidth and outHeight; the stream is then closed and
            // opened again for the real decode, since a consumed stream can't be rewound.
            options.inJustDecodeBounds = true;
            try (InputStream is = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(is, null, options);
            }
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return null;
            }
            int degree = ImageCompressUtils.exifTagToDegree(ImageCompressUtils.getImageExifOrientation(context, uri));
            boolean turned = degree == 90 || degree == 270;
            // For a quarter turn the bounds swap, because the stored width becomes the shown
            // height: with 1080x1920 bounds and 90 degrees, the stored picture must fit 1920x1080.
            int boundW = turned ? maxHeight : maxWidth;
            int boundH = turned ? maxWidth : maxHeight;
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            // Doubles the sample size only while another halving still leaves both sides at or
            // above the bounds, so sampling never drops below them: 4000x3000 against 1000x1000
            // stops at 2, as 3000/4 = 750.
            while (options.outWidth / (options.inSampleSize * 2) >= boundW
                    && options.outHeight / (options.inSampleSize * 2) >= boundH) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream is = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(is, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            Matrix matrix = new Matrix();
            // Exact fit after the coarse sampling, never enlarging: 2000x1500 decoded against
            // 1000x1000 gives min(0.5, 0.667) = 0.5, so 1000x750.
            float scale = Math.min(1f, Math.min((float) boundW / bitmap.getWidth(), (float) boundH / bitmap.getHeight()));
            matrix.postScale(scale, scale);
            matrix.postRotate(degree);
            // With scale 1 and no rotation the decoded bitmap is returned as it is, with no copy.
            if (matrix.isIdentity()) {
                return bitmap;
            }
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Writes the bitmap as a PNG (transparency kept) into the cache folder; its FileProvider URI, or null. */
    public static Uri saveBitmapToCacheUri(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // The millisecond timestamp names the file, so calls in different milliseconds write
        // separate files.
        File file = new File(context.getCacheDir(), "spell_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // getUriForFile is outside the try, so any exception it throws reaches the caller instead
        // of becoming null.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }
}
