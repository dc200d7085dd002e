package com.talmefen.app.pay.bean

/**
 * 支付方式及对应的默认支付方式
 */
data class PayWaysWithDefault(
    val defaultFlowPayType: String?,
    val list: List<PayWay>?
)
