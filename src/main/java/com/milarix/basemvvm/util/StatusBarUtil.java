/*
 * Static helpers that change the window's status bar by editing window flags and decor system-UI
 * bits. Each OR or AND-NOT touches only the bits it names and keeps the rest.
 */
package com.milarix.basemvvm.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：颜色、沉浸（内容画到状态栏下）、状态栏文字深浅，以及状态栏高度。
 */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    /** 状态栏高度（px），取不到时为 0 */
    public static int getHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0
        // when it is absent.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /** 不透明的纯色状态栏，内容不进入状态栏下方 */
    public static void setColorNoTranslucent(Activity activity, int color) {
        Window window = activity.getWindow();
        // A translucent-status flag would override the color set below, and the
        // system-bar-background flag is needed for setStatusBarColor to apply.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // Clearing the layout-fullscreen and stable bits lets content start below the status bar
        // again.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                & ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
        window.setStatusBarColor(color);
    }

    /** 透明状态栏，内容画到状态栏下方 */
    public static void setTranslucent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // Setting the same bits lays content out behind the bar, which then shows through the
        // transparent color.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** 状态栏文字与图标为深色（用于浅色背景） */
    public static void setStatusWordDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The system honors this flag from API 23 on.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** 状态栏文字与图标为浅色（用于深色背景） */
    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
