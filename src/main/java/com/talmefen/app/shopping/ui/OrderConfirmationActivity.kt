/*
 * Shows the order confirmation for one product whose details come from the launching Intent. When
 * the order needs payment, it also loads the shop's payment methods into a single-choice list. The
 * view model holds the address, order-creation and pay-status states. The observers turn those
 * states into address text, loading dialogs, a payment launch or a move to the success page. The
 * address dialog reports back through the listener methods and changes the address held in the
 * view model, while the selected handler is kept in this activity. After paying, each PayManager
 * callback queries the order status using mOrderNum, which is saved from the created order before
 * payment starts.
 */
package com.talmefen.app.shopping.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityOrderConfirmationBinding
import com.talmefen.app.home.adapter.CommonPayWayAdapter
import com.talmefen.app.home.dialog.PromptDialog
import com.talmefen.app.pay.PayConfig
import com.talmefen.app.pay.PayManager
import com.talmefen.app.shopping.bean.ShoppingAddressBean
import com.talmefen.app.shopping.bean.ShoppingHandlerBean
import com.talmefen.app.shopping.dialog.ShoppingAreaSelectedDialog
import com.talmefen.app.shopping.dialog.ShoppingHandlerSelectedDialog
import com.talmefen.app.shopping.listener.ShoppingAreaSelectedListener
import com.talmefen.app.shopping.viewmodel.OrderConfirmationVm
import com.talmefen.app.utils.GlideUtils
import com.talmefen.app.utils.ResourceUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.base.uistate.PageState
import kotlinx.coroutines.launch

/**
 * 订单确定和支付方式选择的界面
 */

class OrderConfirmationActivity :
    MviBaseActivity<OrderConfirmationVm, ActivityOrderConfirmationBinding>(),
    ShoppingAreaSelectedListener {

    // 这个代表是否是购物
    private var mNeedBuy = false

    // 产品的价格
    private var mPayMoney = 0.0

    // 进入支付后查询支付状态用到的订单号
    private var mOrderNum: String = ""

    // 下单失败的提示弹窗
    private val mPromptDialog: PromptDialog by lazy { PromptDialog(this) }

    // 支付方式的列表的适配器
    private val mPayWayAdapter: CommonPayWayAdapter by lazy { CommonPayWayAdapter(ArrayList()) }

    // 选中的办理人
    private var mSelectedHandler: ShoppingHandlerBean? = null

    // 产品的id
    private var mProductCode = ""

    // 产品的图片地址
    private var mThumbnailId = ""

    // 产品的名称
    private var mName = ""

    // 组合流量包的id
    private var mPackageGroupMallId = ""

    // 产品的类型
    private var mTypeId = ""

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    /**
     * Missing extras fall back to empty strings, false or 0.0, so the screen still opens, with
     * blank text and a price of "0.0元". The payment section and the pay-method query only run when
     * needBuy is true.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDatabind.click = ProxyClick()
        mDatabind.viewmodel = mViewModel

        mProductCode = intent.getStringExtra("productCode") ?: ""
        mNeedBuy = intent.getBooleanExtra("needBuy", false)
        mThumbnailId = intent.getStringExtra("url") ?: ""
        mName = intent.getStringExtra("name") ?: ""
        mPayMoney = intent.getDoubleExtra("money", 0.0)
        mPackageGroupMallId = intent.getStringExtra("id") ?: ""
        mTypeId = intent.getStringExtra("type") ?: ""

        GlideUtils.loadImage(this, mThumbnailId, mDatabind.orderConfirmationCommodityIv)
        mDatabind.orderConfirmationCommodityName.text = mName
        // The price is the Double's default text, so 9.9 shows "9.9元" and 10 shows "10.0元".
        mDatabind.orderConfirmationPrice.text = "${mPayMoney}元"
        if (mNeedBuy) {
            // 是购物
            mDatabind.orderConfirmationOrderSubmit.text = getString(R.string.app_main_order_right_now)
            mDatabind.orderConfirmationOrderPayTypeWrapper.visibility = View.VISIBLE
            queryPayConfig()
        } else {
            mDatabind.orderConfirmationOrderSubmit.text = getString(R.string.app_main_handle_for_free)
            mDatabind.orderConfirmationOrderPayTypeWrapper.visibility = View.GONE
        }
        // The list is wired in both branches, even when its wrapper is hidden, and its rows arrive
        // later from queryPayConfig.
        initPayWayRv()
    }

    private fun initPayWayRv() {
        // Keeps at most one row checked. Tapping the checked row does nothing; otherwise the old
        // row, if any (index >= 0), is unchecked and the tapped one is checked. For example, with
        // row 0 checked, tapping row 2 sets row 0 false and row 2 true, then the whole list
        // redraws.
        mPayWayAdapter.setOnItemClickListener { adapter, _, position ->
            val beforeCheckedIndex = mPayWayAdapter.getCheckedIndex()
            if (position == beforeCheckedIndex) return@setOnItemClickListener
            if (beforeCheckedIndex >= 0) {
                mPayWayAdapter.data[beforeCheckedIndex].checked = false
            }
            mPayWayAdapter.data[position].checked = true
            adapter.notifyDataSetChanged()
        }
        mDatabind.orderConfirmationOrderPayTypeRv.layoutManager = LinearLayoutManager(this)
        mDatabind.orderConfirmationOrderPayTypeRv.adapter = mPayWayAdapter
    }

    override fun initData() {
        super.initData()
        // Loads product info using the code read from the Intent in initView.
        mViewModel.getInfo(mProductCode)
    }

    override fun onResume() {
        super.onResume()
        // Reading mPayManager here creates it on first resume if the payment path has not created
        // it yet.
        mPayManager.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is forwarded, whatever its requestCode, so PayManager must ignore
        // results that are not its own.
        mPayManager.onCloudQuickPayResult(data)
    }

    override fun createObserver() {
        super.createObserver()
        // 处理地址
        mViewModel.addressUiState.observe(this) {
            // ERROR and EMPTY both reset the address to the fill-in prompt, while LOADING and
            // other states leave the current text in place.
            when (it.pageState) {
                PageState.SUCCESS -> {
                    // 地址不为空，已经填过了显示地址
                    setAddressUi(it.bean)
                }
                PageState.ERROR -> {
                    setAddressUi(null)
                }
                PageState.EMPTY -> {
                    setAddressUi(null)
                }
                else -> {}
            }

        }
        // 处理商城下单之后的ui
        mViewModel.createOrderUiState.observe(this) {
            when (it.pageState) {
                PageState.LOADING -> {
                    showLoadingDialog()
                }
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    val payInfo = it.bean
                    // needPay is compared with true, so a null value is treated as free and goes
                    // straight to the success page.
                    if (payInfo.needPay == true) {
                        // 需要支付
                        mOrderNum = payInfo.orderNo
                        mPayManager.pay(this, payInfo)
                    } else {
                        // 完成下单
                        gotoSuccessPage()
                    }
                }
                PageState.EMPTY -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid("信息为空")
                }
                PageState.ERROR -> {
                    closeLoadingDialog()
                    // Only an order-creation error uses the prompt dialog; the empty case and all
                    // pay-status problems use toasts.
                    mPromptDialog.setContent(it.pageState.errorInfo.msg).show()
                }
                else -> {}
            }
        }

        mViewModel.orderPayStatusUiState.observe(this) {
            when (it.pageState) {
                PageState.LOADING -> showLoadingDialog()
                PageState.EMPTY -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid("支付失败")
                }
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    // A status query that succeeds but reports the order as unpaid shows the
                    // server's desc and keeps the user on this screen to retry.
                    if (it.success) {
                        gotoSuccessPage()
                    } else {
                        ToastUtil.showInMid(it.desc)
                    }
                }
                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(it.pageState.errorInfo.msg)
                }
                else -> {}
            }
        }

    }

    private fun gotoSuccessPage() {
        launchActivity(ShoppingOrderSuccessActivity::class.java)
        // Finishing means Back from the success page does not return to a confirmed order.
        this.finish()
    }

    /**
     * Null shows the fill-in prompts. Otherwise name and mobile are joined by two spaces, and
     * province, city, county and address are joined with no separator.
     */
    private fun setAddressUi(bean: ShoppingAddressBean?) {
        if (bean == null) {
            mDatabind.orderConfirmationNameAndPhone.text = "请先填写地址，用于商品配送"
            mDatabind.orderConfirmationValue.text = "请正确填写"
            mDatabind.orderConfirmationOrderBottomAddress.text = "配送至----"
        } else {
            mDatabind.orderConfirmationNameAndPhone.text = "${bean.receiverName}  ${bean.receiverMobile}"
            mDatabind.orderConfirmationValue.text = "${bean.province}${bean.city}${bean.county}${bean.address}"
            mDatabind.orderConfirmationOrderBottomAddress.text = "配送至${bean.address}"
        }
    }

    // 查询商城支付方式并展示
    private fun queryPayConfig() {
        // Runs in the view model's scope, so the query is cancelled with it. setList replaces the
        // rows, and nothing is preselected, so the user must tap a method before ordering.
        mViewModel.viewModelScope.launch {
            val globalPayConfig = PayConfig.queryShoppingPayConfig()
            mPayWayAdapter.setList(globalPayConfig)
        }
    }

    /**
     * All three pay channels share one callback that queries the order status. The manager is
     * created lazily on first use.
     */
    private val mPayManager: PayManager by lazy {
        PayManager(
            this,
            aliPayListener = {
                mViewModel.queryShoppingOrderStatus(mOrderNum)
            }, wxPayListener = {
                mViewModel.queryShoppingOrderStatus(mOrderNum)
            }, cloudQuickPayListener = {
                mViewModel.queryShoppingOrderStatus(mOrderNum)
            }
        )
    }

    /**
     * The selected address lives only in the view model's addressUiState; this activity holds no
     * copy.
     */
    private fun setSelectedAddressDataAndUi(bean: ShoppingAddressBean?) {
        mViewModel.setAddressUiState(bean)
    }

    // 办理人弹窗中删除办理人时，若是当前选中的则清空
    fun deleteHandlerInDialog(id: String) {
        // An empty id is ignored, and the handler is cleared only when the deleted id matches the
        // current selection.
        if (TextUtils.isEmpty(id)) {
            return
        }
        if (mSelectedHandler?.id == id) {
            setSelectedHandlerDataAndUi(null)
        }
    }

    // 实名办理人的选择
    fun setSelectedHandlerDataAndUi(bean: ShoppingHandlerBean?) {
        // Null restores the "select handler" text and the fill-in button label. A handler shows
        // its name and idNo, and the button switches to revise.
        mSelectedHandler = bean
        if (bean == null) {
            mDatabind.orderConfirmationProcessorValue.text = ResourceUtil.getString(R.string.app_main_select_handler)
            mDatabind.orderConfirmationProcessorBtn.text = ResourceUtil.getString(R.string.app_main_fill_in)
        } else {
            mDatabind.orderConfirmationProcessorValue.text = "${bean.name} ${bean.idNo}"
            mDatabind.orderConfirmationProcessorBtn.text = ResourceUtil.getString(R.string.app_main_revise)
        }
    }

    override fun updateAddress(bean: ShoppingAddressBean?) {
        // Only an edit of the currently selected address refreshes it; a null bean, an empty id or
        // a different address is ignored.
        if (bean == null) return

        if (TextUtils.isEmpty(bean.id)) return

        val beanId = bean.id
        val selectedAddressId = mViewModel.addressUiState.value?.bean?.id
        if (beanId == selectedAddressId) {
            setSelectedAddressDataAndUi(bean)
        }
    }

    override fun deletedAddress(id: String) {
        // Deleting the selected address clears it; other ids and empty ids change nothing.
        if (TextUtils.isEmpty(id)) return
        val selectedAddressId = mViewModel.addressUiState.value?.bean?.id // 当前选中ID，或者不存在
        if (selectedAddressId == id) {
            setSelectedAddressDataAndUi(null) // 删除
        }
    }

    override fun selectAddress(bean: ShoppingAddressBean?) {
        // The bean, which may be null, is passed to the view model unchanged.
        mViewModel.setAddressUiState(bean)
    }

    /**
     * Bound to the layout as its click handler in initView.
     */
    inner class ProxyClick {
        // 打开地址的选择弹窗
        fun openAddressDialog() {
            // The product code goes to the dialog as an argument. This activity is registered as
            // its listener, so update, delete and select calls come back here.
            val bundle = Bundle()
            bundle.putString("productCode", mProductCode)
            val shoppingAreaSelectedDialog = ShoppingAreaSelectedDialog()
            shoppingAreaSelectedDialog.arguments = bundle
            shoppingAreaSelectedDialog.registerAddressListener(this@OrderConfirmationActivity)
            shoppingAreaSelectedDialog.show(supportFragmentManager, "shoppingAreaDialog")
        }

        // 打开办理人的选择弹窗
        fun openHandlerDialog() {
            // Shown with no arguments and no listener registered here.
            val shoppingHandlerSelectedDialog = ShoppingHandlerSelectedDialog()
            shoppingHandlerSelectedDialog.show(supportFragmentManager, "shoppingHandlerSelectedDialog")
        }

        /**
         * Checks run in order: address first, then handler only when needIdCard is true, then pay
         * method only when mNeedBuy is true. The first check that fails shows a toast and stops.
         * Null ids become empty strings. For example, a free order without an ID-card requirement
         * needs only an address and sends "" for both payWayType and userIdCardCode.
         */
        fun createShoppingOrder() {
            val address = mViewModel.addressUiState.value?.bean
            if (address == null) {
                ToastUtil.showInMid("请填写地址")
                return
            }
            val userIdCardCode = if (mViewModel.needIdCard.value == true) {
                // The toast call returns Unit, so this line both shows the message and leaves
                // createShoppingOrder.
                val handler = mSelectedHandler ?: return ToastUtil.showInMid("请选择办理人")
                handler.id ?: ""
            } else ""

            val payWayType = if (mNeedBuy) {
                val checkedItem = mPayWayAdapter.getCheckedItem() ?: return ToastUtil.showInMid("请选择支付方式")
                checkedItem.code ?: ""
            } else ""

            // The ICCID is read from the app-wide AppData instance, not from the Intent.
            val iccId = AppData.instance.realNameIccid

            mViewModel.createShoppingOrder(
                iccId, mPackageGroupMallId, mProductCode, mTypeId, mNeedBuy, payWayType, address.id ?: "", userIdCardCode
            )
        }

    }

    override fun layoutId(): Int {
        return R.layout.activity_order_confirmation
    }


}
