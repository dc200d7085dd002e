/*
 * Runs the login requests through the shared request helper. On success, the returned mobile and
 * token are saved in the AppData singleton and the TokenBean is posted to a LiveData for
 * observers. Failures in the code-based calls appear as a toast.
 */
package cn.selnono.menglian.login.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.selnono.menglian.base.MyApplication
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.login.bean.TokenBean
import com.wuzheng.carowner.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.callback.databind.BooleanObservableField
import com.milarix.basemvvm.callback.databind.StringObservableField
import com.milarix.basemvvm.ext.request
import okhttp3.MediaType
import okhttp3.RequestBody
import p3.m_2
import toast.ToastHelper
import utils.NetworkUtils

class LoginViewModel:BaseViewModel() {

    val phone = StringObservableField()
    val tokenLiveData = MutableLiveData<TokenBean>()
    val code = StringObservableField()
    val agreed = BooleanObservableField()
    val mobile = StringObservableField()
    val onekeyTokenLiveData = MutableLiveData<TokenBean>()

    fun getOnekeyToken(accessToken:String) {

        request({
            HttpRequestManger.instance.getOnekeyToken(accessToken)
        }, {
            // A null response is ignored entirely. Otherwise only non-null fields overwrite
            // AppData, so a response without a token keeps whatever token was stored before.
            it?.let { it1 ->
                onekeyTokenLiveData.postValue(it1)
                // 同步存储用户信息
                it1.mobile?.let {
                    AppData.instance.run {
                        mobile = it
                    }
                }
                it1.token?.let {
                    AppData.instance.run {
                        token = it
                    }
                }
            }
        }, {
        })
    }

    fun getToken(phone: String, code: String) {
        val p = m_2()
        p.k("phoneNo", phone)
        p.k("verificationCode", code)
        // The string form of p becomes the request body, labelled application/json.
        val requestFile =
            RequestBody.create(MediaType.parse("application/json"), p.toString())
        request({
            HttpRequestManger.instance.getToken(requestFile)
        }, { bean: TokenBean ->
            bean.token?.let {
                AppData.instance.run {
                    this.token = it
                } }
            AppData.instance.mobile = phone
            tokenLiveData.postValue(bean)
        }, {
            // errorMsg goes through toString(), so a null message shows as the text null.
            ToastHelper(MyApplication.instance, it.errorMsg.toString()).show()
        })
    }

    fun getVerificationCode(phoneNumber: String) {
        val p = m_2()
        if (!NetworkUtils.isEmpty(phoneNumber)) p.k("mobile",phoneNumber)
        request({
            HttpRequestManger.instance.getVerificationCode(phoneNumber)
        }, {
        }, {
            ToastHelper(MyApplication.instance, it.errorMsg.toString()).show()
        })
    }
}
