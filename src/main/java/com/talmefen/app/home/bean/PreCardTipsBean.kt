/*
 * Holds an auto-renew time and two nullable reminder flags that default to hidden.
 */
package com.talmefen.app.home.bean

data class PreCardTipsBean(
    // 自动续费时间
    var autoRenewTime: String? = "",
    // true:显示余额提醒,false:隐藏
    var prechargeCardBalanceTipsFlag: Boolean? = false,
    // true:显示到期提醒,false:隐藏
    var prechargeCardTipsFlag: Boolean? = false
)
