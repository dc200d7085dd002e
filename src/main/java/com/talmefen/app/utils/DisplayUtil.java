package com.talmefen.app.utils;

import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.milarix.basemvvm.base.Ktx;

/**
 * dp/sp to pixels and the screen size, from the application's display metrics.
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    private static DisplayMetrics metrics() {
        return Ktx.INSTANCE.getApp().getResources().getDisplayMetrics();
    }

    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    public static int dpToPx(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics()));
    }

    public static int spToPx(int sp) {
        return spToPx((float) sp);
    }

    public static int spToPx(float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics()));
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }
}
