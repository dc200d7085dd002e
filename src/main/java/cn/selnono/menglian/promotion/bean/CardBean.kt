/*
 * Mutable data class pairing a card iccid with renewal and precharge flags.
 */
package cn.selnono.menglian.promotion.bean

data class CardBean(
    var autoRenewal: Boolean? = false,
    var iccid: String? = "",
    var participateCardType: String? = "",//参与卡类型
    var precharge: Boolean? = false
)
