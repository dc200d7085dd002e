package com.talmefen.app.personal.bean

/**
 * 企业微信信息
 */
data class WechatWorkInfo(
    val qrCodeUrl: String?,
    val show: Boolean?
)
