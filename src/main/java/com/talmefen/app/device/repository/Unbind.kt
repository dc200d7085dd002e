/*
 * Calls deviceUnBind on the shared API service, passing sn first and mobile second.
 */
package com.talmefen.app.device.repository

import com.talmefen.app.data.repository.request.HttpRequestManger

suspend fun unbindRequest(
    sn: String,
    mobile: String
) = HttpRequestManger.apiService.deviceUnBind(sn, mobile)
