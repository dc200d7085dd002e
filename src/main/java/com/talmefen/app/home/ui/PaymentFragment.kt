/*
 * Shows the package being bought, loads its payment info and pay options, and drives the purchase
 * through to a final status check. initView fills the package fields from AppData and wires the
 * dialogs and the pay-way list. initData calls refreshData, whose result comes back through
 * orderPayInfoUiState and fills the list and mPayType. Pressing pay goes through ProxyClick.pay,
 * an optional confirmation dialog and payImp to orderPackage; a successful order is handed to
 * PayManager, whose callbacks and dialogs lead to queryOrderPayStatus. Status code 2 opens
 * BuyOrderPackageSuccessActivity. mPayType, oldOrderID, oldOrderName, balance and
 * AppData.instance.orderNo carry state between these steps.
 */
package com.talmefen.app.home.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseFragment
import com.talmefen.app.databinding.FragmentPaymentBinding
import com.talmefen.app.home.adapter.CommonPayWayAdapter
import com.talmefen.app.home.dialog.PromptDialog
import com.talmefen.app.home.dialog.RepayDialog
import com.talmefen.app.home.dialog.TextDialog
import com.talmefen.app.home.dialog.TipsDialog
import com.talmefen.app.home.viewmodel.PaymentFragmentViewModel
import com.talmefen.app.pay.CloudQuickPayResult
import com.talmefen.app.pay.PayManager
import com.talmefen.app.pay.bean.PayWay
import com.talmefen.app.personal.dialog.TitleDialog
import com.talmefen.app.promotion.ui.PreCardRechargeActivity
import com.talmefen.app.push.UmengClickManager
import com.talmefen.app.utils.setErrorText
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.widget.CustomToast
import com.talmefen.app.widget.statuslayout.OnStatusChildClickListener
import com.talmefen.app.widget.statuslayout.StatusLayoutManager
import com.milarix.basemvvm.base.uistate.PageState

import com.talmefen.app.utils.ResourceUtil

class PaymentFragment() :
    MviBaseFragment<PaymentFragmentViewModel, FragmentPaymentBinding>() {

    /**
     * relationCode of the selected PayWay; null means nothing is selected, and payImp,
     * ProxyClick.pay and the balance dialog each check it before ordering.
     */
    var mPayType: String? = null
    /**
     * One dialog is reused for every row's explanation; only its content is swapped before show.
     */
    private val mPromptDialog: PromptDialog by lazy {
        PromptDialog(mActivity, "活动说明")
    }
    private val mPayWayAdapter: CommonPayWayAdapter by lazy { CommonPayWayAdapter(mutableListOf()) }
    val tipsDialog: TipsDialog by lazy {
        TipsDialog(mActivity)
    }
    /**
     * Shown only when ordering fails with error code "214", offering to cancel or repay the old
     * order.
     */
    private val repayDialog by lazy { RepayDialog(mActivity) }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.packageMoney.text = AppData.instance.packageMoney
        // The button label is the go_to_pay string with packageMoney appended directly after it.
        mDatabind.goPay.setText(
            ResourceUtil.getString(R.string.go_to_pay) + AppData.instance.packageMoney)
        mDatabind.packageName.text = AppData.instance.packageName
        mDatabind.packageType.text = AppData.instance.packageType
        // The tip row is revealed only for this exact package type; it is never hidden again here.
        if (AppData.instance.packageType == "基础包") {
            mDatabind.packageTypeTip.visibility = View.VISIBLE
        }
        // Touching the lazy dialogs in initClickListener creates them with mActivity, so this must
        // run after the fragment is attached.
        initClickListener()
        initRv()
    }

    private fun initRv() {
        val lm = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mDatabind.fragmentPayWayRv.layoutManager = lm
        mDatabind.fragmentPayWayRv.adapter = mPayWayAdapter
        mPayWayAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Only the info icon in a row reacts here; it shows that row's
                // unionpayActiviteExplain.
                R.id.item_common_pay_way_dialog_iv -> {
                    mPromptDialog.setContent((mPayWayAdapter.data[position] as PayWay).unionpayActiviteExplain)
                        .show()
                }
            }

        }
        // Keeps exactly one row checked. For example, with row 1 checked and row 3 tapped, row 1
        // is unchecked and redrawn, row 3 is checked and redrawn, and mPayType becomes row 3's
        // relationCode. A negative checked index means no row was checked before.
        mPayWayAdapter.setOnItemClickListener { adapter, view, position ->
            val beforePosition = mPayWayAdapter.getCheckedIndex()

            if (position == beforePosition) return@setOnItemClickListener  // 点击已选中的，啥都不做

            if (beforePosition >= 0) {
                // 把旧的置为未选中，并刷新
                (mPayWayAdapter.data[beforePosition] as PayWay).checked = false
                adapter.notifyItemChanged(beforePosition)
            }

            // 设置新的为选中，并刷新
            (mPayWayAdapter.data[position] as PayWay).checked = true
            adapter.notifyItemChanged(position)
            mPayType = (mPayWayAdapter.data[position] as PayWay).relationCode
        }
    }

    override fun initData() {
        super.initData()
        refreshData()
    }

    override fun createObserver() {
        super.createObserver()
        // Maps the pay-info load state onto the status layout, whose retry clicks call refreshData
        // again.
        mViewModel.orderPayInfoUiState.observe(viewLifecycleOwner) {
            when (it.pageState) {
                PageState.EMPTY -> {
                    mLayoutManager.showEmptyLayout()
                }

                PageState.ERROR -> {
                    mLayoutManager.setErrorText(it.pageState)
                    mLayoutManager.showErrorLayout()
                }

                PageState.LOADING -> {
                    mLayoutManager.showLoadingLayout()
                }

                PageState.SUCCESS -> {
                    mLayoutManager.showSuccessLayout()
                    // Keeps the first ten characters of the start and end times, joined by "至",
                    // and stores the text in AppData as well as showing it.
                    AppData.instance.packageTime = it.orderPayInfo.startTime?.substring(
                        0,
                        10
                    ) + "至" + it.orderPayInfo.endTime?.substring(0, 10)
                    mDatabind.packageTime.text = AppData.instance.packageTime
                    // Missing amount or price falls back to "0".
                    balance = it.orderPayInfo.amount ?: "0"
                    packagePrice = it.orderPayInfo.packagePrice ?: "0"
                    mPayWayAdapter.setList(it.pwd)
                    // The list is replaced, so mPayType is re-read from the adapter's checked item
                    // rather than keeping a choice from the old list.
                    mPayType = mPayWayAdapter.getCheckedPayType()
                }

                else -> {}
            }
        }

        // Handles the result of orderPackage: the button spinner starts on LOADING and is stopped
        // in every other handled state.
        mViewModel.orderPackageInfoUiState.observe(viewLifecycleOwner) {
            when (it.pageState) {
                PageState.ERROR -> {
                    mDatabind.goPay.complete(true)
                    // For code "214" the message holds an old order's id and name separated by
                    // "|"; they are stored for repayDialog, and any open WeChat payment wait is
                    // cleared first.
                    if (it.pageState.errorInfo.code == "214") {
                        mPayManager.setWxPaying(false)
                        isPayDialog.dismiss()
                        oldOrderID = it.pageState.errorInfo.msg.split("|")[0]
                        oldOrderName = it.pageState.errorInfo.msg.split("|")[1]
                        repayDialog.show()
                        repayDialog.setdata(oldOrderName)
                    } else {
                        CustomToast(mActivity, it.pageState.errorInfo.msg).show()
                    }

                }

                PageState.LOADING -> mDatabind.goPay.start()

                PageState.SUCCESS -> {
                    mDatabind.goPay.complete(true)
                    // orderNo is saved before paying because every PayManager callback queries the
                    // status of AppData.instance.orderNo.
                    AppData.instance.orderNo = it.orderPackageInfo.orderNo
                    mPayManager.pay(mActivity, it.orderPackageInfo)

                }

                PageState.EMPTY -> {
                    mDatabind.goPay.complete(true)
                    // With no order number, or pay type "3", there is nothing to query, so the
                    // success screen opens at once; otherwise the order status is checked.
                    if (TextUtils.isEmpty(AppData.instance.orderNo) || mPayType == "3") {
                        mActivity.launchActivity(BuyOrderPackageSuccessActivity().javaClass)
                        mActivity.finish()
                    } else {
                        mViewModel.queryOrderPayStatus(AppData.instance.orderNo)
                    }
                }

                else -> {}
            }

        }

        // Only statusCode 2 leads to the success screen and closes the activity; any other code
        // just shows statusDesc.
        mViewModel.orderPayStatusUiState.observe(viewLifecycleOwner) {
            when (it.pageState) {
                PageState.ERROR -> {
                    closeLoadingDialog()
                    CustomToast(mActivity, it.pageState.errorInfo.msg).show()
                }

                PageState.EMPTY -> {
                    closeLoadingDialog()
                    CustomToast(mActivity, "数据为空").show()
                }

                PageState.LOADING -> showLoadingDialog()
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    CustomToast(mActivity, it.orderPayStatus.statusDesc).show()
                    if (it.orderPayStatus.statusCode == 2) {
                        mActivity.launchActivity(BuyOrderPackageSuccessActivity().javaClass)
                        mActivity.finish()
                    }
                }

                else -> {}
            }

        }

        mViewModel.closeOrderUiState.observe(viewLifecycleOwner) {
            // This state is a PageState itself, not a wrapper, so errorInfo is read from it
            // directly.
            when (it) {
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    CustomToast(mActivity, "取消订单成功").show()
                }

                PageState.LOADING -> {
                    showLoadingDialog()
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    CustomToast(mActivity, it.errorInfo.msg).show()
                }

                else -> {}
            }
        }
    }


    private fun initClickListener() {

        // Both answers clear the WeChat paying flag, dismiss the dialog and query the order
        // status; only the order of those calls differs.
        isPayDialog.setOnItemSelectClick {
            if (it == "sure") {
                mPayManager.setWxPaying(false)
                isPayDialog.dismiss()
                mViewModel.queryOrderPayStatus(AppData.instance.orderNo)
            } else {

                mViewModel.queryOrderPayStatus(AppData.instance.orderNo)
                mPayManager.setWxPaying(false)
                isPayDialog.dismiss()
            }
        }


        // Confirming orders with the current mPayType; the null check repeats because the
        // selection can change while the dialog is open.
        isUseBalanceDialog.setOnItemSelectClick {
            if (it == "sure") {
                if (mPayType == null) {
                    ToastUtil.showInMid("请选择支付方式")
                    return@setOnItemSelectClick
                }

                mViewModel.orderPackage(
                    AppData.instance.effectType,
                    AppData.instance.realNameIccid,
                    AppData.instance.packageId,
                    mPayType!!
                )
                isUseBalanceDialog.dismiss()
            } else {
                isUseBalanceDialog.dismiss()
            }

        }

        // Opens recharge through mRechargeLauncher so a returned amount can update balance.
        mGoToChargeDialog.setOnItemSelectClick {
            if (it == "sure") {
                val intent = Intent(mActivity, PreCardRechargeActivity::class.java)
                mRechargeLauncher.launch(intent)
                mGoToChargeDialog.dismiss()
            } else {
                mGoToChargeDialog.dismiss()
            }
        }

        repayDialog.setOnSelectClick {
            // "cancle" closes the old order and "pay" asks to pay it again, both using oldOrderID
            // from the "214" error.
            if (it == "cancle") {
                mViewModel.closeOrder(oldOrderID)
                repayDialog.dismiss()
            } else if (it == "pay") {
                mViewModel.payAgain(oldOrderID)

                repayDialog.dismiss()
            }
        }

        // The confirm button of the order-confirmation dialog continues into the same payImp path.
        mPayDialog.setSureText("确定").setClickListener {
            payImp()
        }

    }

    /**
     * Filled only from a "214" error message and used by repayDialog's actions.
     */
    var oldOrderID = ""
    var oldOrderName = ""

    /**
     * Bound to the layout as mDatabind.click, so the view calls these methods.
     */
    inner class ProxyClick {
        fun pay() {
            if (mPayType == null) {
                ToastUtil.showInMid("请选择支付方式")
                return
            }
            val orderPayInfoUiState = this@PaymentFragment.mViewModel.orderPayInfoUiState.value
            val orderConfirmation = orderPayInfoUiState?.orderPayInfo?.orderConfirmation
            val orderConfirmationText =
                this@PaymentFragment.mViewModel.orderPayInfoUiState.value?.orderPayInfo?.orderConfirmationText
            // Only an explicit true shows the confirmation text first; false or a missing pay info
            // goes straight to payImp.
            if (orderConfirmation == true) {
                mPayDialog.setContent(orderConfirmationText).show()
            } else {
                payImp()

            }
        }


        fun showTips() {
            tipsDialog.show()
        }

    }

    /**
     * Records the pay event with packageId, then pay type "3" goes through isUseBalanceDialog and
     * every other type orders at once.
     */
    private fun payImp() {
        if (mPayType == null) {
            ToastUtil.showInMid("请选择支付方式")
            return
        }
        val map = mapOf(
            "norranex_id" to AppData.instance.packageId
        )
        UmengClickManager.event(mActivity, "norranex_package_pay", map)

        if (mPayType == "3") {
            isUseBalanceDialog.show()
            return
        }

        mViewModel.orderPackage(
            AppData.instance.effectType,
            AppData.instance.realNameIccid,
            AppData.instance.packageId,
            mPayType!!
        )
    }

    private val mPayDialog by lazy {
        TextDialog(mActivity)
    }

    /**
     * Asks whether payment finished; both buttons end in a status query.
     */
    private val isPayDialog by lazy {
        TitleDialog(
            mActivity, "请先完成支付", "我已支付", "未支付"
        )
    }

    private val isUseBalanceDialog by lazy {
        TitleDialog(mActivity, "你确定使用余额支付吗？", "确认支付", "取消")
    }

    /**
     * All callbacks query the status of AppData.instance.orderNo, except cloud quick pay FAIL and
     * CANCEL, which only show a toast.
     */
    private val mPayManager by lazy {
        PayManager(mActivity, balancePayListener = {
            mViewModel.queryOrderPayStatus(AppData.instance.orderNo)

        }, aliPayListener = {
            mViewModel.queryOrderPayStatus(AppData.instance.orderNo)
        }, cloudQuickPayListener = {
            when (it) {
                CloudQuickPayResult.SUCCESS -> mViewModel.queryOrderPayStatus(AppData.instance.orderNo)
                CloudQuickPayResult.FAIL -> ToastUtil.showInMid("支付失败")
                CloudQuickPayResult.CANCEL -> ToastUtil.showInMid("您取消了支付")
                else -> {}
            }
        }, wxPayListener = {
            mViewModel.queryOrderPayStatus(AppData.instance.orderNo)
        })
    }

    /**
     * Forwards the result Intent from the host to PayManager, which reports through
     * cloudQuickPayListener.
     */
    fun onCloudQuickPayResult(data: Intent?) {
        mPayManager.onCloudQuickPayResult(data)
    }

    override fun onResume() {
        super.onResume()
        // Accessing mPayManager here also creates it if it does not exist yet.
        mPayManager.onResume()
    }

    /**
     * Set from the pay info on success and replaced by a recharge result.
     */
    var balance: String = "0"
    var packagePrice: String = "0"

    private val mGoToChargeDialog by lazy {
        TitleDialog(
            mActivity, "余额不足，请充值余额后订购", "去充值", "取消"
        )
    }

    /**
     * Registered as a property initializer, so it is created while the fragment is constructed,
     * before it starts, as the Activity Result API requires. balance changes only on RESULT_OK
     * with a non-empty "money" extra.
     */
    private val mRechargeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getStringExtra("money")
                ?.apply {
                    if (!TextUtils.isEmpty(this)) balance = this
                }
        }
    }


    private val mLayoutManager by lazy {
        // Wraps payScrollView; the empty and error views retry with refreshData, and the customer
        // view does nothing.
        StatusLayoutManager.Builder(mDatabind.payScrollView)
            .setOnStatusChildClickListener(object : OnStatusChildClickListener {
                override fun onEmptyChildClick(view: View) {
                    refreshData()

                }

                override fun onErrorChildClick(view: View) {
                    refreshData()
                }

                override fun onCustomerChildClick(view: View) {

                }
            })
            .build()
    }

    /**
     * Requests pay info for the package held in AppData; the result arrives through
     * orderPayInfoUiState.
     */
    fun refreshData() {
        mViewModel.getOrderPayInfo(
            AppData.instance.agentPackageId,
            AppData.instance.effectType,
            AppData.instance.realNameIccid,
            AppData.instance.packageId
        )
    }


    companion object {
        /**
         * Returns a new fragment with no arguments on each call; all inputs come from AppData.
         */
        fun getInstance(): PaymentFragment {
            return PaymentFragment()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_payment
    }
}
