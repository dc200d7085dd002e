/*
 * Loads start-up data for the main screen through the network request helper. The app config is
 * delivered through LiveData, which the activity observes. The mobile number is written directly
 * into AppData and is not published to observers.
 */
package cn.selnono.menglian.main.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.selnono.menglian.base.bean.AppConfigBean
import cn.selnono.menglian.base.network.AppData
import com.wuzheng.carowner.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.request

class MainViewModel : BaseViewModel() {
    private val appConfigLiveData = MutableLiveData<AppConfigBean>()
    private val stringLiveData = MutableLiveData<String>()

    /**
     *  获取App配置信息
     */
    fun getAppConfig() {
        // The failure callback is empty, so on an error the LiveData keeps its previous value.
        request({
            HttpRequestManger.instance.apiService.getAppConfig()
        }, {
            // A null response body is ignored. postValue allows delivery from a background thread.
            it?.run {
                getAppConfigLiveData().postValue(this)
            }
        }, {})
    }

    /**
     *  获取App配置信息 LiveData
     */
    fun getAppConfigLiveData(): MutableLiveData<AppConfigBean> {
        return appConfigLiveData
    }

    /**
     *  获取Mobile
     */
    fun getMobile() {
        request({
            HttpRequestManger.instance.apiService.getMobile()
        }, {
            it?.run {
                // Anything that read AppData.mobile before this callback ran, such as a chat
                // fragment built earlier, keeps the older value.
                AppData.getLazyInstance().mobile = it
            }
        }, {})
    }

}
