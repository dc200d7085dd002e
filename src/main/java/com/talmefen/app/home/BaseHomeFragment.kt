/*
 * Runs the home screen. It requests data from HomeViewModel, then draws the card, device,
 * real-name and popup state from that view model's LiveData into the FragmentHomeBaseBinding
 * views. Requests start in initData, refreshData, pull-to-refresh and LiveDataBus "home" messages.
 * Results come back through the observers set in createObserver, which fill the top card area and
 * pass popups to HomeDialogMgr. The current card is read from the AppData singleton throughout,
 * and setRealNameStatus writes back to it. One HomeDialogCheckManager is shared by the dialogs,
 * the lifecycle callbacks, HomeDialogMgr and the activity-scoped SmartNetSelectionVm, which reset
 * its begin time and toggle its page-show and dialog flags.
 */
package com.talmefen.app.home

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.talmefen.app.BuildConfig
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseFragment
import com.talmefen.app.common.RealNameManager
import com.talmefen.app.databinding.FragmentHomeBaseBinding
import com.talmefen.app.decoration.CommonItemDecoration
import com.talmefen.app.device.bean.DeviceChangeReasonBean
import com.talmefen.app.device.bean.SpeedShowStyle
import com.talmefen.app.device.dialog.DeviceAuthenticationDialog
import com.talmefen.app.device.dialog.DeviceChangeSuccessDialog
import com.talmefen.app.device.dialog.SmartNetSelectionDialog
import com.talmefen.app.device.ui.WifiManagementPage
import com.talmefen.app.device.vm.SmartNetSelectionVm
import com.talmefen.app.home.adapter.HomeFlowStateAdapter
import com.talmefen.app.home.adapter.MasterSlaveCardSignalAdapter
import com.talmefen.app.home.bean.HomeDialogBean
import com.talmefen.app.home.bean.PreCardTipsBean
import com.talmefen.app.home.dialog.BuyPackageTipDialog
import com.talmefen.app.home.dialog.ImageTextDialog
import com.talmefen.app.home.dialog.NotifyDialog
import com.talmefen.app.home.dialog.ProductListDialog
import com.talmefen.app.home.dialog.SingleButtonTextDialog
import com.talmefen.app.home.dialog.TextDialog
import com.talmefen.app.home.dialog.TipsDialog
import com.talmefen.app.home.helper.HomeDialogMgr
import com.talmefen.app.home.helper.HomeRefreshDataMgr
import com.talmefen.app.home.manager.HomeDialogCheckManager
import com.talmefen.app.home.manager.HomeTimerManager
import com.talmefen.app.home.ui.BindCardActivity
import com.talmefen.app.home.ui.ChatActivity
import com.talmefen.app.home.viewmodel.HomeViewModel
import com.talmefen.app.multiple.bean.HomeMasterSlaveCardShowMode
import com.talmefen.app.multiple.ui.NetworkOptimizationActivity
import com.talmefen.app.personal.ui.TrafficBuyRecordActivity
import com.talmefen.app.promotion.ui.PreCardRechargeActivity
import com.talmefen.app.shopping.bean.ShoppingAddressBean
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.GlideUtils
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.utils.Utils
import com.talmefen.app.webview.HtmlActivity
import com.talmefen.app.widget.CustomToast
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus
import com.milarix.basemvvm.util.StatusBarUtil
import kotlinx.coroutines.launch

/**
 * The generic arguments tie this open fragment to HomeViewModel (reached as mViewModel) and to the
 * binding generated for fragment_home_base, the layout that layoutId returns.
 */
open class BaseHomeFragment : MviBaseFragment<HomeViewModel, FragmentHomeBaseBinding>() {
    private val homeTag = "BaseHomeFragment"
    /**
     * Created on first use. The cardInfoUiState observer shows it only while showNotify is true.
     * Selecting an item clears showNotify, so it stays hidden until a "home" bus message sets the
     * flag again.
     */
    private val notifyDialog by lazy {
        NotifyDialog(mActivity)
    }

    /**
     * initViewPager runs on every successful homeUiState. This flag ensures the page callback and
     * tab listener are registered once, so repeated loads do not stack duplicate listeners.
     */
    private var hasInitViewPager = false

    private fun initViewPager() {
        // The adapter is replaced on every call, so each successful load rebuilds the pages. The
        // listeners below stay attached to the same ViewPager2 and tab views.
        mDatabind.homeDataVp.adapter = HomeFlowStateAdapter(this)
        if (!hasInitViewPager) {
            hasInitViewPager = true
            mDatabind.homeDataVp.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                // Keeps the tab strip in step with swipes. mCurrentFlowTab is true only on the
                // first page: position 0 gives true, position 1 gives false.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mDatabind.homeVpTab.setTabChecked(position)
                    mCurrentFlowTab = position == 0
                }
            })
            // A tab click scrolls the pager smoothly. That fires onPageSelected above, which sets
            // the tab's checked state and mCurrentFlowTab, so both input paths end in the same
            // state.
            mDatabind.homeVpTab.setTabClickListener { _, position ->
                mDatabind.homeDataVp.setCurrentItem(position, true)
            }
        }
    }

    /**
     * goChargeDialog and mImageTextDialog are separate ImageTextDialog instances, so each keeps
     * its own content, click action and show/dismiss listeners.
     */
    private val goChargeDialog by lazy {
        ImageTextDialog(mActivity)
    }

    private val mImageTextDialog by lazy {
        ImageTextDialog(mActivity)
    }

    private val mRealNameManager by lazy {
        RealNameManager(mActivity)
    }

    /**
     * Click handlers reached through the binding's click variable, which initView assigns. Being
     * inner, they read the fragment's view model, dialogs and homeDialogMgr directly.
     */
    inner class ProxyClick {
        /**
         * With no bound card, only a toast is shown. Otherwise a fresh ProductListDialog is built
         * on each tap: its item selection goes to ChangeCardAction, and its create and destroy
         * callbacks go to ShowDialogCheckAction and HideDialogCheckAction.
         */
        fun changeCard() {
            if (AppData.getInstance().emptyCard()) {
                CustomToast(mActivity, ResourceUtil.getString(R.string.app_main_bind_card_tip)).show()
            } else {
                ProductListDialog()
                    .setOnItemSelectClick(ChangeCardAction(this@BaseHomeFragment))
                    .setOnCreateListener(ShowDialogCheckAction(this@BaseHomeFragment))
                    .setOnDestroyListener(HideDialogCheckAction(this@BaseHomeFragment))
                    .show(mActivity.supportFragmentManager, "ProductListDialog")
            }
        }

        fun buyOrderPackage() {
            // A tap while card info is still being requested does nothing, so no purchase flow
            // starts from incomplete data.
            if (mViewModel.cardInfoInRequest()) {
                return
            }
            // This checks cardList size rather than emptyCard. With one or more cards the flow
            // goes to homeDialogMgr, and nothing happens if initView has not created it yet. With
            // zero cards the bind-card page opens.
            if (AppData.getInstance().cardList.size > 0) {
                homeDialogMgr?.showDialogWhenClickBuy(BuyOrderPackageAction(this@BaseHomeFragment))
            } else {
                launchActivity(mActivity,BindCardActivity::class.java)
            }
        }

        fun copyCode() {
            if (AppData.getInstance().emptyCard()) {
                CustomToast(mActivity, ResourceUtil.getString(R.string.app_main_bind_card_tip)).show()
            } else {
                // Copies AppData's shortIccid to the clipboard under the label "iccid". This runs
                // only when a card is bound.
                Utils.copyTextToSystemPro(
                    mActivity, "iccid", AppData.getInstance().shortIccid
                )
            }
        }

        /**
         * Same no-card guard as copyCode, but the message goes through ToastUtil.showInMid instead
         * of CustomToast.
         */
        fun trafficBuyRecord() {
            if (AppData.getInstance().emptyCard()) {
                ToastUtil.showInMid(ResourceUtil.getString(R.string.app_main_bind_card_tip))
            } else {

                launchActivity(mActivity,TrafficBuyRecordActivity::class.java)
            }
        }

        fun showTip() {
            tipsDialog.show()
        }

        fun gotoWifiManagementPage() {
            launchActivity(mActivity,WifiManagementPage::class.java)
        }

        /**
         * Skipped while card info loads. When the loaded card info has smartNetFlag exactly true,
         * a toast is shown and the flow stops. A null card info or a false flag goes on to
         * showDialogIfNeed with the selection action and the buy-package action.
         */
        fun smartNetSelection() {
            if (mViewModel.cardInfoInRequest()) {
                return
            }
            if (mViewModel.cardInfoUiState.value?.cardInfo?.smartNetFlag == true) {
                ToastUtil.showInMid("该设备暂不支持智能选网")
                return
            }
            homeDialogMgr?.showDialogIfNeed(
                SmartNetSelectionAction(this@BaseHomeFragment),
                SmartNetBuyPackageAction(this@BaseHomeFragment)
            )
        }

        /**
         * Only posts 2 on the LiveDataBus key "index". This class does not observe that key
         * itself.
         */
        fun goToKfPage() {
            LiveDataBus.get().with("index", Int::class.java).setValue(2)
        }

        /**
         * The URL is read from thirdJumpUrl at tap time, so the page opens with the latest value
         * the view model posted. The logo that leads here is visible only while that value is
         * non-blank.
         */
        fun gotoThirdUrl() {
            val bundle = Bundle()
            bundle.putString(
                "web_url", mViewModel.thirdJumpUrl.value
            )
            launchActivity(mActivity,bundle,HtmlActivity::class.java)
        }
    }

    /**
     * The title and content come from fragment resources. Because the dialog is built lazily, the
     * first showTip must happen while the fragment is attached to a context.
     */
    private val tipsDialog by lazy {
        TipsDialog(
            mActivity,
            resources.getString(R.string.pre_charge_info_title),
            resources.getString(R.string.pre_charge_info_content)
        )
    }

    /**
     * Built together with the fragment so it exists before initView passes it to HomeDialogMgr and
     * SmartNetSelectionVm. Internal visibility lets other classes in the module reach it.
     */
    internal val mHomeDialogCheckManager = HomeDialogCheckManager()

    /**
     * This does nothing when the dialog manager holds no real-name info. The loading dialog is
     * shown while the stop message is sent.
     */
    internal fun runCertification() {
        homeDialogMgr?.realNameInfo?.let {
            // Launched in the view model's scope, so the suspend call keeps running across view
            // recreation and is cancelled only when HomeViewModel is cleared.
            mViewModel.viewModelScope.launch {
                mRealNameManager.sendStopMsgAndRunCertification(it, false, ShowLoadingRef(this@BaseHomeFragment), CloseLoadingRef(this@BaseHomeFragment))
            }
        }
    }

    private val buyPackageTipDialog by lazy {
        BuyPackageTipDialog(mActivity)
    }
    /**
     * Latches after the first pre-card tip, so buyPackageTipDialog is shown at most once per
     * fragment instance, however often preCardTipsBean emits.
     */
    private var showBuy = false

    /**
     * Starts the check manager's timer and registers its callback. When the callback fires, popups
     * are re-shown only while a card is bound. HomeTimerManager is started here and stopped in
     * onDestroyView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mHomeDialogCheckManager.startTimer()
        mHomeDialogCheckManager.setListener {
            if (!AppData.getInstance().emptyCard()) {
                homeDialogMgr?.reShow(OnViewCreatedBuyPackageAction(this@BaseHomeFragment))
            }
        }
        HomeTimerManager.startTimer()
    }

    /**
     * Null until initView creates it. Every use goes through a safe call, so any call that arrives
     * before that point is skipped.
     */
    private var homeDialogMgr: HomeDialogMgr? = null
    /**
     * The click handler and the SmartNetSelectionVm wiring are set before HomeDialogMgr is built.
     * The dialog listeners, refresh listener, signal list and floating-view layout come after.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        // The view model comes from the activity's ViewModelProvider, so it is the instance shared
        // by everything in the activity that asks for SmartNetSelectionVm.
        initSmartNetSelectionVmValue()
        // HomeDialogMgr receives the shared check manager and six reference objects that each wrap
        // this fragment. Through them it can call back into methods such as runCertification,
        // getCardAuthWay and commitDeviceChangeInfo.
        homeDialogMgr = HomeDialogMgr(
            mActivity,
            mHomeDialogCheckManager,
            RunCertificationRef(this),
            CouponCollectionRef(this),
            DeviceAuthRef(this),
            CardAuthWayRef(this),
            RefundRemoveTipRef(this),
            CommitDeviceChangeRef(this)
        )
        notifyDialog.setOnItemSelectClick {
            showNotify = false
        }
        // The button text and icon are fixed here once. Tapping the button always opens
        // PreCardRechargeActivity.
        goChargeDialog.setTextAndClickListener(
            R.mipmap.go_charge_icon,
            getString(R.string.go_charge_content),
            "去充值"
        ) {
            launchActivity(mActivity,PreCardRechargeActivity::class.java)
        }
        // Every touch-down on the outer scroll view restarts the check manager's timing, as the
        // dialog show and dismiss events do.
        mDatabind.outScrollView.setCheckActionDownListener {
            mHomeDialogCheckManager.resetBeginTime()
        }
        // The iccid chosen in the dialog goes to deviceAuthentication. The outcome returns through
        // the deviceAuthUiState observer.
        mDeviceAuthenticationDialog.setAuthenticationListener {
            deviceAuthImp(it)
        }
        setHomeDialogCheckManagerWithDialog()
        // Pull-to-refresh reloads everything through loadData. The homeUiState observer stops the
        // refresh indicator in every state.
        mDatabind.homePageRefreshLayout.setOnRefreshListener {
            mViewModel.loadData()
        }
        initSignalStrengthRv()
        setSuspendViewTopDistance()
        // The signal wrapper's switch opens NetworkOptimizationActivity with the boolean "need"
        // set to true.
        mDatabind.homePageSignalStrengthWrapper.setSwitchListener {
            val bundle = Bundle()
            bundle.putBoolean("need",true)
            launchActivity(mActivity,bundle,NetworkOptimizationActivity::class.java)
        }
        // This dialog is shown by homeUiState errors. Its button calls autoRefresh, which runs the
        // refresh listener above and so calls loadData again.
        mSingleButtonTextDialog.setClickListener {
            mDatabind.homePageRefreshLayout.autoRefresh()
        }
    }

    /**
     * The list is a two-column grid. A 2 dp value is passed as the first and last
     * CommonItemDecoration arguments, with zero for the two middle ones.
     */
    private fun initSignalStrengthRv() {
        val rv = mDatabind.homePageSignalStrengthRv
        val margin = DisplayUtil.dpToPx(2)
        rv.addItemDecoration(CommonItemDecoration(margin, 0, 0, margin))
        rv.layoutManager = GridLayoutManager(activity, 2)
        rv.adapter = mMasterSlaveCardSignalAdapter
    }

    /**
     * All three dialogs follow the same pattern: on show, the dialog flag is set false, and on
     * dismiss it is set true, with the begin time reset both times. Calling this method also
     * forces the lazy creation of all three dialogs.
     */
    private fun setHomeDialogCheckManagerWithDialog() {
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
    }

    private val mDeviceAuthenticationDialog by lazy {
        DeviceAuthenticationDialog(mActivity)
    }
    /**
     * Its result is observed through deviceAuthUiState, which on success passes the bean to
     * RealNameManager.deviceRunAuthImp.
     */
    internal fun deviceAuthImp(iccid: String) {
        mViewModel.deviceAuthentication(iccid)
    }

    private val mSingleButtonTextDialog by lazy {
        SingleButtonTextDialog(mActivity)
    }
    /**
     * The LiveDataBus observer uses the fragment itself as lifecycle owner, while every view-model
     * observer uses viewLifecycleOwner. The bus subscription therefore lasts across view
     * recreation.
     */
    override fun createObserver() {
        super.createObserver()
        LiveDataBus.get().with("home", String::class.java).observe(this) {
            when (it) {
                "remove" -> {
                    // When the last card is removed, the empty UI is drawn. When
                    // BuildConfig.SUPPORT_SHOPPING is set, 1 is posted on "changeShopping" and
                    // "refresh" on "shoppingList".
                    if (AppData.getInstance().cardList.isEmpty()) {
                        setEmptyCardUi()
                        if (BuildConfig.SUPPORT_SHOPPING) {
                            LiveDataBus.get().with("changeShopping", Int::class.java).setValue(1)
                            LiveDataBus.get().with("shoppingList").setValue("refresh")
                        }
                    } else {
                        // When cards remain after a removal, showNotify is re-armed before the
                        // refresh, so the card's notice can appear again. The countdown request
                        // below runs in both branches.
                        showNotify = true
                        refreshData()
                    }
                    requestDeviceCountdown()
                }
                "add" -> {
                    // An "add" message is ignored unless AppData already holds a non-empty
                    // realNameIccid.
                    if (AppData.getInstance().realNameIccid.isNotEmpty()) {
                        showNotify = true
                        refreshData()
                        requestDeviceCountdown()
                    }
                }
                "reLoadData" -> {
                    // "reLoadData" closes the switch-card dialog and does a full loadData. The
                    // other refresh messages use the lighter refreshData, which also returns early
                    // when no card is bound.
                    homeDialogMgr?.dismissSwitchCardDialog()
                    mViewModel.loadData()
                }
                "refreshAndChangeCardList" -> {
                    homeDialogMgr?.dismissSwitchCardDialog()
                    refreshData()
                }

                "refreshAndCountdown" -> {
                    homeDialogMgr?.dismissSwitchCardDialog()
                    refreshData()
                    requestDeviceCountdown()
                }

                "refresh" -> {
                    homeDialogMgr?.dismissSwitchCardDialog()
                    refreshData()
                }

                else -> {}
            }
        }
        mViewModel.deviceAuthUiState.observe(viewLifecycleOwner) {
            when (it.pageState) {
                PageState.LOADING -> {
                    showLoadingDialog()
                }

                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    // On success the returned bean goes straight to
                    // RealNameManager.deviceRunAuthImp. Any state other than loading, success or
                    // error just closes the loading dialog.
                    mRealNameManager.deviceRunAuthImp(it.bean)
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(it.pageState.errorInfo.msg)
                }

                else -> closeLoadingDialog()
            }
        }
        mViewModel.homeUiState.observe(viewLifecycleOwner) {
            // The refresh indicator is finished before the state is examined, so it stops whatever
            // the outcome is.
            if (mDatabind.homePageRefreshLayout.isRefreshing) {
                mDatabind.homePageRefreshLayout.finishRefresh()
            }
            when (it.pageState) {
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    Log.d(homeTag, "homUiState SUCCESS")
                    // Either the empty-card UI or the card-number header is drawn. The pager is
                    // then set up on every success, with or without cards.
                    if (it.cardList.isEmpty()) {
                        setEmptyCardUi()
                    } else {
                        setTopCardNum()
                    }
                    initViewPager()
                }

                PageState.LOADING -> {
                    Log.d(homeTag, "homUiState LOADING")
                    showLoadingDialog()
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    // On error the empty-card listener is removed. When the error code is the
                    // string "401", no retry dialog is shown. Any other code shows the retry
                    // dialog with the error message.
                    mHomeDialogCheckManager.deleteEmptyCardListener()
                    if (it.pageState.errorInfo.code != "401") {
                        mSingleButtonTextDialog.setBottomText("重试").setContent(it.pageState.errorInfo.msg)
                            .show()
                    }
                }

                PageState.EMPTY -> closeLoadingDialog()

                else -> {}
            }

        }
        mViewModel.cardInfoUiState.observe(viewLifecycleOwner) {
            // States for which countdownFromNet is true are ignored here, so countdown responses
            // never redraw the card area.
            if (it.countdownFromNet()) {
                return@observe
            }
            when (it.pageState) {
                // SUCCESS and EMPTY are handled alike. A null cardInfo falls back to the
                // placeholder values from setTopCardInfoInvalid.
                PageState.SUCCESS, PageState.EMPTY -> {
                    Log.d(homeTag, "cardInfoUiState SUCCESS")
                    val cardInfo = it.cardInfo
                    if (cardInfo == null) {
                        setTopCardInfoInvalid()
                    } else {
                        // The popups are handed over before show is called, so the dialog manager
                        // works on this card's list.
                        homeDialogMgr?.setData(cardInfo.popups)
                        homeDialogMgr?.show(CreateObserverBuyPackageAction(this@BaseHomeFragment))
                        setRealNameStatus(cardInfo.realNameStatus)
                        setPreCardOrNotUi(cardInfo.precharge)
                        setCardStatusUi(cardInfo.cardStatus, cardInfo.deviceCutNetStr)
                        setSpeedPackageIv(cardInfo.speedShowStyle)

                        setDeviceStatus(
                            cardInfo.deviceStatusShow,
                            cardInfo.deviceStatus,
                            cardInfo.deviceStatusStr
                        )
                        setDevicePartInfo(
                            cardInfo.rssiLevel, cardInfo.batteryLevel, cardInfo.clientCount
                        )

                        setDeviceTipUi(cardInfo.showTips)

                        // The notice needs both showNotify and the card's needNotify flag. The
                        // content is set right after show, and a null notifyText shows as empty
                        // text.
                        if (showNotify && cardInfo.needNotify) {
                            notifyDialog.show()
                            notifyDialog.setContent(cardInfo.notifyText ?: "")
                        }
                    }
                }

                PageState.LOADING -> {
                    // While card info loads, the placeholder values replace the old card's values,
                    // so stale data is not shown for a newly selected card.
                    setTopCardInfoInvalid()
                }

                else -> {
                    Log.d(homeTag, "cardInfoUiState page state is ${it.pageState}")
                }
            }
        }
        mViewModel.preCardTipsBean.observe(viewLifecycleOwner) {
            preCardTipDialogShow(it)
        }
        // The clickable flag enables or disables both the change-card and buy buttons. Only the
        // change-card button's text colour follows textColor.
        mViewModel.switchCardButtonUiState.observe(viewLifecycleOwner) {
            mDatabind.tvChangeCard.isEnabled = it.clickable
            mDatabind.tvChangeCard.setTextColor(it.textColor)
            mDatabind.tvBuy.isEnabled = it.clickable
        }
        // Success shows a toast and calls refreshData. Error shows the message and lets
        // HomeDialogMgr show its popups again.
        mViewModel.dataCouponCollectionForFree.observe(viewLifecycleOwner) {
            when (it) {
                PageState.LOADING -> {
                    showLoadingDialog()
                }

                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid("领取成功")
                    refreshData()
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(it.errorInfo.msg)
                    homeDialogMgr?.show(CreateObserverBuyPackageAction2(this@BaseHomeFragment))
                }

                else -> {
                    closeLoadingDialog()
                }
            }
        }
        mViewModel.masterSlaveCardAuthUiState.observe(
            viewLifecycleOwner
        ) {
            when (it.pageState) {
                PageState.LOADING -> showLoadingDialog()
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    // On success the returned HomeDialogBean goes to
                    // sendStopMsgAndRunCertification. Errors only show a toast.
                    sendStopMsgAndRunCertification(it.bean)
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
        mViewModel.masterSlaveCardShowUiState.observe(
            viewLifecycleOwner
        ) {
            // GONE hides both views. REBOOT_SWITCH shows only the list, filled from netModes.
            // DISCONNECT_SWITCH shows only the wrapper, given the single netMode. Any other mode
            // leaves visibility as it was.
            when (it.bean.mode) {
                HomeMasterSlaveCardShowMode.GONE -> {
                    mDatabind.homePageSignalStrengthWrapper.visibility = View.GONE
                    mDatabind.homePageSignalStrengthRv.visibility = View.GONE
                }

                HomeMasterSlaveCardShowMode.REBOOT_SWITCH -> {
                    mDatabind.homePageSignalStrengthWrapper.visibility = View.GONE
                    mDatabind.homePageSignalStrengthRv.visibility = View.VISIBLE
                    mMasterSlaveCardSignalAdapter.setList(it.bean.netModes)
                }

                HomeMasterSlaveCardShowMode.DISCONNECT_SWITCH -> {
                    mDatabind.homePageSignalStrengthWrapper.visibility = View.VISIBLE
                    mDatabind.homePageSignalStrengthRv.visibility = View.GONE
                    mDatabind.homePageSignalStrengthWrapper.setNetMode(it.bean.netMode)
                }

                else -> {}
            }
        }
        mViewModel.hint.observe(viewLifecycleOwner) {
            mDatabind.bottomHintTv.text = it
        }
        mViewModel.deviceInfoUiState.observe(viewLifecycleOwner) {
            // A null bean, a non-success state, or a bean whose sn differs from the current
            // realNameIccid is dropped. A device result that arrives after the user has switched
            // cards therefore never overwrites the new card's display.
            val bean = it.bean ?: return@observe
            if (it.pageState != PageState.SUCCESS) {
                return@observe
            }
            if (bean.sn != AppData.getInstance().realNameIccid) {
                return@observe
            }
            // This path fills the same views as the card-info observer, using the device bean's
            // own accessors for network status, power, signal and client count.
            setCardStatusUi(bean.getNetStatus(), bean.getNetStatusStr())
            setDeviceStatus(
                bean.showDeviceStatus(),
                bean.deviceStatus,
                bean.getDeviceStatusStr()
            )
            setDevicePartInfo(
                bean.rssiLevel_2, bean.devicePower, bean.getClientCountStr()
            )
            setDeviceTipUi(bean.showTips())
        }
        mViewModel.changeDeviceUiState.observe(viewLifecycleOwner) {
            when (it.pageState) {
                PageState.LOADING -> showLoadingDialog()

                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    homeDialogMgr?.removeDeviceChangeDialog()
                    // On success the device-change dialog is removed, then the success dialog
                    // shows the order number, or empty text when the bean is null.
                    mDeviceChangeSuccessDialog.setOrderNumValue(it.bean ?: "").show()
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(it.pageState.errorInfo.msg)
                }

                else -> closeLoadingDialog()
            }
        }
        mViewModel.thirdJumpUrl.observe(viewLifecycleOwner) {
            // The gift logo is shown and loaded only for a non-blank URL. A null, empty or blank
            // URL hides it.
            if (it.isNullOrBlank()) {
                mDatabind.thirdJumpLogo.visibility = View.GONE
            } else {
                mDatabind.thirdJumpLogo.visibility = View.VISIBLE
                GlideUtils.loadGift(
                    mActivity,
                    R.mipmap.gift,
                    mDatabind.thirdJumpLogo
                )
            }
        }
        mViewModel.secondAuthDialogUiState.observe(viewLifecycleOwner) {
            // Only a successful state can open the dialog. Loading and error states are ignored
            // here.
            if (it.pageState != PageState.SUCCESS) {
                return@observe
            }
            // The dialog needs at least one iccid; its action opens the second-auth page for all of them.
            val iccids = it.bean?.iccids
            if (iccids.isNullOrEmpty()) {
                return@observe
            }
            mSecondAuthDialog.setContent(it.bean?.tip ?: "")
                .setSureText("去认证")
                .setClickListener(SecondAuthJumpAction(this@BaseHomeFragment, iccids))
                .show()
        }
    }

    private val mSecondAuthDialog by lazy {
        TextDialog(mActivity)
    }

    /**
     * Same certification flow as runCertification, but it takes the bean from
     * masterSlaveCardAuthUiState and uses its own pair of loading references.
     */
    private fun sendStopMsgAndRunCertification(homeDialogBean: HomeDialogBean) {
        mViewModel.viewModelScope.launch {
            mRealNameManager.sendStopMsgAndRunCertification(homeDialogBean, false, SendStopShowLoadingRef(this@BaseHomeFragment), SendStopCloseLoadingRef(this@BaseHomeFragment))
        }
    }

    internal fun getCardAuthWay(iccid: String) {
        mViewModel.getCardAuthWay(iccid)
    }

    private val mMasterSlaveCardSignalAdapter by lazy {
        MasterSlaveCardSignalAdapter()
    }

    /**
     * Starts true. It is cleared when the notify dialog's item is selected, and set again by "add"
     * and "remove" bus messages.
     */
    internal var showNotify: Boolean = true

    private val mDeviceChangeSuccessDialog by lazy {
        DeviceChangeSuccessDialog(mActivity)
    }

    private fun preCardTipDialogShow(it: PreCardTipsBean) {
        // The flags are nullable, so only an explicit true counts. The buy tip is latched by
        // showBuy. The recharge dialog has no latch and shows on every emission whose balance flag
        // is true.
        if (it.prechargeCardTipsFlag == true && !showBuy) {
            showBuy = true
            buyPackageTipDialog.show()
            // Only the first ten characters of the renewal time are shown. Shorter text is shown
            // whole, and a missing time shows as empty.
            buyPackageTipDialog.setText(it.autoRenewTime?.toString()?.take(10) ?: "")
        }
        if (it.prechargeCardBalanceTipsFlag == true) {
            goChargeDialog.show()
        }
    }

    /**
     * Fills the header with placeholders. "-1" matches no known code, so each setter takes its
     * fallback branch: real-name text becomes unknown with IsRealStatus false, the device wrapper
     * is hidden, and setDevicePartInfo(0, 0, "0") shows battery "0%".
     */
    private fun setTopCardInfoInvalid() {
        setRealNameStatus("-1")
        setPreCardOrNotUi(false)
        setCardStatusUi("-1", "未知")
        setDeviceStatus(false, "-1", "未知")
        setDevicePartInfo(0, 0, "0")
    }

    /**
     * Pre-charge cards get the alternate header background and show the two pre-charge markers.
     * Any other card hides them.
     */
    private fun setPreCardOrNotUi(preCard: Boolean) {
        if (preCard) {
            mDatabind.topRl.setBackgroundResource(R.drawable.bg_home_top_shape_new)
            mDatabind.flagPrestate.visibility = View.VISIBLE
            mDatabind.preTips.visibility = View.VISIBLE
        } else {
            mDatabind.topRl.setBackgroundResource(R.drawable.bg_home_top_shape)
            mDatabind.flagPrestate.visibility = View.GONE
            mDatabind.preTips.visibility = View.GONE
        }
    }

    /**
     * deviceCard decides the number prefix, the status label and whether both device sections are
     * shown. Because a card is now present, the empty-card listener is also removed.
     */
    private fun setTopCardNum() {
        mDatabind.tvCardnum.text =
            if (AppData.getInstance().deviceCard()) "SN：" + AppData.getInstance().shortIccid else "设备卡号：" + AppData.getInstance().shortIccid
        mDatabind.cardTypeDesc.text =
            if (AppData.getInstance().deviceCard()) "网络：" else "卡板状态："
        mDatabind.deviceStatusWrapper.visibility =
            if (AppData.getInstance().deviceCard()) View.VISIBLE else View.GONE
        mDatabind.tvBuy.text = "购买流量"
        mDatabind.deviceTopWrapper.visibility =
            if (AppData.getInstance().deviceCard()) View.VISIBLE else View.GONE
        mHomeDialogCheckManager.deleteEmptyCardListener()
    }

    /**
     * Placeholders are applied first, then some of them are overridden with the unbound texts. The
     * registered listener checks emptyCard again when it fires, so it stays silent if a card was
     * bound in the meantime.
     */
    private fun setEmptyCardUi() {
        setTopCardInfoInvalid()
        mDatabind.deviceTopWrapper.visibility = View.GONE
        mDatabind.tvBuy.text = ResourceUtil.getString(R.string.unbind_card_info)
        mDatabind.tvCardnum.text = (ResourceUtil.getString(R.string.unbind_card_info))
        mDatabind.cardType.text = "未知"
        mDatabind.realNameState.text = "未知"
        mDatabind.cardTypePoint.setBackgroundResource(R.drawable.bg_home_unusrall_circle_spot_s)
        mHomeDialogCheckManager.setEmptyCardListener {
            if (AppData.getInstance().emptyCard()) {
                mImageTextDialog.setTextAndClickListener(
                    R.mipmap.app_home_no_card,
                    "您还未绑卡\n需要绑卡才能进行下一步操作",
                    "去绑卡",
                    BindCardLaunchAction(this@BaseHomeFragment)
                )
                mImageTextDialog.show()
            }
        }
    }

    /**
     * Each code sets both the label and the shared AppData.IsRealStatus. The flag is true only for
     * "2" and "10002". Every other value, including "-1", clears it.
     */
    private fun setRealNameStatus(realNameStatus: String) {
        when (realNameStatus) {
            "1" -> {
                AppData.getInstance().IsRealStatus = false
                mDatabind.realNameState.text = "未认证"
            }

            "2" -> {
                mDatabind.realNameState.text = "已认证"
                AppData.getInstance().IsRealStatus = true
            }

            "3" -> {
                mDatabind.realNameState.text = "认证失败"
                AppData.getInstance().IsRealStatus = false
            }

            "10000" -> {
                mDatabind.realNameState.text = "未实名"
                AppData.getInstance().IsRealStatus = false
            }

            "10001" -> {
                mDatabind.realNameState.text = "部分实名"
                AppData.getInstance().IsRealStatus = false
            }

            "10002" -> {
                mDatabind.realNameState.text = "全部实名"
                AppData.getInstance().IsRealStatus = true
            }

            else -> {
                mDatabind.realNameState.text = "未知"
                AppData.getInstance().IsRealStatus = false
            }
        }
    }

    /**
     * A null battery level draws an empty bar and shows "0%". A level of 57, for example, gives a
     * bar value of 57 and the text "57%".
     */
    private fun setDevicePartInfo(signal: Int, batteryLevel: Int?, connectionCount: String) {
        mDatabind.deviceSignalValue.setSignalStrength(signal)
        mDatabind.deviceBatteryLevelView.setBatteryLevel(batteryLevel ?: 0)
        mDatabind.deviceBatteryLevelValue.text = if (batteryLevel == null) "0%" else "$batteryLevel%"
        mDatabind.deviceConnectionCountValue.text = connectionCount
    }

    private fun setDeviceTipUi(show: Boolean?) {
        mDatabind.deviceTips.visibility = if (show == true) View.VISIBLE else View.GONE
    }

    /**
     * Only "1" and "10000" use the passed colour and the normal spot. Codes "0" to "4" ignore
     * statusString. "10000" and above, and unknown codes, prefer statusString and fall back to a
     * fixed label when it is null.
     */
    private fun setCardStatusUi(status: String, statusString: String?) {
        when (status) {
            "0" -> {
                mDatabind.cardType.text = "未知"
                mDatabind.cardType.setTextColor(ResourceUtil.getColor(R.color.warn_text_color))
                mDatabind.cardTypePoint.setBackgroundResource(R.drawable.bg_home_unusrall_circle_spot_s)
            }

            "1" -> {
                mDatabind.cardType.text = "正常"
                mDatabind.cardType.setTextColor(ResourceUtil.getColor(R.color.app_main_passed))
                mDatabind.cardTypePoint.setBackgroundResource(R.drawable.bg_home_normal_circle_spot_shape)
            }

            "2" -> {
                mDatabind.cardType.text = "停机"
                mDatabind.cardType.setTextColor(ResourceUtil.getColor(R.color.warn_text_color))
                mDatabind.cardTypePoint.setBackgroundResource(R.drawable.bg_home_unusrall_circle_spot_s)
            }

            "3" -> {
                mDatabind.cardType.text = "库存"
                mDatabind.cardType.setTextColor(ResourceUtil.getColor(R.color.warn_text_color))
                mDatabind.cardTypePoint.setBackgroundResource(R.drawable.bg_home_unusrall_circle_spot_s)
            }

            "4" -> {
                mDatabind.cardType.text = "待激活"
                mDatabind.cardType.setTextColor(ResourceUtil.getColor(R.color.warn_text_color))
                mDatabind.cardTypePoint.setBackgroundResource(R.drawable.bg_home_unusrall_circle_spot_s)
            }

            "10000" -> {
                mDatabind.cardType.text = statusString ?: "在网"
                mDatabind.cardType.setTextColor(ResourceUtil.getColor(R.color.app_main_passed))
                mDatabind.cardTypePoint.setBackgroundResource(R.drawable.bg_home_normal_circle_spot_shape)
            }

            "10001" -> {
                mDatabind.cardType.text = statusString ?: "离网"
                mDatabind.cardType.setTextColor(ResourceUtil.getColor(R.color.warn_text_color))
                mDatabind.cardTypePoint.setBackgroundResource(R.drawable.bg_home_unusrall_circle_spot_s)
            }

            "10002" -> {
                mDatabind.cardType.text = statusString ?: "待激活"
                mDatabind.cardType.setTextColor(ResourceUtil.getColor(R.color.warn_text_color))
                mDatabind.cardTypePoint.setBackgroundResource(R.drawable.bg_home_unusrall_circle_spot_s)
            }

            else -> {
                mDatabind.cardType.text = statusString ?: "未知"
                mDatabind.cardType.setTextColor(ResourceUtil.getColor(R.color.warn_text_color))
                mDatabind.cardTypePoint.setBackgroundResource(R.drawable.bg_home_unusrall_circle_spot_s)
            }
        }
    }

    /**
     * "0" is drawn with the passed colour and normal spot. "1" and every other value, including
     * null, use the warning style. statusStr wins over the default text. The wrapper visibility
     * set here replaces the value that setTopCardNum chose.
     */
    private fun setDeviceStatus(show: Boolean?, status: String?, statusStr: String?) {
        if (status == "0") {
            mDatabind.deviceStatusValue.text = statusStr ?: "在线"
            mDatabind.deviceStatusValue.setTextColor(ResourceUtil.getColor(R.color.app_main_passed))
            mDatabind.deviceStatusPoint.setBackgroundResource(R.drawable.bg_home_normal_circle_spot_shape)
        } else if (status == "1") {
            mDatabind.deviceStatusValue.text = statusStr ?: "离线"
            mDatabind.deviceStatusValue.setTextColor(ResourceUtil.getColor(R.color.warn_text_color))
            mDatabind.deviceStatusPoint.setBackgroundResource(R.drawable.bg_home_unusrall_circle_spot_s)
        } else {
            mDatabind.deviceStatusValue.text = statusStr ?: "未知"
            mDatabind.deviceStatusValue.setTextColor(ResourceUtil.getColor(R.color.warn_text_color))
            mDatabind.deviceStatusPoint.setBackgroundResource(R.drawable.bg_home_unusrall_circle_spot_s)
        }
        mDatabind.deviceStatusWrapper.visibility = if (show == true) View.VISIBLE else View.GONE
    }

    /**
     * Only the two known styles show the badge. A null or any other style hides it.
     */
    private fun setSpeedPackageIv(style: SpeedShowStyle?) {
        when (style) {
            SpeedShowStyle.ACCELERATED -> {
                mDatabind.speedPackageIv.visibility = View.VISIBLE
                mDatabind.speedPackageIv.setImageResource(R.mipmap.speed_show_accelerated)
            }

            SpeedShowStyle.NOT_ACCELERATED -> {
                mDatabind.speedPackageIv.visibility = View.VISIBLE
                mDatabind.speedPackageIv.setImageResource(R.mipmap.speed_show_not_accelerated)
            }

            else -> mDatabind.speedPackageIv.visibility = View.GONE
        }
    }

    /**
     * Does nothing when no card is bound. Otherwise it resets the header, closes every dialog,
     * clears the popup list and then starts the card-info, hint and second-auth requests.
     */
    internal fun refreshData() {
        if (AppData.getInstance().emptyCard()) {
            return
        }
        setTopCardNum()
        setDeviceTipUi(false)
        mRealNameManager.dismissAllDialog()
        homeDialogMgr?.let {
            it.dismissAllDialog()
            it.setData(null)
        }
        val deviceFlag = AppData.getInstance().deviceCard()
        // Captured once, so the device timer keeps refreshing the card that was current at this
        // call. This holds until a later refreshData sets or deletes the listener.
        val iccid = AppData.getInstance().realNameIccid
        mViewModel.getCardInfoAndNextBill(AppData.getInstance().realNameIccid, deviceFlag)
        // Device cards get a periodic deviceRefresh through HomeTimerManager. Other cards have the
        // listener removed, so no device polling continues for them.
        if (deviceFlag) {
            HomeTimerManager.setDeviceInfoListener {
                mViewModel.deviceRefresh(iccid)
            }
        } else {
            HomeTimerManager.deleteDeviceInfoListener()
        }
        mViewModel.getHint(deviceFlag)
        mViewModel.getNeedAuthedIccidListAndTip(iccid, deviceFlag)
    }

    /**
     * True while the first pager page is selected. onPageSelected updates it, and it is internal
     * so other classes in the module can read it.
     */
    internal var mCurrentFlowTab = true

    override fun onPause() {
        super.onPause()
        // The page is marked not shown whenever the host pauses, even if it was already hidden.
        mHomeDialogCheckManager.resetBeginTime()
        mHomeDialogCheckManager.setPageShow(false)
    }

    override fun onResume() {
        super.onResume()
        // A resume while the fragment is hidden leaves the page marked as not shown.
        // onHiddenChanged marks it shown later.
        if (isHidden) {
            return
        }
        mHomeDialogCheckManager.resetBeginTime()
        mHomeDialogCheckManager.setPageShow(true)
        // HomeDialogMgr receives a reference through which it can call refreshData on resume.
        homeDialogMgr?.onResume(RefreshDataRef(this))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            mHomeDialogCheckManager.resetBeginTime()
            mHomeDialogCheckManager.setPageShow(false)
        } else {
            mHomeDialogCheckManager.resetBeginTime()
            mHomeDialogCheckManager.setPageShow(true)
            // canNotRefreshWhenShow is a one-shot switch: when it is set, this showing skips
            // refreshData and clears the flag, so the next showing refreshes again.
            if (HomeRefreshDataMgr.canNotRefreshWhenShow) {
                Log.e("devlog", "home canNotRefreshWhenShow")
                HomeRefreshDataMgr.canNotRefreshWhenShow = false
            } else {
                Log.e("devlog", "home refreshData")
                refreshData()
            }
        }

    }

    override fun layoutId(): Int = R.layout.fragment_home_base

    /**
     * A fresh SmartNetSelectionDialog is created on every call and added under the same tag.
     */
    internal fun showSmartNetSelectionDialog() {
        SmartNetSelectionDialog().show(mActivity.supportFragmentManager, "smartNetSelectionDialog")
    }

    private fun initSmartNetSelectionVmValue() {
        val smartNetSelectionVm =
            ViewModelProvider(requireActivity()).get(SmartNetSelectionVm::class.java)
        smartNetSelectionVm.homeDialogCheckManager = mHomeDialogCheckManager
        // When the shared view model asks for real-name handling, its data fills the
        // device-authentication dialog, which is then shown. The dialog's result comes back
        // through deviceAuthImp.
        smartNetSelectionVm.showRealNameDialogListener = {
            mDeviceAuthenticationDialog.setData(it).show()
        }
    }

    internal fun requestDeviceCountdown() {
        // Uses the current iccid and card type from AppData. The countdown response reaches
        // cardInfoUiState, where the observer skips it.
        mViewModel.requestDeviceCountdown(
            AppData.getInstance().realNameIccid, AppData.getInstance().deviceCard()
        )
    }

    internal fun refundRemoveTip(id: String) {
        mViewModel.refundRemoveTip(id)
    }

    /**
     * The view model's outcome comes back through changeDeviceUiState, which shows the success
     * dialog or an error toast.
     */
    internal fun commitDeviceChangeInfo(
        oldSn: String, reason: DeviceChangeReasonBean, receiveAddress: ShoppingAddressBean,
        trackingNum: String
    ) {
        mViewModel.commitDeviceChangeInfo(oldSn, reason, receiveAddress, trackingNum)
    }

    /**
     * The view model's outcome comes back through dataCouponCollectionForFree, which refreshes the
     * data on success.
     */
    internal fun getDataCouponCollectionForFree(packageId: String) {
        mViewModel.getDataCouponCollectionForFree(packageId)
    }

    /**
     * Push info and company info are requested first, then loadData, whose result drives
     * homeUiState.
     */
    override fun initData() {
        super.initData()
        mViewModel.updatePushInfo()
        mViewModel.getCompanyInfo()
        mViewModel.loadData()
    }

    private fun goToChatActivity() {

        val bundle = Bundle()
        bundle.putString("phone",AppData.getInstance().mobile)
        launchActivity(mActivity, bundle, ChatActivity::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the check manager and the HomeTimerManager started in onViewCreated. The
        // device-info listener set by refreshData is not removed here.
        mHomeDialogCheckManager.onDestroy()
        HomeTimerManager.onDestroy()
    }

    // Aligns the floating views with the placeholder's on-screen position
    private fun setSuspendViewTopDistance() {
        val targetView = mDatabind.kfViewPlaceHolder
        // Posting waits until the placeholder is laid out, so its on-screen y is real. For
        // example, y = 900 px with a 60 px status bar gives a top margin of 840. A result of zero
        // or less falls back to 350 dp.
        targetView.post {
            val location = IntArray(2)
            targetView.getLocationOnScreen(location)
            var topMargin =
                location[1] - StatusBarUtil.getHeight(mActivity)
            if (topMargin <= 0) {
                topMargin = DisplayUtil.dpToPx(350)
            }
            mDatabind.kfViewImp.visibility = View.VISIBLE
            // kfViewImp becomes visible only here. The same margin goes to four views whose layout
            // params are cast to ConstraintLayout.LayoutParams, so each must sit directly in a
            // ConstraintLayout or the cast throws.
            val params1 = mDatabind.kfViewImp.layoutParams as ConstraintLayout.LayoutParams
            params1.topMargin = topMargin
            mDatabind.kfViewImp.layoutParams = params1

            val params2 =
                mDatabind.homePageSignalStrengthWrapper.layoutParams as ConstraintLayout.LayoutParams
            params2.topMargin = topMargin
            mDatabind.homePageSignalStrengthWrapper.layoutParams = params2
            val params3 =
                mDatabind.homePageSignalStrengthRv.layoutParams as ConstraintLayout.LayoutParams
            params3.topMargin = topMargin
            mDatabind.homePageSignalStrengthRv.layoutParams = params3
            val params4 =
                mDatabind.speedPackageIv.layoutParams as ConstraintLayout.LayoutParams
            params4.topMargin = topMargin
            mDatabind.speedPackageIv.layoutParams = params4
        }
    }
}
