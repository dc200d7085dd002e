/*
 * Derives device identifiers from two platform sources. One is the Settings.Secure ANDROID_ID,
 * filtered against three fixed rejected values. The other is a lowercase SHA-256 hex string of the
 * MediaDrm device unique id, falling back to Build.SERIAL below Android O. Exceptions are caught
 * and printed, so callers receive an empty string instead of an error and should test it with
 * isEmpty.
 */
package com.norranex.deviceid;

import android.content.Context;
import android.media.MediaDrm;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceId {

    /**
     * Rejects null, empty and the three listed constants, compared exactly and case-sensitively.
     */
    private static boolean isAndroidIdValid(String androidId) {
        return !TextUtils.isEmpty(androidId)
                && !androidId.equals("9774d56d682e549c")
                && !androidId.equals("0000000000000000")
                && !androidId.equals("0123456789abcdef");
    }

    /**
     * 获取AndroidId
     */
    public static String getAndroidID(Context context) {
        String id = "";
        try {
            if (context != null) {
                id = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                // Rejected values become "", which is also what a null context or an exception
                // yields.
                if (!isAndroidIdValid(id)) {
                    id = "";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    private static String getSerialNo() {
        final String serial = Build.SERIAL;
        // The literal "unknown" is treated the same as a missing serial.
        if (!TextUtils.isEmpty(serial) && !serial.equals("unknown")) {
            return serial;
        }
        return "";
    }

    public static String getWidevineIdHash() {
        // Selects the DRM scheme for MediaDrm. Constructing it throws when the scheme is
        // unsupported, which lands in the catch below.
        final UUID WIDEVINE_UUID = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
        MediaDrm mediaDrm = null;
        String deviceIdHash = "";
        try {
            mediaDrm = new MediaDrm(WIDEVINE_UUID);
            byte[] deviceUniqueId = mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
            byte[] hash = MHash.calculateHash(deviceUniqueId, "SHA-256");
            deviceIdHash = MHash.bytesToHex(hash);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mediaDrm != null) {
                mediaDrm.release();
            }
        }
        if (TextUtils.isEmpty(deviceIdHash)) {
            // The serial fallback applies only below Android O. On newer releases a failed DRM
            // read returns "".
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                deviceIdHash = getSerialNo();
            }
        }
        return deviceIdHash;
    }
}
