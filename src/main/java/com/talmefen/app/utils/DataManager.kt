/*
 * Turns traffic amounts into DataWithUnit pairs, either by splitting text such as "1.5GB" or by
 * scaling megabytes to GB from 1024 up; null, negative or unparsable input gives null.
 */
package com.talmefen.app.utils

import java.math.BigDecimal
import java.math.RoundingMode

object DataManager {

    /**
     * 流量转化
     */
    fun toDataWithUnit(value: String?): DataWithUnit? {
        if (value == null) {
            return null
        }
        val valueStr = value.trim()
        // The unit match ignores case and the unit comes back uppercase; the value part is neither
        // trimmed again nor checked as a number, e.g. "1.5 gb" gives value "1.5 " and unit "GB".
        val unit = valueStr.takeLast(2).uppercase()
        if (unit.endsWith("GB")
            || unit.endsWith("MB")
        ) {
            val valueTmp = value.trim().dropLast(2)
            return DataWithUnit(valueTmp, unit)
        }
        return null
    }

    /**
     * 流量转化
     */
    fun dataMBStrToDataWithUnit(dataStr: String?): DataWithUnit? {
        if (dataStr == null) {
            return null
        }
        val dataMB = dataStr.toDoubleOrNull() ?: return null
        return dataMBToDataWithUnit(dataMB)
    }

    fun dataMBToDataWithUnit(data: Double?): DataWithUnit? {
        if (data == null) {
            return null
        }
        if (data < 0) {
            return null
        } else if (data < 1024) {
            return DataWithUnit(data.toString(), "MB")
        } else {
            // Rounds half up to two places and strips only an exact ".00", e.g. 2048.0 gives "2"
            // GB but 1536.0 gives "1.50"; below 1024, Double.toString keeps "512.0".
            val dataCalculate = BigDecimal(data).divide(BigDecimal("1024"), 2, RoundingMode.HALF_UP)
            val dataVal = dataCalculate.toString()
            if (dataVal.endsWith(".00")) {
                return DataWithUnit(dataVal.dropLast(3), "GB")
            } else {
                return DataWithUnit(dataVal, "GB")
            }
        }
    }

    fun dataMBToDataWithUnit(data: Int?): DataWithUnit? {
        if (data == null) {
            return null
        }
        if (data < 0) {
            return null
        } else if (data < 1024) {
            return DataWithUnit(data.toString(), "MB")
        } else {
            // Like the Double overload, but small values print as integers, e.g. 512 gives "512";
            // 1029 rounds to "1.00", which is stripped to "1".
            val dataCalculate = BigDecimal(data).divide(BigDecimal("1024"), 2, RoundingMode.HALF_UP)
            val dataVal = dataCalculate.toString()
            if (dataVal.endsWith(".00")) {
                return DataWithUnit(dataVal.dropLast(3), "GB")
            } else {
                return DataWithUnit(dataVal, "GB")
            }
        }
    }
}
