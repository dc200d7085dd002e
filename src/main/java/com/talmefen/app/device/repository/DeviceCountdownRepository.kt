/*
 * Loads the countdown data for one device SN. The API call runs inside the base repository's net
 * helper, which turns the response into a RepResult for the caller.
 */
package com.talmefen.app.device.repository

import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.device.bean.DeviceCountdownBean
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult

class DeviceCountdownRepository : BaseRepository() {
    /**
     * 获取设备倒计时数据
     */
    suspend fun getCountdownData(sn: String): RepResult<DeviceCountdownBean> {
        return net {
            HttpRequestManger.apiService.deviceCountdown(sn)
        }
    }
}
