/*
 * Fetches payment-method configuration from the backend through HttpRequestManger.apiService and
 * wraps each call in the inherited net helper, which returns a RepResult. getPayConfigV2 chooses
 * one of four endpoints from two flags: whether AppData reports a device card, and the
 * BuildConfig.NEW_OPERATIONAL_CONFIGURATION build flag.
 */
package com.talmefen.app.pay

import com.talmefen.app.BuildConfig
import com.talmefen.app.base.network.AppData
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.pay.bean.PackageDefaultPayWay
import com.talmefen.app.pay.bean.PayWaysWithDefault
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult

class PayRepository : BaseRepository() {

    /**
     * 获取支付方式
     */
    suspend fun getPayConfigV2(type: String, phone: String): RepResult<PayWaysWithDefault> =
        if (AppData.instance.deviceCard()) {
            // With the build flag on, the phone argument is dropped and only type is sent to the
            // endpoint; the non-device branch below behaves the same way.
            if (BuildConfig.NEW_OPERATIONAL_CONFIGURATION)
                net { HttpRequestManger.apiService.devicePayConfigSecond(type) }
            else
                net { HttpRequestManger.apiService.devicePayConfig(type, phone) }
        } else {
            if (BuildConfig.NEW_OPERATIONAL_CONFIGURATION)
                net { HttpRequestManger.apiService.queryPayConfigV2Second(type) }
            else
                net { HttpRequestManger.apiService.queryPayConfigV2(type, phone) }
        }

    /**
     * 商城支付方式
     */
    suspend fun queryShoppingPayConfig(): RepResult<PayWaysWithDefault> =
        net { HttpRequestManger.apiService.queryShoppingPayConfig() }

    /**
     * 套餐默认的支付方式
     */
    suspend fun getDefaultPackagePayWay(agentPackageId: String): RepResult<PackageDefaultPayWay> =
        net { HttpRequestManger.apiService.getDefaultPackagePayWay(agentPackageId) }

}
