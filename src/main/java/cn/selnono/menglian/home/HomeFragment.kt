/*
 * Runs the home screen for the selected data card. It shows the card's used, remaining and total
 * traffic for the current or the next billing period, along with its real-name verification and
 * card status. It also routes the user to buying, verification, wallet and card-adding screens.
 * iniData loads the card list. onCardListLoaded then picks the active card, writes it into the
 * AppData singleton and calls queryCardMsg and queryCardMsgNext, whose results reach
 * onCardStatusLoaded (current period) and onBillCycleLoaded (next period) through the observers
 * registered in observeViewModel. The isCurrentPeriod flag, set by the period radio group, decides
 * which of those two handlers may redraw the shared traffic views, while AppData carries the
 * chosen card to the rest of the app.
 */
package cn.selnono.menglian.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import cn.selnono.menglian.R
import cn.selnono.menglian.base.MyApplication
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.base.network.upgrade.VersionUpgrade
import cn.selnono.menglian.base.ui.BaseFragment
import cn.selnono.menglian.databinding.FragmentHomeBinding
import cn.selnono.menglian.home.bean.CardListBean
import cn.selnono.menglian.home.bean.CardMessageBean
import cn.selnono.menglian.home.bean.PreCardTipsBean
import cn.selnono.menglian.home.dialog.BuyPackageTipDialog
import cn.selnono.menglian.home.dialog.ChangeCardDialog
import cn.selnono.menglian.home.dialog.GoWechatDialog
import cn.selnono.menglian.home.dialog.NotifyDialog
import cn.selnono.menglian.home.dialog.RealNameDialog
import cn.selnono.menglian.home.dialog.ThirdRealNameDialog
import cn.selnono.menglian.home.dialog.TipsDialog
import cn.selnono.menglian.home.ui.AddCardActivity
import cn.selnono.menglian.home.ui.RealNameAuthActivity
import cn.selnono.menglian.home.viewmodel.HomeViewModel
import cn.selnono.menglian.personal.bean.VersionBean
import cn.selnono.menglian.personal.ui.MyWalletActivity
import cn.selnono.menglian.personal.ui.TrafficBuyRecordActivity
import cn.selnono.menglian.promotion.ui.OrderPackageNewActivity
import cn.selnono.menglian.promotion.ui.PromotionListActivity
import cn.selnono.menglian.webview.HtmlActivity

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.android.synthetic.main.fragment_home.*

import bus.EventBus
import navigator.ActivityNavigator
import toast.ToastHelper
import util.NetworkListenerHub
import util.NetworkUtils
import util.ResourceUtils
import util.SpStore
import util.VersionUtils

/**
 * Views are reached both through the data binding, which receives ClickActions, and through the
 * synthetic properties imported from fragment_home.
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {
    companion object {
        fun newInstance(): HomeFragment = HomeFragment()
    }

    /**
     * Created on first use, in initView where its select listener is attached. Its cardList is
     * replaced whenever the card list loads or a card is added or removed.
     */
    private val cardListDialog by lazy {
        ChangeCardDialog(hostActivity())
    }

    /**
     * Reset to false on every card list load and set to true when the saved iccid matches a listed
     * card. If it stays false, the saved iccid is cleared and the first card is used.
     */
    var isSame = false
    /**
     * Mirrors the last preCardFlag result. When the next period has no data, it decides whether
     * the next-period tab shows the total-flow layout (true) or the remaining-flow layout (false).
     */
    private var autoRenew = false
    /**
     * True while the rb_now tab is checked. onCardStatusLoaded draws the traffic views only when
     * it is true, and onBillCycleLoaded only when it is false, so the two results never overwrite
     * each other.
     */
    var isCurrentPeriod = true
    /**
     * Gates the notify dialog in onCardStatusLoaded. It is set to true when a card is picked,
     * added or removed, and cleared only when messageDialog is closed, so the notice can reappear
     * on every refresh until the user closes it.
     */
    var isFirstLoad = true
    /**
     * Chosen from operatorAuthWay.authWay before followDialog opens: 1 launches the WeChat mini
     * program, 2 opens url in HtmlActivity.
     */
    var useFollow = false
    /**
     * Overwritten only when operatorAuthWay.url is non-null, so a URL from an earlier routing can
     * be reused.
     */
    var url = ""

    // 预存卡提示只弹一次
    private var loaded = false

    /**
     * Its close listener clears isFirstLoad, which stops further notify dialogs for the current
     * card.
     */
    private val messageDialog by lazy {
        NotifyDialog(hostActivity())
    }

    private val realNameDialog by lazy {
        RealNameDialog(hostActivity())
    }

    private val thirdRealNameDialog by lazy {
        ThirdRealNameDialog(hostActivity())
    }

    private val followDialog by lazy {
        GoWechatDialog(hostActivity())
    }

    /**
     * Confirm text is "去充值" (go top up) and cancel text is "取消". The select listener set in
     * initView opens MyWalletActivity. onPreChargeTips shows it whenever the balance-tip flag is
     * true.
     */
    private val noticeDialog by lazy {
        val str = hostActivity().resources.getString(2131755127)
        RealNameDialog(hostActivity(), 2131558415, str, "去充值", "取消", false)
    }

    /**
     * Only shown from ClickActions.showTipsDialog.
     */
    private val tipDialog by lazy {
        TipsDialog(
            hostActivity(),
            resources.getString(2131755567),
            resources.getString(2131755566)
        )
    }

    /**
     * Shown at most once per fragment instance by onPreChargeTips, which passes it the first ten
     * characters of autoRenewTime.
     */
    private val buyPackageTipDialog by lazy {
        BuyPackageTipDialog(hostActivity())
    }

    /**
     * Whenever the base class reports a start, the version check, the token report and the card
     * list load all run again.
     */
    override fun onFragmentStart() {
        super.onFragmentStart()
        iniData()
    }

    override fun getLayoutId(): Int = R.layout.fragment_home

    /**
     * All dialog listeners are attached here, before any dialog can be shown. The click handlers
     * reach the layout through setClick.
     */
    override fun initView(savedInstanceState: Bundle?) {
        dataBinding().setClick(ClickActions())

        // Starts the ring as an empty 0–100 gauge. The flow handlers later replace the maximum
        // with used + left once data arrives.
        cp_residualflow.setup()
        cp_residualflow.setMaxValue(100f)
        cp_residualflow.setValue(0f)

        cardListDialog.apply {
            // Switching cards updates AppData, restyles the header for precharge cards, re-queries
            // both periods, saves the choice and reloads the activity list for the new card.
            onSelectListener = { item ->
                if (!TextUtils.isEmpty(item.iccid)) {
                    // Reselecting the card already in use keeps AppData.stringList. Only a
                    // different iccid clears it.
                    if (!item.iccid.equals(AppData.instance.iccid)) {//更换一张新卡
                        AppData.instance.stringList.clear()
                    }
                    // A null precharge is treated as false, as the list loader does.
                    val isPrecharge = item.precharge ?: false
                    if (isPrecharge) {
                        top_rl.setBackgroundResource(2131165296)
                        flag_prestate.visibility = View.VISIBLE
                        pre_tips.visibility = View.VISIBLE
                    } else {
                        top_rl.setBackgroundResource(2131165295)
                        flag_prestate.visibility = View.GONE
                        pre_tips.visibility = View.GONE
                    }
                    AppData.instance.updatePrecharge(isPrecharge)
                    AppData.instance.participateCardType = item.participateCardType ?: "0"
                    // Lets the notify dialog show again for the newly chosen card.
                    isFirstLoad = true
                    viewModel().queryCardMsg("${item.iccid}")
                    AppData.instance.iccid = "${item.iccid}"
                    // Prefers iccidShort. Otherwise it takes the last ten characters, e.g.
                    // "89860012345678901234" (20 chars) gives substring(10) = "5678901234".
                    AppData.instance.shortIccid = if (!TextUtils.isEmpty(item.iccidShort)) {
                        "${item.iccidShort}"
                    } else {
                        "${item.iccid}".substring("${item.iccid}".length - 10)
                    }
                    tv_cardnum.text =
                        "设备卡号：${AppData.instance.shortIccid}"
                    viewModel().queryCardMsgNext("${item.iccid}")
                    // Saved so that the next onCardListLoaded reselects this card instead of the
                    // first one.
                    SpStore.putString("iccid", "${item.iccid}")
                    viewModel().loadActivityList(AppData.instance.iccid)//活动列表
                    // Only the next-period tab is re-laid out here; on the current tab,
                    // onCardStatusLoaded redraws. "0" gives the remaining-flow layout with the buy
                    // button, "1" gives the total-flow layout with the tips, and "2" asks
                    // loadPreCardFlag, whose answer reaches onAutoRenewChanged. Any other value
                    // leaves the views unchanged.
                    if (!isCurrentPeriod) {
                        when (AppData.instance.participateCardType) {
                            "0" -> {
                                flow_num_tip.text = "剩余流量(GB)"
                                tv_buy.visibility = View.VISIBLE
                                cp_residualflow.visibility = View.VISIBLE
                                ll_number_show.visibility = View.GONE
                                rl_tips_text.text = hostActivity().getString(2131755234)
                            }
                            "1" -> {
                                flow_num_tip.text = "总流量(GB)"
                                tv_buy.visibility = View.GONE
                                cp_residualflow.visibility = View.GONE
                                rl_tips.visibility = View.VISIBLE
                                ll_number_show.visibility = View.GONE
                                rl_tips_text.text = hostActivity().getString(2131755044)
                            }
                            "2" -> {
                                viewModel().loadPreCardFlag("${item.iccid}")
                            }
                        }
                    }
                }
            }
        }

        // Copies the full iccid to the clipboard before leaving the app. It then either starts the
        // mini program or opens url, depending on useFollow, which the real-name routing sets.
        followDialog.apply {
            onFollowListener = {
                val clipboard =
                    hostActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText("iccid", AppData.instance.iccid)
                clipboard.setPrimaryClip(clip)
                if (useFollow) {
                    WXAPIFactory.createWXAPI(hostActivity(), "YOUR_WX_APP_ID", false)
                        .sendReq(
                            WXLaunchMiniProgram.Req().apply {
                                userName =
                                    "YOUR_MINI_PROGRAM_ID"
                                miniprogramType =
                                    0
                            })
                } else {
                    openWebPage(url)
                }
                followDialog.dismiss()
            }
        }

        // Once closed, the notice stays hidden through refreshes until a card is picked, added or
        // removed.
        messageDialog.apply {
            onCloseListener = {
                isFirstLoad = false
            }
        }

        noticeDialog.apply {
            onSelectItem = {
                ActivityNavigator.start(hostActivity(), MyWalletActivity().javaClass)
            }
        }

        // When realNameProgress is 2 (adding the card is done), tag 0 opens the in-app
        // RealNameAuthActivity. Tag 1 with status "1" or "3" (shown as unverified or failed) opens
        // followDialog. When realNameProgress is 1, AddCardActivity opens with index 1. Nothing
        // happens without a loaded card message or for other values. onBuyTrafficClick repeats
        // this routing, so both must change together.
        realNameDialog.apply {
            onSelectItem = {
                viewModel().cardMessage.value?.let { cardMessage ->
                    if (cardMessage.realNameProgress == 2) {//添加卡已完成
                        if (cardMessage.realNameTag == 0) {
                            ActivityNavigator.start(hostActivity(), RealNameAuthActivity().javaClass)
                        } else if (cardMessage.realNameTag == 1) {
                            when (cardMessage.realNameStatus) {
                                "1", "3" -> {
                                    val operatorAuthWay = cardMessage.operatorAuthWay
                                    // An authWay other than 1 or 2 leaves useFollow and url as
                                    // they were, yet followDialog still opens.
                                    if (operatorAuthWay.authWay == 1) {
                                        useFollow = true
                                    }
                                    if (operatorAuthWay.authWay == 2) {
                                        operatorAuthWay.url?.let { url = it }
                                        useFollow = false
                                    }
                                    realNameDialog.dismiss()
                                    followDialog.show()
                                }
                            }
                        }
                    } else if (cardMessage.realNameProgress == 1) {//添加卡未完成
                        Bundle().run {
                            putInt("index", 1)
                            ActivityNavigator.startWithBundle(hostActivity(), this, AddCardActivity().javaClass)
                        }
                    }
                }
            }
        }

        // Switches the shared traffic views between periods. It redraws them from the values
        // already cached in the view model, without issuing a new query.
        rg_change_date.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_next -> {
                    isCurrentPeriod = false
                    // The over-90% warning belongs only to the current period, so it is hidden on
                    // the next-period tab.
                    rl_warning.visibility = View.GONE
                    rb_now.background = null
                    rb_now.setTextColor(resources.getColor(2131034146))
                    rb_next.setBackgroundResource(2131165291)
                    rb_next.setTextColor(resources.getColor(2131034594))
                    // A null or empty billStartDate leaves only the "生效日期：" (effective date)
                    // label.
                    if (TextUtils.isEmpty(viewModel().cardMessageNext.value?.billStartDate)) {
                        tv_endtime.text = "生效日期："
                    } else tv_endtime.text = "生效日期：${viewModel().cardMessageNext.value?.billStartDate}"
                    if (viewModel().cardMessageNext.value != null) {
                        val cardMessageNext = viewModel().cardMessageNext.value ?: return@setOnCheckedChangeListener
                        // The ring's maximum and colour are set only when used + left is above
                        // zero, which also keeps the ratio's divisor from being zero. For example,
                        // used 950 and left 50 gives 0.95 > 0.9, so setGradientColors(false). Used
                        // 900 and left 100 gives exactly 0.9, which is not above 0.9, so
                        // setGradientColors(true).
                        if (cardMessageNext.flowUsed + cardMessageNext.flowLeave > 0) {
                            cp_residualflow.let {
                                it.setMaxValue((cardMessageNext.flowUsed + cardMessageNext.flowLeave).toFloat())
                                if ((cardMessageNext.flowUsed.toFloat()) / (cardMessageNext.flowUsed + cardMessageNext.flowLeave)
                                        .toFloat() > 0.9
                                ) {
                                    it.setGradientColors(false)
                                } else {
                                    it.setGradientColors(true)
                                }
                            }
                        }
                        rl_tips.visibility = View.GONE
                        ll_number_show.visibility = View.VISIBLE
                        cp_residualflow.setValue(cardMessageNext.flowLeave.toFloat())
                        // Each amount is divided by 1024 before formatFlow, e.g. 2048 becomes 2.0.
                        // The total is the sum of left and used, divided the same way.
                        unused_flow.text = cardMessageNext.flowLeave.toDouble().run {
                            this / 1024f
                        }.run {
                            NetworkUtils.formatFlow(this)
                        }
                        used_flow.text = cardMessageNext.flowUsed.toDouble().run {
                            this / 1024f
                        }.run {
                            NetworkUtils.formatFlow(this)
                        }
                        total_flow.text =
                            (cardMessageNext.flowLeave.toDouble() + cardMessageNext.flowUsed).run {
                                this / 1024f
                            }.run {
                                NetworkUtils.formatFlow(this)
                            }
                    } else {
                        rl_tips.visibility = View.VISIBLE
                        ll_number_show.visibility = View.GONE
                        cp_residualflow.setValue(0f)
                        unused_flow.text = 0.toString()
                        used_flow.text = 0.toString()
                        total_flow.text = 0.toString()
                        if (autoRenew) {
                            flow_num_tip.text = "总流量(GB)"
                            tv_buy.visibility = View.GONE
                            cp_residualflow.visibility = View.GONE
                            rl_tips_text.text = hostActivity().getString(2131755044)
                        } else {
                            flow_num_tip.text = "剩余流量(GB)"
                            tv_buy.visibility = View.VISIBLE
                            cp_residualflow.visibility = View.VISIBLE
                            rl_tips_text.text = hostActivity().getString(2131755234)
                        }
                    }
                }
                // Restores the current-period layout before drawing: the buy button and ring are
                // always visible, and autoRenew only picks the tip text.
                R.id.rb_now -> {
                    isCurrentPeriod = true
                    rb_next.background = null
                    rb_next.setTextColor(resources.getColor(2131034146))
                    rb_now.setBackgroundResource(2131165291)
                    rb_now.setTextColor(resources.getColor(2131034594))
                    rl_tips.visibility = View.GONE
                    ll_number_show.visibility = View.VISIBLE
                    flow_num_tip.text = "剩余流量(GB)"
                    tv_buy.visibility = View.VISIBLE
                    cp_residualflow.visibility = View.VISIBLE
                    if (autoRenew) {
                        rl_tips_text.text = hostActivity().getString(2131755044)
                    } else {
                        rl_tips_text.text = hostActivity().getString(2131755234)
                    }

                    // A null or empty billEndDate leaves only the "到期日期：" (expiry date) label.
                    if (TextUtils.isEmpty(viewModel().cardMessage.value?.billEndDate)) {
                        tv_endtime.text = "到期日期："
                    } else tv_endtime.text =
                        "到期日期：${viewModel().cardMessage.value?.billEndDate}"
                    // Without a current-period message the layout is restored, but the ring and
                    // the numbers keep whatever they last showed.
                    val cardMessage = viewModel().cardMessage.value ?: return@setOnCheckedChangeListener
                    if (cardMessage.flowUsed + cardMessage.flowLeave > 0) {
                        cp_residualflow.let {
                            it.setMaxValue((cardMessage.flowUsed + cardMessage.flowLeave).toFloat())
                            if (cardMessage.flowUsed.toFloat() / (cardMessage.flowUsed + cardMessage.flowLeave)
                                    .toFloat() > 0.9
                            ) {
                                it.setGradientColors(false)
                                // Only the current period shows rl_warning, and only when more
                                // than 90% of the total has been used.
                                rl_warning.visibility = View.VISIBLE
                            } else {
                                it.setGradientColors(true)
                                rl_warning.visibility = View.GONE
                            }
                        }
                    }
                    cp_residualflow.setValue(cardMessage.flowLeave.toFloat())
                    unused_flow.text = cardMessage.flowLeave.toDouble().run {
                        this / 1024f
                    }.run {
                        NetworkUtils.formatFlow(this)
                    }
                    used_flow.text = cardMessage.flowUsed.toDouble().run {
                        this / 1024f
                    }.run {
                        NetworkUtils.formatFlow(this)
                    }
                    total_flow.text =
                        (cardMessage.flowLeave.toDouble() + cardMessage.flowUsed).run {
                            this / 1024f
                        }.run {
                            NetworkUtils.formatFlow(this)
                        }
                }
            }
        }
    }

    /**
     * The version check and the device token report start at once. The card list is requested only
     * when NetworkListenerHub reports success, behind a loading dialog that onCardListLoaded
     * cancels. On failure, neither the list request nor the dialog happens.
     */
    fun iniData() {
        viewModel().loadVersion()
        viewModel().reportDeviceToken()
        NetworkListenerHub.with(hostActivity())
            .request { success, _, _ ->
                if (success) {
                    showLoadingDialog()
                    viewModel().loadHomeCardList()//卡列表
                }
            }
    }

    /**
     * HtmlActivity receives the page under the "web_url" key.
     */
    fun openWebPage(appRequest: String) {
        Bundle().run {
            putString("web_url", appRequest)
            ActivityNavigator.startWithBundle(hostActivity(), this, HtmlActivity().javaClass)
        }
    }

    /**
     * Bound to the layout in initView. As an inner class, it reads and writes the fragment's flags
     * and dialogs directly.
     */
    inner class ClickActions {
        fun onShowCardListClick() {
            // Opens the picker only when AppData holds at least one card; otherwise it shows a
            // "没有数据" (no data) toast.
            if (AppData.instance.cardList != null && AppData.instance.cardList.size > 0) {
                cardListDialog.show()
            } else {
                ToastHelper(MyApplication.context, "没有数据").show()
            }
        }

        /**
         * Stores the active period tab in AppData before any navigation. Verified users go
         * straight to OrderPackageNewActivity, while others follow the same real-name routing as
         * realNameDialog. Without any card, a toast appears and AddCardActivity opens.
         */
        fun onBuyTrafficClick() {
            if (AppData.instance.cardList.size > 0) {
                AppData.instance.isCurrentPeriod = isCurrentPeriod
                if (AppData.instance.realNameVerified) {
                    ActivityNavigator.start(hostActivity(), OrderPackageNewActivity().javaClass)
                } else {
                    // Does nothing until the current card's message has loaded.
                    val cardMessage = viewModel().cardMessage.value ?: return
                    if (cardMessage.realNameProgress == 2) {//添加卡已完成
                        if (cardMessage.realNameTag == 0) {
                            ActivityNavigator.start(hostActivity(), RealNameAuthActivity().javaClass)
                        } else if (cardMessage.realNameTag == 1) {
                            when (cardMessage.realNameStatus) {
                                "1", "3" -> {
                                    val operatorAuthWay = cardMessage.operatorAuthWay
                                    if (operatorAuthWay.authWay == 1) {
                                        useFollow = true
                                    }
                                    if (operatorAuthWay.authWay == 2) {
                                        operatorAuthWay.url?.let { url = it }
                                        useFollow = false
                                    }
                                    realNameDialog.dismiss()
                                    followDialog.show()
                                }
                            }
                        }
                    } else if (cardMessage.realNameProgress == 1) {//添加卡未完成
                        Bundle().run {
                            putInt("index", 1)
                            ActivityNavigator.startWithBundle(hostActivity(), this, AddCardActivity().javaClass)
                        }
                    }
                }
            } else {
                ToastHelper(hostActivity(), "检测到未绑卡，请先绑卡").show()
                ActivityNavigator.start(hostActivity(), AddCardActivity().javaClass)
            }
        }

        /**
         * Hides the warning only until the next current-period redraw checks the 90% ratio again.
         */
        fun hideWarningTip(){
            rl_warning.visibility = View.GONE
        }

        /**
         * Copies the short iccid, whereas followDialog copies the full one.
         */
        fun copyCardNumber() {
            val clipboard =
                hostActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData =
                ClipData.newPlainText("iccid", AppData.instance.shortIccid)
            clipboard.setPrimaryClip(clip)
            ToastHelper(hostActivity(), "复制成功").show()
        }

        fun showTipsDialog() {
            tipDialog.show()
        }

        fun openTrafficRecord() {
            ActivityNavigator.start(hostActivity(), TrafficBuyRecordActivity().javaClass)
        }

        fun openPromotionList() {
            ActivityNavigator.start(hostActivity(), PromotionListActivity().javaClass)
        }
    }

    /**
     * Handles the strings posted on the EventBus "home" channel. "remove", "getList", "add" and
     * "refresh" are acted on; null and any other value are ignored.
     */
    private fun onCardEvent(event: String?) {
        when (event) {
            "remove" -> {
                // When cards remain, it uses whatever AppData.iccid now holds. The short form is
                // recomputed as its last ten characters, ignoring iccidShort.
                if (AppData.instance.cardList.size > 0) {
                    isFirstLoad = true
                    AppData.instance.shortIccid =
                        AppData.instance.iccid.substring(AppData.instance.iccid.length - 10)
                    tv_cardnum.text =
                        "设备卡号：${AppData.instance.shortIccid}"
                    viewModel().queryCardMsg(AppData.instance.iccid)
                    cardListDialog.cardList = AppData.instance.cardList
                    viewModel().queryCardMsgNext(AppData.instance.iccid)
                } else {
                    // Both LiveData values become null. The null-ignoring observers do not reset
                    // the views, so the unbound state is drawn here by hand.
                    viewModel().cardMessage.postValue(null)
                    viewModel().cardMessageNext.postValue(null)
                    cardListDialog.cardList = AppData.instance.cardList
                    tv_buy.text = "检测到未绑卡，请先绑卡"
                    tv_cardnum.text = "检测到未绑卡，请先绑卡"
                    cp_residualflow.setValue(0f)
                    unused_flow.text = 0.toString()
                    used_flow.text = 0.toString()
                    total_flow.text = 0.toString()
                    card_type.text = "未知"
                    real_name_state.text = "未知"
                    tv_endtime.text = "到期日期："
                    card_type_point.setBackgroundResource(2131165297)
                }
            }
            "getList" -> {
                // Reloads the list without the loading dialog that iniData shows, although
                // onCardListLoaded still cancels one.
                viewModel().loadHomeCardList()
            }
            "add" -> {
                // Relies on the adding flow having already set AppData.iccid and shortIccid. An
                // empty iccid makes this a no-op.
                if (AppData.instance.iccid.length > 0) {
                    isFirstLoad = true
                    tv_cardnum.text =
                        "设备卡号：${AppData.instance.shortIccid}"
                    viewModel().queryCardMsg(AppData.instance.iccid)
                    viewModel().queryCardMsgNext(AppData.instance.iccid)
                    cardListDialog.cardList = AppData.instance.cardList
                }
            }
            "refresh" -> {
                refreshCardInfo()
            }
        }
    }

    /**
     * A null list only cancels the loading dialog, and an empty list draws the unbound state.
     * Otherwise the card is chosen in this order: with no saved iccid, the first card; a listed
     * card matching the saved iccid; and if none matches, the saved iccid is cleared and the first
     * card is used. Each choice sets AppData and queries both periods.
     */
    private fun onCardListLoaded(list: List<CardListBean>?) {
        cancelLoadingDialog()
        list?.let { listData ->
            isSame = false
            if (listData.size > 0) {
                tv_buy.text = "购买流量"
                cardListDialog.cardList = listData

                // A missing or empty saved iccid counts as no saved choice.
                if (SpStore.getString("iccid") == null || SpStore.getString("iccid")?.isEmpty() == true) {
                    AppData.instance.iccid = listData[0].iccid.toString()
                    AppData.instance.updatePrecharge(listData[0].precharge ?: false)
                    AppData.instance.participateCardType = listData[0].participateCardType ?: "0"
                    // A null autoRenewal counts as false.
                    AppData.instance.autoRenewal = listData[0].autoRenewal == true
                    viewModel().queryCardMsg("${listData[0].iccid}")
                    AppData.instance.shortIccid =
                        if (!TextUtils.isEmpty(listData[0].iccidShort)) {
                            listData[0].iccidShort.toString()
                        } else {
                            listData[0].iccid.toString()
                                .substring(listData[0].iccid.toString().length - 10)
                        }
                    tv_cardnum.text =
                        "设备卡号：${AppData.instance.shortIccid}"
                    viewModel().queryCardMsgNext("${listData[0].iccid}")
                } else {
                    for (item in listData) {
                        // An entry with a null iccid never matches. The loop does not stop at a
                        // match, so every matching entry repeats the queries.
                        if (item.iccid != null && item.iccid == SpStore.getString("iccid")) {
                            isSame = true
                            AppData.instance.iccid = SpStore.getString("iccid").toString()
                            AppData.instance.updatePrecharge(item.precharge ?: false)
                            AppData.instance.participateCardType = item.participateCardType ?: "0"
                            AppData.instance.autoRenewal = item.autoRenewal == true
                            viewModel().queryCardMsg(SpStore.getString("iccid").toString())
                            // Built from the saved iccid's last ten characters, ignoring
                            // iccidShort, unlike the other two branches.
                            AppData.instance.shortIccid =
                                SpStore.getString("iccid").toString()
                                    .substring(SpStore.getString("iccid").toString().length - 10)
                            tv_cardnum.text =
                                "设备卡号：${AppData.instance.shortIccid}"
                            viewModel().queryCardMsgNext(SpStore.getString("iccid").toString())
                        }
                    }
                    if (!isSame) {
                        // After clearing, the first card is not saved, so later loads go through
                        // the no-saved-iccid branch.
                        SpStore.putString("iccid", "")
                        AppData.instance.iccid = listData[0].iccid.toString()
                        AppData.instance.autoRenewal = listData[0].autoRenewal == true
                        AppData.instance.updatePrecharge(listData[0].precharge ?: false)
                        AppData.instance.participateCardType = listData[0].participateCardType ?: "0"
                        viewModel().queryCardMsg("${listData[0].iccid}")
                        AppData.instance.shortIccid =
                            if (!TextUtils.isEmpty(listData[0].iccidShort)) {
                                listData[0].iccidShort.toString()
                            } else {
                                listData[0].iccid.toString()
                                    .substring(listData[0].iccid.toString().length - 10)
                            }
                        tv_cardnum.text =
                            "设备卡号：${AppData.instance.shortIccid}"
                        viewModel().queryCardMsgNext("${listData[0].iccid}")
                    }
                }
                // Stored only after the selection above. ClickActions and the "remove" event read
                // this list.
                AppData.instance.cardList = listData
                viewModel().loadActivityList(AppData.instance.iccid)//活动列表
                // Same participateCardType layout choice as in the card picker listener.
                if (!isCurrentPeriod) {
                    when (AppData.instance.participateCardType) {
                        "0" -> {
                            flow_num_tip.text = "剩余流量(GB)"
                            tv_buy.visibility = View.VISIBLE
                            cp_residualflow.visibility = View.VISIBLE
                            ll_number_show.visibility = View.GONE
                            rl_tips_text.text = hostActivity().getString(2131755234)
                        }
                        "1" -> {
                            flow_num_tip.text = "总流量(GB)"
                            tv_buy.visibility = View.GONE
                            cp_residualflow.visibility = View.GONE
                            rl_tips.visibility = View.VISIBLE
                            ll_number_show.visibility = View.GONE
                            rl_tips_text.text = hostActivity().getString(2131755044)
                        }
                        "2" -> {
                            viewModel().loadPreCardFlag(AppData.instance.iccid)
                        }
                    }
                }
            } else {
                tv_buy.text = "检测到未绑卡，请先绑卡"
                tv_cardnum.text = "检测到未绑卡，请先绑卡"
                cp_residualflow.setValue(0f)
                unused_flow.text = 0.toString()
                used_flow.text = 0.toString()
                total_flow.text = 0.toString()
                card_type.text =
                    "未知"
                real_name_state.text = "未知"
                tv_endtime.text = "到期日期："
                card_type_point.setBackgroundResource(2131165297)
            }
        }
    }

    /**
     * The promotion section is visible only while the activity list has entries.
     */
    private fun onPromotionsChanged(list: List<*>) {
        if (list.isEmpty()) {
            promotion_ll.visibility = View.GONE
        } else {
            promotion_ll.visibility = View.VISIBLE
        }
    }

    /**
     * The AppData bill period, total flow and noFlow are updated on every result, whichever tab is
     * active. The views change only on the next-period tab. A null result changes nothing.
     */
    private fun onBillCycleLoaded(resp: CardMessageBean?) {
        if (resp != null) {
            // The first ten characters of each date, or fewer if shorter, form the stored bill
            // period.
            val start = resp.billStartDate.take(10)
            val end = resp.billEndDate.take(10)
            AppData.instance.billPeriod = "${start}至${end}"
            // For example, used 300 and left 700 gives 1000. Both at 0 also set noFlow to true.
            AppData.instance.totalFlow = (resp.flowUsed + resp.flowLeave)
            if (resp.flowUsed == 0 && resp.flowLeave == 0) {
                AppData.instance.noFlow = true
            } else {
                AppData.instance.noFlow = false
            }
            if (!isCurrentPeriod) {
                if (TextUtils.isEmpty(resp.billStartDate)) {
                    tv_endtime.text = "生效日期："
                } else tv_endtime.text = "生效日期：${resp.billStartDate}"
                // When both amounts are 0, the ring keeps its previous maximum, and the tips panel
                // replaces the numbers below.
                if (resp.flowUsed + resp.flowLeave > 0) {
                    cp_residualflow.let {
                        it.setMaxValue((resp.flowUsed + resp.flowLeave).toFloat())
                        if (resp.flowUsed.toFloat() / (resp.flowUsed + resp.flowLeave)
                                .toFloat() > 0.9
                        ) {
                            it.setGradientColors(false)
                        } else {
                            it.setGradientColors(true)
                        }
                    }
                }

                if (resp.flowUsed == 0 && resp.flowLeave == 0) {
                    rl_tips.visibility = View.VISIBLE
                    ll_number_show.visibility = View.GONE
                    AppData.instance.noFlow = true
                } else {
                    AppData.instance.noFlow = false
                    rl_tips.visibility = View.GONE
                    ll_number_show.visibility = View.VISIBLE
                }
                cp_residualflow.setValue(resp.flowLeave.toFloat())
                unused_flow.text = resp.flowLeave.toDouble().run {
                    this / 1024f
                }.run {
                    NetworkUtils.formatFlow(this)
                }
                used_flow.text = resp.flowUsed.toDouble().run {
                    this / 1024f
                }.run {
                    NetworkUtils.formatFlow(this)
                }
                total_flow.text =
                    (resp.flowLeave.toDouble() + resp.flowUsed).run {
                        this / 1024f
                    }.run {
                        NetworkUtils.formatFlow(this)
                    }
            }
        }
    }

    /**
     * Handles the current-period card message and always cancels the loading dialog first. It
     * stores agentId (null becomes ""). A precharge card fetches pre-card tips and gets the
     * precharge header. Every realNameStatus except "2" marks the user unverified and shows
     * realNameDialog each time a message arrives.
     */
    private fun onCardStatusLoaded(resp: CardMessageBean?) {
        cancelLoadingDialog()
        resp?.let { card ->
            AppData.instance.agentId = card.agentId ?: ""
            if (card.precharge) {
                viewModel().loadPreCardTips(AppData.instance.iccid)
                top_rl.setBackgroundResource(2131165296)
                flag_prestate.visibility = View.VISIBLE
                pre_tips.visibility = View.VISIBLE
            } else {
                top_rl.setBackgroundResource(2131165295)
                flag_prestate.visibility = View.GONE
                pre_tips.visibility = View.GONE
            }
            when (card.realNameStatus) {
                "1" -> {
                        AppData.instance.realNameVerified = false
                        real_name_state.text = "未认证"
                        realNameDialog.show()
                }
                "2" -> {
                        real_name_state.text = "已认证"
                        AppData.instance.realNameVerified = true
                }
                "3" -> {
                        real_name_state.text = "认证失败"
                        AppData.instance.realNameVerified = false
                        realNameDialog.show()
                }
                else -> {
                        real_name_state.text = "未知"
                        AppData.instance.realNameVerified = false
                        realNameDialog.show()
                }
            }
            // Only status "1" (shown as normal) gets the 2131165290 dot. Every other value, known
            // or not, gets 2131165297.
            when (card.cardStatus) {
                "0" -> {
                        card_type.text = "未知"
                        card_type_point.setBackgroundResource(2131165297)
                }
                "1" -> {
                        card_type.text = "正常"
                        card_type_point.setBackgroundResource(2131165290)
                }
                "2" -> {
                        card_type.text = "停机"
                        card_type_point.setBackgroundResource(2131165297)
                }
                "3" -> {
                        card_type.text = "库存"
                        card_type_point.setBackgroundResource(2131165297)
                }
                "4" -> {
                        card_type.text = "待激活"
                        card_type_point.setBackgroundResource(2131165297)
                }
                else -> {
                        card_type.text = "未知"
                        card_type_point.setBackgroundResource(2131165297)
                }
            }

            // Shown on each result while isFirstLoad is true, and stops once messageDialog is
            // closed.
            if (isFirstLoad && card.needNotify) {
                messageDialog.show()
                messageDialog.updateContent(card.notifyText)
            }

            // Same ring, warning and number rules as the rb_now branch. Setting the buy text
            // undoes the unbound message left by an empty list or a removed last card.
            if (isCurrentPeriod) {//本期
                if (TextUtils.isEmpty(card.billEndDate)) {
                    tv_endtime.text = "到期日期："
                } else tv_endtime.text = "到期日期：${card.billEndDate}"
                if (card.flowUsed + card.flowLeave > 0) {
                    cp_residualflow.let {
                        it.setMaxValue((card.flowUsed + card.flowLeave).toFloat())
                        if (card.flowUsed.toFloat() / (card.flowUsed + card.flowLeave)
                                .toFloat() > 0.9
                        ) {
                            it.setGradientColors(false)
                            rl_warning.visibility = View.VISIBLE
                        } else {
                            it.setGradientColors(true)
                            rl_warning.visibility = View.GONE
                        }
                    }
                }
                cp_residualflow.setValue(card.flowLeave.toFloat())
                unused_flow.text = card.flowLeave.toDouble().run {
                    this / 1024f
                }.run {
                    NetworkUtils.formatFlow(this)
                }
                used_flow.text = card.flowUsed.toDouble().run {
                    this / 1024f
                }.run {
                    NetworkUtils.formatFlow(this)
                }
                total_flow.text =
                    (card.flowLeave.toDouble() + card.flowUsed).run {
                        this / 1024f
                    }.run {
                        NetworkUtils.formatFlow(this)
                    }
                tv_buy.text = "购买流量"
            }
        }
    }

    /**
     * The package tip shows at most once per fragment instance. The balance notice is not gated
     * and shows on every result whose flag is true.
     */
    private fun onPreChargeTips(resp: PreCardTipsBean) {
        if (resp.prechargeCardTipsFlag == true && !loaded) {
            loaded = true
            buyPackageTipDialog.show()
            buyPackageTipDialog.showContent("${resp.autoRenewTime}".substring(0, 10))
        }
        if (resp.prechargeCardBalanceTipsFlag == true) {
            noticeDialog.show()
        }
    }

    /**
     * Receives the loadPreCardFlag answer, requested for type "2" cards. A null or false
     * autoRenewal counts as off. The value goes to the field and to AppData, and the next-period
     * tab is redrawn: true gives the total-flow layout with tips, false the remaining-flow layout
     * with the ring and the buy button.
     */
    private fun onAutoRenewChanged(resp: CardListBean) {
        if (resp.autoRenewal == true) {
            autoRenew = true
            AppData.instance.autoRenewal = true
        } else {
            autoRenew = false
            AppData.instance.autoRenewal = false
        }
        if (!isCurrentPeriod) {
            if (autoRenew) {
                flow_num_tip.text = "总流量(GB)"
                tv_buy.visibility = View.GONE
                cp_residualflow.visibility = View.GONE
                rl_tips.visibility = View.VISIBLE
                ll_number_show.visibility = View.GONE
                rl_tips_text.text = hostActivity().getString(2131755044)
            } else {
                flow_num_tip.text = "剩余流量(GB)"
                tv_buy.visibility = View.VISIBLE
                cp_residualflow.visibility = View.VISIBLE
                ll_number_show.visibility = View.GONE
                rl_tips_text.text = hostActivity().getString(2131755234)

            }
        }
    }

    /**
     * A true flag zeroes the next-period display while that tab is showing and always sets
     * AppData.noFlow. A false flag is ignored.
     */
    private fun onFlowReset(resp: Boolean) {
        if (resp) {
            if (!isCurrentPeriod) {
                rl_tips.visibility = View.VISIBLE
                ll_number_show.visibility = View.GONE
                cp_residualflow.setValue(0f)
                unused_flow.text = 0.toString()
                used_flow.text = 0.toString()
                total_flow.text = 0.toString()
            }
            AppData.instance.noFlow = true
        }
    }

    /**
     * The server versionCode is compared as a double against the installed code: "12" against 11
     * gives 12.0 > 11, so the upgrade dialog opens, while equal codes do nothing. The download
     * file name is a string resource followed by ".apk", and the dialog passes on the force flag
     * and updateUrl.
     */
    private fun onVersionLoaded(ver: VersionBean?) {
        if (ver!!.versionCode!!.toDouble() > VersionUtils.getVersionCode(hostActivity())) {
            val downloadPath = ResourceUtils.getString(2131755041) + ".apk"
            VersionUpgrade(hostActivity()).apply {
                initDialog(
                    ver.forceUpdateFlag,
                    "新版本更新通知",
                    "",
                    ver.updateUrl,
                    downloadPath
                )
                show()
            }
        }
    }

    /**
     * The bus observer is tied to the fragment's own lifecycle, while every LiveData observer is
     * tied to the view's. LiveData hands its latest value to a newly active observer, so the
     * handlers can run again with cached data.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        EventBus.get().with("home", String().javaClass)
            .observe(this, { onCardEvent(it) })
        viewModel().version
            .observe(viewLifecycleOwner, { onVersionLoaded(it) })
        viewModel().cardList
            .observe(viewLifecycleOwner, { onCardListLoaded(it) })
        viewModel().cardMessage
            .observe(viewLifecycleOwner, { onCardStatusLoaded(it) })
        viewModel().cardMessageNext
            .observe(viewLifecycleOwner, { onBillCycleLoaded(it) })
        viewModel().preCardTips
            .observe(viewLifecycleOwner, { onPreChargeTips(it) })
        viewModel().noCardNextFlag
            .observe(viewLifecycleOwner, { onFlowReset(it) })
        viewModel().activityList
            .observe(viewLifecycleOwner, { onPromotionsChanged(it) })
        viewModel().preCardFlag
            .observe(viewLifecycleOwner, { onAutoRenewChanged(it) })
    }

    /**
     * Re-queries both periods for the active card and does nothing without one. The loading dialog
     * shown here is cancelled when the current-period result reaches onCardStatusLoaded.
     */
    fun refreshCardInfo() {
        if (AppData.instance.iccid.length > 0) {
            showLoadingDialog()
            tv_cardnum.text =
                "设备卡号：${AppData.instance.shortIccid}"
            viewModel().queryCardMsg(AppData.instance.iccid)
            viewModel().queryCardMsgNext(AppData.instance.iccid)
        }
    }

    /**
     * When the fragment is shown again after being hidden, the card data is refreshed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshCardInfo()
        }
    }

    /**
     * The activity list is reloaded on every resume while a card is selected.
     */
    override fun onResume() {
        super.onResume()
        if (!TextUtils.isEmpty(AppData.instance.iccid)) {
            viewModel().loadActivityList(AppData.instance.iccid)//活动列表
        }
    }
}
