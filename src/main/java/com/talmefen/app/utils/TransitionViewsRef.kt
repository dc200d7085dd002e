package com.talmefen.app.utils

import android.view.View

/**
 * The thumbnails on screen, per page and by photo id, that the image viewer opens from and
 * closes back to.
 */
object TransitionViewsRef {
    private val pages = HashMap<String, MutableMap<Long, View>>()

    fun provideTransitionViewsRef(page: String): MutableMap<Long, View> {
        return pages.getOrPut(page) { HashMap() }
    }
}
