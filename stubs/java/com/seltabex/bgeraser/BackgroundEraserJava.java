// Stand-in for com.seltabex.bgeraser.BackgroundEraserJava, an AI background remover that is not
// served here. This is NOT a learned model: it uses a simple rule. The background colour is the
// average of the image's border pixels; every pixel that is close to that colour and connected to
// the border (flood fill) becomes transparent, the rest is kept as it is.
package com.seltabex.bgeraser;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public class BackgroundEraserJava {
    /** Largest colour distance (sum of R, G, B differences) still counted as background. */
    private static final int TOLERANCE = 96;

    private boolean closed;

    public BackgroundEraserJava(Context context) {
    }

    /** Blocking: call it off the main thread. */
    public EraseResult clearBackgroundSync(Bitmap source) {
        if (closed) {
            return EraseResult.failure(new IllegalStateException("eraser closed"));
        }
        if (source == null || source.getWidth() == 0 || source.getHeight() == 0) {
            return EraseResult.failure(new IllegalArgumentException("no image"));
        }
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);

        int[] border = new int[2 * (w + h)];
        int k = 0;
        for (int x = 0; x < w; x++) {
            border[k++] = x;
            border[k++] = (h - 1) * w + x;
        }
        for (int y = 0; y < h; y++) {
            border[k++] = y * w;
            border[k++] = y * w + w - 1;
        }
        long r = 0, g = 0, b = 0;
        for (int i : border) {
            r += Color.red(pixels[i]); g += Color.green(pixels[i]); b += Color.blue(pixels[i]);
        }
        int br = (int) (r / k), bg = (int) (g / k), bb = (int) (b / k);

        // Flood fill from the border over background-coloured pixels.
        boolean[] seen = new boolean[w * h];
        int[] queue = new int[w * h];
        int head = 0, tail = 0;
        for (int i : border) {
            tail = visit(pixels, seen, queue, tail, i, br, bg, bb);
        }
        while (head < tail) {
            int i = queue[head++];
            pixels[i] = Color.TRANSPARENT;
            int x = i % w, y = i / w;
            if (x > 0) tail = visit(pixels, seen, queue, tail, i - 1, br, bg, bb);
            if (x < w - 1) tail = visit(pixels, seen, queue, tail, i + 1, br, bg, bb);
            if (y > 0) tail = visit(pixels, seen, queue, tail, i - w, br, bg, bb);
            if (y < h - 1) tail = visit(pixels, seen, queue, tail, i + w, br, bg, bb);
        }

        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return EraseResult.success(result);
    }

    private static int visit(int[] pixels, boolean[] seen, int[] queue, int tail, int i, int br, int bg, int bb) {
        if (seen[i]) {
            return tail;
        }
        int c = pixels[i];
        int distance = Math.abs(Color.red(c) - br) + Math.abs(Color.green(c) - bg) + Math.abs(Color.blue(c) - bb);
        if (distance > TOLERANCE) {
            return tail;
        }
        seen[i] = true;
        queue[tail] = i;
        return tail + 1;
    }

    public void close() {
        closed = true;
    }
}
