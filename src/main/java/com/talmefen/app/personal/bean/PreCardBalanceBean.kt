package com.talmefen.app.personal.bean

//预付费卡余额联动套餐
data class PreCardBalanceBean(
    var changePackage: Boolean? = false,//true: 联动  false: 非联动
    var iccId:String? = "",
    var preCardBalance: String? = "",
    var precharge: Boolean? = false//是否是预付费   true: 是  false: 否
)
