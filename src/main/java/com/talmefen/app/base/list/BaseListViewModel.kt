/*
 * Fetches one page through the subclass's suspending repository call and publishes it as a list UI
 * state for the list fragment to observe. Each getListData call launches its own coroutine in
 * viewModelScope, so overlapping requests post their results in the order they finish.
 */
package com.talmefen.app.base.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

/**
 * @Description 列表页面ViewModel基类
 */
abstract class BaseListViewModel<IB> : ViewModel() {

    private val _listData = MutableUnStickyLiveData<BaseListUiState<BaseListBean<IB>>>()

    val listData: UnStickyLiveData<BaseListUiState<BaseListBean<IB>>> = _listData

    /**
     * A success carries the repository's BaseListBean; an error carries a null bean, which the
     * fragment does not read on its error paths.
     */
    fun getListData(currentPage: Int) {
        viewModelScope.launch {
            val getDataList = getDataFromRepository(currentPage)
            when (getDataList) {
                is RepResult.Success -> _listData.value =
                    BaseListUiState(PageState.SUCCESS, getDataList.data)

                is RepResult.Error -> _listData.value =
                    BaseListUiState(PageState.ERROR, null)
            }
        }
    }

    /**
     * 子类实现
     */
    abstract suspend fun getDataFromRepository(currentPage: Int): RepResult<BaseListBean<IB>>
}
