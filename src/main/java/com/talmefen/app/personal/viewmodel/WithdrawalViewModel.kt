/*
 * Submits a withdrawal to an Alipay account and reports the outcome through one LiveData. Calling
 * withdrawal sets LOADING at once and runs the repository call in viewModelScope. It then replaces
 * LOADING with SUCCESS, or with ERROR carrying the code and message.
 */
package com.talmefen.app.personal.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.personal.source.CommissionRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

class WithdrawalViewModel: ViewModel() {

    private val repository = CommissionRepository()

    /**
     * Has no starting value, so the first state it holds is the LOADING set by withdrawal.
     */
    private val _result: MutableUnStickyLiveData<PageState> = MutableUnStickyLiveData()
    val result: UnStickyLiveData<PageState> = _result

    fun withdrawal(
        alipayAccount: String,
        alipayName: String,
        phoneNo: String,
        withdrawAmount: Int
    ) {
        // LOADING is set before the coroutine starts, so the page can show progress while the
        // request runs.
        _result.setValue(PageState.LOADING)
        viewModelScope.launch {
            when (val result = repository.withdrawal(alipayAccount, alipayName, phoneNo, withdrawAmount)) {
                is RepResult.Success -> {
                    _result.setValue(PageState.SUCCESS)
                }
                is RepResult.Error -> {
                    _result.setValue(PageState.ERROR.apply {
                        // The code comes from the repository result, and a missing exception
                        // message becomes an empty string.
                        setErrorInfo(PageErrorInfo(code = result.code, msg = result.exception.message?: ""
                        ))
                    })
                }
            }
        }
    }
}
