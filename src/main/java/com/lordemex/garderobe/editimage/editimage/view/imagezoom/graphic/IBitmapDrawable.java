/*
 * Lets an implementing type hand out its Bitmap through one getter.
 */
package com.lordemex.garderobe.editimage.editimage.view.imagezoom.graphic;

import android.graphics.Bitmap;

public interface IBitmapDrawable {
    public Bitmap getBitmap();
}
