/*
 * Shows a device package, lets the user pick a pay way, places the order and pays for it. initData
 * passes the intent's package ids to DeviceOrderVm, and the page observer fills in the validity
 * period and the pay-way list. Tapping pay calls orderPackage with the chosen relationCode. On
 * success the order number goes into AppData and the order is handed to PayManager, whose
 * callbacks re-query the pay status. Status code 2 opens the success screen and closes this one.
 * An order error carrying a repay message opens RepayDialog, where the old unpaid order can be
 * closed or paid again.
 */
package com.talmefen.app.device.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.ext.showToast
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityDeviceOrderBinding
import com.talmefen.app.device.vm.DeviceOrderVm
import com.talmefen.app.home.adapter.CommonPayWayAdapter
import com.talmefen.app.home.dialog.PromptDialog
import com.talmefen.app.home.dialog.RepayDialog
import com.talmefen.app.home.ui.BuyOrderPackageSuccessActivity
import com.talmefen.app.pay.CloudQuickPayResult
import com.talmefen.app.pay.PayManager
import com.talmefen.app.pay.bean.PayWay
import com.talmefen.app.promotion.bean.PackageInfoBean
import com.talmefen.app.utils.SnackbarUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.widget.CustomToast
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.base.uistate.PageState
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus

/**
 * 设备套餐订购
 */
class DeviceOrderActivity : MviBaseActivity<DeviceOrderVm, ActivityDeviceOrderBinding>() {
    //支付方式适配器
    private val mPayWayAdapter by lazy { CommonPayWayAdapter(mutableListOf()) }
    //支付方式开通弹窗提示框
    private val mPromptDialog by lazy { PromptDialog(this,"活动说明")}
    //套餐Id
    private var mPackageId = ""
    //代理商套餐Id
    private var mAgentPackageId = ""
    //生效类型
    private var mEffectType=""
    //是否有未支付的订单
    private var oldOrderID:String=""
    /**
     * Name of the unpaid order shown in repayDialog; setRepayMessage sets it together with
     * oldOrderID.
     */
    private var oldOrderName:String=""
    //是否有未支付订单的弹窗
    private val repayDialog: RepayDialog by lazy {
        RepayDialog(this)
    }
    /**
     * relationCode of the selected pay way; null means nothing is selected, and ProxyClick.pay
     * then refuses to order.
     */
    var payType:String? =null

    override fun getTopBar(): ITopBar = mDatabind.topBar

    /**
     * Every PayManager callback except a cloud quick pay FAIL or CANCEL re-queries the status of
     * AppData.instance.orderNo, so that number must be stored before pay is called.
     */
    private val mPayManager by lazy {
        PayManager(this,
            {
                mViewModel.queryOrderPayStatus(AppData.instance.orderNo)
            },
            {
                mViewModel.queryOrderPayStatus(AppData.instance.orderNo)
            },
            {
                // Only SUCCESS leads to a status query; FAIL and CANCEL just show a toast, and any
                // other result is ignored.
                when(it){
                    CloudQuickPayResult.SUCCESS->{
                        mViewModel.queryOrderPayStatus(AppData.instance.orderNo)
                    }
                    CloudQuickPayResult.FAIL->{
                        ToastUtil.showInMid("支付失败")
                    }
                    CloudQuickPayResult.CANCEL->{
                        ToastUtil.showInMid("您取消了支付")
                    }
                    else -> {}
                }
            },
            {
                mViewModel.queryOrderPayStatus(AppData.instance.orderNo)
            }
        )
    }

    override fun layoutId(): Int = R.layout.activity_device_order

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.click = ProxyClick()
        mDatabind.packageName.text = intent.getStringExtra("packageName")
        mDatabind.packageMoney.text = intent.getStringExtra("money")
        // The pay amount comes from AppData rather than the intent, with the unit stripped, so
        // "30元" is shown as "30".
        val number = AppData.instance.packageMoney.replace("元","")
        mDatabind.payMoney.text = number
        initRv()
        initListener()
    }

    override fun initData() {
        super.initData()
        // A missing extra becomes an empty string, so getData always receives non-null ids.
        mPackageId = intent.getStringExtra("packageId") ?: ""
        mAgentPackageId = intent.getStringExtra("agentPackageId") ?: ""
        mEffectType = intent.getStringExtra("effectType") ?: ""
        mViewModel.getData(AppData.instance.realNameIccid,mAgentPackageId,mPackageId,mEffectType)
    }

    private fun initListener() {
        // "cancle" closes the old order and "pay" pays it again, both using the oldOrderID set by
        // setRepayMessage; any other value leaves the dialog open.
        repayDialog.setOnSelectClick {
            if (it == "cancle") {
                mViewModel.closeOrder(oldOrderID)
                
                repayDialog.dismiss()
            } else if (it == "pay") {
                mViewModel.payAgain(oldOrderID)
                repayDialog.dismiss()
            }
        }
    }


    private fun initRv() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL,false)
        mDatabind.sureOrderPayWayRv.layoutManager = layoutManager
        mDatabind.sureOrderPayWayRv.adapter = mPayWayAdapter
       val acitivity= this
        // Only a tap on the info icon reacts; it shows that pay way's unionpayActiviteExplain in
        // the prompt dialog.
        mPayWayAdapter.setOnItemChildClickListener { _, view, position ->
           if (view.id == R.id.item_common_pay_way_dialog_iv){
               acitivity.mPromptDialog.setContent((acitivity.mPayWayAdapter.data[position] as PayWay).unionpayActiviteExplain).show()
           }

        }
        // Keeps a single choice. If item 0 is checked and item 2 is tapped, item 0 is unchecked,
        // item 2 is checked, the list is redrawn and payType becomes item 2's relationCode.
        // Tapping the already checked item does nothing.
        mPayWayAdapter.setOnItemClickListener { adapter, _, position ->
            val checkedIndex = acitivity. mPayWayAdapter.getCheckedIndex()
            if (position == checkedIndex) {
                return@setOnItemClickListener
            }
            // A negative index means nothing was checked yet, so there is nothing to uncheck.
            if (checkedIndex >= 0) {
                (acitivity. mPayWayAdapter.data[checkedIndex]).checked = false
            }
            (acitivity.mPayWayAdapter.data[position]).checked = true
            adapter.notifyDataSetChanged()
            acitivity.payType = (acitivity.mPayWayAdapter.data[position]).relationCode

        }
    }

    private fun setPayWayUi(pwList: List<PayWay>) {
        mPayWayAdapter.setList(pwList)
        // payType follows whatever the adapter reports as checked in the new list, so a
        // preselected way can be paid without a tap.
        payType = mPayWayAdapter.getCheckedPayType()
    }
    /**
     * Each time is cut to its first 10 characters, null becomes "unknown", and shorter strings are
     * kept whole. A 19-character timestamp therefore keeps only its first 10 characters. The
     * joined range is also stored in AppData.packageTime.
     */
    private fun setShowTime(it: PackageInfoBean) {
        var startTime = it.startTime
        var endTime = it.endTime

        startTime = if (startTime == null) {
            "unknown"
        } else if (startTime.length >= 10) {
            startTime.substring(0, 10)
        } else {
            startTime
        }

        endTime = if (endTime == null) {
            "unknown"
        } else if (endTime.length >= 10) {
            endTime.substring(0, 10)
        } else {
            endTime
        }

        AppData.instance.packageTime = "$startTime" + "至" + "$endTime"
        mDatabind.packageTime.text = AppData.instance.packageTime
    }

    override fun onResume() {
        super.onResume()
        mPayManager.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is forwarded to PayManager, whatever its requestCode or
        // resultCode.
        mPayManager.onCloudQuickPayResult(data)
    }

    override fun createObserver() {
        super.createObserver()
        // Only SUCCESS fills the page; EMPTY and ERROR just close the loader and show a toast.
        mViewModel.pageDataUiState.observe(this){
            when (it.pageState) {
                PageState.LOADING -> showLoadingDialog()
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    setShowTime(it.packageInfoBean)
                    setPayWayUi(it.payWayList)
                }
                PageState.EMPTY -> {
                    //空数据
                    closeLoadingDialog()
                    ToastUtil.showInMid("数据为空")
                }
                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(it.pageState.errorInfo.msg)
                }
                else -> {
                    //其他状态
                    closeLoadingDialog()
                }
            }
        }

        mViewModel.closeOrderUiState.observe(this){
            when(it){
                PageState.SUCCESS->{
                    closeLoadingDialog()
                    // A closed order only shows a toast; the page is not reloaded.
                    CustomToast(this, "取消订单成功").show()
                }
                PageState.LOADING->{
                    showLoadingDialog()
                }
                PageState.ERROR->{
                    closeLoadingDialog()
                    SnackbarUtil.showShortError(mDatabind.topBar,it)
                }
                else -> {}
            }
        }

        mViewModel.orderPayStatusUiState.observe(this@DeviceOrderActivity) {
            when (it.pageState) {
                PageState.SUCCESS -> {
                    val bean = it.bean
                    closeLoadingDialog()
                    CustomToast(this, bean.statusDesc).show()
                    // Any other status code only shows statusDesc, and the user stays on this
                    // screen.
                    if (bean.statusCode == 2) {
                        launchActivity(BuyOrderPackageSuccessActivity::class.java)
                        finish()
                    }
                }
                PageState.LOADING -> {
                    showLoadingDialog()
                }
                PageState.EMPTY -> {
                    closeLoadingDialog()
                    SnackbarUtil.showShort(mDatabind.topBar, "获取的数据为空")
                }
                PageState.ERROR -> {
                    closeLoadingDialog()
                    SnackbarUtil.showShortError(mDatabind.topBar, it.pageState)
                }
                else -> {

                }
            }
        }

        //观察订购套餐的返回
        mViewModel.deviceOrderPackageUiState.observe(this@DeviceOrderActivity){
            when (it.pageState) {
                PageState.LOADING -> {
                    //开启加载动画
                    mDatabind.payButton.start()
                }
                PageState.SUCCESS -> {
                    //关闭加载动画
                    mDatabind.payButton.complete(true)
                    // Must be set before pay, because every status query in the PayManager
                    // callbacks reads it from AppData.
                    AppData.instance.orderNo = it.orderPackageInfo.orderNo
                    mDatabind.payMoney.text.toString()
                    //支付
                    mPayManager.pay(this@DeviceOrderActivity, it.orderPackageInfo)
                }
                PageState.EMPTY -> {
                    mDatabind.payButton.complete(true)
                    // No order info came back, so the status of whichever order number AppData
                    // already holds is queried.
                    mViewModel.queryOrderPayStatus(AppData.instance.orderNo)
                }
                PageState.ERROR -> {
                    mDatabind.payButton.complete(true)
                    // Without a repayMessage the error is shown as a toast; with one, the
                    // unpaid-order dialog is shown instead.
                    if (TextUtils.isEmpty(it.repayMessage)) {
                        CustomToast(this@DeviceOrderActivity, it.pageState.errorInfo.msg).show()
                    } else {
                        setRepayMessage(it.repayMessage!!)
                    }
                }
                else -> {

                }
            }
        }
    }

    // repayMessage 格式为 "订单号|订单名称"
    private fun setRepayMessage(repayMessage: String) {
        // Expects at least one "|". Without one, the [1] index throws before the dialog is shown,
        // and the exception is only logged. The WeChat paying flag is cleared first, whatever
        // happens after.
        try {
            mPayManager.setWxPaying(false)
            oldOrderID = repayMessage.split("|")[0]
            oldOrderName = repayMessage.split("|")[1]
            repayDialog.show()
            repayDialog.setdata(oldOrderName)
        } catch (e: Exception) {
            Log.e("TAG", "in setRepayMessage error is ${e.message}")
            e.printStackTrace()
        }
    }



    /**
     * Bound to the layout through mDatabind.click; pay is the only action.
     */
    inner class ProxyClick{
        fun pay(){
            if(payType==null){
                this@DeviceOrderActivity.showToast("请选择支付方式")
                return
            }
            // Posts "refreshAndCountdown" to the "home" channel before ordering, even if the order
            // later fails.
            LiveDataBus.get().with("home").value = "refreshAndCountdown"
            // Orders with the realNameIccid, package id, effect type, chosen payType and the
            // adapter's pay-for-other flag; mAgentPackageId is used only by getData.
            mViewModel.orderPackage(AppData.instance.realNameIccid,
                mPackageId,
                mEffectType,
                payType!!,
                mPayWayAdapter.checkedIsPayForOther()
            )
        }
    }
}
