// Stand-in for com.shehuan.niv.NiceImageView (not served here). The app sets none of its corner or
// border options (its layouts declare none of those attributes and its code calls none), so it is
// a plain ImageView.
package com.shehuan.niv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class NiceImageView extends AppCompatImageView {

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
