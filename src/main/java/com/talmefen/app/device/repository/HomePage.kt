/*
 * Calls deviceHomePage on the shared API service for the given sn and returns its result as-is.
 */
package com.talmefen.app.device.repository

import com.talmefen.app.data.repository.request.HttpRequestManger

suspend fun homeBeanRequest(
    sn: String
) = HttpRequestManger.apiService.deviceHomePage(sn)
