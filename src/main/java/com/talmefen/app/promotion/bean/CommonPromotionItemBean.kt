/*
 * Coupon entry in the payment dialog; thresholdAmountIsNullOrZero is true when the threshold is
 * blank or parses to 0.0, meaning no spending threshold.
 */
package com.talmefen.app.promotion.bean

import com.talmefen.app.utils.Utils

//待审核列表item（支付弹窗展示item）
class CommonPromotionItemBean (
    //满减中的字段（满thresholdAmount减amount）
    var amount: String? = "",
    var thresholdAmount: String? = "",
    //满赠中的字段
    var couponFlow: Double? = null
){
    fun thresholdAmountIsNullOrZero(): Boolean = thresholdAmount.isNullOrBlank()
            || Utils.stringToDouble(thresholdAmount) == 0.00

}
