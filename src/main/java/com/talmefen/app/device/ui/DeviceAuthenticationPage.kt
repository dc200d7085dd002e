/*
 * Lists the device cards tied to the real-name ICCID stored in AppData and starts authentication
 * for a card the user taps. refresh asks the view model for card info from initData and again on
 * every onResume, so the list is reloaded whenever the page comes back to the front. A child click
 * on a card that is not yet authenticated sends its iccid to deviceAuthentication. Two LiveData
 * observers drive the loading dialog. Card results fill the adapter, authentication results go to
 * RealNameManager, and errors are shown as a toast.
 */
package com.talmefen.app.device.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.common.RealNameManager
import com.talmefen.app.databinding.ActivityDeviceAuthenticationBinding
import com.talmefen.app.decoration.CommonItemDecoration
import com.talmefen.app.device.adapter.DeviceAuthenticationProAdapter
import com.talmefen.app.device.bean.DeviceCardItem
import com.talmefen.app.device.vm.DeviceAuthenticationVm
import com.talmefen.app.utils.DisplayUtil
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.base.uistate.PageState

class DeviceAuthenticationPage : MviBaseActivity<DeviceAuthenticationVm, ActivityDeviceAuthenticationBinding>() {

    /**
     * Created on first use, which in this page happens only when an authentication request
     * succeeds.
     */
    private val mRealNameManager by lazy { RealNameManager(this) }
    private val mAdapter by lazy { DeviceAuthenticationProAdapter() }

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initRv()
    }

    override fun initData() {
        super.initData()
        refresh()
    }

    private fun refresh(){
        // The ICCID is read from AppData on every call rather than cached, so a value changed
        // elsewhere is picked up on the next resume.
        val iccid = AppData.getInstance().realNameIccid
        mViewModel.deviceGetCardInfo(iccid)
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun initRv() {
        val space = DisplayUtil.dpToPx(15)
        mDatabind.rv.addItemDecoration(CommonItemDecoration(0, space, 0, 0))
        mDatabind.rv.layoutManager = LinearLayoutManager(this)
        mDatabind.rv.adapter = mAdapter
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as DeviceCardItem
            // Cards that are already authenticated ignore the click, so they never trigger a
            // second request.
            if(item.authenticated()) return@setOnItemChildClickListener
            val iccid = item.iccid
            // TextUtils.isEmpty is true for null as well as for an empty string, so once this
            // check passes the iccid!! below cannot throw.
            if(TextUtils.isEmpty(iccid)){
                ToastUtil.showInMid("iccid为空，请联系客服")
                return@setOnItemChildClickListener
            }
            mViewModel.deviceAuthentication(iccid!!)
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.deviceCardUiState.observe(this) {
            // States other than LOADING, SUCCESS and ERROR only dismiss the dialog, so any later
            // state closes a dialog that LOADING opened.
            when(it.pageState){
                PageState.LOADING -> showLoadingDialog()
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    mAdapter.setList(it.bean.dmeDeviceCardList)
                }
                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(it.pageState.errorInfo.msg)
                }
                else -> closeLoadingDialog()
            }
        }
        mViewModel.deviceAuthUiState.observe(this) {
            when(it.pageState){
                PageState.LOADING -> showLoadingDialog()
                PageState.SUCCESS -> {
                    closeLoadingDialog()
                    // The card list is not refreshed here; it is reloaded by the next onResume.
                    mRealNameManager.deviceRunAuthImp(it.bean)
                }
                PageState.ERROR -> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(it.pageState.errorInfo.msg)
                }
                else -> closeLoadingDialog()
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_device_authentication
    }
}
