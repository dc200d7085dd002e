package com.talmefen.app.utils;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.milarix.basemvvm.base.Ktx;

/**
 * Short toasts on the application context; an empty message shows nothing.
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void show(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(Ktx.INSTANCE.getApp(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shown in the middle of the screen.
     */
    public static void showInMid(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast toast = Toast.makeText(Ktx.INSTANCE.getApp(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
