/*
 * Handles the one-key login exchange on its own: getOnekeyToken sends the access token through the
 * shared request helper. It posts a non-null TokenBean to onekeyTokenLiveData, then copies the
 * bean's non-null mobile and token into the AppData singleton.
 */
package cn.selnono.menglian.login.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.login.bean.TokenBean
import com.wuzheng.carowner.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.request

class OneKeyLoginViewModel:BaseViewModel() {
    val onekeyTokenLiveData = MutableLiveData<TokenBean>()

    fun getOnekeyToken(accessToken:String) {

        request({
            HttpRequestManger.instance.getOnekeyToken(accessToken)
        }, {
            // Nothing is posted or stored when the response is null, and null fields leave earlier
            // AppData values unchanged.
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
}
