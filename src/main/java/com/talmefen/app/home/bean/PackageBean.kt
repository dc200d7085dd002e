/*
 * Holds one package record as nullable fields and implements SectionEntity, so a sectioned list
 * adapter can show it as either a header or an item row.
 */
package com.talmefen.app.home.bean

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * Every property except isHeader is a nullable var, so callers must handle null. isHeader is fixed
 * at construction and defaults to false, making a record an item unless it is built as a header.
 */
data class PackageBean(
    var agentId: String?,
    var agentPackageName: String?,
    var billFlow: Int?,//账单流量
    var billLimitFlow: Int?,//月度限额
    var billRealFlow: Int?,//保底流量
    var billType: String?,
    var costPrice: Int?,
    var createBy: String?,
    var createTime: String?,
    var cycleType: String?,
    var dayLimitFlow: Int?,//日限额
    var delFlag: Boolean?,
    var effective: Int?,//生效时间
    var id: String?,
    var limitType: String?,
    var operator: Int?,
    var packageId: String?,
    var packageUserType: String?,
    var remark: String?,
    var salePrice: Int?,//售价
    var speedLimit: Int?,//限速
    var status: String?,//套餐状态
    var superId: String?,
    var superiorStatus: String?,
    var updateBy: String?,
    var updateTime: String?,
    var virtualAmount: Int?,
    override val isHeader: Boolean = false
) : SectionEntity
