/*
 * Fetches company information through the request helper and posts it to companyInfo for
 * observers; on failure it only shows a toast, so companyInfo keeps its previous value.
 */
package cn.selnono.menglian.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.selnono.menglian.base.MyApplication
import cn.selnono.menglian.personal.bean.CompanyInfoBean
import com.wuzheng.carowner.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.request
import t0.ToastHelper

class AboutViewModel : BaseViewModel() {

    val companyInfo = MutableLiveData<CompanyInfoBean>()

    /**
     * Each call issues a fresh request, and postValue allows the result to be delivered from a
     * background thread.
     */
    fun getInfo() {
        request(
            block = {
                HttpRequestManger.instance.getCompanyInfo()
            },
            success = {
                companyInfo.postValue(it)
            },
            error = {
                ToastHelper(MyApplication.context(), it.errorMsg).show()
            }
        )
    }

}
