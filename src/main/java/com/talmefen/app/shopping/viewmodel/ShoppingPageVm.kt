/*
 * Holds whether the mall share button should be shown; it starts as false, and each call to the
 * fetch method reads the flag from CompanyInfoMgr inside a coroutine tied to this ViewModel, then
 * publishes it through an unsticky live value.
 */
package com.talmefen.app.shopping.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talmefen.app.common.CompanyInfoMgr
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData

import kotlinx.coroutines.launch

class ShoppingPageVm : ViewModel() {
    private val _showMallShareButton: MutableUnStickyLiveData<Boolean> =
        MutableUnStickyLiveData(false)
    val showMallShareButton: UnStickyLiveData<Boolean>
        get() = _showMallShareButton

    /**
     * The JvmName keeps this method apart from the generated getter of showMallShareButton, which
     * has the same JVM name and no parameters and would otherwise clash.
     */
    @JvmName("getShowMallShareButton_2")
    fun getShowMallShareButton() {
        viewModelScope.launch {
            _showMallShareButton.value = CompanyInfoMgr.getShowMallShareButton()
        }
    }
}
