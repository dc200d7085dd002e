/*
 * Keeps one value and its store time, returning it from getValue as a Success until cacheTime
 * milliseconds have passed, and otherwise running the block and storing any non-null Success data.
 */
package com.talmefen.app.base.network.cache

import com.milarix.basemvvm.base.result.RepResult

/**
 * 不带Key的网络缓存，过期前自动获取缓存，过期后，自动请求新的数据
 * @param cacheTime 经过多少时间视 cache 过期
 */
open class NetCacheWithoutKey<T>(private val cacheTime: Long = 500) {

    private var mValue: T? = null
    private var mTime: Long = 0

    private fun saveData(data: T) {
        mTime = System.currentTimeMillis()
        mValue = data
    }

    private fun getData(): T? {
        // Expiry is strict: with cacheTime 500, a value stored at t=0 is still served at t=499 and
        // dropped at t=500, and a null value always counts as missing.
        return if (mValue != null && System.currentTimeMillis() - mTime < cacheTime) {
            mValue
        } else {
            null
        }
    }

    /**
     * 如果缓存存在，获取缓存，如果缓存不存在，请求网络数据
     */
    suspend fun getValue(block: suspend () -> RepResult<T>): RepResult<T> {
        val value = getData()
        return if (value != null) {
            RepResult.Success(value)
        } else {
            val res = block()
            if (res is RepResult.Success) {
                res.data?.let {
                    saveData(it)
                }
            }
            res
        }
    }

}
