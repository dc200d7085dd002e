/*
 * Wraps a server reply for the base network layer: code 200 counts as success, result is the
 * payload and message the text.
 */
package cn.selnono.menglian.data.bean

import com.milarix.basemvvm.network.BaseResponse

data class ApiResponse<T>(
    val code: Int = 0,
    val message: String,
    val result: T?,
    val resultType: Int
) : BaseResponse<T>() {
    override fun getResponseCode(): String? = code.toString()

    override fun getResponseData(): T? = result

    override fun getResponseMsg(): String = message

    override fun isSucces(): Boolean =  code==200
}
