/*
 * Process-wide singleton. getIdentify appends ".download" to the package name, so a.b gives
 * a.b.download.
 */
package com.norranex.download;

import android.content.Context;

/**
 * 下载模块的运行信息
 */
public final class Runtime {

    private static final Runtime INSTANCE = new Runtime();

    private Runtime() {
    }

    public static Runtime getInstance() {
        return INSTANCE;
    }

    /**
     * 本应用下载模块的标识，用作其存储的名字
     */
    public String getIdentify(Context context) {
        return context.getPackageName() + ".download";
    }
}
