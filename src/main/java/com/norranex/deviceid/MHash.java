/*
 * Hashing helpers. hash64 folds a byte prefix into a 64-bit value by multiplying and xor-shifting
 * 8-byte little-endian blocks, then mixes in the tail bytes and finishes with an avalanche step.
 * The string overload feeds it encoded bytes. calculateHash and bytesToHex give DeviceId a digest
 * and its hex form.
 */
package com.norranex.deviceid;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MHash {

    public static long hash64(byte[] key, int len) {
        // Null, empty or zero-length input returns 0, the same value any other input could hash
        // to. len must not exceed key.length.
        if (key == null || key.length == 0 || len == 0) return 0;

        final long seed = 0xe17a1465L;
        final long m = 0xc6a4a7935bd1e995L;
        final int r = 47;

        long h = seed ^ (len * m);
        // For len 13, bytesLeft is 5 and i is 8: one full block, then bytes 8 to 12 go through the
        // switch.
        int bytesLeft = len & 7;
        int i = len - bytesLeft;

        for (int j = 0; j < i; j += 8) {
            // The top byte is left unmasked because shifting it by 56 pushes its sign-extension
            // bits out of the long.
            long k = ((long) key[j + 7] << 56)
                    + ((long) (key[j + 6] & 0xff) << 48)
                    + ((long) (key[j + 5] & 0xff) << 40)
                    + ((long) (key[j + 4] & 0xff) << 32)
                    + ((long) (key[j + 3] & 0xff) << 24)
                    + ((long) (key[j + 2] & 0xff) << 16)
                    + ((long) (key[j + 1] & 0xff) << 8)
                    + ((long) (key[j] & 0xff));
            k *= m;
            k ^= k >>> r;
            k *= m;

            h ^= k;
            h *= m;
        }

        // Cases fall through on purpose: a remainder of 5 xors bytes i+4 down to i, then
        // multiplies once.
        switch (bytesLeft) {
            case 7:
                h ^= (long) (key[i + 6] & 0xff) << 48;
            case 6:
                h ^= (long) (key[i + 5] & 0xff) << 40;
            case 5:
                h ^= (long) (key[i + 4] & 0xff) << 32;
            case 4:
                h ^= (long) (key[i + 3] & 0xff) << 24;
            case 3:
                // These shifts happen in int, but a masked byte shifted by 16 or less stays
                // positive, so widening to long adds no stray bits.
                h ^= (key[i + 2] & 0xff) << 16;
            case 2:
                h ^= (key[i + 1] & 0xff) << 8;
            case 1:
                h ^= (key[i] & 0xff);
                h *= m;
        }

        // Final xor-shift, multiply and xor-shift spread every input bit across the result.
        h ^= h >>> r;
        h *= m;
        h ^= h >>> r;
        return h;
    }

    public static long hash64(String key) {
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        // getBytes() uses the platform default charset, while AutoExtendByteBuffer.putString
        // always encodes UTF-8.
        byte[] bytes = key.getBytes();
        return hash64(bytes, bytes.length);
    }

    public static byte[] calculateHash(byte[] data, String algorithm) throws NoSuchAlgorithmException {
        // An unknown algorithm name throws NoSuchAlgorithmException to the caller.
        MessageDigest digest = MessageDigest.getInstance(algorithm);
        return digest.digest(data);
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // For a Byte, %02x prints two lowercase digits of its unsigned value, so -1 gives "ff"
            // and a 32-byte SHA-256 gives 64 characters.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
