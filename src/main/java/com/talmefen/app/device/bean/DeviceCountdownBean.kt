/*
 * Wraps nullable countdown fields behind null-safe checks: each flag counts only when exactly
 * true, seconds only when above zero, and cutNet only when it equals "0".
 */
package com.talmefen.app.device.bean

data class DeviceCountdownBean(

    val popFlag: Boolean?,

    val seconds: Int?,

    val cutNet: String?,

    val pollFlag: Boolean?,

    val remindStart: String?,

    val remindEnd: String?
) {
    /**
     * 网络良好
     */
    fun goodNet() = cutNet == "0"

    /**
     * 是否弹窗
     */
    fun needPop() = popFlag == true

    /**
     * 是否返回了大于0的时间
     */
    fun timeBiggerThanZero() = seconds != null && seconds > 0

    /**
     * 是否轮询
     */
    fun needPoll() = pollFlag == true


    /**
     * Null reminder text becomes an empty string.
     */
    val topTip get() = remindStart ?: ""

    val bottomTip get() = remindEnd ?: ""
}
