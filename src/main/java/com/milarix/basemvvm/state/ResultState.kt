/*
 * Success and Error are the only cases. Error is typed ResultState<Nothing>, so through covariance
 * it fits a ResultState of any T.
 */
package com.milarix.basemvvm.state

import com.milarix.basemvvm.network.AppException

/**
 * 请求结果：成功带数据，失败带 [AppException]。
 */
sealed class ResultState<out T> {
    companion object {
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)
        fun <T> onAppError(error: AppException): ResultState<T> = Error(error)
    }

    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}
