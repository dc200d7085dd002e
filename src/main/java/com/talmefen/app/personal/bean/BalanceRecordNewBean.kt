/*
 * Holds one balance trade record as display-ready strings and reports whether its shown amount is
 * negative.
 */
package com.talmefen.app.personal.bean

data class BalanceRecordNewBean(

    var echoMap: EchoMap?,
    //冻结金额，单位：元
    var freezeAmountYuan: String?,
    var iccid: String?,
    var iccidShort: String?,
    var tradeDate: String?,
    var tradeInfo: String?,
    var tradeInfoDesc: String?,
    var tradeMoneyYuanShow: String?,
    var tradeType: String?,
    var tradeTypeDesc: String?,

    ) {
    /**
     * Returns true for a value such as "-5.00"; a null amount gives false.
     */
    fun negativeTradeMoney(): Boolean {
        return tradeMoneyYuanShow != null && tradeMoneyYuanShow!!.startsWith("-")
    }
}
