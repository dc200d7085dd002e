/*
 * Chooses the debug server environment, its base URL and its gray version, and keeps each choice
 * both in memory and in MMKV. The save methods write both copies, and the getters read memory
 * first and fall back to MMKV. getUrl and getGrayVersion both derive from getEvn, so choosing
 * CUSTOM routes them to the saved custom values.
 */
package com.talmefen.app.base.network

import android.text.TextUtils
import com.talmefen.app.utils.MmkvUtil

object DebugEnvMgr {

    private const val ENV_KEY = "network_env"
    private const val ENV_CUSTOM_URL_KEY = "network_env_custom_url"
    private const val ENV_CUSTOM_GRAY_VERSION_KEY = "network_env_custom_gray_version"

    /**
     * Stays null until an environment is saved or first read from MMKV.
     */
    private var mEnv :Int? = null
    private var mCustomUrl: String? = null
    private var mCustomGrayVersion: String? = null

    fun saveEnv(env: DebugEnv){
        mEnv = env.value
        MmkvUtil.encode(ENV_KEY,env.value)
    }

    fun saveCustomUrl(url: String){
        mCustomUrl = url
        MmkvUtil.encode(ENV_CUSTOM_URL_KEY,url)
    }

    fun saveCustomGrayVersion(grayVersion: String){
        mCustomGrayVersion = grayVersion
        MmkvUtil.encode(ENV_CUSTOM_GRAY_VERSION_KEY,grayVersion)
    }

    fun getUrl(): String {
        return when(getEvn()){
            DebugEnv.DEV -> "http://app.dev.outside.example/"
            DebugEnv.TEST -> "https://app.test.inside.example/"
            DebugEnv.INTEGRATION_TEST -> "http://jn-app.test.outside.example/"
            DebugEnv.CUSTOM -> getCustomUrl()
        }
    }

    private fun getCustomUrl(): String {
        // Storage is read only while the cache is null or empty; if nothing was saved, the URL is
        // an empty string.
        if(TextUtils.isEmpty(mCustomUrl)){
            mCustomUrl = MmkvUtil.decodeString(ENV_CUSTOM_URL_KEY)
        }
        return mCustomUrl ?: ""
    }

    private fun getCustomGrayVersion(): String {
        if(TextUtils.isEmpty(mCustomGrayVersion)){
            mCustomGrayVersion = MmkvUtil.decodeString(ENV_CUSTOM_GRAY_VERSION_KEY)
        }
        return mCustomGrayVersion ?: ""
    }

    @get:JvmName("grayVersionValue")
    val grayVersion get() = getGrayVersion()

    fun getGrayVersion(): String {
        return when(getEvn()){
            DebugEnv.DEV, DebugEnv.INTEGRATION_TEST -> "dev"

            DebugEnv.TEST -> "test"

            DebugEnv.CUSTOM -> getCustomGrayVersion()
        }
    }

    fun getEvn(): DebugEnv {
        // If the cached value maps to no environment, the value stored in MMKV is tried, and after
        // that TEST is used; for example, a stored 7 ends as TEST.
        var env = getEvnByValue(mEnv)
        if(env == null){
            mEnv = MmkvUtil.decodeInt(ENV_KEY)
            env = getEvnByValue(mEnv)
        }
        if(env == null){
            env = DebugEnv.TEST
        }
        return env!!
    }

    private fun getEvnByValue(value: Int?):DebugEnv?{
        // Maps the integer back to an environment; anything outside 1 to 4, including null, gives
        // null.
        return when(value){
            DebugEnv.DEV.value -> DebugEnv.DEV
            DebugEnv.TEST.value -> DebugEnv.TEST
            DebugEnv.INTEGRATION_TEST.value -> DebugEnv.INTEGRATION_TEST
            DebugEnv.CUSTOM.value -> DebugEnv.CUSTOM
            else -> null
        }
    }

}
