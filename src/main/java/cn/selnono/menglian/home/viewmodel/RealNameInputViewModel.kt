/*
 * Backs a real-name verification form through observable fields for mobile, code and agreement
 * state. getRealNameCode requests a code for a mobile number and ignores both outcomes.
 * realNameInfoCheke collects the ICCID, ID number, name, phone and code into muMap. It sends
 * muMap's string form as an application/json body. On success it publishes "1" on the
 * "real_name_auth" bus channel; on error it shows a toast.
 */
package cn.selnono.menglian.home.viewmodel

import bus.EventBus
import cn.selnono.menglian.base.MyApplication
import com.wuzheng.carowner.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.callback.databind.BooleanObservableField
import com.milarix.basemvvm.callback.databind.StringObservableField
import com.milarix.basemvvm.ext.request
import okhttp3.MediaType
import okhttp3.RequestBody
import p3.m_2
import toast.ToastHelper

class RealNameInputViewModel : BaseViewModel() {
    val mobileText: StringObservableField = StringObservableField()
    val verificationText: StringObservableField = StringObservableField()
    val agreementChecked: BooleanObservableField = BooleanObservableField()
    val codeText: StringObservableField = StringObservableField()

    fun getRealNameCode(mobile:String){
            request(
                {
                    HttpRequestManger.instance().fetchRealNameCode(mobile)
                },
                {

                },
                {

                }
            )
    }

    fun realNameInfoCheke(
        iccid: String,
        idNumber: String,
        name: String,
        telPhone: String,
        verificationCode: String
    ) {

        val muMap = m_2();
        muMap.k("iccid", iccid)
        muMap.k("idNumber", idNumber)
        muMap.k("name", name)
        muMap.k("telPhone", telPhone)
        muMap.k("verificationCode", verificationCode)
        // The body content is whatever muMap.toString() returns, and the media type is set to
        // application/json.
        var requestFile = RequestBody.create(MediaType.parse("application/json"), muMap.toString())
        request(
            {
                HttpRequestManger.instance().checkRealNameInfo(requestFile)
            },
            {

                EventBus.instance().with("real_name_auth").setValue("1")
            },
            {
                // The error path still publishes "1" when both errCode is "200" and errorMsg
                // equals the literal shown. The toast shows errorMsg in every error case.
                if (it.errCode == "200"&&it.errorMsg=="成功"){
                    EventBus.instance().with("real_name_auth").setValue("1")
                }
                ToastHelper(MyApplication.instance(),it.errorMsg.toString()).show()
            }
        )
    }
}
