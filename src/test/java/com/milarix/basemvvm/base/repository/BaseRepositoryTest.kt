package com.milarix.basemvvm.base.repository

import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.network.AppException
import com.milarix.basemvvm.network.BaseResponse
import com.milarix.basemvvm.network.ExceptionHandle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.UnknownHostException

class BaseRepositoryTest {

    /**
     * Success only for code 200; 401 counts as an invalid token, and the code is reported as its
     * decimal string.
     */
    private class Response<T>(val code: Int, val msg: String, val data: T) : BaseResponse<T>() {
        override fun isSucces() = code == 200
        override fun getResponseCode() = code.toString()
        override fun getResponseData() = data
        override fun getResponseMsg() = msg
        override fun tokenIsInvalid() = code == 401
    }

    private val repository = BaseRepository()

    @Test
    fun successBecomesSuccessWithTheData() = runBlocking {
        val result = repository.net { Response(200, "ok", "card") }
        assertEquals(RepResult.Success("card", "ok"), result)
    }

    @Test
    fun serverErrorCodeBecomesErrorWithCodeAndMessage() = runBlocking {
        // 401 fails isSucces, so the result is an Error carrying the code "401" and the message as
        // the exception's message.
        val result = repository.net { Response(401, "token失效", "") }
        result as RepResult.Error
        assertEquals("401", result.code)
        assertEquals("token失效", result.exception.message)
    }

    @Test
    fun thrownFailureBecomesErrorWithHandledCode() = runBlocking {
        // The block throws before any response exists, so the code comes from ExceptionHandle
        // rather than from a server.
        val result = repository.net<String> { throw UnknownHostException("api.app.example") }
        result as RepResult.Error
        assertEquals(ExceptionHandle.NETWORK_ERROR, result.code)
        assertTrue(result.exception is AppException)
        assertEquals("网络连接错误，请稍后重试", result.exception.message)
    }
}
