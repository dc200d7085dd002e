package com.talmefen.app.utils;

/**
 * Same as ToastUtil.show, under the name the payment result screens use.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(String msg) {
        ToastUtil.show(msg);
    }
}
