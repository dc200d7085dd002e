/*
 * Supplies the server base URLs and the key names for request parameters, taking the debug URLs
 * from DebugEnvMgr when BuildConfig.MODE_DEBUG is set.
 */
package com.talmefen.app.base.network

import com.talmefen.app.BuildConfig

object HttpConstant {

    /**
     * 基地址
     */
    private var baseReleaseUrl = "https://api.app.example/"

    /**
     * Auth相关键名
     */
    const val AUTHORIZATION = "token"

    /**
     * In debug builds the getter ignores the setter, so putBaseUrl takes effect only in release
     * builds.
     */
    @set:JvmName("putBaseUrl")
    var baseUrl: String
        get() = if (BuildConfig.MODE_DEBUG) {
            DebugEnvMgr.getUrl()
        } else {
            baseReleaseUrl
        }
        set(url) {
            baseReleaseUrl = url
        }

    fun setBaseUrl(url: String) {
        baseUrl = url
    }

    /**
     * IM基地址
     */
    val imBaseUrl
        get() = if (BuildConfig.MODE_DEBUG && DebugEnvMgr.getEvn() == DebugEnv.CUSTOM)
            /**
             * prod-api/ is appended directly, so the custom URL must end with a slash.
             */
            DebugEnvMgr.getUrl() + "prod-api/"
        else if (BuildConfig.MODE_DEBUG)
            "https://im.test.inside.example/prod-api/"
        else
            "https://im-c.example/prod-api/"


    val imSocketUrl
        get() = if (BuildConfig.MODE_DEBUG && DebugEnvMgr.getEvn() == DebugEnv.CUSTOM)
            DebugEnvMgr.getUrl().replaceFirst("http", "ws") + "im/user"
        else if (BuildConfig.MODE_DEBUG)
            "wss://im.test.inside.example/im/user"
        else
            "wss://im-c.example/im/user"


    const val SIGN = "sign"
    const val TIMESTAMP = "timestamp"
    const val NONCE = "nonce"
    const val APPID = "appId"
    const val VERSION = "version"
    const val APPPACKAGENAME = "appPackageName"
    const val MOBILE = "mobile"
}
