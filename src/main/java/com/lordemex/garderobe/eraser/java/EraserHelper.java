/*
 * Removes the background of a Bitmap off the main thread and hands the outcome to an EraseCallback
 * on the main thread. One BackgroundEraserJava is created per helper. Each removeBackground call
 * starts its own thread around the blocking clearBackgroundSync, and release closes the eraser and
 * nulls the field.
 */
package com.lordemex.garderobe.eraser.java;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.seltabex.bgeraser.BackgroundEraserJava;
import com.seltabex.bgeraser.EraseResult;

public class EraserHelper {

    private BackgroundEraserJava mBackgroundEraser;

    public EraserHelper(Context context) {
        mBackgroundEraser = new BackgroundEraserJava(context);
    }

    public void removeBackground(final Bitmap originalBitmap, final EraseCallback callback) {
        new Thread(() -> {
            Handler handler;
            final EraseResult result;
            try {
                // A thrown exception goes to onFail, including the NullPointerException raised
                // once release has cleared the eraser. A normal return that reports failure goes
                // to onFail with the result's own error.
                result = mBackgroundEraser.clearBackgroundSync(originalBitmap);
            } catch (final Exception ex) {
                handler = new Handler(Looper.getMainLooper());
                handler.post(() -> callback.onFail(ex));
                return;
            }

            handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                if (result.isSuccess()) {
                    callback.onSuccess(result.getBitmap());
                } else {
                    callback.onFail(result.getError());
                }
            });
        }).start();
    }

    public void release() {
        if (mBackgroundEraser != null) {
            mBackgroundEraser.close();
            mBackgroundEraser = null;
        }
    }

    public interface EraseCallback {
        void onSuccess(Bitmap transparentBitmap);
        void onFail(Throwable error);
    }
}
