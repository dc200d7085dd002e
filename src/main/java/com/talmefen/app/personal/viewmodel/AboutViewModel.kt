/*
 * Loads the company information for the About screen. getInfo fetches it from CompanyInfoMgr in a
 * coroutine and publishes it through an unsticky LiveData.
 */
package com.talmefen.app.personal.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.common.CompanyInfoMgr
import com.talmefen.app.personal.bean.CompanyInfoBean
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

//关于我们
class AboutViewModel : ViewModel() {
    /**
     * Starts as null, so observers may receive null before loading finishes.
     */
    private val _companyBean = MutableUnStickyLiveData<CompanyInfoBean?>(null)
    val companyBean: UnStickyLiveData<CompanyInfoBean?> = _companyBean

    fun getInfo() {
        // Runs in viewModelScope, so the load is cancelled if the ViewModel is cleared.
        viewModelScope.launch {
            _companyBean.value = CompanyInfoMgr.loadBeanData()
        }
    }
}
