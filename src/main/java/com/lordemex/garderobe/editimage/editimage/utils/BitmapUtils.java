package com.lordemex.garderobe.editimage.editimage.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtils {
	/**
	 * Decodes the file at filePath, halving its size while both sides stay at least
	 * destWidth x destHeight. Returns null when the file cannot be decoded.
	 */
	public static Bitmap getSampledBitmap(String filePath, int destWidth, int destHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);
		int sampleSize = 1;
		while (destWidth > 0 && destHeight > 0
				&& options.outWidth / (sampleSize * 2) >= destWidth
				&& options.outHeight / (sampleSize * 2) >= destHeight) {
			sampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sampleSize;
		return BitmapFactory.decodeFile(filePath, options);
	}
}
