/*
 * Serves a paged product list and updates item remarks. The getDataFromRepository override gets a
 * page number and sends it with the last search keyword set, so setSearchKeyWord has to run before
 * a reload for the filter to apply. Remark updates are separate: updateRemark posts LOADING, calls
 * the home repository in viewModelScope, then posts SUCCESS or ERROR through non-sticky live data.
 */
package com.talmefen.app.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.talmefen.app.base.list.BaseListBean
import com.talmefen.app.base.list.BaseListViewModel
import com.talmefen.app.home.bean.CardListBean
import com.talmefen.app.home.bean.RemarkBean
import com.talmefen.app.home.source.HomeRepository
import com.talmefen.app.product.repository.ProductRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.BeanNotNullUiState
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

class ProductListVm : BaseListViewModel<CardListBean>() {
    private val homeRepository = HomeRepository()
    private val repository = ProductRepository()
    /**
     * Sent unchanged with every page request until it is replaced.
     */
    private var mSearchKeyWord = ""//搜索条件
    fun setSearchKeyWord(keyWord: String){
        this.mSearchKeyWord = keyWord
    }
    override suspend fun getDataFromRepository(currentPage: Int): RepResult<BaseListBean<CardListBean>> {
        return repository.getProductListDetail(currentPage, mSearchKeyWord)
    }
    //---------------------- 更新备注 ------------------------------------
    private val _remarkUiState = MutableUnStickyLiveData(BeanNotNullUiState(PageState.SUCCESS, RemarkBean()))
    val remarkUiState: UnStickyLiveData<BeanNotNullUiState<RemarkBean>> = _remarkUiState
    fun updateRemark(remark: String, iccidOrSn: String, type: String?) {
        // LOADING is posted before the coroutine starts, so observers always see it before any
        // result.
        _remarkUiState.setValue(BeanNotNullUiState(PageState.LOADING, RemarkBean()))
        viewModelScope.launch {
            val result = homeRepository.updateRemark(remark, iccidOrSn , type)
            when (result) {
                is RepResult.Success -> {
                    // The remark and iccidOrSn in the success bean are the caller's inputs, not
                    // values read from the response.
                    _remarkUiState.setValue(BeanNotNullUiState(PageState.SUCCESS, RemarkBean(remark, iccidOrSn)))
                }
                is RepResult.Error -> {
                    // The error code and message are set on PageState.ERROR with apply before it
                    // is posted. A null exception message becomes an empty string.
                    _remarkUiState.setValue(BeanNotNullUiState(PageState.ERROR.apply {
                        this.setErrorInfo(PageErrorInfo(result.code, result.exception.message ?: ""))
                    }, RemarkBean()))
                }
            }
        }
    }
}
