/*
 * Shows the user's after-sales refund records in a list, where each row can apply for a refund,
 * cancel one, dial a complaint hotline or show a tip. A TimerMgr starts when the view is set up.
 * After each successful, non-empty load, a listener is attached that counts down pending items and
 * repaints only the visible rows still counting. Refund and cancel requests go through
 * RefundListVm, whose state LiveData drive a loading dialog and, on success, a list refresh. The
 * listener is cleared before every refresh.
 */
package com.talmefen.app.refund.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.list.DefaultSimpleBaseListActivity
import com.talmefen.app.base.network.AppData
import com.talmefen.app.decoration.CommonItemDecoration
import com.talmefen.app.home.dialog.TextProDialog
import com.talmefen.app.refund.adapter.RefundAdapter
import com.talmefen.app.refund.bean.RefundBean
import com.talmefen.app.refund.helper.TimerMgr
import com.talmefen.app.refund.vm.RefundListVm
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.utils.Utils
import com.talmefen.app.widget.TipPopWindow
import com.milarix.basemvvm.base.uistate.PageState

class RefundListActivity : DefaultSimpleBaseListActivity<RefundListVm, RefundBean, BaseViewHolder>() {

    /**
     * Started in initView and torn down in onDestroy; its single listener is replaced after every
     * load and removed before every refresh.
     */
    private val mTimerMgr = TimerMgr()
    /**
     * Adapter notifications from a countdown tick are posted here so they run on the main thread.
     */
    private val mMainHandler = Handler(Looper.getMainLooper())

    /**
     * Both confirm dialogs are created on first use and then reused. Each click re-sets their
     * texts and listeners, so the right-button listener always uses the row index last tapped.
     */
    private val mRefundDialog by lazy { TextProDialog(this) }
    private val mCancelRefundDialog by lazy { TextProDialog(this) }
    private val mTipWindow by lazy { TipPopWindow(this) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mTimerMgr.start()
    }

    /**
     * Only a SUCCESS state with a non-empty list installs a tick listener; other outcomes leave
     * none, since beforeRefresh already removed it.
     */
    override fun onLoadDataComplete(pageState: PageState, list: List<RefundBean>?) {
        super.onLoadDataComplete(pageState, list)
        if (pageState != PageState.SUCCESS) return
        if (list.isNullOrEmpty()) return

        // The lambda captures this load's list, so each tick changes those RefundBean objects in
        // place.
        mTimerMgr.setListener {
            // change UI
            var needChange = false
            list.forEach { item ->
                // 判断：状态为 "1" && 倒计时有剩余时间，修改倒计时的值
                if (item.refundStatusKey == "1") {
                    val countdown = item.countdown
                    // A countdown at 0 still ticks once more, to -1, and is skipped after that;
                    // e.g. 2 becomes 1, 0, -1 over three ticks and then stops.
                    if (countdown != null && countdown >= 0) {
                        item.countdown = countdown - 1
                        needChange = true
                    }
                }
            }

            if (needChange) {
                changeUiByCountdown()
            }
        }
    }

    /**
     * Runs before the list reloads so the old listener can't keep decrementing items from the page
     * being replaced.
     */
    override fun beforeRefresh() {
        super.beforeRefresh()
        mTimerMgr.clearListener()
    }

    // 只刷新可见范围内倒计时仍在进行的条目
    private fun changeUiByCountdown() {
        val layoutManager = layoutManager
        // Visible positions come only from a LinearLayoutManager; any other layout manager gets no
        // countdown repaint.
        if (layoutManager !is LinearLayoutManager) return

        var firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (firstVisible < 0 || lastVisible < 0) return
        val adapter = adapter

        var firstChange = -1
        var lastChange = -1
        // Walks the visible positions and records the first and last row whose countdown is still
        // zero or more.
        while (firstVisible <= lastVisible) {
            val item = adapter.data[firstVisible]
            val countdown = item.countdown
            if (countdown != null && countdown >= 0) {
                if (firstChange < 0) firstChange = firstVisible
                lastChange = firstVisible
            }
            ++firstVisible
        }
        // One notification covers the whole span between those rows; e.g. visible rows 3 to 7 with
        // counting rows 4 and 6 give notifyItemRangeChanged(4, 3), which also rebinds row 5.
        if (firstChange >= 0) {
            mMainHandler.post {
                if (firstChange == lastChange) {
                    adapter.notifyItemChanged(firstChange)
                } else {
                    adapter.notifyItemRangeChanged(firstChange, lastChange - firstChange + 1)
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Both observers handle states the same way: LOADING shows the loading dialog and every
        // other state closes it. SUCCESS also reloads the list, and ERROR shows the error message
        // mid-screen.
        mViewModel.refundUiState.observe(this) {
            when (it) {
                PageState.LOADING -> showLoadingDialog()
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
        mViewModel.cancelRefundUiState.observe(this) {
            when (it) {
                PageState.LOADING -> showLoadingDialog()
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

    override fun setTitle(): String {
        return "售后退款"
    }

    override fun configAdapter(): BaseQuickAdapter<RefundBean, BaseViewHolder> {
        return RefundAdapter().apply {
            setOnItemChildClickListener { _, view, i ->
                when (view.id) {
                    R.id.cancel_refund_btn -> {
                        val string = getString(R.string.app_main_tips)
                        mCancelRefundDialog.setTitleText(string)
                            .setContentText("确认取消退款？")
                            .setLeftText("不取消")
                            .setLeftListener {
                                mCancelRefundDialog.dismiss()
                            }.setRightText("确认取消")
                            .setRightListener {
                                mCancelRefundDialog.dismiss()
                                // A null refundId is sent as an empty string.
                                mViewModel.cancelRefund(data[i].refundId ?: "")
                            }.show()
                    }
                    R.id.refund_btn -> {       // 退款
                        val bean = data[i]
                        // Rows whose bean reports canRefund() false ignore the tap without showing
                        // the dialog.
                        if (!bean.canRefund()) return@setOnItemChildClickListener
                        val string = getString(R.string.app_main_tips)
                        mRefundDialog
                            .setTitleText(string)
                            .setContentText("确认申请退款，\n我们将在24小时之内处理您的退款申请!")
                            .setLeftText("取消")
                            .setLeftListener {
                                mRefundDialog.dismiss()
                            }.setRightText("确认")
                            .setRightListener {
                                mRefundDialog.dismiss()
                                // The request combines the real-name ICCID and mobile number from
                                // AppData with the row's order number (empty if null) and a fixed
                                // carrier name.
                                mViewModel.refund(
                                    AppData.instance.realNameIccid,
                                    data[i].orderNo ?: "",
                                    "示例运营商",
                                    AppData.instance.getMobile()
                                )
                            }.show()
                    }
                    R.id.refund_complaints_hotline_value -> {   // 点击拨打投诉电话
                        val s = data[i].complaintHotline
                        // TextUtils.isEmpty treats null and "" alike, so both show a toast instead
                        // of dialing.
                        if (TextUtils.isEmpty(s)) {
                            ToastUtil.showInMid("投诉电话为空")
                            return@setOnItemChildClickListener
                        }
                        s?.let { telNumber ->
                            Utils.dialPhoneNumber(this@RefundListActivity, telNumber)
                        }
                    }
                    R.id.refund_review_countdown_desc -> {
                        val s = data[i].promptCopyWriting
                        if (TextUtils.isEmpty(s)) {
                            ToastUtil.showInMid("暂无提示")
                            return@setOnItemChildClickListener
                        }
                        // The tip popup drops down beneath the tapped countdown description.
                        s?.let { mTipWindow.setContent(it).showAsDropDown(view) }
                    }
                }
            }
        }
    }

    override fun getRvItemDecoration(): RecyclerView.ItemDecoration? {
        val dpToPx = DisplayUtil.dpToPx(5)
        return CommonItemDecoration(0, dpToPx, 0, dpToPx)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tears down the timer started in initView.
        mTimerMgr.onDestroy()
    }

    override fun itemAnimatorIsNull(): Boolean {
        return true
    }
}
