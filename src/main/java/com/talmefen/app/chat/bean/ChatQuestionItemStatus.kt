package com.talmefen.app.chat.bean

/**
 * 问题列表的item当前状态
 */
enum class ChatQuestionItemStatus {
    // 已选择当前的问题
    SELECTED,

    // 正常待选状态
    NORMAL,

    // 禁止状态
    DISABLE,
}
