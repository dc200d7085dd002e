/*
 * Drives the phone-number change flow: sending an SMS verification code, then submitting the old
 * number, the new number and the code. Each action first sets its own state LiveData to LOADING.
 * It then calls the repository inside viewModelScope and publishes SUCCESS, or ERROR carrying the
 * RepResult code and exception message. The two flows have separate state streams, so the screen
 * can track sending and changing independently. Observable fields hold the entered text and the
 * countdown display.
 */
package com.talmefen.app.phone.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.base.network.AppData
import com.talmefen.app.phone.repository.ChangePhoneRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.databind.BooleanObservableField
import com.milarix.basemvvm.callback.databind.StringObservableField
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

class ChangePhoneVm : ViewModel() {

    private val repository = ChangePhoneRepository()

    var oldPhoneNum = StringObservableField()

    var newPhoneNum = StringObservableField()

    var smsCode = StringObservableField()

    /**
     * The countdown flag and its text are only held here; nothing in this class starts or updates
     * a countdown.
     */
    var countdown = BooleanObservableField()
    var countdownString = StringObservableField()

    private val _sendSmsUiState = MutableUnStickyLiveData(PageState.SUCCESS)
    val sendSmsUiState: UnStickyLiveData<PageState> = _sendSmsUiState

    private val _changePhoneUiState = MutableUnStickyLiveData(PageState.SUCCESS)
    val changePhoneUiState: UnStickyLiveData<PageState> = _changePhoneUiState

    /**
     * 发送验证码
     */
    fun sendSmsCode(phone: String) {
        // LOADING is set synchronously, before the coroutine starts, so observers see progress
        // immediately.
        _sendSmsUiState.setValue(PageState.LOADING)
        viewModelScope.launch {
            when (val responseInfo = repository.sendVerificationCode(phone)) {
                is RepResult.Success -> _sendSmsUiState.setValue(PageState.SUCCESS)
                is RepResult.Error -> _sendSmsUiState.setValue(PageState.ERROR.apply {
                    // A null exception message is replaced, so PageErrorInfo always receives
                    // non-null text.
                    setErrorInfo(
                        PageErrorInfo(
                            responseInfo.code, responseInfo.exception.message ?: ""
                        )
                    )
                })
            }
        }
    }

    /**
     * 更换手机号码
     */
    fun changePhone(oldPhone: String, newPhone: String, code: String) {
        _changePhoneUiState.setValue(PageState.LOADING)
        val accountNumber = AppData.instance.realNameIccid
        val isEsimCard = AppData.instance.deviceCard()
        // The same account number goes into exactly one slot. If deviceCard() is true, iccid is
        // null and isn carries the number; otherwise it is the reverse.
        val iccid =  if(isEsimCard)  null else accountNumber
        val isn = if(isEsimCard)  accountNumber  else null
        viewModelScope.launch {
            when (val responseInfo =
                repository.changeBindPhone(oldPhone, newPhone, code,iccid, isn)) {
                is RepResult.Success -> _changePhoneUiState.setValue(PageState.SUCCESS)
                is RepResult.Error -> _changePhoneUiState.setValue(PageState.ERROR.apply {
                    setErrorInfo(
                        PageErrorInfo(
                            responseInfo.code, responseInfo.exception.message ?: ""
                        )
                    )
                })
            }
        }
    }
}
