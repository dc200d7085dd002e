/*
 * Holds one package's data: effective type and period, ICCID, auto-renewal and order-confirmation
 * flags with their texts, flow-coupon count and chosen coupon, activity id and billing period
 * setting. Every field is nullable.
 */
package com.talmefen.app.promotion.bean

data class PackageInfoBean(
    var effectType: String? = "",
    var endTime: String? = "",
    var iccid: String? = "",
    var startTime: String? = "",
    var autoRenewal:Boolean?=false,//是否自动续订
    var orderConfirmation:Boolean?=false,
    var orderConfirmationText:String?="",
    var autoRenewalConfirmationText:String?="",
    var hasNotMeetCoupon:Boolean?=false,
    var notMeetCouponText:String?="",
    var availableFlowCouponCount:Int?=0,// 可使用流量券数量
    val chooseFlowCouponId:String?=null,//已选择流量券id
    val chooseFlowCouponValue:String?=null,// 已选择流量券合计价值
    val autoRenewalType:String?=null,//自动续订类型
    val activityId: String? = null,//活动id
    val showTemplateFour: Boolean? = null,
    val compositePay: Boolean? = null,
    val billPeriodConfig: String? = null //1为短期
) {
    /**
     * 短期卡
     */
    fun shortPackage(): Boolean {
       // Only the exact string "1" counts as short-term. Null, empty or any other value, such as
       // "2", returns false.
       return billPeriodConfig == "1"
    }
}
