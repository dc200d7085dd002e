/*
 * Builds the JSON request body that takes part in the activity and submits the order.
 */
package com.talmefen.app.promotion.bean

import com.google.gson.JsonObject

/**
 * 获取参与活动、提交订单参数
 */
data class ActFourPackageOrderBean(
    val agentPackageId: String,
    val couponId: String,
    val flowCouponId: String,
    val autoRenewal: Boolean?,
    val agentPackageIdSpeed: String?
) {

    fun toJsonObject(): JsonObject {
        return JsonObject().apply {
            addProperty("agentPackageId", agentPackageId)
            addProperty("couponId", couponId)
            addProperty("flowCouponId", flowCouponId)
            // The two nullable fields are added only when non-null, so a null value leaves its key
            // out instead of sending JSON null.
            autoRenewal?.let { addProperty("autoRenewal", autoRenewal) }
            agentPackageIdSpeed?.let { addProperty("agentPackageIdSpeed", agentPackageIdSpeed) }
        }
    }
}
