/*
 * Holds a single key–value pair with the time it was stored and serves it until cacheTime
 * milliseconds pass. A different key or an expired entry sends getValue or getPureValue to their
 * block, and a non-null result from it replaces the stored pair.
 */
package com.talmefen.app.base.network.cache

import com.milarix.basemvvm.base.result.RepResult

/**
 * 带Key的网络缓存，过期前自动获取缓存，过期后，自动请求新的数据
 * @param cacheTime 经过多少时间视 cache 过期
 */
open class NetCacheWithKey<K, T>(private val cacheTime: Long = 500) {
    private var mKey: K? = null
    private var mValue: T? = null
    private var mTime: Long = 0

    private fun saveData(key: K, data: T) {
        mTime = System.currentTimeMillis()
        mKey = key
        mValue = data
    }

    private fun getData(k: K): T? {
        val key = mKey
        val value = mValue
        // The age must be strictly below cacheTime: with the default 500, data saved at t=1000 is
        // returned at t=1499 but not at t=1500.
        return if (k == key && value != null &&
            System.currentTimeMillis() - mTime < cacheTime
        ) value else null
    }

    /**
     * 如果缓存存在，获取缓存，如果缓存不存在，请求网络数据
     */
    suspend fun getValue(k: K, block: suspend () -> RepResult<T>): RepResult<T> {
        val value = getData(k)
        return if (value != null) {
            RepResult.Success(value)
        } else {
            val res = block()
            // Failures and Success results with null data are not stored, so the next call runs
            // block again.
            if (res is RepResult.Success) {
                res.data?.let {
                    saveData(k, it)
                }
            }
            res
        }
    }

    /**
     * 如果缓存存在，获取缓存，如果缓存不存在，请求网络数据
     */
    suspend fun getPureValue(k: K, block: suspend () -> T?): T? {
        var value = getData(k)
        if (value == null) {
            value = block()
            value?.let {
                saveData(k, it)
            }
        }
        return value
    }

}
