package com.talmefen.app.push.bean

/**
 * 消息列表项
 */
data class MessageItemBean(
    val createdTime: String? = null,
    val messageTitle: String? = null,
    val messageContentTemplate: String? = null
)
