/*
 * Holds the UI state for listing, adding and deleting shopping handlers, and a yes/no agreement
 * flag stored per mobile number. Each list, add or delete call sets a LOADING state at once, then
 * launches a coroutine in viewModelScope that calls ShoppingRepository and turns RepResult.Success
 * or RepResult.Error into the next state value. The agreement flag is read from and written to
 * ShoppingAgreementDataStore, keyed by the mobile number from AppData. Only this class writes the
 * private mutable LiveData; observers get the read-only views.
 */
package com.talmefen.app.shopping.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talmefen.app.base.network.AppData
import com.talmefen.app.shopping.bean.ShoppingHandlerBean
import com.talmefen.app.shopping.source.ShoppingAgreementDataStore
import com.talmefen.app.shopping.source.ShoppingRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.BeanUiState
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData

import kotlinx.coroutines.launch

class ShoppingHandlerSelectedVm : ViewModel() {

    private val shoppingRepository = ShoppingRepository()

    /**
     * Starts as SUCCESS with a null list, so observers see no data until getHandlerList returns.
     */
    private val _handlerListUiState =
        MutableUnStickyLiveData<BeanUiState<List<ShoppingHandlerBean>>>(BeanUiState(PageState.SUCCESS, null))
    val handlerListUiState: UnStickyLiveData<BeanUiState<List<ShoppingHandlerBean>>>
        get() = _handlerListUiState

    private val _addHandlerUiState = MutableUnStickyLiveData<PageState>(PageState.SUCCESS)
    val addHandlerUiState: UnStickyLiveData<PageState>
        get() = _addHandlerUiState

    private val _deleteHandlerUiState = MutableUnStickyLiveData<BeanUiState<String>>(BeanUiState())
    val deleteHandlerUiState: UnStickyLiveData<BeanUiState<String>>
        get() = _deleteHandlerUiState

    private val _agree = MutableUnStickyLiveData<Boolean>(false)
    val agree: UnStickyLiveData<Boolean>
        get() = _agree
    /**
     * Until the launched read finishes, agree keeps its earlier value, which starts as false.
     */
    fun readAgreeValue(context: Context)  {
        viewModelScope.launch {
            _agree.value = ShoppingAgreementDataStore.readAgreementValue(
                context,
                phoneNum = AppData.getInstance().mobile
            )
        }
    }
    fun writeAgreeValue(context: Context,agreeValue : Boolean) {
        viewModelScope.launch {
            ShoppingAgreementDataStore.writeAgreementValue(
                context,
                phoneNum = AppData.getInstance().mobile,
                agreeValue
            )
            // This is set only after the store write returns, so if the write throws inside the
            // coroutine, the flag is not changed.
            _agree.value = agreeValue
        }
    }
    fun getHandlerList() {
        // LOADING is set on the caller's thread before the launch, so observers always see it
        // before the result.
        _handlerListUiState.value = BeanUiState(PageState.LOADING)
        viewModelScope.launch {
           when (val rep = shoppingRepository.getShoppingHandlerList()) {
                is RepResult.Success -> {
                    _handlerListUiState.value = BeanUiState(PageState.SUCCESS, rep.data)
                }
                is RepResult.Error -> {
                    val pageState = PageState.ERROR
                    // The repository's error code is attached to the shared ERROR state, with the
                    // exception message or an empty string if the message is null.
                    pageState.errorInfo = PageErrorInfo(rep.code, rep.exception.message ?: "")
                    _handlerListUiState.value = BeanUiState(pageState)
                }
            }
        }
    }

    fun addHandler(idNo: String, name: String){
        _addHandlerUiState.value = PageState.LOADING
        viewModelScope.launch {
            when (val rep = shoppingRepository.addHandler(idNo, name)) {
                is RepResult.Success -> {
                    // Success carries no data, and the handler list state stays as it was until
                    // getHandlerList runs again.
                    _addHandlerUiState.value = PageState.SUCCESS
                }
                is RepResult.Error -> {
                    val pageState = PageState.ERROR
                    pageState.errorInfo = PageErrorInfo(rep.code, rep.exception.message ?: "")
                    _addHandlerUiState.value = pageState
                }
            }
        }
    }

    fun deleteHandler(id: String){
        _deleteHandlerUiState.value = BeanUiState(PageState.LOADING)
        viewModelScope.launch {
            when(val rep = shoppingRepository.shoppingDeleteHandler(id = id)){
                is RepResult.Success -> {
                    // On success the state carries the id that was passed in, which tells
                    // observers which handler was removed.
                    _deleteHandlerUiState.value = BeanUiState(PageState.SUCCESS, id)
                }
                is RepResult.Error -> {
                    val pageState = PageState.ERROR
                    pageState.errorInfo = PageErrorInfo(rep.code, rep.exception.message ?: "")
                    // The error state carries no data, only the errorInfo set on the ERROR state.
                    _deleteHandlerUiState.value = BeanUiState(pageState = pageState)
                }
            }
        }
    }
}
