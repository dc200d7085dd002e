/*
 * Data holder for a single nullable province string.
 */
package com.talmefen.app.area.bean

data class AddressComponent(
    val province: String?
)
