/*
 * Calls queryDeviceConfigSecond with no arguments, while myCenterListResLegacy calls
 * queryDeviceConfig instead.
 */
package com.talmefen.app.device.repository

import com.talmefen.app.data.repository.request.HttpRequestManger

suspend fun myCenterListRes() = HttpRequestManger.apiService.queryDeviceConfigSecond()
