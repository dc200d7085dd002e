package com.talmefen.app.device.bean

import java.io.Serializable

/**
 * 设备体验包
 *
 *      "experienceAgentPackageId":"1900131467070865410", //体验包ID
            "packageName":"china alfa" , //体验包名称
            "salePrice":33.5,//销售价格
            "operatorName":"alfa" ,//运营商名称
            "billDays":50, //服务期限
            "cmeFlowCount":"2G/LTE", //基带流量（实充实退需要）
 *
 */

data class DeviceExperienceBean(
    val sn: String?,
    val cmeFlowCount: String?,//基带流量（实充实退需要）
    val experienceAgentPackageId: String?,//体验包ID
    val experiencePackageId: String?,// e+体验包id
    val packageName: String?,//体验包名称
    val salePrice: Double?,//销售价格
    val billDays: Int?,//服务期限
    val operatorName: String?//运营商名称
) : Serializable {
    /**
     * A null, zero or negative salePrice counts as free; only a positive price is fee-based. The
     * smart cast works because salePrice is a val.
     */
    fun feeBased(): Boolean {
        return salePrice !=null && salePrice>0.0
    }
}
