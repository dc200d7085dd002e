/*
 * Image source for RichText. Loaded images replace a placeholder. getMaxWidth and fitWidth set the
 * drawn size, scaling images wider than the maximum, or every image when fitWidth is true.
 */
package com.norranex.richtext

import android.graphics.drawable.Drawable

/**
 * 富文本中 <img> 图片的加载者
 */
abstract class HtmlImageLoader {

    /**
     * 加载 [url] 的图片，完成或失败时通知 [callback]（在主线程）
     */
    abstract fun loadImage(url: String?, callback: Callback?)

    /** 加载中显示的图 */
    abstract fun getDefaultDrawable(): Drawable?

    /** 加载失败显示的图 */
    abstract fun getErrorDrawable(): Drawable?

    /** 图片最大宽度（px） */
    abstract fun getMaxWidth(): Int

    /** 是否把图片按比例放大/缩小到最大宽度 */
    abstract fun fitWidth(): Boolean

    interface Callback {
        fun onLoadComplete(drawable: Drawable?)

        fun onLoadFailed()
    }
}
