/*
 * Runs a recharge promotion screen. It can check the user's identity first, then loads the
 * promotion detail and the enabled pay ways, lets the user pick an amount and a pay way, and
 * submits the recharge. The pay info that comes back goes to PayManager, and the order status is
 * then queried to show the outcome. The selected state lives in the activity's fields, filled from
 * intent extras, the adapter click and PayTypeSelector, and the order number is kept in
 * AppData.instance so the PayManager callbacks query the same order. initView must read the extras
 * before initData uses activityId and needCheck.
 */
package com.talmefen.app.promotion.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.talmefen.app.R
import com.bumptech.glide.Glide
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityCommonPromotionBinding
import com.talmefen.app.home.bean.PayInfoBean
import com.talmefen.app.pay.CloudQuickPayResult
import com.talmefen.app.pay.PayConfig
import com.talmefen.app.pay.PayManager
import com.talmefen.app.pay.PayWayShow
import com.talmefen.app.personal.ui.IdInfoActivity
import com.talmefen.app.promotion.adapter.CommonPromotionAdapter
import com.talmefen.app.promotion.bean.ActivityDetailBean
import com.talmefen.app.promotion.viewmodel.CommonPromotionViewModel
import com.talmefen.app.utils.ResourceUtils
import com.talmefen.app.utils.TopBarStateUtils
import com.talmefen.app.utils.ToastUtils
import com.talmefen.app.widget.MessageDialog
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.ext.showToast
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus
import kotlinx.coroutines.launch

class CommonPromotionActivity :
    MviBaseActivity<CommonPromotionViewModel, ActivityCommonPromotionBinding>() {

    /**
     * Read from the "must" extra and passed on to IdInfoActivity; when true, leaving by back posts
     * true on the LiveDataBus "mustJoin" channel before finishing.
     */
    var mustJoin = false

    private val commonPromotionAdapter by lazy { CommonPromotionAdapter() }

    /**
     * Overwritten by bindActivityDetail only when the detail carries a non-null notice.
     */
    var noticeText = ""
    /**
     * "-1" means no pay way chosen, and submitRecharge rejects it; PayTypeSelector sets "1" for
     * Alipay, "2" for WeChat or "6" for cloud quick pay.
     */
    var payType = "-1"
    var groupPackageId = ""
    var moneyConfigId = ""
    var activityId = ""
    var rechargeAmount = ""
    var certificate = ""
    /**
     * Defaults to true both here and when the extra is missing; it decides which path initData
     * takes.
     */
    var needCheck = true

    private val mPayManager by lazy {
        // Built lazily, so the first onResume creates it. The first two callbacks both query the
        // status of AppData.instance.orderNo. The third handles cloud quick pay: only SUCCESS
        // queries the status, while FAIL and CANCEL just show a toast.
        PayManager(
            this,
            { mViewModel.queryOrderPayStatus(AppData.instance.orderNo) },
            { mViewModel.queryOrderPayStatus(AppData.instance.orderNo) },
            { result ->
                when (result) {
                    CloudQuickPayResult.SUCCESS -> {
                        mViewModel.queryOrderPayStatus(AppData.instance.orderNo)
                    }
                    CloudQuickPayResult.FAIL -> ToastUtils.show("支付失败")
                    CloudQuickPayResult.CANCEL -> ToastUtils.show("您取消了支付")
                    else -> {}
                }
            }
        )
    }


    override fun layoutId(): Int {
        return R.layout.activity_common_promotion
    }

    fun isTopBarEnabled() = true

    override fun getTopBar() = mDatabind.topBar

    override fun configBackListener() {
        exitWithResult()
    }

    /**
     * Shared by the top bar back listener and the hardware back key, so both post the mustJoin
     * event the same way.
     */
    private fun exitWithResult() {
        if (mustJoin) {
            // 直接通过LiveDataBus发送消息
            LiveDataBus.getInstance().with<Boolean>("mustJoin").value = true
        }
        finish()
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        // 初始化支付方式选择器
        mDatabind.setClick(PayTypeSelector())
        // 获取传递过来的活动id、凭证、优惠套餐id等参数
        activityId = intent.getStringExtra("activityId").orEmpty()
        certificate = intent.getStringExtra("certificate").orEmpty()
        needCheck = intent.getBooleanExtra("needCheck",true)
        mustJoin = intent.getBooleanExtra("must",false)
        groupPackageId = intent.getStringExtra("groupPackageId").orEmpty()

        // Uses the lazily built adapter, so the same instance later receives the promotion list
        // from bindActivityDetail.
        with(mDatabind.rvPromotion) {
            layoutManager = LinearLayoutManager(this@CommonPromotionActivity)
            adapter = commonPromotionAdapter
        }

        // The moneyConfigId is always replaced, but the amount and button text change only when
        // the tapped item's amount is non-null. If an item has no amount, the previous item's
        // rechargeAmount stays in place. Example: tapping an item with amount "50" sets the button
        // to "立即支付50元".
        commonPromotionAdapter.setActionClick {
            moneyConfigId = it.moneyConfigId.orEmpty()
            it.rechargeAmount?.let {
                rechargeAmount = it
                mDatabind.btnPay.setText("立即支付${it}元")
            }
        }
    }

    override fun initData() {
        super.initData()
        // With the check, the detail and pay config load only after identityStateLiveData reports
        // SUCCESS without needAuth; without it, they load at once.
        if (needCheck){
            mViewModel.checkIdentity(AppData.instance.realNameIccid,activityId)
        }else{
            mViewModel.getSalePromotionDetail(activityId, AppData.instance.realNameIccid)
            queryPayConfig()
        }
    }

    /**
     * Runs in viewModelScope. An empty list hides all three pay layouts. A non-empty list only
     * makes the listed ones visible and never hides the others, so unlisted layouts keep their
     * current visibility.
     */
    fun queryPayConfig(){
        mViewModel.viewModelScope.launch {
            val payWayList = PayConfig.getBalancePayConfig()
            if (payWayList.isEmpty()) {
                mDatabind.wxPayLayout.visibility = View.GONE
                mDatabind.aliPayLayout.visibility = View.GONE
                mDatabind.cloudPayLayout.visibility = View.GONE
            }else{
                payWayList.forEach {
                    when(it){
                        PayWayShow.ALI ->mDatabind.aliPayLayout.visibility = View.VISIBLE
                        PayWayShow.WX -> mDatabind.wxPayLayout.visibility = View.VISIBLE
                        PayWayShow.CLOUD_QUICK_PAY -> mDatabind.cloudPayLayout.visibility = View.VISIBLE
                        else -> {}
                    }
                }
            }
        }

    }


    /**
     * Bound to the layout through setClick. Each select method sets payType and marks exactly one
     * of the three radio images as selected.
     */
    inner class PayTypeSelector {
        fun selectAliPay() {
            payType = "1"
            mDatabind.ivAliPay.setImageResource(R.mipmap.bg_select_rb)
            mDatabind.ivWxPay.setImageResource(R.mipmap.bg_unselect_rb)
            mDatabind.ivCloudPay.setImageResource(R.mipmap.bg_unselect_rb)
        }

        fun selectWechatPay() {
            payType = "2"
            mDatabind.ivAliPay.setImageResource(R.mipmap.bg_unselect_rb)
            mDatabind.ivWxPay.setImageResource(R.mipmap.bg_select_rb)
            mDatabind.ivCloudPay.setImageResource(R.mipmap.bg_unselect_rb)
        }

        fun selectCloudPay() {
            payType = "6"
            mDatabind.ivAliPay.setImageResource(R.mipmap.bg_unselect_rb)
            mDatabind.ivWxPay.setImageResource(R.mipmap.bg_unselect_rb)
            mDatabind.ivCloudPay.setImageResource(R.mipmap.bg_select_rb)
        }

        /**
         * Checks the pay way first, then the chosen amount item, so only the first missing choice
         * is reported. rechargeAmount itself is not checked and may be empty.
         */
        fun submitRecharge() {
            if (payType == "-1") {
                this@CommonPromotionActivity.showToast("请选择支付方式")
                return
            }
            if (moneyConfigId.isEmpty()) {
                this@CommonPromotionActivity.showToast("请选择充值活动")
                return
            }
            mViewModel.activityRecharge(moneyConfigId,activityId,rechargeAmount,payType,AppData.instance.realNameIccid,groupPackageId,certificate)
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.run {
            // Observed with the activity as owner. Only SUCCESS without needAuth keeps the screen
            // open; ERROR and EMPTY show a toast and finish.
            identityStateLiveData.observe(this@CommonPromotionActivity) {
                when (it.pageState) {
                    PageState.SUCCESS -> {
                        closeLoadingDialog()
                        // Opens IdInfoActivity with type "2" and the same activityId and mustJoin,
                        // then closes this screen, so identity has to be confirmed before the
                        // promotion is shown again.
                        if (it.needAuth) {
                            val bundle = Bundle()
                            bundle.putString("activityId", activityId)
                            bundle.putString("type", "2")
                            bundle.putBoolean("must",mustJoin)
                            launchActivity(
                                this@CommonPromotionActivity,
                                bundle,
                                IdInfoActivity::class.java
                            )
                            finish()
                        }else{
                            // 发起网络请求
                            mViewModel.getSalePromotionDetail(activityId, AppData.instance.realNameIccid)
                            queryPayConfig()
                        }
                    }
                    PageState.LOADING -> showLoadingDialog("检测中...")
                    PageState.ERROR -> {
                        closeLoadingDialog()
                        val message = it.pageState.errorInfo.errorMsg
                        this@CommonPromotionActivity.showToast(message)
                        finish()
                    }

                    PageState.EMPTY -> {
                        closeLoadingDialog()
                        val message = ResourceUtils.getString(R.string.app_main_empty_data)
                        this@CommonPromotionActivity.showToast(message)
                        finish()
                    }
                    else -> {}
                }
            }
            // Observed through the binding's lifecycle owner, which must be set before
            // createObserver runs, or the !! throws.
            activityDetailLiveData.observe(mDatabind.lifecycleOwner!!, Observer {
                bindActivityDetail(it)
            })
            // true starts the pay button's progress state, and false completes it.
            loadingLiveData.observe(mDatabind.lifecycleOwner!!, Observer {
                if (it) {
                    mDatabind.btnPay.start()
                } else {
                    mDatabind.btnPay.complete(true)
                }
            })
            // Each new pay info, including null, goes to handlePayInfo.
            payInfoLiveData.observe(mDatabind.lifecycleOwner!!, Observer {
                handlePayInfo(it)
            })
            orderPayStatusLiveData.observe(this@CommonPromotionActivity) {
                when (it.pageState) {
                    PageState.SUCCESS -> {
                        val orderStatus = it.orderPayStatus
                        closeLoadingDialog()
                        // The status description is always shown in a dialog, whatever the status
                        // code.
                        MessageDialog(
                            this@CommonPromotionActivity,
                            orderStatus.statusDesc
                        ).showDialog()
                        //充值支付成功
                        if (orderStatus.statusCode == 2) {
                            // Only status code 2 opens the success screen and finishes; any other
                            // code leaves the user here with the dialog.
                            val intent = Bundle()
                            intent.putString("orderNum", AppData.instance.orderNo)
                            launchActivity(
                                this@CommonPromotionActivity,
                                intent,
                                PromotionRechargeSuccessActivity::class.java
                            )
                            finish()
                        }
                    }
                    PageState.LOADING -> {
                        showLoadingDialog()
                    }
                    PageState.EMPTY -> {
                        closeLoadingDialog()
                        TopBarStateUtils.showMessage(
                            mDatabind.topBar,
                            "获取的数据为空"
                        )
                    }
                    PageState.ERROR -> {
                        closeLoadingDialog()
                        TopBarStateUtils.showError(mDatabind.topBar, it.pageState)
                    }
                    else -> {}
                }
            }

        }

    }

    /**
     * The image loads only when a URL is present. The list is replaced with whatever
     * rechargeAmountList holds, so a previously selected moneyConfigId stays in place after a
     * rebind.
     */
    private fun bindActivityDetail(detail: ActivityDetailBean) {
        detail.activityImagesUrl?.let {
            Glide.with(this).load(it).into(mDatabind.ivActivityImage)
        }
        commonPromotionAdapter.setList(detail.rechargeAmountList)
        detail.noticeText?.let { noticeText = it }
    }

    /**
     * With pay info, the order number is stored before paying so that every PayManager callback
     * queries that order. With null, a stored order number triggers a status query; with none
     * stored, the success screen opens with an empty orderNum and this screen finishes.
     */
    private fun handlePayInfo(payInfo: PayInfoBean?) {
        if (payInfo != null) {
            AppData.instance.orderNo = payInfo.orderNo
            mPayManager.pay(this, payInfo)
        } else {
            if (!TextUtils.isEmpty(AppData.instance.orderNo)) {
                mViewModel.queryOrderPayStatus(AppData.instance.orderNo)
            } else {
                val bundle = Bundle()
                bundle.putString("orderNum", AppData.instance.orderNo)
                launchActivity(
                    this,
                    bundle,
                    PromotionRechargeSuccessActivity::class.java
                )
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Lets PayManager react each time the screen returns to the front.
        mPayManager.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is forwarded whatever its requestCode, and data may be null.
        mPayManager.onCloudQuickPayResult(data)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed and routed through exitWithResult, so it behaves like the top
        // bar back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitWithResult()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
