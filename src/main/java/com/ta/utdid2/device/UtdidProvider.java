/*
 * Returns the identifier kept by UtdidStorage, and generates and saves one only when none is
 * stored. The method is synchronized on the class, so two first calls racing through it cannot
 * each save a different identifier.
 */
package com.ta.utdid2.device;

import android.content.Context;
import android.util.Base64;

import com.ta.utdid2.common.util.StringUtils;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

/**
 * 取设备标识：已存的直接用；没有时生成一个（时间与随机数，24 个字符）并存下，之后一直用它。
 */
public class UtdidProvider {

    public static synchronized UtdidRecord getUtdidRecord(Context context) {
        if (context == null) {
            return null;
        }
        UtdidStorage storage = UtdidStorage.getInstance(context);
        String utdid = storage.readUtdid();
        if (StringUtils.isEmpty(utdid)) {
            utdid = generate();
            storage.writeUtdid(utdid);
        }
        return new UtdidRecord(utdid);
    }

    private static String generate() {
        byte[] random = new byte[10];
        new SecureRandom().nextBytes(random);
        // 8 bytes of time and 10 random bytes make 18, a multiple of 3, so Base64 gives exactly 24
        // characters with no padding.
        byte[] bytes = ByteBuffer.allocate(18)
                .putLong(System.currentTimeMillis())
                .put(random)
                .array();
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
