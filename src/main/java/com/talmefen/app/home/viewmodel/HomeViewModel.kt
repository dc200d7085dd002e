/*
 * Drives the home screen by loading the user's card list, choosing a selected card and storing it
 * in AppData and local storage, then fetching that card's home-page info, next bill, shop flag and
 * function list. Each result goes into its own unsticky LiveData for the view to observe. Most
 * public methods first set a LOADING state, then launch a coroutine in viewModelScope that
 * replaces it with SUCCESS, EMPTY or ERROR from a RepResult. getCardNextBill and the countdown
 * read the card type and selected iccid that getCardList stores through setPartAppData, so the
 * card list should load first. getCardInfo and getCardNextBill share two request flags that decide
 * whether the switch-card button is enabled. A DeviceCountdownHelper calls back into three
 * internal methods, which merge countdown data into the card-info state only while it belongs to
 * the same iccid or serial number.
 */
package com.talmefen.app.home.viewmodel

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.talmefen.app.BuildConfig
import com.talmefen.app.R
import com.talmefen.app.authentication.BaseAuthenticationVm
import com.talmefen.app.authentication.bean.CardWirelessAuthedListResultVO
import com.talmefen.app.authentication.repository.DeviceSecondAuthRepository
import com.talmefen.app.base.network.AppData
import com.talmefen.app.card.CardMgr
import com.talmefen.app.common.CompanyInfoMgr
import com.talmefen.app.common.HintMgr
import com.talmefen.app.common.IccidSnChangeMgr
import com.talmefen.app.common.UiMode
import com.talmefen.app.common.UiModeMgr
import com.talmefen.app.device.DeviceMgr
import com.talmefen.app.device.bean.DeviceChangeReasonBean
import com.talmefen.app.device.bean.DeviceCountdownShowBean
import com.talmefen.app.device.bean.DeviceInfoBean
import com.talmefen.app.device.helper.DeviceCountdownHelper
import com.talmefen.app.home.bean.CardListBean
import com.talmefen.app.home.bean.HomeDialogBean
import com.talmefen.app.home.bean.HomePageBean
import com.talmefen.app.home.bean.PreCardTipsBean
import com.talmefen.app.home.bean.SyncFlowBean
import com.talmefen.app.multiple.bean.HomeMasterSlaveCardShowMode
import com.talmefen.app.multiple.bean.MasterSlaveCardShowBean
import com.talmefen.app.personal.bean.DescBean
import com.talmefen.app.refund.source.RefundRepository
import com.talmefen.app.repository.CommonRepository
import com.talmefen.app.repository.ConfigRepository
import com.talmefen.app.repository.PushRepository
import com.talmefen.app.shopping.bean.ShoppingAddressBean
import com.talmefen.app.utils.MmkvUtil
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.TimeUtil
import com.talmefen.app.utils.Utils
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.BeanNotNullUiState
import com.milarix.basemvvm.base.uistate.BeanUiState
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds one private mutable and one public read-only LiveData per screen section, and only this
 * class writes the mutable ones.
 */
class HomeViewModel : BaseAuthenticationVm() {

    /**
     * Log tag for the card-list and card-info traces below.
     */
    private val TAG = "HomeViewModel"

    private val refundRepository = RefundRepository()

    private val configRepository = ConfigRepository()

    private val commonRepository = CommonRepository()

    private val deviceSecondAuthRepository = DeviceSecondAuthRepository()

    /**
     * The helper gets three callbacks bound to this instance, in this order: show or hide,
     * per-tick text, and finished. Their parameter lists must match what the helper calls.
     */
    private val mDeviceCountdownHelper = DeviceCountdownHelper(
        this,
        ::deviceCountdownShow,
        ::deviceCountdownText,
        ::deviceCountdownFinished
    )

    private val pushRepository = PushRepository()

    //获取卡信息和下次账单是否都在获取中
    private var cardInfoRequesting: Boolean = false
    /**
     * sendSwitchButtonState reads both flags and enables the button only while both are false.
     * getCardInfo and getCardNextBill each set their flag true at the start and false at the end.
     */
    private var nextBillRequesting: Boolean = false

    /**
     * Card list state. getCardList starts it as LOADING with an empty list, then sets SUCCESS with
     * the list or ERROR.
     */
    private val _homeUiState = MutableUnStickyLiveData<HomeUiState>(HomeUiState())
    val homeUiState: UnStickyLiveData<HomeUiState> = _homeUiState

    /**
     * Card home-page state. It also carries the device countdown and the iccid or sn they belong
     * to. Every write goes through one of the two getCardInfoUiStateRemaining helpers, so a card
     * update keeps the countdown and a countdown update keeps the card data.
     */
    private val _cardInfoUiState =
        MutableUnStickyLiveData<CardInfoV4UiState>(CardInfoV4UiState())
    val cardInfoUiState: UnStickyLiveData<CardInfoV4UiState> = _cardInfoUiState

    /**
     * Next-bill state, including the blacklist flag taken from the second value of the repository
     * pair.
     */
    private val _nextBillMsgUiState =
        MutableUnStickyLiveData<NextBillMsgUiState>(NextBillMsgUiState())
    val nextBillMsgUiState: UnStickyLiveData<NextBillMsgUiState> = _nextBillMsgUiState

    /**
     * Pre-charge card tips. Emitted only when getCardInfo reaches the tip request and that request
     * succeeds with data.
     */
    private val _preCardTipsBean =
        MutableUnStickyLiveData<PreCardTipsBean>(PreCardTipsBean())
    val preCardTipsBean: UnStickyLiveData<PreCardTipsBean> = _preCardTipsBean

    //卡列表Wifi显示状态
    private val _wifiShowUiState = MutableUnStickyLiveData<BeanNotNullUiState<Boolean>>(
        BeanNotNullUiState(
            bean = true
        )
    )
    /**
     * Starts as true. deviceUpdateWifiShow emits the requested value only on success.
     */
    val wifiShowUiState: UnStickyLiveData<BeanNotNullUiState<Boolean>> =
        _wifiShowUiState

    /**
     * Enabled flag, text colour and background for the switch-card button. sendSwitchButtonState
     * emits a new value only when the enabled flag changes.
     */
    private val _switchCardButtonUiState =
        MutableUnStickyLiveData<SwitchCardButtonUiState>(SwitchCardButtonUiState())
    val switchCardButtonUiState: UnStickyLiveData<SwitchCardButtonUiState> =
        _switchCardButtonUiState

    /**
     * 领取免费流量
     */
    // Loading,Success,Error
    private val _dataCouponCollectionForFree =
        MutableUnStickyLiveData<PageState>(PageState.SUCCESS)
    val dataCouponCollectionForFree: UnStickyLiveData<PageState> =
        _dataCouponCollectionForFree

    /**
     * Master-slave view mode and network modes, rebuilt on every getCardInfo call.
     */
    private val _masterSlaveCardShowUiState =
        MutableUnStickyLiveData<BeanNotNullUiState<MasterSlaveCardShowBean>>(BeanNotNullUiState(bean = MasterSlaveCardShowBean()))
    val masterSlaveCardShowUiState: UnStickyLiveData<BeanNotNullUiState<MasterSlaveCardShowBean>> =
        _masterSlaveCardShowUiState

    /**
     * Device authentication dialog data. A blank HomeDialogBean stands in whenever there is no
     * server data, so observers always get a non-null bean.
     */
    private val _deviceAuthUiState = MutableUnStickyLiveData<BeanNotNullUiState<HomeDialogBean>>(
        BeanNotNullUiState(
            PageState.SUCCESS, HomeDialogBean()
        )
    )
    val deviceAuthUiState: UnStickyLiveData<BeanNotNullUiState<HomeDialogBean>> =
        _deviceAuthUiState

    /**
     * Card authentication dialog data, filled by getCardAuthWay with the same non-null bean rule
     * as the device dialog.
     */
    private val _masterSlaveCardAuthUiState =
        MutableUnStickyLiveData<BeanNotNullUiState<HomeDialogBean>>(
            BeanNotNullUiState(
                PageState.SUCCESS, HomeDialogBean()
            )
        )
    val masterSlaveCardAuthUiState: UnStickyLiveData<BeanNotNullUiState<HomeDialogBean>> =
        _masterSlaveCardAuthUiState

    /**
     * 设备倒计时弹窗文本
     */
    private val _deviceCountdownDialogText =
        MutableUnStickyLiveData<SpannableString>(SpannableString(""))
    /**
     * Written only by deviceCountdownText, and only while the countdown is shown for the card held
     * in the card-info state.
     */
    val deviceCountdownDialogText: UnStickyLiveData<SpannableString> =
        _deviceCountdownDialogText

    private val _hint = MutableUnStickyLiveData<String>("")
    /**
     * Home page hint text from HintMgr, refreshed after every card-list load.
     */
    val hint: UnStickyLiveData<String> = _hint

    private val _deviceInfoUiState =
        MutableUnStickyLiveData<BeanUiState<DeviceInfoBean>>(BeanUiState())
    val deviceInfoUiState: UnStickyLiveData<BeanUiState<DeviceInfoBean>> =
        _deviceInfoUiState

    private val _thirdJumpUrl =
        MutableUnStickyLiveData("")
    /**
     * Jump URL read from CompanyInfoMgr by getCompanyInfo.
     */
    val thirdJumpUrl: UnStickyLiveData<String> =
        _thirdJumpUrl

    /**
     * 功能列表
     */
    private val _funListUiState = MutableUnStickyLiveData<BeanUiState<List<DescBean>>>()
    val funListUiState: UnStickyLiveData<BeanUiState<List<DescBean>>> = _funListUiState

    private val _changeDeviceUiState =
        MutableUnStickyLiveData<BeanUiState<String>>(BeanUiState())
    val changeDeviceUiState: UnStickyLiveData<BeanUiState<String>> =
        _changeDeviceUiState

    private val _syncFlowUiState =
        MutableUnStickyLiveData<BeanUiState<SyncFlowBean>>(BeanUiState())
    val syncFlowUiState: UnStickyLiveData<BeanUiState<SyncFlowBean>> =
        _syncFlowUiState


    /**
     * Cards needing a second authentication, loaded after every card-list load.
     */
    private val _secondAuthDialogUiState: MutableUnStickyLiveData<BeanUiState<CardWirelessAuthedListResultVO>> =
        MutableUnStickyLiveData(BeanUiState())
    val secondAuthDialogUiState: UnStickyLiveData<BeanUiState<CardWirelessAuthedListResultVO>> =
        _secondAuthDialogUiState

    /**
     * 更新消息推送信息
     */
    fun updatePushInfo() {
        viewModelScope.launch {
            val mobile = AppData.getInstance().mobile
            val token = MmkvUtil.decodeString("umeng_device_token")
            // Needs both the account mobile and the stored push token. If either is missing, no
            // request is sent. TextUtils.isEmpty treats null as empty, so the token is non-null
            // past this check.
            if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(token)) {
                return@launch
            }
            pushRepository.updateAppPushInfo(mobile, token!!)
        }
    }

    /**
     * Emits LOADING with true, then the requested value on success. On error the bean goes back to
     * true, whatever value was requested.
     */
    fun deviceUpdateWifiShow(sn: String, wifiShow: Boolean) {
        _wifiShowUiState.value = BeanNotNullUiState(PageState.LOADING, true)
        viewModelScope.launch {
            val result = deviceCardRepository.updateWifiShow(sn, wifiShow)
            if (result is RepResult.Success) {
                _wifiShowUiState.value = BeanNotNullUiState(PageState.SUCCESS, wifiShow)
            } else if (result is RepResult.Error) {
                val pageState = PageState.ERROR.apply {
                    errorInfo = PageErrorInfo(result.code, result.exception.message ?: "")
                }
                _wifiShowUiState.value = BeanNotNullUiState(pageState, true)
            }
        }
    }

    /**
     * Entry point for the home page. Runs getCardList in viewModelScope.
     */
    fun loadData() {
        viewModelScope.launch {
            getCardList()
        }
    }

    /**
     * 获取公司信息
     */
    fun getCompanyInfo() {
        viewModelScope.launch {
            val thirdJumpUrl = CompanyInfoMgr.getThirdJumpUrl()
            _thirdJumpUrl.value = thirdJumpUrl
        }
    }

    // 加载状态， 成功状态，失败状态
    private suspend fun getCardList() {
        // Clears the shown list while the request runs.
        _homeUiState.value = HomeUiState(PageState.LOADING, ArrayList())
        Log.d(TAG, "start getCardList")
        val productRepository = productRepository
        val result = productRepository.getProductList()
        if (result is RepResult.Success) {
            val cardList: MutableList<CardListBean>? = result.data?.toMutableList()
            // A null or empty list clears the stored card info. The hint and second-auth checks
            // still run, using whatever deviceCard() now reports.
            if (cardList.isNullOrEmpty()) {
                AppData.getInstance().clearCardInfo()
                _homeUiState.value = HomeUiState(PageState.SUCCESS, ArrayList())
                getHint(AppData.getInstance().deviceCard())
                getNeedAuthedIccidListAndTip(AppData.getInstance().realNameIccid,
                    AppData.getInstance().deviceCard())
                return
            } else {
                // Restores the card selected last time from local storage. With no stored iccid,
                // the first card is chosen.
                val selectIccid = MmkvUtil.decodeString("iccid")
                if (TextUtils.isEmpty(selectIccid)) {
                    setPartAppData(cardList[0])
                } else {
                    var isExistTheCard = false
                    // The loop does not stop at the first match. If two cards share the iccid, the
                    // later one is the last one written to AppData.
                    for (cardListBean in cardList) {
                        val iccid = cardListBean.iccid
                        if (selectIccid == iccid) {
                            isExistTheCard = true
                            setPartAppData(cardListBean)
                        }
                    }
                    // The stored card is no longer in the list. The blank write is replaced right
                    // away, when setPartAppData stores the first card's iccid.
                    if (!isExistTheCard) {
                        //没有对应的卡 去默认选择 第一张
                        MmkvUtil.encode("iccid", "")
                        setPartAppData(cardList[0])
                    }
                }

                // The list is stored after the selection. AppData therefore holds both the list
                // and the selected card before the countdown starts and before observers get
                // SUCCESS.
                AppData.getInstance().cardList = cardList
                val realNameIccid = AppData.getInstance().realNameIccid
                val deviceCard = AppData.getInstance().deviceCard()
                // The countdown is started or stopped for the newly selected card. It is not
                // touched on the empty or error paths.
                requestDeviceCountdownImp(realNameIccid, deviceCard)
                _homeUiState.value = HomeUiState(PageState.SUCCESS, cardList)
                getHint(AppData.getInstance().deviceCard())
                getNeedAuthedIccidListAndTip(AppData.getInstance().realNameIccid,
                    AppData.getInstance().deviceCard())
                return
            }
        }
        // Error path: the list is replaced by an empty one and the error code and message are
        // attached.
        if (result is RepResult.Error) {
            // 加载失败状态
            _homeUiState.value = HomeUiState(PageState.ERROR.apply {
                errorInfo = PageErrorInfo(result.code, result.exception.message ?: "")
            }, ArrayList())
        }
        // Reached when the result is not a Success, so the hint and second-auth checks refresh
        // even after a failed load.
        getHint(AppData.getInstance().deviceCard())
        getNeedAuthedIccidListAndTip(AppData.getInstance().realNameIccid,
            AppData.getInstance().deviceCard())
    }


    /**
     * autoRecharge becomes true only when the response succeeds and its autoRenewal is exactly
     * true. Null data or an error sets it to false.
     */
    private suspend fun getPreCardFlagInfo(iccid: String) {
        val result = homeRepository.getPreCardFlagInfo(iccid)
        if (result is RepResult.Success) {
            val data = result.data
            if (data != null) {
                AppData.getInstance().autoRecharge = data.autoRenewal == true
            } else {
                AppData.getInstance().autoRecharge = false
            }
            return
        }
        if (result is RepResult.Error) {
            AppData.getInstance().autoRecharge = false
            return
        }
    }

    // 保存选中卡的信息
    private fun setPartAppData(cardListBean: CardListBean) {
        // Writes the chosen card into AppData and notifies IccidSnChangeMgr. It also saves the
        // iccid under the "iccid" key that getCardList reads on the next load. A null iccid is
        // stored as the text "null" by toString.
        val realNameIccid = cardListBean.iccid.toString()
        AppData.getInstance().realNameIccid = realNameIccid
        IccidSnChangeMgr.updateIccidOrSn(realNameIccid)
        AppData.getInstance().preCard = cardListBean.precharge == true

        // cardType defaults to "0", which getCardNextBill treats as no auto recharge.
        AppData.getInstance().cardType = cardListBean.participateCardType ?: "0"
        // This autoRecharge value is provisional. getCardNextBill overwrites it based on the card
        // type.
        AppData.getInstance().autoRecharge = cardListBean.autoRenewal == true
        AppData.getInstance()
            .shortIccid = Utils.getShowCardNum(AppData.getInstance().realNameIccid,
            cardListBean.iccidShort)

        MmkvUtil.encode("iccid", cardListBean.iccid.toString())
    }

    /**
     * Card info and next bill run one after the other in a single coroutine, so within this call
     * their two flags are not both true at once. Both flags are briefly false between the two
     * calls, so the button is briefly enabled. The shop flag and function list launch separately
     * and may finish in any order.
     */
    fun getCardInfoAndNextBill(iccid: String, device: Boolean) {
        viewModelScope.launch {
            getCardInfo(iccid, device)
            getCardNextBill(iccid)
        }
        queryFirstLevelAgent(iccid)
        getFuncList(iccid)
    }

    /**
     * Loads the home page hint for a device or normal card and publishes it.
     */
    fun getHint(device: Boolean) {
        viewModelScope.launch {
            val hint = HintMgr.getHomePageHint(device)
            _hint.value = hint
        }
    }

    /*
    * 查询是否显示商城
    */
    fun queryFirstLevelAgent(iccid: String) {
        // Only builds with SUPPORT_SHOPPING query the shop flag.
        if (BuildConfig.SUPPORT_SHOPPING) {
            viewModelScope.launch {
                queryFirstLevelAgentInner(iccid)
            }
        }
    }

    /**
     * 获取首页卡信息
     */
    suspend fun getCardInfo(iccid: String, device: Boolean) {
        // An empty iccid returns before any state or flag changes.
        if (TextUtils.isEmpty(iccid)) {
            return
        }
        // Disables the switch button until this method ends. Both exits below reset the flag.
        cardInfoRequesting = true

        sendSwitchButtonState()

        // 是否预充值卡、是否需要换卡
        var preCard = false
        var isReplaceCard = false
        Log.d(TAG, "start getCardMsg set _cardInfoUiState LOADING")
        // The LOADING state keeps the current countdown if it belongs to the same iccid.
        _cardInfoUiState.value = getCardInfoUiStateRemainingDeviceCountdownState(
            iccid, PageState.LOADING,
            null, false
        )

        _masterSlaveCardShowUiState.value =
            BeanNotNullUiState(PageState.LOADING, MasterSlaveCardShowBean())

        // Clears cached card and device details before the new response is read.
        CardMgr.clearInfoWhenRequestHomePage()
        DeviceMgr.clearInfoWhenRequestHomePage()

        // Device cards go through the device repository, and both paths return a HomePageBean
        // result.
        val result: RepResult<HomePageBean?> = if (!device) {
            homeRepository.getHomePageInfo(iccid)
        } else {
            deviceCardRepository.homePage(iccid)
        }

        if (result is RepResult.Success) {
            val data: HomePageBean? = result.data
            // A null payload resets billType to -1 and shows EMPTY. In this case the master-slave
            // state stays LOADING from above.
            if (data == null) {
                AppData.getInstance().billType = -1
                Log.d(TAG, "getCardMsg EMPTY set _cardInfoUiState")
                _cardInfoUiState.value = getCardInfoUiStateRemainingDeviceCountdownState(
                    iccid, PageState.EMPTY,
                    null, false
                )
            } else {
                Log.d(TAG, "getCardMsg SUCCESS set _cardInfoUiState")
                AppData.getInstance().billType = data.billType ?: -1
                AppData.getInstance().showOneClickDiagnosis =
                    data.showOneClickDiagnosis == true
                preCard = data.precharge
                isReplaceCard = needReplaceCard(data)
                // Only an explicit normalCard == false counts as master-slave. A null value is
                // treated as a normal card.
                val masterSlaveCard = data.normalCard == false

                CardMgr.setMasterSlaveCard(masterSlaveCard)
                    .setMasterSlaveCardSwitchType(data.cardSwitchType)

                val masterSlaveCardShowBean = MasterSlaveCardShowBean(
                    mode =

                    if (!masterSlaveCard) {
                        HomeMasterSlaveCardShowMode.GONE
                    } else {
                        // cardSwitchType "2" picks the reboot switch mode, and any other value
                        // picks the disconnect mode. netMode gets line breaks from
                        // Utils.addLineBreaksEveryTwoWord, and a missing netModes becomes an empty
                        // list.
                        if (data.cardSwitchType == "2") {
                            HomeMasterSlaveCardShowMode.REBOOT_SWITCH
                        } else {
                            HomeMasterSlaveCardShowMode.DISCONNECT_SWITCH
                        }
                    }, Utils.addLineBreaksEveryTwoWord(data.netMode),
                    data.netModes ?: emptyList()
                )

                _masterSlaveCardShowUiState.value =
                    BeanNotNullUiState(PageState.SUCCESS, masterSlaveCardShowBean)
                AppData.getInstance().preCard = preCard
                // Boundless cards always show SUCCESS. Otherwise both flow values negative gives
                // EMPTY with the data attached. For example, -1 and -1 gives EMPTY, while -1 and 0
                // gives SUCCESS.
                if (data.boundlessFlag == true) {
                    _cardInfoUiState.value = getCardInfoUiStateRemainingDeviceCountdownState(
                        iccid, PageState.SUCCESS,
                        data, false
                    )
                } else {
                    if (data.flowLeave < 0 && data.flowUsed < 0) {
                        _cardInfoUiState.value = getCardInfoUiStateRemainingDeviceCountdownState(
                            iccid, PageState.EMPTY,
                            data, false
                        )
                    } else {
                        _cardInfoUiState.value = getCardInfoUiStateRemainingDeviceCountdownState(
                            iccid, PageState.SUCCESS,
                            data, false
                        )
                    }
                }
            }
        } else if (result is RepResult.Error) {
            // On error billType resets to -1, and both the card state and the master-slave state
            // go to ERROR.
            Log.d(TAG, "getCardMsg Error set _cardInfoUiState")
            AppData.getInstance().billType = -1
            _cardInfoUiState.value = getCardInfoUiStateRemainingDeviceCountdownState(iccid,
                PageState.ERROR.apply {
                    errorInfo = PageErrorInfo(result.code, result.exception.message ?: "")
                },
                null, false)
            _masterSlaveCardShowUiState.value =
                BeanNotNullUiState(PageState.ERROR, MasterSlaveCardShowBean())

        }

        // The tip request runs only for pre-charge cards that need no replacement. preCard stays
        // false on the EMPTY and ERROR paths, so those paths also return here.
        if (!preCard || isReplaceCard) {
            cardInfoRequesting = false
            sendSwitchButtonState()
            return
        }

        Log.d(TAG, "getPreCardTip")
        // The tip request uses the iccid in AppData, not the iccid argument.
        val realNameIccid = AppData.getInstance().realNameIccid
        val result2 = homeRepository.getPreCardTip(realNameIccid)
        // A failure or null data leaves the previous tips value in place.
        if (result2 is RepResult.Success) {
            val bean = result2.data
            if (bean != null) {
                _preCardTipsBean.value = bean
            }
        }
        cardInfoRequesting = false
        sendSwitchButtonState()
    }

    /**
     * Lets the view check whether getCardInfo is still running.
     */
    fun cardInfoInRequest(): Boolean {
        return this.cardInfoRequesting
    }

    /**
     * Returns true as soon as any popup has popOperateType "4" or "5". Null or empty popups give
     * false.
     */
    private fun needReplaceCard(cardInfo: HomePageBean): Boolean {
        val popups = cardInfo.popups
        if (!popups.isNullOrEmpty()) {
            for (popupsBean in popups) {
                if (popupsBean.popOperateType == "4" || popupsBean.popOperateType == "5") {
                    return true
                }
            }
        }
        return false
    }


    /*
    查询是否展示商城入口
     */
    private suspend fun queryFirstLevelAgentInner(iccid: String) {
        // Only an explicit false hides the shop, by posting 0, and returns. True, null or an error
        // post 1 and also send "refresh" to the shoppingList bus channel.
        val result = homeRepository.getMallAppShowFlag(iccid)
        if (result is RepResult.Success) {
            if (result.data == false) {
                LiveDataBus.get()
                    .with("changeShopping", Int::class.java).value = 0
                return
            }
        }
        LiveDataBus.get()
            .with("changeShopping", Int::class.java).value = 1
        //触发刷新
        LiveDataBus.get()
            .with("shoppingList").value = "refresh"
    }

    /**
     * 生成卡信息状态，iccid未变时保留当前的设备倒计时状态
     * @param iccid String
     * @param pageState PageState
     * @param cardInfo HomePageBean?
     * @param sourceIsCountdown Boolean?
     * @return CardInfoV4UiState
     */
    private fun getCardInfoUiStateRemainingDeviceCountdownState(
        iccid: String?,
        pageState: PageState,
        cardInfo: HomePageBean?,
        sourceIsCountdown: Boolean?,
    ): CardInfoV4UiState {
        // Example: if the current state is for iccid A with a countdown shown, a new state for A
        // keeps that countdown. A state for B, or any state while the current iccidOrSn is empty,
        // starts without it.
        val value = _cardInfoUiState.value
        val sourceIccidOrSn = value?.iccidOrSn
        return if (!TextUtils.isEmpty(sourceIccidOrSn) && iccid == sourceIccidOrSn) {
            CardInfoV4UiState(pageState,
                cardInfo,
                value?.deviceCountdown,
                iccid,
                sourceIsCountdown = sourceIsCountdown)
        } else {
            CardInfoV4UiState(pageState, cardInfo, iccidOrSn = iccid, sourceIsCountdown = sourceIsCountdown)
        }
    }

    /**
     * Mirror of the helper above. When iccidOrSn matches the stored non-empty one, it replaces
     * only the countdown and keeps the page state and card info. Otherwise it builds a state with
     * just the countdown, the id and the constructor's default page state.
     */
    private fun getCardInfoUiStateRemainingCardState(
        iccidOrSn: String,
        showBean: DeviceCountdownShowBean?,
        sourceIsCountdown: Boolean?
    ): CardInfoV4UiState {
        val value = _cardInfoUiState.value
        // Falls back to SUCCESS only when no state exists yet.
        var pageState: PageState = PageState.SUCCESS
        if (value != null) {
            pageState = value.pageState
        }

        val sourceIccidOrSn = value?.iccidOrSn
        return if (!TextUtils.isEmpty(sourceIccidOrSn) && iccidOrSn == sourceIccidOrSn) {
            CardInfoV4UiState(pageState,
                value?.cardInfo,
                showBean,
                iccidOrSn,
                sourceIsCountdown = sourceIsCountdown)
        } else {
            CardInfoV4UiState(deviceCountdown = showBean, iccidOrSn = iccidOrSn, sourceIsCountdown = sourceIsCountdown)
        }
    }

    /**
     * Loads the next-bill bean and the blacklist flag. It also sets the auto-recharge flag from
     * the card type that setPartAppData stored.
     */
    suspend fun getCardNextBill(iccid: String) {
        // An empty iccid emits ERROR without errorInfo and leaves the request flag and the button
        // untouched.
        if (TextUtils.isEmpty(iccid)) {
            //没有可用的卡
            _nextBillMsgUiState.value = NextBillMsgUiState(PageState.ERROR, null)
            return
        }

        nextBillRequesting = true

        sendSwitchButtonState()

        _nextBillMsgUiState.value = NextBillMsgUiState(PageState.LOADING, null)
        val result = homeRepository.queryNextBillMsg(iccid)
        if (result is RepResult.Success) {
            val result1 = result.data
            val nextInfoBean = result1.first
            // Only an explicit true marks the number as blacklisted.
            val isBlackName = result1.second == true

            val cardType = AppData.getInstance().cardType
            // Card type "0" and unknown types turn auto recharge off, and "1" turns it on. "2" and
            // "3" ask the server, which delays the next-bill state until that call returns.
            when (cardType) {
                "0" -> {
                    AppData.getInstance().autoRecharge = false
                }

                "1" -> {
                    AppData.getInstance().autoRecharge = true
                }

                "2", "3" -> {
                    // 查询是否自动续费
                    getPreCardFlagInfo(iccid)
                }

                else -> {
                    AppData.getInstance().autoRecharge = false
                }
            }

            if (nextInfoBean == null) {
                _nextBillMsgUiState.value =
                    NextBillMsgUiState(PageState.EMPTY, null, isBlackName)
            } else {
                // Both flow values negative gives EMPTY, the same rule getCardInfo uses.
                if (nextInfoBean.flowUsed < 0 && nextInfoBean.flowLeave < 0) {
                    _nextBillMsgUiState.value =
                        NextBillMsgUiState(PageState.EMPTY, nextInfoBean, isBlackName)
                } else {
                    _nextBillMsgUiState.value =
                        NextBillMsgUiState(PageState.SUCCESS, nextInfoBean, isBlackName)
                }
            }
        } else if (result is RepResult.Error) {
            _nextBillMsgUiState.value =
                NextBillMsgUiState(PageState.ERROR.apply {
                    errorInfo = PageErrorInfo(result.code, result.exception.message ?: "")
                }, null)
        }


        // Re-enables the switch button if card info is also finished. The early return above skips
        // this step.
        nextBillRequesting = false
        sendSwitchButtonState()
    }

    /**
     * Claims the free data coupon for the iccid selected in AppData. The device or normal
     * repository is chosen by deviceCard().
     */
    fun getDataCouponCollectionForFree(packageId: String) {
        _dataCouponCollectionForFree.value = PageState.LOADING
        viewModelScope.launch {
            val result1 = if (!AppData.getInstance().deviceCard()) {
                homeRepository.getDataCouponCollectionForFree(AppData.getInstance().realNameIccid,
                    packageId)
            } else {
                deviceCardRepository.deviceGetDataCouponCollectionForFree(AppData.getInstance().realNameIccid,
                    packageId)
            }
            if (result1 is RepResult.Success) {
                _dataCouponCollectionForFree.value = PageState.SUCCESS
            } else if (result1 is RepResult.Error) {
                _dataCouponCollectionForFree.value = PageState.ERROR.apply {
                    errorInfo = PageErrorInfo(result1.code, result1.exception.message ?: "")
                }
            }
        }
    }

    /**
     * Null data gives EMPTY with a blank HomeDialogBean, so observers always receive a non-null
     * bean.
     */
    fun getCardAuthWay(iccid: String) {
        _masterSlaveCardAuthUiState.value =
            BeanNotNullUiState(PageState.LOADING, HomeDialogBean())
        viewModelScope.launch {
            val result = homeRepository.getCardAuth(iccid)
            if (result is RepResult.Success) {
                val data = result.data
                if (data == null) {
                    _masterSlaveCardAuthUiState.value =
                        BeanNotNullUiState(PageState.EMPTY, HomeDialogBean())
                } else {
                    _masterSlaveCardAuthUiState.value =
                        BeanNotNullUiState(PageState.SUCCESS, data)
                }
                return@launch
            }
            if (result is RepResult.Error) {
                _masterSlaveCardAuthUiState.value =
                    BeanNotNullUiState(PageState.ERROR.apply {
                        errorInfo = PageErrorInfo(result.code, result.exception.message ?: "")
                    }, HomeDialogBean())
                return@launch
            }
        }
    }

    /**
     * Example: while getCardInfo runs, cardInfoRequesting is true, so clickable is false, with
     * grey text and the unclickable background. A second call that computes the same clickable
     * value emits nothing.
     */
    private fun sendSwitchButtonState() {
        val clickable = !cardInfoRequesting && !nextBillRequesting

        val oldClickable = _switchCardButtonUiState.value?.clickable
        if (oldClickable == null || oldClickable != clickable) {
            val textColor = ResourceUtil.getColor(if (clickable) R.color.app_color else R.color.grey_text_color_tip)
            val background = if (clickable) {
                R.drawable.bg_switch_button
            } else {
                R.drawable.bg_switch_button_unclickable
            }
            _switchCardButtonUiState.value = SwitchCardButtonUiState(clickable, textColor, background)
        }
    }

    // 查询设备认证状态
    fun deviceAuthentication(iccid: String) {
        // Same LOADING, EMPTY, SUCCESS and ERROR pattern as getCardAuthWay, but against the device
        // repository.
        _deviceAuthUiState.value =
            BeanNotNullUiState(PageState.LOADING, HomeDialogBean())
        viewModelScope.launch {
            val result = deviceCardRepository.deviceAuthentication(iccid)
            if (result is RepResult.Success) {
                val data = result.data
                if (data == null) {
                    _deviceAuthUiState.value =
                        BeanNotNullUiState(PageState.EMPTY, HomeDialogBean())
                } else {
                    _deviceAuthUiState.value =
                        BeanNotNullUiState(PageState.SUCCESS, data)
                }
                return@launch
            }
            if (result is RepResult.Error) {
                _deviceAuthUiState.value =
                    BeanNotNullUiState(PageState.ERROR.apply {
                        errorInfo = PageErrorInfo(result.code, result.exception.message ?: "")
                    }, HomeDialogBean())
                return@launch
            }
        }
    }

    /**
     * An empty sn or a non-device card stops the helper for that sn. Only a device card with a
     * serial starts it.
     */
    private suspend fun requestDeviceCountdownImp(sn: String, device: Boolean) {
        // 如果sn为空
        if (TextUtils.isEmpty(sn)) {
            mDeviceCountdownHelper.stop(sn)
            return
        }
        if (device) {
            mDeviceCountdownHelper.startRequest(sn)
        } else {
            mDeviceCountdownHelper.stop(sn)
        }
    }

    /**
     * 请求设备倒计时
     */
    fun requestDeviceCountdown(sn: String, device: Boolean) {
        // Public wrapper that runs the countdown start or stop in viewModelScope.
        viewModelScope.launch {
            requestDeviceCountdownImp(sn, device)
        }
    }

    /**
     * Called by the helper. It writes the state on the main dispatcher and sets sourceIsCountdown
     * to true, while card fetches pass false.
     */
    internal suspend fun deviceCountdownShow(sn: String, show: Boolean, topTip: String, bottomTip: String) {
        withContext(Dispatchers.Main) {
            _cardInfoUiState.value = getCardInfoUiStateRemainingCardState(
                sn,
                DeviceCountdownShowBean(show, topTip, bottomTip),
                true
            )
        }
    }

    /**
     * Builds the dialog text from the remaining seconds. The number before 分, and the number
     * between 分 and 秒 when seconds is positive, are made bold, 2.4 times larger and app coloured.
     * If the text were "3分20秒", minuteIndex 1 and secondIndex 4 would style "3" and "20".
     */
    internal suspend fun deviceCountdownText(sn: String, seconds: Int) {
        val text =
            TimeUtil.getSecondByStr(seconds)
        val ss = SpannableString(text)
        val minuteIndex = ss.indexOf("分")
        val secondIndex = ss.indexOf("秒")
        if (minuteIndex > 0) {
            ss.apply {
                ss.setSpan(StyleSpan(Typeface.BOLD),
                    0,
                    minuteIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                ss.setSpan(RelativeSizeSpan(2.4f),
                    0,
                    minuteIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                ss.setSpan(ForegroundColorSpan(ResourceUtil.getColor(R.color.app_color)),
                    0,
                    minuteIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                if (seconds > 0) {
                    ss.setSpan(StyleSpan(Typeface.BOLD),
                        minuteIndex + 1,
                        secondIndex,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    ss.setSpan(RelativeSizeSpan(2.4f),
                        minuteIndex + 1,
                        secondIndex,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    ss.setSpan(ForegroundColorSpan(ResourceUtil.getColor(R.color.app_color)),
                        minuteIndex + 1,
                        secondIndex,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        } else {
            // When 分 is missing or at the first position, everything before 秒 is styled.
            ss.apply {
                ss.setSpan(StyleSpan(Typeface.BOLD),
                    0,
                    secondIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                ss.setSpan(RelativeSizeSpan(2.4f),
                    0,
                    secondIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                ss.setSpan(ForegroundColorSpan(ResourceUtil.getColor(R.color.app_color)),
                    0,
                    secondIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        // The text is published only if the current card state is for this sn and its countdown is
        // showing. Otherwise this tick's text is dropped.
        withContext(Dispatchers.Main) {
            val value = _cardInfoUiState.value
            if (value != null) {
                val sourceIccidOrSn = value.iccidOrSn
                if (TextUtils.isEmpty(sourceIccidOrSn)) {
                    return@withContext
                }
                if (sourceIccidOrSn == sn) {
                    // 显示了才刷新
                    val deviceCountdown = value.deviceCountdown
                    if (deviceCountdown != null && (deviceCountdown.show == true)) {
                        _deviceCountdownDialogText.value = ss
                    }
                }
            }
        }
    }

    /**
     * Reloads card info when the countdown ends, but only if sn is still the selected card.
     */
    internal suspend fun deviceCountdownFinished(sn: String) {
        if (sn == AppData.getInstance().realNameIccid) {
            getCardInfo(sn, AppData.getInstance().deviceCard())
        }
    }

    /**
     * On success, stores the requested sn on the bean and passes the cut-net flag to DeviceMgr.
     * Errors emit ERROR without errorInfo.
     */
    fun deviceRefresh(sn: String) {
        _deviceInfoUiState.value = BeanUiState(PageState.LOADING)
        viewModelScope.launch {
            val result = deviceCardRepository.deviceRefresh(sn)
            if (result is RepResult.Success) {
                val deviceInfoBean = result.data
                if (deviceInfoBean == null) {
                    _deviceInfoUiState.value = BeanUiState(PageState.EMPTY)
                } else {
                    deviceInfoBean.sn = sn
                    DeviceMgr.setCutNet(deviceInfoBean.cutNet)
                    _deviceInfoUiState.value =
                        BeanUiState(PageState.SUCCESS, deviceInfoBean)
                }
                return@launch
            }
            if (result is RepResult.Error) {
                _deviceInfoUiState.value = BeanUiState(PageState.ERROR)
                return@launch
            }
        }
    }

    /**
     * The repository result is not checked.
     */
    fun refundRemoveTip(id: String) {
        viewModelScope.launch {
            refundRepository.refundRemoveTip(id)
        }
    }

    fun getFuncList(iccid: String) {
        // The function list exists only in UiMode.FOUR. Other modes return without touching its
        // state.
        if (UiModeMgr.getMode() != UiMode.FOUR) {
            return
        }
        viewModelScope.launch {
            _funListUiState.value =
                BeanUiState(PageState.LOADING)
            val result = configRepository.queryHomeFunList(iccid)
            if (result is RepResult.Success) {
                _funListUiState.value =
                    BeanUiState(PageState.SUCCESS, result.data)
                return@launch
            }
            if (result is RepResult.Error) {
                _funListUiState.value = BeanUiState(PageState.ERROR.apply {
                    errorInfo = PageErrorInfo(result.code, result.exception.message ?: "")
                })
            }
        }
    }

    /**
     * Missing address fields and a missing reason name are sent as empty strings. The account
     * mobile comes from AppData.
     */
    fun commitDeviceChangeInfo(
        oldSn: String,
        reason: DeviceChangeReasonBean,
        receiveAddress: ShoppingAddressBean,
        trackingNum: String,
    ) {
        _changeDeviceUiState.value = BeanUiState(PageState.LOADING)
        viewModelScope.launch {

            val deviceCardRepository = deviceCardRepository
            val mobile = AppData.getInstance().mobile
            val receiverName = receiveAddress.receiverName ?: ""
            val receiverMobile = receiveAddress.receiverMobile ?: ""
            val province = receiveAddress.province ?: ""
            val city = receiveAddress.city ?: ""
            val county = receiveAddress.county ?: ""
            val detailAddress = receiveAddress.address ?: ""
            val dictName = reason.dictName ?: ""
            val result = deviceCardRepository.commitDeviceChangeInfo(mobile,
                receiverName,
                receiverMobile,
                province,
                city,
                county,
                detailAddress,
                trackingNum,
                oldSn,
                dictName)
            if (result is RepResult.Success) {
                _changeDeviceUiState.value = BeanUiState(PageState.SUCCESS, result.data)
            } else if (result is RepResult.Error) {
                _changeDeviceUiState.value = BeanUiState(PageState.ERROR.apply {
                    errorInfo = PageErrorInfo(result.code, result.exception.message ?: "")
                })
            }
        }
    }

    fun syncFlow() {
        _syncFlowUiState.value = BeanUiState(PageState.LOADING)
        viewModelScope.launch {
            // The second argument is "0" for a device card and "1" otherwise. On success, the
            // server message is attached to the page state.
            val isDeviceCard = if (AppData.getInstance().deviceCard()) "0" else "1"
            val result = commonRepository.syncFlow(AppData.getInstance().realNameIccid,
                isDeviceCard)
            if (result is RepResult.Success) {
                _syncFlowUiState.value =
                    BeanUiState(PageState.SUCCESS.apply {
                        message = result.message
                    }, result.data)
            } else if (result is RepResult.Error) {
                _syncFlowUiState.value = BeanUiState(PageState.ERROR.apply {
                    errorInfo = PageErrorInfo(result.code, result.exception.message ?: "")
                })
            }
        }
    }


    // 获取需要二次认证的卡列表
    fun getNeedAuthedIccidListAndTip(iccidOrSn: String, device: Boolean) {
        // Called after every card-list load with the selected iccid or sn. Null data gives EMPTY.
        _secondAuthDialogUiState.value = BeanUiState(PageState.LOADING)
        viewModelScope.launch {
            val result = deviceSecondAuthRepository.getNeedAuthedIccidListAndTip(iccidOrSn,
                device)
            if (result is RepResult.Success) {
                val bean = result.data
                if (bean == null) _secondAuthDialogUiState.value =
                    BeanUiState(PageState.EMPTY)
                else _secondAuthDialogUiState.value =
                    BeanUiState(PageState.SUCCESS, bean)
                return@launch
            }
            if (result is RepResult.Error) {
                _secondAuthDialogUiState.value = BeanUiState(PageState.ERROR.apply {
                    errorInfo = PageErrorInfo(result.code, result.exception.message ?: "")
                })
            }
        }
    }
}
