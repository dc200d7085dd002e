/*
 * Shows and edits the Wi-Fi name and password for the device whose ICCID is held in
 * AppData.realNameIccid. initData asks the view model for the current settings, and the
 * wifiInfoUiState observer fills the two fields with them. The save handler bound to the layout
 * validates the fields and sends them to updateWifiInfo. The updateUiState observer closes the
 * page once the update succeeds. Both observers show the loading dialog on LOADING and close it
 * for every other state.
 */
package com.talmefen.app.device.ui

import android.os.Bundle
import android.text.TextUtils

import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityWifiManagementBinding
import com.talmefen.app.device.vm.WifiManagementVm
import com.talmefen.app.utils.ToastUtil
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.base.uistate.PageState

class WifiManagementPage:MviBaseActivity<WifiManagementVm,ActivityWifiManagementBinding>() {
    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }
    override fun initView(savedInstanceState:Bundle?) {
        super.initView(savedInstanceState)
        // Binds the ProxyClick instance to the layout's click variable, which is how the save
        // action reaches save().
        mDatabind.click = ProxyClick()
    }

    override fun initData() {
        super.initData()
        mViewModel.getWifiInfo(AppData.getInstance().realNameIccid)
    }

    inner class ProxyClick{
        /**
         * The checks run in order and stop at the first failure with a toast: empty name, weighted
         * name length over 32, empty password, then a password length outside 8 to 16 characters
         * inclusive. Only input that passes every check is sent to updateWifiInfo.
         */
        fun save(){
            val name = mDatabind.tvWifiNameValue.text.toString()
            val password = mDatabind.tvWifiPasswordValue.text.toString()
            if (TextUtils.isEmpty(name)){
                ToastUtil.showInMid("请输入WIFI名称")
                return
            }else{
                //名称长度大于32时提示
                if (getCharSequenceLength(name)>32){
                    ToastUtil.showInMid("WiFi名称不能大于32个字符")
                    return
                }
            }
            if (TextUtils.isEmpty(password)){
                ToastUtil.showInMid("请输入密码")
                return
            }else{
                if (password.length<8){
                    ToastUtil.showInMid("密码不能小于8位")
                    return
                }
                if (password.length>16){
                    ToastUtil.showInMid("密码不能大于16位")
                    return
                }
            }
            mViewModel.updateWifiInfo(AppData.getInstance().realNameIccid,name,password)
        }
    }
    private fun getCharSequenceLength(str:String):Int {
        var length = 0
        val length1 = str.length
        for (i in 0 until length1) {
            // 利用正则表达式判断该位是否为中文
            length += if (str[i].toString().matches(
                    "[\\u4e00-\\u9fa5]".toRegex())){
                3
            } else {
                1
            }
        }
        return length
    }
    override fun createObserver() {
        super.createObserver()
        // This state wraps a PageState together with a bean, so the state is read from
        // pageState.pageState and the error text from that state's errorInfo.
        mViewModel.wifiInfoUiState.observe(this){pageState->
            when(pageState.pageState){
                PageState.LOADING->showLoadingDialog()
                PageState.SUCCESS->{
                    closeLoadingDialog()
                    mDatabind.tvWifiNameValue.text = pageState.bean.ssid
                    mDatabind.tvWifiPasswordValue.text = pageState.bean.password
                }
                PageState.ERROR-> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(pageState.pageState.errorInfo.msg)
                }
                PageState.EMPTY-> {
                    closeLoadingDialog()
                    ToastUtil.showInMid("数据为空")
                }
                else->{
                    closeLoadingDialog()
                }
            }
        }

        // Only SUCCESS finishes the page; on ERROR the page stays open with the entered values.
        mViewModel.updateUiState.observe(this){pageState->
            when(pageState){
                PageState.LOADING->showLoadingDialog()
                PageState.SUCCESS->{
                    closeLoadingDialog()
                    ToastUtil.showInMid("修改成功")
                    finish()
                }
                PageState.ERROR-> {
                    closeLoadingDialog()
                    ToastUtil.showInMid(pageState.errorInfo.msg)
                }
                else->closeLoadingDialog()
            }
        }
    }
    override fun layoutId():Int{
        return R.layout.activity_wifi_management
    }
}
