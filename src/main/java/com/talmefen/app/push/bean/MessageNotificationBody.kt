package com.talmefen.app.push.bean

/**
 * 消息配置请求体
 */
data class MessageNotificationBody(
    val remindFlag: Boolean,
    val expireRemind: Boolean,
    val usageRemind: Boolean,
    val onsiteNotify: Boolean,
    val appLocalNotify: Boolean,
    val expireDays: String,
    val usagePercent: String,
    /**
     *  源手机号
     */
    val phone: String,
    /**
     * 来源 必填
     */
    val source: String
)
