/*
 * Thin wrapper over Log.d: a null tag falls back to "basemvvm", and a null message is logged as an
 * empty string.
 */
package com.milarix.basemvvm.util

import android.util.Log

object LogUtils {
    private const val DEFAULT_TAG = "basemvvm"

    @JvmStatic
    fun debugInfo(tag: String?, msg: String?) {
        Log.d(tag ?: DEFAULT_TAG, msg ?: "")
    }

    @JvmStatic
    fun debugInfo(msg: String?) {
        debugInfo(DEFAULT_TAG, msg)
    }
}
