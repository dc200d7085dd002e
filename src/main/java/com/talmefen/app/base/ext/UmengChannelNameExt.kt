/*
 * Reads a channel value from the app manifest meta-data and caches it on the instance, so the
 * package manager is queried again only while the cached value is empty.
 */
package com.talmefen.app.base.ext

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils

class UmengChannelNameExt {

    private val APP_CHANNEL_KEY = "UMENG_CHANNEL"
    private var channel: String? = ""

    fun getChannel(context: Context): String {
        if (TextUtils.isEmpty(channel)) {
            try {
                val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                val value = applicationInfo.metaData.getString(APP_CHANNEL_KEY)
                // Trims characters up to space at both ends; a missing key sets channel to null,
                // which the method returns as an empty string.
                channel = value?.trim { it <= ' ' }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }

        return if (TextUtils.isEmpty(channel)) "" else channel.orEmpty()
    }
}
