package com.talmefen.app.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.milarix.basemvvm.base.Ktx;

/**
 * The app's resources, read through the application context.
 */
public final class ResourceUtil {

    private ResourceUtil() {
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(Ktx.INSTANCE.getApp(), colorRes);
    }

    public static String getString(int stringRes) {
        return Ktx.INSTANCE.getApp().getString(stringRes);
    }

    public static String getString(int stringRes, Object... formatArgs) {
        return Ktx.INSTANCE.getApp().getString(stringRes, formatArgs);
    }

    public static Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(Ktx.INSTANCE.getApp(), drawableRes);
    }

    public static int getDimensionPixelSize(int dimenRes) {
        return Ktx.INSTANCE.getApp().getResources().getDimensionPixelSize(dimenRes);
    }
}
