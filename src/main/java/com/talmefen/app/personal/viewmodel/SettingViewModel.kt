/*
 * Backs a settings screen by exposing the stored mobile number and a build flag, and by running
 * account deletion, logout, WeChat unbind, version lookup and device-token reporting as coroutines
 * in viewModelScope. Deletion, logout and unbind share one pattern: publish LOADING, await a
 * TokenRepository call, then map RepResult.Success to SUCCESS, or RepResult.Error to ERROR
 * carrying the error code and message. Those three states go out through unsticky live data, while
 * the phone number, version and unbind flag use plain MutableLiveData. Call getPhoneNumber before
 * reading getPhoneNum or supportUnbindWechat.
 */
package com.talmefen.app.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.talmefen.app.BuildConfig
import com.talmefen.app.base.network.AppData
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.splash.source.TokenRepository
import com.talmefen.app.utils.MmkvUtil
import com.talmefen.app.version.bean.VersionData
import com.talmefen.app.version.repository.VersionRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import com.milarix.basemvvm.ext.request
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

class SettingViewModel : BaseViewModel() {
    private val tokenRepository: TokenRepository = TokenRepository()
    private val versionRepository: VersionRepository = VersionRepository()

    var cancellationSuccess: MutableLiveData<Boolean> = MutableLiveData()
    var version: MutableLiveData<VersionData> = MutableLiveData()

    private val _logoutUiState = MutableUnStickyLiveData<PageState>()
    val logoutUiState: UnStickyLiveData<PageState> = _logoutUiState

    private val _unbindWechatUiState = MutableUnStickyLiveData<PageState>()
    val unbindWechatUiState: UnStickyLiveData<PageState> = _unbindWechatUiState
    /**
     * Stays false until getPhoneNumber copies the build-time flag into it.
     */
    val supportUnbindWechat = MutableLiveData<Boolean>(false)

    private val _logoff = MutableUnStickyLiveData<PageState>()
    val logoff: UnStickyLiveData<PageState> = _logoff

    private val phoneNum = MutableLiveData<String>()
    /**
     * Returns the mutable holder itself, so callers can also write to it. It holds no value until
     * getPhoneNumber runs.
     */
    fun getPhoneNum(): MutableLiveData<String> {
        return phoneNum
    }

    fun getPhoneNumber() {
        phoneNum.value = AppData.instance.mobile
        supportUnbindWechat.value = BuildConfig.SUPPORT_WECHAT_LOGIN
    }

    fun cancellation() {
        // LOADING is set synchronously, before the coroutine starts. In logout it is set inside
        // the launch instead.
        _logoff.value = PageState.LOADING
        viewModelScope.launch {
            when (val result = tokenRepository.logoff()) {
                is RepResult.Success -> {
                    _logoff.value = PageState.SUCCESS
                }

                is RepResult.Error -> {
                    // orEmpty turns a null exception message into an empty string, so
                    // PageErrorInfo always receives non-null text alongside result.code.
                    _logoff.value = PageState.ERROR.apply {
                        setErrorInfo(
                            PageErrorInfo(
                                result.code,
                                result.exception.message.orEmpty()
                            )
                        )
                    }
                }
            }
        }
    }

    fun getVersion_2() {
        viewModelScope.launch {
            // Whatever getVersion returns is handed to postValue, which delivers it to observers
            // asynchronously rather than in this call.
            version.postValue(versionRepository.getVersion())
        }
    }

    fun reportDeviceToken() {
        val jsonObject = JsonObject()
        // appUserId is filled with the mobile number, not a separate user id.
        jsonObject.addProperty("appUserId", AppData.instance.mobile)
        // Reads the token that was stored earlier under this MMKV key.
        jsonObject.addProperty("deviceToken", MmkvUtil.decodeString("umeng_device_token"))
        jsonObject.addProperty("reportType", "0")
        // Serializes the JSON object into a request body labelled application/json.
        val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        // Both callbacks are empty, so the result of the report, success or failure, is not
        // published to any observer.
        request({
            HttpRequestManger.apiService.reportDeviceToken(requestBody)
        }, {

        }, {

        })

    }

    fun logout() {
        viewModelScope.launch {
            // Set inside the coroutine, so LOADING reaches observers when the launched block first
            // runs.
            _logoutUiState.value = PageState.LOADING
            when (val result = tokenRepository.logout()) {
                is RepResult.Success -> {
                    _logoutUiState.value = PageState.SUCCESS
                }

                is RepResult.Error -> {
                    _logoutUiState.value = PageState.ERROR.apply {
                        setErrorInfo(
                            PageErrorInfo(
                                result.code,
                                result.exception.message.orEmpty()
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The parameter shadows the phoneNum field, so the caller's string is the one sent, not the
     * stored number.
     */
    fun unbind(phoneNum: String) {
        _unbindWechatUiState.value = PageState.LOADING
        viewModelScope.launch {
            when (val result = tokenRepository.appWechatUnbind(phoneNum)) {
                is RepResult.Success -> {
                    _unbindWechatUiState.value = PageState.SUCCESS
                }

                is RepResult.Error -> {
                    _unbindWechatUiState.value = PageState.ERROR.apply {
                        setErrorInfo(
                            PageErrorInfo(
                                result.code,
                                result.exception.message.orEmpty()
                            )
                        )
                    }
                }
            }
        }
    }
}
