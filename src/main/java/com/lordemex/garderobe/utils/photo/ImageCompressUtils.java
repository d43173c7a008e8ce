/*
 * Shrinks a picked image under MAX_TARGET_SIZE and handles related Uri chores: deleting images by
 * Uri, reading byte size, EXIF orientation and raw bounds. compressTransparentImageUri first asks
 * getUriFileSizePrecise for the source size and returns the source Uri when it already fits.
 * Otherwise it decodes a subsampled bitmap once, and each round rotates it, scales it to fit a
 * shrinking square bound, redraws it on a cleared ARGB canvas and writes WebP to the cache
 * directory, lowering quality between rounds. The winning cache file is exposed through the app's
 * FileProvider authority, and callers can later remove it with the delete helpers.
 */
package com.lordemex.garderobe.utils.photo;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import com.lordemex.garderobe.utils.LogUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

/**
 * 图片工具类
 */
public class ImageCompressUtils {
    // 压缩核心常量：500KB上限
    public static final long MAX_TARGET_SIZE = 500 * 1024;
    // 画质质量梯度
    private static final int INIT_QUALITY = 75;
    /**
     * Quality drops by 15 after a failed round only while it is above this value, so the sequence
     * runs 75, 60, 45, 30, 15 and then stays at 15.
     */
    private static final int MIN_QUALITY = 20;
    // 最小有效尺寸：低于此值压缩无意义
    private static final int MIN_SIDE = 150;
    // 压缩单次缩放比例
    private static final float SCALE_STEP = 0.85f;
    // 压缩最大循环次数
    private static final int MAX_LOOP = 6;
    // 初始最大边长
    private static final int BASE_MAX_SIDE = 720;

    /**
     * 按Uri路径删除缓存文件，仅处理content类型的Uri
     * @param uri 待删除的Uri
     * @return true=成功 false=失败/不支持
     */
    public static boolean deleteCacheUriFile(Uri uri) {
        if (uri == null) {
            return false;
        }

        // 仅支持content类型的Uri
        String scheme = uri.getScheme();
        if (!"content".equals(scheme)) {
            return false;
        }

        // The Uri's path component is treated directly as a file-system path; when no file exists
        // there the method returns false without deleting anything.
        String path = uri.getPath();
        if (path == null) {
            return false;
        }
        // 真实缓存文件是这个路径
        File realCacheFile = new File(path);
        if (!realCacheFile.exists()) {
            return false;
        }
        return realCacheFile.delete();
    }
    /**
     * 根据Uri的authority自动区分缓存文件和相册图片并删除
     */
    public static boolean deleteLocalImageUri(Context context, Uri uri) {
        if (uri == null) return false;
        // Both recognised authority kinds end in the same ContentResolver delete; a null authority
        // or any other authority returns false without touching anything.
        String authority = uri.getAuthority();
        // 情况1：临时缓存文件
        if (authority != null && authority.contains("provider")) {
            // FileProvider maps the virtual Uri path back to its real file and deletes it
            return deleteAlbumUriFile(context, uri);
        }
        // 情况2：系统相册图片
        if (authority != null && authority.contains("media")) {
            return deleteAlbumUriFile(context, uri);
        }
        return false;
    }
    /**
     * 通过ContentResolver删除相册图片
     * @param context 上下文
     * @param uri 相册图片Uri
     * @return true=删除成功 false=删除失败
     */
    public static boolean deleteAlbumUriFile(Context context, Uri uri) {
        if (uri == null) {
            return false;
        }
        try {
            // delete returns the number of rows removed, so zero means nothing matched and is
            // reported as false; exceptions such as a missing permission are swallowed and also
            // give false.
            int delete = context.getContentResolver().delete(uri, null, null);
            return delete > 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
/**
 * 逐轮缩小尺寸、降低画质压缩图片至500KB内，结果写入缓存目录并返回其Uri；原图已达标时直接返回原图Uri
 */
public static Uri compressTransparentImageUri(Context context, AlbumImage albumImage) {
    if (albumImage == null || albumImage.getUri() == null) return null;

    Uri originUri = albumImage.getUri();
    long originSize = getUriFileSizePrecise(context, originUri);

    LogUtil.d("chb100",  "原图信息 size=" + originSize + " w=" + albumImage.getWidth() + " h=" + albumImage.getHeight() + " exifTag=" + albumImage.getRotate());
    // A size lookup that failed returns -1, which also passes this check, so an unreadable size
    // hands back the source Uri unchanged.
    if (originSize <= MAX_TARGET_SIZE) {
        LogUtil.d("chb100", "原图小于500KB，直接返回原图");
        return originUri;
    }

    // 旋转角度
    int exifRotate = albumImage.getRotate();

    // Bounds the longer side per round: 720, 612, 520, 442, 375, 318 over the six rounds, each
    // 0.85 of the last with the fraction dropped.
    int targetSide = BASE_MAX_SIDE;
    int currentQuality = INIT_QUALITY;

    // ==============================
    // 只正常解码一次，循环里绝对不再读取
    // ==============================
    BitmapFactory.Options options = new BitmapFactory.Options();
    // The first pass reads only the dimensions into outWidth and outHeight without allocating
    // pixels; the stream is then closed and reopened because the first decode consumed it.
    options.inJustDecodeBounds = true;
    InputStream is = null;
    Bitmap bmp = null;
    File tempFile = null;
    Uri resultUri = null;
    Bitmap processBmp = null;
    Bitmap tempCompressBmp = null;

    try {
        is = context.getContentResolver().openInputStream(originUri);
        BitmapFactory.decodeStream(is, null, options);
        closeStream(is);

        // Power-of-two subsampling against the first bound: a 4000x3000 source gives 4 and decodes
        // to 1000x750, so memory stays near the target while the later canvas scaling sets the
        // exact size.
        options.inSampleSize = calculateInSampleSize(options, targetSide, targetSide);
        options.inJustDecodeBounds = false;
        // ARGB_8888 keeps the alpha channel that the transparent canvas and WebP output rely on.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        is = context.getContentResolver().openInputStream(originUri);
        bmp = BitmapFactory.decodeStream(is, null, options);
        closeStream(is);

        if (bmp == null || bmp.getWidth() <= 0 || bmp.getHeight() <= 0) {
            LogUtil.e("chb100",  "原图解码失败");
            return null;
        }

        LogUtil.d("chb100", "图片矫正旋转角度：" + exifRotate);

        for (int i = 0; i < MAX_LOOP; i++) {
            // Rotation is redone from the single decoded bitmap every round; rotateBitmapByDegree
            // returns bmp itself when the angle is 0, which is why the recycle below skips
            // processBmp when it equals bmp.
            processBmp = rotateBitmapByDegree(bmp, exifRotate);

            if (processBmp == null || processBmp.getWidth() <= 0 || processBmp.getHeight() <= 0) {
                LogUtil.e("chb100", "旋转位图无效");
                break;
            }

            // With the 1000x750 example and a bound of 720, the scale is 0.72, giving 720x540;
            // images already within the bound keep their size.
            int[] newSize = getScaleSize(processBmp.getWidth(), processBmp.getHeight(), targetSide, targetSide);
            int newW = newSize[0];
            int newH = newSize[1];

            // Once either side would fall under MIN_SIDE, further rounds cannot help, so the loop
            // ends with no result and the method returns null.
            if (newW < MIN_SIDE || newH < MIN_SIDE) {
                resultUri = null;
                break;
            }

            tempCompressBmp = Bitmap.createBitmap(newW, newH, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(tempCompressBmp);
            // Clearing to transparent and drawing with bitmap filtering scales the image smoothly
            // while preserving its alpha.
            canvas.drawColor(android.graphics.Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setFilterBitmap(true);
            canvas.drawBitmap(processBmp, null, new Rect(0, 0, newW, newH), paint);

            // 本轮压缩结果写入缓存文件. WebP keeps the transparent areas, which JPEG would fill.
            String fileName = UUID.randomUUID().toString() + ".webp";
            tempFile = new File(context.getCacheDir(), fileName);
            if (tempFile.exists()) tempFile.delete();

            FileOutputStream fos = new FileOutputStream(tempFile);
            boolean compressOk = tempCompressBmp.compress(Bitmap.CompressFormat.WEBP, currentQuality, fos);
            fos.flush();
            closeStream(fos);

            long tempFileSize = tempFile.length();
            LogUtil.d("chb100",
                    "第" + i + "轮 | 尺寸:" + newW + "x" + newH + " 画质:" + currentQuality + " 文件大小:" + tempFileSize / 1024 + "KB");

            // Success needs all three: compress reported true, the file is larger than 1024 bytes,
            // and it fits MAX_TARGET_SIZE.
            if (compressOk && tempFileSize > 1024 && tempFileSize <= MAX_TARGET_SIZE) {
                // Requires a FileProvider declared with authority packageName + ".provider" whose
                // paths cover the cache directory; otherwise getUriForFile throws and the catch
                // turns that into null.
                resultUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", tempFile);
                LogUtil.d("chb100", "压缩达标，最终文件大小:" + tempFileSize / 1024 + "KB");
                break;
            }

            // 删除本次无效压缩文件，不影响大循环
            if (tempFile.exists()) tempFile.delete();
            // The next round tries a bound 0.85 times smaller and a quality 15 lower, and each
            // failed attempt's file has already been deleted, so only a successful file stays in
            // the cache.
            tempFile = null;

            // 缩放图
            targetSide = (int) (targetSide * SCALE_STEP);
            // 画质调整
            currentQuality = (currentQuality > MIN_QUALITY) ? (currentQuality - 15) : currentQuality;

            // 释放本轮临时图片
            if (processBmp != bmp && processBmp != null && !processBmp.isRecycled()) {
                processBmp.recycle();
            }
            if (tempCompressBmp != null && !tempCompressBmp.isRecycled()) {
                tempCompressBmp.recycle();
            }
        }

        // Reached when all six rounds missed the limit, a rotation produced no usable bitmap, or
        // the size fell below MIN_SIDE.
        if (resultUri == null) {
            LogUtil.e("chb100", "迭代压缩6轮后仍无法压缩至500KB内");
            return null;
        }

        return resultUri;

    } catch (Exception e) {
        LogUtil.e("chb100", "压缩异常" + e.toString());
        e.printStackTrace();
        // 失败删除临时文件
        if (tempFile != null && tempFile.exists()) tempFile.delete();
        return null;
    } finally {
        closeStream(is);

        // 释放主图
        if (bmp != null && !bmp.isRecycled()) bmp.recycle();
    }
}
    /**
     * 图片按角度矫正旋转
     */
    private static Bitmap rotateBitmapByDegree(Bitmap bmp, int degree) {
        // Any nonzero value is applied as degrees through Matrix.postRotate and yields a new
        // bitmap, so callers must compare it with the input before recycling.
        if (degree == 0) {
            return bmp;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotate = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        return rotate != null ? rotate : bmp;
    }
    /**
     * 按Exif方向值旋转或翻转图片
     */
    private static Bitmap rotateBitmapByExif(Bitmap bmp, int orientation) {
        // Handles the three rotations and the two mirror flips; any other code, including the
        // transpose and transverse variants, returns the input bitmap untouched.
        if (orientation == ExifInterface.ORIENTATION_NORMAL) {
            return bmp;
        }
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setScale(1, -1);
                break;
            default:
                return bmp;
        }
        Bitmap rotate = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        return rotate != null ? rotate : bmp;
    }

    /**
     * 计算等比缩放尺寸
     */
    private static int[] getScaleSize(int srcW, int srcH, int maxW, int maxH) {
        // Takes the smaller of the two ratios so both sides fit their maximum; a scale of 1 or
        // more means the image is never enlarged.
        float scale = Math.min((float) maxW / srcW, (float) maxH / srcH);
        if (scale >= 1) {
            return new int[]{srcW, srcH};
        }
        return new int[]{Math.round(srcW * scale), Math.round(srcH * scale)};
    }

    /**
     * 安全关闭输入流
     */
    private static void closeStream(Closeable stream) {
        // Null is ignored and close errors are swallowed, so it can be called again on a stream
        // that is already closed, as the finally block of compressTransparentImageUri does.
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 获取Uri对应文件大小，查询不到时退回读取流的可用字节数
     */
    public static long getUriFileSizePrecise(Context context, Uri uri) {
        if (uri == null) return -1;
        Cursor cursor = null;
        try {
            // The four-argument query taking a Bundle exists only from API 26, so older devices
            // skip straight to the stream fallback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                cursor = context.getContentResolver().query(uri,
                        new String[]{OpenableColumns.SIZE}, null, null);
            }
            if (cursor != null && cursor.moveToFirst()) {
                long size = cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE));
                // A size of 0 or less falls through to the stream fallback, as does any exception
                // from the query.
                if (size > 0) {
                    return size;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }

        try (InputStream is = context.getContentResolver().openInputStream(uri)) {
            // available() is the stream's estimate of bytes readable without blocking, not
            // necessarily the full length; -1 is returned when the stream cannot be opened.
            return is.available();
        } catch (Exception e) {
            return -1;
        }
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 原始图片的宽高
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Starts at 1 and doubles only while both halved sides stay at or above the request, so
        // neither decoded side drops below the request unless it already was smaller; 1000x500
        // against 720 stays at 1.
        if (height > reqHeight || width > reqWidth) {

            // 取原始宽高的一半
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // 在保证解析出的bitmap宽高分别大于目标宽高的情况下，取宽高比例相对较小的作为inSampleSize的值，保证了最终Image的宽和高不小于目标的宽和高
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * 获取图片Exif方向值
     */
    public static int getImageExifOrientation(Context context, Uri uri) {
        if (uri == null) return ExifInterface.ORIENTATION_NORMAL;
        InputStream is = null;
        try {
            is = context.getContentResolver().openInputStream(uri);
            // The framework ExifInterface constructor taking an InputStream needs API 24; any read
            // failure falls back to ORIENTATION_NORMAL.
            ExifInterface exifInterface = new ExifInterface(is);
            return exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (Exception e) {
            e.printStackTrace();
            return ExifInterface.ORIENTATION_NORMAL;
        } finally {
            closeStream(is);
        }
    }

    /**
     * 获取原图真实宽高
     */
    public static int[] getRawImageWH(Context context, Uri uri) {
        if (uri == null) return null;
        InputStream is = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            is = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(is, null, options);
            int w = options.outWidth;
            int h = options.outHeight;
            // A failed bounds decode leaves outWidth and outHeight at -1, which is mapped here to
            // null.
            return (w <= 0 || h <= 0) ? null : new int[]{w, h};
        } catch (Exception e) {
            return null;
        } finally {
            closeStream(is);
        }
    }

    /**
     * exifTag转旋转角度
     */
    public static int exifTagToDegree(int exifTag) {
        // Only the three pure rotations map to degrees; flips, transposes, normal and unknown
        // codes all give 0.
        switch (exifTag) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }
}
