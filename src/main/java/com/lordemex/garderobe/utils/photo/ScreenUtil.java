/*
 * Reads the default display's size in pixels in two ways: getScreenSize uses getRealSize, covering
 * the whole physical display including system bar areas, while getAppVisibleSize uses getSize,
 * which reports the area available to the app window and can be smaller.
 */
package com.lordemex.garderobe.utils.photo;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

/**
 * 屏幕尺寸工具类
 */
public class ScreenUtil {
    /**
     * 获取屏幕真实分辨率
     *
     * @param context 上下文
     * @return 宽高像素数组 [0]=宽, [1]=高
     */
    public static int[] getScreenSize(Context context) {
        // 获取窗口管理器
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // 获取默认显示屏
        Display display = windowManager.getDefaultDisplay();
        int[] screenSize = new int[2];

        Point point = new Point();
        // Both results are width and height in the current orientation, so the two values swap
        // when the device rotates.
        display.getRealSize(point);
        screenSize[0] = point.x;
        screenSize[1] = point.y;
        return screenSize;
    }

    /**
     * 获取 App 当前可用可视区域尺寸
     * @param context 上下文
     * @return int[] {宽, 高} 当前可见区域
     */
    public static int[] getAppVisibleSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int[] visibleSize = new int[2];
        Point point = new Point();
        display.getSize(point);
        visibleSize[0] = point.x;
        visibleSize[1] = point.y;
        return visibleSize;
    }
}
