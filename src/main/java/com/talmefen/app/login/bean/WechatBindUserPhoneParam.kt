/*
 * Groups a phone number and verification code with two third-party ids. Only thirdPartyInfoId may
 * be null.
 */
package com.talmefen.app.login.bean

data class WechatBindUserPhoneParam(
    val thirdPartyInfoId: String?,
    val thirdPartyWechatLoginId: String,
    val userPhone: String,
    val verificationCode: String
)
