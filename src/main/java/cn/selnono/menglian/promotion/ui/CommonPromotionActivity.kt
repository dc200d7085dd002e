/*
 * Runs a recharge promotion screen. It loads the activity detail into a header image and a list of
 * recharge amounts, lets the user pick an amount and a payment method, and asks the view model to
 * create a recharge. The pay info that comes back either starts a WeChat pay request or opens a
 * pay URL. It also stores the order number in AppData and sets payPending, so the next onResume
 * shows progress and queries the order status. Status code 2 opens the success screen and
 * finishes, and leaving through the toolbar or the back key posts mustJoin when the "must" extra
 * was true.
 */
package cn.selnono.menglian.promotion.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.initClose
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivityCommonPromotionBinding
import cn.selnono.menglian.home.bean.PayInfo
import cn.selnono.menglian.home.bean.PayInfoBean
import cn.selnono.menglian.personal.bean.OrderPayStatuBean
import cn.selnono.menglian.personal.dialog.TitleDialog
import cn.selnono.menglian.promotion.adapter.CommonPromotionAdapter
import cn.selnono.menglian.promotion.bean.ActivityDetailBean
import cn.selnono.menglian.promotion.viewmodel.CommonPromotionViewModel
import com.bumptech.glide.Glide
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import bus.MessageBus
import util.ActivityNavigator
import util.ToastUtil
import helper.ToastHelper

class CommonPromotionActivity :
    BaseActivity<CommonPromotionViewModel, ActivityCommonPromotionBinding>() {
    /**
     * Created on first use; its click action in initView fills moneyConfigId and rechargeAmount.
     */
    val promotionAdapter by lazy {
        CommonPromotionAdapter()
    }

    /**
     * Filled from the activity detail and read when the toolbar action is tapped, so it reflects
     * the detail loaded after initView; it stays empty if the detail has no notice.
     */
    var noticeText: String = ""

    var payType: String = "-1"//1微信支付，2支付宝支付
    /**
     * Its "sure" choice clears payPending and queries the order number stored in AppData; "cancel"
     * only clears payPending and dismisses.
     */
    val payDialog by lazy {
        TitleDialog(
            this@CommonPromotionActivity,
            "请先完成支付",
            "我已支付",
            "未支付"
        )
    }
    var mustJoin = false // 为true时退出页面会发送mustJoin事件

    override fun initView(savedInstanceState: Bundle?) {
        binding.listener = PaymentOptionHandler()

        val titleToolbar = findViewById<Toolbar>(R.id.toolbar)
        titleToolbar.initClose(
            "",
            "",
            null, "#ffffff",
            2131165373,
            2131034557, { // 跳转到充值说明
                ActivityNavigator.navigate(
                    this@CommonPromotionActivity,
                    Bundle().apply {
                        putString("noticeText", noticeText)
                    },
                    RechargeExplainActivity::class.java
                )
            }) {
            // Same exit logic as onKeyDown, so both the close button and the back key post
            // mustJoin before finishing.
            if (mustJoin) {
                MessageBus.getInstance().channel("mustJoin").setValue(true)
            }
            finish()
        }

        // WeChat is preselected, so payType is "1" before any tap, and the two icons are set to
        // match.
        payType = "1"
        // 2131558402 为选中图标，2131558404 为未选中图标
        findViewById<ImageView>(R.id.cb_wechat).setImageResource(2131558402)
        findViewById<ImageView>(R.id.cb_ali).setImageResource(2131558404)

        // A missing extra gives an empty activityId, which is still sent to
        // getSalePromotionDetail.
        activityId = intent.getStringExtra("activityId") ?: ""
        mustJoin = intent.getBooleanExtra("must", false)
        payDialog.setSelectListener {
            if (it == "sure") {
                payPending = false
                payDialog.dismiss()
                viewModel.queryOrderPayStatus(AppData.instance.orderNo)
            }
            if (it == "cancel") {
                payPending = false
                payDialog.dismiss()
            }
        }
        val promotionList = findViewById<RecyclerView>(R.id.promotion_list)
        promotionList.layoutManager = LinearLayoutManager(this)
        promotionList.adapter = promotionAdapter
        // A null moneyConfigId becomes "", which submitPay rejects. The amount and button text
        // change only when the item's amount is non-null, so picking an item with amount "50"
        // makes the button read 立即支付50元, while a null amount keeps the previous one.
        promotionAdapter.setClickAction { item ->
            moneyConfigId = item.moneyConfigId ?: ""
            item.rechargeAmount?.apply {
                rechargeAmount = this
                findViewById<TextView>(R.id.tv_pay).text = "立即支付" + this + "元"
            }
        }
    }

    var moneyConfigId: String = ""
    var activityId: String = ""
    var rechargeAmount: String = ""

    override fun observeViewModel() {
        super.observeViewModel()
        // The !! throws if the binding has no lifecycle owner by the time observers are
        // registered.
        viewModel.activityDetail.observe(binding.lifecycleOwner!!) {
           bindActivityDetail(it)
        }
        viewModel.payInfo.observe(binding.lifecycleOwner!!) {
            handlePayInfo(it)
        }
        viewModel.orderPayStatus.observe(binding.lifecycleOwner!!) {
            handlePayStatus(it)
        }
    }

    override fun loadData() {
        super.loadData()
        viewModel.getSalePromotionDetail(activityId, AppData.instance.accountId)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common_promotion
    }

    /**
     * Copies the server-provided signed fields of PayInfo into a PayReq and hands it to the WeChat
     * app. The result is not read here: returning to this screen triggers the status query through
     * payPending.
     */
    fun launchWechatPay(payInfo: PayInfo) {
        val iwxapi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false)
        val request = PayReq()
        request.appId = payInfo.appId
        request.partnerId = payInfo.partnerId
        request.prepayId = payInfo.prepayId
        request.packageValue = payInfo.packageValue
        request.nonceStr = payInfo.nonceStr
        request.timeStamp = payInfo.timeStamp
        request.sign = payInfo.sign
        iwxapi.sendReq(request)
    }


    /**
     * 跳转支付宝支付
     */
    fun launchPayUrl(payUrl: String?) {
        //创建链接
        val alipayUrl = Uri.parse(payUrl)
        // Hands the pay URL to whatever app handles ACTION_VIEW for it.
        val alipayIntent = Intent(Intent.ACTION_VIEW, alipayUrl)
        startActivity(alipayIntent)
    }

    /**
     * 支付请求
     */
    inner class PaymentOptionHandler {
        fun selectWechatPay() {
            payType = "1"
            findViewById<ImageView>(R.id.cb_wechat).setImageResource(2131558402)
            findViewById<ImageView>(R.id.cb_ali).setImageResource(2131558404)
        }

        /**
         * Each selector sets payType and swaps the two icons, so exactly one method shows as
         * selected.
         */
        fun selectAliPay() {
            payType = "2"
            findViewById<ImageView>(R.id.cb_wechat).setImageResource(2131558404)
            findViewById<ImageView>(R.id.cb_ali).setImageResource(2131558402)
        }

        /**
         * Checks the payment type first, then that an amount has been picked. rechargeAmount is
         * sent as last set by the list click.
         */
        fun submitPay() {
            if (payType == "-1") {
                ToastUtil.show(this@CommonPromotionActivity, "请选择支付方式")
                return
            }
            if (moneyConfigId.isEmpty()) {
                ToastUtil.show(this@CommonPromotionActivity, "请选择充值活动")
                return
            }
            viewModel.activityRecharge(
                moneyConfigId,
                activityId,
                rechargeAmount,
                payType,
                AppData.instance.accountId
            )
        }
    }

    /**
     * The header image is loaded only for a non-null URL. The list is replaced on every emission,
     * and a null notice keeps the previous noticeText.
     */
    private fun bindActivityDetail(bean: ActivityDetailBean) {
        bean.activityImagesUrl?.apply {
            Glide.with(this@CommonPromotionActivity).load(this)
                .into(findViewById<ImageView>(R.id.uv_top_img))
        }
        promotionAdapter.setList(bean.rechargeAmountList)
        bean.noticeText?.apply {
            noticeText = this
        }
    }

    /**
     * A non-null bean starts payment: payEnvironment 1 uses the WeChat SDK, and any other value
     * opens qrCode as a URL. A null bean queries the stored order if there is one; otherwise it
     * goes straight to the success screen.
     */
    private fun handlePayInfo(bean: PayInfoBean?) {
        bean?.apply {
            // Stored before launching payment so onResume and the dialog can query this order
            // afterwards.
            AppData.instance.orderNo = orderNo
            if (payEnvironment == 1) {
                launchWechatPay(payInfo)
            } else {
                launchPayUrl(payInfo.qrCode)
            }
            // Set after launching, so the resume that follows the return from the pay app triggers
            // a status query.
            payPending = true
        } ?: let {
            if (!TextUtils.isEmpty(AppData.instance.orderNo)) {
                viewModel.queryOrderPayStatus(AppData.instance.orderNo)
            } else {
                ActivityNavigator.navigate(
                    this@CommonPromotionActivity,
                    Bundle().apply {
                        putString("type", "2")
                    },
                    PromotionRechargeSuccessActivity::class.java
                )
                finish()
            }
        }
    }

    private fun handlePayStatus(bean: OrderPayStatuBean) {
        // Closes the progress dialog that onResume opened before querying.
        dismissProgressDialog()
        ToastHelper(this@CommonPromotionActivity, bean.statusDesc).show()
        // Only status 2 leaves the screen; any other status just shows statusDesc and stays.
        if (bean.statusCode == 2) {
            ActivityNavigator.navigate(
                this@CommonPromotionActivity,
                Bundle().apply {
                    putString("type", "2")
                },
                PromotionRechargeSuccessActivity::class.java
            )
            finish()
        }
    }

    /**
     * Read and cleared in onResume; also cleared by both dialog choices.
     */
    var payPending = false //是否是等待支付完成,用生命周期帮助是否返回
    override fun onResume() {
        super.onResume()
        if (payPending) {
            showProgressDialog()
            // Cleared before querying so later resumes do not repeat the query.
            payPending = false
            //结束等待
            viewModel.queryOrderPayStatus(AppData.instance.orderNo)
        }
    }

    /**
     * 监听返回
     * @param keyCode Int
     * @param event KeyEvent
     * @return Boolean
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is fully consumed: returning true skips the default back handling after the
        // mustJoin post and finish.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (mustJoin) {
                MessageBus.getInstance().channel("mustJoin").setValue(true)
            }
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
