package com.talmefen.app.utils;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.milarix.basemvvm.base.uistate.PageState;

/**
 * Short messages at the bottom of the screen that holds the given view.
 */
public final class SnackbarUtil {

    private SnackbarUtil() {
    }

    public static void showShort(View view, String msg) {
        if (view == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * The error message of the state with its code, as "msg(code:N)".
     */
    public static void showShortError(View view, PageState pageState) {
        showShort(view, pageState.getErrorInfo().getMsg() + "(code:" + pageState.getErrorInfo().getCode() + ")");
    }
}
