/*
 * Mutable holder for a prepaid card package's amounts, balance, dates, ICCID and precharge
 * options.
 */
package cn.selnono.menglian.home.bean

/**
 * Every field is nullable and defaults to empty, false or an empty list, so a no-argument instance
 * can be built.
 */
data class PreCardPackageDetailBean(
    var amount: String? = "",
    var balance: String? = "",
    var couponCount: String? = "",
    var effectType: String? = "",
    var endTime: String? = "",
    var iccid: String? = "",
    var packagePrice: String? = "",
    var prechargeAmountList: MutableList<VoucherBean>? = mutableListOf(),
    var startTime: String? = "",
    var packageTypeStr: String? = "",
    var supportBalancePay: Boolean? = false
    )
