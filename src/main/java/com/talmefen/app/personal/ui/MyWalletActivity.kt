/*
 * Shows the user's balance, a grid of recharge amounts and the payment ways the server offers,
 * then starts a recharge through PayManager. initData starts three loads, and the observers in
 * createObserver fill the views from the view model's LiveData. submitRecharge checks the chosen
 * way and amount, then calls viewModel.recharge. When pay info arrives it is handed to
 * mPayManager, whose callbacks reload user info. resultPending joins the two flows: it is set when
 * a payment starts, and the next successful user-info load then returns the new balance to the
 * caller through setResult.
 */
package com.talmefen.app.personal.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.selnono.menglian.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityMyWalletBinding
import com.talmefen.app.home.dialog.TipsDialog
import com.talmefen.app.pay.CloudQuickPayResult
import com.talmefen.app.pay.PayConfig
import com.talmefen.app.pay.PayManager
import com.talmefen.app.pay.PayWayShow
import com.talmefen.app.personal.adapter.MoneyAdapter
import com.talmefen.app.personal.viewmodel.MyWalletViewModel
import com.talmefen.app.utils.MoneyFormat
import com.talmefen.app.utils.ToastUtils
import com.talmefen.app.utils.TopBarStateUtils
import com.talmefen.app.widget.MessageDialog
import com.talmefen.app.widget.topbar.TopBar
import com.milarix.basemvvm.base.uistate.PageState
import kotlinx.coroutines.launch

/**
 * 钱包
 */
class MyWalletActivity : MviBaseActivity<MyWalletViewModel, ActivityMyWalletBinding>() {

    /**
     * Built on first use; the data-bound handler opens it through showTipsDialog.
     */
    val tipsDialog by lazy {
        TipsDialog(
            this,
            "关于余额",
            resources.getString(R.string.about_balance_content)
        )
    }
    private val mAdapter by lazy { MoneyAdapter(mutableListOf()) }
    /**
     * Only the pay-info success branch sets this, and only the user-info success branch clears it
     * after calling setResult. A balance load that was not preceded by a payment therefore leaves
     * the activity result untouched.
     */
    private var resultPending = false
    /**
     * The first two callbacks both reload user info so the balance refreshes. The third maps a
     * CloudQuickPayResult: SUCCESS reloads, FAIL and CANCEL show a toast, and anything else is
     * ignored. Because it is lazy, the first onResume call creates it.
     */
    private val mPayManager by lazy {
        PayManager(
            this,
            { viewModel.loadUserInfo(AppData.instance.userId) },
            { viewModel.loadUserInfo(AppData.instance.userId) },
            {
                when (it) {
                    CloudQuickPayResult.SUCCESS -> viewModel.loadUserInfo(AppData.instance.userId)
                    CloudQuickPayResult.FAIL -> ToastUtils.show("支付失败")
                    CloudQuickPayResult.CANCEL -> ToastUtils.show("您取消了支付")
                    else -> Unit
                }
            }
        )
    }
    /**
     * "0" means no way chosen, and submitRecharge refuses it. The select methods set "1", "2" or
     * "6", and the string is passed unchanged to recharge.
     */
    var payType: String = "0"

    override fun getLayoutId() = R.layout.activity_my_wallet

    override fun getTopBar(): TopBar = mDatabind.topBar

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Gives the layout's click bindings this handler's methods.
        mDatabind.handler = PayClickHandler()

        setupRecycler()
    }

    fun setupRecycler() {
        // Three amounts per row.
        val layoutManager = GridLayoutManager(this, 3)
        mDatabind.recyclerView.layoutManager = layoutManager
        // The child-click listener below only fires for child ids registered here.
        mAdapter.addChildClickViewIds(R.id.recharge_money)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.recharge_money -> {
                    // Marks the tapped amount; submitRecharge later reads it back through
                    // selectedBean.
                    mAdapter.selectItem(position)
                }

                else -> {}
            }
        }
        mDatabind.recyclerView.adapter = mAdapter
    }

    fun queryPayConfig() {
        // Runs in the view model's scope on the main thread, so views can be changed after
        // fetchPayWays suspends.
        viewModel.viewModelScope.launch {
            val result = PayConfig.fetchPayWays()
            // An empty list hides all three pay layouts.
            if (result.isEmpty()) {
                mDatabind.wxPayLayout.visibility = View.GONE
                mDatabind.aliPayLayout.visibility = View.GONE
                mDatabind.cloudPayLayout.visibility = View.GONE
                return@launch
            }

            // Only ways present in the list are made visible; the layouts of other ways keep their
            // current visibility.
            result.forEach {
                when (it) {
                    PayWayShow.WX -> mDatabind.wxPayLayout.visibility = View.VISIBLE
                    PayWayShow.ALI -> mDatabind.aliPayLayout.visibility = View.VISIBLE
                    PayWayShow.CLOUD_QUICK_PAY -> mDatabind.cloudPayLayout.visibility = View.VISIBLE
                    else -> Unit
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // The three loads run independently, so their results may arrive in any order.
        viewModel.loadUserInfo(AppData.instance.userId)
        viewModel.loadMoneyList()
        queryPayConfig()
    }

    override fun createObserver() {
        super.createObserver()

        viewModel.userInfoLiveData.observe(this) {
            when (it.state) {
                PageState.LOADING -> showLoading()

                PageState.SUCCESS -> {
                    hideLoading()

                    mDatabind.balanceText.text = MoneyFormat.format(it.data.balance.toLong())

                    // True only after a payment has started, so the caller receives the refreshed
                    // balance under the "money" key.
                    if (resultPending) {
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("money", it.data.balance)
                        })

                        resultPending = false
                    }
                }

                PageState.EMPTY -> hideLoading()

                PageState.ERROR -> {
                    hideLoading()

                    TopBarStateUtils.showError(mDatabind.topBar, it.state)
                }

                else -> {}
            }
        }

        viewModel.payInfoLiveData.observe(this) {
            when (it.state) {
                PageState.LOADING -> mDatabind.rechargeButton.startLoading()

                PageState.SUCCESS -> {
                    mDatabind.rechargeButton.stopLoading(true)

                    // 存放 orderNo
                    AppData.instance.orderNo = it.data.orderNo
                    // This is set before handlePay so that any user-info reload triggered by the
                    // pay callbacks carries the new balance back as the result.
                    resultPending = true
                    mPayManager.handlePay(this, it.data)
                }
                PageState.EMPTY -> {
                    mDatabind.rechargeButton.stopLoading(true)

                    TopBarStateUtils.showEmpty(mDatabind.topBar, "获取的支付信息为空")
                }

                PageState.ERROR -> {
                    mDatabind.rechargeButton.stopLoading(true)

                    TopBarStateUtils.showError(mDatabind.topBar, it.state)
                }

                else -> {}
            }
        }

        viewModel.moneyListLiveData.observe(this) {
            when (it.state) {
                PageState.SUCCESS -> {
                    // The first amount is checked before the list reaches the adapter, so the grid
                    // opens with a choice; an empty list is passed on unchanged.
                    if (it.data.isNotEmpty()) it.data[0].setChecked(true)
                    mAdapter.setList(it.data)
                }

                PageState.EMPTY -> TopBarStateUtils.showEmpty(mDatabind.topBar, "充值金额为空")

                PageState.ERROR -> TopBarStateUtils.showError(mDatabind.topBar, it.state)

                else -> {}
            }
        }
    }

    inner class PayClickHandler {

        fun showTipsDialog() = tipsDialog.show()

        /**
         * Each select method highlights its own layout and radio and clears the other two, so only
         * one way looks chosen at a time.
         */
        fun selectWechatPay() {
            payType = "1"
            mDatabind.wxPayLayout.setBackgroundResource(R.drawable.bg_pay_selected)
            mDatabind.aliPayLayout.background = null
            mDatabind.cloudPayLayout.background = null
            mDatabind.wxPayRadio.isChecked = true
            mDatabind.aliPayRadio.isChecked = false
            mDatabind.cloudPayRadio.isChecked = false
        }

        fun selectAliPay() {
            payType = "2"
            mDatabind.aliPayLayout.setBackgroundResource(R.drawable.bg_pay_selected)
            mDatabind.wxPayLayout.background = null
            mDatabind.cloudPayLayout.background = null
            mDatabind.aliPayRadio.isChecked = true
            mDatabind.wxPayRadio.isChecked = false
            mDatabind.cloudPayRadio.isChecked = false
        }

        fun selectCloudQuickPay() {
            payType = "6"
            mDatabind.cloudPayLayout.setBackgroundResource(R.drawable.bg_pay_selected)
            mDatabind.aliPayLayout.background = null
            mDatabind.wxPayLayout.background = null
            mDatabind.aliPayRadio.isChecked = false
            mDatabind.wxPayRadio.isChecked = false
            mDatabind.cloudPayRadio.isChecked = true
        }

        /**
         * The checks run in this order: pay way, then selected amount, then amount above zero,
         * then a whole amount. Each failure shows a dialog and sends no request.
         */
        fun submitRecharge() {
            if (payType == "0") {
                MessageDialog(
                    this@MyWalletActivity,
                    "选择支付方式"
                ).show()
                return
            }

            val selectedData = mAdapter.selectedBean()
            if (selectedData == null) {
                MessageDialog(
                    this@MyWalletActivity,
                    "请选择金额"
                ).show()
            } else {
                if (selectedData.payAmount > 0) {
                    // 充值方式 0-默认，1-微信支付，2-支付宝支付
                    //暂时只支持整数
                    if (selectedData.payAmount % 1 == 0.0) {
                        viewModel.recharge(selectedData.payAmount.toInt(), payType)
                    } else {
                        MessageDialog(
                            this@MyWalletActivity,
                            "暂不支持此金额"
                        ).show()
                    }
                } else {
                    MessageDialog(
                        this@MyWalletActivity,
                        "金额需大于0"
                    ).show()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is forwarded, whatever its requestCode or resultCode.
        mPayManager.handleResult(data)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so PayManager can check the pay state each time the screen returns
        // to the foreground.
        mPayManager.onResumeCheck()
    }

}
