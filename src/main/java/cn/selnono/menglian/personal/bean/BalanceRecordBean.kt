/*
 * Serializable record of one balance change: Int amount, name, time and mobile.
 */
package cn.selnono.menglian.personal.bean

import java.io.Serializable

data class BalanceRecordBean(
    var changeMoney: Int,
    var changeName: String,
    var changeTime: String,
    var mobile: String
) : Serializable
