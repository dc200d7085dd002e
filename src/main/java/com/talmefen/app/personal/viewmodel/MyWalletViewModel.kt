/*
 * Drives a wallet screen's three remote operations: loading a user's balance info by mobile
 * number, loading a money list, and starting a recharge. Each operation first sets its LiveData to
 * a LOADING state. It then calls MyWalletRepository inside viewModelScope and replaces that state
 * with SUCCESS, EMPTY or ERROR, depending on the ApiResult. The UI observes the three LiveData
 * objects through getter methods, and the operations are independent of one another.
 */
package com.talmefen.app.personal.viewmodel

import androidx.lifecycle.viewModelScope
import com.talmefen.app.personal.source.MyWalletRepository
import com.talmefen.app.promotion.viewmodel.MoneyListState
import com.talmefen.app.promotion.viewmodel.PayInfoState
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import kotlinx.coroutines.launch
import s7.ApiResult
import t7.ErrorInfo

class MyWalletViewModel : BaseViewModel() {
    private val repository = MyWalletRepository()

    private val userInfoLiveData = MutableUnStickyLiveData(BalanceState())
    /**
     * This is the same object as userInfoLiveData, not a copy, so values set in getUserInfo reach
     * whoever holds the getter's result.
     */
    private val userInfoLiveDataAlias = userInfoLiveData

    private val payInfoLiveData = MutableUnStickyLiveData(PayInfoState())
    private val payInfoLiveDataAlias = payInfoLiveData

    private val moneyListLiveData = MutableUnStickyLiveData(MoneyListState())
    private val moneyListLiveDataAlias = moneyListLiveData

    fun getMoneyListLiveData(): MutableUnStickyLiveData<MoneyListState> = moneyListLiveDataAlias

    fun getPayInfoLiveData(): MutableUnStickyLiveData<PayInfoState> = payInfoLiveDataAlias

    fun getUserInfoLiveData(): MutableUnStickyLiveData<BalanceState> = userInfoLiveDataAlias

    fun getUserInfo(mobile: String) {
        // LOADING is set before the coroutine starts, so observers can show progress before the
        // request returns.
        userInfoLiveData.value = BalanceState(PageState.LOADING)
        viewModelScope.launch {
            when (val result = repository.getUserInfo(mobile)) {
                is ApiResult.Success -> {
                    userInfoLiveData.value = BalanceState(PageState.SUCCESS, result.data)
                }

                is ApiResult.Failure -> {
                    // A failure carries the result's code and the error's message, with an empty
                    // string when the exception has no message.
                    userInfoLiveData.value = BalanceState(PageState.ERROR.apply {
                        errorInfo = ErrorInfo(
                            code = result.code,
                            message = result.error.message ?: ""
                        )
                    })
                }
            }
        }
    }

    fun getMoneyList() {
        moneyListLiveData.value = MoneyListState(pageState = PageState.LOADING)
        viewModelScope.launch {
            when (val result = repository.getMoneyList()) {
                is ApiResult.Success -> {
                    val result = result.data
                    // An empty list maps to EMPTY with no list attached, while a list of three
                    // items maps to SUCCESS carrying all three.
                    if (result.isEmpty()) {
                        moneyListLiveData.value = MoneyListState(pageState = PageState.EMPTY)
                    } else {
                        moneyListLiveData.value =
                            MoneyListState(pageState = PageState.SUCCESS, moneyList = result)
                    }

                }

                is ApiResult.Failure -> {
                    moneyListLiveData.value = MoneyListState(pageState = PageState.ERROR.apply {
                        errorInfo = ErrorInfo(
                            code = result.code,
                            message = result.error.message ?: ""
                        )
                    })
                }
            }
        }

    }

    /**
     * Requests a recharge for the given amount and payType, and publishes the returned pay info,
     * or its absence, through payInfoLiveData.
     */
    fun recharge(money:Int,payType:String) {
        payInfoLiveData.value = PayInfoState(PageState.LOADING)
        viewModelScope.launch {
            when (val result = repository.recharge(money,payType)) {
                is ApiResult.Success -> {
                    // A successful call with null data is shown as EMPTY rather than SUCCESS, so
                    // observers reacting to SUCCESS here always receive non-null pay info.
                    if (result.data == null) {
                        payInfoLiveData.value = PayInfoState(PageState.EMPTY)
                    } else {
                        payInfoLiveData.value = PayInfoState(PageState.SUCCESS, result.data)
                    }

                }

                is ApiResult.Failure -> {
                    payInfoLiveData.value = PayInfoState(PageState.ERROR.apply {
                        errorInfo = ErrorInfo(
                            code = result.code,
                            message = result.error.message ?: ""
                        )
                    })
                }
            }
        }
    }
}
