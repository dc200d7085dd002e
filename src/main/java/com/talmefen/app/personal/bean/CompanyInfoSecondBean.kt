/*
 * Holds a smaller set of company fields than CompanyInfoBean, under different names, and does not
 * implement Serializable.
 */
package com.talmefen.app.personal.bean

/**
 * Only the address and the two phone fields are non-null; the image, hotline and flag fields may
 * be null.
 */
data class CompanyInfoSecondBean(
    //公司地址
    var companyAddress: String,
    //公司电话
    var businessTel: String,
    //公司热线
    var companyHotline: String,
    var minePageActivityImage: String?,
    var complaintsHotline: String?,
    var showMallShareButton: Boolean?,
    var wechatWorkShow: Boolean?,
    var wechatWorkShowImageUrl: String?
)
