/*
 * Fetches package lists and activity data for an ICCID and hands the results to observers through
 * LiveData. Each method starts its own request through launchGo and posts the response from the
 * success callback. The error callbacks are empty, so a failed request posts nothing and observers
 * keep their last value.
 */
package cn.selnono.menglian.promotion.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.selnono.menglian.promotion.bean.ActivityBean
import cn.selnono.menglian.promotion.bean.PromotionBillPackageListBean
import com.wuzheng.carowner.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.launchGo

class NewBindCarPackageFragmentViewModel : BaseViewModel(){

    val packageListLiveData = MutableLiveData<PromotionBillPackageListBean>()
    val nextPackageListLiveData = MutableLiveData<PromotionBillPackageListBean?>()
    val activityLiveData = MutableLiveData<ActivityBean>()
    val stringListLiveData=MutableLiveData<List<String>>()

    fun getPackageList(iccid:String){
        launchGo({ HttpRequestManger.apiService().getPackageList(iccid) },
            {
                // A null response is dropped here, so observers keep the list that was posted
                // before.
                it?.run {
                    packageListLiveData.postValue(it)
                }
            },
            {}
        )
    }

    fun getPackageListNext(iccid:String){
        launchGo({ HttpRequestManger.apiService().getPackageListNext(iccid) },
            {
                // Unlike the other two methods, this posts even a null result, so observers are
                // notified when no list came back and must handle the nullable value.
                nextPackageListLiveData.postValue(it)
            },
            {}
        )
    }

    fun checkActivity(iccid: String) {
        launchGo({ HttpRequestManger.apiService().checkActivity(iccid) },
            {
                it?.run {
                    activityLiveData.postValue(it)
                }
            },
            {}
        )
    }

}
