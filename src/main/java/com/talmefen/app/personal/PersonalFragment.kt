/*
 * Builds the personal-center screen and reacts to taps and loaded data. initView wires the dialogs
 * and the pull-to-refresh listener. createObserver reacts to the view model's LiveData results.
 * The inner ProxyClick object is bound into the layout, so its methods run on taps. A refresh asks
 * the view model for card configuration, unread messages, balance, pre-stored card balance and the
 * activity link, and the card-configuration result is what ends the refresh animation. Two flags,
 * shared between observers, click handlers and onResume, decide whether the next resume refreshes
 * the page and whether it re-checks real-name status.
 */
package com.talmefen.app.personal

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import com.talmefen.app.BuildConfig
import com.talmefen.app.R
import com.talmefen.app.authentication.ui.DeviceSecondAuthPage
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.ext.launchWebPage
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.BaseFragment
import com.talmefen.app.card.CardMgr
import com.talmefen.app.common.RealNameManager
import com.talmefen.app.common.UiMode
import com.talmefen.app.common.UiModeMgr
import com.talmefen.app.databinding.FragmentPersonalBinding
import com.talmefen.app.device.bean.DeviceChangeFunBean
import com.talmefen.app.device.bean.SignalDetectionBean
import com.talmefen.app.device.dialog.DeviceAuthenticationDialog
import com.talmefen.app.device.ui.ChangeDeviceActivity
import com.talmefen.app.device.ui.SignalDetectionPage
import com.talmefen.app.diagnosis.ui.OneClickDiagnosisPage
import com.talmefen.app.home.bean.HomeDialogBean
import com.talmefen.app.home.dialog.MasterSlaveCardAuthenticationDialog
import com.talmefen.app.home.dialog.PromptProDialog
import com.talmefen.app.home.dialog.TextDialog
import com.talmefen.app.home.dialog.TextProDialogWithParam
import com.talmefen.app.home.helper.FuncClickMgr
import com.talmefen.app.home.ui.BindCardActivity
import com.talmefen.app.multiple.ui.NetworkOptimizationActivity
import com.talmefen.app.personal.dialog.AuthCompletionDialog
import com.talmefen.app.personal.dialog.CardUnbindDialog
import com.talmefen.app.personal.dialog.WeChatBindDialog
import com.talmefen.app.personal.dialog.WechatWorkDialog
import com.talmefen.app.personal.ui.ChangeFlowCardActivity
import com.talmefen.app.personal.ui.ChangePackageActivity
import com.talmefen.app.personal.ui.ComplaintsAndFeedbackActivity
import com.talmefen.app.personal.ui.MyInvitationActivity
import com.talmefen.app.personal.ui.SettingActivity
import com.talmefen.app.personal.viewmodel.PersonalViewModel
import com.talmefen.app.phone.ui.ChangePhoneActivity
import com.talmefen.app.promotion.ui.PromotionListActivity
import com.talmefen.app.push.UmengClickManager
import com.talmefen.app.push.ui.MessageActivity
import com.talmefen.app.refund.ui.RefundListActivity
import com.talmefen.app.shopping.ui.LogisticsActivity
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.utils.Utils
import com.talmefen.app.utils.GlideUtils
import com.talmefen.app.utils.setStatusBarHeight
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus
import kotlinx.coroutines.launch

/**
 * The generic arguments give the view model and binding types that the base class exposes as
 * mViewModel and mDatabind. All requests go through mViewModel and their results come back only
 * through the observers registered in createObserver.
 */
class PersonalFragment : BaseFragment<PersonalViewModel, FragmentPersonalBinding>() {

    companion object {
        /**
         * Returns a new instance on every call; nothing is cached.
         */
        fun getInstance(): PersonalFragment {
            return PersonalFragment()
        }
    }

    //余额
    private var mBalanceMoney: Long? = null

    //认证成功后，是否需要执行认证查询接口
    private var mNeedQueryAuthInfo = false

    /**
     * Like every lazy dialog below, it is built on first access rather than with the fragment;
     * initView is the first to touch it when it registers the select listener, passing the app
     * name string as the second argument.
     */
    val weChatBindDialog: WeChatBindDialog by lazy {
        WeChatBindDialog(mActivity as Activity, getString(R.string.app_name))
    }

    //卡解绑
    val cardUnbindDialog: CardUnbindDialog by lazy {
        // Its confirm callback, set in initView, requests the unbind; cardUnbindUiState closes it
        // only on success, so it stays open after an error toast.
        CardUnbindDialog(mActivity as Activity)
    }

    //设备认证弹窗
    private val mDeviceAuthenticationDialog: DeviceAuthenticationDialog by lazy {
        DeviceAuthenticationDialog(mActivity)
    }

    //设备信号检测-去实名弹窗
    private val mDeviceSignalRealNameDialog: TextProDialogWithParam<SignalDetectionBean?> by lazy {
        // The parameter type is nullable, so the right-button listener receives the
        // SignalDetectionBean given to setParam and must handle null itself.
        TextProDialogWithParam<SignalDetectionBean?>(mActivity as Activity)
    }

    //主副卡认证
    private val mMasterSlaveCardAuthenticationDialog: MasterSlaveCardAuthenticationDialog by lazy {
        MasterSlaveCardAuthenticationDialog(mActivity as Activity)
    }

    //解绑设备卡dialog
    val mDeviceCardUnbindDialog: TextDialog by lazy {
        // Shared confirm dialog for device cards; unbindCard rewrites its content with the current
        // iccid before each show.
        TextDialog(mActivity as Activity)
    }

    //实名帮手
    private val mRealNameManager: RealNameManager by lazy {
        // Receives the results of device and master/slave authentication and runs the follow-up
        // certification steps for them.
        RealNameManager(mActivity)
    }

    //认证完成提示
    private val mAuthCompletionDialog: AuthCompletionDialog by lazy {
        AuthCompletionDialog(mActivity as Activity)
    }

    //单个关键文本、跳转地址 弹窗提示
    private val mPromptDialog: PromptProDialog by lazy {
        // Used only by popup type "100" in goToAuth, which fills its text and button label each
        // time before showing it.
        PromptProDialog(mActivity as Activity)
    }

    //预存卡余额
    var preCardBalance: String = ""

    //控制onResume时是否刷新页面
    private var mNeedRefreshOnResume = true

    //功能点击助手
    private val mFuncClickMgr = FuncClickMgr()

    /**
     * Registers every dialog callback once, and each callback reads AppData at click time, so the
     * card in use is the one current when the user confirms, not when the view was built.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //数据绑定
        mDatabind.click = ProxyClick()
        mDatabind.viewmodel = mViewModel

        weChatBindDialog.setOnSelectClick {
            //打开微信
            val intent = Intent(Intent.ACTION_MAIN)
            // Explicit launcher component of an external app; NEW_TASK starts it in its own task,
            // and when that app is not installed startActivity throws ActivityNotFoundException,
            // which is turned into a toast instead of a crash.
            val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component = cmp
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ToastUtil.showInMid("未找到可打开的应用")
            }
        }

        // Sends both the current real-name iccid and mobile number; progress and outcome arrive
        // through deviceUnbindUiState, which shows the loading text and toasts the result.
        mDeviceCardUnbindDialog.setClickListener {
            //解绑设备卡
            mViewModel.unbindDeviceCard(
                AppData.getInstance().realNameIccid,
                AppData.getInstance().mobile
            )
        }

        cardUnbindDialog.setOnSelectClick {
            //解绑相关操作
            mViewModel.unbindCard(AppData.getInstance().realNameIccid)
        }
        // Only pull-to-refresh is used; load-more is switched off.
        mDatabind.personalRefreshLayout.setEnableLoadMore(false)
        // Runs on a manual pull and whenever autoRefresh is called from onResume or
        // onHiddenChanged. Only cardConfigUiState calls finishRefresh, so queryCardConfig must
        // stay in this list or the refresh header never closes.
        mDatabind.personalRefreshLayout.setOnRefreshListener {
            //设置功能项文本
            var string: String = ResourceUtil.getString(R.string.app_main_card_manager)
            // The function label depends on the card type: device cards get the device-manager
            // text, every other card gets the card-manager text.
            if (AppData.getInstance().deviceCard()) {
                string = ResourceUtil.getString(R.string.app_main_device_manager)
            }
            mViewModel.functionalText.value = string
            //卡配置信息查询
            mViewModel.queryCardConfig(
                AppData.getInstance().realNameIccid,
                AppData.getInstance().deviceCard()
            )
            //未读消息
            mViewModel.getUnreadMessageCountFun()
            //余额
            setBalanceInfo()
            //预存卡余额
            mViewModel.getPreCardMoneyByIccid(AppData.getInstance().realNameIccid)
            //请求活动链接
            mViewModel.loadActUrl()
        }

        //设备认证弹窗
        mDeviceAuthenticationDialog.setAuthenticationListener {
            // Dismisses before the request so the loading dialog from deviceAuthUiState is not
            // hidden behind it; the listener's argument is passed on unchanged.
            mDeviceAuthenticationDialog.dismiss()
            //认证相关操作
            mViewModel.deviceAuthentication(it)
        }
        //设备信号检测-去实名
        mDeviceSignalRealNameDialog.setLeftText("取消").setRightText("去实名").setTitleText("温馨提示")
            .setContentText("您还未实名，请先进行实名").setLeftListener {
                mDeviceSignalRealNameDialog.dismiss()
            }.setRightListener { it ->
                mDeviceSignalRealNameDialog.dismiss()
                // The param is whatever goToAuth set for popup type "10002"; a null bean only
                // produces a toast and no page is opened.
                if (it == null) {
                    ToastUtil.showInMid("设备信号检测信号为空")
                } else {
                    val bundle = Bundle()
                    // The bean goes under the "content" key, which is the key SignalDetectionPage
                    // receives it under.
                    bundle.putParcelable("content", it)
                    launchActivity(
                        mActivity,
                        bundle,
                        SignalDetectionPage::class.java
                    )
                }
            }

        //主副卡切换-认证
        mMasterSlaveCardAuthenticationDialog.setAuthenticationListener {
            mMasterSlaveCardAuthenticationDialog.dismiss()
            // The chosen value starts the auth-way query whose result is handled by
            // masterSlaveCardAuthUiState.
            mViewModel.getCardAuthWay(it)
        }

        //设置statusBar高度
        setStatusBarHeight()

        //设置我的邀请可见性
        setMyInvitationVisibility()
    }

    /**
     * Both entries always share one visibility, fixed at build time by
     * BuildConfig.SUPPORT_SHOPPING.
     */
    private fun setMyInvitationVisibility() {
        //设置我的邀请、物流查询可见性
        if (BuildConfig.SUPPORT_SHOPPING) {
            mDatabind.personalFragmentMyInvitation.visibility = View.VISIBLE
            mDatabind.personalFragmentLogisticsSearch.visibility = View.VISIBLE
        } else {
            mDatabind.personalFragmentMyInvitation.visibility = View.GONE
            mDatabind.personalFragmentLogisticsSearch.visibility = View.GONE
        }
    }

    /**
     * 设置statuBar高度
     */
    private fun setStatusBarHeight() {
        // The spacer view takes the status-bar height only for gradient UI or UiMode.FOUR; in any
        // other mode it is GONE, so the content starts at the top.
        if (UiModeMgr.useGradientUi() || (UiModeMgr.getMode() == UiMode.FOUR)) {
            mDatabind.personalPageStatusBarView.visibility = View.VISIBLE
            mDatabind.personalPageStatusBarView.setStatusBarHeight()
        } else {
            mDatabind.personalPageStatusBarView.visibility = View.GONE
        }
    }

    /**
     * Requests the work-account info once per data initialisation; unlike the other queries it is
     * not repeated on refresh.
     */
    override fun initData() {
        super.initData()
        //企业微信信息
        mViewModel.loadWechatWorkInfo()
    }

    /**
     * For fragments switched with show/hide, onResume does not fire on tab changes, so this
     * refreshes every time the page becomes visible, without touching mNeedRefreshOnResume.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            //刷新页面
            mDatabind.personalRefreshLayout.autoRefresh()
        }
    }

    /**
     * The flag starts true, so the first resume refreshes; it is then cleared and set again only
     * by goToMyWallet, goToDeviceChangePage and gotoMessagePage, so returning from those pages
     * refreshes and returning from others does not.
     */
    override fun onResume() {
        super.onResume()
        if (mNeedRefreshOnResume) {
            mDatabind.personalRefreshLayout.autoRefresh()
            mNeedRefreshOnResume = false
        }
        // Set by the device and master/slave authentication success branches, so the status check
        // runs when the user comes back to this page after the authentication flow, then is
        // cleared so it runs once.
        if (mNeedQueryAuthInfo) {
            //认证查询接口处理逻辑
            authImp()
            mNeedQueryAuthInfo = false
        }
    }

    /**
     * Clearing first means goToMyWallet shows the "no balance yet" toast until this request
     * succeeds, instead of passing a stale amount.
     */
    private fun setBalanceInfo() {
        //对数据刷新前，先置空，防止点击时未刷新出余额，但是已经存在上一次的余额了
        mBalanceMoney = null
        mViewModel.getUserInfo()
    }

    override fun createObserver() {
        super.createObserver()
        //企业微信相关
        mViewModel.wechatWorkInfo.observe(viewLifecycleOwner) { uiState ->
            if (uiState.pageState == PageState.SUCCESS) {
                // Visible only when the bean exists and show is true; a null bean hides the
                // wrapper, and states other than SUCCESS leave the visibility unchanged.
                mDatabind.wechatWorkWrapper.isVisible = uiState.bean?.show == true
            }
        }

        //余额
        mViewModel.userInfoUiState.observe(viewLifecycleOwner) { uiState ->
            if (uiState.pageState == PageState.SUCCESS) {
                // The balance string is converted to a Long; goToMyWallet only continues while
                // this value is non-null.
                mBalanceMoney = Utils.strToLongWithoutException(uiState.bean.balance)
            }
        }

        mViewModel.actUrl.observe(viewLifecycleOwner) {
            // TextUtils.isEmpty is true for null as well as "", so a null link also hides the
            // image; master/slave cards hide it even when a link exists.
            if (CardMgr.isMasterSlaveCard() || TextUtils.isEmpty(it)) {
                //主副卡或无活动链接时，隐藏活动图片
                mDatabind.personalFragmentActImg.visibility = View.GONE
            } else {
                mDatabind.personalFragmentActImg.visibility = View.VISIBLE
                //图片
                GlideUtils.loadImage(
                    mActivity,
                    it,
                    mDatabind.personalFragmentActImg
                )
            }
        }

        //卡解绑
        mViewModel.cardUnbindUiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                // This LiveData carries a PageState directly, not a UI state wrapping one, so the
                // branches match the value itself; LOADING shows nothing.
                PageState.SUCCESS -> {
                    //关闭弹窗
                    cardUnbindDialog.dismiss()
                }

                PageState.ERROR -> {
                    ToastUtil.showInMid(uiState.errorInfo.msg)
                }

                else -> {

                }
            }
        }

        //设备认证
        mViewModel.deviceAuthUiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState.pageState) {
                // Same LOADING/SUCCESS/ERROR shape as the other auth observers; any other state
                // only hides the loading dialog.
                PageState.LOADING -> {
                    showLoading()
                }

                PageState.SUCCESS -> {
                    dismissLoading()
                    //认证查询接口需要执行，并需要在弹窗消失后再执行
                    mNeedQueryAuthInfo = true
                    // The flag is set before handing off, so the next onResume calls authImp to
                    // re-check status after the certification flow.
                    mRealNameManager.deviceRunAuthImp(uiState.bean)
                }

                PageState.ERROR -> {
                    dismissLoading()
                    ToastUtil.showInMid(uiState.pageState.errorInfo.msg)
                }

                else -> {
                    dismissLoading()
                }
            }
        }

        //设备解绑
        mViewModel.deviceUnbindUiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                PageState.LOADING -> {
                    // Unlike the other loaders, this one shows a custom message.
                    showLoading("正在解绑设备...")
                }

                PageState.SUCCESS -> {
                    dismissLoading()
                    ToastUtil.showInMid("解绑成功")
                }

                PageState.ERROR -> {
                    dismissLoading()
                    ToastUtil.showInMid(uiState.errorInfo.msg)
                }

                else -> {
                    dismissLoading()
                }
            }
        }

        //获取认证方式
        mViewModel.authenticationUiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState.pageState) {
                PageState.LOADING -> {
                    showLoading()
                }

                PageState.SUCCESS -> {
                    dismissLoading()
                    // With popDialog true but a null bean nothing happens beyond hiding the
                    // loader; with popDialog false only the server tips are toasted.
                    if (uiState.popDialog) {
                        uiState.bean?.let {
                            //跳转认证
                            goToAuth(it)
                        }
                    } else {
                        ToastUtil.showInMid(uiState.tips)
                    }
                }

                PageState.ERROR -> {
                    dismissLoading()
                    ToastUtil.showInMid(uiState.pageState.errorInfo.msg)
                }

                // EMPTY is treated as "no real-name needed" and only toasts.
                PageState.EMPTY -> {
                    dismissLoading()
                    ToastUtil.showInMid("检测到无需实名")
                }

                else -> {
                    dismissLoading()
                }
            }
        }

        //预存卡余额
        mViewModel.preCardBalanceBean.observe(viewLifecycleOwner) {
            // A null balance is stored as "", and this is the value unbindCard passes to the
            // dialog for pre-stored cards.
            preCardBalance = it.preCardBalance ?: ""
        }

        //卡配置指令结果
        mViewModel.cardConfigUiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                // No loading dialog here; the pull-to-refresh header already shows progress.
                PageState.LOADING -> {

                }

                PageState.SUCCESS -> {
                    mDatabind.personalRefreshLayout.finishRefresh()
                }

                else -> {
                    // Covers ERROR, EMPTY and any other state: the loader is hidden and the
                    // refresh is finished, so a failed configuration query still closes the
                    // header.
                    dismissLoading()
                    mDatabind.personalRefreshLayout.finishRefresh()
                }
            }
        }

        //主副卡切换认证方式查询
        mViewModel.masterSlaveCardAuthUiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState.pageState) {
                PageState.LOADING -> {
                    showLoading()
                }

                PageState.SUCCESS -> {
                    dismissLoading()
                    //认证查询接口需要执行，并需要在弹窗消失后再执行
                    mNeedQueryAuthInfo = true
                    // Any SUCCESS sets the query flag, even when the bean is null and the
                    // certification call then returns without doing anything.
                    sendStopMsgAndRunCertification(uiState.bean)
                }

                PageState.ERROR -> {
                    dismissLoading()
                    ToastUtil.showInMid(uiState.pageState.errorInfo.msg)
                }

                else -> {
                    dismissLoading()
                }
            }
        }
        //二次认证
        mViewModel.secondAuthDialogUiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState.pageState) {
                PageState.LOADING -> {
                    showLoading()
                }

                PageState.SUCCESS -> {
                    dismissLoading()
                    //有需要认证的iccid时跳转二次认证页面
                    val list = uiState.bean?.iccids
                    // A null bean, null list or empty list all give the same toast.
                    if (list.isNullOrEmpty()) {
                        ToastUtil.showInMid("暂时无需认证")
                    } else {
                        // The list is copied into a new ArrayList before being passed to jump.
                        DeviceSecondAuthPage.jump(mActivity, ArrayList(list))
                    }
                }

                PageState.ERROR -> {
                    dismissLoading()
                    ToastUtil.showInMid(uiState.pageState.errorInfo.msg)
                }

                PageState.EMPTY -> {
                    dismissLoading()
                    ToastUtil.showInMid("获取的数据为空")
                }

                else -> {

                }
            }
        }
    }

    /**
     * 先发送停机消息，再进行实名认证
     * 主副卡需要
     */
    private fun sendStopMsgAndRunCertification(homeDialogBean: HomeDialogBean?) {
        // Runs in the view model's coroutine scope, not the view's; a null bean ends the coroutine
        // at once. The loading callbacks let RealNameManager show and hide this fragment's loader,
        // and needShowGoToMiniDialog is false here while type "3" in goToAuth passes true.
        mViewModel.viewModelScope.launch {
            mRealNameManager.sendStopMsgAndRunCertification(
                homeDialogBean ?: return@launch,
                needShowGoToMiniDialog = false, showLoading = {
                    showLoading()
                },
                closeLoading = {
                    dismissLoading()
                })
        }
    }

    /**
     * 弹窗，然后跳转认证
     */
    private fun goToAuth(it: HomeDialogBean) {
        // The popup type is matched as a string; an unmatched type, including null, shows nothing.
        when (it.popOperateType) {
            "18" -> {
                //主副卡切换方式
                mMasterSlaveCardAuthenticationDialog.setHint(it.popText)
                    .setData(it.masterSlaveCardRealnameDTO).show()
            }

            "100" -> {
                //单个关键文本、跳转地址 弹窗提示
                mPromptDialog.setContent(it.popText ?: "").setButtonStr(it.popBtnName ?: "")
                    .show()
            }

            "10001" -> {
                // Passes the device card list from the bean; the dialog's listener in initView
                // starts deviceAuthentication.
                mDeviceAuthenticationDialog.setData(it.dmeDeviceCardList).show()
            }

            "10002" -> {
                //设备信号检测
                mDeviceSignalRealNameDialog.setParam(it.signalDetectionBean).show()
            }

            "3" -> {
                //直接认证
                mViewModel.viewModelScope.launch {
                    // Passes only the bean and true, so the loading callbacks used in
                    // sendStopMsgAndRunCertification are not given here.
                    mRealNameManager.sendStopMsgAndRunCertification(it, true)
                }
            }

            else -> {

            }
        }
    }

    /**
     * 认证查询接口
     */
    private fun authImp() {
        // Called from realNameAuth and from onResume after authentication. An empty realNameIccid
        // gives a toast, a non-empty one triggers getHomePageInfo, and a completed status shows
        // the completion dialog.
        if (!AppData.getInstance().IsRealStatus) {
            //未实名或实名流程中均认为未实名
            if (TextUtils.isEmpty(AppData.getInstance().realNameIccid)) {
                ToastUtil.showInMid("暂无绑定卡或设备")
            } else {
                //调用一次认证查询，然后根据实名流程弹窗
                mViewModel.getHomePageInfo(
                    AppData.getInstance().realNameIccid,
                    AppData.getInstance().deviceCard()
                )
            }
        } else {
            //完成实名
            var content = "已完成实名认证"
            // Device cards get the device wording and all other cards the generic wording.
            if (AppData.getInstance().deviceCard()) {
                content = "设备卡已全部实名"
            }
            mAuthCompletionDialog.setContent(content).show()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_personal
    }

    /**
     * Inner class so each handler can reach the fragment's dialogs, flags and view model; an
     * instance is assigned to the binding's click variable in initView and the layout calls these
     * methods.
     */
    inner class ProxyClick {

        /**
         * 在线客服
         */
        fun onlineService() {
            // Publishes 2 on the LiveDataBus "index" channel of type Int; the action depends on
            // whichever observer listens to that channel, and nothing in this class does.
            LiveDataBus.get().with("index", Int::class.java).value = 2
        }

        /**
         * 显示企业微信dialog
         */
        fun showWechatWorkDialog() {
            // Reads the last loaded value instead of requesting it, so a tap before
            // loadWechatWorkInfo succeeds, or with a blank URL, only toasts.
            val qrCodeUrl = mViewModel.wechatWorkInfo.value?.bean?.qrCodeUrl
            if (qrCodeUrl.isNullOrBlank()) {
                ToastUtil.showInMid("企业微信url为空")
            } else {
                // A new dialog is built on each tap; it is not cached like the dialogs above.
                val weChatWorkDialog = WechatWorkDialog(mActivity as Activity, qrCodeUrl)
                weChatWorkDialog.show()
            }
        }

        /**
         * 切换流量卡
         */
        fun changeFlowCard() {
            launchActivity(mActivity, ChangeFlowCardActivity::class.java)
        }

        /**
         * 修改手机号
         */
        fun gotoChangePhonePage() {
            launchActivity(mActivity, ChangePhoneActivity::class.java)
        }

        /**
         * 解绑卡
         */
        fun unbindCard() {
            // Three outcomes. No iccid gives a toast. A device card gets the text confirm dialog
            // naming the full iccid. Other cards get cardUnbindDialog with the short iccid, plus
            // the pre-stored balance and true when preCard is set.
            if (TextUtils.isEmpty(AppData.getInstance().realNameIccid)) {
                ToastUtil.showInMid(ResourceUtil.getString(R.string.unbind_card_info))
            } else {
                if (AppData.getInstance().deviceCard()) {
                    //直接弹窗
                    val content = "确定要解绑设备：" + AppData.getInstance().realNameIccid + "？"
                    mDeviceCardUnbindDialog.setContent(content).setSureText("确定").show()
                } else {
                    //判断是否是预存卡，预存卡需带上预存卡余额
                    if (!AppData.getInstance().preCard) {
                        // In both branches show is called before setData.
                        cardUnbindDialog.show()
                        cardUnbindDialog.setData(AppData.getInstance().shortIccid)
                    } else {
                        cardUnbindDialog.show()
                        cardUnbindDialog.setData(
                            AppData.getInstance().shortIccid,
                            preCardBalance,
                            true
                        )
                    }
                }
            }
        }

        /**
         * 跳转活动页面
         */
        fun goToActPage() {
            //未绑卡时，提示并跳转绑卡页面
            if (AppData.getInstance().emptyCard()) {
                // Without a bound card the user is sent to bind one and the promotion list is not
                // opened.
                ToastUtil.showInMid(ResourceUtil.getString(R.string.app_main_bind_card_tip))
                launchActivity(mActivity, BindCardActivity::class.java)
                return
            }
            // Records an analytics click event before opening the page.
            UmengClickManager.event(mActivity, "norranex_mine_act")
            launchActivity(mActivity, PromotionListActivity::class.java)
        }


        /**
         * 流量购买记录
         */
        fun trafficBuyRecord() {
            mFuncClickMgr.goToFlowBuyRecordPage(mActivity)
        }

        /**
         * 投诉与反馈
         */
        fun complaintsAndFeedback() {
            UmengClickManager.event(mActivity, "norranex_enter_complaints_page")
            launchActivity(mActivity, ComplaintsAndFeedbackActivity::class.java)
        }

        /**
         * 我的邀请
         */
        fun goToInvitationPage() {
            UmengClickManager.event(mActivity, "norranex_my_invitation")
            launchActivity(mActivity, MyInvitationActivity::class.java)
        }

        /**
         * 套餐变更
         */
        fun changePackage() {
            launchActivity(mActivity, ChangePackageActivity::class.java)
        }

        fun gotoDiagnosisPage() {
            mFuncClickMgr.gotoDiagnosisPage(mActivity)
        }

        /**
         * 跳转我的钱包页面
         */
        fun goToMyWallet() {
            // Proceeds only once setBalanceInfo's request has stored a balance, and sets the
            // resume flag so the balance is reloaded when the wallet page closes.
            mBalanceMoney?.let {
                mNeedRefreshOnResume = true
                mFuncClickMgr.goToMyWalletPage(
                    mActivity,
                    it
                )
            } ?: run {
                ToastUtil.show("暂未获取到余额信息")
            }
        }

        /**
         * 添加卡
         */
        fun addCard() {
            launchActivity(mActivity, BindCardActivity::class.java)
        }

        /**
         * 设置
         */
        fun setting() {
            //是否显示消息提醒
            val bundle = Bundle()
            // A missing value or a show that is not true both pass false.
            val hasMessageFunction =
                mViewModel.myMessageFunc.value?.show == true
            bundle.putBoolean("showMessageSetting", hasMessageFunction)
            launchActivity(mActivity, bundle, SettingActivity::class.java)
        }

        /**
         * 退货
         */
        fun goToRefundPage() {
            launchActivity(
                mActivity,
                RefundListActivity::class.java
            )
        }

        /**
         * 网络优化
         */
        fun goToNetworkOptimizationPage() {
            launchActivity(mActivity, NetworkOptimizationActivity::class.java)
        }

        /**
         * 设备更换
         */
        fun goToDeviceChangePage(it: DeviceChangeFunBean?) {
            val orderNo = it?.orderNo
            val sn = it?.newSn
            // TextUtils.isEmpty is true for null, so reaching the else branch means orderNo is
            // non-null and the !! below holds. A missing newSn is sent as "".
            if (TextUtils.isEmpty(orderNo)) {
                ToastUtil.showInMid("订单号为空")
            } else {
                mNeedRefreshOnResume = true
                val bundle = Bundle()
                bundle.putString("content", orderNo!!)
                bundle.putString("sn", sn ?: "")
                launchActivity(mActivity, bundle, ChangeDeviceActivity::class.java)
            }
        }

        /**
         * 实名认证
         */
        fun realNameAuth() {
            // Same check onResume runs after authentication: toast, status query or completion
            // dialog.
            authImp()
        }

        /**
         * 物流搜索
         */
        fun gotoLogisticsPage() {
            launchActivity(mActivity, LogisticsActivity::class.java)
        }

        /**
         * 消息页面
         */
        fun gotoMessagePage() {
            mNeedRefreshOnResume = true
            launchActivity(mActivity, MessageActivity::class.java)
        }

        //手机充值
        fun gotoMobileRechargePage() {
            // Opens a fixed address through launchWebPage with false as its third argument.
            launchWebPage(mActivity, "https://mobile-recharge.example/recharge", false)
        }

        //设备二次认证
        fun gotoDeviceSecondAuthPage() {
            // Sends the current iccid and card type; secondAuthDialogUiState either opens the
            // second-auth page with the returned iccids or toasts.
            mViewModel.getNeedAuthedIccidListAndTip(
                AppData.getInstance().realNameIccid,
                AppData.getInstance().deviceCard()
            )
        }

        /**
         * 一键诊断
         */
        fun gotoOneClickDiagnosisPage() {
            launchActivity(mActivity, OneClickDiagnosisPage::class.java)
        }

    }

}
