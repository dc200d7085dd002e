/*
 * Holds the home page state as one serializable value: billing dates, data used and left, card and
 * real-name status, popups, package messages and device status. Java serialization also requires
 * every non-null nested HomeDialogBean, CardPackageMsg, SpeedShowStyle and list it holds to be
 * serializable.
 */
package com.talmefen.app.home.bean

import com.talmefen.app.device.bean.SpeedShowStyle
import java.io.Serializable

/**
 * Equality, hashCode and copy cover every constructor property, including the mutable vars.
 * Nullable flags such as normalCard default to null rather than false, so callers must treat null
 * as its own case.
 */
data class HomePageBean(
    //账单结束时间
    var billEndDate: String,
    var billStartDate: String,
    var cardStatus: String,
    var flowLeave: Int,
    var flowUsed: Int,
    var iccid: String,
    var iccidShort: String,
    var needNotify: Boolean,
    var notifyText: String?,
    var phone: String,
    var precharge: Boolean,
    var realNameStatus: String,
    var popups: List<HomeDialogBean>? = null,
    var participateCardType: String,
    var cardPackageMsgVo: List<CardPackageMsg>?,
    var boundlessFlag: Boolean? = false,
    var highSpeedFlowSurplus: Int? = 0,
    var giveFlow: Int? = 0,
    var billType: Int? = 0,
    val wifiShow:String? = "1", //wifi管家显示 1 显示wifi管家
    //normalCard表示是否是普通卡
    val normalCard: Boolean? = null,
    val cardSwitchType:String? = null,
    val netMode:String? = null,
    val netModes:List<String>? = null,
    val batteryLevel:Int? = 0,
    val rssiLevel:Int = 0,
    val clientCount:String = "0",
    val deviceCutNetStr:String? = "",
    val deviceStatus:String? = "",
    val deviceStatusStr:String? = "",
    val deviceStatusShow:Boolean? = false,
    //派下去的卡随机，需要判断随机卡是否已经被实名过。
    val devicePartRealNameRandomCard:Boolean? = null,
    val speedShowStyle:SpeedShowStyle? = null,
    //剩余天数
    val remainingDays:String? = null,
    val showTips:Boolean? = false,
    var showGiftCoupon:Boolean? = false,
    val smartNetFlag: Boolean? = false,
    val showOneClickDiagnosis: Boolean? = null
) : Serializable {
}
