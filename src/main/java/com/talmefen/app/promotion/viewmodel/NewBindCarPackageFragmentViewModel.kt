/*
 * Tracks the loading of one activity check, three package lists (the activity's promotion
 * packages, the current packages and the next packages) and a tip text for a card identified by
 * iccid, each through its own observable state. Every public method first publishes LOADING, then
 * starts a coroutine in viewModelScope and calls one repository method. It then maps the result: a
 * Success with null data becomes EMPTY, a Success with data becomes a state carrying that data,
 * and an Error becomes ERROR with a PageErrorInfo. The five states are independent, so the methods
 * can be called in any order, and a repeated call overwrites its own state. getTipContent also
 * stores its result in PackageListTipHelper before publishing it.
 */
package com.talmefen.app.promotion.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.home.bean.PackageListTipsReqVO
import com.talmefen.app.promotion.bean.ActivityBean
import com.talmefen.app.promotion.bean.PromotionBillPackageListBean
import com.talmefen.app.promotion.helper.PackageListTipHelper
import com.talmefen.app.promotion.source.ActRepository
import com.talmefen.app.promotion.source.CardPackageRepository
import com.talmefen.app.repository.MasterRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.BaseUiState
import com.milarix.basemvvm.base.uistate.BeanUiState
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

class NewBindCarPackageFragmentViewModel: ViewModel() {

    /**
     * Only checkActivity uses this repository; the package lists and the tip all go through
     * masterRepository.
     */
    private val repository = ActRepository()
    private val cardPackageRepository = CardPackageRepository()
    private val masterRepository = MasterRepository()

    /**
     * Fed only by getActPackageList. The current and next lists below each have their own state,
     * so the three lists can load at the same time.
     */
    private val _actPackageUiState =
        MutableUnStickyLiveData<PackageUiState>(PackageUiState())
    val actPackageUiState: UnStickyLiveData<PackageUiState> = _actPackageUiState

    private val _currentPackageUiState =
        MutableUnStickyLiveData<PackageUiState>(PackageUiState())
    val currentPackageUiState: UnStickyLiveData<PackageUiState> = _currentPackageUiState

    private val _nextPackageUiState =
        MutableUnStickyLiveData<PackageUiState>(PackageUiState())
    val nextPackageUiState: UnStickyLiveData<PackageUiState> = _nextPackageUiState

    private val _actUiState =
        MutableUnStickyLiveData<ActUiState>(ActUiState())
    val actUiState: UnStickyLiveData<ActUiState> = _actUiState

    private val _tipContent =
        MutableUnStickyLiveData<BeanUiState<String>>(BeanUiState())
    val tipContent: UnStickyLiveData<BeanUiState<String>> = _tipContent

    fun checkActivity(iccid: String) {
        // LOADING is set before the coroutine starts, so observers see the loading state before
        // any result arrives.
        _actUiState.value = ActUiState(pageState = PageState.LOADING)
        viewModelScope.launch {
            val repResult = repository.checkActivity(iccid)
            // A RepResult that is neither Success nor Error matches no branch, so the state stays
            // LOADING.
            if (repResult is RepResult.Success) {
                // A successful call with no activity is shown as EMPTY, not as an error.
                if (repResult.data == null) {
                    _actUiState.value = ActUiState(pageState = PageState.EMPTY)
                } else {
                    // pageState keeps its default of SUCCESS here.
                    _actUiState.value = ActUiState(activityBean = repResult.data)
                }
            } else if (repResult is RepResult.Error) {
                // The message falls back to an empty string, so an exception with a null message
                // gives PageErrorInfo(code, "").
                _actUiState.value = ActUiState(
                    pageState = PageState.ERROR.also { it.errorInfo = PageErrorInfo(repResult.code, repResult.exception.message ?: "") })
            }
        }
    }

    /**
     * activityId picks which activity's promotion packages are loaded. Both ids are passed through
     * unchanged.
     */
    fun getActPackageList(iccid: String, activityId: String) {
        _actPackageUiState.value = PackageUiState(pageState = PageState.LOADING)
        viewModelScope.launch {
            val repResult = masterRepository.getPackagePromotionList(iccid, activityId)
            if (repResult is RepResult.Success) {
                if (repResult.data == null) {
                    _actPackageUiState.value = PackageUiState(pageState = PageState.EMPTY)
                } else {
                    _actPackageUiState.value = PackageUiState(bean = repResult.data)
                }
            } else if (repResult is RepResult.Error) {
                _actPackageUiState.value = PackageUiState(
                    pageState = PageState.ERROR.also { it.errorInfo = PageErrorInfo(repResult.code, repResult.exception.message ?: "") })
            }
        }
    }

    /**
     * Same flow as getActPackageList, but it loads the card's current packages into
     * currentPackageUiState.
     */
    fun getCurrentPackageList(iccid: String) {
        _currentPackageUiState.value = PackageUiState(pageState = PageState.LOADING)
        viewModelScope.launch {
            val repResult = masterRepository.getCurrentCardPackage(iccid)
            if (repResult is RepResult.Success) {
                if (repResult.data == null) {
                    _currentPackageUiState.value = PackageUiState(pageState = PageState.EMPTY)
                } else {
                    _currentPackageUiState.value = PackageUiState(bean = repResult.data)
                }
            } else if (repResult is RepResult.Error) {
                _currentPackageUiState.value = PackageUiState(
                    pageState = PageState.ERROR.also { it.errorInfo = PageErrorInfo(repResult.code, repResult.exception.message ?: "") })
            }
        }
    }

    /**
     * Same flow again, for the card's next packages, into nextPackageUiState.
     */
    fun getNextPackageList(iccid: String) {
        _nextPackageUiState.value = PackageUiState(pageState = PageState.LOADING)
        viewModelScope.launch {
            val repResult = masterRepository.getNextCardPackage(iccid)
            if (repResult is RepResult.Success) {
                if (repResult.data == null) {
                    _nextPackageUiState.value = PackageUiState(pageState = PageState.EMPTY)
                } else {
                    _nextPackageUiState.value = PackageUiState(bean = repResult.data)
                }
            } else if (repResult is RepResult.Error) {
                _nextPackageUiState.value = PackageUiState(
                    pageState = PageState.ERROR.also { it.errorInfo = PageErrorInfo(repResult.code, repResult.exception.message ?: "") })
            }
        }
    }

    /**
     * The same preCharge flag and list are used for the request and for the cache key, so the
     * cached tip matches the query that produced it.
     */
    fun getTipContent(preCharge: Boolean, list: List<String>) {
        _tipContent.value = BeanUiState(pageState = PageState.LOADING)
        viewModelScope.launch {
            val struct = PackageListTipsReqVO(preCharge, list)
            val repResult = masterRepository.queryPackageListTip(struct)
            if (repResult is RepResult.Success) {
                val content  = repResult.data
                // Cache the tip under a key derived from the request
                val key = PackageListTipHelper.generateKey(preCharge, list)
                // The tip is stored before SUCCESS is published, so code that reacts to SUCCESS
                // can already read it from the helper.
                PackageListTipHelper.setValue(key, content)
                // This branch has no null check and no EMPTY state, so any successful reply is
                // published as SUCCESS with whatever data it holds.
                _tipContent.value = BeanUiState(pageState = PageState.SUCCESS, bean = content)
            } else if (repResult is RepResult.Error) {
                _tipContent.value = BeanUiState(
                    pageState = PageState.ERROR.also { it.errorInfo = PageErrorInfo(repResult.code, repResult.exception.message ?: "") })
            }
        }

    }
}

/**
 * By default it means success with no activity. isReused defaults to false, and no method in this
 * view model sets it.
 */
data class ActUiState constructor(
    override val pageState: PageState = PageState.SUCCESS,
    val activityBean: ActivityBean? = null,
    val isReused: Boolean = false
) : BaseUiState {
    /**
     * Activity types "2" and "3" are package-list activities (ActManager opens them as the
     * package list with source "act"); any other type keeps the plain package list.
     */
    fun isActPackageList(): Boolean =
        activityBean?.popupImagesPlace == "2" || activityBean?.popupImagesPlace == "3"
}
