/*
 * Holds one payment option with promotion data for a multi-item list; its helpers turn nullable
 * flags and the code string into plain booleans, with null counting as false.
 */
package com.talmefen.app.promotion.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class PayWayWithPromotion(
    val code: String?,
    val desc: String?,
    val relationCode: String?,
    var checked: Boolean? = null,
    val unionpayActiviteSwitch: Boolean?,
    val unionpayActiviteDesc: String?,
    val unionpayActiviteExplain: String?,
    var rechargeAmountList: MutableList<CommonPromotionListBean>? = mutableListOf(),
    var mustAttend: Boolean? = null
) : MultiItemEntity {

    fun payForAnother(): Boolean {
        return code == "8" || code == "9"
    }

    fun checkedFlag(): Boolean {
        return checked == true
    }

    fun actMustAttend(): Boolean {
        return mustAttend == true
    }

    fun balancePayment(): Boolean {
        return code == "3"
    }

    /**
     * Null or empty rechargeAmountList gives type 0, and any entry gives 1.
     */
    override val itemType: Int
        get() = if (rechargeAmountList.isNullOrEmpty()) 0 else 1
}
