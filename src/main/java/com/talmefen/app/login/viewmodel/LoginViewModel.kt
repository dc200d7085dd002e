/*
 * Drives three login paths (phone number with SMS code, a one-key access token, and WeChat) and
 * exposes each outcome as observable UI state. Each login method first publishes LOADING, then
 * awaits TokenRepository inside viewModelScope and maps the RepResult to EMPTY, SUCCESS or ERROR.
 * On success the token and mobile are written to AppData.instance before the state is published.
 * The verification-code request reports through codeSendResult instead of a page state.
 */
package com.talmefen.app.login.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.network.AppData
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.info.InfoDataStore
import com.talmefen.app.login.bean.TokenBean
import com.talmefen.app.login.bean.WechatLoginBean
import com.talmefen.app.login.bean.WechatLoginParam
import com.talmefen.app.splash.source.TokenRepository
import com.talmefen.app.utils.Utils
import com.talmefen.app.widget.CustomToast
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.BeanUiState
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.callback.databind.BooleanObservableField
import com.milarix.basemvvm.callback.databind.StringObservableField
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import com.milarix.basemvvm.ext.request
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {
    /**
     * Supplies the calls behind all three login paths, each returning a RepResult.
     */
    private val repository = TokenRepository()

    var phoneNum = StringObservableField()
    /**
     * Set to true or false by getVerificationCode through postValue, which may be called from any
     * thread.
     */
    var codeSendResult = MutableLiveData<Boolean>()
    var verificationCode = StringObservableField()
    var countdown = BooleanObservableField() // 倒计时控制
    var countdownString = StringObservableField()


    /**
     * State for the one-key login in getOnekeyToken; it starts as a default TokenUiState, which
     * reads as SUCCESS.
     */
    private val _tokenUiState = MutableUnStickyLiveData(TokenUiState())
    val tokenUiState: UnStickyLiveData<TokenUiState> = _tokenUiState
    
    private val _loginByWechatUiState = MutableUnStickyLiveData(BeanUiState<WechatLoginBean>())
    val loginByWechatUiState: UnStickyLiveData<BeanUiState<WechatLoginBean>> = _loginByWechatUiState

    /**
     * State for the phone-and-code login in getToken, separate from tokenUiState so observers of
     * one flow never see the other's result.
     */
    private val _loginUiState = MutableUnStickyLiveData(TokenUiState())
    val loginUiState: UnStickyLiveData<TokenUiState> = _loginUiState

    fun getVerificationCode(phoneNumber: String) {
        val requestBody = JsonObject()
        if (!Utils.isEmpty(phoneNumber)) {
            requestBody.addProperty("mobile", phoneNumber)
        }
        // The API call takes phoneNumber directly; the second lambda handles success and the third
        // receives the error.
        request({
            HttpRequestManger.apiService.getVerificationCode(phoneNumber)
        }, {
            // 修改校验结果
            codeSendResult.postValue(true)
        }, {
            // 修改校验结果
            codeSendResult.postValue(false)
            // Uses the application context, so the ViewModel never has to hold an Activity.
            CustomToast(MyApplication.application, it.errorMsg.toString()).show()
        })
    }

    /**
     * context is used only to record the phone in InfoDataStore after a successful login.
     */
    fun getToken(context: Context, phone: String, code: String) {
        // An empty phone or code returns with no state change, so observers of loginUiState see
        // nothing for that attempt.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) return
        // LiveData value assignment must happen on the main thread, so this method must be called
        // from there.
        _loginUiState.value = TokenUiState(PageState.LOADING)
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so the value assignments below are
            // allowed once this call resumes.
            val baseUIBeanBean: RepResult<TokenBean> = repository.getToken(phone, code)
            when (baseUIBeanBean) {
                is RepResult.Success -> {
                    val token = baseUIBeanBean.data.token
                    // A success without a token becomes EMPTY and nothing is stored;
                    // TextUtils.isEmpty also treats null as empty, which makes the !! below hold.
                    if (TextUtils.isEmpty(token)) {
                        _loginUiState.value = TokenUiState(PageState.EMPTY)
                    } else {
                        AppData.instance.setToken(token!!)
                        AppData.instance.setMobile(phone)
                        // SUCCESS is published last, so observers reacting to it find the token
                        // and mobile already saved.
                        InfoDataStore.addPhoneTimes(context, phone)
                        _loginUiState.value =
                            TokenUiState(PageState.SUCCESS, baseUIBeanBean.data)
                    }
                }

                is RepResult.Error -> {
                    // The error carries the RepResult code and the exception message, or an empty
                    // string when the message is null.
                    _loginUiState.value =
                        TokenUiState(PageState.ERROR.apply {
                            setErrorInfo(
                                PageErrorInfo(
                                    baseUIBeanBean.code, baseUIBeanBean.exception.message ?: ""
                                )
                            )
                        })
                }

                else -> {}
            }
        }
    }

    /**
     * Exchanges a one-key accessToken for mobile and token through aliYunGetMobile; unlike
     * getToken, the data here may be null.
     */
    fun getOnekeyToken(accessToken: String) {
        _tokenUiState.value = TokenUiState(PageState.LOADING)
        viewModelScope.launch {
            val baseUIBeanBean: RepResult<TokenBean?> =
                repository.aliYunGetMobile(accessToken)
            when (baseUIBeanBean) {
                is RepResult.Success -> {
                    val bean = baseUIBeanBean.data
                    // Null data maps to EMPTY. Otherwise mobile and token are each stored only
                    // when present, and SUCCESS is published even if both are null. For example, a
                    // bean with only a mobile saves the mobile and leaves the stored token
                    // unchanged.
                    if (bean == null) {
                        _tokenUiState.value = TokenUiState(PageState.EMPTY)
                    } else {
                        bean.mobile?.let {
                            AppData.instance.setMobile(it)
                        }
                        bean.token?.let {
                            AppData.instance.setToken(it)
                        }
                        _tokenUiState.value = TokenUiState(PageState.SUCCESS, bean)
                    }
                }

                is RepResult.Error -> {
                    _tokenUiState.value =
                        TokenUiState(PageState.ERROR.apply {
                            setErrorInfo(
                                PageErrorInfo(
                                    baseUIBeanBean.code, baseUIBeanBean.exception.message ?: ""
                                )
                            )
                        })
                }

                else -> {}
            }
        }
    }

    /**
     * Follows the same LOADING, EMPTY, SUCCESS and ERROR mapping as the other flows and publishes
     * it through loginByWechatUiState.
     */
    fun appLoginByWechat(param: WechatLoginParam) {
        _loginByWechatUiState.value = BeanUiState(PageState.LOADING)
        viewModelScope.launch {
            val baseUIBeanBean: RepResult<WechatLoginBean?> =
                repository.appLoginByWechat(param)
            when (baseUIBeanBean) {
                is RepResult.Success -> {
                    val bean = baseUIBeanBean.data
                    if (bean == null) {
                        _loginByWechatUiState.value = BeanUiState(PageState.EMPTY)
                    } else {
                        bean.userPhone?.let {
                            AppData.instance.setMobile(it)
                        }
                        // The token is nested in tokenVO and is stored only when both tokenVO and
                        // its token are non-null.
                        bean.tokenVO?.let { vo ->
                            vo.token?.let { token ->
                                AppData.instance.setToken(token)
                            }
                        }
                        _loginByWechatUiState.value = BeanUiState(PageState.SUCCESS, bean)
                    }
                }
                is RepResult.Error -> {
                    _loginByWechatUiState.value = BeanUiState(PageState.ERROR.apply {
                        setErrorInfo(
                            PageErrorInfo(
                                baseUIBeanBean.code, baseUIBeanBean.exception.message ?: ""
                            )
                        )
                    })
                }
                else -> {}
            }
        }
    }
}
