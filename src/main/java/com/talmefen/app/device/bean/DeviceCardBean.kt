package com.talmefen.app.device.bean

import android.text.TextUtils
import com.talmefen.app.home.bean.HomeDialogBean

data class DeviceCardBean(
    val sn: String?,
    val flowLeave: Int?,// 剩余流量 单位 M  可能为负数 需要减1（流量包授权 短剧包使用）否则为订阅授权流量包使用 设备在线授权 穿码授权使用
    val flowLeaveGb: String?,//剩余流量 单位特殊化展示 GB M  需要减1（流量包授权 短剧包使用）否则为订阅授权使用 设备在线授权 穿码授权使用
    val flowUsed: Int?,//已用流量 单位 M 设备按量 设备在线按 需要减1
    val flowUsedGb: String?,// 内容特殊化 单位 M GB
    val billFlowCount: Int?,//当前订阅周期授权流量额度 单位M 订阅流量套餐授权使用 短剧包流量包使用 自动取负
    val billFlowCountGb: String?,//内容特殊化 单位 M GB
    val billStartDate: String?,
    val billEndDate: String?,
    val authStatus: String?,// 授权状态 0其他 1受限（剩余流量业务码）
    val buyFlowPackage: Boolean?,// 是否有流量包  设备权益 有 不展示短剧包告警
    val deviceStatus: String?,// 展示设备状态文案 订阅设备授权使用 0 正常 1离线 2未在线
    val phone: String?,//  设备绑定手机号
    val boundlessFlag: Boolean?,//  是否有无限流量
    val needAuth: String?,///  是否需要授权 0无需授权 1需要授权
    val wifiShow: String?,// wifi在线 1在线
    val realNameNode: Int?,// 卡片需要实名控制 1未实名 0已实名
    val echoMap: DeviceCardDescBean?,// 所有需要展示的文案 控制文案展示与否 如 当剩余流量业务码告警 剩余流量置为异常网络等 具体参见 DeviceCardDescBean
    val cutNet: String?,// 断网状态 0已断网 1未断网 申请限流或设备停用或申请单次免费都设置为“”
    val smartNet: String,// Wifi网 0未绑定 1已绑定
    val cardRealNameStatus: String?,// 用于本地数据判断 界面不做 非权益展示 0 未实名 1已实名 默认未实名
    val experienceFlag: Boolean?,// 是否是体验卡
    val realNameRequire: Int?,// 权益实名要求 1部分实名 0全量实名
    val devicePower: Int?,// 设备电量 -1 充电 0到10   角标 百分之90 实在能力支持的情况下展示
    val rssiLevel: String?,// 网络信号强度 5 4 3 2 1    角标取值使用 5 4 满格 3 两个格 2 1 一个格 其他根据0 5范围取值展示
    val clientCount: Int?,// 上网人数
    val experienceFlowMessage: String?,// 剩余时间描述
    val shortSnackPackageMessage: String?,// 短剧包剩余时间描述
    val flowControlType: String?,// 判断走设备权益还是卡权益 DEVICE = 设备状态 CARD = 终端流控

    //卡片部分实名使用 权益需要部分实名，卡实名状态非实名，设备绑卡下发部分实名(界面加角标 激活认证)
    val partRealName: String?,
    var popups: MutableList<HomeDialogBean>?,// 新气球 默认角标0 普通气球1  角标只对企业NP 通知提醒生效 其余气球不处理
    val sysPackageId: String?,
    val smartNetFlag: Boolean?
) {
    fun mustAuthAll(): Boolean {
        // Only the value 1 gives false. Null and every other value count as needing full
        // real-name.
        return realNameRequire == null || realNameRequire != 1
    }

    fun getRssiLevel_2(): Int {
        if (TextUtils.isEmpty(rssiLevel)) {
            return 0
        }
        return try {
            // Non-numeric text such as "3G" falls back to 0, the same as empty. Range is not
            // checked, so "9" gives 9 and "-1" gives -1.
            rssiLevel!!.toInt()
        } catch (e: NumberFormatException) {
            0
        }
    }

    fun getClientCountStr(): String {
        if (clientCount == null) {
            // A null count shows as "0", the same as zero.
            return "0"
        }
        return clientCount.toString()
    }

    //流控类型为设备权益时展示设备状态
    fun showDeviceStatus(): Boolean {
        // The match is exact and case-sensitive, so "device" or null gives false.
        return flowControlType == "DEVICE"
    }

    //设备权益下 cutNet 为 0 且 deviceStatus 为 1 时展示提示文案
    fun showTips(): Boolean {
        // All three must hold. A null cutNet or deviceStatus never matches.
        return showDeviceStatus() && cutNet == "0" && deviceStatus == "1"
    }

    //是否显示小卡片（部分实名 激活文案）
    fun devicePartRealNameRandomCard(): Boolean {
        return partRealName == "1"
    }

    //展示气球数据
    fun commonTipDialogs(): MutableList<HomeDialogBean>? {
        // Builds a new list, so changing the result never changes popups. Gives null when popups
        // is null, and an empty list when nothing matches.
        return popups?.filter { it.popOperateType == "100" }
            ?.toMutableList()
    }

    //私域弹框
    fun privateDomainDialog(): HomeDialogBean? {
        // find returns only the first match, so later popups with the same type are ignored. Gives
        // null if none match or popups is null.
        return popups?.find { it.popOperateType == "27" }
    }

    //设备实名弹框
    fun deviceActPopDialogData(): HomeDialogBean? {
        return popups?.find { it.popOperateType == "1" }
    }

    //推荐绑定
    fun acwBindPopDialogData(): HomeDialogBean? {
        return popups?.find { it.popOperateType == "25" }
    }

    //排队中
    fun acwWaitingPopDialogData(): HomeDialogBean? {
        return popups?.find { it.popOperateType == "26" }
    }
}
