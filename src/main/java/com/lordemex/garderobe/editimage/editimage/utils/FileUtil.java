package com.lordemex.garderobe.editimage.editimage.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public class FileUtil {
	/**
	 * Tells the media store that the file at filePath was added, changed or deleted, so the
	 * album shows its current state.
	 */
	public static void ablumUpdate(Context context, String filePath) {
		if (context == null || filePath == null) return;
		MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{filePath}, null, null);
	}
}
