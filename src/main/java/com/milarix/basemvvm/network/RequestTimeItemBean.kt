package com.milarix.basemvvm.network

/**
 * 封装单条返回数据
 */
data class RequestTimeItemBean(
        val success: Boolean,
        val partUrl: String,
        val time: Long,
)
