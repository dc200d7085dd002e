/*
 * Holds one area-restriction check as nullable string codes and derives display values from them
 * on every read.
 */
package com.talmefen.app.diagnosis.bean

data class AreaLimitInfo(
    val orderStatus: String?, // 1已订购
    val limitType: String?, // 1省级区域限制，2省级首话单区域限制，3客户自定义省级限制，4客户自定义园区级限制
    val limitArea: String?,
    val limitStatus: String?, // 0已断网，1未断网
    val advice: String?
) {
    /**
     * Only the exact string "1" counts as ordered. Null or any other value gives false.
     */
    val isOrdered: Boolean get() = orderStatus == "1"
    /**
     * Codes "1" to "4" map to fixed labels. Null or any other code falls to the else label.
     */
    val limitTypeName: String get() = when (limitType) {
        "1" -> "\u7701\u7ea7\u533a\u57df\u9650\u5236"
        "2" -> "\u7701\u7ea7\u9996\u8bdd\u5355\u533a\u57df\u9650\u5236"
        "3" -> "\u5ba2\u6237\u81ea\u5b9a\u4e49\u533a\u57df\u9650\u5236\uff08\u7701\u7ea7\uff09"
        "4" -> "\u5ba2\u6237\u81ea\u5b9a\u4e49\u533a\u57df\u9650\u5236\uff08\u56ed\u533a\u7ea7\uff09"
        else -> "\u672a\u77e5\u7c7b\u578b"
    }
    /**
     * Null or any code other than "0" and "1" yields the fallback text.
     */
    val limitStatusName: String get() = when (limitStatus) {
        "0" -> "\u5df2\u65ad\u7f51"
        "1" -> "\u672a\u65ad\u7f51"
        else -> "\u7f51\u7edc\u4fa7\u9650\u5236\u6682\u65e0\u6cd5\u5224\u65ad"
    }
}
