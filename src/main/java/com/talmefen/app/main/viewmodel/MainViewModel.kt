/*
 * Runs the main screen's background work, with each request launched in viewModelScope so that it
 * stops when the ViewModel is cleared. getMobile loads the phone number, stores a non-empty result
 * in the AppData singleton and moves the page state through loading to a final state.
 * addDeviceInfo uploads device details only when both identifiers are present.
 * getFloatingWindowData publishes the floating window's image and ad URLs, and the popup methods
 * send counting calls through the dialog repository.
 */
package com.talmefen.app.main.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.talmefen.app.base.network.AppData
import com.talmefen.app.common.CompanyInfoMgr
import com.talmefen.app.home.source.PrivateDomainImageDialogRepository
import com.talmefen.app.main.source.AppRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {

    private val privateDomainImageDialogRepository = PrivateDomainImageDialogRepository()

    private val repository = AppRepository()

    /**
     * Starts as EMPTY, and getMobile moves it to LOADING and then to SUCCESS, EMPTY or ERROR.
     */
    private val _mobileUiState = MutableUnStickyLiveData<PageState>(PageState.EMPTY)

    /**
     * 获取手机号
     */
    fun getMobile() {
        _mobileUiState.value = PageState.LOADING
        viewModelScope.launch {
            when (val result = repository.getPhoneNum()) {
                is RepResult.Success -> {
                    val mobile = result.data

                    // isEmpty is true for both null and "", so the !! below cannot throw.
                    if (TextUtils.isEmpty(mobile)) {
                        _mobileUiState.value = PageState.EMPTY
                    } else {
                        AppData.getInstance().mobile = mobile!!
                        _mobileUiState.value = PageState.SUCCESS
                    }
                }

                is RepResult.Error -> {
                    _mobileUiState.value = PageState.ERROR
                }
            }
        }
    }

    /**
     * MainActivity reads the request above in property form.
     */
    val mobile: Unit
        /**
         * Each read of this property starts a new request and yields Unit. The JvmName is needed
         * because the default getter name, getMobile, would clash on the JVM with the function
         * above.
         */
        @JvmName("mobile") get() = getMobile()

    /**
     * 收集设备信息
     */
    fun addDeviceInfo(context: Context, iccid: String?, phoneNum: String?) {
        // These checks make the !! casts below non-null; if either value is missing, nothing is
        // uploaded.
        if (TextUtils.isEmpty(iccid)) {
            return
        }
        if (TextUtils.isEmpty(phoneNum)) {
            return
        }
        viewModelScope.launch {
            repository.addDeviceInfo(context, iccid!!, phoneNum!!)
        }
    }

    /**
     * Holds the image URL and the ad URL; the pair ("", "") tells observers that the window is
     * off.
     */
    private val _floatingWindowImageUrl = MutableUnStickyLiveData<Pair<String?, String?>>(
        Pair(
            "", ""
        )
    )
    val floatingWindowImageUrl: UnStickyLiveData<Pair<String?, String?>> = _floatingWindowImageUrl

    fun getFloatingWindowData() {
        viewModelScope.launch {
            val open = CompanyInfoMgr.getFloatingWindowOpen()
            //未打开直接关闭
            if (!open) {
                _floatingWindowImageUrl.value = Pair("", "")
                return@launch
            }
            val imageUrl = CompanyInfoMgr.getFloatingWindowImageUrl()
            val imageAdUrl = CompanyInfoMgr.getFloatingWindowImageAdUrl()
            _floatingWindowImageUrl.value = Pair(imageUrl, imageAdUrl)
        }
    }

    /**
     * 私域弹窗曝光统计
     */
    fun popupExposure(statistics: Boolean) {
        // A false flag makes this method a no-op, and popupSave and popupClose follow the same
        // rule.
        if (!statistics) {
            return
        }
        viewModelScope.launch {
            privateDomainImageDialogRepository.popupExposure()
        }
    }

    /**
     * 私域弹窗保存按钮点击次数
     */
    fun popupSave(statistics: Boolean) {
        if (!statistics) {
            return
        }
        viewModelScope.launch {
            privateDomainImageDialogRepository.popupSave()
        }
    }

    /**
     * 私域弹窗关闭按钮点击次数
     */
    fun popupClose(statistics: Boolean) {
        if (!statistics) {
            return
        }
        viewModelScope.launch {
            privateDomainImageDialogRepository.popupClose()
        }
    }

    /**
     * 私域首页悬浮浮窗保存按钮点击次数
     */
    fun privateDomainSave() {
        // This call takes no flag, so it always sends.
        viewModelScope.launch {
            privateDomainImageDialogRepository.privateDomainSave()
        }
    }
}
