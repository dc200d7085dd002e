package com.talmefen.app.device.bean

/**
 * 设备活动订单
 */
data class DeviceOrderBean(
    val payStatus:String?="",//支付状态（1：待支付，2：支付成功，3：支付失败，4：已退款）
    val payStatusDesc:String?="",//支付状态描述（1：待支付，2：支付成功，3：支付失败，4：已退款）
    val packageId:String?="",//体验包id
    val packageName:String?="",//名称
    val createTime:String?="",//创建时间
    val payTime:String?="",//支付时间
    val startTime:String?="",//服务开始时间
    val endTime:String?="",//服务结束时间
    val realAmountShow:String?,
    val realAmount:String?,//实际支付金额
    val orderNo:String?="",//设备体验包orderNo
)
