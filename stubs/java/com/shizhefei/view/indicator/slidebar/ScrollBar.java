// Stand-in for com.shizhefei.view.indicator.slidebar.ScrollBar (ViewPagerIndicator, not served
// here): the mark drawn behind the selected tab, centred on it (the app uses no other Gravity).
package com.shizhefei.view.indicator.slidebar;

import android.graphics.Canvas;

public interface ScrollBar {

    enum Gravity {
        CENTENT_BACKGROUND
    }

    int getHeight(int tabHeight);

    int getWidth(int tabWidth);

    void draw(Canvas canvas, int left, int top, int right, int bottom);
}
