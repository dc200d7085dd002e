/*
 * Loads the user's balance for the balance page and, for a pre-stored card, also the card's
 * available and coupon amounts; it also runs balance transfers. Each public method first publishes
 * a loading state, then calls the repository inside viewModelScope and publishes the outcome.
 * Outcomes go out as non-sticky LiveData that a page observes. Balance, transfer and activity-URL
 * results each have their own stream, so one request does not overwrite another's state.
 */
package com.talmefen.app.personal.source

import android.text.TextUtils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talmefen.app.base.network.AppData
import com.talmefen.app.common.CompanyInfoMgr
import com.talmefen.app.personal.bean.BalanceBean
import com.talmefen.app.utils.Utils
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 我的余额页面ViewModel
 */
class BalanceViewModel : ViewModel() {

    private val repository = MyWalletRepository()

    private val _balanceUiState = MutableUnStickyLiveData(BalanceUiState())
    val balanceUiState: UnStickyLiveData<BalanceUiState> = _balanceUiState

    private val _transferUiState = MutableUnStickyLiveData(PageState.SUCCESS)
    val transferUiState: UnStickyLiveData<PageState> = _transferUiState

    private val _actUrl = MutableUnStickyLiveData("")
    val actUrl: UnStickyLiveData<String> = _actUrl

    /**
     * Observers see the initial empty string until CompanyInfoMgr.getActUrl returns and its value
     * is posted.
     */
    fun getActUrl_2() {
        viewModelScope.launch {
            _actUrl.value = CompanyInfoMgr.getActUrl()
        }
    }

    fun getMoney(preCard: Boolean, iccid: String) {
        _balanceUiState.value = BalanceUiState(PageState.LOADING)
        // Both conditions must hold: preCard true with an empty iccid is handled as an ordinary
        // account.
        val isPreCard = preCard && !TextUtils.isEmpty(iccid)//是否为预存卡
        viewModelScope.launch {
            // Started before the branch so that, on the pre-card path, the user request runs in
            // parallel with the card request.
            val balance = async {
                repository.getUserInfo(AppData.getInstance().mobile)
            }

            if (!isPreCard) {
                //非预存卡，返回用户总余额
                val r = balance.await()
                if (r is RepResult.Success) {
                    // The balance string is parsed to a Long without throwing, then formatted by
                    // getMoneyByYuan for display.
                    val balanceText = Utils.strToLongWithoutException(r.data.balance)
                    val bean = BalanceBean(Utils.getMoneyByYuan(balanceText))

                    _balanceUiState.value =
                        BalanceUiState(PageState.SUCCESS, bean)
                } else if (r is RepResult.Error) {
                    val state = PageState.ERROR
                    state.errorInfo = PageErrorInfo(r.code, r.exception.message ?: "")
                    _balanceUiState.value = BalanceUiState(state)
                }
                // Returning here means the card request below is never started for ordinary
                // accounts.
                return@launch
            }

            //预存卡返回：账户余额、可用余额、优惠券余额
            val preCardMoneyResult = async {
                repository.getPreCardMoney(iccid)
            }
            // Both results are awaited first, but only the user-info result decides between
            // success and error.
            val r = balance.await()
            val r2 = preCardMoneyResult.await()

            if (r is RepResult.Success) {
                //用户表总余额作为账户余额
                val balanceText = Utils.strToLongWithoutException(r.data.balance)
                val accBalance = Utils.getMoneyByYuan(balanceText)

                if (r2 is RepResult.Success) {
                    // Missing card data falls back to "0"; these card amounts are passed on as
                    // returned, unlike the converted account balance.
                    val avaiBalance = r2.data?.balance ?: "0"
                    val coupBanlance = r2.data?.couponAmount ?: "0"
                    //预存卡可用余额、优惠券余额
                    val bean = BalanceBean(accBalance, avaiBalance, coupBanlance)

                    _balanceUiState.value =
                        BalanceUiState(PageState.SUCCESS, bean, true)
                } else {
                    val bean = BalanceBean(accBalance)

                    _balanceUiState.value =
                        BalanceUiState(PageState.SUCCESS, bean, false)
                }
            } else if (r is RepResult.Error) {
                val state = PageState.ERROR
                state.errorInfo = PageErrorInfo(r.code, r.exception.message ?: "")
                _balanceUiState.value = BalanceUiState(state)
            }
        }
    }

    fun transferBalance(iccid: String, phone: String) {
        // Observers see LOADING before the request, then SUCCESS, or ERROR carrying the code and
        // message.
        _transferUiState.value = PageState.LOADING
        viewModelScope.launch {
            val r = repository.transferBalance(iccid, phone)
            if (r is RepResult.Success) {
                _transferUiState.value = PageState.SUCCESS
            } else if (r is RepResult.Error) {
                val state = PageState.ERROR
                state.errorInfo = PageErrorInfo(r.code, r.exception.message ?: "")
                _transferUiState.value = state
            }
        }
    }
}
