package com.talmefen.app.device.bean

import java.io.Serializable

data class DeviceCardItem(
    val packageGroupOperator: String?,
    val iccid: String?,
    val iccidShort: String?,
    val realNameStatus: String?,
    val echoMap: OperatorEchoMap?,
    val detectionResult: String? = "",
    val rssiLevel: String? = "",
) : Serializable {
    // Falls back to 0 when the level is missing or not a number
    val signalLevel get() = try {
        rssiLevel?.toInt() ?: 0
    } catch (th: Throwable) {
        0
    }

    /**
     * Same "2" check as hasCertified; a null status counts as not authenticated.
     */
    fun authenticated() = realNameStatus == "2"


}
