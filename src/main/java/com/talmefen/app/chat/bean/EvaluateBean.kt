package com.talmefen.app.chat.bean

/**
 * 满意度评价字典项
 */
data class EvaluateBean(
    // 子菜单
    val childSatisfactionDictVO: List<EvaluateBean>?,
    val id: String?,
    val tenantId: String?,
    val dictLabel: String?,
    val dictType: String?,
)
