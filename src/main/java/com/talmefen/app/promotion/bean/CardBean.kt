/*
 * Card record: iccid, participation type, auto-renewal and pre-charge flags, all nullable.
 */
package com.talmefen.app.promotion.bean

data class CardBean(
    var autoRenewal: Boolean? = false,
    var iccid: String? = "",
    var participateCardType: String? = "",
    var precharge:Boolean? = false
)
