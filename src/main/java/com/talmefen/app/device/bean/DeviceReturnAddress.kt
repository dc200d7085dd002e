/*
 * Holds one return address record: contact, receiver and region fields, all nullable, in a
 * Java-serializable data class.
 */
package com.talmefen.app.device.bean

import java.io.Serializable

data class DeviceReturnAddress(
    val id: Int?,
    val mobile: String?,
    val receiverId: Int?,
    val receiverName: String?,
    val province: String?,
    val city: String?,
    val county: String?,
    val address: String?,
) : Serializable
