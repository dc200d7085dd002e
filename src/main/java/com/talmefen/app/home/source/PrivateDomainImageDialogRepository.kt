/*
 * Reports actions on a popup dialog to the server. Each call sends the mobile number stored in
 * AppData and wraps the response in a RepResult through net.
 */
package com.talmefen.app.home.source

import com.talmefen.app.base.network.AppData
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult

class PrivateDomainImageDialogRepository : BaseRepository() {

    /** 上报弹窗已曝光 */
    suspend fun popupExposure(): RepResult<Any> {
        // The number is read each time a call is made, not kept in the repository.
        val phoneNum = AppData.instance.mobile
        return net {
            HttpRequestManger.apiService.popupExposure(phoneNum)
        }
    }

    /** 上报保存图片 */
    suspend fun popupSave(): RepResult<Any> {
        val phoneNum = AppData.instance.mobile
        return net {
            HttpRequestManger.apiService.popupSave(phoneNum)
        }
    }

    /** 上报关闭弹窗 */
    suspend fun popupClose(): RepResult<Any> {
        val phoneNum = AppData.instance.mobile
        return net {
            HttpRequestManger.apiService.popupClose(phoneNum)
        }
    }

    /**
     * Unlike the three report methods, this one does not declare a return type, so it is inferred
     * from the API call.
     */
    suspend fun privateDomainSave() = net {
        HttpRequestManger.apiService.privateDomainSave(AppData.instance.mobile)
    }
}
