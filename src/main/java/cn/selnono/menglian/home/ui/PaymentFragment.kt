/*
 * Runs a package checkout screen: it shows pre-order details from AppData, lets the user pick
 * balance, WeChat or the ali_pay option, and places the order through the view model. Click
 * handlers set payType, confirmPay sends it with AppData's package fields, and the LiveData
 * observers route the reply to the WeChat SDK, an external URL, a status query, or the success
 * path. needsRefresh is set when control leaves for an outside payment app, and onResume then
 * checks the order's status once. sourceType, read from the arguments, decides whether success
 * opens a success activity and finishes the host, or posts "3" on the "go_navigation_data" event
 * channel.
 */
package cn.selnono.menglian.home.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.selnono.menglian.R
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.base.ui.BaseFragment
import cn.selnono.menglian.databinding.FragmentPaymentBinding
import cn.selnono.menglian.home.bean.EffectTimeBean
import cn.selnono.menglian.home.bean.PayInfo
import cn.selnono.menglian.home.bean.PayInfoBean
import cn.selnono.menglian.home.bean.PreCardPackageDetailBean
import cn.selnono.menglian.home.dialog.RepayDialog
import cn.selnono.menglian.home.dialog.TipsDialog
import cn.selnono.menglian.home.viewmodel.PaymentFragmentViewModel
import cn.selnono.menglian.personal.bean.OrderPayStatuBean
import cn.selnono.menglian.personal.dialog.TitleDialog

import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import eventbus.EventBus
import utils.NetworkUtils
import ext.ActivityNavigator
import ext.showToast
import toast.ToastHelper

class PaymentFragment : BaseFragment<PaymentFragmentViewModel, FragmentPaymentBinding>() {

    /**
     * Set true only after handing off to the WeChat SDK or a URL. onResume clears it before
     * querying, so the status is checked once per return, and the dialog and error paths also
     * clear it.
     */
    var needsRefresh = false
    /**
     * Filled from the "type" argument in initData. Only "activity" and "fragment" change
     * behaviour; any other value takes the event-channel branch on success and does nothing on the
     * confirm dialog's "sure".
     */
    var sourceType = ""

    val tipsDialog: TipsDialog by lazy { TipsDialog(mActivity) }
    val repayDialog: RepayDialog by lazy { RepayDialog(mActivity) }
    val payConfirmDialog: TitleDialog by lazy {
        TitleDialog(mActivity, "请先完成支付", "我已支付", "未支付")
    }
    val balanceConfirmDialog: TitleDialog by lazy {
        TitleDialog(mActivity, "你确定使用余额支付吗？", "确认支付", "取消")
    }

    /**
     * Payment-method codes: "1" WeChat, "2" ali_pay, "3" balance. initData replaces "0" with "3",
     * and the observers force "1" when balance pay is not supported.
     */
    var payType = "0"
    /**
     * First field of an error message; the repay dialog uses it to close or re-pay that order.
     */
    var payOrderNo = ""
    private var payTip = ""
    /**
     * Both are kept as strings and parsed to doubles only in confirmPay. Default "0" means a price
     * of 0 against a balance of 0 passes the check.
     */
    var balanceAmount = "0"
    var packagePrice = "0"

    /**
     * initData reads views through requireView, so the view must already exist; the listeners are
     * attached after the defaults are set.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initData()
        initListener()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_payment;

    }

    override fun observeLiveData() {
        super.observeLiveData()
        // Each time string keeps its first ten characters, and the same range text is also stored
        // in AppData.packageTime. This path formats the amount but leaves balanceAmount and
        // packagePrice unchanged.
        viewModel.effectTimeLiveData.observe(binding.lifecycleOwner!!) { time ->
            requireView().findViewById<TextView>(R.id.package_time).text =
                time.startTime.substring(0, 10) + "至" + time.endTime.substring(0, 10)
            AppData.getInstance().packageTime =
                time.startTime.substring(0, 10) + "至" + time.endTime.substring(0, 10)
            requireView().findViewById<TextView>(R.id.balance_number).text =
                "剩余" + NetworkUtils.formatAmount(time.amount) + "元"
            // Without balance pay, the balance row and the "more" toggle are hidden, the other
            // methods are shown and WeChat is preselected, so confirmPay skips the balance check.
            if (!time.supportBalancePay) {
                requireView().findViewById<RelativeLayout>(R.id.balance_pay).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.more_pay_text).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.more_pay_ll).visibility =
                    View.VISIBLE
                requireView().findViewById<CheckBox>(R.id.cb_wechat).setChecked(true)
                payType = "1"
            }
        }
        // Nullable variant of the same update. It also records balance and price for confirmPay,
        // with null falling back to "0".
        viewModel.preOrderLiveData.observe(binding.lifecycleOwner!!) { time ->
            requireView().findViewById<TextView>(R.id.package_time).text =
                time.startTime?.substring(0, 10) + "至" + time.endTime?.substring(0, 10)
            AppData.getInstance().packageTime =
                time.startTime?.substring(0, 10) + "至" + time.endTime?.substring(0, 10)
            requireView().findViewById<TextView>(R.id.balance_number).text =
                "剩余" + time.amount + "元"

            balanceAmount = time.amount ?: "0"
            packagePrice = time.packagePrice ?: "0"

            // Compared with false, so a null supportBalancePay leaves balance pay available.
            if (time.supportBalancePay == false) {
                requireView().findViewById<RelativeLayout>(R.id.balance_pay).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.more_pay_text).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.more_pay_ll).visibility =
                    View.VISIBLE
                requireView().findViewById<CheckBox>(R.id.cb_wechat).setChecked(true)
                payType = "1"
            }
        }
        // A non-null reply saves orderNo first, so later status queries use it. payEnvironment 3
        // queries at once; 1 opens the WeChat SDK; any other value opens qrCode as a URL and arms
        // needsRefresh.
        viewModel.payInfoLiveData.observe(binding.lifecycleOwner!!) { time ->
            if (time != null) {
                AppData.getInstance().orderNo = time.orderNo
                if (time.payEnvironment == 3) {
                    viewModel.queryOrderPayStatus(AppData.getInstance().orderNo)
                } else {
                    if (time.payEnvironment == 1) {
                        openRepayUrl(time.payInfo)
                    } else {
                        openPayUrl(time.payInfo.qrCode)
                    }
                    needsRefresh = true
                }
            } else {
                // A null reply counts as finished when there is no order number or balance was
                // used; otherwise the status is queried.
                if (TextUtils.isEmpty(AppData.getInstance().orderNo) || payType == "3") {
                    if (sourceType == "activity") {
                        ActivityNavigator.navigate(
                            mActivity,
                            BuyOrderPackageSuccessActivity::class.java
                        )
                        mActivity.finish()
                    } else {
                        EventBus.getInstance().getChannel("go_navigation_data")
                            .setValue("3")
                    }
                } else {
                    viewModel.queryOrderPayStatus(AppData.getInstance().orderNo)
                }
            }
        }
        // Given "A|B", payOrderNo becomes "A" and the dialog shows "B". The pending-payment dialog
        // is closed and needsRefresh is cleared so onResume does not also query.
        viewModel.errorMsgLiveData.observe(viewLifecycleOwner) { msg ->
            needsRefresh = false
            payConfirmDialog.dismiss()
            // The message holds the order number and the order name, separated by "|"
            payOrderNo = msg.split("|")[0]
            payTip = msg.split("|")[1]
            repayDialog.show()
            repayDialog.setOrderName(payTip)
        }
        // The emitted value is unused; any emission takes the same success routing as a paid
        // status.
        viewModel.paidLiveData.observe(binding.lifecycleOwner!!) { it ->
            balanceConfirmDialog.dismiss()
            if (sourceType == "activity") {
                ActivityNavigator.navigate(
                    mActivity,
                    BuyOrderPackageSuccessActivity::class.java
                )
                mActivity.finish()
            } else {
                EventBus.getInstance().getChannel("go_navigation_data")
                    .setValue("3")
            }
        }
        // statusDesc is always toasted, but only statusCode 2 leaves the screen. hideProgress
        // pairs with showProgress in onResume.
        viewModel.payStatusLiveData.observe(binding.lifecycleOwner!!) { it ->
            hideProgress()
            ToastHelper(mActivity, it.statusDesc).show()
            if (it.statusCode == 2) {
                if (sourceType == "activity") {
                    ActivityNavigator.navigate(
                        mActivity,
                        BuyOrderPackageSuccessActivity::class.java
                    )
                    mActivity.finish()
                } else {
                    EventBus.getInstance().getChannel("go_navigation_data")
                        .setValue("3")
                }
            }
        }
    }

    /**
     * The reply arrives through preOrderLiveData, which fills the period, balance and price.
     */
    override fun loadPayData() {
        super.loadPayData()
        viewModel.getPreOrderInfo(
            AppData.getInstance().preOrderType,
            AppData.getInstance().packageId,
            AppData.getInstance().packageSpecId,
            AppData.getInstance().cardNo
        )
    }

    /**
     * Copies each server-issued payment field unchanged into a PayReq; sendReq hands it to the
     * WeChat app, and the outcome is checked when onResume sees needsRefresh.
     */
    fun openRepayUrl(payInfo: PayInfo) {
        val api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID", false)
        val req = PayReq()
        req.appId = payInfo.appId
        req.partnerId = payInfo.partnerId
        req.prepayId = payInfo.prepayId
        req.packageValue = payInfo.packageValue
        req.nonceStr = payInfo.nonceStr
        req.timeStamp = payInfo.timeStamp
        req.sign = payInfo.sign
        api.sendReq(req)
    }

    /**
     * ACTION_VIEW lets the system choose which app opens the payment link.
     */
    fun openPayUrl(url: String) {
        val uri = Uri.parse(url)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    private fun initListener() {
        // Binds the layout's click attributes to ClickHandler's methods.
        binding.setClickHandler(ClickHandler())
        // "sure" from a fragment host goes straight to the event channel without a status query,
        // while an activity host queries. Any other choice also queries the status.
        payConfirmDialog.setSelectListener {
            if (it == "sure") {
                if (sourceType == "fragment") {
                    needsRefresh = false
                    payConfirmDialog.dismiss()
                    EventBus.getInstance().getChannel("go_navigation_data")
                        .setValue("3")
                } else if (sourceType == "activity") {
                    needsRefresh = false
                    payConfirmDialog.dismiss()
                    viewModel.queryOrderPayStatus(AppData.getInstance().orderNo)
                }
            } else {
                viewModel.queryOrderPayStatus(AppData.getInstance().orderNo)
                needsRefresh = false
                payConfirmDialog.dismiss()
            }
        }
        // Only "sure" places the balance order; the dialog closes on either choice.
        balanceConfirmDialog.setSelectListener {
            if (it == "sure") {
                viewModel.orderPackage(
                    AppData.getInstance().packageId,
                    AppData.getInstance().packageSpecId,
                    AppData.getInstance().cardNo,
                    payType
                )
            }
            balanceConfirmDialog.dismiss()
        }
        // Any key other than "cancle" or "pay" returns early, leaving the dialog open.
        repayDialog.setOnItemSelected {
            if (it == "cancle") {
                viewModel.closeOrder(payOrderNo)
            } else if (it == "pay") {
                viewModel.payAgain(payOrderNo)
            } else {
                return@setOnItemSelected
            }
            repayDialog.dismiss()
        }
    }

    private fun initData() {
        // Balance is the default method until a click handler or an observer changes it.
        requireView().findViewById<CheckBox>(R.id.cb_balance).setChecked(true)
        payType = "3"
        sourceType = arguments?.get("type") as String

        requireView().findViewById<TextView>(R.id.package_money).text =
            AppData.getInstance().packageMoney
        requireView().findViewById<TextView>(R.id.go_pay).text =
            "去支付" + AppData.getInstance().packageMoney
        requireView().findViewById<TextView>(R.id.package_name).text =
            AppData.getInstance().packageName
        requireView().findViewById<TextView>(R.id.package_type).text =
            AppData.getInstance().packageType
        // The extra tip is shown only for that one package type; for others it keeps its layout
        // visibility.
        if (AppData.getInstance().packageType == "基础包") {
            requireView().findViewById<TextView>(R.id.package_type_tip).visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Back from an external payment app: check the order's payment status
        if (needsRefresh) {
            showProgress()
            needsRefresh = false
            viewModel.queryOrderPayStatus(AppData.getInstance().orderNo)
        }
    }

    /**
     * Each select method sets payType, highlights its own row with the same drawable, clears the
     * other two rows and checks only its own box, so one method appears chosen at a time.
     */
    inner class ClickHandler {
        fun selectAliPay() {
            payType = "2"
            requireView().findViewById<RelativeLayout>(R.id.ali_pay)
                .setBackgroundResource(2131165304)
            requireView().findViewById<RelativeLayout>(R.id.wechat_pay).background = null
            requireView().findViewById<RelativeLayout>(R.id.balance_pay).background = null
            requireView().findViewById<CheckBox>(R.id.cb_ali).setChecked(true)
            requireView().findViewById<CheckBox>(R.id.cb_wechat).setChecked(false)
            requireView().findViewById<CheckBox>(R.id.cb_balance).setChecked(false)
        }

        fun selectBalancePay() {
            payType = "3"
            requireView().findViewById<RelativeLayout>(R.id.balance_pay)
                .setBackgroundResource(2131165304)
            requireView().findViewById<RelativeLayout>(R.id.wechat_pay).background = null
            requireView().findViewById<RelativeLayout>(R.id.ali_pay).background = null
            requireView().findViewById<CheckBox>(R.id.cb_balance).setChecked(true)
            requireView().findViewById<CheckBox>(R.id.cb_wechat).setChecked(false)
            requireView().findViewById<CheckBox>(R.id.cb_ali).setChecked(false)
        }

        /**
         * Balance pay compares price to balance as doubles: price "30" against balance "25.5"
         * shows the shortage toast, while price "20" opens the confirm dialog. Other methods order
         * directly.
         */
        fun confirmPay() {
            if(payType == "3"){
                if(packagePrice.toDouble() <= balanceAmount.toDouble()){
                    balanceConfirmDialog.show()
                }else{
                    showToast("余额不足")
                }
            }else{
                viewModel.orderPackage(
                    AppData.getInstance().packageId,
                    AppData.getInstance().packageSpecId,
                    AppData.getInstance().cardNo,
                    payType
                )
            }
        }

        /**
         * Shows the remaining methods in place of the toggle row; this cannot be undone on this
         * screen.
         */
        fun showMorePay() {
            requireView().findViewById<RelativeLayout>(R.id.more_pay_text).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.more_pay_ll).visibility = View.VISIBLE
        }

        fun showTips() {
            tipsDialog.show()
        }

        fun selectWechatPay() {
            payType = "1"
            requireView().findViewById<RelativeLayout>(R.id.wechat_pay)
                .setBackgroundResource(2131165304)
            requireView().findViewById<RelativeLayout>(R.id.ali_pay).background = null
            requireView().findViewById<RelativeLayout>(R.id.balance_pay).background = null
            requireView().findViewById<CheckBox>(R.id.cb_wechat).setChecked(true)
            requireView().findViewById<CheckBox>(R.id.cb_balance).setChecked(false)
            requireView().findViewById<CheckBox>(R.id.cb_ali).setChecked(false)
        }
    }

    companion object {
        /**
         * Stores the host type under "type", the key that initData reads into sourceType.
         */
        fun newInstance(type: String): PaymentFragment {
            val args = Bundle().apply {
                putString("type", type)
            }
            val fragment = PaymentFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
