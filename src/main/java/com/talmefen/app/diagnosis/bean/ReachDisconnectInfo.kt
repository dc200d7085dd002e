/*
 * Disconnect-limit service details; both checks are true only for exactly "1", so null reads
 * false.
 */
package com.talmefen.app.diagnosis.bean

data class ReachDisconnectInfo(
    val orderStatus: String?,//1开通 0 未开通
    val isTriggered: String?,//1 触发集中下线 0 未触发集中下线
    val limitType: String?,
    val threshold: String?,
    val advice: String?,
) {
    fun show() = orderStatus == "1"

    fun triggerMassOffline() = isTriggered == "1"
}
