/*
 * Returns the view stored under a photo id in the "page_main" transition refs, cast to ImageView.
 */
package com.talmefen.app.utils

import android.widget.ImageView
import com.github.iielse.imageviewer.core.Transformer

class MyTransformer : Transformer{

    override fun getView(key: Long): ImageView? {
        return  TransitionViewsRef.provideTransitionViewsRef("page_main").get(key) as ImageView?
    }
}
