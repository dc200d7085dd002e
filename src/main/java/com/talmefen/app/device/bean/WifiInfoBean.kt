/*
 * Holds sn, ssid and password strings, each defaulting to empty.
 */
package com.talmefen.app.device.bean

data class WifiInfoBean(val sn: String? = "", val ssid: String? = "", val password: String? = "")
