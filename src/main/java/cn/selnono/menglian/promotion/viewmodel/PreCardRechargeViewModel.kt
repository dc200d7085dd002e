/*
 * Loads the balance for an ICCID and submits a recharge order, and exposes each result through
 * LiveData. Both methods run their request through launchGo and show the server's error message as
 * a toast on failure.
 */
package cn.selnono.menglian.promotion.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.selnono.menglian.base.MyApplication
import cn.selnono.menglian.home.bean.PayInfoBean
import cn.selnono.menglian.personal.bean.PreCardBalanceBean
import com.wuzheng.carowner.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.launchGo
import json.JsonParams
import okhttp3.MediaType
import okhttp3.RequestBody
import toast.ToastHelper

class PreCardRechargeViewModel:BaseViewModel() {
    val preCardBalanceLiveData: MutableLiveData<PreCardBalanceBean> = MutableLiveData()
    val payInfoLiveData: MutableLiveData<PayInfoBean?> = MutableLiveData()

    fun getPreCardMoneyByIccid(iccid:String){
        launchGo({
            HttpRequestManger.apiService().getPreCardMoneyByIccid(iccid)
        },{
            it?.run {
                // Only the first entry of the returned list is posted. An empty list or a null
                // first entry leaves the last posted balance unchanged.
                if (this.firstOrNull()!=null)
                    preCardBalanceLiveData.postValue(this[0])
            }
        },{
            // Because toString is called on errorMsg, a null message appears in the toast as the
            // text "null".
            ToastHelper(MyApplication.getContext(), it.errorMsg.toString()).show()
        })
    }

    fun recharge(money:Int,payType:String,iccid:String){
        // The body is a JSON object built one field at a time. Only payType, iccid and money
        // change between calls, and the other fields are the same for every recharge.
        val json = JsonParams()
        json.putString("payType", payType)
        json.putString("iccid", iccid)
        json.putString("orderPayType", "1")
        json.putString("userBalanceType", "1")
        json.putString("orderSource", "星河移动")
        // money is written as a JSON number, while every other field is a string.
        json.putNumber("money", money)
        // The JSON text is sent as the raw request body with an application/json content type.
        val requestFile =
            RequestBody.create(MediaType.parse("application/json"), json.toString())

        launchGo({ HttpRequestManger.apiService().recharge(requestFile) },
            {
                // A null pay info is posted too, so observers must handle the nullable value.
                payInfoLiveData.postValue(it)
            },
            error = {
                ToastHelper(MyApplication.getContext(), it.errorMsg.toString()).show()
            })
    }
}
