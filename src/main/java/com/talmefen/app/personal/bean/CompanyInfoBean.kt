/*
 * Carries company contact details and settings for the mine page, the floating window and the
 * WeChat Work display, and implements Serializable so a whole instance can go through Java
 * serialization.
 */
package com.talmefen.app.personal.bean

import java.io.Serializable

/**
 * Address, business phone and official phone are non-null; every other field is nullable, so
 * readers must handle missing values.
 */
data class CompanyInfoBean(
    //公司地址
    var address: String,
    //公司电话
    var businessTel: String,
    //公司热线
    var officalTel: String,
    var minePageActivityImageUrl: String?,
    var complaintsHotline: String?,
    var showMallShareButton: Boolean?,
    var thirdJumpUrl: String?,
    //是否展示悬浮按钮
    val floatingWindowOpen: Boolean?,
    val floatingWindowImageUrl: String?,
    val floatingWindowImageAdUrl: String?,
    val wechatWorkShow: Boolean?,
    val wechatWorkShowImageUrl: String?
) : Serializable
