/*
 * Replaces a user's flow card, refreshes one card's detail, and reports progress through two
 * unsticky LiveData streams while keeping the global AppData card state in step. replaceCard first
 * asks the repository to swap the cards. On success it drops the old card from AppData.cardList,
 * then either adopts the new card if it is already in that list or fetches its detail and appends
 * it. queryCardDetail refetches one card and replaces its entries in the list. Both methods write
 * shared AppData fields from coroutines in viewModelScope, so work still running is cancelled when
 * the ViewModel is cleared.
 */
package com.talmefen.app.personal.viewmodel

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talmefen.app.base.network.AppData
import com.talmefen.app.common.IccidSnChangeMgr
import com.talmefen.app.repository.CardRepository
import com.talmefen.app.utils.Utils
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.launch

class ChangeFlowCardViewModel : ViewModel() {

    private val repository = CardRepository()

    private val _replaceCardUiState = MutableUnStickyLiveData(ReplaceCardUiState())
    val replaceCardUiState: UnStickyLiveData<ReplaceCardUiState> get() = _replaceCardUiState

    private val _cardDetailUiState = MutableUnStickyLiveData(PageState.SUCCESS)
    val cardDetailUiState: UnStickyLiveData<PageState> get() = _cardDetailUiState

    /**
     * Each ICCID argument may be a full or a short ICCID, because the card list is matched against
     * both iccid and iccidShort.
     */
    fun replaceCard(mobile: String, newIccid: String, oldIccid: String) {
        // LOADING is set synchronously, before the coroutine starts, so observers see progress
        // before the network call.
        _replaceCardUiState.setValue(ReplaceCardUiState(PageState.LOADING))
        viewModelScope.launch {
            when (val result = repository.replaceCard(mobile, newIccid, oldIccid)) {
                is RepResult.Success -> {
                    // 更新全局卡列表：删除旧卡
                    val oldCard = AppData.instance.cardList.find {
                        // find returns only the first match, so if the list holds duplicates only
                        // one old entry is removed; the safe calls are needed because list
                        // elements are nullable.
                        it?.iccid == oldIccid || it?.iccidShort == oldIccid
                    }
                    if (oldCard != null) {
                        AppData.instance.cardList.remove(oldCard)
                    }
                    val newCard = AppData.instance.cardList.find {
                        it?.iccid == newIccid || it?.iccidShort == newIccid
                    }
                    if (newCard != null) {
                        // A null iccid is stored as an empty string.
                        AppData.instance.realNameIccid = newCard.iccid ?: ""
                        // realNameIccid is assigned first so that updateIccidOrSn receives the new
                        // value.
                        IccidSnChangeMgr.updateIccidOrSn(AppData.instance.realNameIccid)
                        // In this branch the prepaid flag comes from participateCardType: "1"
                        // gives true, while "0" or null gives false.
                        if (newCard.participateCardType != "0" && newCard.participateCardType != null) {
                            AppData.instance.setPreCard(true) // 是预充卡
                        } else {
                            AppData.instance.setPreCard(false)
                        }
                        AppData.instance.shortIccid =
                            Utils.getShowCardNum(newCard.iccid, newCard.iccidShort)
                        // A null autoRenewal counts as false.
                        AppData.instance.autoRecharge = newCard.autoRenewal == true
                        // cardType falls back to "" here, but to "0" in the detail-query branch.
                        AppData.instance.cardType = newCard.participateCardType ?: ""
                        _replaceCardUiState.setValue(ReplaceCardUiState(PageState.SUCCESS))
                        // Returning here skips the detail query, because the new card's data was
                        // already in the list.
                        return@launch
                    }
                    // 查询新卡详情
                    when (val detailResult = repository.queryCardDetail(newIccid)) {
                        is RepResult.Success -> {
                            val cardDetail = detailResult.data

                            // The replacement itself went through, so pageState stays SUCCESS and
                            // cardDetailResult false tells the UI that no detail was loaded.
                            if (cardDetail == null) {
                                _replaceCardUiState.setValue(
                                    ReplaceCardUiState(
                                        pageState = PageState.SUCCESS,
                                        needQueryCardDetail = true,
                                        cardDetailResult = false
                                    )
                                )
                            } else {
                                AppData.instance.realNameIccid = cardDetail.iccid ?: ""
                                IccidSnChangeMgr.updateIccidOrSn(AppData.instance.realNameIccid)
                                // In this branch the prepaid flag comes from the precharge field,
                                // not from participateCardType.
                                AppData.instance.setPreCard(cardDetail.precharge == true)
                                AppData.instance.shortIccid =
                                    Utils.getShowCardNum(cardDetail.iccid, cardDetail.iccidShort)
                                AppData.instance.autoRecharge = cardDetail.autoRenewal == true
                                // The card is appended without any removal; this branch runs only
                                // when no list entry matched newIccid.
                                AppData.instance.cardList.add(cardDetail)
                                AppData.instance.cardType = cardDetail.participateCardType ?: "0"
                                _replaceCardUiState.setValue(
                                    ReplaceCardUiState(
                                        pageState = PageState.SUCCESS,
                                        needQueryCardDetail = true,
                                        cardDetailResult = true
                                    )
                                )
                            }

                        }

                        is RepResult.Error -> {
                            // A failed detail query still reports SUCCESS with cardDetailResult
                            // false, because the card swap already succeeded.
                            _replaceCardUiState.setValue(
                                ReplaceCardUiState(
                                    pageState = PageState.SUCCESS,
                                    needQueryCardDetail = true,
                                    cardDetailResult = false
                                )
                            )
                        }
                    }
                }

                is RepResult.Error -> {
                    _replaceCardUiState.setValue(
                        ReplaceCardUiState(
                            PageState.ERROR.apply {
                                setErrorInfo(
                                    PageErrorInfo(
                                        result.code,
                                        result.exception.message ?: ""
                                    )
                                )
                            }
                        )
                    )
                }
            }
        }
    }

    fun queryCardDetail(iccid: String) {
        // For an empty iccid nothing is emitted and no request is made.
        if (!TextUtils.isEmpty(iccid)) {
            _cardDetailUiState.setValue(PageState.LOADING)
            viewModelScope.launch {
                when (val result = repository.queryCardDetail(iccid)) {
                    is RepResult.Success -> {
                        val data = result.data
                        if (data == null) {
                            // A successful response with no data is shown as EMPTY rather than
                            // SUCCESS.
                            _cardDetailUiState.setValue(PageState.EMPTY)
                        } else {
                            AppData.instance.setPreCard(data.precharge == true)
                            // The displayed number is built from the current realNameIccid, not
                            // from data.iccid, together with the returned short ICCID.
                            AppData.instance.shortIccid =
                                Utils.getShowCardNum(AppData.instance.realNameIccid, data.iccidShort)
                            AppData.instance.autoRecharge = data.autoRenewal == true
                            // Every entry matching the full or short form is removed before the
                            // fresh detail is added, so the list ends with one entry for this
                            // card.
                            AppData.instance.cardList.removeAll {
                                it?.iccid == iccid || it?.iccidShort == iccid
                            }
                            AppData.instance.cardList.add(data)
                            AppData.instance.cardType = data.participateCardType ?: "0"
                            _cardDetailUiState.setValue(PageState.SUCCESS)
                        }
                    }

                    is RepResult.Error -> {
                        _cardDetailUiState.setValue(PageState.ERROR.apply {
                            this.setErrorInfo(
                                PageErrorInfo(
                                    result.code,
                                    result.exception.message ?: ""
                                )
                            )
                        })
                    }
                }
            }
        }
    }

}
