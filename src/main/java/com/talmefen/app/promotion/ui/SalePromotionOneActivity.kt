/*
 * Shows a recharge promotion and lets the user pay to join it. initView reads the intent extras.
 * initData then either runs an identity check first or loads the activity detail and pay methods
 * straight away. The detail observer fills activityMoneyConfigId and money, which ProxyClick.pay
 * and the pay dialog later send to activityRecharge. A successful order stores its number in
 * AppData.instance.orderNo, and PayManager's callbacks use that number to query the pay status.
 * Status code 2 opens the success page.
 */
package com.talmefen.app.promotion.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import androidx.lifecycle.viewModelScope
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivitySalePromotionOneBinding
import com.talmefen.app.pay.CloudQuickPayResult
import com.talmefen.app.pay.PayConfig
import com.talmefen.app.pay.PayDialog
import com.talmefen.app.pay.PayManager
import com.talmefen.app.personal.ui.IdInfoActivity
import com.talmefen.app.promotion.viewmodel.SalePromotionViewModel
import com.talmefen.app.push.UmengClickManager
import com.talmefen.app.utils.GlideUtils
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.utils.Utils
import com.talmefen.app.widget.CustomToast
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus
import kotlinx.coroutines.launch

/**
 * 充值参与促销活动页面
 */
class SalePromotionOneActivity : MviBaseActivity<SalePromotionViewModel, ActivitySalePromotionOneBinding>() {

    // 支付管理，处理各支付方式的结果回调
    private val mPayManager by lazy {
        // Built on first access, which is onResume, so it exists before any payment starts. Every
        // success path here queries AppData.instance.orderNo, which the payInfoUiState observer
        // sets before calling pay.
        PayManager(
            activity = this,
            wxPayListener = {
                //微信直接去查询是否支付
                mViewModel.queryOrderPayStatus(AppData.instance.orderNo)
            },
            aliPayListener = {
                showLoadingDialog()
                mainHandler.postDelayed({
                    // Runs 2000 ms later on the main looper. The loading dialog opened above stays
                    // up until the orderPayStatus observer closes it.
                    mViewModel.queryOrderPayStatus(AppData.instance.orderNo)
                },2000
                )
            },
            cloudQuickPayListener = { result ->
                when (result) {
                    // Only SUCCESS queries the order. FAIL and CANCEL just show a toast, and any
                    // other result is ignored.
                    CloudQuickPayResult.SUCCESS -> {
                        mViewModel.queryOrderPayStatus(AppData.instance.orderNo)
                    }
                    CloudQuickPayResult.FAIL -> {
                        ToastUtil.showInMid("支付失败")
                    }
                    CloudQuickPayResult.CANCEL -> {
                        ToastUtil.showInMid("您取消了支付")
                    }
                    else -> {
                    }
                }
            }
        )
    }

    /**
     * The Alipay callback reads this field only when it runs, so declaring it after the lazy
     * mPayManager is fine.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    //支付弹窗
    private val mPayDialog: PayDialog by lazy { PayDialog(this) }
    /**
     * Stays empty until the activityDetail observer gets a moneyConfigId. While it is empty, the
     * pay dialog refuses to place an order.
     */
    var activityMoneyConfigId = ""
    var cardActivityId = ""

    /**
     * Set from the detail's payAmount. ProxyClick.pay uses it to choose between joining directly
     * and showing the pay dialog.
     */
    var money = ""

    private var mGroupPackageId = ""

    private var mCertificate = ""

    /**
     * When true, leaving this page posts true on the "mustJoin" bus key. The flag is also
     * forwarded to IdInfoActivity.
     */
    var must = false

    override fun loadingInterceptBack() = true

    //是否需要先检测实名
    var mNeedCheck = true

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.click = ProxyClick()


        // Missing extras fall back to "", true for needCheck and false for must. cardActivityId
        // goes into every ViewModel call and analytics event.
        cardActivityId = intent.getStringExtra("activityId") ?: ""
        mCertificate = intent.getStringExtra("certificate") ?: ""

        mNeedCheck = intent.getBooleanExtra("needCheck", true)
        must = intent.getBooleanExtra("must", false)
        mGroupPackageId = intent.getStringExtra("groupPackageId") ?: ""

        setClickListener()
    }

    private fun setClickListener() {
        //立即参与弹窗的支付点击
        mPayDialog.setOnPayClickListener(onPayClickListener = { payWay ->
            if (activityMoneyConfigId.isEmpty()) {
                ToastUtil.showInMid("请选择充值活动")
                return@setOnPayClickListener
            }
            val relationCode = payWay.relationCode
            if (TextUtils.isEmpty(relationCode)) {
                ToastUtil.showInMid("relationCode为空")
                return@setOnPayClickListener
            }
            val mapOf = mapOf(
                "norranex_id" to cardActivityId
            )
            UmengClickManager.event(this, "norranex_act_one_pay", mapOf)
            //3.进行充值参与活动
            mViewModel.activityRecharge(
                activityMoneyConfigId,
                cardActivityId,
                money,
                relationCode!!,
                AppData.instance.realNameIccid,
                mGroupPackageId,
                mCertificate,
                payWay.payForAnother(),
            )
        })
    }

    /**
     * Both the top-bar back and the hardware back key route through runWhenBack, so "mustJoin" is
     * posted either way.
     */
    override fun configBackListener() {
        runWhenBack()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // Returning true consumes the key, so the default back handling never runs.
            // runWhenBack does the finish instead.
            KeyEvent.KEYCODE_BACK -> {// 监控/拦截/屏蔽返回键
                runWhenBack()
                true
            }

            else -> super.onKeyDown(keyCode, event)
        }
    }

    private fun runWhenBack() {
        if (must) {
            // Posted before finish, so listeners get the value while this page is closing.
            LiveDataBus.get().with("mustJoin").value = true
        }
        finish()
    }

    override fun initData() {
        super.initData()
        // When needCheck is set, detail and pay methods load only after checkActResult succeeds
        // with needCheck false. Both routes end in the same two calls.
        if (mNeedCheck) {
            mViewModel.checkIdentity(
                AppData.instance.realNameIccid,
                cardActivityId
            )
        } else {
            //1.查询活动详情
            mViewModel.getSalePromotionDetail(cardActivityId, AppData.instance.realNameIccid)
            //2.拉取支付方式
            queryPayConfig()
        }
    }

    private fun queryPayConfig() {
        mViewModel.viewModelScope.launch {
            // Launched in viewModelScope, so the list arrives asynchronously. The dialog's pay
            // methods may be set after the dialog is already showing.
            val list = PayConfig.getPayWayListV2("1")
            mPayDialog.setPayWays(list)
        }

    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.checkActResult.observe(this) {
            when (it.pageState) {
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    // The check says verification is still needed. Control passes to
                    // IdInfoActivity with type "1" and the must flag, and this page closes. ERROR
                    // and EMPTY below also close the page.
                    if (it.needCheck) {
                        val bundle1 = Bundle()
                        bundle1.putString("activityId", cardActivityId)
                        bundle1.putString("type", "1")
                        bundle1.putBoolean("must", must)
                        launchActivity(bundle1, IdInfoActivity().javaClass)
                        finish()
                    } else {
                        //1.查询活动详情
                        mViewModel.getSalePromotionDetail(
                            cardActivityId,
                            AppData.instance.realNameIccid
                        )
                        //2.拉取支付方式
                        queryPayConfig()
                    }
                }

                PageState.LOADING -> showLoadingDialog("检测中...")
                PageState.ERROR -> {
                    closeLoadingDialog()
                    CustomToast(this, it.pageState.errorInfo.msg).show()
                    finish()
                }

                PageState.EMPTY -> {
                    closeLoadingDialog()
                    CustomToast(this, ResourceUtil.getString(R.string.app_main_empty_data)).show()
                    finish()

                }

                else -> {

                }
            }
        }
        // Each field is applied only when non-null, so a partial detail keeps earlier values.
        // Example: payAmount "9.9" sets the button text to "支付9.9元 立即激活", money to "9.9" and the
        // dialog amount to 9.9.
        mViewModel.activityDetail.observe(mDatabind.lifecycleOwner!!) {
            it.activityImagesUrl?.let { url ->
                GlideUtils.loadImage(this, url, mDatabind.topImg)
            }
            it.activityDetailImagesUrl?.let { url ->
                GlideUtils.loadImage(this, url, mDatabind.detailImg)
            }
            it.moneyConfigId?.let { configId ->
                activityMoneyConfigId = configId
            }
            it.payAmount?.let { payAmount ->
                mDatabind.tvPay.text = "支付${payAmount}元 立即激活"
                money = payAmount
                mPayDialog.setMoney(payAmount)
            }
        }
        //立即参与成功
        mViewModel.payInfoUiState.observe(this) { state ->
            when (state.pageState) {
                PageState.LOADING -> {
                    showLoadingDialog()
                }

                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    // Stored in the shared AppData singleton before paying. The pay callbacks and
                    // status queries read it from there, not from state.
                    AppData.instance.orderNo = state.bean.orderNo
                    // 1.无需支付
                    if(state.bean.needPay==false){
                        goToRechargeSuccessPage()
                    } else {
                        // 2.调用支付
                        mPayManager.pay(
                            context = this,
                            bean = state.bean
                        )

                    }

                }

                PageState.EMPTY -> {
                    closeLoadingDialog()
                    // AppData.orderNo is not updated in this branch. If it still holds a number,
                    // that order is queried. Otherwise the success page opens with type "1" and an
                    // empty orderNum.
                    if (!TextUtils.isEmpty(AppData.instance.orderNo)) {
                        mViewModel.queryOrderPayStatus(AppData.instance.orderNo)
                    } else {
                        val bundle = Bundle()
                        bundle.putString("type", "1")
                        bundle.putString("orderNum", AppData.instance.orderNo)
                        launchActivity(
                            bundle,
                            PromotionRechargeSuccessActivity().javaClass
                        )
                        finish()
                    }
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

        //查询支付状态
        mViewModel.orderPayStatusUiState.observe(this) { state ->
            when (state.pageState) {
                PageState.SUCCESS -> {
                    val statusResult = state.orderPayStatus
                    closeLoadingDialog()
                    //支付成功
                    if (statusResult.statusCode == 2) {
                        goToRechargeSuccessPage()
                    } else {
                        //支付失败
                        ToastUtil.showInMid(statusResult.statusDesc)
                    }
                }

                PageState.LOADING -> {
                    showLoadingDialog()
                }

                PageState.EMPTY -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid("获取的数据为空")
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(state.pageState.errorInfo.msg)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Unlike the EMPTY path, this passes no "type" extra, only the order number.
     */
    private fun goToRechargeSuccessPage() {
        val bundle = Bundle()
        bundle.putString("orderNum", AppData.instance.orderNo)
        launchActivity(
            bundle,
            PromotionRechargeSuccessActivity().javaClass
        )
        finish()
    }

    /**
     * Set as mDatabind.click in initView, so the layout binds its button to pay().
     */
    inner class ProxyClick {
        fun pay() {

            val mapOf = mapOf(
                "norranex_id" to cardActivityId
            )
            UmengClickManager.event(this@SalePromotionOneActivity, "norranex_act_one_order", mapOf)
            //0 表示 直接参与活动了
            if (Utils.moneyIsZeroOrLess(money)) {
                mViewModel.activityRecharge(
                    activityMoneyConfigId,
                    cardActivityId,
                    money,
                    "0",
                    AppData.instance.realNameIccid,
                    mGroupPackageId,
                    mCertificate,
                    false
                )
            } else {
                mPayDialog.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The first onResume creates the lazy PayManager, and each later resume lets it react to a
        // return from an external pay app.
        mPayManager.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is forwarded whatever its request code;
        // PayManager.onCloudQuickPayResult receives the raw data, possibly null.
        mPayManager.onCloudQuickPayResult(data)
    }

    override fun layoutId(): Int {
        return R.layout.activity_sale_promotion_one
    }
}
