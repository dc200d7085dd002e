/*
 * Drives a prepaid-card recharge screen through three independent requests: the card's balance and
 * pre-recharge flag by ICCID, the list of selectable amounts, and the creation of a recharge
 * payment. Each public method sets its own LiveData to LOADING synchronously, then launches a
 * coroutine in viewModelScope that calls a repository and maps the RepResult to SUCCESS, EMPTY or
 * ERROR on that same LiveData. The methods share no state and need no call order. viewModelScope
 * runs on the main thread, so assigning value directly inside the coroutines is allowed.
 */
package com.talmefen.app.promotion.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.base.network.AppData
import com.talmefen.app.home.bean.RechargePayInfoWrapper
import com.talmefen.app.personal.bean.CardBalanceBean
import com.talmefen.app.personal.bean.MoneyListBean
import com.talmefen.app.personal.source.MyWalletRepository
import com.talmefen.app.personal.viewmodel.CardMoneyUiState
import com.talmefen.app.promotion.source.PreCardRechargeRepository
import com.talmefen.app.repository.OperationalConfigurationRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

class PreCardRechargeViewModel : ViewModel() {

    private val repository: PreCardRechargeRepository =
        PreCardRechargeRepository()

    private val myWalletRepository : MyWalletRepository = MyWalletRepository()

    private val operationalConfigurationRepository =
        OperationalConfigurationRepository()

    /**
     * Holds a default CardMoneyUiState until getPreCardMoneyByIccid is first called. Repeated
     * calls each launch their own request and none is cancelled, so whichever finishes last sets
     * the final state.
     */
    private val _balanceInfoUiState = MutableUnStickyLiveData<CardMoneyUiState>(CardMoneyUiState())
    val balanceInfoUiState: UnStickyLiveData<CardMoneyUiState> = _balanceInfoUiState

    //是否预充值卡标识
    private val _preCardFlag = MutableUnStickyLiveData<Boolean>(false)
    /**
     * Written only when a balance lookup succeeds with data. EMPTY and ERROR results leave the
     * previous value, which is false at start.
     */
    val preCardFlag: UnStickyLiveData<Boolean> = _preCardFlag

    private val _payInfoUiState = MutableUnStickyLiveData<PayInfoProUiState>(PayInfoProUiState())
    val payInfoUiState: UnStickyLiveData<PayInfoProUiState> = _payInfoUiState

    private val _moneyUiState = MutableUnStickyLiveData<MoneyListUiState>(MoneyListUiState())
    val moneyUiState: UnStickyLiveData<MoneyListUiState> = _moneyUiState

    /**
     * 根据ICCID查询预充值应收金额信息
     */
    fun getPreCardMoneyByIccid(iccid: String) {
        // Set before the coroutine starts so observers see LOADING at once, before any network
        // result arrives.
        _balanceInfoUiState.value = CardMoneyUiState(PageState.LOADING)
        viewModelScope.launch {

            when (val result = myWalletRepository.getBalanceInfo(iccid)) {

                is RepResult.Success -> {
                    val listData = result.data
                    if (listData == null) {
                        _balanceInfoUiState.value = CardMoneyUiState(PageState.EMPTY)
                    } else {
                        // The flag is published before the SUCCESS state, so an observer reacting
                        // to SUCCESS can already read the updated preCardFlag value.
                        _preCardFlag.value = listData.preRechargeFlag()
                        _balanceInfoUiState.value =
                            CardMoneyUiState(PageState.SUCCESS, listData)
                    }
                }

                is RepResult.Error -> {
                    // The repository's error code and exception message are passed on to the UI.
                    // An exception without a message yields an empty message string.
                    _balanceInfoUiState.value = CardMoneyUiState(
                        PageState.ERROR.setErrorInfo(
                            PageErrorInfo(
                                result.code,
                                result.exception.message ?: ""
                            )
                        )
                    )
                }

                else -> {}
            }
        }
    }


    /**
     * 发起充值请求
     */
    fun recharge(
        money: Int,
        payType: String,
        iccid: String,
        payForAnother: Boolean
    ) {
        // All four arguments go to the repository unchanged. This method only tracks the request
        // state, and a null payload becomes EMPTY rather than ERROR.
        _payInfoUiState.value = PayInfoProUiState(PageState.LOADING)
        viewModelScope.launch {

            when (val result = repository.recharge(
                money,
                payType,
                iccid,
                payForAnother
            )) {

                is RepResult.Success -> {
                    val listData = result.data
                    if (listData == null) {
                        _payInfoUiState.value = PayInfoProUiState(PageState.EMPTY)
                    } else {
                        _payInfoUiState.value = PayInfoProUiState(PageState.SUCCESS, listData)
                    }
                }

                is RepResult.Error -> {
                    _payInfoUiState.value = PayInfoProUiState(
                        PageState.ERROR.setErrorInfo(
                            PageErrorInfo(
                                result.code,
                                result.exception.message ?: ""
                            )
                        )
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * 获取充值的 金额列表数据.
     */
    fun getMoneyList() {
        _moneyUiState.value = MoneyListUiState(PageState.LOADING)
        viewModelScope.launch {
            // Unlike the balance lookup, the ICCID is not a parameter. It is read from AppData
            // inside the coroutine, so the real-name ICCID stored at launch time is used.
            val iccid =
               AppData.getInstance().realNameIccid

            when (val result: RepResult<List<MoneyListBean>?> =
                operationalConfigurationRepository.getMoneyList(iccid)) {

                is RepResult.Success -> {
                    val listData = result.data
                    // A null list and an empty list both count as EMPTY, so the SUCCESS branch
                    // always has a first element to index.
                    if (listData.isNullOrEmpty()) {
                        _moneyUiState.value = MoneyListUiState(PageState.EMPTY)
                    } else {
                        // Only the first amount's showReceivedAmount sets the screen-wide flag,
                        // and a null value counts as false. For example, a list whose first item
                        // has null and whose second has true yields false.
                        _moneyUiState.value = MoneyListUiState(
                            PageState.SUCCESS, listData, listData[0].showReceivedAmount == true
                        )
                    }
                }

                is RepResult.Error -> {
                    _moneyUiState.value = MoneyListUiState(
                        PageState.ERROR.setErrorInfo(
                            PageErrorInfo(
                                result.code,
                                result.exception.message ?: ""
                            )
                        )
                    )
                }

                else -> {}
            }
        }
    }
}
