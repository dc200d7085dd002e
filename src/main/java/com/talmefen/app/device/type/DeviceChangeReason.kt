/*
 * Lists the return and exchange reasons, each pairing a short code string with a Chinese display
 * description.
 */
package com.talmefen.app.device.type

/**
 * 退货换货原因
 */
enum class DeviceChangeReason(val code: String, val desc: String) {
    NO_LONGER_WANT("BXYL", "不想要了"),
    QUALITY_PROBLEM("ZLWT", "质量问题"),
    OTHER_REASON("QTYY", "其他原因"),
    MISLEADING_ADVERTISING("XJXC", "虚假宣传"),
    UNUSABLE("WFSY", "无法使用"),

    /**
     * 资费不可接受
     */
    UNACCEPTABLE_TARIFF("ZFBRK", "资费不认可")
}
