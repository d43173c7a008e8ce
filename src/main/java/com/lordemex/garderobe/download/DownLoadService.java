package com.lordemex.garderobe.download;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;

import com.lordemex.garderobe.network.HttpManager;
import com.lordemex.garderobe.network.ServerSetting;
import com.lordemex.garderobe.network.listener.DownloadListener;

import java.io.File;

import okhttp3.Call;

/**
 * Bound by the screens that offer an update; its binder fetches the new build into the app's
 * download folder through HttpManager.
 */
public class DownLoadService extends Service {
    private final DownloadBinder binder = new DownloadBinder();
    private Call call;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        binder.cancelDownload();
        super.onDestroy();
    }

    public class DownloadBinder extends Binder {

        /**
         * The listener hears HttpUtils' download callbacks, off the UI thread.
         */
        public void startDownload(String url, DownloadListener listener) {
            File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null) {
                dir = getFilesDir();
            }
            cancelDownload();
            call = HttpManager.getInstance().downPic(listener, ServerSetting.url(url), dir.getAbsolutePath());
        }

        public void cancelDownload() {
            if (call != null) {
                call.cancel();
                call = null;
            }
        }
    }
}
