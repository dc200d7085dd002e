/*
 * Keyed String-to-Boolean cache, constructed with cacheTime 1*60*1000 = 60000.
 */
package com.talmefen.app.personal.source

import com.talmefen.app.base.network.cache.NetCacheWithKey

object hasCanUsedDataCouponCache : NetCacheWithKey<String,Boolean>(cacheTime = 1*60 * 1000L) {
}
