package com.lordemex.garderobe.network.listener;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Progress and result of HttpUtils.download; called on OkHttp's thread, not on the UI thread.
 */
public interface DownloadListener {

    void onProgress(long progress, long total);

    /** code is the HTTP status, or -1 when no answer came. */
    void onFailure(int code, Request request, int id);

    void onSuccess(String filePath, Response response, int id);
}
