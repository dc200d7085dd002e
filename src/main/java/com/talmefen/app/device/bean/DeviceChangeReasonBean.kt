package com.talmefen.app.device.bean

/**
 * Only checked is a var, so it can be toggled in place.
 */
data class DeviceChangeReasonBean(

    var checked: Boolean?,

    val dictName: String?,

    val level: Int?
)
