/*
 * Calls queryDeviceConfig with no arguments, while myCenterListRes calls queryDeviceConfigSecond
 * instead.
 */
package com.talmefen.app.device.repository

import com.talmefen.app.data.repository.request.HttpRequestManger

suspend fun myCenterListResLegacy() = HttpRequestManger.apiService.queryDeviceConfig()
