/*
 * Holds nullable flags and two numbers; the Str properties give each number as text, or null when
 * it is absent.
 */
package com.talmefen.app.push.bean

/**
 * 消息配置
 */
data class MessageNotificationBean(
    val remindFlag: Boolean? = null,
    val expireRemind: Boolean? = null,
    val usageRemind: Boolean? = null,
    val onsiteNotify: Boolean? = null,
    val appLocalNotify: Boolean? = null,
    val expireDays: Int? = null,
    val usagePercent: Int? = null
) {
    val expireDaysStr: String?
        get() = expireDays?.toString()

    val usagePercentStr: String?
        get() = usagePercent?.toString()
}
