package com.talmefen.app.chat.bean

/**
 * 指定的问题
 */
data class ChatQuestionItemBean(
    val id: String?,
    val classificationName: String?,
    val classificationLogo: String?,
    var itemStatus: ChatQuestionItemStatus? = ChatQuestionItemStatus.NORMAL,
)
