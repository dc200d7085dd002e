/*
 * Adapts the IM server's response envelope to BaseResponse, where code 0 means success.
 */
package com.talmefen.app.data.bean

import com.milarix.basemvvm.network.BaseResponse

data class ImApiResponse<T>(val code: Int = 0, val msg: String, val data: T) :
    BaseResponse<T>() {

    override fun isSucces(): Boolean {
        return code == 0
    }

    override fun getResponseCode(): String {
        return code.toString()
    }

    override fun getResponseData(): T {
        return data
    }

    override fun getResponseMsg(): String {
        return msg
    }

    /**
     * This is always false, so this envelope never reports an invalid token.
     */
    override fun tokenIsInvalid(): Boolean {
        return false
    }
}
