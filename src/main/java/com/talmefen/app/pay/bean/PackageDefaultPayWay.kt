/*
 * Holds one optional default pay type string; both constructor arguments may be omitted.
 */
package com.talmefen.app.pay.bean

data class PackageDefaultPayWay(
    val defaultPayType: String? = null
)
