/*
 * Bottom sheet that lets the user pick one reason for a device exchange and hands it back through
 * a listener. The earlier chosen reason text comes from the "content" argument and is passed to
 * the view model's list request. The observed UI state fills the adapter on success or shows the
 * error message as a toast. Row taps go to the adapter, and confirm reports the first checked row,
 * then dismisses.
 */
package com.talmefen.app.device.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseBottomDialogFragment
import com.talmefen.app.databinding.DialogChangeDeviceReasonBinding
import com.talmefen.app.device.adapter.DeviceChangeReasonAdapter
import com.talmefen.app.device.bean.DeviceChangeReasonBean
import com.talmefen.app.device.listener.DeviceChangeReasonListener
import com.talmefen.app.device.vm.DeviceChangeReasonVm
import com.talmefen.app.utils.ToastUtil
import com.milarix.basemvvm.base.uistate.PageState

class DeviceChangeReasonDialog : MviBaseBottomDialogFragment<DeviceChangeReasonVm, DialogChangeDeviceReasonBinding>() {
    /**
     * Caller-supplied callback; if it is never set, confirm still closes the dialog but reports
     * nothing.
     */
    private var mConfirmListener: DeviceChangeReasonListener? = null
    private val mAdapter: DeviceChangeReasonAdapter by lazy { DeviceChangeReasonAdapter() }
    /**
     * Holds the "content" argument and is passed to getRefundReasonList; confirm overwrites it
     * with the chosen row's dictName.
     */
    private var mSelectedReasonContent: String? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before super.onCreateView so mSelectedReasonContent is filled before the base class
        // builds the view and starts its setup.
        getDataFromBundle()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun getDataFromBundle() {
        val arg = arguments
        // Null when no arguments bundle was supplied; an empty string when the bundle lacks the
        // key.
        mSelectedReasonContent = arg?.getString("content", "")
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        initRv()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.run {
            deviceChangeReasonUiState.observe(this@DeviceChangeReasonDialog) {
                // Only SUCCESS and ERROR react; any other page state leaves the current list as it
                // is.
                when (it.pageState) {
                    PageState.SUCCESS -> {
                        mAdapter.setList(it.bean)
                    }
                    PageState.ERROR -> {
                        ToastUtil.showInMid(it.pageState.errorInfo.msg)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getRefundReasonList(mSelectedReasonContent)
    }

    override fun layoutId(): Int {
        return R.layout.dialog_change_device_reason
    }

    //初始化列表
    private fun initRv() {
        // Selection lives in the adapter's items, whose checked flags confirm scans later.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.changeData(position)
        }
        mDatabind.rvReason.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
        }
    }

    inner class ProxyClick {
        fun closeDialog() {
            dismiss()
        }

        fun confirm() {
            // A null checked counts as unchecked; if several rows are checked, the earliest in the
            // list wins.
            val selectedBean = mAdapter.data.firstOrNull { it.checked ?: false }
            // With nothing checked the dialog stays open and only shows a prompt toast.
            if (selectedBean == null) {
                ToastUtil.showInMid("请选择退货原因")
                return
            }
            mSelectedReasonContent = selectedBean.dictName
            mConfirmListener?.onConfirm(selectedBean)
            dismiss()
        }
    }

    fun setConfirmListener(listener: DeviceChangeReasonListener) {
        mConfirmListener = listener
    }

}
