/*
 * Like CardBean but without precharge; its properties default non-null yet accept null.
 */
package cn.selnono.menglian.promotion.bean

data class CardDetailBean(
    var autoRenewal: Boolean? = false,//false不执行自动续费
    var iccid: String? = "",
    var participateCardType: String? = ""
)
