package com.lordemex.garderobe.eraser.java;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUriUtil {

	/**
	 * A readable file path for uri: the path itself for a file uri, the media store's path for a
	 * content uri when it has one, otherwise a copy in the app's cache. Null when it can't be read.
	 */
	public static String getPathFromUri(Context context, Uri uri) {
		if (uri == null) return null;
		if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
			return uri.getPath();
		}
		String[] projection = {MediaStore.Images.Media.DATA};
		try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
			if (cursor != null && cursor.moveToFirst()) {
				int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
				String path = index >= 0 ? cursor.getString(index) : null;
				if (path != null && new File(path).canRead()) {
					return path;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		File copy = new File(context.getCacheDir(), "erase_source");
		try (InputStream in = context.getContentResolver().openInputStream(uri);
		     OutputStream out = new FileOutputStream(copy)) {
			if (in == null) return null;
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			return copy.getAbsolutePath();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
