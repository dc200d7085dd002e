/*
 * Holds the fields that describe one home-screen popup, and is Serializable so a whole instance
 * can be passed as one object. Methods sort the popup by its popOperateType code and its flags.
 * mustBeDisplayed builds on mustBeDisplayedWhenClickBuy, which reads only ignorePopup.
 */
package com.talmefen.app.home.bean

import com.talmefen.app.device.bean.DeviceCardItem
import com.talmefen.app.device.bean.DeviceExperienceBean
import com.talmefen.app.device.bean.DeviceReturnAddress
import com.talmefen.app.device.bean.SignalDetectionBean
import com.talmefen.app.shopping.bean.ShoppingAddressBean
import java.io.Serializable

/**
 * Most string fields default to an empty string and realNameTag defaults to -1. The two Boolean
 * flags default to true, so by default the popup is not forced to show. Fields declared var can be
 * reassigned after construction.
 */
data class HomeDialogBean(
    var realNameTag: Int = -1,  // 实名弹窗类型
    var replaceCardFlag: Int? = null,  // 1 在线换卡，2邮寄换卡，3归还并退流量费
    var popText: String? = "",
    var phone: String? = "",
    var orderUrl: String? = "",
    var operatorAuthWay: OperatorAuthWay? = null,
    var activityPopupImagesPlace: String? = "",
    var cardActivityId: String? = "",
    var cmeFlowCount: String? = "",
    var experiencePackageId: String? = "",
    var experienceAgentPackageId: String? = "",
    var openSuccessTime: Long? = null,
    var newIccid: String? = null,
    var operatorsUrl: String? = "",
    var packageName: String? = "",
    var popBtnName: String? = "",
    var popOperateType: String = "",
    var salePrice: String? = "",
    var whetherCloseType: Boolean? = true,// 弹窗关闭后是否需要请求接口，true 请求，false不需要请求
    var ignorePopup: Boolean? = true,// 办理业务是否需要弹窗，true 弹窗，false不需要
    val iccid: String? = null,
    val iccidShort: String? = null,
    val leaveMessageId: String? = null,
    val dmeDeviceCardList: List<DeviceCardItem>? = null,
    val masterSlaveCardRealnameDTO: List<RealNameCardItemBean>? = null,
    val signalDetectionBean: SignalDetectionBean? = null,
    val deviceReturnAddress: DeviceReturnAddress? = null,
    val receiveAddress: ShoppingAddressBean? = null,
    val multipleExperienceDialogData: MutableList<DeviceExperienceBean>? = null,
    val supplementUrl: String? = null,
    val addressClick: Int? = null,// 0 未点击，1点击过
    val powerClick: Int? = null,// 0 未点击，1点击过
    val operatorName: String? = null
) : Serializable {
    // Returns true only on an exact match with one of five codes. The default empty
    // popOperateType, or any other value, gives false.
    fun isAuthenticatedPopOperateType(): Boolean =
        popOperateType == "3" ||// 实名
                popOperateType == "18" ||// 认证快递
                popOperateType == "10001" ||// 紧急挂失
                popOperateType == "10002" ||// 流量池的主副卡
                popOperateType == "100"// 解绑副卡实名

    /**
     * 必须展示的弹窗
     */
    fun mustBeDisplayed(): Boolean {
        // A popup is shown if ignorePopup is false, or else if its type is "2". For example,
        // ignorePopup true with type "2" returns true.
        return mustBeDisplayedWhenClickBuy() ||
                (popOperateType == "2")// 提示弹窗，不拦截
    }

    /**
     * 点击购买时必须展示拦截的弹窗
     */
    fun mustBeDisplayedWhenClickBuy(): Boolean {
        // Compares with false, so both a null ignorePopup and the default true return false.
        return ignorePopup == false
    }

    // 地址是否未点击
    fun addressNotClicked(): Boolean {
        // Only an explicit 0 counts as not clicked; a null addressClick returns false.
        return addressClick == 0
    }

    // Only an explicit 0 counts as not clicked; a null powerClick returns false.
    fun powerNotClicked(): Boolean {
        return powerClick == 0
    }
}
