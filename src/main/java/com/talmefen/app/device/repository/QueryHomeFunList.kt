/*
 * Calls queryDeviceHomeFuncList on the shared API service with no arguments and returns its
 * result.
 */
package com.talmefen.app.device.repository

import com.talmefen.app.data.repository.request.HttpRequestManger

suspend fun homeFunListRequest() = HttpRequestManger.apiService.queryDeviceHomeFuncList()
