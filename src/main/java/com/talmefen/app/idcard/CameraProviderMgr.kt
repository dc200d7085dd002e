/*
 * Holds one Uri callback. Each registration replaces the last, and clear drops it.
 */
package com.talmefen.app.idcard

import android.net.Uri

object CameraProviderMgr {

    private var mOnResult: ((Uri?) -> Unit)? = null

    fun registerListener(listener: (Uri?) -> Unit) {
        mOnResult = listener
    }

    fun onResult(uri: Uri?) {
        mOnResult?.invoke(uri)
    }

    fun clear() {
        mOnResult = null
    }
}
