package com.talmefen.app.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.talmefen.app.base.MyApplication;

/**
 * The app's resources, read through the application context.
 */
public final class ResourceUtil {

    private ResourceUtil() {
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(MyApplication.context, colorRes);
    }

    public static String getString(int stringRes) {
        return MyApplication.context.getString(stringRes);
    }

    public static String getString(int stringRes, Object... formatArgs) {
        return MyApplication.context.getString(stringRes, formatArgs);
    }

    public static Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(MyApplication.context, drawableRes);
    }

    public static int getDimensionPixelSize(int dimenRes) {
        return MyApplication.context.getResources().getDimensionPixelSize(dimenRes);
    }
}
