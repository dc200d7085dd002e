/*
 * Shared singleton NetCacheWithoutKey for DescBean lists, built with 600,000.
 */
package com.talmefen.app.repository

import com.talmefen.app.base.network.cache.NetCacheWithoutKey
import com.talmefen.app.personal.bean.DescBean

object MyCenterConfigRepositoryCache: NetCacheWithoutKey<List<DescBean>>(10 * 60 * 1000)
