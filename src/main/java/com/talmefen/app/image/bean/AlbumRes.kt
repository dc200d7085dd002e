/*
 * Immutable result pairing an AddAlbumResult with an optional Bitmap and message, both null by
 * default.
 */
package com.talmefen.app.image.bean

import android.graphics.Bitmap

data class AlbumRes(
    val res: AddAlbumResult,
    val oriBitmap: Bitmap? = null,
    val msg: String? = null
)
