/*
 * Loads a list through a repository call that each subclass supplies, and publishes every step as
 * a SimpleBaseListUiState on non-sticky LiveData. getListData first posts LOADING synchronously. A
 * coroutine in viewModelScope then awaits getDataFromRepository and maps its result to ERROR,
 * EMPTY or SUCCESS.
 */
package com.talmefen.app.base.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

/**
 * 列表页基类 - 加载数据相关
 */
abstract class SimpleBaseListViewModel<IB> : ViewModel() {

    private val _listData = MutableUnStickyLiveData<SimpleBaseListUiState<IB>>()
    val listData: UnStickyLiveData<SimpleBaseListUiState<IB>> = _listData

    /**
     * 加载列表数据
     */
    fun getListData() {
        _listData.value = SimpleBaseListUiState(pageState = PageState.LOADING)
        viewModelScope.launch {
            when (val result = getDataFromRepository()) {
                is RepResult.Error -> {
                    // The ERROR state carries the repository code and the exception message before
                    // it is published; the message is an empty string when the exception has none.
                    PageState.ERROR.apply {
                        setErrorInfo(
                            PageErrorInfo(
                                result.code,
                                result.exception.message ?: ""
                            )
                        )
                        _listData.value = SimpleBaseListUiState(pageState = this)
                    }
                }
                is RepResult.Success -> {
                    // A null list and an empty list both count as EMPTY, so the non-null assertion
                    // below is reached only when there are items.
                    if (result.data.isNullOrEmpty()) {
                        _listData.value = SimpleBaseListUiState(pageState = PageState.EMPTY)
                    } else {
                        _listData.value = SimpleBaseListUiState(
                            pageState = PageState.SUCCESS,
                            list = result.data!!
                        )
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * A null result matches neither branch, so the screen stays at the LOADING state posted before
     * the coroutine started.
     */
    abstract suspend fun getDataFromRepository(): RepResult<List<IB>?>?
}
