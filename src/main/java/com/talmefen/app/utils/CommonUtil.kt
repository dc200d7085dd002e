/*
 * Stateless helpers that turn raw values into display text or device data: colored spans, masked
 * and validated phone numbers, truncated decimals, MB/GB traffic labels, brand-specific ROM
 * versions, package info on any API level and a hashed MAC-style id.
 */
package com.talmefen.app.utils

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import java.security.MessageDigest
import java.util.regex.Pattern

object CommonUtil {
    /**
     * Only the content is colored; a non-empty flag follows it uncolored, e.g. "Total" plus "*"
     * gives "Total*" with the span on 0..5.
     */
    fun getForegroundColorText(content: String, flag: String?, color: Int): SpannableString {
        val spannableString = SpannableString("${content}${if (flag.isNullOrEmpty()) "" else flag}").apply {
            setSpan(
                ForegroundColorSpan(color), // 设置文本颜色
                0, content.length, // 设置开始和结束位置
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE // 设置样式，包括左开右开
            )
        }
        return spannableString
    }
    /**
     * 格式化手机号
     */
    fun maskPhoneNumber(phoneNumber: String): String {
        // Indices 3 to 6 become asterisks, e.g. "12345678901" gives "123****8901".
        if (phoneNumber.length < 9) return phoneNumber
        val maskedSection = "****"
        return phoneNumber.replaceRange(3, 7, maskedSection)
    }

    /**
     * 截取到六位小数
     */
    fun trimToSixDecimalPlaces(value: Double): Double {
        // Every finite double prints with a dot, so only NaN and infinities skip this; the rest
        // truncate toward zero, e.g. 1.23456789 keeps 1234567 millionths, giving 1.234567.
        return if (value.toString().contains('.')) {
            val factor = 1000000
            (value * factor).toLong() / factor.toDouble()
        } else value
    }

    /**
     * Unlisted brands and failed matches give an empty string; oppo returns Build.DISPLAY
     * unparsed.
     */
    fun getPhoneSystemVersion():String = when(Build.BRAND.lowercase()){
        "xiaomi","redmi" -> xiaomiExtractVersion(Build.VERSION.INCREMENTAL) ?: ""
        "honor" -> honorExtractVersion(Build.DISPLAY) ?: ""
        "oppo" -> Build.DISPLAY
        "vivo" -> vivoExtractVersion(Build.DISPLAY) ?: ""
        else -> ""
    }

    private fun xiaomiExtractVersion(incremental: String): String? {
        val regex = Regex("V(\\d+\\.\\d+\\.\\d+\\.\\d+)")
        val matchResult = regex.find(incremental)
        return matchResult?.groupValues?.get(1)
    }
    private fun vivoExtractVersion(incremental: String): String? {
        val regex = Regex("_(\\d+\\.\\d+\\.\\d+\\.\\d+)\\.")
        val matchResult = regex.find(incremental)
        return matchResult?.groupValues?.get(1)
    }

    private fun honorExtractVersion(incremental: String): String? {
        val regex = Regex("\\s(\\d+\\.\\d+\\.\\d+\\.\\d+)\\(.*?\\)")
        val matchResult = regex.find(incremental)
        return matchResult?.groupValues?.get(1)
    }

    /**
     * 显示流量数据
     */
    fun getFlowShowText(flow: Int?):String{
        // The let block returns for every non-null value, so run handles only null; 1024 and above
        // go to GB through Utils, while negatives stay in MB.
        flow?.let {
                return if (it < 1024) {
                    "${it}MB"
                } else {
                    "${Utils.getNoMoreThanOneDigits(it / 1024.0)}GB"
                }
        }?:run {
            return "0MB"
        }
    }

    /**
     * 获取套餐剩余流量四舍五入
     */
    fun getFlowShowTextHalfUp(flow: Int?):String{
        flow?.let {
            return if (it < 1024) {
                "${it}MB"
            } else {
                "${Utils.getNoMoreThanOneDigitsHalfUp(it / 1024.0)}GB"
            }
        }?:run {
            return "0MB"
        }
    }

    /**
     * 获取套餐总流量四舍五入
     */
    fun getFlowShowTextHalfDown(flow: Int?):String{
        flow?.let {
            return if (it < 1024) {
                "${it}MB"
            } else {
                "${Utils.getNoMoreThanOneDigitsHalfDown(it / 1024.0)}GB"
            }
        }?:run {
            return "0MB"
        }
    }

    /**
     * The anchors make find match only whole strings: 11 digits, a 1 then 3 to 9, e.g.
     * "13912345678" passes.
     */
    fun isPhoneNumber(phone: String): Boolean {
        // 匹配规则
        val regex = Pattern.compile("^(1[3-9])\\d{9}$")
        val matcher = regex.matcher(phone)
        return matcher.find()
    }

    fun PackageManager.getPackageInfoCompat(
        packageName: String,
        flags: Int = 0
    ): PackageInfo =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Either branch throws NameNotFoundException for an unknown package.
            getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
        } else {
            @Suppress("DEPRECATION") getPackageInfo(packageName, flags)
        }

    fun generateMacFromString(input: String): String {
        // The same input always gives the same id: the first six SHA-256 bytes, printed as six
        // uppercase hex pairs joined by hyphens, 17 characters.
        val digest = MessageDigest.getInstance("SHA-256")
        val hash = digest.digest(input.toByteArray())
        val macBytes = hash.copyOfRange(0, 6).apply {
            this[0] = ((this[0].toInt() and 0xFE) or 0x02).toByte() // 确保第一个字节的最低位为0，且第二个最低位为1
        }
        return macBytes.joinToString(separator = "-") { "%02X".format(it) }
    }
}
