/*
 * Serializable data holder for a shopping delivery address, with province, city and county names
 * and codes, receiver contact, and a nullable, mutable default flag.
 */
package com.talmefen.app.shopping.bean

import java.io.Serializable

data class ShoppingAddressBean(
    val address: String? = null,
    val city: String? = null,
    val cityCode: String? = null,
    val county: String? = null,
    val countyCode: String? = null,
    var defaultFlag: Boolean? = null,
    val id: String? = null,
    val province: String? = null,
    val provinceCode: String? = null,
    val receiverMobile: String? = null,
    val receiverName: String? = null
) : Serializable {

    fun isDefaultAddress(): Boolean {
        // A null flag counts as not default.
        return defaultFlag == true
    }
}
