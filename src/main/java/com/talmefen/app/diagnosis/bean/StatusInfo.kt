/*
 * Status record whose error() flags the operator status by its marker text.
 */
package com.talmefen.app.diagnosis.bean

data class StatusInfo(
    val simStatusName: String?,
    val operatorStatusName: String?,
    val advice: String?
) {
    /**
     * A null operator status gives false rather than an error.
     */
    fun error() = operatorStatusName?.contains("停机") == true
}
