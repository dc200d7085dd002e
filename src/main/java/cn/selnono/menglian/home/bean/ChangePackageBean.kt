/*
 * Carries the packages a user can switch to, plus the current package's name and price.
 */
package cn.selnono.menglian.home.bean

data class ChangePackageBean(
    var changePackageList: List<NewOrderPackageListBean>?,
    var inUserPackageName: String? = "",
    var inUserPackagePrice: String? = ""
)
