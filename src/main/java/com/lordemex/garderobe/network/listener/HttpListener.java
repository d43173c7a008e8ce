package com.lordemex.garderobe.network.listener;

import com.lordemex.garderobe.network.parser.ResultData;

import okhttp3.Request;

/**
 * Result of a request made through HttpUtils; called on OkHttp's thread, not on the UI thread.
 */
public interface HttpListener {

    void onSuccess(ResultData result, int id);

    /** code is the HTTP status, or -1 when no answer came. */
    void onFailure(int code, Request request, int id);
}
