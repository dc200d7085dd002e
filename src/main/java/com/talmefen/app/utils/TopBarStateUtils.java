package com.talmefen.app.utils;

import android.view.View;

import com.milarix.basemvvm.base.uistate.PageState;

/**
 * Messages about a page's data state, shown from its top bar.
 */
public final class TopBarStateUtils {

    private TopBarStateUtils() {
    }

    public static void showError(View topBar, PageState pageState) {
        SnackbarUtil.showShortError(topBar, pageState);
    }

    public static void showEmpty(View topBar, String msg) {
        SnackbarUtil.showShort(topBar, msg);
    }

    public static void showMessage(View topBar, String msg) {
        SnackbarUtil.showShort(topBar, msg);
    }
}
