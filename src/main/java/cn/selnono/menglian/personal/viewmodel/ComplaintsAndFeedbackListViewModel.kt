/*
 * Loads the complaint and feedback list for a card and publishes it through questionList.
 */
package cn.selnono.menglian.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.selnono.menglian.base.MyApplication
import cn.selnono.menglian.personal.bean.QuestionBean
import com.wuzheng.carowner.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.request
import toast.ToastHelper

class ComplaintsAndFeedbackListViewModel: BaseViewModel() {
    val questionList = MutableLiveData<List<QuestionBean>>()
    fun getListQuestion(iccid: String) {
        request(
            { HttpRequestManger.apiService().getListQuestion(iccid) },
            {
                questionList.postValue(it)
            },{
                // On failure the list is not posted, so observers keep whatever list they last
                // received, and the error appears only as a toast.
                ToastHelper(MyApplication.application, it.errorMsg.toString()).show()
            })
    }

}
