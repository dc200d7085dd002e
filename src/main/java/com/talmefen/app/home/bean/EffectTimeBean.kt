/*
 * Groups an ICCID's effect type, start and end times, amount and balance-pay support;
 * Java-serializable.
 */
package com.talmefen.app.home.bean

import java.io.Serializable

data class EffectTimeBean(
    var amount: Int,
    var effectType: String,
    var endTime: String,
    var iccid: String,
    var startTime: String,
    var supportBalancePay: Boolean
) : Serializable
