package com.milarix.basemvvm.network

/**
 * 请求失败：服务器的错误码与提示，或由 [ExceptionHandle] 从抛出的异常换来的码与提示。
 */
class AppException(
    val errCode: String,
    val errorMsg: String,
    val errorLog: String? = null,
) : Exception(errorMsg)
