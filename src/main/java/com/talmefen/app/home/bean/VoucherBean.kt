/*
 * Three nullable string fields, all required arguments since none has a default.
 */
package com.talmefen.app.home.bean

data class VoucherBean(
    var prechargeConfigId : String?,
    var rechargeAmount : String?,
    var voucherAmount : String?
)
