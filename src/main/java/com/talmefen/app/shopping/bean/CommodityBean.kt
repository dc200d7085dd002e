/*
 * Holds one commodity's fields as nullable values. It adds a helper that reads the nullable
 * purchase flag as a plain Boolean.
 */
package com.talmefen.app.shopping.bean

/**
 * @Describe: 商品信息
 */
data class CommodityBean(
    var goodsExplain: String? = null,
    var goodsImagesId: String? = null,
    var goodsName: String? = null,
    var thumbnailId: String? = null,
    var goodsDetail: String? = null,
    var productCode: String? = null,
    var typeId: String? = null,
    var id: String? = null,
    var buyFlag: Boolean? = null,
    // 总销售量
    var salesVolume: Int? = null,
    var sellingPriceYuan: Double? = null,
    val goodRateInfo: String? = null,
    val goodsImagesIdList: List<String>? = null,
    val goodsLabelList: List<String>? = null,
    val thumbnailIdList: List<String>? = null,
    val salesUpInfo: String? = null
){
    /**
     * Treats a missing buyFlag as false, so both null and false give false and only true gives
     * true.
     */
    fun needPay(): Boolean{
        var result = false
        buyFlag?.let {
            result = it
        }
        return result
    }
}
