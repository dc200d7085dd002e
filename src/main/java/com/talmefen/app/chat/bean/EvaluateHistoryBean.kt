package com.talmefen.app.chat.bean

/**
 * 调查问卷的历史记录
 */
data class EvaluateHistoryBean(
    val id: String?,
    // 标签
    val satisType: String?,
    // 评价
    val satisComment: String?,
)
