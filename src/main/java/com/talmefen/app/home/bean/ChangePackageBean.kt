/*
 * Pairs selectable package groups with the in-use package's name and price.
 */
package com.talmefen.app.home.bean

data class ChangePackageBean(
    var changePackageList: List<NewOrderPackageListBean>?,
    var inUserPackageName: String? = "",
    var inUserPackagePrice: String? = ""
)
