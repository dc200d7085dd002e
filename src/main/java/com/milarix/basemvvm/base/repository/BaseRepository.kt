/*
 * Runs one request block and folds its reply or thrown error into a RepResult, so callers branch
 * on Success or Error instead of catching exceptions.
 */
package com.milarix.basemvvm.base.repository

import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.network.AppException
import com.milarix.basemvvm.network.BaseResponse
import com.milarix.basemvvm.network.ExceptionHandle
import kotlinx.coroutines.CancellationException

/**
 * 数据仓库基类
 */
open class BaseRepository {

    /**
     * 发出请求并把结果换成 [RepResult]：
     * 服务器答成功 → Success(数据, 提示)；答失败 → Error(服务器的码, 带服务器提示的异常)；
     * 请求抛出异常 → Error(换算后的码, 带可显示提示的 [AppException])。
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> net(block: suspend () -> BaseResponse<out T?>): RepResult<T> {
        val response = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val exception = ExceptionHandle.handleException(e)
            return RepResult.Error(exception.errCode, exception)
        }
        return if (response.isSucces) {
            // Unchecked cast: a null responseData passes through as the Success value, and a null
            // message becomes an empty string.
            RepResult.Success(response.responseData as T, response.responseMsg ?: "")
        } else {
            RepResult.Error(response.responseCode, AppException(response.responseCode, response.responseMsg ?: ""))
        }
    }
}
