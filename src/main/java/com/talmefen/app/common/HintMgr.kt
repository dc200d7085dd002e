/*
 * Fetches the home-page hint for device or card mode from HintRepository and caches each one in
 * memory. A cached hint is reused only while it is non-empty, so a failed or empty response leads
 * to a new request on the next call. A failure with nothing cached returns an empty string.
 */
package com.talmefen.app.common

import android.text.TextUtils
import com.talmefen.app.repository.HintRepository
import com.milarix.basemvvm.base.result.RepResult

object HintMgr {

    private val repository = HintRepository()

    /**
     * Card and device hints have separate caches and stay null until a successful fetch.
     */
    private var mCardHomePageHint: String? = null
    private var mDeviceHomePageHint: String? = null

    suspend fun getHomePageHint(device: Boolean): String {
        if (device) {
            return getDeviceHomePageHint()
        }
        return getCardHomePageHint()
    }

    private suspend fun getCardHomePageHint(): String {
        if (!TextUtils.isEmpty(mCardHomePageHint)) {
            return mCardHomePageHint ?: ""
        }
        //从服务器获取
        val res = repository.homePageHint("CARD")
        // A non-success result leaves the cache unchanged, so the method falls through to the
        // empty-string return.
        if (res is RepResult.Success) {
            mCardHomePageHint = res.data
        }
        return mCardHomePageHint ?: ""
    }

    private suspend fun getDeviceHomePageHint(): String {
        if (!TextUtils.isEmpty(mDeviceHomePageHint)) {
            return mDeviceHomePageHint ?: ""
        }
        //从服务器获取
        val res = repository.homePageHint("DEVICE")
        if (res is RepResult.Success) {
            mDeviceHomePageHint = res.data
        }
        return mDeviceHomePageHint ?: ""
    }
}
