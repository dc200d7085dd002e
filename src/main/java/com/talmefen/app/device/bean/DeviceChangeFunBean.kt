/*
 * Pairs orderNo with newSn; both are nullable and have no defaults.
 */
package com.talmefen.app.device.bean

data class DeviceChangeFunBean(val orderNo: String?, val newSn: String?)
