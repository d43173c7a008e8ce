/*
 * Callback that receives an ImageView together with the Bitmap produced for it.
 */
package com.lordemex.garderobe.utils.photo;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImgCallBack {
    void resultImgCall(ImageView picNum, Bitmap bm);
}
