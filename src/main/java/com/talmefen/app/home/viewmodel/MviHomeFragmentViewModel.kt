/*
 * Loads the user's card list, picks the active card and copies its fields into the AppData
 * singleton, then fetches that card's info, next bill, buy buttons and activity list. Each result
 * is published as its own unsticky LiveData state, most of them as LOADING, SUCCESS, EMPTY or
 * ERROR page states, and every request runs in viewModelScope. getCardInfo and getCardNextBill
 * share two in-flight flags that drive the switch-card button, which is clickable only when
 * neither request is running. getCardInfo can chain a pre-charge tip request once the card info
 * has arrived.
 */
package com.talmefen.app.home.viewmodel

import android.graphics.Color
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.home.bean.CardListBean
import com.talmefen.app.home.bean.PreCardTipsBean
import com.talmefen.app.home.source.HomeRepository
import com.talmefen.app.personal.bean.VersionBean
import com.talmefen.app.utils.MmkvUtil
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.Utils
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData

import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.RequestBody

public class MviHomeFragmentViewModel : ViewModel() {

    internal val TAG = "MviHomeFragmentVM"

    private val homeRepository = HomeRepository()

    // 我的套餐界面卡列表UI状态
    private val _homeUiState = MutableUnStickyLiveData(HomeUiState())
    /**
     * Observers get a read-only view, and only this view model writes the private mutable backing
     * field; the state fields below follow the same pattern.
     */
    val homeUiState: UnStickyLiveData<HomeUiState> = _homeUiState

    // 我的套餐界面卡状态UI状态
    private val _cardInfoUiState = MutableUnStickyLiveData(CardInfoUiState())
    val cardInfoUiState: UnStickyLiveData<CardInfoUiState> = _cardInfoUiState

    // 我的套餐界面账单信息UI状态
    private val _nextBillMsgUiState = MutableUnStickyLiveData(NextBillMsgUiState())
    val nextBillMsgUiState: UnStickyLiveData<NextBillMsgUiState> = _nextBillMsgUiState

    // 首页充值提醒
    private val _preCardTipsBean = MutableUnStickyLiveData(PreCardTipsBean())
    val preCardTipsBean: UnStickyLiveData<PreCardTipsBean> = _preCardTipsBean

    // 套餐切换按钮UI状态
    private val _switchCardButtonUiState = MutableUnStickyLiveData(SwitchCardButtonUiState())
    val switchCardButtonUiState: UnStickyLiveData<SwitchCardButtonUiState> = _switchCardButtonUiState

    // 充值/购买按钮UI状态
    private val _buyButtonUiState = MutableUnStickyLiveData(BuyButtonUiState())
    val buyButtonUiState: UnStickyLiveData<BuyButtonUiState> = _buyButtonUiState

    // 版本
    var version: MutableLiveData<VersionBean> = MutableLiveData()

    // 活动列表是否有数据
    private val _actListUiState = MutableUnStickyLiveData(false)
    /**
     * True only when the activity request succeeds with a non-empty list, and false for an empty
     * iccid, null data or an error.
     */
    val actListUiState: UnStickyLiveData<Boolean> = _actListUiState

    /**
     * Each flag stays true for the whole of its request, and for card info that includes the
     * pre-charge tip call; sendSwitchButtonState reads both.
     */
    private var cardInfoRequesting = false
    private var nextBillRequesting = false

    /**
     * Builds a JSON body from the mobile number in AppData and the device token kept in MMKV,
     * posts it once, and only logs the outcome, so callers never see a failure.
     */
    fun reportDeviceToken() {
        val json = JsonObject().apply {
            addProperty("appUserId", AppData.getInstance().mobile)
            addProperty("deviceToken", MmkvUtil.decodeString("umeng_device_token"))
            addProperty("reportType", "1")
        }
        val body = RequestBody.create(MediaType.parse("application/json"), json.toString())

        viewModelScope.launch {
            // runCatching catches any throwable from the call, so a network failure is logged and
            // never reaches the coroutine scope.
            runCatching {
                HttpRequestManger.apiService.reportDeviceToken(body)
            }.onSuccess {
                Log.d(
                    TAG, "reportDeviceToken success"
                )
            }.onFailure {
                Log.e(
                    TAG, "reportDeviceToken fail e is $it"
                )
                it.printStackTrace()
            }
        }
    }

    fun loadData(){
        viewModelScope.launch {
            getCardList()
        }
    }

    fun getVersion_2() {
        viewModelScope.launch {
            val result = homeRepository.getVersion()
            if (result is RepResult.Success) {
                result.data?.let {
                    version.postValue(it)
                } ?: let {
                    Log.d(TAG, "getVersion versionBean is null")
                }
            } else if (result is RepResult.Error) {
                Log.d(TAG, "getVersion Error")
            }
        }
    }

    /**
     * Emits LOADING, fetches the list, then on success picks the active card, fills AppData and
     * emits SUCCESS with the list; on error it emits ERROR with an empty list.
     */
    private suspend fun getCardList() {
        // 首页更新
        _homeUiState.value = HomeUiState(
            pageState = PageState.LOADING,
            cardListBean = ArrayList()
        )

        Log.d(TAG, "start getCardList")

        val result = homeRepository.getCardList()
        if (result is RepResult.Success) {
            val data = result.data
            // A null or empty list still counts as SUCCESS; AppData, including cardList, keeps its
            // previous values.
            if (data.isNullOrEmpty()) {
                // 首页更新
                _homeUiState.value = HomeUiState(
                    pageState = PageState.SUCCESS,
                    cardListBean = ArrayList()
                )
            } else {
                //首页更新
                val iccid: String? = MmkvUtil.decodeString("iccid")
                // With no stored iccid the first card becomes the active one.
                if (TextUtils.isEmpty(iccid)) {
                    setPartAppData(data[0])
                } else {
                    var select = false
                    // The loop does not break, so if two cards share the stored iccid,
                    // setPartAppData runs twice and the later card's fields remain in AppData.
                    for (cardListBean in data) {
                        if (iccid == cardListBean.iccid) {
                            setPartAppData(cardListBean)
                            select = true
                        }
                    }
                    // A stored iccid that matches no card is cleared and the first card is used
                    // instead; for example, stored "A" with cards [B, C] clears the value and
                    // selects B.
                    if (!select) {
                        MmkvUtil.encode("iccid", "")
                        setPartAppData(data[0])
                    }
                }
                // cardList is stored before SUCCESS is emitted, so observers that read AppData
                // already see the new list.
                AppData.getInstance().cardList = data
                // 构造 UI 状态并更新
                _homeUiState.value = HomeUiState(
                    pageState = PageState.SUCCESS,
                    cardListBean = data // 包含实际数据
                )
            }
        } else if (result is RepResult.Error) {
            val state = PageState.ERROR
            // The error code and the exception message are attached, with an empty string when the
            // exception has no message.
            state.setErrorInfo(errorInfo = PageErrorInfo(result.code, result.exception.message ?: ""))
            _homeUiState.value = HomeUiState(pageState = state, cardListBean = ArrayList())
        }
    }

    /**
     * Copies the chosen card into AppData; a null precharge or autoRenewal becomes false, and a
     * null participateCardType becomes "0".
     */
    private fun setPartAppData(cardListBean: CardListBean) {
        val appData = AppData.getInstance()
        //本地iccid
        appData.realNameIccid = cardListBean.iccid.toString()
        //是否预高充卡
        appData.preCard = cardListBean.precharge == true
        //套餐类型
        appData.cardType = cardListBean.participateCardType ?: "0"
        //是否设置自动续费
        appData.autoRecharge = cardListBean.autoRenewal == true

        // Must run after realNameIccid is assigned, because the short number is derived from the
        // value just written.
        AppData.getInstance().shortIccid = Utils.getShowCardNum(AppData.getInstance().realNameIccid, cardListBean.iccidShort)
    }

    /**
     * Two separate coroutines let card info and next bill load concurrently, and each one toggles
     * its own in-flight flag.
     */
    fun getCardInfoAndNextBill(iccid: String) {
        viewModelScope.launch {
            getCardInfo(iccid)
        }

        viewModelScope.launch {
            getCardNextBill(iccid)
        }
    }

    fun getActList(iccid: String) {
        viewModelScope.launch {
            getActListInner(iccid)
        }
    }

    fun getBuyButton(iccid: String) {
        // An empty iccid emits ERROR straight away, with no LOADING state and no request.
        if (TextUtils.isEmpty(iccid)) {
            _buyButtonUiState.value = BuyButtonUiState(pageState = PageState.ERROR)
            return
        }
        viewModelScope.launch {
            //我的套餐更新
            _buyButtonUiState.value = BuyButtonUiState(pageState = PageState.LOADING)
            val result = homeRepository.getBuyButton(iccid)
            if (result is RepResult.Success) {
                val data = result.data
                // A null or empty list emits SUCCESS with the default buyButtonBeans.
                if (data.isNullOrEmpty()) {
                    //我的套餐更新
                    _buyButtonUiState.value = BuyButtonUiState(pageState = PageState.SUCCESS)
                } else {
                    //我的套餐更新
                    _buyButtonUiState.value = BuyButtonUiState(pageState = PageState.SUCCESS, buyButtonBeans = data)
                }
            } else if (result is RepResult.Error) {
                val state = PageState.ERROR
                state.setErrorInfo(errorInfo = PageErrorInfo(result.code, result.exception.message ?: ""))
                _buyButtonUiState.value = BuyButtonUiState(pageState = state)
            }
        }
    }

    /**
     * Marks the request as running, emits LOADING, fetches the card info, emits SUCCESS or ERROR,
     * optionally loads the pre-charge tip, and then clears the flag.
     */
    suspend fun getCardInfo(iccid: String) {
        if (TextUtils.isEmpty(iccid)) {
            //我的套餐更新
            _cardInfoUiState.value = CardInfoUiState(pageState = PageState.ERROR, cardMsgBean = null)
            return
        }

        // 设置请求标志
        cardInfoRequesting = true
        // Sent before LOADING, so the switch button is already disabled while the request is
        // running.
        sendSwitchButtonState()

        // Stays false unless the request succeeds with data whose precharge is true, so an error
        // or null data skips the tip request.
        var precharge = false

        //我的套餐更新
        Log.d(TAG, "start getCardMsg set _cardInfoUiState LOADING")
        _cardInfoUiState.value = CardInfoUiState(pageState = PageState.LOADING, cardMsgBean = null)

        val result = homeRepository.getCardMsgHome(iccid)
        if (result is RepResult.Success) {
            val data = result.data
            if (null != data) {
                precharge = data.precharge == true
            }

            //我的套餐更新
            Log.d(TAG, "getCardMsg SUCCESS set _cardInfoUiState")
            // 首页更新
            _cardInfoUiState.value = CardInfoUiState(pageState = PageState.SUCCESS, cardMsgBean = data)
        } else if (result is RepResult.Error) {
            //我的套餐更新
            Log.d(TAG, "getCardMsg Error set _cardInfoUiState")
            val state = PageState.ERROR
            state.setErrorInfo(errorInfo = PageErrorInfo(result.code, result.exception.message ?: ""))
            // 首页更新
            _cardInfoUiState.value = CardInfoUiState(pageState = state, cardMsgBean = null)
        }

        if (precharge) {
            Log.d(TAG, "getPreCardTip")
            // The tip is requested for the iccid kept in AppData, not for the iccid parameter, and
            // it is published only on success with non-null data; otherwise the previous tip
            // stays.
            val iccidPreCard = AppData.getInstance().realNameIccid
            val tipResult = homeRepository.getPreCardTip(iccidPreCard)
            if (tipResult is RepResult.Success) {
                val tips = tipResult.data
                if (null != tips) {
                    _preCardTipsBean.value = tips
                }
            }
        }

        //重置标志
        cardInfoRequesting = false
        // The flag is reset only after the tip step, so the button stays disabled until that step
        // has finished too.
        sendSwitchButtonState()
    }

    /**
     * Works like getCardInfo but has no follow-up request, and a successful response with null
     * data emits EMPTY rather than SUCCESS.
     */
    suspend fun getCardNextBill(iccid: String) {
        if (TextUtils.isEmpty(iccid)) {
            _nextBillMsgUiState.value = NextBillMsgUiState(pageState = PageState.ERROR, cardNextBillInfoBean = null)
            return
        }

        // 设置请求标志
        nextBillRequesting = true
        sendSwitchButtonState()

        _nextBillMsgUiState.value = NextBillMsgUiState(pageState = PageState.LOADING, cardNextBillInfoBean = null)
        val result = homeRepository.queryNextBillMsgHome(iccid)
        if (result is RepResult.Success) {
            val data = result.data
            if (null == data) {
                // 首页更新
                _nextBillMsgUiState.value = NextBillMsgUiState(pageState = PageState.EMPTY, cardNextBillInfoBean = null)
            } else {
                // 首页更新
               _nextBillMsgUiState.value = NextBillMsgUiState(pageState = PageState.SUCCESS, cardNextBillInfoBean = data)
            }

        } else if (result is RepResult.Error) {
            val state = PageState.ERROR
            state.setErrorInfo(errorInfo = PageErrorInfo(result.code, result.exception.message ?: ""))
            // 首页更新
            _nextBillMsgUiState.value = NextBillMsgUiState(pageState = state, cardNextBillInfoBean = null)
        }

        //重置标志
        nextBillRequesting = false
        sendSwitchButtonState()
    }

    /**
     * Clickable only when neither flag is set, and a new state is emitted only when clickability
     * changes. For example, if card info starts and then the bill starts, false is emitted once;
     * when card info ends nothing is sent, and when the bill ends true is emitted.
     */
    private fun sendSwitchButtonState(){
        val clickable = !cardInfoRequesting && !nextBillRequesting
        val oldValue = _switchCardButtonUiState.value
        if (oldValue == null || oldValue.clickable != clickable) {
            // The disabled state uses a fixed grey parsed from a hex string, while the enabled
            // state uses the app colour resource.
            val textColor = if (clickable) ResourceUtil.getColor(R.color.app_color) else Color.parseColor("#999999")
            val bgResId = if (clickable) R.drawable.bg_switch_button else R.drawable.bg_switch_button_unclickable
            _switchCardButtonUiState.value = SwitchCardButtonUiState(
                clickable = clickable, bgResId = bgResId, textColor = textColor
            )
        }
    }

    /**
     * Reports only whether any activities exist, not the list itself, and sets no loading or error
     * state.
     */
    private suspend fun getActListInner(iccid: String) {
        if (TextUtils.isEmpty(iccid)) {
            _actListUiState.value = false
            return
        }
        val result = homeRepository.getActList(iccid)
        if (result is RepResult.Success) {
            val data = result.data
            if (null == data) {
                _actListUiState.value = false
            } else {
                _actListUiState.value = data.isNotEmpty()
            }

        } else if (result is RepResult.Error) {
            _actListUiState.value = false
        }
    }
}
