package com.talmefen.app.utils;

/**
 * Same as ResourceUtil.getString.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static String getString(int stringRes) {
        return ResourceUtil.getString(stringRes);
    }
}
