/*
 * Aggregates LogInterceptor's per-request timings by URL path. record and summary share one lock,
 * and summary hands out copies so callers never see the beans change.
 */
package com.milarix.basemvvm.network

/**
 * 请求耗时统计：每个请求的结果与耗时由 [LogInterceptor][com.milarix.basemvvm.network.interceptor.logging.LogInterceptor]
 * 记下，按请求路径汇总成功、失败次数与最长、最短、平均耗时。只存在于进程内存中。
 */
object NetTimeStatistics {

    private val summaryMap = LinkedHashMap<String, RequestTimeBean>()

    @Synchronized
    fun record(item: RequestTimeItemBean) {
        val bean = summaryMap[item.partUrl]
        // The first request seen for a path seeds max, min and average with its single time.
        if (bean == null) {
            summaryMap[item.partUrl] = RequestTimeBean(
                successNum = if (item.success) 1 else 0,
                failNum = if (item.success) 0 else 1,
                partUrl = item.partUrl,
                maxMillTime = item.time,
                minMillTime = item.time,
                aveMillTime = item.time,
            )
            return
        }
        // The count is read before the increment, so the old average is weighted by the old total.
        val count = bean.successNum + bean.failNum
        if (item.success) bean.successNum++ else bean.failNum++
        bean.maxMillTime = maxOf(bean.maxMillTime, item.time)
        bean.minMillTime = minOf(bean.minMillTime, item.time)
        // Example: an average of 100 over 3 requests, plus one request of 200, gives (300 + 200) /
        // 4 = 125.
        bean.aveMillTime = (bean.aveMillTime * count + item.time) / (count + 1)
    }

    /**
     * 按请求路径的汇总（副本）
     */
    @Synchronized
    fun summary(): Map<String, RequestTimeBean> =
        summaryMap.mapValuesTo(LinkedHashMap()) { it.value.copy() }
}
