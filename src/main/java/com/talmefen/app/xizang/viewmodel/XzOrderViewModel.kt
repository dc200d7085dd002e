/*
 * Drives an order screen: it sends verification codes, submits personal and card details in
 * exchange for a payment URL, and loads card board info together with the area list. Each public
 * action publishes LOADING on its own unsticky LiveData. It then runs repository calls in
 * viewModelScope and publishes a final state built from the RepResult. Errors become
 * PageState.ERROR carrying a PageErrorInfo of the result code and exception message. Both
 * repositories are created once per ViewModel and shared by every call.
 */
package com.talmefen.app.xizang.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.area.bean.AreaBean
import com.talmefen.app.info.InfoDataStore
import com.talmefen.app.repository.TextMessageRepository
import com.talmefen.app.xizang.bean.XzCardBoardInfo
import com.talmefen.app.xizang.source.XzCardRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.databind.BooleanObservableField
import com.milarix.basemvvm.callback.databind.StringObservableField
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class XzOrderViewModel : ViewModel() {
    private val messageRepository = TextMessageRepository()
    private val xzCardRepository = XzCardRepository()

    private val _sendMsgUiState: MutableUnStickyLiveData<PageState> =
        MutableUnStickyLiveData(PageState.SUCCESS)

    val sendMsgUiState: UnStickyLiveData<PageState>
        get() = _sendMsgUiState

    fun sendVerificationCode(phone: String) {
        // LOADING is set synchronously before the coroutine is launched, so observers see it at
        // call time; the success or error branch replaces it afterwards.
        _sendMsgUiState.value = (PageState.LOADING)
        viewModelScope.launch {
            val repResult = messageRepository.sendVerificationCode(phone)
            if (repResult is RepResult.Success) {
                _sendMsgUiState.value = (PageState.SUCCESS)
            } else if (repResult is RepResult.Error) {
                val state = PageState.ERROR
                // A null exception message becomes an empty string, so PageErrorInfo always
                // receives non-null text.
                state.errorInfo = PageErrorInfo(repResult.code, repResult.exception.message ?: "")
                _sendMsgUiState.value = state
            }
        }
    }

    private val _submitInfoUiState: MutableUnStickyLiveData<XzSubmitUiState> =
        MutableUnStickyLiveData(XzSubmitUiState())

    val submitInfoUiState: UnStickyLiveData<XzSubmitUiState> = _submitInfoUiState

    fun preSubmitInfo(
        context: Context,
        address: String,
        city: String,
        code: String,
        county: String,
        iccid: String,
        idNumber: String,
        mobile: String,
        name: String,
        province: String
    ) {
        viewModelScope.launch {
            // Here LOADING is posted as the first step inside the coroutine rather than before
            // launch as in sendVerificationCode.
            _submitInfoUiState.value = (XzSubmitUiState(PageState.LOADING))
            val repResult = xzCardRepository.preSubmitInfo(
                address,
                city,
                code,
                county,
                iccid,
                idNumber,
                mobile,
                name,
                province
            )
            if (repResult is RepResult.Success) {
                val payUrl = repResult.data
                // TextUtils.isEmpty is true for both null and "", so a successful response without
                // a URL becomes EMPTY, and the payUrl!! below only runs on a non-empty value.
                if (TextUtils.isEmpty(payUrl)) {
                    _submitInfoUiState.value = (XzSubmitUiState(PageState.EMPTY))
                } else {
                    // The phone counter in InfoDataStore is bumped only when a usable payment URL
                    // came back, never on EMPTY or ERROR.
                    InfoDataStore.addPhoneTimes(context, mobile)
                    _submitInfoUiState.value =
                        (XzSubmitUiState(PageState.SUCCESS, payUrl!!))
                }
            } else if (repResult is RepResult.Error) {
                val state = PageState.ERROR
                state.errorInfo = PageErrorInfo(repResult.code, repResult.exception.message ?: "")
                _submitInfoUiState.value = (XzSubmitUiState(state))
            }
        }
    }

    private val _xzOrderAndAreaUiState: MutableUnStickyLiveData<XzOrderAndAreaUiState> =
        MutableUnStickyLiveData(XzOrderAndAreaUiState())

    val xzOrderAndAreaUiState: UnStickyLiveData<XzOrderAndAreaUiState> = _xzOrderAndAreaUiState

    fun getInfo(phoneNum: String) {
        _xzOrderAndAreaUiState.value = (XzOrderAndAreaUiState(PageState.LOADING))
        viewModelScope.launch {
            // Card info and area list are loaded in parallel
            val asyncOrderJob = async {
                xzCardRepository.xzGetCardBoardInfo(phoneNum)
            }
            val asyncAreaJob = async {
                xzCardRepository.getArea()
            }
            // Both jobs were started before either await, so awaiting the order first does not
            // delay the area request.
            val orderResult = asyncOrderJob.await()
            var orderData: XzCardBoardInfo? = null
            // Failures here are swallowed rather than reported: a failed card lookup leaves
            // orderData null, and the state below is still SUCCESS.
            if (orderResult is RepResult.Success) {
                orderData = orderResult.data
            }
            val areaResult = asyncAreaJob.await()
            var areas: List<AreaBean> = ArrayList<AreaBean>()
            if (areaResult is RepResult.Success) {
                // A failed request or a null list both yield an empty list. For example, card
                // success with an area error publishes SUCCESS with the card info and zero areas.
                areas = areaResult.data ?: ArrayList<AreaBean>()
            }
            _xzOrderAndAreaUiState.value =
                (XzOrderAndAreaUiState(PageState.SUCCESS, orderData, areas))
        }
    }

    /**
     * Kept apart from xzOrderAndAreaUiState because getArea, unlike getInfo, reports area failures
     * as ERROR.
     */
    private val _areaUiState: MutableUnStickyLiveData<AreaUiState> =
        MutableUnStickyLiveData(AreaUiState())

    val areaUiState: UnStickyLiveData<AreaUiState> = _areaUiState

    fun getArea() {
        _areaUiState.value = (AreaUiState(PageState.LOADING))
        viewModelScope.launch {
            val repResult = xzCardRepository.getArea()
            if (repResult is RepResult.Success) {
                val data = repResult.data
                // Only a null list counts as EMPTY; an empty list from the server is published as
                // SUCCESS with zero areas.
                if (data == null) {
                    _areaUiState.value = (AreaUiState(PageState.EMPTY))
                } else {
                    _areaUiState.value = (AreaUiState(PageState.SUCCESS, data))
                }
            } else if (repResult is RepResult.Error) {
                repResult.exception.printStackTrace()
                val state = PageState.ERROR
                state.errorInfo = PageErrorInfo(repResult.code, repResult.exception.message ?: "")
                _areaUiState.value = (AreaUiState(state))
            }
        }
    }

    /**
     * Observable countdown flag and text for data binding. Nothing in this class reads or writes
     * them, so whatever binds them owns their values.
     */
    var countdown: BooleanObservableField =
        BooleanObservableField()

    var countdownString: StringObservableField =
        StringObservableField()

}
