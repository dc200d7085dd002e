package com.talmefen.app.home.bean

/***
 * 基础套餐选择数据
 */
data class NewOrderPackageListBean(
    var explain: String? = "",
    var packageDateList: List<PackageDate>?,
    var title: String? = "",
    var type: String? = ""
)
