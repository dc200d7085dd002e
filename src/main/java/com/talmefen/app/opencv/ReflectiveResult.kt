/*
 * Pairs a reflective flag with an optional bitmap, null by default.
 */
package com.talmefen.app.opencv

import android.graphics.Bitmap

data class ReflectiveResult(
    val reflective: Boolean,
    val image: Bitmap? = null
)
