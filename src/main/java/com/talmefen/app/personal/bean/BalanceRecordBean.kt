package com.talmefen.app.personal.bean

import java.io.Serializable

/*
* 余额明细
* */
data class BalanceRecordBean(
    // 变化情况（变化金额，单位元）
    var changeMoney: Int,
    // 变化类型名称
    var changeName: String,
    // 变化时间
    var changeTime: String,
    //手机号
    var mobile: String
) : Serializable
