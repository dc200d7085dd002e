/*
 * Initializes MMKV under filesDir/mmkv, loading each requested native library through ReLinker.
 */
package com.talmefen.app.base.ext

import android.app.Application
import com.getkeepsafe.relinker.ReLinker
import com.tencent.mmkv.MMKV

fun Application.initMMKV() {
    MMKV.initialize(this.filesDir.absolutePath + "/mmkv") { libName ->
        ReLinker.loadLibrary(this, libName)
    }
}
