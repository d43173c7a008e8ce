// Stand-in for com.shizhefei.view.indicator.slidebar.DrawableBar (ViewPagerIndicator, not served
// here): a scroll bar painted with a drawable resource.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class DrawableBar implements ScrollBar {
    protected final Context context;
    protected final Drawable drawable;

    public DrawableBar(Context context, int drawableId, Gravity gravity) {
        this.context = context;
        this.drawable = ContextCompat.getDrawable(context, drawableId);
    }

    /** Defaults to the drawable's own height, or the tab's when the drawable has none. */
    @Override
    public int getHeight(int tabHeight) {
        int h = drawable == null ? -1 : drawable.getIntrinsicHeight();
        return h > 0 ? h : tabHeight;
    }

    @Override
    public int getWidth(int tabWidth) {
        return tabWidth;
    }

    @Override
    public void draw(Canvas canvas, int left, int top, int right, int bottom) {
        if (drawable != null) {
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
    }

    protected int dipToPix(float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
