/*
 * Holds one card-binding check as nullable string codes, with ordered status and a type label
 * derived on read.
 */
package com.talmefen.app.diagnosis.bean

data class CardBindInfo(
    val orderStatus: String?, // 1已订购
    val bindType: String?, // 1000普通机卡绑定，1001固定终端机卡绑定，1002客户级机卡绑定池，1003全国集约池，1004首话单机卡绑定
    val groupNumber: String?,
    val bindImei: String?,
    val imei: String?,
    val advice: String?
) {
    val isOrdered: Boolean get() = orderStatus == "1"
    /**
     * Only the five codes "1000" to "1004" have labels. Null or any other value falls to the else
     * label.
     */
    val bindTypeName: String get() = when (bindType) {
        "1000" -> "\u666e\u901a\u673a\u5361\u7ed1\u5b9a"
        "1001" -> "\u56fa\u5b9a\u7ec8\u7aef\u673a\u5361\u7ed1\u5b9a"
        "1002" -> "\u5ba2\u6237\u7ea7\u673a\u5361\u7ed1\u5b9a\u6c60"
        "1003" -> "\u5168\u56fd\u96c6\u7ea6\u6c60"
        "1004" -> "\u9996\u8bdd\u5355\u673a\u5361\u7ed1\u5b9a"
        else -> "\u672a\u77e5\u7c7b\u578b"
    }
}
