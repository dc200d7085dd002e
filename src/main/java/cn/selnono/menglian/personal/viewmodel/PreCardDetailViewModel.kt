/*
 * Fetches one card's details by ICCID through the request helper and posts a non-null result to
 * preCardDetail. A failure shows the error message as a toast.
 */
package cn.selnono.menglian.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.selnono.menglian.base.MyApplication
import cn.selnono.menglian.personal.bean.PreCardDetailBean
import com.wuzheng.carowner.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.request
import toast.ToastHelper

/**
 * @Description: 卡详情 ViewModel
 */
class PreCardDetailViewModel : BaseViewModel() {

    // 卡详情
    val preCardDetail = MutableLiveData<PreCardDetailBean?>()

    /**
     * 获取卡详情
     */
    fun fetchPreCardDetail(iccid: String) {
        // A null response posts nothing, so preCardDetail keeps whatever value it held before.
        request(
            { HttpRequestManger.instance.apiService.getPreCardDetail(iccid) },
            success = { balance ->
                if (balance != null) {
                    preCardDetail.postValue(balance)
                }
            },
            fail = {
                ToastHelper(MyApplication.context, it.errorMsg).show()
            }
        )
    }
}
