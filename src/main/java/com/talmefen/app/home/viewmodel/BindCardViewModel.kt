/*
 * Runs a card or device binding flow and two pre-bind dialog checks, publishing each outcome as
 * page state through three un-sticky LiveData streams. Each public entry point sets LOADING at
 * once, then inside viewModelScope picks a repository from the number's category, calls it, and
 * maps RepResult.Success to SUCCESS and RepResult.Error to ERROR with code and message. bindCard
 * chains checkBind, then bindCardImp, then queryCardList, and only that last step writes the
 * matched card into AppData, IccidSnChangeMgr and MMKV.
 */
package com.talmefen.app.home.viewmodel

import android.text.TextUtils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talmefen.app.base.network.AppData
import com.talmefen.app.common.IccidSnChangeMgr
import com.talmefen.app.home.bean.BindCheckCRATNDialogBean
import com.talmefen.app.home.bean.BindCheckDialogBean
import com.talmefen.app.home.source.IBindCard
import com.talmefen.app.home.source.impl.DeviceBindRepository
import com.talmefen.app.home.source.impl.SimCardBindRepository
import com.talmefen.app.product.repository.ProductRepository
import com.talmefen.app.type.GeneralCategory
import com.talmefen.app.type.source.TypeRepository
import com.talmefen.app.utils.MmkvUtil
import com.talmefen.app.utils.Utils
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.BeanUiState
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData

import kotlinx.coroutines.launch

class BindCardViewModel : ViewModel() {

    /**
     * Used only by queryCardList, to fetch the card list again after a bind succeeds.
     */
    private val productRepository = ProductRepository()

    /**
     * Outcome of the whole bindCard chain; every step of the chain writes its final state here.
     */
    private val _bindCardResultUiState = MutableUnStickyLiveData(
        BindCardResulUiState()
    )
    val bindCardResultUiState: UnStickyLiveData<BindCardResulUiState> get() = _bindCardResultUiState

    private val _checkDialogUiState = MutableUnStickyLiveData(
        BeanUiState<BindCheckDialogBean>()
    )
    val checkDialogUiState: UnStickyLiveData<BeanUiState<BindCheckDialogBean>> get() = _checkDialogUiState

    private val _checkCRATNDialogUiState = MutableUnStickyLiveData(
        BeanUiState<BindCheckCRATNDialogBean>()
    )
    val checkCRATNDialogUiState: UnStickyLiveData<BeanUiState<BindCheckCRATNDialogBean>> get() = _checkCRATNDialogUiState

    /**
     * Only brand, phoneModel and version are validated; iccid goes unchecked to the repository
     * lookup and the request.
     */
    fun checkCRATNDialog(
        iccid: String,
        brand: String,
        phoneModel: String,
        version: String
    ) {
        // LOADING is set before validation, so with empty input an observer sees LOADING and then
        // ERROR; those ERROR states get no errorInfo assigned here.
        _checkCRATNDialogUiState.value =
            BeanUiState(
                PageState.LOADING
            )
        // Checks run in the order brand, phoneModel, version, and the first empty value ends the
        // call before any coroutine starts.
        if (TextUtils.isEmpty(brand)) {
            _checkCRATNDialogUiState.value =
                BeanUiState(
                    PageState.ERROR
                )
            return
        }
        if (TextUtils.isEmpty(phoneModel)) {
            _checkCRATNDialogUiState.value =
                BeanUiState(
                    PageState.ERROR
                )
            return
        }
        if (TextUtils.isEmpty(version)) {
            _checkCRATNDialogUiState.value =
                BeanUiState(
                    PageState.ERROR
                )
            return
        }
        viewModelScope.launch {
            // The repository is picked inside the coroutine because getBindCardRepository is a
            // suspend function.
            val bindCardRepository = getBindCardRepository(iccid)
            val result = bindCardRepository.checkCRATNDialog(iccid, brand, phoneModel, version)
            if (result is RepResult.Success) {
                _checkCRATNDialogUiState.value =
                    BeanUiState(
                        PageState.SUCCESS,
                        result.data
                    )
            } else if (result is RepResult.Error) {
                // the shared ERROR state carries the error details
                val state = PageState.ERROR
                // A null exception message becomes an empty string, while the result code is
                // passed through unchanged.
                state.errorInfo = PageErrorInfo(result.code, result.exception.message ?: "")
                _checkCRATNDialogUiState.value =
                    BeanUiState(
                        state
                    )
            }
        }
    }

    /**
     * Unlike checkCRATNDialog, no input is validated here before the request.
     */
    fun checkDialogWhenBind(iccid: String) {
        _checkDialogUiState.value =
            BeanUiState(
                PageState.LOADING
            )
        viewModelScope.launch {
            val bindCardRepository = getBindCardRepository(iccid)
            val result = bindCardRepository.checkDialogWhenBind(iccid)
            if (result is RepResult.Success) {
                _checkDialogUiState.value =
                    BeanUiState(
                        PageState.SUCCESS,
                        result.data
                    )
            } else if (result is RepResult.Error) {
                val state = PageState.ERROR
                state.errorInfo = PageErrorInfo(result.code, result.exception.message ?: "")
                _checkDialogUiState.value =
                    BeanUiState(
                        state
                    )
            }
        }
    }

    /**
     * cardNum is both the key for choosing the repository and the number sent to checkBind and
     * bindCard, and the same repository instance serves both calls.
     */
    fun bindCard(cardNum: String, phoneNumber: String) {
        _bindCardResultUiState.value =
            BindCardResulUiState(
                PageState.LOADING
            )
        viewModelScope.launch {
            val bindCardRepository = getBindCardRepository(cardNum)
            val result = bindCardRepository.checkBind(cardNum)
            when (result) {
                is RepResult.Success -> {
                    // Only the success of checkBind matters; its data is not read before binding
                    // goes ahead.
                    bindCardImp(bindCardRepository, cardNum, phoneNumber)
                }
                is RepResult.Error -> {
                    val state = PageState.ERROR
                    state.errorInfo = PageErrorInfo(result.code, result.exception.message ?: "")
                    _bindCardResultUiState.value =
                        BindCardResulUiState(
                            state
                        )
                }
            }
        }
    }

    /**
     * The when has no else branch, so every category getGeneralCategory can return must match one
     * of these two cases; each call builds a new repository.
     */
    private suspend fun getBindCardRepository(cardNum: String): IBindCard {
        return when (TypeRepository.getGeneralCategory(cardNum)) {
            GeneralCategory.SIM_CARD -> {
                SimCardBindRepository()
            }
            GeneralCategory.DEVICE -> {
                DeviceBindRepository()
            }
        }
    }


    /**
     * 绑卡逻辑
     */
    private suspend fun bindCardImp(
        bindCardRepository: IBindCard,
        iccid: String,
        phoneNumber: String
    ) {
        // The num in the bind response is the number the server bound, which queryCardList then
        // looks up in the card list.
        val result = bindCardRepository.bindCard(iccid, phoneNumber)
        when (result) {
            is RepResult.Success -> {
                val data = result.data
                val num = data?.num
                // A null response body or a null or empty num still ends in SUCCESS page state,
                // but with false as the second argument and an explanatory message.
                if (TextUtils.isEmpty(num)) {
                    _bindCardResultUiState.value =
                        BindCardResulUiState(
                            PageState.SUCCESS,
                            false, "绑卡接口返回的iccid或sn为空"
                        )
                } else {
                    // A missing acwDevice value counts as false.
                    val acwDevice = data?.acwDevice == true
                    // num is non-null here because TextUtils.isEmpty returns true for null.
                    queryCardList(num!!, acwDevice)
                }
            }
            is RepResult.Error -> {
                val state = PageState.ERROR
                state.errorInfo = PageErrorInfo(result.code, result.exception.message ?: "")
                _bindCardResultUiState.value =
                    BindCardResulUiState(
                        state
                    )
            }
        }
    }

    /**
     * 查卡列表
     * iccidOrShort：当前绑卡接口返回的实际num
     */
    private suspend fun queryCardList(iccidOrShort: String, acwDevice: Boolean) {
        val result = productRepository.getProductList()
        if (result is RepResult.Success) {
            val data = result.data
            // A null or empty list ends the flow with a false result and leaves AppData unchanged.
            if (null == data || data.isEmpty()) {
                _bindCardResultUiState.value =
                    BindCardResulUiState(
                        PageState.SUCCESS,
                        false, "查询的卡列表为空"
                    )
                return
            }
            // The full list is stored before the search, so AppData.cardList is replaced even when
            // no entry matches.
            AppData.getInstance().cardList = data.toMutableList()
            for (bean in data) {
                val iccid = bean.iccid
                val iccidShort = bean.iccidShort
                val precharge = bean.precharge
                val participateCardType = bean.participateCardType
                // An entry matches on either its full iccid or its iccidShort, and the first match
                // wins; for example, a returned num equal to some bean's iccidShort selects that
                // bean, and its full iccid then becomes real.
                if (iccidOrShort == iccid || iccidOrShort == iccidShort) {
                    // When the match came through iccidShort and the entry has no iccid, real
                    // falls back to an empty string, and that empty value is what gets stored and
                    // persisted below.
                    val real = if (iccid != null) {
                        iccid
                    } else {
                        ""
                    }
                    AppData.getInstance().realNameIccid = real
                    IccidSnChangeMgr.updateIccidOrSn(real)
                    val shortShow = Utils.getShowCardNum(real, iccidShort)
                    AppData.getInstance().shortIccid = shortShow
                    // A null precharge counts as false and a null participateCardType is stored as
                    // "0".
                    AppData.getInstance().isPreCard = precharge == true
                    AppData.getInstance().cardType = participateCardType ?: "0"
                    // The chosen iccid is persisted under the key "iccid" alongside the in-memory
                    // AppData fields.
                    MmkvUtil.encode("iccid", real)
                    // Only the acwDevice case passes the extra empty message and trailing true;
                    // the other case leaves those arguments at their defaults.
                    if (acwDevice) {
                        _bindCardResultUiState.value =
                            BindCardResulUiState(
                                PageState.SUCCESS,
                                true, "", true
                            )
                    } else {
                        _bindCardResultUiState.value =
                            BindCardResulUiState(
                                PageState.SUCCESS,
                                true
                            )
                    }
                    // Returning here stops the loop so later entries cannot overwrite the stored
                    // card.
                    return
                }
            }
            // Reached only when the list is non-empty but no entry matches num.
            _bindCardResultUiState.value =
                BindCardResulUiState(
                    PageState.SUCCESS,
                    false, "卡列表里未查询到该卡号"
                )
        } else if (result is RepResult.Error) {
            // A failed list fetch is reported as ERROR even though bindCard had already returned
            // Success earlier in the chain.
            val state = PageState.ERROR
            state.errorInfo = PageErrorInfo(result.code, result.exception.message ?: "")
            _bindCardResultUiState.value =
                BindCardResulUiState(
                    state
                )
        }
    }

}
