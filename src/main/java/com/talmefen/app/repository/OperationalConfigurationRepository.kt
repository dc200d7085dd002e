/*
 * Returns the recharge amount list for a card or device by choosing one of four endpoints through
 * two switches. getMoneyList reads the device-card flag from AppData at call time. A private
 * helper then picks the Second endpoint when BuildConfig.NEW_OPERATIONAL_CONFIGURATION is true.
 * For example, device mode with that flag true calls getDeviceRechargeMoneyListSecond.
 */
package com.talmefen.app.repository

import com.talmefen.app.BuildConfig
import com.talmefen.app.base.network.AppData
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.personal.bean.MoneyListBean
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult

class OperationalConfigurationRepository: BaseRepository() {

    suspend fun getMoneyList(iccid: String): RepResult<List<MoneyListBean>?> {
        return if (AppData.getInstance().deviceCard()) {
            getDeviceMoneyList(iccid)
        } else {
            getCardMoneyList(iccid)
        }
    }

    private suspend fun getCardMoneyList(iccid: String): RepResult<List<MoneyListBean>?> {
        // BuildConfig values are fixed for each build, so a given build only ever reaches one
        // endpoint here.
        return if (BuildConfig.NEW_OPERATIONAL_CONFIGURATION) {
            net { HttpRequestManger.getApiService().getPreRechargeMoneyListSecond(iccid) }
        } else {
            net { HttpRequestManger.getApiService().getPreRechargeMoneyList(iccid) }
        }
    }

    private suspend fun getDeviceMoneyList(iccid: String): RepResult<List<MoneyListBean>?> {
        return if (BuildConfig.NEW_OPERATIONAL_CONFIGURATION) {
            net { HttpRequestManger.getApiService().getDeviceRechargeMoneyListSecond(iccid) }
        } else {
            net { HttpRequestManger.getApiService().getDeviceRechargeMoneyList(iccid) }
        }
    }
}
