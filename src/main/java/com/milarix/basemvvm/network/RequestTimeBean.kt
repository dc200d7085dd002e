package com.milarix.basemvvm.network

/**
 * 封装请求耗时统计数据
 */
data class RequestTimeBean(
        var successNum: Int,
        var failNum: Int,
        val partUrl: String,
        var maxMillTime: Long,
        var minMillTime: Long,
        var aveMillTime: Long, //平均时间
)
