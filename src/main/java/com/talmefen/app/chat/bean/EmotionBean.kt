/*
 * Pairs an emotion key string with an Int res value.
 */
package com.talmefen.app.chat.bean

data class EmotionBean(
    val key: String,
    val res: Int,
)
