package com.talmefen.app.order.helper

import com.talmefen.app.personal.bean.OrderPayStatuBean

/**
 * 缓存支付信息
 */
data class OrderStatusCache(
    val orderNo: String,
    val mOrderStatus: OrderPayStatuBean,
)
