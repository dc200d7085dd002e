/*
 * Holds a card's bill and package data, with helpers that choose grid or list layout and decide
 * whether the list chosen by showType has nothing to show.
 */
package com.talmefen.app.promotion.bean

data class PromotionBillPackageListBean(
    var balance: String? = "",
    var balanceType: String? = "",
    var cardActivityTypeEnum: String? = "",
    var iccid: String? = "",
    var noticeText: String? = "",
    var packageDateList: MutableList<PromotionPackageBean>? = mutableListOf(),
    var showActivityEntrance: Boolean? = false,
    var iccidShort: String? = "",
    var packageNameShowType: Int? = 0,
    var showType: Int? = -1,
    var headGroupPackageDataList: MutableList<DataClassificationItemBean>? = mutableListOf(),
    var activityId: String? = "",
    val packageShowType: Int? = null // 0-列表；1-网格；
) {
    fun showGrid(): Boolean {
        return packageShowType == 1
    }

    /**
     * showType 0 checks packageDateList and 1 checks headGroupPackageDataList; the default -1,
     * null or any other value counts as empty.
     */
    fun emptyPackageData(): Boolean {
        return when (showType) {
            0 -> {
                packageDateList.isNullOrEmpty()
            }
            1 -> {
                headGroupPackageDataList.isNullOrEmpty()
            }
            else -> true
        }
    }
}
