/*
 * Holds direct voice order details; only orderStatus "1" counts as ordered, and null or any other
 * value reads as not ordered.
 */
package com.talmefen.app.diagnosis.bean

data class DirectVoiceInfo(
    val orderStatus: String?,
    val groupNumber: String?,
    val advice: String?
) {
    fun isOrdered(): Boolean {
        return orderStatus == "1"
    }
}
