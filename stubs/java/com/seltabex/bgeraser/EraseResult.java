// Stand-in for com.seltabex.bgeraser.EraseResult (not served here): the outcome of a background
// cut-out, either the cut-out bitmap or the error.
package com.seltabex.bgeraser;

import android.graphics.Bitmap;

public final class EraseResult {
    private final Bitmap bitmap;
    private final Throwable error;

    private EraseResult(Bitmap bitmap, Throwable error) {
        this.bitmap = bitmap;
        this.error = error;
    }

    static EraseResult success(Bitmap bitmap) {
        return new EraseResult(bitmap, null);
    }

    static EraseResult failure(Throwable error) {
        return new EraseResult(null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Throwable getError() {
        return error;
    }
}
