package com.lordemex.garderobe.utils;

import android.content.Context;
import android.os.Environment;

import com.lordemex.garderobe.constant.GApp;

import java.io.File;

public class FileUtils {

    /**
     * A new file for a photo the app makes, in its own pictures folder (reached through the
     * FileProvider, no storage permission needed). The name holds "yichu", which marks the app's
     * own files so that the uploader may delete them afterwards. Null when no folder can be made.
     */
    public static File genEditFile() {
        Context context = GApp.instance();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, "yichu_" + System.currentTimeMillis() + ".jpg");
    }
}
