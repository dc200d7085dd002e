/*
 * Passes the caller-built request body unchanged to deviceOrderPackage on the shared API service
 * and returns its result.
 */
package com.talmefen.app.device.repository

import com.talmefen.app.data.repository.request.HttpRequestManger
import okhttp3.RequestBody

suspend fun orderPackageRequest(
    body: RequestBody
) = HttpRequestManger.apiService.deviceOrderPackage(body)
