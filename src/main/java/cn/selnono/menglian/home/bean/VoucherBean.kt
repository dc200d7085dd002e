/*
 * Element type of PreCardPackageDetailBean.prechargeAmountList: a config id with recharge and
 * voucher amounts.
 */
package cn.selnono.menglian.home.bean

data class VoucherBean(var prechargeConfigId: String?,
                       var rechargeAmount: String?,
                       var voucherAmount: String?)
