package com.talmefen.app.utils;

/**
 * App settings kept in MMKV.
 */
public final class SettingUtil {

    private SettingUtil() {
    }

    /**
     * The list animation mode; 0 until one is saved under "listMode".
     */
    public static int getListMode() {
        return MmkvUtil.decodeInt("listMode");
    }
}
