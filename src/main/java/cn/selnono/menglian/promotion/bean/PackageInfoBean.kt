/*
 * Holds a card package's effect type and its start and end times as strings.
 */
package cn.selnono.menglian.promotion.bean

data class PackageInfoBean(
    var effectType: String? = "",
    var endTime: String? = "",
    var iccid: String? = "",
    var startTime: String? = ""
)
