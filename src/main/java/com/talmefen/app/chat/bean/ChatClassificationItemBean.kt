package com.talmefen.app.chat.bean

/**
 * 问题列表分类
 */
data class ChatClassificationItemBean(
    // 自动消息回复
    val automaticReplyMessage: String?,
    //  分类
    val skills: String?,
    // 分类名字
    val skillsName: String?,
)
