/*
 * Runs one promotion purchase: it loads the activity detail for the activityId extra, lets the
 * user pick a pay channel, submits a recharge, launches the returned payment and checks the order
 * status when the user comes back. Detail from the view model fills moneyConfigId, payAmount and
 * noticeText, which submitPay and the toolbar's right action read later. A pay response stores its
 * order number in AppData.instance, then either hands a PayReq to the WeChat SDK or opens a URI.
 * It also sets waitingPayResult, so the next onResume queries the status after 3000 ms. A
 * statusCode of 2 opens PromotionRechargeSuccessActivity with type 1 and finishes.
 */
package cn.selnono.menglian.promotion.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.initClose
import cn.selnono.menglian.base.network.AppData
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivitySalePromotionOneBinding
import cn.selnono.menglian.home.bean.PayInfo
import cn.selnono.menglian.home.bean.PayInfoBean
import cn.selnono.menglian.personal.bean.OrderPayStatuBean
import cn.selnono.menglian.personal.dialog.TitleDialog
import cn.selnono.menglian.promotion.bean.ActivityDetailBean
import cn.selnono.menglian.promotion.viewmodel.SalePromotionViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import a8.EventBus
import s.ActivityNavigator
import s.ToastUtil
import t0.ToastHelper
import u1.ImageLoader

class SalePromotionOneActivity : BaseActivity<SalePromotionViewModel, ActivitySalePromotionOneBinding>() {

    /**
     * Set once a payment has been launched; onResume consumes it to start one delayed status
     * query, and both dialog buttons clear it.
     */
    var waitingPayResult = false

    /**
     * When true, leaving by either back path posts true on the mustJoin EventBus channel before
     * finishing.
     */
    var mustJoin = false
    var moneyConfigId = ""
    var activityId = ""
    var payAmount = ""
    /**
     * -1 means no channel is chosen and makes submitPay stop with a toast; 1 is WeChat and 2 the
     * ali option.
     */
    var payType = "-1"
    var noticeText = ""
    private val handler = Handler(Looper.getMainLooper())
    val payDialog by lazy {
        TitleDialog(this@SalePromotionOneActivity, "请先完成支付", "我已支付", "未支付")
    }

    override fun observeData() {
        super.observeData()
        viewModel.salePromotionDetail.observe(binding.lifecycleOwner!!) {
            bindDetail(it)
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
        // Sends the activityId read from the intent in initView, so that read must already have
        // happened.
        viewModel.fetchSalePromotionDetail(activityId, AppData.instance.cardNo)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.controller = PayChannelController()
        findViewById<Toolbar>(R.id.toolbar).initClose("", "", titleColor = "#ffffff", backImg = R.mipmap.back_white, bgColor = R.color.white, onRight = {
            val bundle = Bundle()
            bundle.putString("noticeText", noticeText)
            ActivityNavigator.start(this, bundle, RechargeExplainActivity::class.java)
        }, onBack = {
            if (mustJoin) {
                EventBus.getInstance().getChannel("mustJoin").value = true
            }
            finish()
        })

        activityId = intent.getStringExtra("activityId") ?: ""
        mustJoin = intent.getBooleanExtra("must", false)
        // Preselects WeChat, matching the checked and unchecked icons set just below.
        payType = "1"
        findViewById<ImageView>(R.id.cb_wechat).setImageResource(R.mipmap.pay_check)
        findViewById<ImageView>(R.id.cb_ali).setImageResource(R.mipmap.pay_uncheck)
        // sure re-queries the order stored by handlePayInfo, while cancel only dismisses; both
        // clear waitingPayResult so a later onResume starts no extra query.
        payDialog.setSelectListener {
            if (it == "sure") {
                waitingPayResult = false
                payDialog.dismiss()
                viewModel.queryOrderPayStatus(AppData.instance.orderNo)
            }
            if (it == "cancel") {
                waitingPayResult = false
                payDialog.dismiss()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sale_promotion_one
    }

    inner class PayChannelController {
        fun submitPay() {
            if (payType == "-1") {
                ToastUtil.show(this@SalePromotionOneActivity, "请选择支付方式")
                return
            }
            // The reply comes back through the payInfo LiveData into handlePayInfo; moneyConfigId
            // and payAmount stay empty until bindDetail has filled them.
            viewModel.activityRecharge(moneyConfigId, activityId, payAmount, payType, AppData.instance.cardNo)
        }

        fun selectWechat() {
            payType = "1"
            findViewById<ImageView>(R.id.cb_wechat).setImageResource(R.mipmap.pay_check)
            findViewById<ImageView>(R.id.cb_ali).setImageResource(R.mipmap.pay_uncheck)
        }

        fun selectAli() {
            payType = "2"
            findViewById<ImageView>(R.id.cb_wechat).setImageResource(R.mipmap.pay_uncheck)
            findViewById<ImageView>(R.id.cb_ali).setImageResource(R.mipmap.pay_check)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mustJoin) {
                EventBus.getInstance().getChannel("mustJoin").value = true
            }
            finish()
            // Returning true consumes the back key so the default back handling does not also run.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        if (waitingPayResult) {
            // Cleared before posting, so repeated resumes queue only one query per launched
            // payment.
            waitingPayResult = false
            showProgress("正在查询支付结果...")
            // The progress shown above stays up until handlePayStatus hides it.
            handler.postDelayed({
                queryPayResult()
            }, 3000)
        }
    }

    override fun onDestroy() {
        // Drops the pending delayed query so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun bindDetail(salePromotionDetailBean: ActivityDetailBean) {
        salePromotionDetailBean.activityImagesUrl?.let {
            ImageLoader.with(this).load(it).into(findViewById<ImageView>(R.id.top_img))
        }
        salePromotionDetailBean.activityDetailImagesUrl?.let {
            ImageLoader.with(this).load(it).into(findViewById<ImageView>(R.id.detail_img))
        }
        // Each field is copied only when non-null, so a missing value keeps what was there before,
        // which is an empty string on first load.
        salePromotionDetailBean.moneyConfigId?.let {
            moneyConfigId = it
        }

        salePromotionDetailBean.payAmount?.let {
            // For a payAmount of 9.9 the button reads 支付9.9元 立即激活, and the same string is later
            // sent to activityRecharge.
            findViewById<TextView>(R.id.tv_pay).text = "支付" + it + "元 立即激活"
            payAmount = it
        }

        salePromotionDetailBean.noticeText?.let {
            noticeText = it
        }
    }

    private fun handlePayInfo(data: PayInfoBean?) {
        if (data != null) {
            // Stored in AppData so that queryPayResult, the dialog and a later null response can
            // look up this order.
            AppData.instance.orderNo = data.orderNo
            val type = data.payEnvironment
            val pay = data.payInfo
            // payEnvironment 1 goes through the WeChat SDK; any other value treats payInfo.qrCode
            // as a URI and opens it with ACTION_VIEW.
            when (type) {
                1 -> payWithWechat(pay)
                else -> {
                    openPayUrl(pay.qrCode)
                }
            }
            waitingPayResult = true
        } else {
            // A null response with no stored order number goes straight to the success screen; if
            // a number is stored, its status is queried instead.
            if (TextUtils.isEmpty(AppData.instance.orderNo)) {
                val bundle = Bundle()
                bundle.putString("type", "1")
                ActivityNavigator.start(
                    this@SalePromotionOneActivity,
                    bundle,
                    PromotionRechargeSuccessActivity::class.java
                )
                finish()
            } else {
                viewModel.queryOrderPayStatus(AppData.instance.orderNo)
            }
        }
    }

    private fun handlePayStatus(status: OrderPayStatuBean) {
        hideProgress()
        // The server's status description is toasted for every result, not only for success.
        ToastHelper(this@SalePromotionOneActivity, status.statusDesc).show()
        // Only statusCode 2 leaves this screen; any other code keeps the user here.
        if (status.statusCode == 2) {
            val bundle = Bundle()
            bundle.putString("type", "1")
            ActivityNavigator.start(
                this@SalePromotionOneActivity,
                bundle,
                PromotionRechargeSuccessActivity::class.java
            )
            finish()
        }
    }

    /**
     * 查询支付结果
     */
    private fun queryPayResult() {
        viewModel.queryOrderPayStatus(AppData.instance.orderNo)
    }

    private fun openPayUrl(appPayRequest: String) {
        val uri = Uri.parse(appPayRequest)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    fun payWithWechat(payInfo: PayInfo) {
        // A new API instance is created on each call, and the PayReq fields are copied one to one
        // from the server's PayInfo.
        val wxapi = WXAPIFactory.createWXAPI(this@SalePromotionOneActivity, "YOUR_WX_APPID", false)
        val payReq = PayReq()
        payReq.appId = payInfo.appId
        payReq.partnerId = payInfo.partnerId
        payReq.prepayId = payInfo.prepayId
        payReq.packageValue = payInfo.packageValue
        payReq.nonceStr = payInfo.nonceStr
        payReq.timeStamp = payInfo.timeStamp
        payReq.sign = payInfo.sign
        wxapi.sendReq(payReq)
    }
}
