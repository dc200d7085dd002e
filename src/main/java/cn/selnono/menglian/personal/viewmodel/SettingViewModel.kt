/*
 * Sends three independent requests through the base request helper. Account cancellation and the
 * version lookup post their results to LiveData and show the server's error message as a toast on
 * failure. reportDeviceToken builds a JSON body and ignores both its success and its failure.
 */
package cn.selnono.menglian.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.selnono.menglian.base.MyApplication
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.personal.bean.VersionBean
import com.wuzheng.carowner.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.request
import okhttp3.MediaType
import okhttp3.RequestBody
import json.JsonBuilder
import storage.SpStore
import toast.ToastHelper

class SettingViewModel : BaseViewModel() {

    /**
     * Set only to true, and only after the server accepts the cancellation; on failure it keeps
     * its previous value.
     */
    val cancelled = MutableLiveData<Boolean>()
    val version = MutableLiveData<VersionBean>()


    fun cancellation() {
        request({
            HttpRequestManger.apiService.cancelAccount()
        }, {
            cancelled.postValue(true)
        },
            {
                ToastHelper(MyApplication.context, it.errorMsg.toString()).show()

            })
    }

    fun getVersion() {
        request({
            HttpRequestManger.apiService.getVersion("android")
        }, {
            version.postValue(it)
        },
            {
                ToastHelper(MyApplication.context, it.errorMsg.toString()).show()
            })
    }

    fun reportDeviceToken() {
        // The body holds the mobile from AppData, the token stored in SpStore under
        // umeng_device_token, and reportType as a string.
        val params = JsonBuilder()
        params.put("appUserId", AppData.lazyInstance.mobile)
        params.put("deviceToken", SpStore.getString("umeng_device_token"))
        params.put("reportType", "0")


        // The serialised JSON is wrapped as an application/json request body.
        val requestBosy = RequestBody.create(
            MediaType.parse("application/json"), params.toString()
        )

        request({
            HttpRequestManger.apiService.reportDeviceToken(requestBosy)
        }, {
        },
            {
            })
    }

}
