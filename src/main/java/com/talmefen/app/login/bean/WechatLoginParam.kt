/*
 * Groups WeChat profile fields with the open and union ids. Only wxUnionId is required, and every
 * other field may be null.
 */
package com.talmefen.app.login.bean

data class WechatLoginParam(
    val city: String?,
    val country: String?,
    val headImgUrl: String?,
    val province: String?,
    val wxNickname: String?,
    val wxOpenId: String?,
    val wxUnionId: String
)
