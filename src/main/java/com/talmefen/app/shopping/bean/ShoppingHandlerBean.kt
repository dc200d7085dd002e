/*
 * Holds an id number, id, name and a nullable selection flag.
 */
package com.talmefen.app.shopping.bean

data class ShoppingHandlerBean(
    val idNo: String? = null,
    val id: String? = null,
    val name: String? = null,
    val selected: Boolean? = null
) {

    // 判断当前身份证号的选择状态
    fun selectedStatus(): Boolean {
        // Null counts as not selected.
        return selected == true
    }

}
