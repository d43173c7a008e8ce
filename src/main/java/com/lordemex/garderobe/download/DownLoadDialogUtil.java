/*
 * Builds a dialog from the update info and runs at most one download at a time through the service
 * binder. An ok tap starts a download only when none is running. Each download callback is posted
 * to the main looper before it touches the button or the dialog. Success dismisses the dialog,
 * passes the file path to the optional listener, then opens the system installer. Failure while
 * the dialog is showing turns the button into a retry. showUpdateDialog must run before any
 * callback arrives, because the callbacks use the dialog and binding it creates.
 */
package com.lordemex.garderobe.download;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.FileProvider;

import com.lordemex.garderobe.databinding.DialogUpdateBinding;
import com.lordemex.garderobe.listener.ResultListener;
import com.lordemex.garderobe.network.listener.DownloadListener;
import com.lordemex.garderobe.response.UpdateInfo;
import com.lordemex.garderobe.utils.CustomDialog;
import com.lordemex.garderobe.utils.ToastUtil;
import com.lordemex.garderobe.utils.VibratorUtil;

import java.io.File;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The update dialog: shows the new version's text; "ok" downloads the build through the bound
 * DownLoadService, showing the progress on the button, then opens the installer.
 */
public class DownLoadDialogUtil {
    private final Context context;
    private final DownLoadService.DownloadBinder binder;
    private final UpdateInfo updateInfo;
    /**
     * May be null; hears the downloaded file's path.
     */
    private final ResultListener listener;
    /**
     * Bound to the main looper, so the callbacks' view changes run on the UI thread whatever
     * thread reports them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Dialog dialog;
    private DialogUpdateBinding binding;
    /**
     * Set by the ok tap and cleared by success or failure; while it is true, further ok taps are
     * ignored. It is only read and written on the main thread.
     */
    private boolean downloading;

    public DownLoadDialogUtil(Context context, DownLoadService.DownloadBinder binder, UpdateInfo updateInfo, ResultListener listener) {
        this.context = context;
        this.binder = binder;
        this.updateInfo = updateInfo;
        this.listener = listener;
    }

    public Dialog showUpdateDialog() {
        binding = DialogUpdateBinding.inflate(LayoutInflater.from(context));
        dialog = new CustomDialog.Builder(context).create();
        // With outside touches and back both disabled, the dialog closes only through the cancel
        // button, which also cancels the download, or through a finished download.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setContentView(binding.getRoot());
        binding.tvContent.setText(updateInfo.getContent());
        binding.btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                // Cancelling before dismissing means a failure reported for the cancelled call
                // finds the dialog hidden and returns quietly.
                binder.cancelDownload();
                dialog.dismiss();
            }
        });
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (!downloading) {
                    downloading = true;
                    // This label stays until the first progress report that carries a positive
                    // total.
                    binding.btnOk.setText("下载中...");
                    binder.startDownload(updateInfo.getUrl(), downloadListener);
                }
            }
        });
        return dialog;
    }

    private final DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onProgress(final long progress, final long total) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // A total of zero or less means the length is unknown, so the label is left
                    // alone. Otherwise whole percent comes from long division: 3,145,728 of
                    // 10,485,760 bytes gives 30%.
                    if (total > 0) {
                        binding.btnOk.setText("下载中 " + (progress * 100 / total) + "%");
                    }
                }
            });
        }

        @Override
        public void onFailure(int statusCode, Request request, int id) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Cleared before the showing check, so after a failure the next ok tap starts
                    // a fresh download.
                    downloading = false;
                    if (!dialog.isShowing()) {
                        return; // cancelled by the user
                    }
                    binding.btnOk.setText("重新下载");
                    ToastUtil.showShort("下载失败，请稍后重试");
                }
            });
        }

        @Override
        public void onSuccess(final String filePath, Response response, int id) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    downloading = false;
                    // The dialog closes whether or not the installer can be opened afterwards.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onResultLisener(filePath);
                    }
                    install(new File(filePath));
                }
            });
        }
    };

    private void install(File apk) {
        try {
            // The authority is the package name plus ".provider". getUriForFile throws if no
            // FileProvider with that authority covers the file; the catch then shows the toast
            // with the file's name.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", apk);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // The read grant lets the installer open the content URI. NEW_TASK is needed because
            // context need not be an Activity.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShort("无法打开安装包：" + apk.getName());
        }
    }
}
