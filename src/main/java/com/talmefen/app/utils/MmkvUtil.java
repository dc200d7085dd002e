package com.talmefen.app.utils;

import com.tencent.mmkv.MMKV;

/**
 * App-wide key-value storage over MMKV's default store (set up by MyApplication's initMMKV).
 */
public final class MmkvUtil {

    private MmkvUtil() {
    }

    private static MMKV mmkv() {
        return MMKV.defaultMMKV();
    }

    public static boolean encode(String key, String value) {
        return mmkv().encode(key, value);
    }

    public static boolean encode(String key, boolean value) {
        return mmkv().encode(key, value);
    }

    public static boolean encode(String key, int value) {
        return mmkv().encode(key, value);
    }

    public static boolean encode(String key, long value) {
        return mmkv().encode(key, value);
    }

    public static String decodeString(String key) {
        return mmkv().decodeString(key);
    }

    public static boolean decodeBoolean(String key) {
        return mmkv().decodeBool(key, false);
    }

    public static int decodeInt(String key) {
        return mmkv().decodeInt(key, 0);
    }
}
