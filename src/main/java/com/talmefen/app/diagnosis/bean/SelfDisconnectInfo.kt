/*
 * Self-disconnect service status and advice; show() needs orderStatus exactly "1".
 */
package com.talmefen.app.diagnosis.bean

data class SelfDisconnectInfo(
    val orderStatus: String?,//1:是 0:否
    val advice: String?,
) {
    fun show() = orderStatus == "1"
}
