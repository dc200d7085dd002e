/*
 * Holds a device's card settings and card list, turning string and integer flags into checks.
 */
package com.talmefen.app.device.bean

data class DeviceCardInfo(
    val sn: String? = "",
    val needAuth: String? = "",
    val authStatus: String? = "",
    val smartNet: String? = "",
    val iccid: String? = "",
    val partRealName: String? = null,
    val realNameRequire: Int? = null,
    val dmeDeviceCardList: List<DeviceCardItem>? = null
) {
    fun smartNetOpened() = smartNet == "1"
    /**
     * Null or any value but 1 gives true.
     */
    fun mustAuthAll() = realNameRequire == null || realNameRequire != 1
    /**
     * A missing needAuth also counts as required.
     */
    fun requireAuth() = needAuth == null || needAuth == "1"
    fun devicePartRealNameRandomCard() = partRealName == "1"
}
