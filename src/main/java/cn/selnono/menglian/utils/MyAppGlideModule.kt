/*
 * Sets Glide's app-wide caches: an in-memory LRU cache of 20 × 1024 × 1024 bytes and a disk cache
 * of 100 × 1024 × 1024 bytes in the app's internal cache directory.
 */
package cn.selnono.menglian.utils

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.module.AppGlideModule

/**
 * 自定义glide
 *
 */
@GlideModule
class MyAppGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // The memory cache evicts least-recently-used resources first, and both limits are in
        // bytes.
        builder.setMemoryCache(LruResourceCache(CACHE_MEMORY)) //内存缓存
            .setDiskCache(InternalCacheDiskCacheFactory(context, CACHE_DISK)) //磁盘缓存
    }

    override fun isManifestParsingEnabled(): Boolean {
        //不解析清单中声明的 GlideModule
        return false
    }

    companion object {
        // 20MB
        private const val CACHE_MEMORY = 20971520L
        // 100MB
        private const val CACHE_DISK = 104857600L
    }
}
