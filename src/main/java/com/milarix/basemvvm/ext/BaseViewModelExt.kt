/*
 * Launches a request in viewModelScope, so it is cancelled when the ViewModel is cleared, and
 * reports the reply or the thrown error through callbacks.
 */
package com.milarix.basemvvm.ext

import androidx.lifecycle.viewModelScope
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.network.AppException
import com.milarix.basemvvm.network.BaseResponse
import com.milarix.basemvvm.network.ExceptionHandle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 在 viewModelScope 中发出请求：服务器答成功时以数据回调 [success]，
 * 答失败或请求抛出异常时以 [AppException] 回调 [error]（errCode 为服务器的码或换算后的码）。
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
): Job {
    return viewModelScope.launch {
        val response = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            error(ExceptionHandle.handleException(e))
            return@launch
        }
        if (response.isSucces) {
            // Both callbacks run on viewModelScope's main-thread dispatcher and may touch LiveData
            // directly.
            success(response.responseData)
        } else {
            error(AppException(response.responseCode, response.responseMsg ?: ""))
        }
    }
}
