/*
 * Current package name and price, plus the packages offered for switching.
 */
package com.talmefen.app.promotion.bean

class ChangePackageBeanNew(
    var inUserPackageName: String? = "",
    var inUserPackagePrice: String? = "",
    var changePackageList:List<PromotionPackageBean>? = arrayListOf()
)
