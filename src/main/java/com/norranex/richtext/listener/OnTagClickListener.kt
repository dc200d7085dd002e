package com.norranex.richtext.listener

import android.content.Context
import android.view.View
import com.norranex.richtext.ImageUrl

/**
 * 富文本中图片与链接的点击
 */
interface OnTagClickListener {

    /**
     * @param imageUrlList 文中所有图片与视频，按出现顺序
     * @param position     被点的那一个在 [imageUrlList] 中的位置
     */
    fun onImageClick(context: Context?, view: View?, imageUrlList: MutableList<ImageUrl>?, position: Int)

    fun onLinkClick(context: Context?, url: String?)
}
