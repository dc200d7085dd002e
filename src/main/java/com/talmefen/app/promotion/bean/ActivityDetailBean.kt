/*
 * Holds an activity's detail data, with its recharge amount options as CommonPromotionListBean
 * items. typesettingType and mustAttend have no defaults, so every construction must pass them.
 */
package com.talmefen.app.promotion.bean

data class ActivityDetailBean(
    var activityDetailImagesUrl: String? = "",
    var activityId: String? = "",
    var activityImagesUrl: String? = "",
    var moneyConfigId: String? = "",
    var noticeText: String? = "",
    var payAmount: String? = "",
    var rechargeAmountList: MutableList<CommonPromotionListBean>? = mutableListOf(),
    var rechargeExplain: Any? = Any(),
    var typesettingType:  Int?,
    val mustAttend: Boolean?
)
