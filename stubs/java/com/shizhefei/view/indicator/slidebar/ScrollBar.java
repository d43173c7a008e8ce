// Stand-in for com.shizhefei.view.indicator.slidebar.ScrollBar (ViewPagerIndicator, not served
// here): the mark drawn under or behind the selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.graphics.Canvas;

public interface ScrollBar {

    enum Gravity {
        TOP, BOTTOM, CENTENT, CENTENT_BACKGROUND
    }

    int getHeight(int tabHeight);

    int getWidth(int tabWidth);

    Gravity getGravity();

    void draw(Canvas canvas, int left, int top, int right, int bottom);
}
