package com.talmefen.app.pay

/**
 * 支付方式枚举
 */
enum class PayWayShow {
    //支付宝
    ALI,

    //微信
    WX,

    //云快捷支付
    CLOUD_QUICK_PAY
}
