/*
 * Shows a prepaid card's balance and coupon amounts, lets the user pick a recharge amount and a
 * payment method, and starts the payment. initData asks the view model for the balance and amount
 * list and loads the payment methods, and createObserver renders each result. The layout's goPay
 * handler checks the selection and asks the view model to recharge. When pay info arrives,
 * PayManager runs the payment, and its callbacks reload the balance. onResume and onActivityResult
 * must forward to PayManager so it can see results that come back from other screens.
 */
package com.talmefen.app.promotion.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityPreCardRechargeBinding
import com.talmefen.app.home.adapter.CommonPayWayAdapter
import com.talmefen.app.home.dialog.PromptDialog
import com.talmefen.app.home.dialog.PromptProDialog
import com.talmefen.app.home.dialog.TipsDialog
import com.talmefen.app.pay.CloudQuickPayResult
import com.talmefen.app.pay.PayConfig
import com.talmefen.app.pay.PayManager
import com.talmefen.app.personal.adapter.MoneyAdapter
import com.talmefen.app.personal.ui.CouponDataDetailActivity
import com.talmefen.app.personal.ui.CouponDetailActivity
import com.talmefen.app.personal.ui.ReChargeListActivity
import com.talmefen.app.promotion.viewmodel.PreCardRechargeViewModel
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.SnackbarUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.widget.CustomToast
import com.talmefen.app.widget.topbar.ITopBar
import com.talmefen.app.widget.topbar.RightTextAction
import com.milarix.basemvvm.base.uistate.PageState
import kotlinx.coroutines.launch

class PreCardRechargeActivity : MviBaseActivity<PreCardRechargeViewModel, ActivityPreCardRechargeBinding>(){

    /**
     * Text action on the top bar that opens the recharge record list.
     */
    override fun configRightTextAction() = RightTextAction(
        text = ResourceUtil.getString(R.string.app_main_balance_detail),
        listener = View.OnClickListener {
            launchActivity(ReChargeListActivity().javaClass)
        }
    )

    /**
     * Created on first use, which is when the layout's tips handler shows it.
     */
    val tipsDialog: TipsDialog by lazy {
        TipsDialog(this,"关于余额",resources.getString(R.string.about_balance_content))
    }

    var money: Int = 0

    /**
     * The layout binds both the click proxy and the view model, so both must be set before any
     * data arrives; only the short ICCID is shown, while requests use the real-name ICCID.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.click = ProxyClcik()
        mDatabind.viewmodel = mViewModel

        mDatabind.tvIccid.text = AppData.instance.shortIccid
        initRv()
    }

    private val mAdapter: MoneyAdapter by lazy {
        MoneyAdapter(arrayListOf())
    }

    /**
     * Sets up the amount grid and the payment method list. Their layout managers differ: the
     * amount grid gets its column count later from moneyUiState, while the method list is a fixed
     * vertical list.
     */
    private fun initRv() {
        // Selecting an amount is left to the adapter; getCheckedItem reads that choice back in
        // goPay.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.changeData(position)
        }
        mDatabind.moneyList.adapter = mAdapter

        val mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mDatabind.rechargePayWayRv.layoutManager = mLayoutManager

        // Only the info icon inside a row reacts here; it fills the shared prompt dialog with that
        // method's activity explanation.
        mPayWayAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.item_common_pay_way_dialog_iv -> {
                    mPromptDialog.setContent(mPayWayAdapter.data[position].unionpayActiviteExplain).show()
                }
            }
        }
        // Keeps one method checked. If row 1 is checked and row 3 is tapped, row 1 is cleared, row
        // 3 is set and the list redraws. A negative index means nothing was checked yet, so only
        // the tapped row is set. Tapping the checked row does nothing.
        mPayWayAdapter.setOnItemClickListener { _, _, position ->
            val index =  mPayWayAdapter.getCheckedIndex()
            if (position == index) return@setOnItemClickListener
            index.let {
                if (index >= 0) mPayWayAdapter.data[index].checked = false
            }
            mPayWayAdapter.data[position].checked = true
            mPayWayAdapter.notifyDataSetChanged()
        }
        mDatabind.rechargePayWayRv.adapter = mPayWayAdapter
    }

    /**
     * Lets PayManager react when the user comes back from a payment app.
     */
    override fun onResume() {
        super.onResume()
        mPayManager.onResume()
    }

    /**
     * Sends three separate requests whose results arrive through the observers in createObserver
     * and through queryPayConfig.
     */
    override fun initData() {
        super.initData()
        mViewModel.getPreCardMoneyByIccid(AppData.instance.realNameIccid)
        mViewModel.getMoneyList()
        queryPayConfig()
    }

    /**
     * Runs in the view model's scope, so the fetch ends with the view model instead of with this
     * activity.
     */
    private fun queryPayConfig() {
        mViewModel.viewModelScope.launch {
            val list = PayConfig.getPayWayListV2("1")
            mPayWayAdapter.setList(list)
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            // Balance results. On success the balance turns to the warning colour and the overdue
            // notice shows when the card is overdue; otherwise both go back to normal.
            balanceInfoUiState.observe(this@PreCardRechargeActivity) { state ->
                when(state.pageState) {
                    PageState.SUCCESS -> {
                        state.bean.let {card->
                            mDatabind.tvAvailableBalance.text = card.cardBalance
                            if (card.overdue()) {
                                mDatabind.tvAvailableBalance.setTextColor(ResourceUtil.getColor(R.color.warn_text_color))
                                mDatabind.overdueForPayment.visibility = View.VISIBLE
                            } else {
                                mDatabind.tvAvailableBalance.setTextColor(ResourceUtil.getColor(R.color.app_main_balance_normal))
                                mDatabind.overdueForPayment.visibility = View.GONE
                            }

                            mDatabind.couponValue.text = "${state.bean.couponAmount}元"

                            // A null data-coupon string shows as empty text.
                            mDatabind.dataCouponValue.text = state.bean.flowCouponAmountStr ?: ""
                        }
                    }

                    PageState.EMPTY -> {
                        SnackbarUtil.showShort(mDatabind.topBar,"余额信息为空")
                    }

                    PageState.ERROR -> {
                        SnackbarUtil.showShortError(mDatabind.topBar,state.pageState)
                    }

                    else -> {

                    }
                }
            }
            // Pay info results. The pay button spins while loading and stops on success, empty or
            // error.
            payInfoUiState.observe(this@PreCardRechargeActivity){ state ->
                when(state.pageState) {
                    PageState.SUCCESS -> {
                        mDatabind.goPay.complete(true)
                        // When recharging is not allowed, the server's reason is shown in the
                        // shared prompt dialog instead.
                        if (state.bean.canRecharge) {
                            val payInfo = state.bean.payInfo
                            if (payInfo == null) {
                                ToastUtil.showInMid("充值信息为空")
                                return@observe
                            }

                            // The order number is stored in AppData before the payment starts, so
                            // it is set before any payment callback runs.
                            AppData.instance.orderNo = payInfo.orderNo
                            mPayManager.pay(this@PreCardRechargeActivity,payInfo, 1)
                        } else {
                            mPromptDialog.setContent(state.bean.cannotRechargeReason).show()
                        }
                    }

                    PageState.LOADING -> {
                        mDatabind.goPay.start()
                    }

                    PageState.EMPTY -> {
                        mDatabind.goPay.complete(true)
                        SnackbarUtil.showShort(mDatabind.topBar,"获取的支付信息为空")
                    }

                    PageState.ERROR -> {
                        mDatabind.goPay.complete(true)
                        SnackbarUtil.showShortError(mDatabind.topBar,state.pageState)
                    }

                    else -> {
                    }
                }
            }
            // Amount list results. With received money shown, the grid has 2 columns; otherwise it
            // has 3. The layout manager is replaced on every success.
            moneyUiState.observe(this@PreCardRechargeActivity) { state ->
                when(state.pageState) {
                    PageState.SUCCESS -> {
                        if (state.showReceivedMoney) {
                            val mLayoutManager = GridLayoutManager(this@PreCardRechargeActivity, 2)
                            mDatabind.moneyList.layoutManager = mLayoutManager
                        } else {
                            val mLayoutManager = GridLayoutManager(this@PreCardRechargeActivity, 3)
                            mDatabind.moneyList.layoutManager = mLayoutManager
                        }
                        mAdapter.setList(state.list)
                    }

                    PageState.EMPTY -> {
                        SnackbarUtil.showShort(mDatabind.topBar,"充值金额为空")
                    }

                    PageState.ERROR -> {
                        SnackbarUtil.showShortError(mDatabind.topBar,state.pageState)
                    }

                    else -> {}
                }
            }

        }
    }

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    /**
     * Click handlers bound to the layout through mDatabind.click.
     */
    inner class ProxyClcik {
        /**
         * 跳转到优惠券页面
         */
        fun goToCouponPage() {
            launchActivity(CouponDetailActivity().javaClass)
        }

        fun goToDataCouponPage(){
            launchActivity(CouponDataDetailActivity().javaClass)
        }

        fun tips() {
            tipsDialog.show()
        }

        /**
         * 充值
         */
        fun goPay() {
            // Checks run in this order: payment method, then amount chosen, then above zero, then
            // whole number. The first failed check shows its message and stops.
            val payType = mPayWayAdapter.getCheckedPayType()
            if (TextUtils.isEmpty(payType)) {
                ToastUtil.showInMid("选择支付方式")
                return
            }
            val bean = mAdapter.getCheckedItem()
            if (bean == null) {
                CustomToast(this@PreCardRechargeActivity,"请选择金额").show()
                return
            }
            if (bean.payAmount <= 0) {
                ToastUtil.showInMid("金额需大于0")
                return
            }
            // Only whole amounts pass. For example, 50.5 % 1 is 0.5, so it is rejected, while 50.0
            // gives 0.0 and is sent as 50.
            if (bean.payAmount % 1 != 0.0) {
                ToastUtil.showInMid("暂不支持此金额")
                return
            }
            // TextUtils.isEmpty returns true for null, so payType is non-null at this point. The
            // last argument tells the view model whether the checked method pays for someone else.
            mViewModel.recharge(bean.payAmount.toInt(),payType!!,AppData.instance.realNameIccid,
                mPayWayAdapter.checkedIsPayForOther())
        }
    }

    /**
     * Lazy, so initRv can use it even though it is declared below.
     */
    private val mPayWayAdapter: CommonPayWayAdapter by lazy {
        CommonPayWayAdapter(arrayListOf())
    }

    private val mPromptDialog: PromptDialog by lazy {
        PromptDialog(this, "活动说明")
    }

    private val mCannotRechargeDialog: PromptProDialog by lazy {
        PromptProDialog(this)
    }

    /**
     * The first two callbacks both reload the balance. The third handles the quick-pay result: it
     * reloads the balance on success and shows a toast on failure or cancel.
     */
    private val mPayManager: PayManager by lazy {
        PayManager(this@PreCardRechargeActivity,
            {
                mViewModel.getPreCardMoneyByIccid(AppData.instance.realNameIccid)
            },
            {
                mViewModel.getPreCardMoneyByIccid(AppData.instance.realNameIccid)
            },

            {cloudQuickPayResult->
                when (cloudQuickPayResult) {
                    CloudQuickPayResult.SUCCESS -> {
                        mViewModel.getPreCardMoneyByIccid(AppData.instance.realNameIccid)
                    }

                    CloudQuickPayResult.FAIL -> {
                        ToastUtil.showInMid("支付失败")
                    }

                    CloudQuickPayResult.CANCEL -> {
                        ToastUtil.showInMid("您取消了支付")
                    }

                    else -> {}
                }
            })
    }

    /**
     * Forwards every result to PayManager without checking requestCode or resultCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPayManager.onCloudQuickPayResult(data)
    }

    override fun layoutId(): Int {
        return R.layout.activity_pre_card_recharge
    }
}
