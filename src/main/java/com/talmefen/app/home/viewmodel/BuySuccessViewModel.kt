/*
 * Fetches card authorization data for an ICCID through the shared API service and publishes it to
 * a LiveData field that observers watch.
 */
package com.talmefen.app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.home.bean.HomeDialogBean
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.request

class BuySuccessViewModel : BaseViewModel() {

    var dataInfo = MutableLiveData<HomeDialogBean?>()

    fun queryCardMsg(iccid: String) {
        request(
            { HttpRequestManger.apiService.getCardAuthWay(iccid = iccid) },
            { dataMap: HomeDialogBean? ->
                if (dataMap != null) {

                    dataInfo.postValue(dataMap)

                } else {
                    dataInfo.postValue(null)
                }
            },
            {
                // The third callback also posts null, so observers see the same value for a failed
                // request as for a response with no data.
                dataInfo.postValue(null)

            }
        )
    }


}
