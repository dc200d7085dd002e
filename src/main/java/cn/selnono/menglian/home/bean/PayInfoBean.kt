/*
 * Data holder pairing an order number, receive type and pay environment with a nested PayInfo.
 */
package cn.selnono.menglian.home.bean

data class PayInfoBean(var orderNo: String,
                       var orderReceiveType: String,
                       var payEnvironment: Int,
                       var payInfo: PayInfo)
