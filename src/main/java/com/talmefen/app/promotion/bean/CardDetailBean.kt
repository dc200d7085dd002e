/*
 * Card detail with iccid, participation type and a nullable auto-renewal flag.
 */
package com.talmefen.app.promotion.bean

data class CardDetailBean(
    var autoRenewal: Boolean? = false,
    var iccid: String? = "",
    var participateCardType: String? = ""
)
