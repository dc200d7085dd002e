/*
 * Holds a direct-flow check. isOrdered is true only when orderStatus is exactly "1".
 */
package com.talmefen.app.diagnosis.bean

data class DirectFlowInfo(
    val orderStatus: String?, // 1已订购
    val groupNumber: String?,
    val advice: String?
) {
    val isOrdered: Boolean get() = orderStatus == "1"
}
