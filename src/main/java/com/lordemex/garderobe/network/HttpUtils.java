/*
 * Wraps one shared OkHttpClient to send form posts, query-string gets and file downloads
 * asynchronously. Each public method builds a Request, enqueues it and returns the Call at once,
 * so the caller can cancel it. The outcome arrives later through the listener together with the
 * caller's id, handed back unchanged so one listener can tell several requests apart. Failures
 * carry -1 when there is no HTTP status and the status code otherwise.
 */
package com.lordemex.garderobe.network;

import com.lordemex.garderobe.network.listener.DownloadListener;
import com.lordemex.garderobe.network.listener.HttpListener;
import com.lordemex.garderobe.network.parser.ResultData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the requests of HttpManager: the params as a form body (post) or as query parameters (get).
 * The listener is called on OkHttp's thread; a reply other than 2xx, or none, goes to onFailure.
 */
public class HttpUtils {

    /**
     * Every request goes through this one client and shares its connection pool; a connect longer
     * than 15 seconds or a read longer than 30 ends in onFailure.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public Call post(String url, HttpListener listener, Map<String, String> params, int id) {
        // Each entry of params becomes a form-url-encoded field; params must not be null, and an
        // empty map sends an empty body.
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            body.add(e.getKey(), e.getValue());
        }
        return enqueue(new Request.Builder().url(url).post(body.build()).build(), listener, id);
    }

    public Call get(String url, HttpListener listener, Map<String, String> params, int id) {
        // HttpUrl.get throws IllegalArgumentException on a malformed url; parameters are encoded
        // and appended after any already present, so "…/list?a=1" with b=2 becomes
        // "…/list?a=1&b=2".
        HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            httpUrl.addQueryParameter(e.getKey(), e.getValue());
        }
        return enqueue(new Request.Builder().url(httpUrl.build()).get().build(), listener, id);
    }

    private Call enqueue(final Request request, final HttpListener listener, final int id) {
        Call call = CLIENT.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors, timeouts and cancellation end here, none of which has a status
                // code, hence -1.
                listener.onFailure(-1, request, id);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    // The whole body is read into one string; the finally closes the response on
                    // every path, the early return included.
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    listener.onFailure(-1, request, id);
                    return;
                } finally {
                    response.close();
                }
                // A 2xx reply goes to onSuccess wrapped in ResultData; any other, such as 404,
                // goes to onFailure with that code, and the body read above is dropped.
                if (response.isSuccessful()) {
                    listener.onSuccess(new ResultData(body), id);
                } else {
                    listener.onFailure(response.code(), request, id);
                }
            }
        });
        return call;
    }

    /**
     * Fetches url into the folder dir, under the last segment of the url's path.
     */
    public Call download(String url, final String dir, final DownloadListener listener, final int id) {
        final Request request = new Request.Builder().url(url).get().build();
        Call call = CLIENT.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailure(-1, request, id);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    listener.onFailure(response.code(), request, id);
                    return;
                }
                // For "…/files/app.apk" this is "app.apk"; new File(name).getName() then keeps
                // only the last name component, so the file lands directly in dir, which mkdirs
                // creates when missing.
                String name = request.url().pathSegments().get(request.url().pathSize() - 1);
                new File(dir).mkdirs();
                File file = new File(dir, new File(name).getName());
                // contentLength is -1 when the server sends no length, and onProgress then
                // receives that -1 as total.
                long total = response.body().contentLength();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    long done = 0;
                    // Copies in chunks of up to 8192 bytes and reports the running count after
                    // each; FileOutputStream replaces any existing file of the same name.
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        done += n;
                        listener.onProgress(done, total);
                    }
                } catch (IOException e) {
                    // A read or write error reports -1, the same as a network failure.
                    response.close();
                    listener.onFailure(-1, request, id);
                    return;
                }
                response.close();
                // Success hands over the absolute path of the saved file.
                listener.onSuccess(file.getAbsolutePath(), response, id);
            }
        });
        return call;
    }
}
