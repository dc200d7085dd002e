/*
 * One balance trade entry held in BalanceRecordListBean.records; every field is nullable, and
 * amounts are yuan strings.
 */
package cn.selnono.menglian.personal.bean

data class BalanceRecordNewBean(
    var echoMap: EchoMap?,
    var freezeAmountYuan: String?,
    var iccid: String?,
    var tradeDate: String?,
    var tradeInfo: String?,
    var tradeInfoDesc: String?,
    var tradeMoneyYuan: String?,
    var tradeType: String?,
    var tradeTypeDesc: String?
)
