/*
 * Turns a yuan amount string into whole cents, giving 0 for unparsable text.
 */
package com.talmefen.app.utils

class MoneyUtil {
    companion object {
        fun yuanToCent(money: String): Int {
            // " 12.345 " becomes 1234.5, and toInt drops the fraction to give 1234.
            return money.trim().toBigDecimalOrNull()?.movePointRight(2)?.toInt() ?: 0
        }
    }
}
