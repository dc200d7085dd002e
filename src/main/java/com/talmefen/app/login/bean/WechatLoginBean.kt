/*
 * Groups a bind flag, a phone number, two third-party ids and a nested TokenBean. Every field may
 * be null.
 */
package com.talmefen.app.login.bean

data class WechatLoginBean(
    val hasBind : Boolean?,
    val userPhone : String?,
    val thirdPartyInfoId : String?,
    val thirdPartyWechatLoginId : String?,
    val tokenVO : TokenBean?
)
