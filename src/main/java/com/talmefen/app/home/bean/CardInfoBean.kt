package com.talmefen.app.home.bean

import java.io.Serializable

/**
 * 主页鉴权 信息
 */
data class CardInfoBean(
    var agentId: String?,
    var billEndDate: String,
    var billStartDate: String,
    var cardStatus: String,
    var flowLeave: Int,
    var flowUsed: Int,
    var iccid: String,
    var iccidShort: String,
    var needNotify: Boolean,
    var netStatus: String,//1正常  0欠费 -2预权限
    var notifyText: String?,
    var operator: String,
    var operatorAuthWay: OperatorAuthWay?,
    var phone: String,
    var popBtnName: String?,
    var popOperateType: String = "",
    var popText: String?,
    var precharge: Boolean,
    var realNameStatus: String,//是否实名 0待实名,1实名中,2已实名
    var realNameTag: Int,
    var tag: String?,
    var activityPopupImagesPlace: String?,
    var cardActivityId: String?,
    var replaceCardFlag: Int?,//补换卡0：待生成新卡，1：待激活，2:激活完成或不是补换卡
    var aesUserPhoneNum: String? = "",//加密的号码
    var operatorsUrl: String? = "",//运营商官网
    var participateCardType: String,//是否是体验卡：2-是，3-否
    var cardPackageMsgVo: List<CardPackageMsg>?,
    var newIccid: String? = null,//新iccid
    var whetherCloseType: Boolean? = true,//是否可关闭 true-可关闭
    var boundlessFlag: Boolean? = false,//不限速
    var highSpeedFlowSurplus: Int? = 0,//高速剩余
    var giveFlow: Int? = 0,//赠送
    var billType : Int? = 0,//账单类型 1-套餐账单  2-流量账单
    var experiencePackageId : String? = "",//体验套餐id
    var packageName : String? = "",//套餐名称
    var cmeFlowCount: String? = "",  // 今日额外赠送流量(仅联通宽带列表使用)
    var salePrice: String? = "",  // 已购买套餐费用/元
) : Serializable {
    /**
     * 是否实名
     */
    fun hasCertificated(): Boolean {
        // Only "2" counts as certified. "0", "1" and any unlisted value return false.
        return realNameStatus == "2"
    }

    /**
     * 需要补换卡且未生成新卡（生成新卡流程前）
     */
    fun needReplaceCardFirstStep(): Boolean {
        // A null tag or null replaceCardFlag always yields false. Kotlin's == on nullable values
        // never throws, so a missing field just means no replacement step.
        return tag != null && replaceCardFlag != null && tag == "3" && replaceCardFlag == 0
    }

    /**
     * 是否在补换卡流程中且已生成新卡（生成新卡流程后）
     */
    fun needReplaceCardSecondStep(): Boolean {
        // Flag 1 (pending activation) matches this step; flag 2 (done or not a replacement)
        // matches neither step. Both steps also require tag "3".
        return tag != null && replaceCardFlag != null && tag == "3" && replaceCardFlag == 1
    }
}
