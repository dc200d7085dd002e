/*
 * Holds the state for the phone-binding screen and makes its two network calls through
 * TokenRepository in viewModelScope. Each call first publishes LOADING, then maps the RepResult to
 * a PageState on the matching unsticky LiveData that the activity observes. The observable fields
 * are bound to the layout, and the activity's timer writes countdown and countdownString. A
 * successful bind stores the returned token and phone number before it reports success.
 */
package com.talmefen.app.login.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.base.network.AppData
import com.talmefen.app.info.InfoDataStore
import com.talmefen.app.login.bean.TokenBean
import com.talmefen.app.login.bean.WechatBindUserPhoneParam
import com.talmefen.app.splash.source.TokenRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.BeanUiState
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.databind.BooleanObservableField
import com.milarix.basemvvm.callback.databind.StringObservableField
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

class BindPhoneVm : ViewModel() {
    private val repository = TokenRepository()
    var phoneNum = StringObservableField()
    /**
     * Starts at SUCCESS; getVerificationCode moves it to LOADING and then to SUCCESS or ERROR.
     */
    private val _codeSendUiState = MutableUnStickyLiveData(PageState.SUCCESS)
    val codeSendUiState: UnStickyLiveData<PageState> = _codeSendUiState
    var verificationCode = StringObservableField()
    /**
     * True while the resend countdown runs; the activity reads it to avoid restarting the timer
     * and clears it in onFinish.
     */
    var countdown = BooleanObservableField()
    var countdownString = StringObservableField()

    private val _bindUiState = MutableUnStickyLiveData<BeanUiState<TokenBean>>(BeanUiState())
    val bindUiState: UnStickyLiveData<BeanUiState<TokenBean>> = _bindUiState

    fun getVerificationCode(phoneNumber: String) {
        _codeSendUiState.value = PageState.LOADING
        viewModelScope.launch {
            when (val response = repository.getVerificationCode(phoneNumber)) {
                is RepResult.Success -> {
                    _codeSendUiState.value = PageState.SUCCESS
                }

                is RepResult.Error -> {
                    // The error code and exception message travel on the ERROR state; a null
                    // message becomes an empty string.
                    _codeSendUiState.value =
                        PageState.ERROR.apply { errorInfo = PageErrorInfo(response.code, response.exception.message?:"") }
                }
            }
        }
    }

    fun bindUserPhone(context: Context, param: WechatBindUserPhoneParam) {
        _bindUiState.value = BeanUiState(pageState = PageState.LOADING)
        viewModelScope.launch {
            when (val response = repository.appWechatBindUserPhone(param)) {
                is RepResult.Error -> {
                    _bindUiState.value = BeanUiState(
                        pageState = PageState.ERROR.apply {
                            errorInfo = PageErrorInfo(
                                response.code,
                                response.exception.message ?: ""
                            )
                        }
                    )
                }

                is RepResult.Success -> {
                    // A success without a non-blank token is reported as EMPTY, and nothing is
                    // stored.
                    if (response.data?.token.isNullOrBlank()) {
                        _bindUiState.value = BeanUiState(
                            pageState = PageState.EMPTY,
                        )
                    } else {
                        // Token and phone are saved before SUCCESS is set, so the observer that
                        // opens the main screen runs after they are stored. The elvis fallback is
                        // never used here, because the token was already checked to be non-blank.
                        AppData.instance.setToken(response.data?.token ?: "")
                        AppData.instance.setMobile(param.userPhone)
                        // Uses the passed context to record the bound phone number in
                        // InfoDataStore.
                        InfoDataStore.addPhoneTimes(context, param.userPhone)
                        _bindUiState.value = BeanUiState(
                            pageState = PageState.SUCCESS,
                            bean = response.data
                        )
                    }
                }
            }
        }
    }
}
