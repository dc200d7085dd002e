package cn.selnono.menglian.personal.bean

/**
 * 余额变更
 */
data class BalanceRecordListBean(
    var current: String? = "",
    var pages: String? = "",
    var records: MutableList<BalanceRecordNewBean>? = arrayListOf(),
    var size: String? = "",
    var total: String? = ""
)
