package com.norranex.richtext

/**
 * 富文本中一张可点击的图片（或视频）的地址
 */
data class ImageUrl(val url: String?, val type: ImageType)
