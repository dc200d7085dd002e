/*
 * String check the identifier provider uses to treat a missing or empty stored value as absent.
 */
package com.ta.utdid2.common.util;

public class StringUtils {

    /** null 或长度为 0 */
    public static boolean isEmpty(String str) {
        return str == null || str.length() <= 0;
    }
}
