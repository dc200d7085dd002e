/*
 * Serializable company details: name, address, businessTel and officalTel, all non-null strings.
 */
package cn.selnono.menglian.personal.bean

import java.io.Serializable

data class CompanyInfoBean(
    var address: String,
    var businessTel: String,
    var companyName: String,
    var officalTel: String
) : Serializable
