package com.talmefen.app.promotion.bean

/**
 *
 * @param cardActivityId String 卡流量活动id
 * @param mustAttend Boolean 是否优选活动
 * @param popupActivityImages Boolean 是否需要弹窗
 * @param popupActivityImagesUrl String 活动图片地址
 * @param popupImagesPlace String 弹窗图片位置
 */
data class ActivityBean(
    var cardActivityId: String? = "",
    var mustAttend: Boolean? = false,
    var popupActivityImages: Boolean? = false,
    var popupActivityImagesUrl: String? = "",
    var popupImagesPlace: String? = "",
)
