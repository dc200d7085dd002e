/*
 * Tracks, for each iccid or sn, whether a location upload already happened today, using dates
 * saved through MmkvUtil. It also tracks in memory whether a request is currently running.
 */
package com.talmefen.app.location

import android.text.TextUtils
import com.talmefen.app.utils.MmkvUtil
import com.talmefen.app.utils.TimeUtil

/*
 * 描述: 经纬度上报
 */
object LocationUploadHelper {


    /**
     *  key: iccid或sn value 是否正在请求
     */
    private val requestingMap = mutableMapOf<String, Boolean>()


    fun getRequestingMap(): MutableMap<String, Boolean> {
        return requestingMap
    }

    var latitude: String? = null
    var longitude: String? = null

    private const val KEY_PREFIX = "location_"

    /** iccid或sn今天是否已上报，已上报返回true，未上报返回false，iccidOrSn为空返回null */
    fun hasUploaded(iccidOrSn: String): Boolean? {
        if (TextUtils.isEmpty(iccidOrSn)) return null
        val key = KEY_PREFIX + iccidOrSn
        val savedDate = MmkvUtil.decodeString(key)
        val todayDate = TimeUtil.getTodayString()
        // For example, key location_123 holding today's date gives true, while an older date or no
        // value gives false.
        return if (TextUtils.isEmpty(savedDate)) false else (savedDate == todayDate)
    }

    /** 标记iccid或sn已上报（存当天日期） */
    fun setUploadedValue(iccidOrSn: String) {
        if (TextUtils.isEmpty(iccidOrSn)) return
        val key = KEY_PREFIX + iccidOrSn
        val todayDate = TimeUtil.getTodayString()
        MmkvUtil.encode(key, todayDate)
    }

    /**
     * Blank ids are skipped here, but the upload methods reject only empty ones, so " " can be
     * marked as uploaded yet is never tracked here.
     */
    fun setRequesting(iccidOrSn: String, requesting: Boolean) {
        if (iccidOrSn.isBlank()) return
        requestingMap[iccidOrSn] = requesting
    }

    fun getRequesting(iccidOrSn: String): Boolean? {
        if (iccidOrSn.isBlank()) return null
        return requestingMap[iccidOrSn]
    }
}
