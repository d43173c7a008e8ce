package com.lordemex.garderobe.view.photo;

import android.content.Context;
import android.util.AttributeSet;

import com.lordemex.garderobe.view.cutout.TouchImageView;

/**
 * The zoomable picture of the preview screen: two fingers zoom, one finger moves it, a tap is a
 * click.
 */
public class PhotoView extends TouchImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
