/*
 * Holds the phone, code and countdown fields for the second real-name check screen, and sends two
 * requests through the shared API service. One asks the server to send a code to a mobile number.
 * The other posts the ICCID, ID number, name, phone and code as a JSON body. When that check
 * passes, it posts "1" on the "real_name_auth" bus channel so other screens can react, and on
 * failure it shows the server message as a toast.
 */
package com.talmefen.app.home.viewmodel

import com.google.gson.JsonObject
import com.talmefen.app.base.MyApplication
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.widget.CustomToast
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.callback.databind.BooleanObservableField
import com.milarix.basemvvm.callback.databind.StringObservableField
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus
import com.milarix.basemvvm.ext.request
import kotlinx.coroutines.Job
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 二次实名 获取验证码
 */
class RealNameInputViewModel : BaseViewModel() {

     var phoneNum = StringObservableField()
     var verificationCode = StringObservableField()
     var countdown = BooleanObservableField()
     var countdownString = StringObservableField()

    //获取验证码
    fun getRealNameCode(mobile:String) {
        request({ HttpRequestManger.apiService.getRealNameVerificationCode(mobile) },
            {
            },
            {
            }
        )
    }

    //实名信息认证
    fun realNameInfoCheke(iccid:String,idNumber:String,name:String,telPhone:String,verificationCode:String): Job {
        val jsonObject =JsonObject()?.apply {
            addProperty("iccid", iccid)
            addProperty("idNumber", idNumber)
            addProperty("name", name)
            addProperty("telPhone", telPhone)
            addProperty("verificationCode", verificationCode)
        }
        val  json: RequestBody = RequestBody.create( MediaType.parse("application/json"),jsonObject.toString() )
        // Returns the Job so the caller can cancel or wait for the submission.
        return request({ HttpRequestManger.apiService.realNameInfoChek(json) },
            {
                LiveDataBus.get()
                    .with("real_name_auth")
                    .value = "1"
            },
            {
                // Even in the failure callback, a response with code "200" and message "成功" counts
                // as a pass and posts the same "1" as the success path.
                if (it.errCode == "200" && it.errorMsg == "成功") {
                    LiveDataBus.get()
                        .with("real_name_auth")
                        .value = "1"
                }
                CustomToast(MyApplication.application, it.errorMsg.toString()).show()
            }
        )
    }

}
