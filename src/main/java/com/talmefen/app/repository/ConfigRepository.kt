/*
 * Builds the "My" center operation list and the home function list, choosing on each call between
 * the device-login repository and the card-login path by AppData's deviceCard() flag. The card
 * path fetches the configuration and returns any failure unchanged. It then keeps entries with
 * code "10" only if a per-card refund check passes, and wraps the kept entries in Success.
 */
package com.talmefen.app.repository

import android.text.TextUtils
import com.talmefen.app.BuildConfig
import com.talmefen.app.base.network.AppData
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.device.repository.DeviceCardRepository
import com.talmefen.app.personal.bean.DescBean
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult

/**
 * 操作配置查询
 */
class ConfigRepository : BaseRepository() {

    private val cardRepository = CardRepository()

    private val deviceRepository = DeviceCardRepository()

    //查询“我的”中心操作配置列表
    suspend fun queryMyCenterConfig(iccid: String): RepResult<List<DescBean>?> {
        // The flag is read on every call; when it is true the iccid argument is forwarded as the
        // device serial number.
        return if (AppData.getInstance().deviceCard()) {
            queryMyCenterDeviceConfig(iccid)
        } else {
            queryMyCenterCardConfig(iccid)
        }
    }

    suspend fun queryHomeFunList(iccid: String): RepResult<List<DescBean>?> {
        return if (AppData.getInstance().deviceCard()) {
            deviceRepository.queryHomeFunList()
        } else {
            cardRepository.queryHomeFunList(iccid)
        }
    }

    /**
     * 物联网登录
     */
    private suspend fun queryMyCenterCardConfig(iccid: String): RepResult<List<DescBean>?> {
        // BuildConfig.NEW_OPERATIONAL_CONFIGURATION is fixed at build time. When true, the list is
        // fetched per iccid; otherwise a request that sends no iccid is handed to
        // MyCenterConfigRepositoryCache.getValue as a lambda.
        val response = if (BuildConfig.NEW_OPERATIONAL_CONFIGURATION) {
            net {
                HttpRequestManger.apiService.queryCardConfigSecond(iccid)
            }
        } else {
            MyCenterConfigRepositoryCache.getValue {
                net {
                    HttpRequestManger.apiService.queryCardConfig()
                }
            }
        }
        // Any non-Success result is returned as is, so the filtering below only ever sees a
        // successful response.
        if (response !is RepResult.Success) {
            return response
        }
        val resultList = ArrayList<DescBean>()
        // Null data becomes an empty list, which yields Success with no entries.
        response.data.orEmpty().forEach {
            // A code "10" entry survives only if iccid is non-empty and checkRefundOrderButton
            // returns Success with data exactly true; a failed check silently drops it. Each such
            // entry costs one extra request.
            if (it.code == "10") {
                //特殊处理套餐订单退款
                if (!TextUtils.isEmpty(iccid)) {
                    val refundResponse =
                        net {
                            HttpRequestManger.apiService.checkRefundOrderButton(iccid)
                        }
                    if (refundResponse is RepResult.Success && refundResponse.data == true) {
                        resultList.add(it)
                    }
                }
            } else {
                resultList.add(it)
            }
        }
        // Reached only after a successful fetch, so failed refund checks never turn the whole
        // result into a failure.
        return RepResult.Success(resultList)

    }

    /**
     * 设备登录
     */
    private suspend fun queryMyCenterDeviceConfig(sn: String): RepResult<List<DescBean>?> {
        return deviceRepository.queryMyCenterCardConfig(sn)
    }
}
