/*
 * Decides whether an app update is available and builds the VersionData the caller shows.
 * getVersion picks one of two server flows by a build flag. Both wrap each call in net, which
 * yields RepResult Success or Error. Both fetch the market update strategy through getMarketConfig
 * only when an update is reported. Every failure or no-update case returns VersionData with the
 * first two flags false, an empty URL and content, a tip text and a default UpdateStrategyBean.
 */
package com.talmefen.app.version.repository

import android.text.TextUtils
import com.talmefen.app.BuildConfig
import com.talmefen.app.R
import com.talmefen.app.base.MyApplication
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.utils.DeviceUtils
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.version.bean.UpdateStrategyBean
import com.talmefen.app.version.bean.VersionData
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult

class VersionRepository : BaseRepository() {
    suspend fun getVersion(): VersionData {
        if (!BuildConfig.NEW_OPERATIONAL_CONFIGURATION) {
            // Old configuration: compare the remote version code with the installed one
            when (val result = net { HttpRequestManger.versionApiService.getVersion("android") }) {
                is RepResult.Error -> {
                    // A network error becomes the tip: the exception message, or an empty string
                    // when the exception has none.
                    return VersionData(
                        false, false, "", "",
                        result.exception.message.orEmpty(),
                        marketUpdateStrategy = UpdateStrategyBean()
                    )
                }

                is RepResult.Success -> {
                    // A successful response with a null body counts as no update, with an empty
                    // tip rather than the already-latest text.
                    val body = result.data
                        ?: return VersionData(false, false, "", "", "", UpdateStrategyBean())
                    val localVerName =
                        DeviceUtils.getVersionCode(MyApplication.application).toDouble()
                    // Both codes are compared as doubles. For example, remote 12 against installed
                    // 11 offers the update, while remote 11 against installed 11 falls to the
                    // already-latest tip.
                    if (body.versionCode.toDouble() > localVerName) {
                        val marketConfig = getMarketConfig()
                        return VersionData(
                            true, body.forceUpdateFlag,
                            body.updateUrl ?: "",
                            body.updateContent ?: "",
                            tip = "",
                            marketUpdateStrategy = marketConfig
                        )
                    } else {
                        return VersionData(
                            false, false, "", "",
                            ResourceUtil.getString(R.string.app_main_already_the_latest_version)!!,
                            marketUpdateStrategy = UpdateStrategyBean()
                        )
                    }
                }
            }
        } else {
            // New configuration: the server decides based on the local version name
            val localVerName = DeviceUtils.getVersionName(MyApplication.application)
            // Without a local version name there is nothing to send, so the request is skipped and
            // a fixed tip is returned.
            if (TextUtils.isEmpty(localVerName)) {
                return VersionData(false, false, "", "", "获取本地版本号失败", UpdateStrategyBean())
            }
            when (val result = net { HttpRequestManger.versionApiService.getVersionSecond(localVerName) }) {
                is RepResult.Error -> {
                    return VersionData(
                        false, false, "", "",
                        result.exception.message.orEmpty(),
                        marketUpdateStrategy = UpdateStrategyBean()
                    )
                }

                is RepResult.Success -> {
                    // In this flow a null body is read as already up to date, so the
                    // already-latest tip is returned instead of an empty one.
                    val body = result.data
                        ?: return VersionData(
                            false,
                            false,
                            "",
                            "",
                            ResourceUtil.getString(R.string.app_main_already_the_latest_version)!!,
                            UpdateStrategyBean()
                        )

                    val marketConfig = getMarketConfig()
                    // Any non-null body is treated as an available update, with no local
                    // comparison.
                    return VersionData(
                        true, body.forceUpdateFlag,
                        body.updateUrl ?: "",
                        body.updateContent ?: "",
                        tip = "",
                        marketUpdateStrategy = marketConfig
                    )
                }
            }

        }
    }

    /**
     * Any error or null body falls back to a default UpdateStrategyBean, so callers always receive
     * a non-null strategy.
     */
    suspend fun getMarketConfig(): UpdateStrategyBean {
        val result = net { HttpRequestManger.versionApiService.getAppMarketConfigByApp() }
        return if (result is RepResult.Success) result.data ?: UpdateStrategyBean()
        else UpdateStrategyBean()
    }
}
