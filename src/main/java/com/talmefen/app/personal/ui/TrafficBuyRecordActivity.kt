/*
 * Shows the user's traffic purchase orders in a list and lets them cancel an order or pay it
 * again. A tap on a row's cancel or payment button sends that order number to the view model. Two
 * observers watch the view model's UI states. They show or hide a loading dialog, then refresh the
 * list, start payment through the pay manager, or open the success screen. Payment results come
 * back through onResume and onActivityResult, both passed on to the pay manager, whose callbacks
 * refresh the list.
 */
package com.talmefen.app.personal.ui

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.ext.launchActivity
import com.talmefen.app.base.list.SimpleBaseListActivity
import com.talmefen.app.base.network.AppData
import com.talmefen.app.databinding.ActivityTrafficBuyRecordBinding
import com.talmefen.app.decoration.CommonItemDecoration
import com.talmefen.app.home.ui.BuyOrderPackageSuccessActivity
import com.talmefen.app.pay.CloudQuickPayResult
import com.talmefen.app.pay.PayManager
import com.talmefen.app.personal.adapter.TrafficRecordAdapter
import com.talmefen.app.personal.bean.OrderListModel
import com.talmefen.app.personal.viewmodel.PayInfoBeanUiState
import com.talmefen.app.personal.viewmodel.TrafficBuyRecordViewModel
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.base.uistate.PageState

/**
 * 流量购买记录
 */
class TrafficBuyRecordActivity : SimpleBaseListActivity<TrafficBuyRecordViewModel, ActivityTrafficBuyRecordBinding, OrderListModel, BaseViewHolder>() {
    /**
     * Built lazily on first access. The first two callbacks only reload the list. The third
     * receives the quick-pay result.
     */
    private val mPayManager: PayManager by lazy {
        PayManager(this, {
            //刷新页面
            refresh()
        }, {
            //刷新页面
            refresh()
        }, {
            // Only SUCCESS reloads the list. FAIL and CANCEL show a centred toast, and any other
            // result is ignored.
            when (it) {
                CloudQuickPayResult.SUCCESS -> {
                    //刷新页面
                    refresh()
                }
                CloudQuickPayResult.FAIL -> {
                    ToastUtil.showInMid("支付失败")
                }
                CloudQuickPayResult.CANCEL -> {
                    ToastUtil.showInMid("您取消了支付")
                }
                else -> {
                    //置空不做处理
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. Because it is the first access of the lazy property, the manager
        // exists before any payment can start.
        mPayManager.onResume()
    }

    override fun layoutId(): Int {
        return R.layout.activity_traffic_buy_record
    }

    override fun getRvItemDecoration(): RecyclerView.ItemDecoration {
        // Spacing is converted from dp, so gaps scale with screen density.
        val verticalItemOffset = DisplayUtil.dpToPx(5)
        val horizontalItemOffset = DisplayUtil.dpToPx(10)
        return CommonItemDecoration(0, horizontalItemOffset, 0, verticalItemOffset)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.payInfoBeanUiState.observe(this) {
            when (it.pageState) {
                PageState.LOADING -> {
                    showLoadingDialog()
                }
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    // The order number is stored before the branch. A null bean writes an empty
                    // string, so an earlier order number is not left behind.
                    AppData.getInstance().orderNo = it.bean?.orderNo ?: ""
                    if (it.bean == null) {
                        //无需支付，直接跳转
                        launchActivity(BuyOrderPackageSuccessActivity::class.java)
                        // Finishing here keeps the back button from returning to this record list
                        // after the success screen.
                        finish()
                    } else {
                        mPayManager.pay(this@TrafficBuyRecordActivity, it.bean, 2)
                    }
                }
                PageState.EMPTY -> {
                    closeLoadingDialog()
                }
                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(it.pageState.errorInfo.msg)
                    // Error code "201" also reloads the list. Any other error only shows its
                    // message.
                    if (it.pageState.errorInfo.code == "201") {
                        refresh()
                    }
                }
                else -> {}
            }
        }


        // This state is a bare PageState, so its error info is read directly. Every state except
        // LOADING closes the dialog, so it never stays open.
        mViewModel.closeOrderUiState.observe(this) {
            when (it) {
                PageState.LOADING -> {
                    showLoadingDialog("正在取消订单...")
                }
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    refresh()
                }
                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(it.errorInfo.msg)
                }
                else -> {
                    closeLoadingDialog()
                }
            }
        }
    }

    override fun configRecycleView(): RecyclerView {
        return mDatabind.recordList
    }

    override fun configAdapter(): BaseQuickAdapter<OrderListModel, BaseViewHolder> {
        return TrafficRecordAdapter(this).apply {
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.record_cancel -> {
                        // The position indexes the adapter's data, and the cast narrows the
                        // generic adapter item. A null order number is sent as an empty string.
                        val data = adapter.data[position] as OrderListModel
                        mViewModel.closeOrder(data.orderNo ?: "")
                    }
                    R.id.record_payment -> {
                        val data = adapter.data[position] as OrderListModel
                        mViewModel.payAgain(data.orderNo ?: "")
                    }

                }
            }
        }
    }

    override fun getTopBar(): ITopBar? {
        return mDatabind.topBar
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passed on whatever the request and result codes are, and data may be null. The pay
        // manager decides whether the intent holds a quick-pay result.
        mPayManager.onCloudQuickPayResult(data)
    }
}
