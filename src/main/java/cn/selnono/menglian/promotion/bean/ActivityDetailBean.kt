/*
 * Holds an activity's detail page data: images, notice text, pay amount and its recharge amount
 * options; every field is nullable with a default.
 */
package cn.selnono.menglian.promotion.bean

data class ActivityDetailBean(
    var activityDetailImagesUrl: String? = "",
    var activityId: String? = "",
    var activityImagesUrl: String? = "",
    var moneyConfigId: String? = "",
    var noticeText: String? = "",
    var payAmount: String? = "",
    var rechargeAmountList: List<CommonPromotionListBean>? = ArrayList(),
    var rechargeExplain: Any? = Any()
)
