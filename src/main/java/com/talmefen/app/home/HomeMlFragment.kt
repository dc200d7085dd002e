/*
 * Shows the currently selected SIM or device card on the home screen: a header with number, card
 * status, real-name status and Wi-Fi switch, plus a pager of data pages. initData starts the
 * ViewModel loads, and createObserver turns each returned UI state into view updates, dialogs or
 * navigation. refreshData drives the main cycle: it reads the current card from AppData.instance
 * and requests card info, and the cardInfoUiState observer then fills the header and hands popups
 * to HomeDialogMgr. Each dialog wired in setHomeDialogCheckManagerWithDialog, the upgrade dialog,
 * scroll touches and page visibility all report to HomeDialogCheckManager. Its listener later
 * re-shows the bind-card prompt or the HomeDialogMgr popups.
 */
package com.talmefen.app.home

import android.content.Intent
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
import com.talmefen.app.databinding.FragmentMlHomeBinding
import com.talmefen.app.device.dialog.DeviceAuthenticationDialog
import com.talmefen.app.device.dialog.SmartNetSelectionDialog
import com.talmefen.app.device.ui.WifiManagementPage
import com.talmefen.app.home.adapter.HomeMlFlowStateAdapter
import com.talmefen.app.home.bean.PreCardTipsBean
import com.talmefen.app.home.dialog.BuyPackageTipDialog
import com.talmefen.app.home.dialog.ChangeCardDialog
import com.talmefen.app.home.dialog.ImageTextDialog
import com.talmefen.app.home.dialog.NotifyDialog
import com.talmefen.app.home.dialog.RealNameDialog
import com.talmefen.app.home.dialog.TipsDialog
import com.talmefen.app.home.helper.DataBuyHelper
import com.talmefen.app.home.helper.HomeDialogMgr
import com.talmefen.app.home.manager.HomeDialogCheckManager
import com.talmefen.app.home.ui.BindCardActivity
import com.talmefen.app.home.ui.ChatActivity
import com.talmefen.app.home.viewmodel.HomeViewModel
import com.talmefen.app.login.ui.LoginActivity
import com.talmefen.app.personal.ui.TrafficBuyRecordActivity
import com.talmefen.app.promotion.ui.PreCardRechargeActivity
import com.talmefen.app.transformer.CardPagerTransformer
import com.talmefen.app.utils.DeviceUtils
import com.talmefen.app.utils.MmkvUtil
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.utils.Utils
import com.talmefen.app.utils.setStatusBarHeight
import com.talmefen.app.widget.CustomToast
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus
import kotlinx.coroutines.launch

/**
 * 这是主页的流量统计页
 */
class HomeMlFragment : MviBaseFragment<HomeViewModel, FragmentMlHomeBinding>() {
    /**
     * Built in initView. It is nullable, so every call made before initView is skipped through ?.
     * rather than failing.
     */
    private var homeDialogMgr: HomeDialogMgr? = null
    /**
     * One-shot guard for buyPackageTipDialog. It is set in preCardTipDialogShow and never cleared,
     * so the tip appears at most once per fragment instance.
     */
    private var showBuy: Boolean = false
    private val TAG = "HomeFragment"
    /**
     * True while the pager shows page 0. onPageSelected updates it, and clickBuyButton passes it
     * to DataBuyHelper.goToPackageListPage.
     */
    internal var mCurrentFlowTab: Boolean = true
    /**
     * Its timer starts in onViewCreated and is stopped through onDestroy in onDestroyView.
     * Dialogs, scroll touches and visibility changes feed it begin-time resets and flags.
     */
    private val mHomeDialogCheckManager = HomeDialogCheckManager()

    //更换卡号弹窗
    val changeCardDialog by lazy { ChangeCardDialog(mActivity) }

    //公告弹窗
    private val notifyDialog by lazy { NotifyDialog(mActivity) }

    //去充值弹窗
    private val goChargeDialog by lazy {
        // Shown when a precharge tip reports prechargeCardBalanceTipsFlag true. Its item click,
        // set in initView, opens PreCardRechargeActivity.
        RealNameDialog(
            mActivity,
            R.mipmap.go_charge_icon,
            mActivity.resources.getString(R.string.go_charge_content),
            "去充值",
            "取消",
            false
        )
    }

    //提示弹窗
    private val mImageTextDialog by lazy { ImageTextDialog(mActivity) }

    //实名认证
    private val mRealNameManager by lazy { RealNameManager(mActivity) }

    //预付费提示弹窗
    private val tipsDialog by lazy {
        // Shown only from ProxyClick.showTip. It is not wired to HomeDialogCheckManager.
        TipsDialog(
            mActivity,
            resources.getString(R.string.pre_charge_info_title),
            resources.getString(R.string.pre_charge_info_content)
        )
    }

    //buy a new package提示弹窗
    private val buyPackageTipDialog by lazy { BuyPackageTipDialog(mActivity) }

    /**
     * Gates the notice dialog in the cardInfoUiState observer. Clicking the notice sets it false,
     * and switching, adding or removing a card sets it true again, so one card's notice is not
     * repeated on every refresh.
     */
    private var mShowNotify = true

    /**
     * Filled and shown only by the deviceCardUiState observer. Its confirm listener is set in
     * initView.
     */
    private val mSmartNetSelectionDialog by lazy { SmartNetSelectionDialog(mActivity) }

    /**
     * Opened from the smart-net confirm listener when authentication data exists. Its listener
     * forwards to deviceAuthImp.
     */
    private val mDeviceAuthenticationDialog by lazy { DeviceAuthenticationDialog(mActivity) }

    companion object {
        /**
         * Returns a new fragment on every call; nothing is cached.
         */
        fun getInstance(): HomeMlFragment {
            return HomeMlFragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_ml_home
    }

    /**
     * The timer is started before its listener is set. When the listener runs, an empty card list
     * opens the bind-card prompt. Otherwise HomeDialogMgr.reShow gets runCertification as its
     * callback.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mHomeDialogCheckManager.startTimer()
        mHomeDialogCheckManager.setListener {
            if (AppData.instance.cardList.isEmpty()) {
                mImageTextDialog.setTextAndClickListener(
                    R.mipmap.app_home_no_card,
                    "您还未绑卡\n需要绑卡才能进行下一步操作",
                    "去绑卡"
                ) {
                    startActivity(
                        Intent(
                            mActivity,
                            BindCardActivity::class.java
                        )
                    )
                }
                mImageTextDialog.show()
            } else {
                homeDialogMgr?.reShow {
                    runCertification()
                }
            }
        }
    }

    /**
     * Three requests are made on each data init. The loadData result arrives through homeUiState,
     * which builds the card UI.
     */
    override fun initData() {
        super.initData()
        //自动刷新数据
        mViewModel.updatePushInfo()
        mViewModel.getVersion_2()
        mViewModel.loadData()
    }

    override fun createObserver() {
        super.createObserver()
        // The "home" bus is observed with the fragment itself as owner, not viewLifecycleOwner.
        // The three messages handled are "remove", "add" and "refresh", and any other string is
        // ignored.
        LiveDataBus.get().with("home", String::class.java).observe(
            this
        ) {
            // A card was unbound. With no cards left, the header is reset to the empty state.
            // Otherwise the notice is re-enabled, the new current card is loaded and the
            // switch-card list is updated.
            if ("remove" == it) {
                //解绑卡后刷新切卡弹窗数据
                if (AppData.instance.cardList.isEmpty()) {
                    setEmptyCardUi()
                    // Only builds with SUPPORT_SHOPPING redirect the host to the shop and ask the
                    // shop list to refresh.
                    if (BuildConfig.SUPPORT_SHOPPING) {
                        //通知主页切换到商城并刷新数据
                        LiveDataBus.get().with("changeShopping", Int::class.java).setValue(1)
                        LiveDataBus.get().with("shoppingList").setValue("refresh")
                    }
                } else {
                    mShowNotify = true
                    refreshData()
                    changeCardDialog.setData(AppData.instance.cardList)
                }
            } else if ("add" == it) {
                //绑卡成功后手动切换到新绑定的卡
                if (AppData.instance.realNameIccid.isNotEmpty()) {
                    mShowNotify = true

                    // A size of exactly 1 means the list just went from empty to one card. Only
                    // then are the has-card views and the pager set up, because with more cards
                    // they already exist.
                    if (AppData.instance.cardList.size == 1) {
                        //空卡槽变非空
                        setHasCardUiVisibility()
                        //初始化view page
                        initViewPager()
                    }
                    refreshData()
                    changeCardDialog.setData(AppData.instance.cardList)
                }
            } else if ("refresh" == it) {
                //切换主卡成功
                homeDialogMgr?.dismissSwitchCardDialog()
                refreshData()
            }
        }


        mViewModel.version.observe(viewLifecycleOwner) {
            // Both sides are compared as numbers, so a server versionCode of 105 against an
            // installed 104 shows the dialog, while 104 against 104 does nothing.
            if (it.versionCode.toDouble() > DeviceUtils.getVersionCode(mActivity)) {
                //版本号大于当前版本号
                val upgrade = VersionUpgrade(mActivity)
                // While the upgrade dialog is up, the check manager's dialog flag is false.
                // Dismissing it restores the flag, and both events restart the begin time.
                upgrade.setOnShowListener {
                    mHomeDialogCheckManager.resetBeginTime()
                    mHomeDialogCheckManager.setShowDialogFlag(false)
                }
                upgrade.setOnDismissListener {
                    mHomeDialogCheckManager.resetBeginTime()
                    mHomeDialogCheckManager.setShowDialogFlag(true)
                }
                upgrade.setOnContactListener {
                    goToChatActivity()
                }
                // The download is saved as the short English app name followed by ".apk".
                val apkName = ResourceUtil.getString(R.string.app_name_en_simple) + ".apk"
                upgrade.init(
                    it.forceUpdateFlag,
                    "新版本更新通知",
                    it.updateContent, it.updateUrl, apkName
                )
                upgrade.show()
            }
        }

        // A successful Wi-Fi visibility update applies the returned boolean to the header switch.
        // Errors only show a toast.
        mViewModel.getWifiShowUiState().observe(viewLifecycleOwner) { state ->
            when (state.pageState) {
                PageState.LOADING -> {
                    showLoadingDialog()
                }

                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    setDeviceWifiState(state.bean)
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(state.pageState.errorInfo.msg)
                }

                else -> {
                    closeLoadingDialog()
                }
            }
        }

        // Builds the card area from loadData results. Pull-to-refresh is finished before the state
        // is checked, so the spinner stops on success, error and empty alike.
        mViewModel.homeUiState.observe(viewLifecycleOwner) { state ->
            val refreshLayout = mDatabind.homePageRefreshLayout
            if (refreshLayout.isRefreshing) {
                refreshLayout.finishRefresh()
            }
            when (state.pageState) {
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    Log.d(TAG, "homUiState SUCCESS")
                    // The switch-card list is updated before branching, so an empty result also
                    // clears the dialog's data.
                    changeCardDialog.setData(state.cardList)
                    if (state.cardList.isEmpty()) {
                        setEmptyCardUi()
                    } else {
                        setHasCardUiVisibility()
                        setTopCardNum()
                        // Runs on every successful load. initViewPager installs a fresh adapter
                        // each time.
                        initViewPager()
                    }
                }

                PageState.LOADING -> {
                    Log.d(TAG, "homUiState LOADING")
                    showLoadingDialog()
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(state.pageState.errorInfo.msg)
                    // An error code of "401" sends the user to LoginActivity and finishes the host
                    // activity. Other errors only show a toast.
                    if (state.pageState.errorInfo.code == "401") {
                        goToLoginPage()
                    }
                }

                PageState.EMPTY -> {
                    closeLoadingDialog()
                }

                else -> {}
            }
        }

        // Smart-net updates and operator switches share the same handling. Success shows "切换成功",
        // errors show the server message, and any other state closes the loading dialog.
        mViewModel.getUpdateSmartNetUiState().observe(viewLifecycleOwner) { pageState ->
            when (pageState) {
                PageState.LOADING -> showLoadingDialog()
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid("切换成功")
                }
                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(pageState.errorInfo.msg)
                }

                else -> closeLoadingDialog()
            }
        }

        mViewModel.getSwitchOperatorUiState().observe(viewLifecycleOwner) { pageState ->
            when (pageState) {
                PageState.LOADING -> showLoadingDialog()
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid("切换成功")
                }
                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(pageState.errorInfo.msg)
                }

                else -> closeLoadingDialog()
            }
        }

        //device auth 接口调用返回
        mViewModel.getDeviceAuthUiState().observe(viewLifecycleOwner) { state ->
            when (state.pageState) {
                PageState.LOADING -> showLoadingDialog()

                // The returned authentication data is handed to RealNameManager.deviceRunAuthImp.
                // This fragment does nothing further with it.
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    mRealNameManager.deviceRunAuthImp(state.bean)
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(state.pageState.errorInfo.msg)
                }

                else -> closeLoadingDialog()
            }
        }

        mViewModel.deviceCardUiState.observe(viewLifecycleOwner) { state ->
            when (state.pageState) {
                PageState.LOADING -> showLoadingDialog()

                // The only place mSmartNetSelectionDialog is shown. It receives the returned bean
                // before showing.
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    mSmartNetSelectionDialog.setData(state.bean).show()
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(state.pageState.errorInfo.msg)
                }

                else -> closeLoadingDialog()
            }
        }

        //客户信息接口
        mViewModel.cardInfoUiState.observe(viewLifecycleOwner) { state ->
            when (state.pageState) {
                // EMPTY is treated like SUCCESS. A null cardInfo in either case resets the header
                // to the invalid state.
                PageState.SUCCESS, PageState.EMPTY -> {
                    Log.d(TAG, "cardInfoUiState SUCCESS")
                    val cardInfo = state.cardInfo
                    if (cardInfo == null) {
                        setTopCardInfoInvalid()
                    } else {
                        // Popups are handed to HomeDialogMgr first and then shown, with
                        // runCertification as the callback.
                        homeDialogMgr?.setData(cardInfo.popups)
                        homeDialogMgr?.show() {
                            runCertification()
                        }

                        setRealNameStatus(cardInfo.realNameStatus)
                        // Any wifiShow value other than "0" counts as shown. setDeviceWifiState
                        // ignores it for non-device cards.
                        setDeviceWifiState(cardInfo.wifiShow != "0")
                        setPreCardOrNotUi(cardInfo.precharge)
                        setCardStatusUi(cardInfo.cardStatus)

                        // The notice needs both the local flag and the server's needNotify. A null
                        // notifyText shows an empty notice.
                        if (mShowNotify && cardInfo.needNotify) {
                            //显示公告
                            notifyDialog.show()
                            notifyDialog.setContent(cardInfo.notifyText ?: "")
                        }
                    }
                }

                // While card info loads, the header drops to the invalid state ("未知" texts,
                // non-precharge layout).
                PageState.LOADING -> {
                    setTopCardInfoInvalid()
                }

                // Only "401" is acted on here. Other errors leave the header as the LOADING state
                // left it.
                PageState.ERROR -> {
                    if (state.pageState.errorInfo.code == "401") {
                        //去登陆页面
                        goToLoginPage()
                    }
                }

                else -> {
                    Log.d(TAG, "cardInfoUiState page state is ${state.pageState}")
                }
            }
        }
        //tips
        mViewModel.preCardTipsBean.observe(
            viewLifecycleOwner
        ) {
            // Every emitted tips bean is evaluated; see preCardTipDialogShow for the one-shot
            // rule.
            preCardTipDialogShow(it)
        }

        //切换卡按钮状态
        mViewModel.getSwitchCardButtonUiState()
            .observe(viewLifecycleOwner) { switchCardButtonUiState ->
                //获取状态和控件
                with(switchCardButtonUiState) {
                    // 获取控件
                    with(mDatabind.tvChangeCard) {
                        // 设置当前状态控件是否可点击
                        isEnabled = clickable
                        // 设置当前状态下控件字体颜色
                        setTextColor(textColor)
                        // 设置当前状态下控件的背景
                        setBackgroundResource(backgroundRes)
                    }
                }
            }

        mViewModel.getDataCouponCollectionForFree().observe(viewLifecycleOwner) { pageState ->
            when (pageState) {
                PageState.LOADING -> showLoadingDialog()
                // A claimed coupon changes the card's data, so the card info is reloaded. On
                // failure, HomeDialogMgr popups are shown again.
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid("领取成功")
                    refreshData()
                }
                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(pageState.errorInfo.msg)
                    homeDialogMgr?.show() {
                        runCertification()
                    }
                }

                else -> closeLoadingDialog()
            }
        }
    }

    private fun preCardTipDialogShow(it: PreCardTipsBean) {
        // The buy-package tip is shown at most once per fragment instance, because showBuy is set
        // here and never cleared. The date text is at most the first 10 characters of
        // autoRenewTime's string form, or empty when autoRenewTime is null.
        if (it.prechargeCardTipsFlag == true && !showBuy) {
            showBuy = true
            buyPackageTipDialog.show()
            buyPackageTipDialog.setText(
                it.autoRenewTime?.toString()?.take(10) ?: ""
            )
        }

        // Not guarded by showBuy, so the recharge dialog opens every time a bean arrives with this
        // flag true. Null is treated like false.
        if (it.prechargeCardBalanceTipsFlag == true) {
            //go to 充值弹窗
            goChargeDialog.show()
        }
    }

    /**
     * 当前卡片状态数据无效处理
     */
    private fun setTopCardInfoInvalid() {
        // "-1" matches no branch in either status mapper, so both fall to "未知". IsRealStatus is
        // also set to false as a side effect.
        setRealNameStatus("-1")
        setPreCardOrNotUi(false)
        setCardStatusUi("-1")
    }

    /**
     * 设置是否是预充值卡，同时设置样式
     */
    private fun setPreCardOrNotUi(preCard: Boolean) {
        // Precharge cards swap which number label is visible, show the precharge tips and change
        // the header background. The else branch restores all four.
        if (preCard) {
            mDatabind.homeFragmentTopPreCardDis.visibility = View.VISIBLE
            mDatabind.homeFragmentTopCardNumDis.visibility = View.GONE
            mDatabind.preTips.visibility = View.VISIBLE
            mDatabind.homeFragmentTopFirstLl.setBackgroundResource(R.drawable.bg_yg_pre_card_num_top_radius_6)
        } else {
            mDatabind.homeFragmentTopPreCardDis.visibility = View.GONE
            mDatabind.homeFragmentTopCardNumDis.visibility = View.VISIBLE
            mDatabind.preTips.visibility = View.GONE
            mDatabind.homeFragmentTopFirstLl.setBackgroundResource(R.drawable.bg_yg_card_num_top_radius_6)
        }
    }

    private fun setTopCardNum() {
        // Reads the current card from AppData. The card must already be switched there before this
        // runs.
        val shortIccid = AppData.instance.shortIccid
        mDatabind.tvCardnum.text = shortIccid
        val cardTypeDesc = if (AppData.instance.deviceCard()) {
            "设备状态："
        } else {
            "卡板状态："
        }
        mDatabind.cardTypeDesc.text = cardTypeDesc

        val cardNumDesc = if (AppData.instance.deviceCard()) {
            "设备号"
        } else {
            "卡号"
        }
        mDatabind.homeFragmentTopCardNumDis.text = cardNumDesc

        // The device section, including the Wi-Fi switch, is visible only for device cards.
        mDatabind.deviceTopWrapper.visibility =
            if (AppData.instance.deviceCard()) View.VISIBLE else View.GONE

    }

    private fun setEmptyCardUi() {
        // Resets statuses first, then overrides the number and status texts. It hides the pager,
        // copy and change-card controls and shows the no-card area.
        setTopCardInfoInvalid()
        mDatabind.deviceTopWrapper.visibility = View.GONE
        mDatabind.tvCardnum.text = "未绑卡"
        mDatabind.cardType.text = "未知"
        mDatabind.realNameState.text = "未知"
        mDatabind.cardTypePoint.setBackgroundResource(R.drawable.bg_home_unusrall_circle_spot_s)
        mDatabind.homeDataVp.visibility = View.GONE
        mDatabind.homeMidNoCardWrapper.visibility = View.VISIBLE
        mDatabind.homeFragmentTopCopy.visibility = View.GONE
        mDatabind.tvChangeCard.visibility = View.GONE
    }

    /**
     * Counterpart of setEmptyCardUi. It does not show the pager; initViewPager does that.
     */
    private fun setHasCardUiVisibility() {
        mDatabind.homeFragmentTopCopy.visibility = View.VISIBLE
        mDatabind.tvChangeCard.visibility = View.VISIBLE
        mDatabind.homeMidNoCardWrapper.visibility = View.GONE
    }

    private fun setRealNameStatus(realNameStatus: String) {
        // Also writes AppData.instance.IsRealStatus. Only "2" and "10002" set it true, and every
        // other value, including unknown ones, sets it false.
        when (realNameStatus) {
            "1" -> {
                // 未认证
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

    internal fun runCertification() {
        // Does nothing when HomeDialogMgr or its realNameInfo is null. The coroutine runs in the
        // ViewModel's scope, not the view's. The first callback closes all HomeDialogMgr dialogs,
        // and the second reloads card data.
        homeDialogMgr?.realNameInfo?.let {
            mViewModel.viewModelScope.launch {
                mRealNameManager.sendStopMsgAndRunCertification(it, false, {
                    homeDialogMgr?.dismissAllDialog()
                }, {
                    refreshData()
                })
            }
        }
    }

    /**
     * Thin forwards used as HomeDialogMgr callbacks. Results arrive through
     * getDataCouponCollectionForFree() and getDeviceAuthUiState().
     */
    internal fun getDataCouponCollectionForFree(packageId: String) {
        mViewModel.getDataCouponCollectionForFree(packageId)
    }

    internal fun deviceAuthImp(iccid: String) {
        mViewModel.deviceAuthentication(iccid)
    }

    /**
     * 根据远程卡状态设置相应的UI
     */
    private fun setCardStatusUi(status: String) {
        // Only "1" and "10000" get the normal status dot. Every other value, including unknown
        // ones, gets the unusual dot.
        when (status) {
            "0" -> {
                mDatabind.cardType.text = "未知"
                mDatabind.cardTypePoint.setBackgroundResource(R.drawable.bg_home_unusrall_circle_spot_s)
            }

            "1" -> {
                mDatabind.cardType.text = "正常"
                mDatabind.cardTypePoint.setBackgroundResource(R.drawable.bg_home_normal_circle_spot_shape)
            }

            "2" -> {
                mDatabind.cardType.text = "停机"
                mDatabind.cardTypePoint.setBackgroundResource(R.drawable.bg_home_unusrall_circle_spot_s)
            }

            "3" -> {
                mDatabind.cardType.text = "库存"
                mDatabind.cardTypePoint.setBackgroundResource(R.drawable.bg_home_unusrall_circle_spot_s)
            }

            "4" -> {
                mDatabind.cardType.text = "待激活"
                mDatabind.cardTypePoint.setBackgroundResource(R.drawable.bg_home_unusrall_circle_spot_s)
            }
            "10000" -> {
                mDatabind.cardType.text = "在网"
                mDatabind.cardTypePoint.setBackgroundResource(R.drawable.bg_home_normal_circle_spot_shape)
            }
            "10001" -> {
                mDatabind.cardType.text = "断网"
                mDatabind.cardTypePoint.setBackgroundResource(R.drawable.bg_home_unusrall_circle_spot_s)
            }

            else -> {
                mDatabind.cardType.text = "未知"
                mDatabind.cardTypePoint.setBackgroundResource(R.drawable.bg_home_unusrall_circle_spot_s)
            }
        }
    }

    internal fun refreshData() {
        // With no card bound there is nothing to fetch, so the header is left as it is.
        if (AppData.instance.emptyCard()) return
        //显示卡号
        setTopCardNum()
        //关闭所有dialog

        mRealNameManager.dismissAllDialog()
        // Dialogs of both managers are closed and the popup data cleared before the request, so
        // the previous card's popups cannot be re-shown while the new card loads.
        homeDialogMgr?.let {
            it.dismissAllDialog()
            it.setData(null)
        }

        // The result comes back through cardInfoUiState, which refills the header and popups.
        mViewModel.getCardInfoAndNextBill(
            AppData.instance.realNameIccid, AppData.instance.deviceCard()
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(ProxyClick())
        // HomeDialogMgr receives the check manager plus three callbacks: certification, coupon
        // claim and device authentication.
        homeDialogMgr = HomeDialogMgr(
            mActivity,
            mHomeDialogCheckManager,
            {
                runCertification()
            },
            {
                getDataCouponCollectionForFree(it)
            },
            {
                deviceAuthImp(it)
            }
        )

        // Selecting the current card or one with an empty iccid does nothing.
        changeCardDialog.setOnItemSelectClick {
            val iccid = it.iccid.toString()
            if (TextUtils.isEmpty(iccid)) {
                return@setOnItemSelectClick
            }
            if (iccid == AppData.instance.realNameIccid) {
                return@setOnItemSelectClick
            }


            // AppData is switched to the chosen card before refreshData, because refreshData and
            // setTopCardNum read realNameIccid and shortIccid from it.
            AppData.instance.activityMap.clear()
            AppData.instance.realNameIccid = iccid
            AppData.instance.setPreCard(it.precharge == true)
            // A null participateCardType is stored as "0", and null precharge or autoRenewal flags
            // as false.
            AppData.instance.cardType = it.participateCardType ?: "0"
            AppData.instance.autoRecharge = it.autoRenewal == true
            mShowNotify = true
            AppData.instance.shortIccid = Utils.getShowCardNum(it.iccid, it.iccidShort)
            // The chosen iccid is also saved to MMKV under "iccid".
            MmkvUtil.encode("iccid", iccid)
            refreshData()
        }

        // Uses the latest cardInfoUiState value. Without authentication data, the request is sent:
        // changeChecked chooses an operator switch to checkedIccid, otherwise a smart-net update
        // with unicomChecked. With authentication data, a toast is shown and the device
        // authentication dialog lists dmeDeviceCardList instead.
        mSmartNetSelectionDialog.setConfirmListener { unicomChecked, changeChecked, checkedIccid ->
            val allAuthDialogData =
                mViewModel.cardInfoUiState.value?.cardInfo?.allAuthDialogData
            //无实名认证弹窗
            if (allAuthDialogData == null) {
                if (changeChecked) {
                    mViewModel.deviceSwitchNetIccid(
                        AppData.instance.realNameIccid,
                        checkedIccid
                    )
                } else {
                    mViewModel.deviceUpdateSmartNet(
                        AppData.instance.realNameIccid,
                        unicomChecked,
                        checkedIccid
                    )
                }
            } else {
                ToastUtil.showInMid("需全部实名才能进行智能选网")
                mDeviceAuthenticationDialog.setData(allAuthDialogData.dmeDeviceCardList).show()
            }
        }

        notifyDialog.setOnItemSelectClick {
            // Once the notice is clicked, card-info refreshes stop showing it until a card change
            // sets mShowNotify again.
            mShowNotify = false
        }

        goChargeDialog.setOnItemSelectClick {
            launchActivity(mActivity, PreCardRechargeActivity::class.java)
        }

        // Touching the scroll view restarts the check manager's begin time.
        mDatabind.outScrollView.setCheckActionDownListener {
            mHomeDialogCheckManager.resetBeginTime()
        }

        setHomeDialogCheckManagerWithDialog()
        // 刷新数据
        mDatabind.homePageRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads the card list. The homeUiState observer finishes the
            // spinner.
            mViewModel.loadData()
        }
        mDatabind.homePageStatusBarView.setStatusBarHeight()
        mDeviceAuthenticationDialog.setAuthenticationListener {
            deviceAuthImp(it)
        }
    }

    /**
     * The five dialogs wired here share one rule: showing one restarts the begin time and sets the
     * dialog flag false, and dismissing it does the same with true. notifyDialog, tipsDialog and
     * mDeviceAuthenticationDialog are not wired here.
     */
    private fun setHomeDialogCheckManagerWithDialog() {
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
    }

    override fun onPause() {
        super.onPause()
        // Leaving the page marks it not shown in the check manager.
        mHomeDialogCheckManager.resetBeginTime()
        mHomeDialogCheckManager.setPageShow(false)
    }

    override fun onResume() {
        super.onResume()

        // A hidden fragment still gets onResume. Visibility is then left to onHiddenChanged, so a
        // hidden page is not marked as shown.
        if (isHidden) {
            return
        }
        mHomeDialogCheckManager.resetBeginTime()
        mHomeDialogCheckManager.setPageShow(true)
        // On a visible resume, HomeDialogMgr may re-show its popups, with runCertification as the
        // callback.
        homeDialogMgr?.onResume {
            runCertification()
        }
    }

    /**
     * Called when the hidden state (as returned by [isHidden]) of
     * the fragment has changed.  Fragments start out not hidden; this will
     * be called whenever the fragment changes state from that.
     *
     * @param hidden True if the fragment is now hidden, false if it is not
     * visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding and showing update the check manager like pause and resume. Becoming visible also
        // reloads card data, which refreshData skips when no card is bound.
        if (hidden) {
            mHomeDialogCheckManager.resetBeginTime()
            mHomeDialogCheckManager.setPageShow(false)
        } else {
            mHomeDialogCheckManager.resetBeginTime()
            mHomeDialogCheckManager.setPageShow(true)
            refreshData()
        }
    }


    fun goToFlowBuyRecordPage() {
        // With no card bound, a toast is shown instead of the purchase record page.
        if (AppData.instance.emptyCard()) {
            CustomToast(mActivity, ResourceUtil.getString(R.string.app_main_bind_card_tip)).show()
        } else {
            launchActivity(mActivity, TrafficBuyRecordActivity::class.java)
        }
    }

    fun clickBuyButton() {
        // With cards, HomeDialogMgr may show a dialog first. The package list then opens on the
        // tab matching the pager page. With no cards, the bind-card screen opens.
        if (AppData.instance.cardList.size > 0) {
            homeDialogMgr?.showDialogWhenClickBuy {
                DataBuyHelper.goToPackageListPage(mActivity, mCurrentFlowTab)
            }
        } else {
            launchActivity(mActivity, BindCardActivity::class.java)
        }
    }

    fun switchViewPager(position: Int) {
        // Smooth-scrolls the pager. The valid positions depend on HomeMlFlowStateAdapter.
        mDatabind.homeDataVp.setCurrentItem(position, true)
    }

    /**
     * Set on the binding in initView. Its methods are the click targets for the layout.
     */
    inner class ProxyClick {

        fun changeCard() {
            if (AppData.instance.emptyCard()) {
                CustomToast(
                    mActivity,
                    ResourceUtil.getString(R.string.app_main_bind_card_tip)
                ).show()
            } else {
                changeCardDialog.show()
            }
        }

        fun buyOrderPackage() {
            clickBuyButton()
        }

        fun copyCode() {
            // Copies the short card number under the clip label "iccid". With no card bound, only
            // a toast is shown.
            if (AppData.instance.emptyCard()) {
                CustomToast(
                    mActivity,
                    ResourceUtil.getString(R.string.app_main_bind_card_tip)
                ).show()
                return
            }
            Utils.copyTextToSystemPro(mActivity, "iccid", AppData.instance.shortIccid)
        }

        fun trafficBuyRecord() {
            goToFlowBuyRecordPage()
        }

        fun gotoWifiManagementPage() {
            launchActivity(mActivity, WifiManagementPage::class.java)
        }

        fun smartNetSelection() {
            // HomeDialogMgr may show a certification dialog first. Otherwise device card data is
            // requested, and the smart-net dialog itself opens from the deviceCardUiState
            // observer.
            homeDialogMgr?.showDialogIfNeed( {
                runCertification()
            }) {
                //弹出智能选网弹窗
                mViewModel.deviceCard()
            }
        }

        fun deviceUpdateWifiShow() {
            // The switch toggles based on the current label. If it shows the "display Wi-Fi" text
            // the request sends false, otherwise true.
            val equals = mDatabind.tvWifiState.text.toString()
                .equals(ResourceUtil.getString(R.string.app_main_home_top_display_wifi))
            mViewModel.deviceUpdateWifiShow(AppData.instance.realNameIccid, !equals)
        }

        fun showTip() {
            tipsDialog.show()
        }

        fun goToKfPage() {
            // Posts 2 on the "index" bus. This fragment does not observe that bus.
            LiveDataBus.get().with("index", Int::class.java).value = 2
        }

        fun goToAddCardPage() {
            launchActivity(mActivity, BindCardActivity::class.java)
        }
    }

    private fun setDeviceWifiState(wifiShow: Boolean) {
        // Non-device cards have no Wi-Fi switch, so nothing is changed for them.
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

    private fun initViewPager() {
        mDatabind.homeDataVp.visibility = View.VISIBLE
        // Each call installs a new adapter and transformer.
        mDatabind.homeDataVp.adapter = HomeMlFlowStateAdapter(this@HomeMlFragment)
        mDatabind.homeDataVp.setPageTransformer(CardPagerTransformer())
        //跑一次即可
        if (!hasInitViewPager) {
            hasInitViewPager = true
            mDatabind.homeDataVp.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mCurrentFlowTab = position == 0
                }
            })
        }
    }

    //防止多次初始化 采用代码控制
    private var hasInitViewPager: Boolean = false

    private fun goToLoginPage() {
        // Finishes the host activity after starting login, so it is not left on the back stack
        // under the login screen.
        launchActivity(mActivity, LoginActivity::class.java)
        mActivity.finish()
    }

    private fun goToChatActivity() {
        val bundle = Bundle()
        // ChatActivity receives the user's mobile number under the "phone" key.
        bundle.putString("phone", AppData.instance.getMobile())
        launchActivity(mActivity, bundle, ChatActivity::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the check manager started in onViewCreated, pairing one timer with each view.
        mHomeDialogCheckManager.onDestroy()
    }
}
