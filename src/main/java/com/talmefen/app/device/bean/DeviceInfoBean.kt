/*
 * Holds a device's reported state and derives display values from it: a numeric signal level, a
 * client count string, when status and tips show, and a code from cutNet.
 */
package com.talmefen.app.device.bean

import android.text.TextUtils

/**
 * 设备信息
 */
data class DeviceInfoBean(
      var sn: String?,
    val authStatus: String?,
    val clientCount: Int?,
    val rssiLevel: String?,
    val devicePower: Int?,
    val flowControlType: String?,// DEVICE  设备、CLIENT 用户  NO|empty
    val deviceStatus: String?,//设备状态 0：离线，1：在线
    val cutNet: String?,//是否断网 0：未断网，1：断网
    val echoMap: DeviceCardDescBean?
){
    /**
     * Null, empty or non-numeric text gives 0, so "3" gives 3 and "abc" gives 0.
     */
    val rssiLevel_2: Int
        get() = if (TextUtils.isEmpty(rssiLevel)) 0 else try {
            rssiLevel!!.toInt()
        } catch (e: NumberFormatException) {
            0
        }

    fun getClientCountStr():String{
        return clientCount?.toString() ?: "0"
    }

    fun showDeviceStatus(): Boolean {
        return  flowControlType==("DEVICE")
    }

    fun showTips(): Boolean {
        // Tips need flow control by DEVICE, cutNet "0" and deviceStatus "1" together.
        return showDeviceStatus()==true && cutNet =="0" && deviceStatus =="1"
    }

    fun getNetStatus(): String {
        var status = ""
        // Maps "0", "1" and "2" to "10000", "10001" and "10002"; any other value, null included,
        // returns an empty string.
        when (cutNet) {
            "0" -> {
                status = "10000"
            }
            "1" -> {
                status = "10001"
            }
            "2" -> {
                status = "10002"
            }
        }
        return  status
    }

    fun getNetStatusStr(): String? {
        return echoMap?.cutNet
    }

    fun getDeviceStatusStr(): String? {
        return echoMap?.deviceStatus
    }
}
