/*
 * Remembers, per ICCID or SN, the day an upload last succeeded, so callers can check whether that
 * upload already happened today.
 */
package com.talmefen.app.phone

import android.text.TextUtils
import com.talmefen.app.utils.MmkvUtil
import com.talmefen.app.utils.TimeUtil

object PhoneInfoUploadHelper {

    private const val KEY_PREFIX = "phone_"

    /**
     * 是否有上传
     * @param iccidOrSn 未去掉前缀的值
     */
    fun hasUploaded(iccidOrSn: String): Boolean? {
        if (TextUtils.isEmpty(iccidOrSn)) return null
        val key = KEY_PREFIX + iccidOrSn
        val value = MmkvUtil.decodeString(key)
        val todayString = TimeUtil.getTodayString()
        // A value saved on an earlier day no longer equals today's string, so the flag lapses by
        // itself without ever being cleared.
        return !TextUtils.isEmpty(value) && value == todayString
    }

    /**
     * 录入上传成功
     * @param iccidOrSn 未去掉前缀的值
     */
    fun setUploadedValue(iccidOrSn: String) {
        if (TextUtils.isEmpty(iccidOrSn)) return
        val key = KEY_PREFIX + iccidOrSn
        MmkvUtil.encode(key, TimeUtil.getTodayString())
    }

}
