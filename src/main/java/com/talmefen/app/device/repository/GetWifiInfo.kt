/*
 * Calls deviceWifiInfo on the shared API service with the given sn and returns its result.
 */
package com.talmefen.app.device.repository

import com.talmefen.app.data.repository.request.HttpRequestManger

suspend fun wifiInfoRequest(
    sn: String
) = HttpRequestManger.apiService.deviceWifiInfo(sn)
