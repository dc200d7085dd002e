/*
 * A shared keyed cache of DescBean lists by String, built with 600,000.
 */
package com.talmefen.app.repository

import com.talmefen.app.base.network.cache.NetCacheWithKey
import com.talmefen.app.personal.bean.DescBean

object DeviceConfigRepositoryCache : NetCacheWithKey<String, List<DescBean>>(10 * 60 * 1000L)
