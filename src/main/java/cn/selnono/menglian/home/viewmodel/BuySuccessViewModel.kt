/*
 * Looks up card details by ICCID and publishes them in cardMessage. A null body and a failed
 * request both post null, so observers must treat null as "no card details" in either case.
 */
package cn.selnono.menglian.home.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.selnono.menglian.home.bean.CardMessageBean
import com.wuzheng.carowner.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.request

class BuySuccessViewModel : BaseViewModel() {
    val cardMessage = MutableLiveData<CardMessageBean>()

    fun queryCardMsg(iccid: String) {
        request({
            HttpRequestManger.apiService().getCardMessage(iccid)
        }, {
            if (it != null) {
                cardMessage.postValue(it)
            } else {
                cardMessage.postValue(null)
            }
        }, {
            // The error is dropped here. Posting null keeps observers from showing stale data left
            // over from an earlier lookup.
            cardMessage.postValue(null)

        })
    }

}
