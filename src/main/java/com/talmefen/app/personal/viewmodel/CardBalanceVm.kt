/*
 * Loads a card's balance and recharge eligibility from MyWalletRepository and publishes them as
 * unsticky LiveData for a balance screen. getInfo sets the label texts from whether AppData
 * reports a device card, emits LOADING, then fetches the balance in viewModelScope and derives the
 * prepaid and coupon flags before emitting SUCCESS, EMPTY or ERROR. rechargeCheck follows the same
 * LOADING-then-result pattern on canRecharge. Each emission replaces the whole state object
 * instead of updating it.
 */
package com.talmefen.app.personal.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.base.network.AppData
import com.talmefen.app.personal.source.MyWalletRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

/**
 * 流量卡 卡内余额
 * **/
class CardBalanceVm : ViewModel() {

    private val repository = MyWalletRepository()
    /**
     * Holds the balance bean's preRechargeFlag() from the last successful getInfo; stays false
     * until then.
     */
    private val _preCardFlag = MutableUnStickyLiveData(false)
    val preCardFlag = _preCardFlag as UnStickyLiveData<Boolean>

    /**
     * True for prepaid or device cards, whatever the coupon amount is.
     */
    private val _couponShowFlag = MutableUnStickyLiveData(false)
    val couponShowFlag = _couponShowFlag as UnStickyLiveData<Boolean>
    /**
     * Narrower than couponShowFlag: also needs a non-zero coupon amount.
     */
    private val _showCouponData = MutableUnStickyLiveData(false)
    val showCouponData = _showCouponData as UnStickyLiveData<Boolean>

    private val _canRecharge = MutableUnStickyLiveData(CheckUiState())
    val canRecharge = _canRecharge as UnStickyLiveData<CheckUiState>

    //余额
    private val _cardMoneyUiState = MutableUnStickyLiveData(CardMoneyUiState())
    val cardMoneyUiState = _cardMoneyUiState as UnStickyLiveData<CardMoneyUiState>

    //充值文字 充值本卡/充值设备
    private val _rechargeText = MutableUnStickyLiveData("")
    val rechargeText = _rechargeText as UnStickyLiveData<String>

    //描述 卡内余额/设备余额
    private val _moneyDesc = MutableUnStickyLiveData("")
    val moneyDesc = _moneyDesc as UnStickyLiveData<String>

    fun getInfo(iccid: String) {
        // The texts are chosen before the request, so they are set even if the fetch fails.
        if ((AppData.getInstance().deviceCard())) {
            _moneyDesc.value = "设备余额（元）"
            _rechargeText.value = "充值设备"
        } else {
            _moneyDesc.value = "卡内余额（元）"
            _rechargeText.value = "充值本卡"
        }
        // LOADING is emitted synchronously so the screen shows progress before the coroutine
        // suspends on the network call.
        _cardMoneyUiState.value = CardMoneyUiState(pageState = PageState.LOADING)
        viewModelScope.launch {
            repository.getBalanceInfo(iccid).let {
                if (it is RepResult.Success) {
                    val result = it.data
                    // A successful response without data is shown as EMPTY and leaves the three
                    // flags unchanged.
                    if (result == null) {
                        _cardMoneyUiState.value = CardMoneyUiState(pageState = PageState.EMPTY)
                    } else {
                        _preCardFlag.value = result.preRechargeFlag()
                        _couponShowFlag.value = result.preRechargeFlag() || (AppData.getInstance().deviceCard())
                        // A null amount becomes "0", so it counts as no coupon.
                        val flowCouponAmount = result.flowCouponAmount ?: "0"
                        // The check is a plain string match on "" and "0" only; for example null
                        // gives "0", so realShow is true and showCouponData becomes false.
                        val realShow = (flowCouponAmount == "" || flowCouponAmount == "0")
                        // Example: a device card with amount "5" gives true; the same card with
                        // amount "0" gives false while couponShowFlag stays true.
                        _showCouponData.value = ((result.preRechargeFlag()
                                || (AppData.getInstance().deviceCard())
                                ) && (!realShow))
                        _cardMoneyUiState.value = CardMoneyUiState(
                            pageState = PageState.SUCCESS,
                            bean = result
                        )
                    }
                } else if (it is RepResult.Error) {
                    // The response code and the exception message, or an empty string, are
                    // attached to ERROR before it is emitted.
                    PageState.ERROR.apply {
                        setErrorInfo(
                            PageErrorInfo(
                                it.code,
                                it.exception.message ?: ""
                            )
                        )
                        _cardMoneyUiState.value = CardMoneyUiState(pageState = this)
                    }
                }
            }
        }
    }

    fun rechargeCheck(iccid: String) {
        _canRecharge.value = CheckUiState(pageState = PageState.LOADING)
        viewModelScope.launch {
            repository.rechargeCheck(iccid).let {
                if (it is RepResult.Success) {
                    val result = it.data
                    if (result == null) {
                        _canRecharge.value = CheckUiState(pageState = PageState.EMPTY)
                    } else {
                        // A null checkResult counts as not allowed, and a null description becomes
                        // an empty string.
                        _canRecharge.value = CheckUiState(
                            pageState = PageState.SUCCESS,
                            can = result.checkResult == true,
                            desc = result.checkResultDesc ?: ""
                        )
                    }
                } else if (it is RepResult.Error) {
                    PageState.ERROR.apply {
                        setErrorInfo(
                            PageErrorInfo(
                                it.code,
                                it.exception.message ?: ""
                            )
                        )
                        _canRecharge.value = CheckUiState(pageState = this)
                    }
                }
            }
        }
    }
}
