package com.talmefen.app.home.bean

/**
 * Every field has a default, so it can be built with no arguments; payUniCode starts at -1, and
 * only merchantJumpType is read-only.
 */
data class PayInfoBean(
    //商户订单号
    var orderNo: String = "",
    //订单类型
    var orderReceiveType: String? = null,
    //1-小程序支付
    var payEnvironment: Int? = null,
    //支付信息
    var payInfo: PayInfo? = null,
    //微信小程序的原始Id
    var wechatMiniAppOriginalId: String? = null,
    //微信小程序支付链接
    var wechatMiniAppPath: String? = "",
    //平台的支付状态描述
    var payUniCode:Int ? = -1,
    //是否需要真实支付
    var needPay: Boolean? = null,
    //支付超时时间
    //过期时间
    var expireSecondTime: Long? = 0,
    //订单总金额
    var orderAmountShow: String = "",
    //app端类型
    val merchantJumpType: Int? = 0
)
