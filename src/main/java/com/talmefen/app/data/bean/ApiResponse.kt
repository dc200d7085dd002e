/*
 * Adapts the main server's response envelope to BaseResponse, where success means code 200 and an
 * invalid token means code 401.
 */
package com.talmefen.app.data.bean

import com.milarix.basemvvm.network.BaseResponse

data class ApiResponse<T>(
    val code: Int? = 0,
    val message: String?,
    val result: T, val resultType: Int
) :
    BaseResponse<T>() {

    override fun isSucces(): Boolean {
        return code == 200
    }

    /**
     * A null code yields the text "null", not an empty string.
     */
    override fun getResponseCode(): String {
        return code.toString()
    }

    override fun getResponseData(): T {
        return result
    }

    override fun getResponseMsg(): String {
        return message ?: ""
    }

    override fun tokenIsInvalid(): Boolean {
        return code == 401
    }
}
