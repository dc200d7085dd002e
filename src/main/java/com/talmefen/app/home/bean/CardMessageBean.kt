/*
 * Holds one card's billing, flow, network and real-name state as a serializable data class, whose
 * only behaviour is a check of that real-name status.
 */
package com.talmefen.app.home.bean

import java.io.Serializable

/**
 * The last four properties have defaults, so callers may omit them; Java serialization also needs
 * any non-null OperatorAuthWay and CardPackageMsg values to be Serializable.
 */
data class CardMessageBean(
    var alertStatus: String,
    var agentId: String?,
    var billEndDate: String,
    var billStartDate: String,
    var cardStatus: String,
    var flowLeave: Int,
    var flowUsed: Int,
    var iccid: String,
    var netStatus: String,
    var operator: String,
    var operatorAuthWay: OperatorAuthWay?,
    var phone: String,
    var realNameProgress: Int,
    var realNameStatus: String,
    var realNameTag: Int,
    var tag: String,
    var needNotify: Boolean,
    var notifyText: String,
    var precharge: Boolean,
    var participateCardType: String,
    var cardPackageMsgVo: List<CardPackageMsg>?,
    var boundlessFlag: Boolean? = false,
    var highSpeedFlowSurplus: Int? = 0,
    var giveFlow: Int? = 0,
    val remainingDays: String? = null
): Serializable {
    /**
     * Exact string comparison: only "2" returns true, and every other value, including an empty
     * string, returns false.
     */
    fun hasCertificated(): Boolean {
        return realNameStatus == "2"
    }
}
