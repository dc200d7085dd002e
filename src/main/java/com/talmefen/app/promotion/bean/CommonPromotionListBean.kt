/*
 * Promotion plan entry for the payment dialog, mixing server fields with local selection state.
 * Amounts stay as strings and are converted to BigDecimal through Utils only when needed.
 */
package com.talmefen.app.promotion.bean

import com.talmefen.app.utils.Utils
import java.math.BigDecimal

//待审核列表（支付弹窗）
class CommonPromotionListBean (
//    券金额：此处返回具体的活动赠送的券金额
    var couponAmount: String? = "",
//    券信息：1,再次购买满赠场景下才有，没有时为空 2,5,6,7活动场景待审核列表中都为空  8 三免一送活动才有这个
    var couponInfoList: List<CommonPromotionItemBean>? = arrayListOf(),
//    立即返现：活动方案中的返利金额
    var immediateAmount: String? = "",
//    方案id
    var moneyConfigId: String? = "",
//    实际支付额：活动方案中的充值金额
    var rechargeAmount: String? = "",
//    是否达到门槛：如果为true，立即返现金额就是真实金额，如果为false，就不是真实金额，需要哟处理一下，
//    具体处理逻辑是：如果未达到门槛，只需要把立即返现的金额前加一个“预计”文案即可,类似这样（预计返现：1元）
    var thresholdFlag: Boolean? = false,
    //以下是本地处理的数据
    //标记是否选中当前项
    var selectItem: Boolean = false,
//    活动详情图
    var activityDetailImageId: String? = "",
//    活动简介
    var activityIntro: String? = "",
//    活动图
    var activityMainImageId: String? = "",
//    是否达到门槛
    var checked: Boolean? = false,
//    活动方案：1,2,3是满赠，4,5是满减，6是组合套餐，7是日结特惠，8是三免一送,9是阶梯返现
    var activityCouponType: Int? = -1){
    /**
     * A null checked value counts as not reaching the threshold.
     */
    fun checkedFlag(): Boolean{
        return checked == true
    }

    /**
     * rechargeAmount is what the user pays and immediateAmount is the cashback received; both go
     * through Utils.stringToBigDecimal.
     */
    fun moneyNeedPay(): BigDecimal = Utils.stringToBigDecimal(rechargeAmount);
    fun moneyReceived(): BigDecimal = Utils.stringToBigDecimal(immediateAmount);
}
