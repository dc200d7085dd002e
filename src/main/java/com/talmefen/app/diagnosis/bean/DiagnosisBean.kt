/*
 * Holds a card status result. isNormal is true only for the exact string "1", and null gives
 * false.
 */
package com.talmefen.app.diagnosis.bean

data class DiagnosisBean(
    val cardStatus: String?, // 1正常，其他异常
    val statusDesc: String?,
    val suggest: String?
) {
    val isNormal: Boolean get() = cardStatus == "1"
}
