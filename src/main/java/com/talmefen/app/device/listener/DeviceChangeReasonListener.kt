/*
 * Callback that passes a DeviceChangeReasonBean to its implementer through onConfirm.
 */
package com.talmefen.app.device.listener

import com.talmefen.app.device.bean.DeviceChangeReasonBean

interface DeviceChangeReasonListener {

    fun onConfirm(reason: DeviceChangeReasonBean)
}
