package com.talmefen.app.utils;

import android.text.TextUtils;

public final class StringUtil {

    private StringUtil() {
    }

    /**
     * null and "" are empty.
     */
    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }
}
