/*
 * Runs the personal-center screen's queries and actions in viewModelScope and publishes each
 * outcome to the screen through LiveData. Most loaders first set a LOADING state on the calling
 * thread, then replace it inside a coroutine with SUCCESS, EMPTY or ERROR, depending on the
 * RepResult the repository returns. The global AppData.instance singleton is shared state: it is
 * read to build results and, after a successful card or device unbind, is rewritten to point at
 * the next remaining card. queryCardConfig sorts the returned function list into one LiveData per
 * entry, each carrying a show flag, and clearAllFun resets every one of those entries together.
 */
package com.talmefen.app.personal.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talmefen.app.authentication.bean.CardWirelessAuthedListResultVO
import com.talmefen.app.authentication.repository.DeviceSecondAuthRepository
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.network.AppData
import com.talmefen.app.card.CardMgr
import com.talmefen.app.common.CompanyInfoMgr
import com.talmefen.app.common.IccidSnChangeMgr
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.device.repository.DeviceCardRepository
import com.talmefen.app.home.bean.CardListBean
import com.talmefen.app.home.bean.FuncListEnum
import com.talmefen.app.home.bean.HomeDialogBean
import com.talmefen.app.home.helper.HOME_DIALOG_TYPE_LIST
import com.talmefen.app.home.source.HomeRepository
import com.talmefen.app.personal.bean.DescBean
import com.talmefen.app.personal.bean.PreCardBalanceBean
import com.talmefen.app.personal.bean.WechatWorkInfo
import com.talmefen.app.personal.source.MyWalletRepository
import com.talmefen.app.push.repository.MessageRepository
import com.talmefen.app.repository.CardRepository
import com.talmefen.app.repository.ConfigRepository
import com.talmefen.app.utils.MmkvUtil
import com.talmefen.app.utils.Utils
import com.talmefen.app.widget.CustomToast
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.base.uistate.BeanNotNullUiState
import com.milarix.basemvvm.base.uistate.BeanUiState
import com.milarix.basemvvm.base.uistate.PageErrorInfo
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData
import com.milarix.basemvvm.ext.request
import kotlinx.coroutines.launch

/**
 * Each instance creates its own repositories; no state is kept between calls apart from the
 * LiveData fields and the global AppData and CardMgr state read by the methods.
 */
class PersonalViewModel : BaseViewModel() {

    /**
     * Supplies the popup data for getHomePageInfo and the card authorization way for
     * getCardAuthWay.
     */
    private val homeRepository: HomeRepository = HomeRepository()
    private val messageRepository = MessageRepository()
    /**
     * Only used by getNeedAuthedIccidListAndTip.
     */
    private val deviceSecondAuthRepository = DeviceSecondAuthRepository()

    /**
     * Private mutable holders paired with read-only public views follow one pattern here: only
     * this class writes state, and the screen only observes it.
     */
    private val _deviceUnbindUiState = MutableUnStickyLiveData<PageState>()
    val deviceUnbindUiState: UnStickyLiveData<PageState> = _deviceUnbindUiState

    /**
     * Written by unbindCard only: LOADING, then SUCCESS after local card data has been rewritten,
     * or ERROR carrying the repository's code and message.
     */
    private val _cardUnbindUiState = MutableUnStickyLiveData<PageState>()
    val cardUnbindUiState: UnStickyLiveData<PageState> = _cardUnbindUiState

    /**
     * Starts from a default AuthenticationUiState, so observers have a value before
     * getHomePageInfo has ever run.
     */
    private val _authenticationUiState = MutableUnStickyLiveData(AuthenticationUiState())
    val authenticationUiState: UnStickyLiveData<AuthenticationUiState> = _authenticationUiState

    //获取预充卡余额
    var preCardBalanceBean = MutableLiveData<PreCardBalanceBean>()

    // ---------------- 获取个人中心可显示的功能ui状态 ----------------
    private val _cardConfigUiState = MutableUnStickyLiveData<PageState>()
    /**
     * Tracks only whether the config request finished; the function entries themselves arrive
     * through the separate cardManager* and named DescBean LiveData fields.
     */
    val cardConfigUiState: UnStickyLiveData<PageState> = _cardConfigUiState

    /**
     * Holds the wallet user info returned by getUserInfo; on error it carries no error code or
     * message.
     */
    private val _userInfoUiState = MutableUnStickyLiveData(UserInfoUiState())
    val userInfoUiState: UnStickyLiveData<UserInfoUiState> = _userInfoUiState

    /**
     * BeanNotNullUiState always carries a HomeDialogBean, so LOADING, EMPTY and ERROR use a blank
     * bean as a placeholder, and observers never get a null bean.
     */
    private val _masterSlaveCardAuthUiState =
        MutableUnStickyLiveData(BeanNotNullUiState(PageState.SUCCESS, HomeDialogBean()))
    val masterSlaveCardAuthUiState: UnStickyLiveData<BeanNotNullUiState<HomeDialogBean>> =
        _masterSlaveCardAuthUiState

    /**
     * Same placeholder rule as the master-slave state, but filled by deviceAuthentication from the
     * device card repository.
     */
    private val _deviceAuthUiState =
        MutableUnStickyLiveData(BeanNotNullUiState(PageState.SUCCESS, HomeDialogBean()))
    val deviceAuthUiState: UnStickyLiveData<BeanNotNullUiState<HomeDialogBean>> = _deviceAuthUiState

    /**
     * Filled by getNeedAuthedIccidListAndTip; a null payload from a successful call becomes EMPTY
     * instead of SUCCESS.
     */
    private val _secondAuthDialogUiState =
        MutableUnStickyLiveData(BeanUiState<CardWirelessAuthedListResultVO>())
    val secondAuthDialogUiState: UnStickyLiveData<BeanUiState<CardWirelessAuthedListResultVO>> =
        _secondAuthDialogUiState

    /**
     * loadWechatWorkInfo moves this from LOADING to SUCCESS; that method has no error branch.
     */
    private val _wechatWorkInfo =
        MutableUnStickyLiveData(BeanUiState<WechatWorkInfo>())
    val wechatWorkInfo: UnStickyLiveData<BeanUiState<WechatWorkInfo>> = _wechatWorkInfo

    //添加
    val cardManagerOne = MutableLiveData<DescBean>()

    //实名认证
    val cardManagerTwo = MutableLiveData<DescBean>()

    //解绑卡
    val cardManagerFour = MutableLiveData<DescBean>()

    //流量到账记录
    val cardManagerFive = MutableLiveData<DescBean>()

    //流量包变更记录
    val cardManagerSix = MutableLiveData<DescBean>()

    //即时到账
    val cardManagerSeven = MutableLiveData<DescBean>()

    //我的账户
    val cardManagerEight = MutableLiveData<DescBean>()

    //智能诊断
    val cardManagerNine = MutableLiveData<DescBean>()

    //售后退款
    val cardManagerTen = MutableLiveData<DescBean>()

    //网络优选
    val cardManagerNetworkOptimization = MutableLiveData<DescBean>()

    //设备更换
    val deviceChangeFunc = MutableLiveData<DescBean>()

    //我的消息
    val myMessageFunc = MutableLiveData<DescBean>()

    val functionalText = MutableLiveData<String>()

    //手机运营商充值
    val mobileRecharge = MutableLiveData<DescBean>()

    //无线授权
    val wirelessAuth = MutableLiveData<DescBean>()

    //一键诊断
    val oneClickDiagnosis = MutableLiveData<DescBean>()

    //本号换绑
    val changePhone = MutableLiveData<DescBean>()

    // ---------------- 获取个人中心可显示的功能ui状态 ----------------

    private val configRepository = ConfigRepository()
    /**
     * Used by unbindCard only.
     */
    private val cardRepository = CardRepository()
    /**
     * Serves three paths: device unbinding, the device variant of getHomePageInfo, and
     * deviceAuthentication.
     */
    private val deviceCardRepository = DeviceCardRepository()
    /**
     * Used by getUserInfo to look up the user by the mobile number held in AppData.
     */
    private val walletRepository = MyWalletRepository()
    /**
     * Set only by loadActUrl with the value read from CompanyInfoMgr.
     */
    private val _actUrl = MutableUnStickyLiveData("")
    val actUrl: UnStickyLiveData<String> = _actUrl

    //未读消息数量
    val unreadMessageCount = MutableLiveData(0)

    /**
     * The state goes to LOADING before the coroutine starts, so the screen can react right away.
     * On success, changeCardData rewrites the local card list before SUCCESS is published, so
     * observers of SUCCESS already see the updated AppData.
     */
    fun unbindCard(iccid: String) {
        _cardUnbindUiState.setValue(PageState.LOADING)
        viewModelScope.launch {
            when (val result = cardRepository.unbindCard(iccid)) {
                is RepResult.Success -> {
                    // changeCardData removes the card matching AppData.instance.realNameIccid, not
                    // the iccid argument passed here.
                    changeCardData()
                    _cardUnbindUiState.setValue(PageState.SUCCESS)
                }
                is RepResult.Error -> {
                    // A null exception message becomes an empty string, so the error info always
                    // holds a non-null message.
                    _cardUnbindUiState.setValue(
                        PageState.ERROR.setErrorInfo(
                            result.code,
                            result.exception.message ?: ""
                        )
                    )
                }
            }
        }
    }

    /**
     * The two CompanyInfoMgr values are read inside the coroutine and combined into one
     * WechatWorkInfo, with the image URL first and the show flag second.
     */
    fun loadWechatWorkInfo() {
        _wechatWorkInfo.value = BeanUiState(PageState.LOADING)
        viewModelScope.launch {
            val showWechatWork = CompanyInfoMgr.getWechatWorkShow()
            val showWechatWorkImage = CompanyInfoMgr.getWechatWorkShowImageUrl()
            val wechatWorkInfo = WechatWorkInfo(showWechatWorkImage, showWechatWork)
            _wechatWorkInfo.value = BeanUiState(PageState.SUCCESS, wechatWorkInfo)
        }
    }

    /**
     * Mirrors unbindCard for a device identified by sn plus mobile, and uses the same
     * changeCardData step before SUCCESS.
     */
    fun unbindDeviceCard(sn: String, mobile: String) {
        _deviceUnbindUiState.setValue(PageState.LOADING)
        viewModelScope.launch {
            when (val result = deviceCardRepository.unbind(sn, mobile)) {
                is RepResult.Success -> {
                    changeCardData()
                    _deviceUnbindUiState.setValue(PageState.SUCCESS)
                }
                is RepResult.Error -> {
                    _deviceUnbindUiState.setValue(
                        PageState.ERROR.setErrorInfo(
                            result.code, result.exception.message ?: ""
                        )
                    )
                }
            }
        }
    }

    //更新列表
    private fun changeCardData() {
        //删除本地Iccid
        MmkvUtil.encode("iccid", "")
        // Clears the stored "iccid" entry, drops the current card from AppData.instance.cardList,
        // promotes the first remaining card to current, and finally posts "remove" on the "home"
        // LiveDataBus channel so the home screen refreshes.
        var removeCardBean: CardListBean? = null
        //更新当前iccid
        for (cardBean in AppData.instance.cardList) {
            // The comparison is case-sensitive (ignoreCase is false). If several cards match, the
            // last match found is the one passed to remove.
            if (cardBean.iccid.equals(AppData.instance.realNameIccid, false)) {
                removeCardBean = cardBean
            }
        }
        if (removeCardBean != null) {
            // Removal happens after the loop ends, so the list is never changed while it is being
            // iterated.
            AppData.instance.cardList.remove(removeCardBean)
        }
        // Example: with cards [A, B, C] and A current, A is removed and B becomes realNameIccid,
        // preCard, cardType and shortIccid; with only A, the else branch clears all card info.
        if (AppData.instance.cardList.size > 0) {
            val iccid = AppData.instance.cardList[0].iccid.toString()
            AppData.instance.realNameIccid = iccid
            // IccidSnChangeMgr is told about the new current iccid before the other AppData fields
            // are updated.
            IccidSnChangeMgr.updateIccidOrSn(iccid)
            AppData.instance.preCard = AppData.instance.cardList[0].precharge!!
            // A null participateCardType is stored as "0".
            AppData.instance.cardType = AppData.instance.cardList[0].participateCardType ?: "0"
            val iccidShort = AppData.instance.cardList[0].iccidShort
            // The display number is built from the new realNameIccid together with that card's
            // iccidShort.
            AppData.instance.shortIccid = Utils.getShowCardNum(AppData.instance.realNameIccid, iccidShort)
        } else {
            // Reached when the list is empty after removal, including when it was already empty.
            AppData.instance.clearCardInfo()
        }
        //更新Home界面数据
        LiveDataBus.get().with("home").value = "remove"
    }

    //查询弹窗
    fun getHomePageInfo(iccid: String, device: Boolean) {
        // The device flag only picks the source: homeRepository for a card, or
        // deviceCardRepository.homePage for a device. Both results go through the same handling
        // below.
        _authenticationUiState.value =
            AuthenticationUiState(PageState.LOADING)
        viewModelScope.launch {
            val result = if (!device) {
                homeRepository.getHomePageInfo(iccid)
            } else {
                deviceCardRepository.homePage(iccid, true)
            }
            // Four outcomes: null data gives ERROR with code "-1"; no qualifying popup gives
            // EMPTY; a real-name popup gives SUCCESS with an empty tip and true; any other popup
            // gives SUCCESS with a tip naming the required home-page step and false.
            when (result) {
                is RepResult.Success -> {
                    val homePageBean = result.data
                    if (homePageBean == null) {
                        val pageErrorInfo = PageErrorInfo("-1", "获取的数据为空")
                        _authenticationUiState.value = AuthenticationUiState(
                            PageState.ERROR.setErrorInfo(pageErrorInfo)
                        )
                    } else {
                        //同一时刻有多个弹窗数据返回时，取过滤后的第一个弹窗
                        val popups = homePageBean.popups?.filter {
                            // A popup qualifies only if its type is in HOME_DIALOG_TYPE_LIST and
                            // mustBeDisplayed() is true. A null popups list leaves popups null,
                            // which the check below treats the same as empty.
                            HOME_DIALOG_TYPE_LIST.contains(it.popOperateType)
                                    && it.mustBeDisplayed()
                        }
                        // EMPTY does not mean failure here: it tells the screen there is no
                        // blocking popup, so its flow can continue.
                        if (popups.isNullOrEmpty()) {
                            // 没有实名弹窗或其他类型的弹窗,设置空状态去继续流程
                            _authenticationUiState.value =
                                AuthenticationUiState(PageState.EMPTY)

                        } else {
                            //如果popups不为null，直接取第一个HomeDialogBean对象
                            val dialogBean = popups[0]
                            // Only the first qualifying popup is used; any later ones are ignored
                            // for this call.
                            if (dialogBean.isAuthenticatedPopOperateType()) {
                                //是实名认证
                                _authenticationUiState.value = AuthenticationUiState(
                                    PageState.SUCCESS,
                                    "", dialogBean, true
                                )
                            } else {
                                //其他流程，这里要先去首页对应的流程
                                val name = getOperatorName(dialogBean.popOperateType)
                                // Example: a first popup with popOperateType "2" that is not a
                                // real-name type produces a tip ending in "购买套餐", taken from
                                // getOperatorName.
                                _authenticationUiState.value = AuthenticationUiState(
                                    PageState.SUCCESS,
                                    "实名前，请您先去首页$name",
                                    dialogBean, false
                                )
                            }
                        }
                    }
                }
                is RepResult.Error -> {
                    val error =
                        PageState.ERROR.setErrorInfo(result.code, result.exception.message ?: "")
                    // Unlike the null-data case, this error state carries the repository's own
                    // code and message.
                    _authenticationUiState.value = AuthenticationUiState(error)
                }
            }
        }
    }

    /**
     * Maps popup operation type codes to the phrase shown in the tip. Several codes share a phrase
     * ("4" and "5", and "3", "10001" and "10002"), and any unlisted code falls back to the else
     * phrase, so the result is never empty.
     */
    private fun getOperatorName(type: String): String {
        return when (type) {
            "1" -> "参加活动"
            "2" -> "购买套餐"
            "3", "10001", "10002" -> "实名"
            "4", "5" -> "换卡"
            "7" -> "办理卡片"
            "9" -> "免费领取体验包"
            "10" -> "领取体验包"
            "12" -> "免费领取流量"
            "23" -> "耐心等待"
            "24" -> "进行补录"
            else -> "进行其他操作"
        }
    }

    /**
     * There is no LOADING or error state for this value; actUrl just changes when the coroutine
     * finishes.
     */
    fun loadActUrl() {
        viewModelScope.launch {
            val showActUrl = CompanyInfoMgr.getActUrl()
            _actUrl.value = showActUrl
        }
    }

    /**
     * The mobile number is read from AppData inside the coroutine, when the call is made, not when
     * getUserInfo is called.
     */
    fun getUserInfo() {
        _userInfoUiState.value = UserInfoUiState(PageState.LOADING)
        viewModelScope.launch {
            val mobile = AppData.instance.mobile
            val result = walletRepository.getUserInfo(mobile)
            when (result) {
                is RepResult.Success -> {
                    _userInfoUiState.value = UserInfoUiState(PageState.SUCCESS, result.data)
                }
                is RepResult.Error -> {
                    // The error state is published without code or message, so observers cannot
                    // show the server's reason here.
                    _userInfoUiState.value = UserInfoUiState(PageState.ERROR)
                }
            }
        }
    }

    /**
     * Does nothing for a null or empty iccid. The request helper takes three lambdas: the API
     * call, a success handler and a failure handler.
     */
    fun getPreCardMoneyByIccid(iccid: String) {
        if (TextUtils.isEmpty(iccid)) {
            return
        }
        // 根据ICCID获取预充卡余额信息
        request(
            { HttpRequestManger.apiService.getPreCardMoneyByIccid(iccid) }, {
                // Only the first element of the returned list is published; a null or empty list
                // leaves preCardBalanceBean unchanged.
                if (!it.isNullOrEmpty()) {
                    // postValue is used instead of setValue, so this line works whichever thread
                    // the request helper calls its success lambda on.
                    preCardBalanceBean.postValue(it[0])
                }
            }, {
                // Failures are shown as a toast on the application context, and no LiveData is
                // updated.
                CustomToast(MyApplication.application, it.errorMsg.toString()).show()
            }
        )
    }

    /**
     * 获取设备认证
     * @param iccid 卡号
     * */
    fun deviceAuthentication(iccid: String) {
        // The result data is cast to a nullable HomeDialogBean: null gives EMPTY, and anything
        // else gives SUCCESS carrying that bean.
        _deviceAuthUiState.value =
            BeanNotNullUiState(PageState.LOADING, HomeDialogBean())
        viewModelScope.launch {
            when (val result = deviceCardRepository.deviceAuthentication(iccid)) {
                is RepResult.Success<*> -> {
                    val data = result.data as HomeDialogBean?
                    if (data == null) {
                        _deviceAuthUiState.value =
                            BeanNotNullUiState(PageState.EMPTY, HomeDialogBean())
                    } else {
                        _deviceAuthUiState.value =
                            BeanNotNullUiState(PageState.SUCCESS, data)
                    }
                }
                is RepResult.Error -> {
                    _deviceAuthUiState.value = BeanNotNullUiState(
                        PageState.ERROR.setErrorInfo(result.code, result.exception.message ?: ""),
                        HomeDialogBean()
                    )
                }
            }
        }
    }

    /**
     * 通过ICCID查询卡授权认证方式，返回数据为空时为空状态
     * @param iccid 卡号
     * */
    fun getCardAuthWay(iccid: String) {
        // Same state pattern as deviceAuthentication, but queries homeRepository.getCardAuth for
        // the master-slave card authorization dialog.
        _masterSlaveCardAuthUiState.value =
            BeanNotNullUiState(PageState.LOADING, HomeDialogBean())
        viewModelScope.launch {
            when (val result = homeRepository.getCardAuth(iccid)) {
                is RepResult.Success<*> -> {
                    val data = result.data as HomeDialogBean?
                    if (data == null) {
                        _masterSlaveCardAuthUiState.value =
                            BeanNotNullUiState(PageState.EMPTY, HomeDialogBean())
                    } else {
                        _masterSlaveCardAuthUiState.value =
                            BeanNotNullUiState(PageState.SUCCESS, data)
                    }
                }
                is RepResult.Error -> {
                    _masterSlaveCardAuthUiState.value = BeanNotNullUiState(
                        PageState.ERROR.setErrorInfo(result.code, result.exception.message ?: ""),
                        HomeDialogBean()
                    )
                }
            }
        }
    }

    /**
     * 查询个人中心显示的功能
     * iccid 通过ICCID查询
     * device 是否为设备
     * */
    fun queryCardConfig(iccid: String, device: Boolean) {
        // SUCCESS is set before the entries are published. An empty or null list, or an error,
        // resets every entry to a blank DescBean through clearAllFun.
        _cardConfigUiState.value = PageState.LOADING
        viewModelScope.launch {
            when (val result = configRepository.queryMyCenterConfig(iccid)) {
                is RepResult.Success -> {
                    _cardConfigUiState.value = PageState.SUCCESS
                    // Each function slot below starts as a fresh DescBean and is replaced by the
                    // matching server entry. If the server sends the same enum twice, the later
                    // entry wins.
                    val data: List<DescBean>? = result.data
                    if (data.isNullOrEmpty()) {
                        clearAllFun()
                    } else {
                        //添加
                        var addFunc = DescBean()
                        //实名认证
                        var authenticationFunc = DescBean()
                        //解绑卡
                        var unbind = DescBean()
                        //流量到账记录
                        var exchangeFlow = DescBean()
                        //流量包变更记录
                        var historyOrderFlow = DescBean()
                        //即时到账
                        var instantCredit = DescBean()
                        //我的账户
                        var myWallet = DescBean()
                        //智能诊断
                        var intelligentDiagnostics = DescBean()
                        //售后退款
                        var postSaleRefundsFunc = DescBean()
                        //设备更换
                        var deviceChangeFunc = DescBean()
                        //我的消息
                        var myMessage = DescBean()
                        //手机运营商充值
                        var mobileRecharge = DescBean()
                        //无线授权
                        var wirelessAuth = DescBean()
                        //本号换绑
                        var changePhone = DescBean()

                        //网络优选
                        val networkOptimization = DescBean(desc = "网络优选")

                        // The show flag is written straight onto the beans from result.data, so
                        // the published objects are the server's own instances.
                        for (descBean in data) {
                            // Entries whose enum has no branch here are skipped, and their slots
                            // keep the default DescBean.
                            when (descBean.getEnum()) {
                                FuncListEnum.ADD -> {
                                    descBean.show = true
                                    addFunc = descBean
                                }
                                FuncListEnum.REAL_NAME_AUTHENTICATION -> {
                                    descBean.show = true
                                    authenticationFunc = descBean
                                }
                                FuncListEnum.UNBIND -> {
                                    descBean.show = true
                                    unbind = descBean
                                }
                                FuncListEnum.EXCHANGE_FLOW -> {
                                    // Example: on a card (device false) where CardMgr reports a
                                    // master-slave card, this gives false || false, so the entry
                                    // is hidden; for any device it is shown.
                                    descBean.show =
                                        (device || !CardMgr.isMasterSlaveCard())
                                    exchangeFlow = descBean
                                }
                                FuncListEnum.HISTORY_ORDER_FLOW -> {
                                    descBean.show = true
                                    historyOrderFlow = descBean
                                }
                                FuncListEnum.REPLACE_AUTO_RENEWAL_PACKAGE -> {
                                    // Same device-or-not-master-slave rule as the exchange-flow
                                    // entry, and the pre-card check below can still hide it
                                    // afterwards.
                                    descBean.show =
                                        (device || !CardMgr.isMasterSlaveCard())
                                    instantCredit = descBean
                                }
                                FuncListEnum.MY_WALLET -> {
                                    // Same visibility rule as the exchange-flow entry.
                                    descBean.show =
                                        (device || !CardMgr.isMasterSlaveCard())
                                    myWallet = descBean
                                }
                                FuncListEnum.INTELLIGENT_DIAGNOSTICS -> {
                                    descBean.show = true
                                    intelligentDiagnostics = descBean
                                }
                                FuncListEnum.POST_SALE_REFUNDS -> {
                                    descBean.show = true
                                    postSaleRefundsFunc = descBean
                                }
                                FuncListEnum.DEVICE_CHANGE -> {
                                    descBean.show = true
                                    deviceChangeFunc = descBean
                                }
                                FuncListEnum.MY_MESSAGE -> {
                                    descBean.show = true
                                    myMessage = descBean
                                }
                                FuncListEnum.MOBILE_RECHARGE -> {
                                    descBean.show = true
                                    mobileRecharge = descBean
                                }
                                FuncListEnum.WIRELESS_AUTH -> {
                                    descBean.show = true
                                    wirelessAuth = descBean
                                }
                                FuncListEnum.CHANGE_PHONE -> {
                                    descBean.show = true
                                    changePhone = descBean
                                }
                                else -> {}
                            }
                        }
                        // 即时到账只有在全局预充卡特性才显示，其他的时候是隐藏的
                        if (!AppData.instance.preCard) {
                            // This runs after the loop, so a global non-pre-card state hides
                            // instant credit even when the rule above set show to true, and even
                            // for devices.
                            instantCredit.show = false
                        }
                        // Publishing happens in one block after all decisions are made, so each
                        // LiveData receives exactly one value per successful, non-empty query.
                        cardManagerOne.value = addFunc
                        cardManagerTwo.value = authenticationFunc
                        cardManagerFour.value = unbind
                        cardManagerFive.value = exchangeFlow
                        cardManagerSix.value = historyOrderFlow
                        cardManagerSeven.value = instantCredit
                        cardManagerEight.value = myWallet
                        cardManagerNine.value = intelligentDiagnostics
                        cardManagerTen.value = postSaleRefundsFunc
                        // The local vars deviceChangeFunc, mobileRecharge, wirelessAuth and
                        // changePhone shadow the properties with the same names, so the qualifier
                        // is required to assign to the properties and not to the locals.
                        this@PersonalViewModel.deviceChangeFunc.value = deviceChangeFunc
                        myMessageFunc.value = myMessage
                        this@PersonalViewModel.mobileRecharge.value = mobileRecharge
                        this@PersonalViewModel.wirelessAuth.value = wirelessAuth
                        this@PersonalViewModel.changePhone.value = changePhone

                        // One-click diagnosis does not come from the server list; it is always
                        // published, with show taken from AppData.instance.showOneClickDiagnosis.
                        if (AppData.instance.showOneClickDiagnosis) {
                            this@PersonalViewModel.oneClickDiagnosis.value =
                                DescBean(desc = "一键诊断", show = true)
                        } else {
                            this@PersonalViewModel.oneClickDiagnosis.value =
                                DescBean(desc = "一键诊断", show = false)
                        }
                        //主副卡场景网络优选
                        if (!device && CardMgr.isMasterSlaveCard() && CardMgr.masterSlaveCardIsDisconnectSwitchType()) {
                            // Network optimization is also built locally: it is shown only for a
                            // non-device master-slave card whose CardMgr disconnect-switch check
                            // is true, and otherwise it is published hidden.
                            networkOptimization.show = true
                        }
                        cardManagerNetworkOptimization.value = networkOptimization

                    }
                }
                is RepResult.Error -> {
                    // The entries are cleared after the ERROR state is set, so no entry from an
                    // earlier successful query stays visible.
                    _cardConfigUiState.value = PageState.ERROR
                    clearAllFun()
                }
            }
        }
    }

    /**
     * Resets all sixteen entry LiveData fields, including the two built locally (network
     * optimization and one-click diagnosis), to blank DescBean instances.
     */
    private fun clearAllFun() {
        cardManagerOne.value = DescBean()
        cardManagerTwo.value = DescBean()
        cardManagerFour.value = DescBean()
        cardManagerFive.value = DescBean()
        cardManagerSix.value = DescBean()
        cardManagerSeven.value = DescBean()
        cardManagerEight.value = DescBean()
        cardManagerNine.value = DescBean()
        cardManagerTen.value = DescBean()
        cardManagerNetworkOptimization.value = DescBean()
        deviceChangeFunc.value = DescBean()
        myMessageFunc.value = DescBean()
        mobileRecharge.value = DescBean()
        wirelessAuth.value = DescBean()
        oneClickDiagnosis.value = DescBean()
        changePhone.value = DescBean()

    }

    //获取未读消息数量
    fun getUnreadMessageCountFun() {
        // The count is never null after this runs: a null payload or any error both publish 0.
        viewModelScope.launch {
            val countResult = messageRepository.getUnreadMessageCount()
            when (countResult) {
                is RepResult.Success -> {
                    unreadMessageCount.value = countResult.data ?: 0
                }
                is RepResult.Error -> {
                    unreadMessageCount.value = 0
                }
            }
        }
    }

    /**
     * 查询需要认证的列表及标题
     * @param iccidOrSn  通过物联卡 iccid 或 sn查询
     * @param device  是否为设备
     * * */
    fun getNeedAuthedIccidListAndTip(iccidOrSn: String, device: Boolean) {
        // The device flag is passed through to the repository, which decides how iccidOrSn is
        // read. A successful call with null data publishes EMPTY, not SUCCESS.
        _secondAuthDialogUiState.value = BeanUiState(PageState.LOADING)
        viewModelScope.launch {
            when (val result =
                deviceSecondAuthRepository.getNeedAuthedIccidListAndTip(iccidOrSn, device)) {
                is RepResult.Success -> {
                    val data = result.data
                    if (data == null) {
                        _secondAuthDialogUiState.value = BeanUiState(PageState.EMPTY)
                    } else {
                        _secondAuthDialogUiState.value = BeanUiState(PageState.SUCCESS, data)
                    }
                }
                is RepResult.Error -> {
                    val error =
                        PageState.ERROR.setErrorInfo(result.code, result.exception.message ?: "")
                    // The error state keeps the repository's code, and a null exception message
                    // becomes an empty string.
                    _secondAuthDialogUiState.value = BeanUiState(error)
                }
            }
        }
    }
}
