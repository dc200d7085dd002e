/*
 * Holds one payment option with a code, description and UnionPay activity fields. It classifies
 * itself by code and can be copied into a PayWayWithPromotion.
 */
package com.talmefen.app.pay.bean

import com.talmefen.app.promotion.bean.PayWayWithPromotion

data class PayWay(
    val code: String?,
    val desc: String?,
    val relationCode: String?,
    var checked: Boolean? = null,
    val unionpayActiviteSwitch: Boolean?,
    val unionpayActiviteDesc: String?,
    val unionpayActiviteExplain: String?
){
    /**
     * True only when code is "8" or "9"; a null code gives false.
     */
    fun payForAnother():Boolean{
        return code == "8" || code == "9"
    }

    fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    fun balancePayment(): Boolean {
        return code == "3"
    }

    /**
     * Passes all seven fields by position, so their order must match the target constructor.
     */
    fun convertToPayWayWithPromotion(): PayWayWithPromotion {
        return PayWayWithPromotion(
            code,
            desc,
            relationCode,
            checked,
            unionpayActiviteSwitch,
            unionpayActiviteDesc,
            unionpayActiviteExplain
        )
    }
}
