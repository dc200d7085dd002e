/*
 * Holds one card's row data: card numbers, a category code in participateCardType, device details,
 * and plan dates and flow in MB. The methods classify the card by exact string matches on that
 * code and decide whether the days-left figure shows; a null field makes each check return false.
 */
package com.talmefen.app.home.bean

data class CardListBean(
    var autoRenewal: Boolean? = false,
    var iccid: String? = "",//卡号
    var participateCardType: String? = "",// -1 异常卡, 0常规，预充值并且没有设备，1=基础预充卡，2=标准预充卡，3=定向套餐，>10000分销商卡类型
    var precharge: Boolean? = false,
    var iccidShort: String? = "",//短卡号
    var alreadyOpenCard: Boolean? = null,
    val deviceName: String?="",//设备用户昵称
    var cardRemark: String? = "",//卡备注
    val type: Int? = null,//设备类型（0未知，1天翼看家，2融智存）4融合boss
    val showTypeName: String? = "", //设备名称
    val expireDays: Int? = null, //账期距离到期天数
    val billEndDate: String? = null, //套餐结束日期
    val cmeFlowCount: Int? = null, //套餐流量总量，单位MB
    val cmeFlowUsed: Int? = null, //已使用流量，单位MB
    val cmeFlowSurplus: Int? = null,//剩余流量，单位MB
    val progress: String? = null,  //流量使用百分比
    val boundlessFlag: Boolean? = null,//true当月无限
    val remindStyleStatus: Int? = null,  //1或empty橙色提醒，2红色警告
    val sysPackageId: String? = null, //主套餐ID
    val agentPackageGroupId: String? = null,//加油包组id
    val showTotalExpireDays: Boolean? = null, //是否显示流量总到期天数
    val totalExpireDays: Int? = null,//多个加油包最久到期天数
    val totalBillStartDate: String? = null,//加油包中，主套餐生效时间
    val totalBillEndDate: String? = null//加油包中，多个加油包最久到期日期
) {//是否是预充值卡
    fun preChargeCard(): Boolean {
        // Only the codes "1", "2" and "3" match, so "-1", "0", null and distributor codes all
        // return false.
        return participateCardType == "1" || participateCardType == "2" || participateCardType == "3"
        //1=基础预充卡，2=标准预充卡，3=定向套餐， 不区加油包
    }

    //是否是经典套餐
    fun classicCard(): Boolean {
        return participateCardType == "0"
    }

    //是否是托管卡
    fun deviceCard(): Boolean {
        // Only the exact code "10001" matches; another code above 10000, such as "10002", returns
        // false.
        return participateCardType == "10001"
    }

    //是否显示剩余天数：有值且非负数时显示
    fun showExpireDays(): Boolean {
        // A null expireDays gives false; 0 days gives true and -1 gives false.
        return expireDays?.let { it >= 0 } ?: false
    }
}
