/*
 * Holds an auto-renew time and two tip flags that default to empty or false.
 */
package cn.selnono.menglian.home.bean

data class PreCardTipsBean(
        var autoRenewTime: String? = "",
        var prechargeCardBalanceTipsFlag:Boolean?=false,
        var prechargeCardTipsFlag:Boolean?=false
)
