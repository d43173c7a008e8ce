package com.lordemex.garderobe.eraser.java;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class EBitmapUtils {

	/**
	 * Decodes the image at path so that neither side exceeds maxSize (halving while it does),
	 * in ARGB_8888. Returns null when the file cannot be decoded.
	 */
	public static Bitmap loadCompressedBitmap(String path, int maxSize) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			return null;
		}
		int sampleSize = 1;
		while (maxSize > 0 && Math.max(options.outWidth, options.outHeight) / sampleSize > maxSize) {
			sampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sampleSize;
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		return BitmapFactory.decodeFile(path, options);
	}

	/**
	 * Writes bitmap as a PNG, which keeps its transparency. Returns the file's path, or null
	 * when writing failed.
	 */
	public static String saveTransparentPng(Bitmap bitmap, File file) {
		File dir = file.getParentFile();
		if (dir != null && !dir.exists()) {
			dir.mkdirs();
		}
		try (FileOutputStream out = new FileOutputStream(file)) {
			if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
				return null;
			}
			out.flush();
			return file.getAbsolutePath();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
