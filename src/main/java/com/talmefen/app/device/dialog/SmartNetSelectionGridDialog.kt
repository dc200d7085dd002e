/*
 * A centred dialog shows a device's cards in a two-column grid, lets the user pick a card to
 * switch the device's network to, and turns smart network selection on or off. initData asks the
 * view model for card info, and the deviceCardUiState observer builds the grid through
 * setUiWhenShow, which also records the current card's ICCID and sets the view model's
 * smartNetFlag. That flag gates the later actions: while it is true, grid taps are ignored and the
 * confirm button only closes the dialog. While it is false, the toggle and confirm buttons run the
 * real-name checks in updateSmartNetImp and switchNetIccidImp before they call the view model.
 */
package com.talmefen.app.device.dialog

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseCenterDialogFragment
import com.talmefen.app.databinding.DialogDeviceSmartNetSelectionGridBinding
import com.talmefen.app.decoration.CommonItemDecoration
import com.talmefen.app.device.adapter.SmartNetSelectionAdapter
import com.talmefen.app.device.bean.DeviceCardInfo
import com.talmefen.app.device.bean.DeviceCardItem
import com.talmefen.app.device.bean.SmartNetSelectionBean
import com.talmefen.app.device.vm.SmartNetSelectionVm
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.ToastUtil
import com.milarix.basemvvm.base.uistate.PageState

class SmartNetSelectionGridDialog :
    MviBaseCenterDialogFragment<SmartNetSelectionVm, DialogDeviceSmartNetSelectionGridBinding>() {

    /**
     * The adapter is created on first use and kept for the fragment's life. setList replaces its
     * contents, and switchNetIccidImp reads the checked card back from it.
     */
    private val mSmartNetSelectionAdapter: SmartNetSelectionAdapter by lazy {
        SmartNetSelectionAdapter()
    }

    private var mInitStartUpCardIccid: String? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // This undoes what initView did: the begin time is reset again and the show flag goes back
        // to true once the dialog's view is gone.
        mViewModel.homeDialogCheckManager?.resetBeginTime()
        mViewModel.homeDialogCheckManager?.setShowDialogFlag(true)
    }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.click = ProxyClick()

        // The begin time is reset and the show flag cleared while this dialog is on screen, and
        // onDestroyView restores both.
        mViewModel.homeDialogCheckManager?.resetBeginTime()

        mViewModel.homeDialogCheckManager?.setShowDialogFlag(false)

        initRv()
    }

    private fun initRv() {
        mDatabind.deviceSmartNetSelectionRv.apply {
            addItemDecoration(
                CommonItemDecoration(
                    DisplayUtil.dpToPx(5), DisplayUtil.dpToPx(5),
                    DisplayUtil.dpToPx(5), DisplayUtil.dpToPx(5)
                )
            )
            // The grid has two columns, and the decoration above puts 5dp on every side of each
            // cell.
            layoutManager = GridLayoutManager(activity, 2)
            adapter = mSmartNetSelectionAdapter.apply {
                // Taps count only when smartNetFlag is exactly false, so a true or null flag means
                // taps are ignored.
                setOnItemClickListener { _, _, position ->
                    if (mViewModel.smartNetFlag == false) {
                        clickCheckedPosition(position)
                    }
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            //获取设备状态
            deviceCardUiState.observe(viewLifecycleOwner) { uiState ->
                when (uiState.pageState) {

                    PageState.LOADING -> {
                        showLoadingDialog()
                    }

                    PageState.SUCCESS -> {
                        closeLoadingDialog()
                        // bean may be null. setUiWhenShow then takes the not-opened branch with an
                        // empty list and sets the flag to false.
                        setUiWhenShow(uiState.bean)
                    }

                    PageState.ERROR -> {
                        closeLoadingDialog()
                        ToastUtil.showInMid(uiState.pageState.errorInfo.msg)
                    }

                    else -> {
                        closeLoadingDialog()
                    }
                }
            }

            //开启智能选网
            smartNetOpened.observe(viewLifecycleOwner) { uiState ->
                when (uiState.pageState) {

                    PageState.LOADING -> {
                        showLoadingDialog()
                    }

                    PageState.SUCCESS -> {
                        closeLoadingDialog()
                        // A null opened value counts as off.
                        val opened = (uiState.opened == true)
                        mDatabind.deviceSmartNetSelectionSwitch.setImageResource(
                            if (opened) R.drawable.svg_switch_on else R.drawable.svg_switch_off
                        )

                        // The adapter changes and the toast appear only when initData is exactly
                        // false. An emission with initData true or null only updates the switch
                        // icon.
                        if (uiState.initData == false) {
                            if (opened) {
                                // While smart selection is on, the grid is disabled, which matches
                                // the tap guard on smartNetFlag.
                                mSmartNetSelectionAdapter.setDisabled()
                            } else {
                                mSmartNetSelectionAdapter.setEnabled(mInitStartUpCardIccid ?: "")
                            }
                            ToastUtil.showInMid(uiState.pageState.message)
                        }
                    }

                    PageState.ERROR -> {
                        closeLoadingDialog()
                        ToastUtil.showInMid(uiState.pageState.errorInfo.msg)
                    }

                    else -> {
                        closeLoadingDialog()
                    }
                }
            }

            //切换运营商
            switchOperatorUiState.observe(viewLifecycleOwner) { uiState ->
                when (uiState) {

                    PageState.LOADING -> {
                        showLoadingDialog()
                    }

                    PageState.SUCCESS -> {
                        closeLoadingDialog()
                        ToastUtil.showInMid(uiState.message)
                        // A successful operator switch closes the dialog. An error leaves it open
                        // so the user can choose again.
                        dismiss()
                    }

                    PageState.ERROR -> {
                        closeLoadingDialog()
                        ToastUtil.showInMid(uiState.errorInfo.msg)
                    }

                    else -> {
                        closeLoadingDialog()
                    }
                }
            }
        }
    }

    private fun setUiWhenShow(deviceCardInfo: DeviceCardInfo?) {
        // A null card info counts as not opened.
        val openedSmartNet = deviceCardInfo?.smartNetOpened() == true
        mInitStartUpCardIccid = deviceCardInfo?.iccid

        // One bean is made per entry of dmeDeviceCardList, in the same order. A null list leaves
        // the adapter with an empty list in either branch.
        ArrayList<SmartNetSelectionBean>().apply {
            if (openedSmartNet) {

                deviceCardInfo?.dmeDeviceCardList?.let {
                    for (item in it) {
                        // In this branch the third and fourth constructor arguments are both false
                        // for every card.
                        add(
                            //遍历所有卡传递卡板真实运营商
                            SmartNetSelectionBean(
                                item.packageGroupOperator,
                                item.echoMap?.packageGroupOperator,
                                false, false,
                                item.iccid,
                                item.realNameStatus
                            )
                        )
                    }
                }

                mSmartNetSelectionAdapter.setList(this)
                // This records smart mode in the view model, where it later decides what the tap
                // listener and both buttons do.
                mViewModel.setSmartNetFlag(flag = true, skipAllCheck = true)


            } else {

                deviceCardInfo?.dmeDeviceCardList?.let {
                    for (item in it) {
                        add(
                            SmartNetSelectionBean(
                                item.packageGroupOperator,
                                item.echoMap?.packageGroupOperator,
                                (!TextUtils.isEmpty(item.iccid)) && (deviceCardInfo.iccid == item.iccid), true,
                                item.iccid,
                                item.realNameStatus,
                            )
                        )
                    }
                }

                mSmartNetSelectionAdapter.setList(this)
                mViewModel.setSmartNetFlag(flag = false, skipAllCheck = true)

            }
        }
    }

    override fun initData() {
        super.initData()
        // Loading is driven entirely by this request. Its SUCCESS emission reaches setUiWhenShow.
        mViewModel.deviceGetCardInfo(AppData.getInstance().realNameIccid)
    }

    /**
     * The instance is bound to the layout through mDatabind.click in initView, so these methods
     * run from view clicks.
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

    private fun updateSmartNetImp() {
        // When smart selection is on, a turn-off request (second argument false) is sent with no
        // real-name checks.
        if( mViewModel.smartNetFlag == true) {
            mViewModel.updateSmartNet(AppData.getInstance().realNameIccid, false, false)
        } else {
            mViewModel.deviceCardUiState.value?.bean?.let {
                if( it.requireAuth() ) {
                    //需要实名
                    if( it.mustAuthAll() ) {
                        // Only an authStatus of exactly "2" lets this path through. Any other
                        // value, including null, closes the dialog and raises the real-name
                        // prompt.
                        if( it.authStatus == "2" ) {
                            mViewModel.updateSmartNet(AppData.getInstance().realNameIccid, true, false)
                        } else {
                            invokeRealNameDialogListener("需要全部实名后才能开启智能选网", it.dmeDeviceCardList)
                        }
                    } else {
                        //部分随即卡实名
                        if( it.devicePartRealNameRandomCard() ) {
                            // In the random-card case only an authStatus of "0" is blocked. Any
                            // other value, null included, goes ahead.
                            if( it.authStatus == "0" ) {
                                //未实名，点击提示弹框：实名后才能开启智能选网，需要实名
                                invokeRealNameDialogListener("实名后才能开启智能选网", it.dmeDeviceCardList)
                            } else {
                                //部分实名，直接开启智能选网
                                mViewModel.updateSmartNet(AppData.getInstance().realNameIccid, true, false)
                            }
                        } else {
                            // Outside the random-card case, anything but "2" is blocked, the same
                            // rule as the must-authenticate-all branch.
                            if ( it.authStatus != "2" ) {
                                //未全部实名，点击提示弹框：需要全部实名后才能开启智能选网
                                invokeRealNameDialogListener("需要全部实名后才能开启智能选网", it.dmeDeviceCardList)
                            } else {
                                mViewModel.updateSmartNet(AppData.getInstance().realNameIccid, true, false)
                            }
                        }
                    }
                } else {
                    mViewModel.updateSmartNet(AppData.getInstance().realNameIccid, true, false)
                }
            } ?: run {
                mViewModel.updateSmartNet(AppData.getInstance().realNameIccid, true, false)
            }
        }
    }

    private fun switchNetIccidImp() {

        // With smart selection on, confirming just closes the dialog because no single card can be
        // chosen.
        if( mViewModel.smartNetFlag == true) {
            dismiss()
        } else {

            //1.未实名不能切换卡板，点击提示弹框：需要实名后才能切换卡板，点击去实名跳转实名
            //2.部分实名并且是随机卡，一卡板才能选随机卡切换：验证被选中的卡，如果是已经实名的卡则可以直接切换，如果是未实名的卡板，不能切换，点击提示弹框：实名后才能切换卡板
            //2.部分实名并且是固定卡，不能切换
            //3.全部实名，可以直接切换
            val selectedSmartNet = mSmartNetSelectionAdapter.getCheckedItem()

            selectedSmartNet?.let { selected ->
                val selectedIccid = selected.iccid ?: ""
                mViewModel.deviceCardUiState.value?.bean?.let {
                    if( it.requireAuth() ) {
                        //需要实名
                        if( it.mustAuthAll() ) {
                            if(it.authStatus == "2") {
                                mViewModel.deviceSwitchNetIccid(AppData.getInstance().realNameIccid, selectedIccid)
                            } else {
                                invokeRealNameDialogListener("需要全部实名后才能切换卡板", it.dmeDeviceCardList)
                            }
                        } else {
                            //部分随即卡实名
                            if(it.devicePartRealNameRandomCard()){
                                // Here the check is on the selected card itself, not the device's
                                // authStatus. One certified card can be switched to even when
                                // others are not.
                                if(selected.certified()) {
                                    mViewModel.deviceSwitchNetIccid(AppData.getInstance().realNameIccid, selectedIccid)
                                } else {
                                    //未实名，点击提示弹框：实名后才能切换卡板，需要实名
                                    invokeRealNameDialogListener("实名后才能切换卡板", it.dmeDeviceCardList)
                                }
                            } else {
                                if(it.authStatus == "2") {
                                    mViewModel.deviceSwitchNetIccid(AppData.getInstance().realNameIccid, selectedIccid)
                                } else {
                                    invokeRealNameDialogListener("需要全部实名后才能切换卡板", it.dmeDeviceCardList)
                                }
                            }
                        }
                    } else {
                        mViewModel.deviceSwitchNetIccid(AppData.getInstance().realNameIccid, selectedIccid)
                    }
                } ?: run {
                    // If no card info is cached, the switch is requested without any real-name
                    // check.
                    mViewModel.deviceSwitchNetIccid(AppData.getInstance().realNameIccid, selectedIccid)
                }
            } ?: run {
                ToastUtil.showInMid("请至少选择一个运营商")
                return
            }
        }
    }

    /**
     * A toast with the tip is shown, then this dialog is dismissed, and only then does the card
     * list go to the view model's listener if one is set. A null list is passed on unchanged.
     */
    private fun invokeRealNameDialogListener(tip: String, dmeDeviceCardList: List<DeviceCardItem>?) {
        ToastUtil.showInMid(tip)
        dismiss()
        mViewModel.showRealNameDialogListener?.invoke( dmeDeviceCardList )
    }

    override fun layoutId(): Int {
        return R.layout.dialog_device_smart_net_selection_grid
    }
}
