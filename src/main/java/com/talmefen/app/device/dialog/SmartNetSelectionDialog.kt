/*
 * Shows a centered dialog where the user turns smart network selection on or off and, when it is
 * off, picks which card to switch the device to. initData asks the view model for card info, and
 * the deviceCardUiState observer rebuilds the list in setUiWhenShow, which also stores the current
 * mode in the view model. Switch and confirm taps reach updateSmartNetImp and switchNetIccidImp
 * through ProxyClick. Both run the same real-name checks, then either call the view model or hand
 * the card list to showRealNameDialogListener. The view model belongs to the activity, and
 * homeDialogCheckManager's flag is false while the view exists.
 */
package com.talmefen.app.device.dialog

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseCenterDialogFragment
import com.talmefen.app.databinding.DialogDeviceSmartNetSelectionBinding
import com.talmefen.app.decoration.CommonItemDecoration
import com.talmefen.app.device.adapter.SmartNetSelectionAdapter
import com.talmefen.app.device.bean.DeviceCardInfo
import com.talmefen.app.device.bean.DeviceCardItem
import com.talmefen.app.device.bean.SmartNetSelectionBean
import com.talmefen.app.device.vm.SmartNetSelectionVm
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.ToastUtil
import com.milarix.basemvvm.base.uistate.PageState

class SmartNetSelectionDialog : MviBaseCenterDialogFragment<SmartNetSelectionVm, DialogDeviceSmartNetSelectionBinding>() {

    /**
     * Created on first use and kept for the fragment's lifetime, so rows and checked state set by
     * observers and taps all go to this one instance.
     */
    private val mSmartNetSelectionAdapter: SmartNetSelectionAdapter by lazy {
        SmartNetSelectionAdapter()
    }

    /**
     * Iccid from the latest successful card info, or null before it arrives. It is used to
     * re-check the matching row when smart selection is turned back off.
     */
    private var mInitStartUpCardIccid: String? = null

    /**
     * Mirrors initView: restarts the manager's timer and sets its flag back to true once the
     * dialog's view is gone, including after any dismiss() below.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mViewModel.homeDialogCheckManager?.resetBeginTime()
        mViewModel.homeDialogCheckManager?.setShowDialogFlag(true)
    }

    /**
     * The binding's click variable must be set before the layout can route taps to ProxyClick.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mViewModel.homeDialogCheckManager?.resetBeginTime()
        mViewModel.homeDialogCheckManager?.setShowDialogFlag(false)
        initRv()
    }

    /**
     * Scoped to the activity, not the dialog, so this view model outlives a dismiss and is shared
     * with other users of the activity's provider.
     */
    override fun createViewModel(): SmartNetSelectionVm {
        return ViewModelProvider(requireActivity())[SmartNetSelectionVm::class.java]
    }

    private fun initRv() {
        mDatabind.deviceSmartNetSelectionRv.let { rv ->
            rv.addItemDecoration(
                CommonItemDecoration(
                    0,
                    0,
                    0,
                    DisplayUtil.dpToPx(15)
                )
            )
            rv.layoutManager = LinearLayoutManager(activity)
            rv.adapter = mSmartNetSelectionAdapter
            mSmartNetSelectionAdapter.setOnItemClickListener { _, _, position ->
                if (mViewModel.smartNetFlag == false) {
                    mSmartNetSelectionAdapter.clickCheckedPosition(position)
                }

            }
        }
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.deviceCardUiState.observe(viewLifecycleOwner) {
            when (it.pageState) {
                PageState.LOADING -> {
                    showLoadingDialog()
                }

                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    setUiWhenShow(it.bean)
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(it.pageState.errorInfo.msg)
                }

                else -> {
                    closeLoadingDialog()
                }
            }

        }

        mViewModel.smartNetOpened.observe(viewLifecycleOwner) {
            when (it.pageState) {
                PageState.LOADING -> {
                    showLoadingDialog()
                }

                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    // A null opened counts as off.
                    val opened = it.opened == true
                    val imageRes =
                        if (opened) R.drawable.svg_switch_on else R.drawable.svg_switch_off
                    mDatabind.deviceSmartNetSelectionSwitch.setImageResource(imageRes)
                    // Only a result with initData == false changes row state and shows a toast; a
                    // null or true initData only updates the switch image.
                    if (it.initData == false) {
                        if (opened) {
                            mSmartNetSelectionAdapter.setDisabled()
                        } else {
                            // Passes "" when no card info has been received yet.
                            mSmartNetSelectionAdapter.setEnabled(mInitStartUpCardIccid ?: "")
                        }
                        ToastUtil.showInMid(it.pageState.message)
                    }
                }

                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(it.pageState.errorInfo.msg)
                }

                else -> {
                    closeLoadingDialog()
                }
            }

        }

        mViewModel.switchOperatorUiState.observe(viewLifecycleOwner) {
            // This state is a PageState itself, while the other two observers read pageState from
            // a wrapper.
            when (it) {
                PageState.LOADING -> {
                    showLoadingDialog()
                }

                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(it.message)
                    // Closing on success runs onDestroyView, which restores the manager flag.
                    dismiss()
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


    /**
     * A null deviceCardInfo yields an empty list and the "off" mode. Example for the off branch:
     * card iccid "A" with items "A" and "B" checks only A. An item with an empty or null iccid is
     * never checked, even if the card's iccid matches it.
     */
    private fun setUiWhenShow(deviceCardInfo: DeviceCardInfo?) {
        var initSmartFlag = false

        deviceCardInfo?.let {
            initSmartFlag = it.smartNetOpened()
        }

        mInitStartUpCardIccid = deviceCardInfo?.iccid

        val tempList = arrayListOf<SmartNetSelectionBean>()
        // With smart selection on, every row is unchecked and disabled, so the user cannot pick a
        // card.
        if (initSmartFlag) {
            deviceCardInfo?.dmeDeviceCardList?.let {
                it.forEach { item ->
                    tempList.add(
                        SmartNetSelectionBean(
                            packageGroupOperator = item.packageGroupOperator,
                            packageGroupOperatorName = item.echoMap?.packageGroupOperator,
                            checked = false,
                            enable = false,
                            iccid = item.iccid,
                            realNameStatus = item.realNameStatus
                        )
                    )
                }
            }
            mSmartNetSelectionAdapter.setList(tempList)
            // Stores the mode in the view model, where the row-tap check and both click handlers
            // read it.
            mViewModel.setSmartNetFlag(true,true)
        } else {
            deviceCardInfo?.dmeDeviceCardList?.let {
                it.forEach { item ->
                    tempList.add(
                        SmartNetSelectionBean(
                            packageGroupOperator = item.packageGroupOperator,
                            packageGroupOperatorName = item.echoMap?.packageGroupOperator,
                            checked = deviceCardInfo.let { card ->
                                !TextUtils.isEmpty(item.iccid)
                                        && card.iccid == item.iccid
                            },
                            enable = true,
                            iccid = item.iccid,
                            realNameStatus = item.realNameStatus
                        )
                    )
                }
            }

            mSmartNetSelectionAdapter.setList(tempList)
            mViewModel.setSmartNetFlag(false,true)
        }

    }

    override fun initData() {
        super.initData()
        // The result comes back through deviceCardUiState, which fills the list.
        mViewModel.deviceGetCardInfo(AppData.getInstance().realNameIccid)
    }

    /**
     * The layout calls these methods through the binding variable set in initView.
     */
    inner class ProxyClick {
        fun closeDialog() {
            dismiss()
        }

        fun updateSmartNet() {
            updateSmartNetImp()
        }

        fun clickSure() {
            switchNetIccidImp()
        }
    }

    /**
     * With smart selection on, the switch requests turning it off with no checks. Otherwise
     * enabling depends on the latest card info. If it is null or requireAuth() is false, the
     * request is sent directly. With mustAuthAll() it needs authStatus "2". With
     * devicePartRealNameRandomCard() only authStatus "0" is refused. In any other case it needs
     * "2". A refusal shows a message and goes to the real-name listener.
     */
    private fun updateSmartNetImp() {
        if (mViewModel.smartNetFlag == true) {
            mViewModel.updateSmartNet(
                iccid = AppData.getInstance().realNameIccid,
                enable = false,
                needCheckReal = false
            )
        } else {
            // Reads the LiveData's current value, which is whatever state arrived last.
            val deviceCardInfo = mViewModel.deviceCardUiState.value?.bean
            if (deviceCardInfo != null && deviceCardInfo.requireAuth()) {
                if (deviceCardInfo.mustAuthAll()) {
                    if (deviceCardInfo.authStatus == "2") {
                        mViewModel.updateSmartNet(
                            iccid = AppData.getInstance().realNameIccid,
                            enable = true,
                            needCheckReal = false
                        )
                    } else {
                        invokeRealNameDialogListener(
                            "需要全部实名后才能开启智能选网",
                            deviceCardInfo.dmeDeviceCardList
                        )
                    }
                } else {
                    if (deviceCardInfo.devicePartRealNameRandomCard()) {
                        if (deviceCardInfo.authStatus == "0") {
                            invokeRealNameDialogListener(
                                "实名后才能开启智能选网",
                                deviceCardInfo.dmeDeviceCardList
                            )
                        } else {
                            mViewModel.updateSmartNet(
                                iccid = AppData.getInstance().realNameIccid,
                                enable = true,
                                needCheckReal = false
                            )
                        }
                    } else {
                        if (deviceCardInfo.authStatus == "2") {
                            mViewModel.updateSmartNet(
                                iccid = AppData.getInstance().realNameIccid,
                                enable = true,
                                needCheckReal = false
                            )
                        } else {
                            invokeRealNameDialogListener(
                                "需要全部实名后才能开启智能选网",
                                deviceCardInfo.dmeDeviceCardList
                            )
                        }
                    }
                }

            } else {
                mViewModel.updateSmartNet(
                    iccid = AppData.getInstance().realNameIccid,
                    enable = true,
                    needCheckReal = false
                )
            }


        }
    }

    /**
     * With smart selection on, confirm just closes the dialog. Otherwise a checked row is
     * required, and it passes through the same checks as updateSmartNetImp before the switch
     * request is sent.
     */
    private fun switchNetIccidImp() {
        if (mViewModel.smartNetFlag == true) {
            dismiss()
        } else {
            val item = mSmartNetSelectionAdapter.getCheckedItem()
            if (item == null) {
                ToastUtil.showInMid("请至少选择一个运营商")
                return
            }

            // A checked row with a null iccid is sent as "".
            val switchIccid = item.iccid ?: ""

            val deviceCardInfo = mViewModel.deviceCardUiState.value?.bean
            if (deviceCardInfo != null && deviceCardInfo.requireAuth()) {
                if (deviceCardInfo.mustAuthAll()) {
                    if (deviceCardInfo.authStatus == "2") {
                        mViewModel.deviceSwitchNetIccid(
                            iccid = AppData.getInstance().realNameIccid,
                            switchIccid = switchIccid,
                        )
                    } else {
                        invokeRealNameDialogListener(
                            "需要全部实名后才能切换卡板",
                            deviceCardInfo.dmeDeviceCardList
                        )
                    }
                } else {
                    if (deviceCardInfo.devicePartRealNameRandomCard()) {
                        // Unlike updateSmartNetImp, this branch checks the selected row's own
                        // certification instead of the device's authStatus.
                        if (item.certified()) {
                            mViewModel.deviceSwitchNetIccid(
                                iccid = AppData.getInstance().realNameIccid,
                                switchIccid = switchIccid,
                            )
                        } else {
                            invokeRealNameDialogListener(
                                "实名后才能切换卡板",
                                deviceCardInfo.dmeDeviceCardList
                            )
                        }
                    } else {
                        if (deviceCardInfo.authStatus == "2") {
                            mViewModel.deviceSwitchNetIccid(
                                iccid = AppData.getInstance().realNameIccid,
                                switchIccid = switchIccid,
                            )
                        } else {
                            invokeRealNameDialogListener(
                                "需要全部实名后才能切换卡板",
                                deviceCardInfo.dmeDeviceCardList
                            )
                        }
                    }
                }
            } else {
                mViewModel.deviceSwitchNetIccid(
                    iccid = AppData.getInstance().realNameIccid,
                    switchIccid = switchIccid,
                )
            }


        }
    }

    /**
     * Closes the dialog before calling the listener, so the host can open a follow-up screen with
     * the card list. If no listener is set, only the toast and the dismiss happen.
     */
    private fun invokeRealNameDialogListener(message: String, list: List<DeviceCardItem>?) {
        ToastUtil.showInMid(message)
        dismiss()
        mViewModel.showRealNameDialogListener?.invoke(list)
    }

    override fun layoutId(): Int {
        return R.layout.dialog_device_smart_net_selection
    }
}
