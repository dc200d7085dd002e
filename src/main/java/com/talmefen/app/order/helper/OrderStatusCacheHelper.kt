/*
 * Holds one order's pay status for 500 ms: saveData replaces any earlier entry and stamps the
 * time, and getData returns it only for the same order number within that window, else null.
 */
package com.talmefen.app.order.helper

import com.talmefen.app.personal.bean.OrderPayStatuBean

object OrderStatusCacheHelper {
    private var mOrderStatusCache: OrderStatusCache? = null
    private var mTime: Long = 0
    private const val CACHE_TIME = 500L

    fun saveData(orderNo: String, orderStats: OrderPayStatuBean) {
        mTime = System.currentTimeMillis()
        mOrderStatusCache = OrderStatusCache(orderNo, orderStats)
    }

    fun getData(orderNo: String): OrderPayStatuBean? {
        if (mOrderStatusCache != null && mOrderStatusCache!!.orderNo == orderNo) {
            val pastTime = System.currentTimeMillis() - mTime
            // This is a strict less-than, so a read exactly 500 ms after saving misses.
            if (pastTime < CACHE_TIME) {
                return mOrderStatusCache!!.mOrderStatus
            }
        }
        return null
    }
}
