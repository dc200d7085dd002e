/*
 * Holds one device card's values. Every field is nullable; the four name and type text fields
 * default to empty strings, and all other fields default to null.
 */
package com.talmefen.app.device.bean

data class DeviceCardListBean(

    val sn: String? = "",

    val deviceName: String? = "",

    val deviceRemark: String? = "",

    val type: Int? = null,

    val showTypeName: String? = "",

    val expireDays: Int? = null,

    val billEndDate: String? = null,

    val billFlowUsed: Int? = null,

    val billSurplusFlow: Int? = null,

    val progress: String? = null,

    val boundlessFlag: Boolean? = null,

    val remindStyleStatus: Int? = null
)
