/*
 * Wallet view model that loads a user's profile by mobile number and starts a recharge, each
 * through launch calling the shared api service. Successful results are posted to their LiveData
 * for observers, and failures show a toast with the error message.
 */
package cn.selnono.menglian.personal.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.selnono.menglian.base.MyApplication
import cn.selnono.menglian.home.bean.PayInfoBean
import cn.selnono.menglian.personal.bean.UserInfoBean

import com.wuzheng.carowner.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.launch

import okhttp3.MediaType
import okhttp3.RequestBody

import json.JsonParams

import toast.ToastHelper

/**
 * 钱包viewModel
 */
class MyWalletViewModel : BaseViewModel() {

    /**
     * 获取用户信息
     */
    val userInfoLiveData = MutableLiveData<UserInfoBean>()
    /**
     * postValue may be called from any thread, so the result reaches observers whichever thread
     * launch runs success on.
     */
    fun getUserInfo(mobile: String) {
        launch(
            block = { HttpRequestManger.apiService.getUserInfo(mobile) },
            success = {
                userInfoLiveData.postValue(it)
            },
            error = {
                ToastHelper(MyApplication.context, it.errorMsg.toString()).show()
            }
        )
    }

    /**
     * 充值
     */
    val payInfoLiveData = MutableLiveData<PayInfoBean>()
    fun recharge(money: Int, payType: String) {
        // The recharge body sends money as a JSON number, while payType and the fixed order fields
        // are sent as strings.
        val body = JsonParams()
        body.addNumber("money", money)
        body.addString("payType", payType)
        body.addString("userBalanceType", "0")
        body.addString("orderSource", "示例科技")
        body.addString("orderPayType", "1")
        // The JSON is serialized once, before launch, and sent as the application/json request
        // body.
        val requestFile = RequestBody.create(
            MediaType.parse("application/json"),
            body.toString()
        )
        launch(
            block = { HttpRequestManger.apiService.recharge(requestFile) },
            success = {
                payInfoLiveData.postValue(it)
            },
            error = {
                ToastHelper(MyApplication.application, it.errorMsg.toString()).show()
            }
        )
    }
}
