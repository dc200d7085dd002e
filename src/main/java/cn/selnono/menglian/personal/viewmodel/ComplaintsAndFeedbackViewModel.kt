/*
 * Submits a new complaint and checks whether one may be added. addQuestion builds a JSON body,
 * sends it through the base `request` helper and posts true to addQuestionResult on success.
 * checkAddQuestion posts true to checkAddResult on success. Failures in either method only raise a
 * toast.
 */
package cn.selnono.menglian.personal.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import cn.selnono.menglian.base.MyApplication
import com.wuzheng.carowner.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.request
import okhttp3.MediaType
import okhttp3.RequestBody
import json.JsonParams
import toast.ToastHelper

class ComplaintsAndFeedbackViewModel : BaseViewModel() {

      val checkAddResult = MutableLiveData<Boolean>()
      val addQuestionResult = MutableLiveData<Boolean>()

    fun addQuestion(iccid: String, questionContent: String, questionFun:String,questionType: String,userName:String) {
        // Each field is added only when it is non-empty. For example, an empty userName is left
        // out of the JSON entirely rather than sent as an empty string.
        val params = JsonParams()
        if (!TextUtils.isEmpty(iccid)) {
            params.put("iccid",iccid)
        }

        if (!TextUtils.isEmpty(questionContent)) {
            params.put("questionContent",questionContent)
        }

        if (!TextUtils.isEmpty(questionFun)) {
            params.put("questionFun",questionFun)
        }

        if (!TextUtils.isEmpty(questionType)) {
            params.put("questionType",questionType)
        }

        if (!TextUtils.isEmpty(userName)) {
            params.put("userName",userName)
        }

        // The body is the text of params sent with the application/json media type.
        val requestFile: RequestBody =
            RequestBody.create(
                MediaType.parse("application/json"),
                params.toString()
            )

        // Only true is ever posted. Any emission therefore means success, and a failure posts
        // nothing.
        request(
            { HttpRequestManger.apiService().addQuestion(requestFile)},
            { addQuestionResult.postValue(true)
            },{
                ToastHelper(MyApplication.application, it.errorMsg.toString()).show()
            })
    }

    fun checkAddQuestion(iccid: String) {
        // On success the response content is ignored; checkAddResult becomes true whatever the
        // server returned.
        request(
            { HttpRequestManger.apiService().checkAddQuestion(iccid)},
            { checkAddResult.postValue(true)
            },{
                ToastHelper(MyApplication.context, it.errorMsg.toString()).show()
            })
    }

}
