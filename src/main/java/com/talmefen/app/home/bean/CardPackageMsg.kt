package com.talmefen.app.home.bean

import java.io.Serializable

/**
 * Flow figures are megabytes. Status codes are strings, so compare with "1", not 1.
 */
data class CardPackageMsg(
    var cmeFlowCount: Int, //套餐总流量(M)
    var cmeFlowSurplus: Int,//套餐剩余流量(M)
    var cmeFlowUsed: Int, //套餐已使用流量(M)
    var effectiveTime: String?,//销售方案生效时间
    var expireTime: String?, //付费方案过期时间
    var iccid: String,
    var packageName: String?, //套餐名称
    var packageTypeName: String?, //套餐包类型名称
    var packageTypeId: Int, //套餐包类型 1:基础包 2:加油包  50:定向APP
    var packageUseStatus: String?, //套餐状态 0:预上线 1:可用 2:暂停 3:关闭
    var userStatus: String?, //使用状态 0:正常 1:已冻结 2:已停机
) : Serializable
