/*
 * Holds the details of a prepaid card package order in one mutable data class; every field is
 * nullable and has a default, so it can be built with no arguments.
 */
package com.talmefen.app.home.bean

/**
 * Amounts, counts and times are strings here, so any arithmetic or date comparison needs parsing
 * first.
 */
data class PreCardPackageDetailBean(
    var amount: String?= "",//订购金额,
    var balance: String? = "",  //余额,
    var couponCount: String? = "",  //优惠卷数量,
    var effectType: String? = "",   //  //合约生效方式（00：购卡即生效；01：激活即生效；02：购卡后N个月后生效；03：激活后N个月生效）,
    var endTime: String? = "",      //合约到期时间关联营业日计算出合约的到期时间,
    var iccid: String? = "",    //订购表的关联卡号，根据N1/N3/N6的规则分配
    var packagePrice: String? = "",   //  套餐金额,
    var prechargeAmountList: MutableList<VoucherBean>? = arrayListOf(),
    var startTime: String? = "",    //合约生效时间关联营业日计算出合约的生效时间,
    var packageTypeStr: String? = "",
    var supportBalancePay: Boolean? = false,  // 是否支持余额支付
    var orderConfirmation: Boolean? = false, // 下单二次弹窗
    var orderConfirmationText: String? = "", // 下单二次弹窗文案

    )
