/*
 * Drives the personal-center screen. It shows account and prepaid-card balances, routes taps from
 * the bound layout to other screens and dialogs, and handles card unbinding and real-name checks.
 * Taps reach ClickHandler, which either navigates or asks PersonalViewModel for data. The answers
 * come back through LiveData observers registered in observeData, which update views, shared
 * AppData fields and dialogs. The current card lives in AppData and is read again on each show,
 * resume and click, so when the unbind observer changes it, every later step acts on the new card.
 */
package cn.selnono.menglian.personal

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import cn.selnono.menglian.R
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.base.ui.BaseFragment
import cn.selnono.menglian.databinding.FragmentPersonalBinding
import cn.selnono.menglian.home.bean.CardListBean
import cn.selnono.menglian.home.dialog.GoWechatDialog
import cn.selnono.menglian.home.dialog.ThirdRealNameDialog
import cn.selnono.menglian.home.ui.AddCardActivity
import cn.selnono.menglian.home.ui.RealNameAuthActivity
import cn.selnono.menglian.personal.dialog.CardUnbindDialog
import cn.selnono.menglian.personal.dialog.RealnameAgainDialog
import cn.selnono.menglian.personal.dialog.WeChatBindDialog
import cn.selnono.menglian.personal.ui.ChangeFlowCardActivity
import cn.selnono.menglian.personal.ui.ChangePackageActivity
import cn.selnono.menglian.personal.ui.ComplaintsAndFeedbackActivity
import cn.selnono.menglian.personal.ui.ExpressActivity
import cn.selnono.menglian.personal.ui.MyWalletActivity
import cn.selnono.menglian.personal.ui.PreCardDetailActivity
import cn.selnono.menglian.personal.ui.ReChargeListActivity
import cn.selnono.menglian.personal.ui.SettingActivity
import cn.selnono.menglian.personal.ui.TrafficBuyRecordActivity
import cn.selnono.menglian.personal.viewmodel.PersonalViewModel
import cn.selnono.menglian.webview.HtmlActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import eventbus.EventBus
import navigation.ActivityNavigator
import toast.ToastHelper
import utils.NetworkUtils
import utils.SpStore

class PersonalFragment : BaseFragment<PersonalViewModel, FragmentPersonalBinding>() {
    /**
     * Set by the cardMessage observer before goWechatDialog is shown. True opens the WeChat mini
     * program; false opens authUrl in HtmlActivity.
     */
    var useMiniProgram: Boolean = false
    /**
     * Id-to-view cache for findCachedViewById. It is emptied in onDestroyView so that views of a
     * destroyed hierarchy are never returned.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf<Int, View>()
    override fun getLayoutId(): Int {
        return 2131427458
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The binding's click and viewModel variables let layout expressions call the ClickHandler
        // methods and read the ViewModel's data.
        dataBinding.click = ClickHandler()
        dataBinding.viewModel = viewModel
        weChatBindDialog.setSelectListener {
            // Opens the WeChat launcher activity by explicit component. FLAG_ACTIVITY_NEW_TASK
            // starts it in its own task.
            val intent = Intent(Intent.ACTION_MAIN)
            val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setComponent(cmp)
            startActivity(intent)
        }

        cardUnbindDialog.setSelectListener {
            //卡解绑
            viewModel.unbindCard(AppData.instance.iccid)
        }

        goWechatDialog.setOnFollowListener {
            // The ICCID is copied to the clipboard before leaving the app, so the user can paste
            // it into the verification page or mini program.
            val clipboard = hostActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("iccid", AppData.instance.iccid)
            clipboard.setPrimaryClip(clip)
            if (useMiniProgram) {
                val api = WXAPIFactory.createWXAPI(hostActivity, "YOUR_WECHAT_APP_ID", false)
                val req = WXLaunchMiniProgram.Req()
                req.userName = "YOUR_MINI_PROGRAM_ID"//原始ID
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                api.sendReq(req)
            } else {
                // authUrl holds whatever URL the last authWay 2 response set. It keeps its initial
                // empty value if no such response has arrived.
                openWebPage(authUrl)
            }
            goWechatDialog.dismiss()
        }
    }

    /**
     * Lazy dialogs are built on first use with hostActivity. The short ICCID passed here is fixed
     * at that moment, which is why onUnbindClick passes the current one through showCardInfo each
     * time.
     */
    val cardUnbindDialog: CardUnbindDialog by lazy {
        CardUnbindDialog(
            hostActivity,
            AppData.instance.iccidShort
        )
    }

    val weChatBindDialog: WeChatBindDialog by lazy {
        WeChatBindDialog(
            hostActivity,
            "云帆科技"
        )
    }
    val realnameAgainDialog: RealnameAgainDialog by lazy {
        RealnameAgainDialog(
            hostActivity
        )
    }

    var authUrl: String = ""

    val goWechatDialog: GoWechatDialog by lazy {
        GoWechatDialog(
            hostActivity
        )
    }

    private val thirdRealNameDialog: ThirdRealNameDialog by lazy {
        ThirdRealNameDialog(
            hostActivity
        )
    }

    // Looks up a view in the fragment's root by id and caches hits
    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            // Returns null without caching when the root view is absent or has no such id, so a
            // later call retries the lookup.
            view = getView()?.findViewById(id) ?: return null
            viewCache[id] = view
        }
        return view
    }

    fun openWebPage(appRequest: String) {
        val bundle = Bundle()
        bundle.putString("web_url", appRequest)
        ActivityNavigator.startWithBundle(hostActivity, bundle, HtmlActivity::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }

    /**
     * Showing a fragment through a show/hide transaction does not call onResume. The visibility
     * refresh therefore also runs here, together with a user-info refetch, each time the fragment
     * becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.getUserInfo(AppData.instance.mobile)
            // Prepaid cards show the package row, the balance row and the short ICCID, and fetch
            // the balance. Other cards hide the package row while keeping its space (INVISIBLE)
            // and remove the balance row entirely (GONE).
            if (AppData.instance.pre) {
                (findCachedViewById(R.id.ll_change_package) as LinearLayout).visibility =
                    View.VISIBLE
                (findCachedViewById(R.id.pre_balance_rl) as RelativeLayout).visibility =
                    View.VISIBLE
                (findCachedViewById(R.id.card_num) as TextView).text =
                    AppData.instance.iccidShort
                viewModel.getPreCardBalance(AppData.instance.iccid)
            } else {
                (findCachedViewById(R.id.ll_change_package) as LinearLayout).visibility =
                    View.INVISIBLE
                (findCachedViewById(R.id.pre_balance_rl) as RelativeLayout).visibility =
                    View.GONE
            }
        }
    }

    /**
     * Repeats the prepaid/non-prepaid layout switch, so the layout matches AppData.pre whenever
     * the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        if (AppData.instance.pre) {
            (findCachedViewById(R.id.ll_change_package) as LinearLayout).visibility =
                View.VISIBLE
            (findCachedViewById(R.id.pre_balance_rl) as RelativeLayout).visibility =
                View.VISIBLE
            (findCachedViewById(R.id.card_num) as TextView).text =
                AppData.instance.iccidShort
            viewModel.getPreCardBalance(AppData.instance.iccid)
        } else {
            (findCachedViewById(R.id.ll_change_package) as LinearLayout).visibility =
                View.INVISIBLE
            (findCachedViewById(R.id.pre_balance_rl) as RelativeLayout).visibility =
                View.GONE
        }
    }

    inner class ClickHandler {
        fun openTrafficRecord() {
            ActivityNavigator.start(hostActivity, TrafficBuyRecordActivity::class.java)
        }

        /**
         * An already verified card gets the re-verification dialog. Otherwise the card status is
         * requested, and the cardMessage observer hides the loading indicator and decides the next
         * screen.
         */
        fun onRealnameClick() {
            if (AppData.instance.realNamed) {
                realnameAgainDialog.show()
            } else {
                showLoading()
                viewModel.requestCardMessage(AppData.instance.iccid)
            }
        }

        fun openChangeFlowCard() {
            ActivityNavigator.start(hostActivity, ChangeFlowCardActivity::class.java)
        }

        fun openChangePackage() {
            ActivityNavigator.start(hostActivity, ChangePackageActivity::class.java)
        }

        fun openPreCardDetail() {
            ActivityNavigator.start(hostActivity, PreCardDetailActivity::class.java)
        }

        fun openAddCard() {
            ActivityNavigator.start(hostActivity, AddCardActivity::class.java)
        }

        /**
         * Requires a bound ICCID. Prepaid cards also pass the last balance stored by the
         * preCardBalance observer, which stays empty until that balance arrives.
         */
        fun onUnbindClick() {
            if (!TextUtils.isEmpty(AppData.instance.iccid)) {
                if (!AppData.instance.pre) {
                    cardUnbindDialog.show()
                    cardUnbindDialog.showCardInfo(AppData.instance.iccidShort)
                } else {
                    cardUnbindDialog.show()
                    cardUnbindDialog.showCardInfo(
                        AppData.instance.iccidShort,
                        preCardBalance, true
                    )
                }
            } else {
                ToastHelper(hostActivity,  "暂无绑定卡号").show()
            }
        }

        fun openRechargeList() {
            ActivityNavigator.start(hostActivity, ReChargeListActivity::class.java)
        }

        fun openWallet() {
            ActivityNavigator.start(hostActivity, MyWalletActivity::class.java)
        }

        fun openComplaints() {
            ActivityNavigator.start(hostActivity, ComplaintsAndFeedbackActivity::class.java)
        }

        fun openSetting() {
            ActivityNavigator.start(hostActivity, SettingActivity::class.java)
        }

        fun showWeChatBindDialog() {
            weChatBindDialog.show()
        }

        fun openExpress() {
            ActivityNavigator.start(hostActivity, ExpressActivity::class.java)
        }

        fun switchToCardTab() {
            // Posts 2 on the shared "index" channel. The actual switch is done by whichever
            // observer listens there.
            EventBus.getInstance().with("index", Int::class.java).setValue(2)
        }
    }

    /**
     * Last prepaid balance text, without the unit. Only the preCardBalance observer below writes
     * it.
     */
    var preCardBalance: String = ""
        private set
    override fun observeData() {
        super.observeData()
        // Inside with(viewModel), a bare preCardBalance names the ViewModel's LiveData, so the
        // fragment's own property has to be reached through this@PersonalFragment.
        with(viewModel) {
            unbindSuccess.observe(viewLifecycleOwner, Observer {
                cardUnbindDialog.dismiss()
                // Clears the stored ICCID, then removes the unbound card from the in-memory list.
                // The match is case-sensitive, and if several entries match, only the last one
                // seen is removed.
                SpStore.put("iccid", "")
                var willRemoveBean: CardListBean? = null
                AppData.instance.cardList.forEach {
                    if (it.iccid.equals(AppData.instance.iccid, false)){
                        willRemoveBean = it
                    }
                }
                willRemoveBean?.let { AppData.instance.cardList.remove(it) }

                // The first remaining card becomes current. Example: with list [A, B] and A
                // unbound, [B] remains, so B's iccid, prepaid flag, card type and auto-renewal are
                // copied into AppData. precharge must be non-null. A missing short ICCID is
                // rebuilt from the last 10 characters of the full one, which must therefore have
                // at least 10.
                if (AppData.instance.cardList.size > 0) {
                    AppData.instance.iccid = AppData.instance.cardList[0].iccid.toString()
                    AppData.instance.pre =
                        AppData.instance.cardList[0].precharge!!
                    AppData.instance.participateCardType =
                        AppData.instance.cardList[0].participateCardType ?: "0"
                    AppData.instance.autoRenewal =
                        AppData.instance.cardList[0].autoRenewal == true
                    if (!TextUtils.isEmpty(AppData.instance.cardList[0].iccidShort)) {
                        AppData.instance.iccidShort =
                            AppData.instance.cardList[0].iccidShort.toString()
                    } else {
                        AppData.instance.iccidShort =
                            AppData.instance.iccid.substring(AppData.instance.iccid.length - 10)
                    }

                } else {
                    // With no cards left, every current-card field is reset to its empty default.
                    AppData.instance.iccid = ""
                    AppData.instance.pre = false
                    AppData.instance.participateCardType = "0"
                    AppData.instance.autoRenewal = false
                    AppData.instance.iccidShort =""
                }
                // Tells listeners on the "home" channel that a card was removed, after AppData
                // already holds the new current card.
                EventBus.getInstance().with<String>("home").setValue("remove")
            })


            userInfo.observe(viewLifecycleOwner, Observer {
                // Ends the loading indicator shown by loadData. The balance is formatted for
                // display by NetworkUtils.priceToYuan.
                hideLoading()
                (findCachedViewById(R.id.balance) as TextView).text =
                    NetworkUtils.priceToYuan(it.balance.toLong())
            })

            preCardBalance.observe(viewLifecycleOwner, Observer {
                (findCachedViewById(R.id.pre_balance) as TextView).text =
                    (it.preCardBalance ?: "") + "元"
                this@PersonalFragment.preCardBalance = it.preCardBalance ?: ""
            })

            // The response is routed as follows. Progress 2 with tag 0 opens RealNameAuthActivity.
            // Progress 2 with tag 1 and status "1" or "3" picks a route and shows goWechatDialog.
            // Progress 1 opens AddCardActivity with index 1. Any other combination, or a null
            // message, only hides the loading indicator.
            cardMessage.observe(viewLifecycleOwner, Observer {
                hideLoading()
                if(it!=null) {
                if (it.realNameProgress == 2) {
                    if (it.realNameTag == 0) {
                        ActivityNavigator.start(hostActivity, RealNameAuthActivity::class.java)
                    } else {
                        if (it.realNameTag == 1 && (it.realNameStatus.equals("1") || it.realNameStatus.equals("3"))) {
                            // authWay 1 selects the mini program. authWay 2 selects the web page
                            // and stores its URL when one is present. Any other value leaves both
                            // settings as the previous response left them, and the dialog is still
                            // shown.
                            when (it.operatorAuthWay.authWay) {
                                1 -> {
                                        useMiniProgram = true
                                }
                                2 -> {
                                        if (it.operatorAuthWay.authWay == 2) {
                                            it.operatorAuthWay.url?.let { url -> authUrl = url }
                                            useMiniProgram = false
                                        }
                                }
                            }
                            goWechatDialog.show()

                        }
                    }
                } else {
                        if (it.realNameProgress == 1) {
                                val bundle = Bundle()
                                bundle.putInt("index", 1)
                                ActivityNavigator.startWithBundle(hostActivity, bundle, AddCardActivity::class.java)

                        }
                }
            }
            })
        }
    }

    override fun loadData() {
        super.loadData()
        showLoading()
        // The loading indicator shown here is hidden by the userInfo observer once the data
        // arrives.
        viewModel.getUserInfo(AppData.instance.mobile)
    }

    override fun clearCachedViews() {
        viewCache.clear()
    }

    companion object {
        fun create(): PersonalFragment {
            return PersonalFragment()
        }
    }
}
