/*
 * Drives the home screen for the selected card. It asks HomeViewModel for the card list, card
 * info, next-bill data, version and tip flags, then turns each observed state into UI changes and
 * dialogs. The selected card lives in the shared AppData.instance, which card switching,
 * LiveDataBus "home" events and lifecycle changes update before calling refreshData; refreshData
 * then requests fresh card info. Card info popups go to HomeDialogMgr. HomeDialogCheckManager runs
 * a timer from onViewCreated to onDestroyView, and every dialog, touch and visibility change
 * reports to it, so its listener only re-prompts after real idle time with nothing else showing.
 */
package com.talmefen.app.home

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.talmefen.app.BuildConfig
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.network.upgrade.VersionUpgrade
import com.talmefen.app.base.ui.mvi.MviBaseFragment
import com.talmefen.app.common.RealNameManager
import com.talmefen.app.databinding.FragmentHomeProBinding
import com.talmefen.app.device.dialog.DeviceAuthenticationDialog
import com.talmefen.app.device.dialog.SmartNetSelectionDialog
import com.talmefen.app.device.ui.WifiManagementPage
import com.talmefen.app.home.adapter.ProHomeFlowStateAdapter
import com.talmefen.app.home.dialog.BuyPackageTipDialog
import com.talmefen.app.home.dialog.ChangeCardDialog
import com.talmefen.app.home.dialog.ImageTextDialog
import com.talmefen.app.home.dialog.NotifyDialog
import com.talmefen.app.home.dialog.RealNameDialog
import com.talmefen.app.home.dialog.TipsDialog
import com.talmefen.app.home.helper.HomeDialogMgr
import com.talmefen.app.home.manager.HomeDialogCheckManager
import com.talmefen.app.home.ui.BindCardActivity
import com.talmefen.app.home.ui.ChatActivity
import com.talmefen.app.home.viewmodel.HomeViewModel
import com.talmefen.app.login.ui.LoginActivity
import com.talmefen.app.personal.ui.TrafficBuyRecordActivity
import com.talmefen.app.promotion.ui.PreCardRechargeActivity
import com.talmefen.app.utils.DeviceUtils
import com.talmefen.app.utils.MmkvUtil
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.utils.Utils
import com.talmefen.app.utils.setStatusBarHeight
import com.talmefen.app.widget.CustomToast
import com.talmefen.app.home.bean.PreCardTipsBean
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus
import kotlinx.coroutines.launch

/**
 * MVI fragment that ties HomeViewModel to FragmentHomeProBinding. Most of its dialogs are lazy
 * properties built on mActivity the first time they are used.
 */
class ProHomeFragment : MviBaseFragment<HomeViewModel, FragmentHomeProBinding>() {

    /**
     * Set to true the first time the buy-package tip appears and never cleared afterwards, so that
     * tip shows at most once per fragment instance.
     */
    private var showBuy = false
    private val TAG = "HomeFragment"

    //换卡
    val changeCardDialog: ChangeCardDialog by lazy {
        ChangeCardDialog(mActivity)
    }

    /**
     * initViewPager runs after every successful homeUiState. This flag limits the page-change
     * callback to one registration while the adapter is still replaced each time.
     */
    private var hasInitViewPager = false

    private val notifyDialog: NotifyDialog by lazy {
        NotifyDialog(mActivity)
    }

    //充值提示
    private val goChargeDialog: RealNameDialog by lazy {
        // Confirming this dialog opens PreCardRechargeActivity, which initView wires up. It is
        // shown whenever the pre-card tips carry the balance flag.
        RealNameDialog(
            mActivity,
            R.mipmap.go_charge_icon,
            mActivity.resources.getString(R.string.go_charge_content),
            "去充值",
            "取消",
            false
        )
    }

    /**
     * A single instance serves as the bind-card prompt. Its image, text and button action are set
     * again each time before it is shown.
     */
    private val mImageTextDialog: ImageTextDialog by lazy {
        ImageTextDialog(mActivity)
    }

    /**
     * Runs real-name certification and device authentication. refreshData dismisses all of its
     * dialogs so that no prompt outlives a card change.
     */
    private val mRealNameManager: RealNameManager by lazy {
        RealNameManager(mActivity)
    }

    /**
     * Shared idle timer. Dialogs, touches and lifecycle callbacks report to it through
     * resetBeginTime, setShowDialogFlag and setPageShow, and the listener set in onViewCreated
     * runs when it fires.
     */
    private val mHomeDialogCheckManager = HomeDialogCheckManager()

    //处理首页弹窗的展示逻辑
    private var homeDialogMgr: HomeDialogMgr? = null

    private val buyPackageTipDialog: BuyPackageTipDialog by lazy {
        BuyPackageTipDialog(mActivity)
    }

    companion object {

        /**
         * Returns a new fragment each time and passes no arguments.
         */
        fun getInstance(): ProHomeFragment {
            return ProHomeFragment()
        }

    }

    override fun layoutId(): Int = R.layout.fragment_home_pro

    /**
     * The timer starts here and stops in onDestroyView, so its lifetime matches the fragment's
     * view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mHomeDialogCheckManager.startTimer()
        // Each time the timer fires, the dialog text and click action are set again. In the reShow
        // branch, the callback restarts the idle interval once the popups are handled.
        mHomeDialogCheckManager.setListener {
            // 未绑卡时提示去绑卡，否则重新展示首页弹窗
            if (AppData.instance.cardList.isEmpty()) {
                mImageTextDialog.setTextAndClickListener(
                    R.mipmap.app_home_no_card,
                    "您还未绑卡\n需要绑卡才能进行下一步操作",
                    "去绑卡"
                ) {
                    launchActivity<BindCardActivity>(mActivity)
                }
                mImageTextDialog.show()
            } else {
                homeDialogMgr?.reShow {
                    mHomeDialogCheckManager.resetBeginTime()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Gives the layout's click bindings their handlers. Each handler checks AppData itself
        // before acting.
        mDatabind.click = ProxyClick()
        // 初始化HomeDialogManager：实名认证、领取流量包及其它弹窗的回调
        homeDialogMgr = HomeDialogMgr(
            mActivity, mHomeDialogCheckManager, {
                runCertification()
            }, { packageId ->
                // 回调非空时需要发起领取流量包请求
                packageId?.run {
                    getDataCouponCollectionForFree(this)
                }
            }, {
            }
        )

        //切换卡的操作在dialog中
        changeCardDialog.setOnItemSelectClick {
            val iccid = it.iccid.toString()
            if (TextUtils.isEmpty(iccid)) {
                return@setOnItemSelectClick
            }
            // 检查是否选择了当前已经选择的卡
            if (iccid == AppData.instance.realNameIccid) {
                return@setOnItemSelectClick
            }
            //切换卡片的时候清空记录
            AppData.instance.activityMap.clear()
            // The chosen card's fields are copied into the shared AppData before refreshData runs,
            // because refreshData, setHasCardUi and the view model calls read the iccid, short
            // number and deviceCard() from there.
            AppData.instance.realNameIccid = iccid
            // A null precharge or autoRenewal counts as false, and a null participateCardType
            // becomes "0".
            AppData.instance.preCard = it.precharge == true
            AppData.instance.cardType = it.participateCardType ?: "0"
            AppData.instance.autoRecharge = it.autoRenewal == true
            // Lets the notify dialog appear again when the new card's info arrives, even if the
            // user dismissed it for the previous card.
            showNotify = true
            AppData.instance.shortIccid = Utils.getShowCardNum(
                it.iccid,
                it.iccidShort
            )
            // Saves the selection in MMKV under the key "iccid".
            MmkvUtil.encode("iccid", iccid)
            refreshData()
        }

        // When allAuthDialogData is null, nothing blocks the request. With smartNet true the
        // device is switched to expectedIccid; otherwise the smart-net status is updated with
        // wifiState. When it is non-null, a toast says every card must be real-name verified
        // first, and the authentication dialog opens with dmeDeviceCardList.
        mSmartNetSelectionDialog.setConfirmListener { wifiState, smartNet, expectedIccid ->
            val authDialogData =
                mViewModel.cardInfoUiState.value?.cardInfo?.allAuthDialogData
            if (authDialogData == null) {
                if (smartNet) {
                    mViewModel.deviceSwitchNetIccid(
                        iccid = AppData.instance.realNameIccid,
                        switchIccid = expectedIccid,
                    )
                } else {
                    mViewModel.deviceUpdateSmartNet(
                        iccid = AppData.instance.realNameIccid,
                        status = wifiState,
                        expectedIccid = expectedIccid,
                    )
                }
            } else {
                ToastUtil.showInMid("需全部实名才能进行智能选网")
                mDeviceAuthenticationDialog.setData(authDialogData.dmeDeviceCardList).show()
            }
        }

        notifyDialog.setOnItemSelectClick {
            // Stops the notify dialog from appearing again on later card-info results until a card
            // switch, add or remove sets showNotify back to true.
            showNotify = false
        }

        goChargeDialog.setOnItemSelectClick {
            launchActivity<PreCardRechargeActivity>(mActivity)
        }

        //按下时重置弹窗检查的计时
        mDatabind.outScrollView.setCheckActionDownListener {
            mHomeDialogCheckManager.resetBeginTime()
        }

        //设备认证
        mDeviceAuthenticationDialog.setAuthenticationListener {
            // The result comes back through deviceAuthUiState. On success, that observer passes
            // the bean to mRealNameManager.deviceRunAuthImp.
            deviceAuthImp(it)
        }

        // Registering these listeners also forces the lazy dialogs to be built during initView.
        setHomeDialogCheckManagerWithDialog()

        mDatabind.homeProPageRefreshLayout.setOnRefreshListener {
            // The homeUiState observer ends the pull-to-refresh animation on whatever state comes
            // back.
            mViewModel.loadData()
        }
        mDatabind.homePageStatusBarView.setStatusBarHeight()
    }

    /**
     * Every dialog here follows the same pair: on show it restarts the timer and sets the flag to
     * false, and on dismiss it restarts the timer and sets it to true. The idle interval therefore
     * counts from when the dialog closes. A new dialog on this page needs the same pair, as the
     * version dialog in createObserver has.
     */
    private fun setHomeDialogCheckManagerWithDialog() {
        // region 弹窗显示期间暂停首页弹窗检查，关闭后恢复
        mSmartNetSelectionDialog.setOnShowListener {
            mHomeDialogCheckManager.resetBeginTime()
            mHomeDialogCheckManager.setShowDialogFlag(false)
        }
        mSmartNetSelectionDialog.setOnDismissListener {
            mHomeDialogCheckManager.resetBeginTime()
            mHomeDialogCheckManager.setShowDialogFlag(true)
        }

        changeCardDialog.setOnShowListener {
            mHomeDialogCheckManager.resetBeginTime()
            mHomeDialogCheckManager.setShowDialogFlag(false)
        }
        changeCardDialog.setOnDismissListener {
            mHomeDialogCheckManager.resetBeginTime()
            mHomeDialogCheckManager.setShowDialogFlag(true)
        }

        goChargeDialog.setOnShowListener {
            mHomeDialogCheckManager.resetBeginTime()
            mHomeDialogCheckManager.setShowDialogFlag(false)
        }
        goChargeDialog.setOnDismissListener {
            mHomeDialogCheckManager.resetBeginTime()
            mHomeDialogCheckManager.setShowDialogFlag(true)
        }

        buyPackageTipDialog.setOnShowListener {
            mHomeDialogCheckManager.resetBeginTime()
            mHomeDialogCheckManager.setShowDialogFlag(false)
        }
        buyPackageTipDialog.setOnDismissListener {
            mHomeDialogCheckManager.resetBeginTime()
            mHomeDialogCheckManager.setShowDialogFlag(true)
        }

        mImageTextDialog.setOnShowListener {
            mHomeDialogCheckManager.resetBeginTime()
            mHomeDialogCheckManager.setShowDialogFlag(false)
        }
        mImageTextDialog.setOnDismissListener {
            mHomeDialogCheckManager.resetBeginTime()
            mHomeDialogCheckManager.setShowDialogFlag(true)
        }
        // endregion
    }

    /**
     * Shown only from ProxyClick.showTip. Its title and content come from string resources.
     */
    private val tipsDialog: TipsDialog by lazy {
        TipsDialog(
            mActivity,
            resources.getString(R.string.pre_charge_info_title),
            resources.getString(R.string.pre_charge_info_content)
        )
    }

    //智能设备
    private val mSmartNetSelectionDialog: SmartNetSelectionDialog by lazy {
        SmartNetSelectionDialog(mActivity)
    }

    //智能设备认证弹窗
    private val mDeviceAuthenticationDialog: DeviceAuthenticationDialog by lazy {
        DeviceAuthenticationDialog(mActivity)
    }

    /**
     * Acts only when homeDialogMgr and its realNameInfo are both non-null. The flag makes onResume
     * refresh if the flow leaves the page. The first callback clears the flag and refreshes at
     * once; the second only clears the flag. The coroutine runs in viewModelScope, so it is bound
     * to the view model rather than the view.
     */
    private fun runCertification() {
        homeDialogMgr?.run {
            realNameInfo?.run {
                // 认证期间标记返回页面时需要刷新
                mNeedRefreshOnResume = true
                mViewModel.viewModelScope.launch {
                    mRealNameManager.sendStopMsgAndRunCertification(
                        this@run,
                        false,
                        {
                            mNeedRefreshOnResume = false
                            refreshData()
                        },
                        {
                            mNeedRefreshOnResume = false
                        }
                    )
                }
            }
        }
    }

    /**
     * The outcome arrives through the dataCouponCollectionForFree observer. That observer
     * refreshes on success and shows the home popups again on error.
     */
    private fun getDataCouponCollectionForFree(packageId: String) = mViewModel.getDataCouponCollectionForFree(packageId)

    /**
     * Each request reports back through its own observer: the version check to version, and
     * loadData to homeUiState.
     */
    override fun initData() {
        super.initData()
        mViewModel.updatePushInfo()
        mViewModel.getVersion_2()
        mViewModel.loadData()
    }

    /**
     * Thin wrapper so the authentication dialog listener can call into the view model.
     */
    private fun  deviceAuthImp(iccid: String) {
        mViewModel.deviceAuthentication(iccid)
    }

    override fun createObserver() {
        super.createObserver()

        // region eventBus回调
        LiveDataBus.get().with("home", String::class.java)
            .observe(this) { action ->
                when (action) {
                    "remove" -> {
                        // After a removal leaves no cards, the empty layout is shown. When
                        // shopping is supported, the shopping side is told through
                        // "changeShopping" = 1 and "shoppingList" = "refresh"; otherwise the
                        // remaining cards are refreshed and the switch dialog gets the updated
                        // list.
                        if (AppData.instance.cardList.isNullOrEmpty()) {
                            setEmptyCardUi()
                            if (BuildConfig.SUPPORT_SHOPPING) {
                                LiveDataBus.get().with("changeShopping", Int::class.java)
                                    .value = 1
                                LiveDataBus.get().with("shoppingList")
                                    .value = "refresh"
                            }
                        } else {
                            showNotify = true
                            refreshData()
                            changeCardDialog.setData(AppData.instance.cardList)
                        }
                    }
                    "add" -> {
                        // Refreshes only when a card is already selected, so adding a card while
                        // none is selected does not trigger a card-info request from here.
                        if (AppData.instance.realNameIccid.isNotEmpty()) {
                            showNotify = true
                            refreshData()
                            changeCardDialog.setData(AppData.instance.cardList)
                        }
                    }
                    "refresh" -> {
                        // The switch-card dialog is closed before refreshing so it does not stay
                        // on screen over the new card's data.
                        homeDialogMgr?.dismissSwitchCardDialog()
                        refreshData()
                    }
                }
            }
        // endregion

        with(mViewModel) {
            // versionCode is converted to Double and compared with the installed version code. For
            // example, 12 against an installed 11 shows the dialog, while an equal 11 does
            // nothing. Each emission builds a new VersionUpgrade, and the APK is named from
            // app_name_en_simple plus ".apk".
            version.observe(viewLifecycleOwner) { result ->
                if (result.versionCode.toDouble() > DeviceUtils.getVersionCode(mActivity)) {
                    val versionUpgrade = VersionUpgrade(mActivity)
                    versionUpgrade.setOnShowListener {
                        mHomeDialogCheckManager.resetBeginTime()
                        mHomeDialogCheckManager.setShowDialogFlag(false)
                    }
                    versionUpgrade.setOnDismissListener {
                        mHomeDialogCheckManager.resetBeginTime()
                        mHomeDialogCheckManager.setShowDialogFlag(true)
                    }
                    versionUpgrade.setOnContactListener {
                        goToChatActivity()
                    }
                    val fileName = ResourceUtil.getString(R.string.app_name_en_simple) + ".apk"
                    versionUpgrade.init(
                        result.forceUpdateFlag,
                        "新版本更新通知",
                        result.updateContent,
                        result.updateUrl,
                        fileName
                    )
                    versionUpgrade.show()
                }
            }

            val switchOperatorPageState = switchOperatorUiState
            // This observer and the three below share one pattern. LOADING shows the loading
            // dialog, and every other state closes it, adding a toast on SUCCESS or ERROR.
            switchOperatorPageState.observe(viewLifecycleOwner) {
                when (it) {
                    PageState.LOADING -> {
                        showLoadingDialog()
                    }
                    PageState.SUCCESS -> {
                        closeLoadingDialog()
                        ToastUtil.showInMid("切换成功")
                    }
                    PageState.ERROR -> {
                        closeLoadingDialog()
                        ToastUtil.showInMid(it.errorInfo.msg)
                    }
                    else -> {
                        closeLoadingDialog()
                    }
                }
            }

            val devAuthState = deviceAuthUiState
            devAuthState.observe(viewLifecycleOwner) {
                when (it.pageState) {
                    PageState.LOADING -> {
                        showLoadingDialog()
                    }
                    PageState.SUCCESS -> {
                        closeLoadingDialog()
                        // On success the returned bean goes straight to the real-name manager's
                        // device authentication step.
                        mRealNameManager.deviceRunAuthImp(it.bean)
                    }
                    PageState.ERROR -> {
                        closeLoadingDialog()
                        ToastUtil.showInMid(it.pageState.errorInfo.msg)
                    }
                    else -> {
                        closeLoadingDialog()
                    }
                }
            }

            val smartNetState = updateSmartNetUiState
            smartNetState.observe(viewLifecycleOwner) {
                when (it) {
                    PageState.LOADING -> {
                        showLoadingDialog()
                    }
                    PageState.SUCCESS -> {
                        closeLoadingDialog()
                        ToastUtil.showInMid("切换成功")
                    }
                    PageState.ERROR -> {
                        closeLoadingDialog()
                        ToastUtil.showInMid(it.errorInfo.msg)
                    }
                    else -> {
                        closeLoadingDialog()
                    }
                }
            }

            val wifiShowState = wifiShowUiState
            wifiShowState.observe(viewLifecycleOwner) {
                when (it.pageState) {
                    PageState.LOADING -> {
                        showLoadingDialog()
                    }
                    PageState.SUCCESS -> {
                        closeLoadingDialog()
                        // The Boolean bean updates the WiFi switch. setDeviceWifiState ignores it
                        // for non-device cards.
                        setDeviceWifiState(it.bean)
                    }
                    PageState.ERROR -> {
                        closeLoadingDialog()
                        ToastUtil.showInMid(it.pageState.errorInfo.msg)
                    }
                    else -> {
                        closeLoadingDialog()
                    }
                }
            }

            homeUiState.observe(viewLifecycleOwner) {
                // The refresh animation is finished before the state is read, so it also stops on
                // LOADING and EMPTY.
                val smartRefresh = mDatabind.homeProPageRefreshLayout
                if (smartRefresh.isRefreshing) {
                    smartRefresh.finishRefresh()
                }
                when (it.pageState) {
                    PageState.SUCCESS -> {
                        closeLoadingDialog()
                        Log.d(TAG, "homUiState SUCCESS")
                        // The card list goes to the switch dialog even when it is empty. The pager
                        // is rebuilt in both cases, though it is hidden by setEmptyCardUi.
                        with(it.cardList) {
                            changeCardDialog.setData(this)
                            if (isNullOrEmpty()) {
                                setEmptyCardUi()
                            } else {
                                setHasCardUi()
                            }
                            initViewPager()
                        }
                    }
                    PageState.LOADING -> {
                        Log.d(TAG, "homUiState LOADING")
                        showLoadingDialog()
                    }
                    PageState.EMPTY -> {
                        closeLoadingDialog()
                    }
                    PageState.ERROR -> {
                        closeLoadingDialog()
                        ToastUtil.showInMid(it.pageState.errorInfo.msg)
                        // The error code is compared as the string "401". On a match, the login
                        // page opens and the host activity finishes.
                        if (it.pageState.errorInfo.code == "401") {
                            goToLoginPage()
                        }
                    }
                    else -> {

                    }
                }
            }
            val cardInfoUiState = cardInfoUiState
            cardInfoUiState.observe(viewLifecycleOwner) {
                when (it.pageState) {
                    PageState.SUCCESS, PageState.EMPTY -> {
                        Log.d(TAG, "cardInfoUiState SUCCESS")
                        with(it.cardInfo) {
                            // The label is picked from deviceCard() before the null check, so
                            // SUCCESS, EMPTY and ERROR all refresh it.
                            mDatabind.cardTypeDesc.text =
                                if (AppData.instance.deviceCard()) "设备状态：" else "卡板状态："
                            // With no card info, statuses show as unknown and the expiry date is
                            // cleared, leaving only the label.
                            if (this == null) {
                                setPartUiInvalid()
                                mThisTimeStr = ""
                                setTopTime()
                                return@observe
                            }
                            // 结合返回值立即展示一波弹窗
                            homeDialogMgr?.setData(popups)
                            homeDialogMgr?.show {
                                mHomeDialogCheckManager.resetBeginTime()
                            }

                            setRealNameStatus(realNameStatus)
                            setPreCardOrNotUi(precharge)
                            setCardStatusUi(cardStatus)
                            // Any wifiShow other than "0", null included, counts as shown.
                            setDeviceWifiState(wifiShow != "0")
                            mThisTimeStr = billEndDate
                            setTopTime()
                            // The notify dialog needs both the local showNotify flag and the
                            // server's needNotify. A null notifyText shows as empty.
                            if (showNotify && needNotify) {
                                notifyDialog.show()
                                notifyDialog.setContent(notifyText ?: "")
                            }
                        }
                    }
                    PageState.LOADING -> {
                        // The time and statuses are cleared without calling setTopTime, so the top
                        // text keeps its old value until a result arrives.
                        mThisTimeStr = ""
                        setPartUiInvalid()
                    }
                    PageState.ERROR -> {
                        mDatabind.cardTypeDesc.text =
                            if (AppData.instance.deviceCard()) "设备状态：" else "卡板状态："

                        // The loading dialog is not touched here. Only the label is set and a 401
                        // sends the user to login.
                        if (it.pageState.errorInfo.code == "401") {
                            goToLoginPage()
                        }
                    }
                    else -> {
                        Log.d(TAG, "cardInfoUiState page state is ${it.pageState}")
                    }
                }
            }
            val nextBillMsgUiState = nextBillMsgUiState
            nextBillMsgUiState.observe(viewLifecycleOwner) {
                when (it.pageState) {
                    PageState.SUCCESS -> {
                        // A null nextBillMsg clears the effective date. Otherwise billStartDate is
                        // stored and shown if the pager is on its second page.
                        it.nextBillMsg.run {
                            if (this == null) {
                                mNextTimeStr = ""
                                setTopTime()
                                return@observe
                            }
                            mNextTimeStr = billStartDate
                            setTopTime()
                        }
                    }
                    PageState.LOADING -> {
                        mNextTimeStr = ""
                    }
                    else -> {
                        Log.d(TAG, "nextBillMsgUiState page state is ${it.pageState}")
                    }
                }
            }

            val preCardTips = preCardTipsBean
            preCardTips.observe(viewLifecycleOwner) {
                preCardTipDialogShow(it)
            }

            val switchCardButtonUiState = switchCardButtonUiState
            switchCardButtonUiState.observe(viewLifecycleOwner) {
                // Only the enabled state of the buy button changes here. Its background is changed
                // only by setBuyButtonEnable.
                setSwitchWrapperEnable(it.clickable)
                mDatabind.homePageBuyFlowBtn.isEnabled = it.clickable
            }
            val getDataCouponFreeState = dataCouponCollectionForFree
            getDataCouponFreeState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    PageState.LOADING -> showLoadingDialog()
                    PageState.SUCCESS -> {
                        closeLoadingDialog()
                        ToastUtil.showInMid("领取成功")
                        refreshData()
                    }
                    PageState.ERROR -> {
                        closeLoadingDialog()
                        ToastUtil.showInMid(state.errorInfo.msg)
                        // On failure the home popups are shown again, so the user can retry from
                        // them.
                        homeDialogMgr?.show {
                            mHomeDialogCheckManager.resetBeginTime()
                        }
                    }
                    else -> closeLoadingDialog()
                }
            }
        }

    }

    /**
     * 根据设备 WiFi 显示状态更新顶部开关
     */
    private fun setDeviceWifiState(wifiShow: Boolean) {
        if (!AppData.instance.deviceCard()) return
        if (wifiShow) {
            mDatabind.ivWifiState.setImageResource(R.mipmap.switch_opened_home)
            mDatabind.tvWifiState.text =
                ResourceUtil.getString(R.string.app_main_home_top_display_wifi)
        } else {
            mDatabind.ivWifiState.setImageResource(R.mipmap.switch_closed_home)
            mDatabind.tvWifiState.text =
                ResourceUtil.getString(R.string.app_main_home_top_hide_wifi)
        }
    }

    private fun preCardTipDialogShow(it: PreCardTipsBean) {
        // region 购买流量包提示
        if (it.prechargeCardTipsFlag == true) {
            if (!showBuy) {
                showBuy = true
                buyPackageTipDialog.show()
                // Keeps at most the first 10 characters of autoRenewTime for the dialog text. A
                // missing value gives empty text.
                buyPackageTipDialog.setText(it.autoRenewTime?.toString()?.take(10) ?: "")
            }
        }
        // endregion

        // region 充值话费提示
        if (it.prechargeCardBalanceTipsFlag == true) {
            goChargeDialog.show()
        }
        // endregion
    }

    /**
     * "-1" falls into the default branch of both status mappers, giving unknown labels and
     * IsRealStatus = false.
     */
    private fun setPartUiInvalid() {
        setRealNameStatus("-1")
        setPreCardOrNotUi(false)
        setCardStatusUi("-1")
    }

    /**
     * A pre-card shows its flag, hides the spacer and uses the yellow-stroked background. Any
     * other card does the reverse.
     */
    private fun setPreCardOrNotUi(preCard: Boolean) {
        if (preCard) {
            mDatabind.homePageBottomPreCardFlag.visibility = View.VISIBLE
            mDatabind.homePageBottomSpace.visibility = View.GONE
            mDatabind.homePageBottomWrapper.setBackgroundResource(R.drawable.bg_white_radius_10_with_yellow_stroke)
        } else {
            mDatabind.homePageBottomPreCardFlag.visibility = View.GONE
            mDatabind.homePageBottomSpace.visibility = View.VISIBLE
            mDatabind.homePageBottomWrapper.setBackgroundResource(R.drawable.bg_white_color_radius_10)
        }
    }

    /**
     * Reads shortIccid from AppData, so that value must be set before this runs. The device top
     * bar appears only for device cards.
     */
    private fun setHasCardUi() {
        mDatabind.homePageNoCardImg.visibility = View.GONE
        mDatabind.homePageAddCardButton.visibility = View.GONE

        mDatabind.homePageFlowVp.visibility = View.VISIBLE
        mDatabind.homePageVpIndicator.visibility = View.VISIBLE

        mDatabind.homePageCardNum.text = AppData.instance.shortIccid

        setBuyButtonEnable(true)
        setCopyWrapperEnable(true)
        setSwitchWrapperEnable(true)

        mDatabind.deviceTopWrapper.visibility =
            if (AppData.instance.deviceCard()) View.VISIBLE else View.GONE
    }

    /**
     * Writes the top time text directly instead of through setTopTime, and leaves mThisTimeStr and
     * mNextTimeStr unchanged.
     */
    private fun setEmptyCardUi() {
        mDatabind.homePageTopTime.text = "到期时间：— —"

        mDatabind.homePageNoCardImg.visibility = View.VISIBLE
        mDatabind.homePageAddCardButton.visibility = View.VISIBLE

        mDatabind.homePageFlowVp.visibility = View.GONE
        mDatabind.homePageVpIndicator.visibility = View.GONE

        setRealNameStatus("-1")
        setCardStatusUi("-1")

        mDatabind.homePageCardNum.text =
            ResourceUtil.getString(
                R.string.unbind_card_info
            )

        setBuyButtonEnable(false)
        setPreCardOrNotUi(false)
        setCopyWrapperEnable(false)
        setSwitchWrapperEnable(false)
        mDatabind.deviceTopWrapper.visibility = View.GONE
    }

    /**
     * Page 0 (mCurrentFlowTab true) shows the expiry date from mThisTimeStr, and any other page
     * shows the effective date from mNextTimeStr. A null or empty value shows the label alone. For
     * example, on page 1 with mNextTimeStr empty the text is "生效日期：".
     */
    private fun setTopTime() {
        if (mCurrentFlowTab) {
            // 设置为 到期时间
            if (TextUtils.isEmpty(mThisTimeStr)) {
                mDatabind.homePageTopTime.text = "到期日期："
            } else {
                mDatabind.homePageTopTime.text = "到期日期：$mThisTimeStr"
            }
        } else {
            // 设置为 生效时间
            if (TextUtils.isEmpty(mNextTimeStr)) {
                mDatabind.homePageTopTime.text = "生效日期："
            } else {
                mDatabind.homePageTopTime.text = "生效日期：$mNextTimeStr"
            }
        }
    }

    /**
     * Sets both the enabled state and the matching background, so the button never looks clickable
     * while disabled.
     */
    private fun setBuyButtonEnable(enable: Boolean) {
        mDatabind.homePageBuyFlowBtn.isEnabled = enable
        if (enable) {
            mDatabind.homePageBuyFlowBtn.setBackgroundResource(R.drawable.bg_app_color_radius_25)
        } else {
            mDatabind.homePageBuyFlowBtn.setBackgroundResource(R.drawable.bg_app_color_disable_radius_25)
        }
    }

    /**
     * Disabling the wrapper also greys the copy text, using the same two colours as the switch
     * wrapper.
     */
    private fun setCopyWrapperEnable(enable: Boolean) {
        mDatabind.homePageCopyWrapper.isEnabled = enable
        if (enable) {
            mDatabind.homePageCopyCardNum.setTextColor(ResourceUtil.getColor(R.color.black_text_color))
        } else {
            mDatabind.homePageCopyCardNum.setTextColor(ResourceUtil.getColor(R.color.app_main_disable_text_color))
        }
    }

    private fun setSwitchWrapperEnable(enable: Boolean) {
        mDatabind.homePageSwitchWrapper.isEnabled = enable
        if (enable) {
            mDatabind.homePageSwitchCard.setTextColor(ResourceUtil.getColor(R.color.black_text_color))
        } else {
            mDatabind.homePageSwitchCard.setTextColor(ResourceUtil.getColor(R.color.app_main_disable_text_color))
        }
    }

    /**
     * IsRealStatus in AppData becomes true only for "2" and "10002". Every other code, "-1" and
     * unknown values included, sets it to false.
     */
    private fun setRealNameStatus(realNameStatus: String) {
        when (realNameStatus) {
            "1" -> {
                AppData.instance.IsRealStatus = false
                mDatabind.realNameState.text = "未认证"
            }
            "2" -> {
                mDatabind.realNameState.text = "已认证"
                AppData.instance.IsRealStatus = true
            }
            "3" -> {
                mDatabind.realNameState.text = "认证失败"
                AppData.instance.IsRealStatus = false
            }
            "10000" -> {
                mDatabind.realNameState.text = "未实名"
                AppData.instance.IsRealStatus = false
            }
            "10001" -> {
                mDatabind.realNameState.text = "部分实名"
                AppData.instance.IsRealStatus = false
            }
            "10002" -> {
                mDatabind.realNameState.text = "全部实名"
                AppData.instance.IsRealStatus = true
            }
            else -> {
                mDatabind.realNameState.text = "未知"
                AppData.instance.IsRealStatus = false
            }
        }
    }

    /**
     * Only "1" and "10000" use the normal dot drawable. Every other code, unknown ones included,
     * uses the other dot.
     */
    private fun setCardStatusUi(status: String) {
        when (status) {
            "0" -> {
                mDatabind.homePageCardType.text = "未知"
                mDatabind.homePageCardTypePoint.setBackgroundResource(R.drawable.bg_home_unusrall_circle_spot_s)
            }
            "1" -> {
                mDatabind.homePageCardType.text = "正常"
                mDatabind.homePageCardTypePoint.setBackgroundResource(R.drawable.bg_home_normal_circle_spot_shape)
            }
            "2" -> {
                mDatabind.homePageCardType.text = "停机"
                mDatabind.homePageCardTypePoint.setBackgroundResource(R.drawable.bg_home_unusrall_circle_spot_s)
            }
            "3" -> {
                mDatabind.homePageCardType.text = "库存"
                mDatabind.homePageCardTypePoint.setBackgroundResource(R.drawable.bg_home_unusrall_circle_spot_s)
            }
            "4" -> {
                mDatabind.homePageCardType.text = "待激活"
                mDatabind.homePageCardTypePoint.setBackgroundResource(R.drawable.bg_home_unusrall_circle_spot_s)
            }
            "10000" -> {
                mDatabind.homePageCardType.text = "在网"
                mDatabind.homePageCardTypePoint.setBackgroundResource(R.drawable.bg_home_normal_circle_spot_shape)
            }
            "10001" -> {
                mDatabind.homePageCardType.text = "断网"
                mDatabind.homePageCardTypePoint.setBackgroundResource(R.drawable.bg_home_unusrall_circle_spot_s)
            }
            else -> {
                mDatabind.homePageCardType.text = "未知"
                mDatabind.homePageCardTypePoint.setBackgroundResource(R.drawable.bg_home_unusrall_circle_spot_s)
            }
        }
    }

    private fun initViewPager() {
        // A new adapter is set on every call, so the flow pages are rebuilt each time the home
        // data loads.
        mDatabind.homePageFlowVp.adapter = ProHomeFlowStateAdapter(this)
        if (!hasInitViewPager) {
            hasInitViewPager = true
            mDatabind.homePageFlowVp.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mDatabind.homePageVpIndicator.setIndicatorSelected(position)
                    // Position 0 sets the expiry-date mode and any other page the effective-date
                    // mode. For example, swiping to position 1 makes setTopTime show mNextTimeStr.
                    mCurrentFlowTab = position == 0
                    setTopTime()
                }
            })
        }
    }

    private fun refreshData() {
        // With no card, this returns before dismissing dialogs or sending any request.
        if (AppData.instance.emptyCard()) return
        setHasCardUi()
        mRealNameManager.dismissAllDialog()
        homeDialogMgr?.run {
            dismissAllDialog()
            setData(null)
            //不需要在这里马上触发逻辑 卡片信息请求回来后会重新触发弹窗逻辑
        }
        // The result arrives in cardInfoUiState and nextBillMsgUiState. Their observers rebuild
        // the statuses, dates and popups.
        mViewModel.getCardInfoAndNextBill(
            AppData.instance.realNameIccid,
            AppData.instance.deviceCard()
        )
    }

    override fun onPause() {
        super.onPause()
        mHomeDialogCheckManager.resetBeginTime()
        // Stops the check while the page is not in front. onResume and onHiddenChanged turn it
        // back on.
        mHomeDialogCheckManager.setPageShow(false)
    }

    /**
     * Set to true by runCertification so a return from the certification flow triggers a refresh.
     */
    private var mNeedRefreshOnResume = false

    override fun onResume() {
        super.onResume()
        // While hidden, the page stays marked as not shown. onHiddenChanged handles becoming
        // visible.
        if (isHidden) return

        mHomeDialogCheckManager.resetBeginTime()
        mHomeDialogCheckManager.setPageShow(true)

        // The refresh runs only through homeDialogMgr's callback, so nothing refreshes here if the
        // manager was never created.
        homeDialogMgr?.onResume {
            if (mNeedRefreshOnResume) {
                mNeedRefreshOnResume = false
                refreshData()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            mHomeDialogCheckManager.resetBeginTime()
            mHomeDialogCheckManager.setPageShow(false)
        } else {
            mHomeDialogCheckManager.resetBeginTime()
            mHomeDialogCheckManager.setPageShow(true)
            // Becoming visible always refreshes, so card changes made on other tabs show up.
            refreshData()
        }
    }


    /**
     * Both start as null. setTopTime treats null the same as empty.
     */
    private var mNextTimeStr: String? = null
    private var mThisTimeStr: String? = null

    private fun goToLoginPage() {
        launchActivity<LoginActivity>(mActivity)
        // Finishing the host activity after launching login removes this screen from the back
        // stack.
        mActivity.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the timer started in onViewCreated.
        mHomeDialogCheckManager.onDestroy()
    }

    /**
     * Starts as true to match the pager's first page, which shows the expiry date.
     */
    private var mCurrentFlowTab = true
    private var showNotify = true

    /**
     * Handlers for the layout's click bindings. Card-dependent actions show a bind-card toast when
     * no card is bound.
     */
    inner class ProxyClick() {
        fun changeCard() {
            if (AppData.instance.emptyCard()) {
                CustomToast(mActivity, ResourceUtil.getString(R.string.app_main_bind_card_tip)).show()
            } else {
                changeCardDialog.show()
            }
        }

        fun buyOrderPackage() {
            // Unlike the other handlers, this checks cardList.size and sends users with no card to
            // the bind page. Otherwise HomeDialogMgr decides what to show, and the timer restarts
            // afterwards.
            if (AppData.instance.cardList.size > 0) {
                homeDialogMgr?.showDialogWhenClickBuy {
                    mHomeDialogCheckManager.resetBeginTime()
                }
            } else {
                goToAddCardPage()
            }
        }

        fun goToAddCardPage() {
            launchActivity<BindCardActivity>(mActivity)
        }

        fun copyCode() {
            if (AppData.instance.emptyCard()) {
                CustomToast(mActivity, ResourceUtil.getString(R.string.app_main_bind_card_tip)).show()
                return
            }
            Utils.copyTextToSystemPro(
                mActivity, "iccid", AppData.instance.shortIccid
            )
        }

        fun trafficBuyRecord() {
            if (AppData.instance.emptyCard()) {
                CustomToast(mActivity, ResourceUtil.getString(R.string.app_main_bind_card_tip)).show()
                return
            }
            launchActivity<TrafficBuyRecordActivity>(mActivity)
        }

        fun showTip() {
            tipsDialog.show()
        }

        fun gotoWifiManagementPage() {
            launchActivity<WifiManagementPage>(mActivity)
        }

        fun smartNetSelection() {
            // Both callbacks open the same dialog. HomeDialogMgr only decides which path runs.
            homeDialogMgr?.showDialogIfNeed({
                mSmartNetSelectionDialog.show()
            }, {
                mSmartNetSelectionDialog.show()
            })
        }

        fun deviceUpdateWifiShow() {
            // The current state comes from the label text. For example, when it shows the
            // display-WiFi string, wifiState is true and false is sent.
            val wifiState = mDatabind.tvWifiState.text.toString() ==
                    ResourceUtil.getString(R.string.app_main_home_top_display_wifi)
            mViewModel.deviceUpdateWifiShow(
                iccid = AppData.instance.realNameIccid,
                state = !wifiState
            )
        }

        fun goToKfPage() {
            // Posts index 2 on the "index" bus for whoever observes it.
            LiveDataBus.get().with("index", Int::class.java).value = 2
        }
    }

    private fun goToChatActivity()  {
        val bundle = Bundle()
        // The chat screen receives the user's mobile number under the key "phone".
        bundle.putString("phone", AppData.instance.mobile)
        launchActivity<ChatActivity>(mActivity, bundle)
    }
}
