/*
 * Lets Retrofit service methods return a Deferred. get picks an adapter by return type, and each
 * adapter enqueues the call and completes a CompletableDeferred from the Retrofit callback.
 */
package com.milarix.basemvvm.network

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Retrofit 的调用适配器：接口方法返回 `Deferred<T>` 或 `Deferred<Response<T>>` 时，
 * 请求被异步发出，结果在 Deferred 中完成；取消 Deferred 会取消请求。
 * 其他返回类型（含 suspend 方法）交回 Retrofit 自己处理。
 */
class CoroutineCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null tells Retrofit to try its other adapter factories.
        if (getRawType(returnType) != Deferred::class.java) return null
        check(returnType is ParameterizedType) { "Deferred return type must be parameterized as Deferred<Foo>" }
        // Example: Deferred<User> gives User, and Deferred<Response<User>> gives Response<User>,
        // which is unwrapped so Retrofit converts the body as User.
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) == Response::class.java) {
            check(responseType is ParameterizedType) { "Response must be parameterized as Response<Foo>" }
            return ResponseAdapter<Any>(getParameterUpperBound(0, responseType))
        }
        return BodyAdapter<Any>(responseType)
    }

    companion object {
        @JvmStatic
        fun create() = CoroutineCallAdapterFactory()
    }

    private class BodyAdapter<T>(private val responseType: Type) : CallAdapter<T, Deferred<T>> {
        override fun responseType() = responseType

        override fun adapt(call: Call<T>): Deferred<T> {
            val deferred = CompletableDeferred<T>()
            // Registered before enqueue, so cancelling the Deferred at any time cancels the HTTP
            // call; normal or failed completion leaves the call alone.
            deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
            call.enqueue(object : Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) {
                    // Network and body-conversion failures arrive here, so await rethrows them.
                    deferred.completeExceptionally(t)
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Non-2xx codes become an HttpException, which ExceptionHandle maps to the
                    // status code.
                    if (response.isSuccessful) {
                        @Suppress("UNCHECKED_CAST")
                        deferred.complete(response.body() as T)
                    } else {
                        deferred.completeExceptionally(HttpException(response))
                    }
                }
            })
            return deferred
        }
    }

    private class ResponseAdapter<T>(private val responseType: Type) : CallAdapter<T, Deferred<Response<T>>> {
        override fun responseType() = responseType

        override fun adapt(call: Call<T>): Deferred<Response<T>> {
            val deferred = CompletableDeferred<Response<T>>()
            deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
            call.enqueue(object : Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) {
                    deferred.completeExceptionally(t)
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Any status, including error codes, completes normally here. Only failures
                    // reported through onFailure complete exceptionally, so callers check
                    // isSuccessful themselves.
                    deferred.complete(response)
                }
            })
            return deferred
        }
    }
}
