/*
 * Extensions that turn a request outcome into a success or error ResultState and assign it to the
 * LiveData, so they must run on the main thread.
 */
@file:JvmName("ResultStateKt")

package com.milarix.basemvvm.state

import androidx.lifecycle.MutableLiveData
import com.milarix.basemvvm.network.AppException
import com.milarix.basemvvm.network.BaseResponse
import com.milarix.basemvvm.network.ExceptionHandle

/**
 * 处理请求结果，适用于数据类中带有code,msg,data
 */
fun <T : Any> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<T>) {
    // A failed envelope becomes an AppException carrying the response's own code and message, not
    // a thrown exception.
    value = if (result.isSucces) {
        ResultState.onAppSuccess(result.responseData)

    } else {
        ResultState.onAppError(AppException(result.responseCode, result.responseMsg))
    }
}
/**
 * 请求成功，适用于只有一层的数据类、或者 数据类里面没有code,msg,data 一层的情况
 */
fun <T> MutableLiveData<ResultState<T>>.paresResult(result: T) {
    this.value = ResultState.onAppSuccess(result)
}

/**
 * 请求失败 异常
 */
fun <T : Any> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    this.value = ResultState.onAppError(ExceptionHandle.handleException(e))

}
