/*
 * Pairs a device status with a nullable cutNet value, with no logic.
 */
package com.talmefen.app.device.bean

data class DeviceCardDescBean(val cutNet: String?, val deviceStatus: String)
