/*
 * Fetches the promotion list for an iccid and publishes it to observers through the promotionList
 * LiveData. A failed request is ignored, so observers see no change.
 */
package cn.selnono.menglian.promotion.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.selnono.menglian.promotion.bean.PromotionListBean

import com.wuzheng.carowner.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.request

class PromotionListViewModel : BaseViewModel() {

    val promotionList = MutableLiveData<List<PromotionListBean>?>()

    fun getActivityList(iccid:String) {
        request(
            { HttpRequestManger.apiService.getActivityList(iccid) },
            { data ->
                data?.let {
                    // Null data is skipped, so observers keep the last posted list.
                    promotionList.postValue(it)
                }
            },
            {

            }
        )
    }
}
