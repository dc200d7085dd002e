package com.talmefen.app.shopping.bean

/**
 * One picked level (province, city or county) of the address sheet: its area code and name.
 */
data class ShoppingSelectedAreaBean(
    val id: String,
    val name: String
)
