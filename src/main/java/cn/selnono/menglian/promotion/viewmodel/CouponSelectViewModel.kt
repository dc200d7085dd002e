/*
 * Fetches the coupons usable for a given package, card and user, and publishes them in
 * usableCoupons for observers.
 */
package cn.selnono.menglian.promotion.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.selnono.menglian.base.MyApplication
import cn.selnono.menglian.promotion.bean.CouponUsableListBean
import com.wuzheng.carowner.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.request
import okhttp3.MediaType
import okhttp3.RequestBody
import json.JsonParams
import toast.ToastHelper

class CouponSelectViewModel :BaseViewModel() {


    val usableCoupons: MutableLiveData<CouponUsableListBean> = MutableLiveData()

    /**
     * 搜索可用的优惠券
     */
    fun getCouponUsableList(agentPackageId: String,iccid:String,userId:String){
        // The request body is a JSON object of the three arguments, sent as application/json.
        val input = JsonParams()
        input.put("agentPackageId",agentPackageId)
        input.put("iccid",iccid)
        input.put("userId",userId)
        val requestFile = RequestBody.create(MediaType.parse("application/json"), input.toString())
        request({ HttpRequestManger.instance.getCouponUsableList(requestFile) },{
            // A null result is skipped, so the previous list stays. Errors show a toast with the
            // server's message.
            it?.let {
                usableCoupons.postValue(it)
            }
        }){
            ToastHelper(MyApplication.appContext, it.errorMsg.toString()).show()
        }
    }
}
