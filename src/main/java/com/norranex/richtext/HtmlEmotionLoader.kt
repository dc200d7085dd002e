/*
 * RichText asks this for each emotion name's drawable and sizes it square using getEmotionSize.
 */
package com.norranex.richtext

import android.graphics.drawable.Drawable

/**
 * 富文本中表情（<emotion src="名字"/>）的图片提供者
 */
interface HtmlEmotionLoader {

    fun getEmotionDrawable(src: String?): Drawable?

    /** 表情显示的边长（px） */
    fun getEmotionSize(): Int
}
