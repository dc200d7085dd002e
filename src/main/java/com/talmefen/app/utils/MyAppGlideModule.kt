/*
 * Configures the app-wide Glide instance, which the annotation processor finds through
 * @GlideModule. Manifest module parsing is turned off, and the memory and disk caches are capped
 * by the companion constants. Glide reads applyOptions when it builds its singleton.
 */
package com.talmefen.app.utils

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule() {
    /**
     * 禁止解析AndroidManifest文件
     */
    override fun isManifestParsingEnabled(): Boolean = false

    companion object {
        /**
         * 内存大小
         */
        const val memoryCacheSizeBytes = 1024 * 1024 * 20 // 20mb
        /**
         * 磁盘大小
         */
        const val diskCacheSizeBytes = 1024 * 1024 * 100 // 100 mb
    }

    /**
     * The disk cache lives in the app's internal cache directory. The caps come to 20,971,520
     * bytes of memory and 104,857,600 bytes of disk.
     */
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        //内存
        builder.setMemoryCache(LruResourceCache(memoryCacheSizeBytes.toLong()))
        //磁盘
        builder.setDiskCache(
            InternalCacheDiskCacheFactory(context, diskCacheSizeBytes.toLong())
        )
    }
}
