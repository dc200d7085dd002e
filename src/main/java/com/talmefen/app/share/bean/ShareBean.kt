/*
 * Immutable holder of five nullable promotion strings, each possibly absent.
 */
package com.talmefen.app.share.bean

data class ShareBean(
    val promotionTitle: String?,
    val promotionExplain: String?,
    val promotionLink: String?,
    val promotionPopupRule: String?,
    val rewardAmount: String?
)
