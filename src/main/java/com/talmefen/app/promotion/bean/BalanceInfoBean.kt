/*
 * Balance text plus a nullable pre-charge flag; preChargeFlag reads null as false.
 */
package com.talmefen.app.promotion.bean

data class BalanceInfoBean(val balance: String? = null, val preCharge: Boolean? = null) {
    fun preChargeFlag(): Boolean{
        return preCharge == true
    }
}
